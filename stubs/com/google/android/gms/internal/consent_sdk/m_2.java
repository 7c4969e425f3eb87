// Stand-in for the UMP SDK's consent form manager.
package com.google.android.gms.internal.consent_sdk;

public final class m_2 {}
