package sdk

import android.content.Context

/** The started SDK with its application context. */
class SdkHolder(@JvmField val context: Context)
