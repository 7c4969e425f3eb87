/*
 * Wraps many unrelated one-argument calls in a single function type chosen by an integer index, so
 * one class can stand in for each lambda. Each invoke casts its argument to the type the chosen
 * branch expects and forwards it, or computes a small value itself; an argument of the wrong type
 * throws ClassCastException. One branch rewrites a preference store so that set entries keep only
 * the current day's stamp.
 */
package com.unity3d.ads.adplayer

import android.util.Log

import appcompatmenu.MenuItemImpl

import kotlin.random.Random

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.b70
import com.inmobi.media.b8_2
import com.inmobi.media.cf_2
import com.inmobi.media.ck_2
import com.inmobi.media.d30
import com.inmobi.media.d60
import com.inmobi.media.e40
import com.inmobi.media.fj0
import com.inmobi.media.ge0
import com.inmobi.media.iy
import com.inmobi.media.j00
import com.inmobi.media.j70
import com.inmobi.media.q40
import com.inmobi.media.r5_2
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

import sessions.DayStamps

import kotlin.reflect.KTypeProjection as TypeProjection
import kotlin.reflect.KVariance as Variance

import kotlin.sequences.Sequence as ElementSequence

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashSet
import java.util.Objects

import kotlinx.coroutines.Job as ScopedElement

import kotlin.jvm.internal.f0_2

import icons.IconEntry

import kotlin.coroutines.CoroutineContext.Element as ContextElement

import org.json.JSONObject

import sessions.ConfigDefaults

import datastore.DataCorruption

import prefstore.PrefKey
import prefstore.PrefsEditor


/**
 * The index is fixed at construction and picks the branch on every invoke; any value outside 0 to
 * 28, including negatives, falls to the last branch.
 */
class IndexedFunction(@JvmField val index: Int) : (Any?) -> Any? {
    // The first argument is accepted but not used.
    constructor(ignored: Any?, index: Int) : this(index)

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            FullScreenWebViewDisplay.d(p1 as MenuItemImpl)
        }
        1 -> {
            UniversalRequestDataStoreProvider.b(p1 as DataCorruption)
        }
        2 -> {
            ServiceProvider.D1(p1 as ServicesRegistry)
        }
        3 -> {
            // Keeps only today's stamp in each set entry, removes entries without it
            // and stores how many entries were kept.
            val prefs = p1 as PrefsEditor
            val countKey = DayStamps.countKey
            // Entries are read from the asMap result, while removals go straight to the backing
            // map after checkMutable and updates go through put.
            val snapshot = prefs.asMap()
            val map = prefs.map
            var count = 0L
            for (entry in snapshot.entries) {
                // Non-set values, such as the stored count, are left untouched and not counted.
                if (entry.value !is Set<*>) {
                    continue
                }
                val key = entry.key as PrefKey
                val value = entry.value as Set<*>
                // The stamp is recomputed for each entry from the current clock and formatted by
                // DayStamps.
                val timestamp = DayStamps.format(System.currentTimeMillis())
                if (!value.contains(timestamp)) {
                    prefs.checkMutable()
                    map.remove(key)
                    continue
                }
                // For example, an entry holding today's and yesterday's stamps is replaced by a
                // one-element unmodifiable set of today's stamp and counts once, while an entry
                // holding only yesterday's stamp is removed.
                val updated = HashSet<Any>(1)
                val element: Any = Objects.requireNonNull(timestamp)
                require(updated.add(element)) { "duplicate element: $element" }
                prefs.put(key, Collections.unmodifiableSet(updated))
                count += 1L
            }
            // When no entries are kept, the count key is removed rather than stored as zero.
            if (count == 0L) {
                prefs.checkMutable()
                map.remove(countKey)
            } else {
                prefs.put(countKey, count)
            }
            null
        }
        4 -> {
            (p1 as ElementSequence<*>).iterator()
        }
        5 -> {
            // nextInt with bound Integer.MAX_VALUE minus 65535 yields 0 to 2147418111, so adding
            // 65536 gives 65536 up to Integer.MAX_VALUE without overflow.
            Random.Default.nextInt(Integer.MAX_VALUE - 65535,) + 65536
        }
        6 -> {
            p1
        }
        7 -> {
            io.bidmachine.analytics.internal.h.a_2::class.java.isInstance(p1)
        }
        8 -> {
            (p1 == null)
        }
        // Returns the element only if it is a Job, otherwise null; a null argument also gives
        // null.
        9 -> {
            (p1 as ContextElement?) as? ScopedElement
        }
        10 -> {
            val projection = p1 as TypeProjection
            val variance = projection.variance
            // A null variance marks a star projection, printed as an asterisk; otherwise the type
            // name is prefixed with in or out, or left bare for invariant.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                val typeName = if (type is f0_2) type.a(true) else "$type"
                when (variance) {
                    Variance.INVARIANT -> typeName
                    Variance.IN -> "in $typeName"
                    Variance.OUT -> "out $typeName"
                }
            }
        }
        11 -> {
            // Logs the corruption and answers with ConfigDefaults.fallback as the replacement
            // value.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1 as DataCorruption)
            ConfigDefaults.fallback
        }
        12 -> {
            b70.c(p1 as j70)
        }
        13 -> {
            b70.b(p1 as j70)
        }
        14 -> {
            b70.a(p1 as j70)
        }
        15 -> {
            b70.a(p1 as JSONObject)
        }
        16 -> {
            cf_2.a(p1 as Int)
        }
        17 -> {
            ck_2.a(p1 as b8_2)
        }
        18 -> {
            d30.a("a_i_dep", p1 as String)
        }
        19 -> {
            d60.a(p1 as b8_2)
        }
        20 -> {
            fj0.a(p1 as IconEntry)
        }
        21 -> {
            fj0.b(p1 as IconEntry)
        }
        22 -> {
            ge0.a(p1 as b8_2)
        }
        23 -> {
            ge0.a(p1 as Map.Entry<*, *>)
        }
        24 -> {
            iy.a(p1 as Map.Entry<*, *>)
        }
        25 -> {
            j00.a(p1 as WeakReference<*>)
        }
        26 -> {
            q40.a(p1 as e40)
        }
        27 -> {
            q40.b(p1 as String)
        }
        28 -> {
            q40.b(p1 as e40)
        }
        else -> {
            r5_2.a(p1 as AppSetIdInfo)
        }
    }
}
