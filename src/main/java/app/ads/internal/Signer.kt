package app.ads.internal

/** Privacy masking of an encoded signal value. */
interface Signer {
    fun mask(value: ByteArray?): ByteArray?
}
