// Stand-in for the UMP SDK's consent information.
package com.google.android.gms.internal.consent_sdk;

public class b_2 {
}
