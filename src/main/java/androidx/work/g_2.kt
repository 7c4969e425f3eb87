/*
 * Runs one of five suspending bodies behind a single coroutine-lambda class. The bodies complete a
 * CoroutineWorker's future from doWork, drain a Flow, execute a TaskSource's task, await a View
 * through ViewUtils, or read the first preferences snapshot of a PreferenceStore as a map. The
 * captured object t and the selector r are fixed per instance. s records whether the body has
 * started, so a resume with s == 1 returns the delivered result instead of starting again. invoke
 * builds a fresh instance through create and steps it once with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.work

import android.view.View
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import settings.PreferenceStore
import source.TaskSource
import topics.Errors
import util.ViewUtils

// r selects which coroutine body this instance runs; s is its resume label.
internal class g_2(
    @JvmField
    val t: Any?,
    completion: Continuation<Any?>?,
    @JvmField
    val r: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Resume label: 0 before the body starts, 1 once the suspending call has been started; any
     * other value is reported as an illegal state.
     */
    @JvmField
    var s = 0

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as g_2).invokeSuspend(Result.success(Unit))

    /**
     * Makes a new instance for the same selector and captured object; the value argument is
     * ignored, and t is cast to the type that branch r expects, so a wrong type fails here with
     * ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (r) {
        0 -> g_2(t as CoroutineWorker, completion as Continuation<Any?>, 0)
        1 -> g_2(t as Flow<*>, completion as Continuation<Any?>, 1)
        2 -> g_2(t as TaskSource, completion as Continuation<Any?>, 2)
        3 -> g_2(t as View, completion as Continuation<Any?>, 3)
        else -> g_2(t as PreferenceStore, completion as Continuation<Any?>, 4)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (r) {
        0 -> {
            val worker = t as CoroutineWorker
            // The label is checked before the try, so a bad resume is not reported through the
            // worker's future.
            if (s != 0 && s != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                when (s) {
                    0 -> {
                        // The label is set before doWork starts, so that if it suspends, the later
                        // resume takes the result branch instead of calling doWork again.
                        s = 1
                        val value = suspend { worker.doWork() }.startCoroutineUninterceptedOrReturn(this)
                        // The suspension marker is passed straight up; the future is then
                        // completed when the coroutine resumes.
                        if (value === COROUTINE_SUSPENDED) {
                            return value
                        }
                        value
                    }
                    else -> result.getOrThrow()
                }.let { worker.future.set(it as ListenableWorker.Result) }
            } catch (throwable: Throwable) {
                // A failure from doWork, a failed resume result rethrown by getOrThrow, or a
                // failed cast to ListenableWorker.Result completes the future exceptionally
                // instead of propagating.
                worker.future.setException(throwable)
            }
            Unit
        }
        1 -> {
            when (s) {
                0 -> {
                    s = 1
                    val flow = t as Flow<*>
                    // Collects every element and discards it, so this body finishes only when the
                    // flow completes.
                    val value = suspend { flow.collect() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return value
                    }
                    Unit
                }
                1 -> {
                    // Rethrows a failure delivered on resume; a success value is dropped.
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
        2 -> {
            when (s) {
                0 -> {
                    s = 1
                    val workContinuation = (t as TaskSource).task
                    // Passes this instance as the continuation and returns whatever execute
                    // returns, either the final value or the suspension marker.
                    return workContinuation.execute(this)
                }
                1 -> result.getOrThrow()
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
        3 -> {
            when (s) {
                0 -> {
                    s = 1
                    // Same pattern as above: the await result or suspension marker is returned
                    // directly, and a resume lands in the s == 1 branch.
                    return ViewUtils.await(t as View, this)
                }
                1 -> result.getOrThrow()
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
        else -> {
            when (s) {
                0 -> {
                    s = 1
                    val data = (t as PreferenceStore).dataStore.data
                    // Takes only the first snapshot of the data flow, or null if the flow ends
                    // without emitting.
                    val value = suspend { data.firstOrNull() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return value
                    }
                    value
                }
                1 -> result.getOrThrow()
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    // Returns null directly, skipping the map conversion below, which turns a null
                    // snapshot into an empty map.
                    return null
                }
            }.let { (it as Preferences?)?.asMap() ?: emptyMap() }
        }
        }
    }
}
