/*
 * Copies targeting data, unmasked, into a user builder. Kind 0 copies the user id and external
 * ids. Any other kind copies birth year, gender and keywords. Null fields are skipped.
 */
package app.ads.internal

import com.explorestack.protobuf.adcom.Context
import io.bidmachine.TargetingParams

class UserDataMapper(
    private val data: TargetingParams.Data,
    private val builder: Context.User.Builder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val userId = data.userId
                if (userId != null) {
                    builder.setId(userId)
                }

                val externalUserIds = data.externalUserIdList
                var dataBuilder: Context.Data.Builder? = null
                // A Data entry with the id "external_user_ids" is created only for a non-null,
                // non-empty list. Each usable id becomes one segment.
                if ((externalUserIds == null || externalUserIds.isEmpty()).not()) {
                    dataBuilder = Context.Data.newBuilder()
                        .setId("external_user_ids")

                    externalUserIds.forEach { externalUserId ->
                        val sourceId = try {
                            externalUserId.sourceId
                        } catch (inaccessibleFieldError: Throwable) {
                            null
                        }
                        val value = try {
                            externalUserId.value
                        } catch (inaccessibleFieldError: Throwable) {
                            null
                        }

                        // An entry with a null or empty source or value is dropped. If every entry
                        // is dropped, the Data entry is still added with no segments.
                        if (sourceId.isNullOrEmpty() || value.isNullOrEmpty()) {
                            return@forEach
                        }

                        dataBuilder.addSegment(
                            Context.Data.Segment.newBuilder()
                                .setId(sourceId)
                                .setValue(value),
                        )
                    }
                }

                if (dataBuilder != null) {
                    builder.addData(dataBuilder.build())
                }
            }

            else -> {
                val birthdayYear = data.birthdayYear
                if (birthdayYear != null) {
                    // The Long birth year is narrowed to Int.
                    builder.setYob(birthdayYear.toInt())
                }

                val gender = data.gender
                if (gender != null) {
                    builder.setGender(gender.code)
                }

                // This uses the same comma join as the masked mapper, so [a, b] gives "a,b". An
                // empty keyword list sets nothing.
                val keywords = data.keywords?.takeIf { it.isNotEmpty() }?.joinToString(separator = ",")
                if (keywords != null) {
                    builder.setKeywords(keywords)
                }
            }
        }
    }
}
