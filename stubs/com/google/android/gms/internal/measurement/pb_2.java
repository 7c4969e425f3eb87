// Stand-in for the measurement client-upload eligibility, by number.
package com.google.android.gms.internal.measurement;

public enum pb_2 {
    CLIENT_UPLOAD_ELIGIBLE(1), PINNED_TO_SERVICE_UPLOAD(2), MISSING_SGTM_SERVER_URL(3), NOT_ENABLED(4);

    public final int number;

    pb_2(int number) {
        this.number = number;
    }

    public static pb_2 b(int number) {
        for (pb_2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
