// Stand-in for the UMP SDK's form loader.
package com.google.android.gms.internal.consent_sdk;

public class d0_2 {
}
