package app.ads.internal

/** Privacy restriction of one source; w1_2 maps by ordinal, strictest first, so NONE and NON_PERSONALIZED pass all. */
enum class PrivacyRestriction { COPPA, GDPR_NO_CONSENT, CCPA_OPT_OUT, NON_PERSONALIZED, NONE }
