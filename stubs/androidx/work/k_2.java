// Stand-in for WorkManager's ForegroundInfo: notification id and notification.
package androidx.work;

import android.app.Notification;

public final class k_2 {
    public final int a;
    public final Notification b;

    public k_2(int notificationId, Notification notification) {
        this.a = notificationId;
        this.b = notification;
    }
}
