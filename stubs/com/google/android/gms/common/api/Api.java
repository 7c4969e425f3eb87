// Stand-in for com.google.android.gms.common.api.Api (Google Play services): an API a client calls.
package com.google.android.gms.common.api;

public final class Api {
}
