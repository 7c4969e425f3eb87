// Stand-in for Play services' API status: its code.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
