// Stand-in for the ad SDK's TargetingParams (io.bidmachine): the targeting data.
package io.bidmachine;

import android.location.Location;
import java.util.List;

public class TargetingParams {
    public static class Data {
        public String userId;
        public List<ExternalUserId> externalUserIdList;
        public Integer birthdayYear;
        public Gender gender;
        public List<String> keywords;
        public String city;
        public String zip;
        public Location deviceLocation;
    }

    public static final class ExternalUserId {
        public final String sourceId;
        public final String value;

        public ExternalUserId(String sourceId, String value) {
            this.sourceId = sourceId;
            this.value = value;
        }
    }

    public enum Gender {
        Female("F"), Male("M"), Omitted("O");

        public final String code;

        Gender(String code) {
            this.code = code;
        }
    }
}
