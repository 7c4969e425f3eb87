package rewards;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Takes a GAM rewarded ad's reward; the ad's finish reaches the process callback on dismissal. */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final int kind;

    public RewardListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("RewardListener", "reward earned: " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}
