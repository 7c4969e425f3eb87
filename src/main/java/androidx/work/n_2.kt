/*
 * Bundles ten single-argument callbacks into one class. The selector i picks the body, j carries
 * the object it works on, and the argument is the value the caller passes in. The bodies bridge
 * job completion into a future, cancel a future, flag journal errors, act on dialog clicks, record
 * a one-time show event, look up stored files and score broken-creative samples. The rest count
 * regular files, close a data store on completion and build file storage connections. Each branch
 * casts j and the argument to the exact types it needs, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
package androidx.work

import ads.form.ActionHost
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import creative.BrokenCreativeResult
import creative.ClickData
import creative.CompletionMode
import creative.SampleResult
import detection.BrokenCreativeDetector
import dialogs.ActionDialog
import dialogs.ActionMappings
import enums.MatchMode
import files.FileStore
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.TrackEventType
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger
import storage.Journal
import datastore.StorageConnection
import datastore.FinalState
import topics.Errors
import util.Base64Codec

class n_2 public constructor(
    @JvmField
    public val j: Any?,
    @JvmField
    public val i: Int,
) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    override fun invoke(p1: Any?): Any? {
        return when (i) {
        0 -> {
            // A null throwable means normal completion, which is accepted only if the underlying
            // future is already done; cancellation is forwarded as cancel(true), and any other
            // failure is unwrapped to its cause when it has one.
            val throwable = p1 as Throwable?
            val future = (j as JobListenableFuture<*>).underlying

            when {
                throwable == null -> if (!future.isDone) {
                    Errors.illegalArgument("Failed requirement.")
                    return null
                }
                throwable is CancellationException ->
                    future.cancel(true)
                else -> future.setException(throwable.cause ?: throwable)
            }

            Unit
        }

        1 -> {
            (j as ListenableFuture<*>).cancel(false)
            Unit
        }

        2 -> {
            val iOException = p1 as IOException
            val journal = j as Journal

            // Only flags the journal; the exception itself is not stored.
            journal.hasErrors = true
            Unit
        }

        3 -> {
            val clickData = p1 as ClickData
            val dialog = j as ActionDialog

            val data = clickData.value

            // Maps the action's ordinal to the branch to take.
            when (ActionMappings.BRANCHES[MatchMode.ordinal(clickData.action)]) {
                // Branch 1 hands the click value to Base64Codec with the dialog's context, branch
                // 2 copies it to the clipboard, and any other branch value does nothing;
                // runCatching swallows failures in both.
                1 -> {
                    runCatching {
                        val context: Context = dialog.context
                        Base64Codec.handle(context, data)
                    }
                }

                2 -> {
                    runCatching {
                        runCatching {
                            val context: Context = dialog.context
                            // A missing or differently typed clipboard service yields null, which
                            // skips the copy; the clip is given an empty label.
                            val clipboardManager = context.getSystemService("clipboard") as? ClipboardManager
                            clipboardManager?.setPrimaryClip(ClipData.newPlainText("", data))
                        }
                    }
                }
            }

            Unit
        }

        4 -> {
            (p1 as AdResponse).also {
                val set = (j as AdResponseAdProcessCallback).trackedEvents
                val trackEventType = TrackEventType.Show

                // Set.add returns false when Show is already present, so eventFinish runs only on
                // the first call for this callback's set.
                if (set.add(trackEventType)) {
                    it.eventFinish(trackEventType, true)
                }
            }
            // Returns Unit, not the response.
            Unit
        }

        5 -> {
            val key = p1 as String
            val file = (j as FileStore).find(key)

            // Returns the key paired with its file, or null when the store has no file for it.
            file?.let { Pair(key, it) }
        }

        6 -> {
            val sampleResults = p1 as List<SampleResult>
            val detector = j as BrokenCreativeDetector

            // Samples that arrive after the detector stops are ignored.
            if (detector.isRunning()) {
                var totalCount = 0.0
                var trueCount = 0.0

                // Accumulates weighted totals: with a valid sample of weight 2 and an invalid one
                // of weight 3, validPart is 2 / 5 = 0.4, which fails a threshold of 0.5.
                sampleResults.forEach { result ->
                    val weight = result.sample.weight
                    if (result.valid) {
                        trueCount += weight
                    }

                    totalCount += weight
                }

                // An empty or zero-weight sample list scores 0.0 instead of dividing by zero.
                val validPart = if (totalCount == 0.0) 0.0 else trueCount / totalCount

                val settings = detector.settings
                val isValid = validPart >= settings.threshold

                // With validOnly set, only passing scores are reported; the recorded score is 1.0
                // or 0.0, not validPart itself.
                if (!settings.validOnly || isValid) {
                    val detectorResult = BrokenCreativeResult(
                        if (isValid) 1.0 else 0.0,
                        detector.sampleCount,
                        detector.sampleSize,
                        System.currentTimeMillis() - detector.startTimeMillis,
                        sampleResults,
                    )
                    // A result the collection already contains is skipped unless repeats are
                    // allowed.
                    if (detector.settings.allowRepeats || detectorResult !in detector.results) {
                        detector.results.add(detectorResult)
                        // Running state is checked again before notifying, and the listener is
                        // also skipped once the host's destroyed flag is set.
                        if (detector.isRunning()) {
                            Logger.log("BrokenCreativeDetector", "Notify detector result: %s", false, detectorResult)
                            val host = detector.listenerRef.target as ActionHost
                            if (!host.state.destroyed.get()) {
                                host.listener?.onResult(detectorResult)
                            }
                        }
                    }
                }

                val completionMode = detector.settings.completionMode

                // Stops when the outcome matches the completion mode, for example BrokenCreative
                // with a failing score; otherwise it marks that a check happened and keeps
                // running.
                when {
                    (completionMode == CompletionMode.ValidCreative && isValid) ||
                        (completionMode == CompletionMode.BrokenCreative && !isValid) -> detector.stop()
                    else -> detector.checked.set(true)
                }
            }

            Unit
        }

        7 -> {
            val file = p1 as File
            val isFile = file.isFile

            if (isFile) {
                val intRef = j as Ref.IntRef
                // Counts regular files and also returns the check, so this can serve as a filter
                // that tallies its matches.
                intRef.element += 1
            }

            isFile
        }

        8 -> {
            val throwable = p1 as Throwable?
            val owner = j as datastore.DataStoreImpl

            val job = owner.connection
            if (throwable != null) {
                // Only an abnormal completion records a FinalState carrying the error.
                owner.state.update(FinalState(throwable))
            }
            // isInitialized is checked first, so reading value does not create a connection just
            // to close it.
            if (job.isInitialized()) {
                (job.value as StorageConnection).close()
            }

            Unit
        }

        else -> {
            val file = p1 as File
            // Builds a new connection for the given file, using the storage's serializer.
            datastore.FileStorageConnection((j as datastore.FileStorage).serializer, file)
        }
        }
    }
}
