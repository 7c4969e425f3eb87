package app.ads.internal

/** Action on one data group, ordered by strictness (w1_2 keeps the maximum per group). */
enum class PrivacyRestriction2 { PASS, MASK, SUPPRESS }
