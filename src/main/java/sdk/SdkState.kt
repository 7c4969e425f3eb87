package sdk

/** What the SDK's start sets up: the request builder and the holder. */
object SdkState {
    @JvmField
    var requestBuilder: Any? = null

    @JvmField
    var sdkHolder: SdkHolder? = null
}
