package app.ads.internal

import java.security.MessageDigest

/** Per-session privacy profile: masks values with a key stream drawn from the session id. */
class SessionPrivacy(val sessionId: String) : Signer {
    private val key = MessageDigest.getInstance("SHA-256").digest(sessionId.toByteArray())

    override fun mask(value: ByteArray?): ByteArray? =
        value?.let { ByteArray(it.size) { i -> (it[i].toInt() xor key[i % key.size].toInt()).toByte() } }
}
