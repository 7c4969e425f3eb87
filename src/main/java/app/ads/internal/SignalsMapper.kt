/*
 * Copies targeting data into a MaskedSignals builder in three groups chosen by kind: identifiers
 * for kind 0, demographics and keywords for kind 1, and place for any other kind. Each value goes
 * through the same chain: ValueEncoder encodes it, the Signer masks the bytes and ByteConverter
 * converts the result for the setter. Null fields are skipped, and the builder keeps whatever it
 * held for them.
 */
package app.ads.internal

import bytes.ByteConverter
import encoding.ValueEncoder
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals

class SignalsMapper(
    private val data: TargetingParams.Data,
    private val builder: MaskedSignals.Builder,
    private val encryptor: Signer,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                data.userId?.let { userId ->
                    builder.setUserId(ByteConverter.convert(encryptor.mask(ValueEncoder.encodeString(userId))))
                }

                // All external ids are encoded as one list of maps with the keys "id" (sourceId)
                // and "value". An empty list is still encoded, unlike keywords.
                data.externalUserIdList?.let { externalUserIds ->
                    builder.setExternalUserIds(
                        ByteConverter.convert(
                            encryptor.mask(
                                ValueEncoder.encodeList(
                                    externalUserIds.map { externalUserId ->
                                        mapOf(
                                            "id" to externalUserId.sourceId,
                                            "value" to externalUserId.value,
                                        )
                                    },
                                ),
                            ),
                        ),
                    )
                }
            }

            1 -> {
                // The birth year is narrowed to Int before it is encoded.
                data.birthdayYear?.let { birthdayYear ->
                    builder.setYob(ByteConverter.convert(encryptor.mask(ValueEncoder.encodeInt(birthdayYear.toInt()))))
                }

                // Only the gender's code string is encoded, not the gender object.
                data.gender?.let { gender ->
                    builder.setGender(ByteConverter.convert(encryptor.mask(ValueEncoder.encodeString(gender.code))))
                }

                // Keywords are joined with commas, so [sports, news] becomes "sports,news". An
                // empty list sets nothing.
                data.keywords
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString(separator = ",")
                    ?.let { keywords ->
                        builder.setKeywords(ByteConverter.convert(encryptor.mask(ValueEncoder.encodeString(keywords))))
                    }
            }

            else -> {
                data.city?.let { city ->
                    builder.setUserCity(ByteConverter.convert(encryptor.mask(ValueEncoder.encodeString(city))))
                }

                data.zip?.let { zip ->
                    builder.setUserZip(ByteConverter.convert(encryptor.mask(ValueEncoder.encodeString(zip))))
                }

                // Latitude and longitude come from the same location, and each is narrowed to
                // Float.
                data.deviceLocation?.let { location ->
                    builder.setUserLat(
                        ByteConverter.convert(encryptor.mask(ValueEncoder.encodeFloat(location.latitude.toFloat()))),
                    )
                    builder.setUserLon(
                        ByteConverter.convert(encryptor.mask(ValueEncoder.encodeFloat(location.longitude.toFloat()))),
                    )
                }
            }
        }
    }
}
