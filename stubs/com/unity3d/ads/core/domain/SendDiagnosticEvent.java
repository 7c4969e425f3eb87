// Stand-in for com.unity3d.ads.core.domain.SendDiagnosticEvent (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.domain;

public class SendDiagnosticEvent {}
