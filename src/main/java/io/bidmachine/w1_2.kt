/*
 * Holds SDK-wide state in one lazily created instance and turns privacy inputs and a server init
 * response into configuration. d() creates or returns that instance, and h() runs one-time setup
 * for the application. a() reads consent values from SharedPreferences and the user's privacy
 * settings, then reduces them to one set of per-field data restrictions; c() feeds it a
 * restriction mode read from preferences. b() writes an init response into several global stores
 * and then posts follow-up work to the main thread. e(), f() and g() compute device values, cache
 * them in fields and reuse them, and i() marks initialization finished and notifies waiting
 * callbacks.
 */
package io.bidmachine

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.TextUtils
import cache.CacheSettings
import com.google.android.gms.internal.measurement.xe_2
import core.MainThread
import core.SdkLogger
import ads.dispatch.MultiRoleHolder
import adconfig.EventConfigHolder
import executor.ExecutorService
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import messages.LogMessage
import ad.render.MraidConfig
import org.json.JSONArray
import app.support.PrefsProvider
import app.ads.internal.AdLoadState
import app.ads.internal.AdRequestConfig
import app.ads.internal.IntValue
import app.ads.internal.BmifvHolder
import app.ads.internal.ConsentSnapshot
import app.ads.internal.PrivacyRestriction2 as FieldAction
import app.ads.internal.PrivacyGroupRestrictions
import app.ads.internal.PrivacyRestriction
import privacy.PrivacySettings
import app.ads.internal.RestrictionModeMapper
import app.ads.internal.SessionPrivacy
import storage.Base64Codec
import tracking.MapUtils
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class w1_2 {

    @JvmField
    var C: i2_2? = i2_2()
    @JvmField
    var s: Context? = null
    @JvmField
    var t: String? = null
    @JvmField
    var v_3: Publisher? = null
    @JvmField
    var w = false

    /**
     * Callbacks waiting for initialization; i() posts every non-null entry to the main thread and
     * then empties the set.
     */
    @JvmField
    val a = CopyOnWriteArraySet<InitializationCallback?>()
    /**
     * i() sets c to true and resets b to false, in that order.
     */
    @JvmField
    val b = AtomicBoolean(false)
    @JvmField
    val c = AtomicBoolean(false)

    /**
     * b() overwrites this holder's configuration on each init response, and e is constructed over
     * this same holder.
     */
    @JvmField
    val d = EventConfigHolder(null)
    @JvmField
    val e = MultiRoleHolder(d)

    /**
     * a() reads userSettings and consentPrefs from this state. The settings start with every value
     * null, so each privacy check falls back to the consent data until the user sets a value.
     */
    @JvmField
    val f = AdLoadState().also {
        it.userSettings = PrivacySettings(null, null, null, null, null, null, null, null)
    }
    /**
     * Starts with one price floor of 0.01, registered under a random UUID.
     */
    @JvmField
    val g = PriceFloorParams().addPriceFloor_3(UUID.randomUUID().toString(), 0.01)
    @JvmField
    val h_2 = AppParams(p1_2())
    @JvmField
    val i = DeviceParams(DeviceConnectionParams())
    @JvmField
    val j = SessionParams()
    @JvmField
    val k: m2_2 = m2_2(1)
    /**
     * Event map that b() clears and refills from each init response.
     */
    @JvmField
    val l: EnumMap<TrackEventType, Any> = EnumMap<TrackEventType, Any>(TrackEventType::class.java)
    @JvmField
    val m = CopyOnWriteArrayList<Any?>()
    @JvmField
    val n = xe_2().also { it.a = AtomicBoolean(false) }
    @JvmField
    val o = BmifvHolder()
    @JvmField
    val p: ExecutorService = ExecutorService(5)
    @JvmField
    val q = BidMachineAssetCacheInitializer()
    @JvmField
    val r = InstallInfoProvider()
    @JvmField
    var u = TargetingParams()

    init {
        CustomParams()
    }

    /**
     * Set from the init response in b(): x from adRequestTmax, y from adNetworksLoadingTimeout.
     */
    @JvmField
    var x: Int = 0
    @JvmField
    var y: Int = 0
    /**
     * A caches the boot time from g(), with 0 meaning not yet computed. B caches the boot history
     * from f(), with null meaning not yet loaded.
     */
    @JvmField
    var z: Long = 0
    @JvmField
    var A: Long = 0
    @JvmField
    var B: ArrayList<Long?>? = null
    @JvmField
    val D = d_2(this, 7)

    companion object {
        // Volatile so a thread that reads F outside the lock in d() sees a fully built instance.
        @Volatile
        @JvmField
        var F: w1_2? = null
        // Flips once, so the setup in h() runs only for the first caller in the process.
        @JvmField
        val E = AtomicBoolean(false)

        init {
            // Runs when the class loads: it registers the level listener, then reapplies the
            // current log level.
            SdkLogger.levelListener = v1_2(2)
            SdkLogger.applyLogLevel(SdkLogger.logLevel)
        }

        @JvmStatic
        fun d(): w1_2 {
            // Double-checked locking. The fast path skips the lock once F is set, and the second
            // check inside the lock stops two racing threads from each creating an instance.
            return F ?: synchronized(w1_2::class.java) {
                F ?: w1_2().also { F = it }
            }
        }

        @JvmStatic
        fun h(context: Context) {
            // compareAndSet makes only the first call do any work. Later calls do nothing, even
            // with another context or after the setup threw.
            if (E.compareAndSet(false, true)) {
                try {
                    // A second flag guards the lifecycle registration. If the application context
                    // is not an Application, the safe cast gives null and registration is skipped.
                    if (s1_2.a.compareAndSet(false, true)) {
                        try {
                            val app = context.applicationContext as? Application
                            app?.registerActivityLifecycleCallbacks(r1_2())
                        } catch (e: Throwable) {
                            SdkLogger.logError(e)
                        }
                    }
                } catch (e: Throwable) {
                    // nop -- do nothing
                }

                try {
                    // Failures here are swallowed, so h() never throws because of analytics.
                    BidMachineAnalytics.initialize(context)
                } catch (e: Throwable) {
                    // nop -- do nothing
                }
            }
        }
    }

    /**
     * Builds the privacy configuration for one ad request. requestedMode 0 means unset and becomes
     * mode 1; any other value is used as given, and a value outside 1..3 reaches the throwing else
     * branches below.
     */
    fun a(requestedMode: Int): AdRequestConfig? {
        val loadState = f
        val sessionId = SessionManager.get().getSessionId()
        val userSettings = loadState.userSettings
        val consentPrefs = loadState.consentPrefs

        // consent data
        val consentData: ConsentSnapshot = if (consentPrefs != null) {
            val consentString =
                Base64Codec.getString(consentPrefs.preferences, "IABConsent_ConsentString")
            val subjectRaw =
                Base64Codec.getString(consentPrefs.preferences, "IABConsent_SubjectToGDPR")
            // "1" gives true, any other stored string gives false, and a missing key gives null.
            val subjectFlag = subjectRaw?.let { "1" == it }
            val tcString =
                Base64Codec.getString(consentPrefs.preferences, "IABTCF_TCString")
            // gdprApplies is read through prefs.all so that both Int and Long values are accepted.
            // Any other type, or an exception, gives null, and values other than 0 or 1 are
            // dropped. For example, a stored Long 1 becomes 1 and then true, while a stored 2
            // becomes null.
            val gdprRaw = try {
                val prefs = consentPrefs.preferences
                when {
                    prefs.contains("IABTCF_gdprApplies") -> {
                        val value = prefs.all["IABTCF_gdprApplies"]
                        when (value) {
                            is Int -> value
                            is Long -> value.toInt()
                            else -> null
                        }
                    }

                    else -> null
                }
            } catch (e: Throwable) {
                null
            }
            val gdprInt = gdprRaw?.takeIf { it == 0 || it == 1 }

            val gdprFlag = gdprInt?.let { it == 1 }
            val usPrivacy =
                Base64Codec.getString(consentPrefs.preferences, "IABUSPrivacy_String")
            val gppString =
                Base64Codec.getString(consentPrefs.preferences, "IABGPP_HDR_GppString")
            val sidStr =
                Base64Codec.getString(consentPrefs.preferences, "IABGPP_GppSID")

            // Splits the GPP section IDs on underscores and keeps only the numeric parts, so
            // "7_x_9" becomes [7, 9].
            val sidList: ArrayList<Int>? = sidStr?.let { s ->
                val parts: List<String> = s.split("_")
                if (parts.isEmpty()) {
                    null
                } else {
                    parts.mapNotNull { part -> part.toIntOrNull() }.toCollection(ArrayList())
                }
            }

            ConsentSnapshot(
                consentString,
                subjectFlag,
                tcString,
                gdprFlag,
                usPrivacy,
                gppString,
                sidList
            )
        } else {
            SdkLogger.tagLogger.log("PrivacyManager", LogMessage(19))

            ConsentSnapshot(
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }

        // platform -> restriction -> declared
        val declaredInputs = AdLoadState.priorities.map { platform ->
            when ((platform as IntValue).value) {
                0 -> {
                    var restriction = PrivacyRestriction.NONE
                    // Only a string of exactly four characters with Y or y as its third character
                    // counts as an opt-out. "1YYN" gives CCPA_OPT_OUT, while "1YNN" or "1Y" gives
                    // NONE.
                    val ccpaString = userSettings.usPrivacy ?: consentData.usPrivacy
                    if (ccpaString != null &&
                        ccpaString.length == 4 &&
                        ccpaString[2].equals('Y', ignoreCase = true)
                    ) {
                        restriction = PrivacyRestriction.CCPA_OPT_OUT
                    }
                    restriction
                }

                1 -> {
                    // Only an explicit true triggers COPPA; null is treated like false.
                    if (userSettings.coppa == true) PrivacyRestriction.COPPA else PrivacyRestriction.NONE
                }

                2 -> {
                    // When GDPR applies and the user gave no explicit consent, purpose 1 consent
                    // from the TCF data decides: missing or false gives GDPR_NO_CONSENT.
                    val gdprApplies = userSettings.gdprApplies ?: consentData.tcfGdprApplies

                    when (gdprApplies) {
                        true -> when (val gdprConsent = userSettings.gdprConsent) {
                            null -> {
                                val hasGdprVendor = consentData.tcfConsent.value?.purpose1Consent == true
                                if (hasGdprVendor) PrivacyRestriction.NONE else PrivacyRestriction.GDPR_NO_CONSENT
                            }

                            else -> if (!gdprConsent) PrivacyRestriction.GDPR_NO_CONSENT else PrivacyRestriction.NONE
                        }
                        false, null -> PrivacyRestriction.NONE
                    }
                }

                else -> if (userSettings.nonPersonalized == true) PrivacyRestriction.NON_PERSONALIZED else PrivacyRestriction.NONE
            }
        }

        // For example, [NONE, COPPA, NONE] becomes distinct [NONE, COPPA], and then effective is
        // [COPPA]. All NONE gives [NONE]. normalized differs from effective only when the priority
        // list is empty.
        val derived = declaredInputs.distinct()
        // NONE only counts when no other restriction applies
        val withoutNone = derived - PrivacyRestriction.NONE
        val effective = if (withoutNone.isNotEmpty()) withoutNone else derived
        val normalized = effective.takeIf { it.isNotEmpty() } ?: listOf(PrivacyRestriction.NONE)

        // restriction modes are 1..3; 0 means unset and falls back to the first one
        val policy = requestedMode.takeIf { it != 0 } ?: 1
        // Each restriction is turned into per-field actions that depend on the policy. Ordinals 3
        // and 4 give all PASS whatever the policy, and policy 3 gives all PASS for every ordinal.
        val groupRestrictions = normalized.map { restriction ->
            // branches follow the declaration order of PrivacyRestriction
            when (restriction.ordinal) {
                0 -> when (policy) {
                    1 -> PrivacyGroupRestrictions(31)

                    2 -> PrivacyGroupRestrictions(
                        FieldAction.MASK,
                        FieldAction.MASK,
                        FieldAction.MASK,
                        FieldAction.MASK,
                        FieldAction.MASK
                    )

                    3 -> PrivacyGroupRestrictions(
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS
                    )

                    else -> throw NoWhenBranchMatchedException()
                }

                1, 2 -> when (policy) {
                    1 -> PrivacyGroupRestrictions(17)
                    2 -> PrivacyGroupRestrictions(
                        FieldAction.MASK,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.MASK
                    )

                    3 -> PrivacyGroupRestrictions(
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS
                    )

                    else -> throw NoWhenBranchMatchedException()
                }

                3 -> when (policy) {
                    1, 2, 3 -> PrivacyGroupRestrictions(
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS,
                        FieldAction.PASS
                    )

                    else -> throw NoWhenBranchMatchedException()
                }

                4 -> PrivacyGroupRestrictions(
                    FieldAction.PASS,
                    FieldAction.PASS,
                    FieldAction.PASS,
                    FieldAction.PASS,
                    FieldAction.PASS
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // the strictest action per field wins
        val accumulate = groupRestrictions.fold(
            PrivacyGroupRestrictions(
                FieldAction.PASS,
                FieldAction.PASS,
                FieldAction.PASS,
                FieldAction.PASS,
                FieldAction.PASS
            )
        ) { accumulator, item ->
            PrivacyGroupRestrictions(
                maxOf(accumulator.sensitiveId, item.sensitiveId),
                maxOf(accumulator.network, item.network),
                maxOf(accumulator.preciseLocation, item.preciseLocation),
                maxOf(accumulator.deviceFingerprint, item.deviceFingerprint),
                maxOf(accumulator.demographics, item.demographics)
            )
        }

        // snapshot
        val snapshot = DataRestrictionsImpl(accumulate, userSettings, consentData)

        // wrap into profile
        val profile = SessionPrivacy(sessionId)

        // The fold starts from all PASS and keeps the larger action per field, using FieldAction's
        // natural order, so an empty list gives all PASS. effective, not normalized, is stored, so
        // an empty priority list leaves an empty restriction list here.
        return AdRequestConfig(
            sessionId,
            policy,
            userSettings,
            consentData,
            effective,
            accumulate,
            snapshot,
            profile
        )
    }

    /**
     * Applies an init response. It first updates global stores synchronously: auction URL, events,
     * session reset, timeouts, tokens, cache controls and MRAID script. Then it posts the rest to
     * the main thread together with data, label and the mapped restriction mode.
     */
    fun b(data: String?, response: InitResponse, label: String?) {
        UrlProvider.setAuctionUrlFromInit(response.endpoint)
        // Cleared first, so event types missing from the new response do not keep old values.
        l.clear()
        MapUtils.fillEvents(
            l,
            response.eventList
        )

        // Protobuf returns the default instance for an unset message, so that case is stored as
        // null rather than as an empty configuration.
        this.d.configuration =
            if (response.eventConfiguration === AdExtension.EventConfiguration.getDefaultInstance()) null else response.eventConfiguration

        SessionManager.get().setSessionResetAfter(response.sessionResetAfter)
        x = response.adRequestTmax
        y = response.adNetworksLoadingTimeout
        z1_2.c = response.showWithoutInternet

        // The enum is mapped through switchMap by its ordinal. Unmapped values and a null mode
        // give 0, which a() treats as mode 1.
        val mode = response.restrictionMode
        val restrictionMode: Int = mode?.let {
            when (RestrictionModeMapper.switchMap[it.ordinal]) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        } ?: 0

        val tokenConfigurations = response.tokenConfigurationsList
        val tokenStore = y1_2.b
        // The store is cleared even when the list is null. Entries whose type has no matching
        // AdsFormat are skipped, and a later entry for the same format replaces an earlier one.
        tokenStore.clear()
        if (tokenConfigurations != null) {
            for (configuration in tokenConfigurations) {
                val format = AdsFormat.byRemoteName(configuration.type) ?: continue
                tokenStore.put(format, configuration)
            }
        }

        val placementControls = response.adCachePlacementControlMap
        // When the map is present, it replaces all stored controls. The cache size is the
        // interstitial maxCacheSize plus the rewarded one, applied only if the sum is above 5. For
        // example, 3+4=7 updates CacheSettings, while 2+3=5 leaves it unchanged.
        if (placementControls != null) {
            val placementStore = AdCachePlacementStore.controls
            placementStore.clear()
            placementStore.putAll(placementControls)
            var maxCacheSize = placementControls[AdsType.Interstitial.getName()]?.maxCacheSize ?: 0
            val rewardedControl = placementControls[AdsType.Rewarded.getName()]
            if (rewardedControl != null) {
                maxCacheSize += rewardedControl.maxCacheSize
            }
            if (maxCacheSize > 5 && maxCacheSize > 0) {
                CacheSettings.maxCacheSize = maxCacheSize
            }
        }

        // Set on every response: a missing or non-string mraid_js value replaces any earlier
        // script with null.
        MraidConfig.mraidJs = run {
            val raw = response.extras.internal.fieldsMap["mraid_js"]
            if (raw != null && raw.hasStringValue()) raw.stringValue else null
        }

        // Runs after all the synchronous updates above, so the posted task sees the new global
        // state.
        MainThread.execute(
            this.s, u1_2(
                this,
                data,
                response,
                label,
                restrictionMode
            )
        )
    }


    fun c(context: Context): AdRequestConfig? {
        // -1 is the default when no mode was stored.
        val stored = Base64Codec.getInt(
            PrefsProvider.get(context),
            "restriction_mode",
            -1
        )
        // the stored value is the zero-based position of the mode
        val policy = (1..3).firstOrNull { it - 1 == stored } ?: 0
        return a(policy)
    }

    /**
     * Reuses a cached non-empty value. Otherwise it obtains a new value and caches it; an empty
     * result is cached too, but the next call obtains again because empty is not reused.
     */
    fun e(context: Context): String? {
        val holder = this.o
        val existing = holder.bmifv?.takeIf { it.isNotEmpty() }
        return existing ?: BidMachineSharedPreferenceKt.obtainBMIFV(context, holder.source).also {
            holder.bmifv = it
        }
    }

    /**
     * Returns boot times, newest first, cached in B after the first call. If the newest stored
     * entry is not the current boot, the current boot is put in front, duplicates are dropped, the
     * list is capped at 100 entries and saved. For example, [B1, B0] with current boot B2 becomes
     * [B2, B1, B0].
     */
    fun f(context: Context): List<Long?>? {
        if (this.B != null) return this.B
        val bootup = g(context)
        val prefs: SharedPreferences = PrefsProvider.get(context)
        val raw: String? = Base64Codec.getString(prefs, "last_bootup_history")

        // A missing value or unreadable JSON gives an empty list, which forces a rewrite
        // containing only the current boot. Entries that cannot be converted to Long are dropped.
        val current: ArrayList<Long?> = if (TextUtils.isEmpty(raw)) {
            ArrayList<Long?>()
        } else {
            try {
                val values = Base64Codec.jsonToList(JSONArray(raw))
                val parsed = ArrayList<Long?>(values.size)
                for (value in values) {
                    val number = Base64Codec.longConverter.convert(value, null) as Long?
                    if (number != null) {
                        parsed.add(number)
                    }
                }
                parsed
            } catch (e: Throwable) {
                ArrayList<Long?>()
            }
        }

        if (current.isEmpty() || current.get(0) != bootup) {
            val seen = LinkedHashSet<Long?>().apply {
                add(bootup)
                for (v in current) {
                    // The check runs before each add, so the set never grows past 100 entries,
                    // current boot included.
                    if (size >= 100) break
                    add(v)
                }
            }
            val updated = seen.toMutableList() as ArrayList<Long?>
            val json = Base64Codec.listToJson(updated)
            Base64Codec.putString(
                prefs,
                "last_bootup_history",
                json.toString()
            )
            current.clear()
            current.addAll(updated)
        }

        this.B = current
        return current
    }

    /**
     * The boot time is wall-clock time minus time since boot, cached in A. A saved value within 3
     * seconds of the new result is kept, so small drift between calls does not look like a new
     * boot. For example, saved 1,000,000 and computed 1,002,000 differ by 2,000, so the saved
     * value is returned.
     */
    fun g(context: Context): Long {
        if (A != 0L) return A
        val prefs = PrefsProvider.get(context)
        val saved = Base64Codec.getLong(prefs, "last_bootup_time", 0L)
        val now = System.currentTimeMillis()
        val uptime = SystemClock.elapsedRealtime()
        val computed = now - uptime

        // When the difference is larger, the new value is written to preferences and becomes the
        // saved value for later checks.
        val finalTime = if (Math.abs(saved - computed) > 3_000L) {
            Base64Codec.putLong(prefs, "last_bootup_time", computed)
            computed
        } else {
            saved
        }
        A = finalTime
        return finalTime
    }

    /**
     * Marks initialization finished before notifying anyone, so flag checks made from the posted
     * callbacks see it as done.
     */
    fun i() {
        SdkLogger.log("Notify initialization finished")
        this.c.set(true)
        this.b.set(false)
        for (callback in this.a) {
            if (callback == null) continue
            MainThread.post(
                j0_2(
                    callback,
                    4
                )
            )
        }
        // Cleared after posting, so each callback currently registered is notified only once.
        this.a.clear()
    }
}
