// Stand-in for the Unity Ads SDK's session repository (com.unity3d.ads.core.data.repository.SessionRepository).
package com.unity3d.ads.core.data.repository

class SessionRepository(@JvmField var featureFlags: FeatureFlags) {
    class FeatureFlags(@JvmField val recoverFullscreenDisplayEnabled: Boolean)
}
