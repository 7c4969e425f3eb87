/*
 * Runs one of several actions chosen by caseId on the stored input, casting the input to the type
 * that case needs. Case 0 starts an ad load on an ActionHost. It fails when the phase has no ads
 * parts, reports readiness when the host is already ready, and otherwise builds primary, secondary
 * and linked controllers. Case 2 cleans a DownloadManager directory and then logs a counter. Cases
 * 4, 5 and any other id detach a handle from its owner, and every case returns Unit except case 3,
 * which returns the input unchanged.
 */
package ads.form

import ads.cache.CleanupLogMessage
import ads.dispatch.IdentifiedController
import ads.download.DownloadManager
import ads.error.LoadError
import ads.subscription.BoundHandle
import ads.subscription.Subscription
import ads.subscription.SubscriptionRegistry
import app.dispatch2.DispatchHolder
import io.bidmachine.z1_2
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class MultiCaseSuspendLambda(private val caseId: Int, private val input: Any) {
    /**
     * 0 : Unit, [ActionHost]
     * 1 : Unit, [java.io.File]
     * 2 : Unit, [DownloadManager]
     * 3 : the input itself
     * 4 : Unit, [Subscription]
     * 5 : Unit, [BoundHandle]
     * 6 : Unit, [Subscription]
     */
    operator fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        when (caseId) {
            // Each branch casts input without checking it, so an input of the wrong type for
            // caseId throws ClassCastException.
            0 -> {
                val input = input as ActionHost
                val controllers = input.adControllers
                val loadState = input.loadState
                val ads = input.phaseState().phase.adsParts
                when {
                    ads.isEmpty() -> input.fail(LoadError("AdPhase does not contain any ads part"))
                    // When the host is already ready, onReady is called only if tryNotify(true)
                    // returns true.
                    loadState.isReady() -> if (loadState.tryNotify(true)) {
                        input.callback.onReady(input)
                    }

                    // A host that is not ready and whose tryStart() returns false is left
                    // unchanged.
                    loadState.tryStart() -> {

                        controllers.addAll(
                            input.createControllers(ads) { ShowOnLoadHandler(input) }
                        )
                        // addAll appends, so this check sees any controllers already in the list
                        // as well as the new ones.
                        if (controllers.isEmpty()) {
                            input.fail(LoadError("No supported ads found for the given parameters"))
                        } else {
                            // Secondary and linked controllers are built only when at least one
                            // primary controller exists.
                            input.secondaryControllers.addAll(
                                input.createControllers(input.phaseState().phase.secondaryParts) { RetryLoadHandler(input) }
                            )
                            // Each linked part is paired with the target resolved from its own id.
                            input.linkedControllers.addAll(input.phaseState().phase.linkedParts.map {
                                IdentifiedController(it, input.resolveTarget(it.id))
                            })
                        }
                    }
                }
            }

            1 -> z1_2.h(input as File)

            2 -> {
                val input = input as DownloadManager
                // The IntRef starts at 0 and is shared by the predicate and the log message, so
                // the message holds the same counter object.
                val resultRef = kotlin.jvm.internal.Ref.IntRef()
                val directory = input.directory
                val shouldDelete = androidx.work.n_2(resultRef, 7)
                // delete every child file accepted by the predicate
                if (directory != null && z1_2.l(directory)) {
                    // One throwing file ends the loop, so files after it in the listing are not
                    // checked.
                    try {
                        val files = directory.listFiles()
                        if (files != null) {
                            for (file in files) {
                                if (file != null && shouldDelete.invoke(file) as Boolean) {
                                    z1_2.h(file)
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        // errors while cleaning the directory are ignored
                    }
                }
                // This runs after the if, so it logs even when no cleanup was attempted.
                input.logger.d("DownloadManager", CleanupLogMessage(resultRef, 1))
            }

            3 -> return input

            4 -> {
                val input = input as Subscription
                val holder = input.host as DispatchHolder
                val secondary = holder.secondary as com.google.android.gms.internal.consent_sdk.n_2
                (secondary.h_2 as CopyOnWriteArrayList<Any?>).remove(input)
                secondary.l()
            }

            5 -> {
                val input = input as BoundHandle
                input.owner.release(input)
            }

            else -> {
                // This branch handles caseId 6 and also any id not listed above.
                val input = input as Subscription
                (input.host as SubscriptionRegistry).detach(input)
            }
        }
        return Unit
    }
}
