/*
 * Bundles many unrelated deferred actions into one Runnable: the selector a picks a branch in
 * run(), and b holds the object that branch casts and acts on, so a and b must be paired correctly
 * or the cast throws ClassCastException. The two secondary constructors fix the selector at 26 for
 * an upload trigger and at 29 for a component host. Branches 14 and 19 delegate to the private
 * helpers c() and d(), and branch 1 calls a() inside a write transaction to collect invalidated
 * table ids. Branches 3, 16 and 24 repost the same instance to keep ticking, and branch 7
 * resubmits it to an executor when a task throws.
 */
package androidx.lifecycle

import ads.dispatch.SwitchedAction
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteException
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.DropDownListView
import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.ViewDragHelper
import androidx.room.InvalidationTracker
import appset.AppSetIdStore
import autoscroll.AutoScroller
import callbacks.CallbackRunner
import checks.Failures
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.internal.consent_sdk.q7_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.n8_2
import com.iab.omid.library.appodeal.Omid
import com.iab.omid.library.appodeal.adsession.Partner
import com.mbridge.msdk.nativex.view.RollingBCView
import com.unity3d.player.h1_2
import countdown.CountdownView
import diagnostics.ErrorDetails
import app.dispatch3.DispatchTask
import flushing.FlushBuffer
import app.dispatch2.SqlQuery
import ignite.IgniteAuthComponent as IgniteServiceConnection
import diagnostics.DiagnosticLog as IgniteLog
import java.lang.ref.WeakReference
import java.util.logging.Level
import kotlin.math.min
import loading.AdLoader
import analytics.ComponentHost
import analytics.Flags
import measurement.InitMarker
import analytics.MeasurementApp
import analytics.ControllerConnection as MeasurementConnection
import measurement.ServiceState
import measurement.ShowWithoutInternet
import measurement.UploadMonitor
import measurement.UploadPolicy
import measurement.UploadSession
import measurement.UploadTrigger
import ad.render.AdContainer
import ad.render.ViewState
import okhttp3.internal.concurrent.TaskRunner
import omid.OmidState
import operations.AdOperation
import operations.OperationState
import operations.SdkLog
import reporting.ErrorType as ErrorCategory
import reporting.ErrorReason
import reporting.ErrorReporter
import scheduling.PendingTask
import support.MapUtils
import tracking.TrackingTask
import adkit.ViewUtils
import widgets.FadingOverlay
import widgets.ProgressTicker

class a0_2(b: Any?, a: Int) : Runnable {
    /**
     * Branch selector read by run(); values 0 through 28 have their own branch, and every other
     * value, such as 29, runs the component-host initialization in the final branch.
     */
    @JvmField
    val a: Int = a

    /**
     * Target of the selected branch, stored untyped; each branch casts it to the type it expects,
     * so a mismatched pair fails at that cast only when run() executes.
     */
    @JvmField
    val b: Any? = b

    /**
     * The Boolean argument is ignored; only the trigger is kept, paired with selector 26, which
     * calls scheduleUpload on the trigger's host.
     */
    constructor(trigger: UploadTrigger, z1: Boolean) : this(trigger, 26)

    /**
     * The marker argument is ignored; selector 29 falls to the else branch of run(), which builds
     * and initializes the host's upload components.
     */
    constructor(host: ComponentHost, marker: InitMarker) : this(host, 29)

    /**
     * Holds the buffer's lock across both steps, so code that also synchronizes on that lock never
     * sees the flag cleared without the flush having run.
     */
    private fun c() {
        val buffer = b as FlushBuffer
        synchronized(buffer.lock) {
            buffer.flushScheduled = false
            buffer.flush()
        }
    }

    /**
     * Binds the connection to a remote service in the connection's package, holding bindLock for
     * the whole check-and-bind so two runs cannot interleave. A disabled service is logged and
     * reported to the listener, and a bind that throws is logged and, unless the bind-request
     * limit was hit, sent to ErrorReporter.
     */
    private fun d() {
        val connection = b as IgniteServiceConnection
        synchronized(connection.bindLock) {
            val serviceIntent = Intent()
            serviceIntent.setClassName(connection.servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService")

            // Without a context nothing can be resolved or bound, so the method returns without
            // notifying the listener.
            val context = connection.context ?: return
            val packageManager = context.packageManager

            // The service is usable only if it resolves and neither its app nor the component is disabled
            val available = run check@{
                var component = serviceIntent.component
                if (component == null) {
                    val info = packageManager.resolveService(serviceIntent, 0)
                    if (info == null || info.serviceInfo == null) {
                        return@check false
                    }
                    val serviceInfo = info.serviceInfo
                    component = ComponentName(serviceInfo.packageName, serviceInfo.name)
                }
                // Both the whole app and the single component are checked; a missing package
                // (NameNotFoundException) or a rejected name counts as unavailable instead of
                // propagating.
                val packageName = component.packageName
                try {
                    val enabled = packageManager.getApplicationEnabledSetting(packageName)
                    // COMPONENT_ENABLED_STATE_DEFAULT and ENABLED pass this check; the manifest's
                    // enabled flag is then checked through getApplicationInfo below.
                    if (enabled == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                        enabled == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                        enabled == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                        return@check false
                    }
                    if (!packageManager.getApplicationInfo(packageName, 0).enabled) {
                        return@check false
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    return@check false
                } catch (e: IllegalArgumentException) {
                    return@check false
                }
                // Unlike the app-level check, DISABLED_UNTIL_USED is not rejected for the
                // component itself.
                val enable = packageManager.getComponentEnabledSetting(component)
                enable != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                    enable != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
            }

            if (available) {
                try {
                    // BIND_AUTO_CREATE starts the service if it is not running and
                    // BIND_WAIVE_PRIORITY keeps the binding from raising the remote process's
                    // priority; the Boolean result of bindService is not inspected.
                    context.bindService(
                        serviceIntent,
                        connection,
                        Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY
                    )
                } catch (e: Throwable) {
                    IgniteLog.instance.logger?.e("Failed to bind IgniteRemoteService", e)

                    val errorMessage = e.message
                    // A failure whose message mentions the bind-request limit is only logged;
                    // every other failure is also sent to ErrorReporter.
                    if (errorMessage != null && errorMessage.contains("Too many bind requests")) {
                        return
                    }

                    ErrorReporter.report(
                        ErrorCategory.ONE_DT_GENERAL_ERROR,
                        ErrorDetails.of(e, ErrorReason.IGNITE_SERVICE_UNAVAILABLE)
                    )
                }
                // Returning here skips the unavailable notification below, which runs only when
                // the availability checks failed.
                return
            }

            IgniteLog.log("%s : Ignite service not available (disabled)", "IgniteAuthenticationComponent")
            connection.listener?.onUnavailable("Service not available")
        }
    }

    /**
     * Reads every row flagged invalidated = 1 from the modification log, collecting column 0 as
     * table ids, then runs the cleanup statement to reset those flags; branch 1 calls it inside a
     * transaction so the read and the reset apply together. When the cleanup statement is missing,
     * Failures is called and the method returns null, which branch 1 treats as no ids.
     */
    fun a(): Set<Int>? {
        val tracker = b as InvalidationTracker
        // buildSet drops duplicate ids, so a table listed twice is reported once.
        val ids = buildSet {
            tracker.database.query(
                SqlQuery(29, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null)
            ).use {
                while (it.moveToNext()) {
                    add(it.getInt(0))
                }
            }
        }

        // No invalidated rows means nothing to reset, so the cleanup update is skipped.
        if (ids.isEmpty()) {
            return ids
        }

        if (tracker.cleanupStatement != null) {
            val statement = tracker.cleanupStatement
            if (statement != null) {
                statement.executeUpdateDelete()
                return ids
            }
            Failures.illegalArgument("Required value was null.")
        } else {
            Failures.illegalState("Required value was null.")
        }
        return null
    }

    /**
     * Dispatches on the selector; each branch casts b to its own type and works only on that
     * object.
     */
    override fun run() {
        when (a) {
            // Delivers a value posted from another thread: the pending slot is read and reset to
            // NOT_SET under mDataLock, then setValue runs outside the lock on whatever thread
            // executes this runnable.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = b as LiveData<Any?>

                // Take the posted value and reset the pending slot
                val newValue = synchronized(liveData.mDataLock) {
                    val pending = liveData.mPendingData
                    liveData.mPendingData = LiveData.NOT_SET
                    pending
                }

                // Only the value in the slot at the moment of the swap is delivered; anything
                // written there earlier and overwritten is never set.
                liveData.setValue(newValue)
            }
            // Refreshes invalidated tables while holding the database close lock so the database
            // cannot be closed mid-read; observers are notified only after that lock is released.
            1 -> {
                val tracker = b as InvalidationTracker
                val lock = tracker.database.getCloseLock()
                var invalidatedTableIds: Set<Int> = emptySet()

                lock.lock()
                try {
                    // Returns early, with the finally still unlocking, if initialization fails, no
                    // refresh is pending, or this thread is inside a transaction; compareAndSet
                    // clears the pending flag so one request triggers at most one refresh.
                    if (!tracker.ensureInitialization() ||
                        !tracker.pendingRefresh.compareAndSet(true, false) ||
                        tracker.database.inTransaction()) {
                        return
                    }
                    val db = tracker.database.openHelper.writableDatabase
                    // A transaction around a() makes reading and resetting the invalidated flags
                    // one unit, committed only if a() returns normally.
                    db.beginTransactionNonExclusive()
                    try {
                        invalidatedTableIds = a() ?: emptySet()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    invalidatedTableIds = emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    invalidatedTableIds = emptySet()
                } finally {
                    lock.unlock()
                }

                // Observers are notified under the observerMap lock so the set of observers cannot
                // change during iteration.
                if (invalidatedTableIds.isNotEmpty()) {
                    synchronized(tracker.observerMap) {
                        for (entry in tracker.observerMap) {
                            entry.value.notifyByTableInvalidStatus(invalidatedTableIds)
                        }
                    }
                }
            }
            2 -> {
                val view = b as RollingBCView
                view.setScrollState(0)
                view.populate()
            }
            // Ticks every 50 ms; elapsed time advances only while the view is shown, so a hidden
            // countdown keeps polling without progressing. Example: duration 5000 and elapsed 1150
            // becomes 1200, giving progress 24 and ceil(3800 / 1000) = 4 seconds left.
            3 -> {
                val countdown = b as CountdownView
                val advCountDown = countdown.state

                // With no progress view the tick neither advances nor reposts, so the countdown
                // stops for good.
                if (countdown.progressView != null) {
                    var timeElapsed = advCountDown.elapsed
                    if (countdown.isShown) {
                        timeElapsed += 50L
                        advCountDown.elapsed = timeElapsed

                        val total = advCountDown.duration
                        countdown.progressView?.setProgress(
                            (100L * timeElapsed / total).toInt(),
                            Math.ceil((total - timeElapsed) / 1000.0).toInt()
                        )
                    }

                    // Completion is checked even while hidden, but elapsed only grows on ticks
                    // made while the view is shown.
                    if (timeElapsed >= advCountDown.duration) {
                        countdown.complete()
                        // complete() always runs at the end; the completion listener is called
                        // only when a positive close delay is set.
                        if (advCountDown.closeDelay > 0.0f) {
                            countdown.completionListener?.onComplete()
                        }
                    } else {
                        // Reposting this same instance keeps the 50 ms loop going.
                        countdown.postDelayed(this, 50L)
                    }
                }
            }
            4 -> {
                val loader = b as AdLoader
                loader.onLoaderReleased()
            }
            // The isActive check skips activation when the Omid library is already active, and
            // activated is set only after the partner is created; any throwable is logged and
            // swallowed, leaving activated unchanged.
            5 -> {
                try {
                    if (!Omid.isActive()) {
                        Omid.activate(b as Context)
                        Omid.updateLastActivity()

                        OmidState.partner = Partner.createPartner("Appodeal", "1.6.3")
                        OmidState.activated.set(true)
                    }
                } catch (e: Throwable) {
                    SdkLog.logThrowable(e)
                }
            }
            // Rebuilds the media view from scratch: old children and the component API are
            // dropped, and a new API is created from the dynamic loader and attached before
            // initialize receives this view.
            6 -> {
                val mediaView = b as MediaView

                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null

                mediaView.mMediaViewApi = DynamicLoaderFactory
                    .makeLoader(mediaView.mConstructorParams.getContext())
                    .createMediaViewApi()

                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)

                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
            }
            // Worker loop that keeps taking tasks until awaitTaskToRun returns null, then exits;
            // timing and log lines are produced only when FINE logging is on, and startNanoTime is
            // -1 otherwise and never read.
            7 -> {
                while (true) {
                    val runner = b as TaskRunner
                    val currentTask = synchronized(runner) {
                        runner.awaitTaskToRun()
                    } ?: return

                    // A task handed out by the runner is expected to carry a queue; the !! throws
                    // otherwise.
                    val queue = currentTask.queue!!

                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNanoTime: Long
                    if (loggable) {
                        startNanoTime = System.nanoTime()
                        MapUtils.log(currentTask, queue, "starting")
                    } else {
                        startNanoTime = -1L
                    }

                    try {
                        runner.runTask(currentTask)
                    } catch (e: Throwable) {
                        // Keep the runner alive on another thread before rethrowing
                        try {
                            // Before the exception escapes and ends this loop, the same runnable
                            // is handed to the executor so the remaining tasks still get a worker;
                            // the finally logs the failure time whether or not execute succeeds.
                            runner.backend.executor.execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                MapUtils.log(
                                    currentTask,
                                    queue,
                                    "failed a run in " + MapUtils.formatDuration(System.nanoTime() - startNanoTime)
                                )
                            }
                        }
                    }

                    if (loggable) {
                        MapUtils.log(
                            currentTask,
                            queue,
                            "finished run in " + MapUtils.formatDuration(System.nanoTime() - startNanoTime)
                        )
                    }
                }
            }
            // Rebuilds the options menu with item-change dispatching paused, so clearing and
            // refilling produce one update, and resumed in finally even if a callback throws;
            // menus that are not a MenuBuilder skip the pause and resume.
            8 -> {
                val actionBar = b as ToolbarActionBar

                val callback = actionBar.mWindowCallback
                val menu = actionBar.getMenu()

                (menu as? MenuBuilder)?.stopDispatchingItemsChanged()

                try {
                    menu.clear()
                    val shouldShowMenu =
                        callback.mWrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) &&
                            callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)

                    // If creation or preparation returns false, the menu is left empty.
                    if (!shouldShowMenu) {
                        menu.clear()
                    }
                } finally {
                    (menu as? MenuBuilder)?.startDispatchingItemsChanged()
                }
            }
            // Clears a stored app set id once it has gone unused past the expiry window; a missing
            // last-used time, read as -1, means no expiry is applied. Each failed commit is only
            // logged, and the other removal is still attempted.
            9 -> {
                val appSetIdInfoService = b as AppSetIdStore

                val context = appSetIdInfoService.context

                val lastUsedTimeMillis = AppSetIdStore.preferences(context)
                    .getLong("app_set_id_last_used_time", -1L)

                // The app set ID expires 390 days after its last use
                val expiryTimeMillis = if (lastUsedTimeMillis != -1L) {
                    lastUsedTimeMillis + 33696000000L
                } else {
                    -1L
                }

                // Example: last used at 1,000,000 ms gives expiry 33,697,000,000 ms, and any clock
                // reading past that removes both keys.
                if (expiryTimeMillis != -1L && DefaultClock.getInstance().currentTimeMillis() > expiryTimeMillis) {
                    if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                        Log.e(
                            "AppSet", "Failed to clear app set ID generated for App " +
                                context.packageName
                        )
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                            .edit()
                            .remove("app_set_id_last_used_time")
                            .commit()) {
                        Log.e(
                            "AppSet", "Failed to clear app set ID last used time for App " +
                                context.packageName
                        )
                    }
                }
            }
            10 -> {
                val listView = b as DropDownListView
                // The runnable reference is cleared first so the list no longer holds this pending
                // hover resolution when drawableStateChanged runs.
                listView.mResolveHoverRunnable = null

                listView.drawableStateChanged()
            }
            11 -> {
                val toolbar = b as Toolbar
                toolbar.t()
            }
            12 -> {
                val view = b as View

                val imm = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT requests the soft keyboard without forcing it, so the system may
                // decline to show it.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            13 -> {
                val action = b as SwitchedAction
                action.invoke()
            }
            14 -> {
                c()
            }
            // finish() always runs first; the callback is skipped when absent or when the
            // operation was canceled, and every state other than Success is reported through
            // onError with errorResult.
            15 -> {
                val operation = b as AdOperation
                operation.finish()

                if (operation.callback != null && !operation.isCanceled()) {
                    when (operation.currentState) {
                        OperationState.Success -> {
                            operation.callback.onSuccess(operation.requestResult)
                        }
                        else -> operation.callback.onError(operation.errorResult)
                    }
                }
            }
            // One auto-scroll frame: the first frame after a reset restarts the ramp clock,
            // scrolling stops once the ramp-down after stopTime has passed or shouldAnimate()
            // turns false, and otherwise the list is scrolled and this runnable is posted for the
            // next animation frame.
            16 -> {
                val holder = b as AutoScroller
                val lv = holder.target
                val scroller = holder.scroller

                if (holder.animating) {
                    if (holder.needsReset) {
                        holder.needsReset = false

                        val systemTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = systemTime

                        scroller.stopTime = -1L
                        scroller.deltaTime = systemTime
                        scroller.stopValue = 0.5f
                    }

                    if ((scroller.stopTime > 0L &&
                            AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) ||
                        !holder.shouldAnimate()) {
                        holder.animating = false
                    } else {
                        // A synthetic ACTION_CANCEL is sent once so the list drops any touch
                        // gesture in progress before it is scrolled programmatically; the event is
                        // recycled after use.
                        if (holder.needsCancel) {
                            holder.needsCancel = false
                            val time = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                            lv.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }

                        // A deltaTime of 0 means the ramp was never started, so no delta can be
                        // computed.
                        if (scroller.deltaTime != 0L) {
                            val currTime = AnimationUtils.currentAnimationTimeMillis()
                            val ratio = scroller.valueAt(currTime)
                            val timePassed = currTime - scroller.deltaTime
                            // Velocity follows a parabola over the ramp value
                            val velocityOverTime = ratio * 4.0f + -4.0f * ratio * ratio

                            // Moving deltaTime to now after measuring makes the next frame count
                            // only its own interval.
                            scroller.deltaTime = currTime

                            // Example: ratio 0.5 gives 4 * 0.5 - 4 * 0.25 = 1.0, so 16 ms at
                            // target velocity 2 scrolls 32; ratio 0 or 1 gives velocity 0 and no
                            // scroll.
                            val dy = (timePassed * velocityOverTime * scroller.targetVelocity).toInt()

                            holder.listView.scrollListBy(dy)

                            lv.postOnAnimation(this)
                        } else {
                            h1_2.g("Cannot compute scroll delta before calling start()")
                        }
                    }
                }
            }
            17 -> {
                val runner = b as CallbackRunner
                runner.callback.execute()
            }
            18 -> {
                val dragHelper = b as ViewDragHelper
                // Drag state 0 puts the helper into its idle state.
                dragHelper.setDragState(0)
            }
            19 -> {
                d()
            }
            20 -> {
                val task = b as TrackingTask
                task.tracker.refresh()
            }
            // Closes an ad container according to its view state: a resized view is rebuilt at
            // default size, an expanded view is torn down and its orientation restored before
            // collapse, and any other displayed view is hidden and the listener told.
            21 -> {
                val container = b as AdContainer
                val controller = container.controller
                val viewState = controller.viewState

                if (viewState == ViewState.RESIZED) {
                    val placement = controller.placementHolder.placement
                    try {
                        controller.removeAllViews()
                    } catch (e: Throwable) {
                        // Removal failures are ignored
                    }
                    ViewUtils.bind(controller, placement, null, 2)
                    controller.setViewState(ViewState.DEFAULT)
                } else if (viewState == ViewState.EXPANDED) {
                    val expanded = container.expandedContainer
                    if (expanded != null) {
                        expanded.removeAllViews()
                        ViewUtils.removeFromParent(expanded)
                    }
                    // The expanded container reference is cleared even when it was already null.
                    container.expandedContainer = null

                    val activity = container.findActivity()
                    if (activity != null) {
                        // A saved orientation is applied once and then cleared, so a later close
                        // does not apply it again.
                        val orientation = container.savedOrientation
                        if (orientation != null) {
                            activity.setRequestedOrientation(orientation)
                            container.savedOrientation = null
                        }
                    }
                    controller.collapse()
                } else if (controller.isDisplayed()) {
                    controller.showing.set(false)
                    controller.setViewState(ViewState.HIDDEN)
                    container.listener?.onHidden(container)
                }
            }
            22 -> {
                PendingTask.execute(b as PendingTask)
            }
            // visible is cleared at once, before any animation; when both the overlay view and
            // content exist, the view fades to alpha 0 over 400 ms on a hardware layer and
            // hideListener receives the animation events.
            23 -> {
                val overlay = b as FadingOverlay

                overlay.visible = false
                val container = overlay.overlayView

                (container != null && overlay.content != null).let {
                    if (it) {
                        if (container != null) container.animate().alpha(0f)
                            .setDuration(400)
                            .setListener(overlay.hideListener)
                            .withLayer()
                    }
                }
            }
            // Ticks every 16 ms, advancing elapsed only while the view is shown and capping it at
            // duration. Example: duration 10000 and elapsed 4990 becomes 5006, reported as 50.06
            // percent, 5 s of 10 s.
            24 -> {
                val ticker = b as ProgressTicker
                val videoAdPlayer = ticker.callback
                var elapsed = ticker.elapsed

                val view = ticker.view
                if (view.isShown) {
                    elapsed = min(ticker.duration, elapsed + 16L)
                    ticker.elapsed = elapsed
                    val duration = ticker.duration
                    val percentCompleted = elapsed * 100.0f / duration
                    videoAdPlayer.container.overlay?.updateProgress(
                        percentCompleted,
                        (elapsed / 1000L).toInt(),
                        (duration / 1000L).toInt()
                    )
                }

                // At the end the overlay is finished; the player closes itself only if the
                // controller has not finished, auto-close is on and the close delay is positive.
                if (elapsed >= ticker.duration) {
                    val manager = videoAdPlayer.container

                    manager.overlay?.finish()

                    if (!manager.controller.finished.get() && manager.autoClose && manager.closeDelay > 0.0f) {
                        manager.close()
                    }
                } else {
                    view.postDelayed(this, 16L)
                }
            }
            25 -> {
                val task = b as q7_2

                // The image view is held through a WeakReference, so a collected view or a missing
                // bitmap ends in a log message instead of an update.
                val imageView = (task.d as WeakReference<*>).get() as ImageView?
                if (imageView != null) {
                    val bitmapDrawable = task.f as BitmapDrawable?
                    if (bitmapDrawable != null) {
                        imageView.setImageDrawable(bitmapDrawable)
                        return
                    }
                }
                SdkLog.logMessage("Target ImageView or Bitmap is invalid")
            }
            26 -> {
                val trigger = b as UploadTrigger
                trigger.host.scheduleUpload()
            }
            // Reports the measurement service as disconnected, using a ComponentName built from
            // the app's context and the service class name.
            27 -> {
                val controller = (b as MeasurementConnection).controller

                controller.onServiceDisconnected(
                    ComponentName(
                        (controller.app as MeasurementApp).context,
                        "com.google.android.gms.measurement.AppMeasurementService"
                    )
                )
            }
            28 -> {
                val task = b as DispatchTask
                val controller = (task.target as MeasurementConnection).controller
                val scheduler = (controller.app as MeasurementApp).scheduler

                MeasurementApp.checkComponent(scheduler)
                scheduler.x(ShowWithoutInternet(controller, 0))
            }
            else -> {
                // Builds the host's upload components in order, each constructed, initialized and
                // stored on the host; afterwards the created and initialized counts are compared,
                // the initialized flag is set, the settings cache is resized, storage maintenance
                // runs, and an upload is scheduled.
                val host = b as ComponentHost
                host.scheduler().n()

                host.serviceState = ServiceState(host)

                val storage = n8_2(host)
                storage.q()
                host.storage = storage

                val settings = host.settingsStore
                host.config().settingsStore = Preconditions.checkNotNull(settings)

                val session = UploadSession(host)
                session.initialize()
                host.session = session

                val policy = UploadPolicy(host)
                policy.initialize()
                host.policy = policy

                val monitor = UploadMonitor(host, 1)
                monitor.initialize()
                host.monitor = monitor

                val eventHelper = l9_2(host)
                eventHelper.q()
                host.eventHelper = eventHelper

                host.uploadTrigger = UploadTrigger(host)

                // A count mismatch is only logged; initialization continues and the host is still
                // marked initialized.
                if (host.initializedComponentCount != host.createdComponentCount) {
                    host.logger().error.logValues("Not all upload components initialized", host.initializedComponentCount, host.createdComponentCount)
                }

                host.initialized.set(true)

                host.logger().verbose.log("UploadController is now fully initialized")

                host.scheduler().n()

                val maxEvents = host.config().getInt(null, Flags.settingsCacheSize)
                // A configured cache size of 0 or less leaves the settings cache at its current
                // size.
                if (maxEvents > 0) {
                    val settingsStore = host.settingsStore
                    ComponentHost.checkComponent(settingsStore)
                    Preconditions.checkArgument(true)

                    settingsStore.checkThread()

                    // Resize the settings cache to the configured size
                    val cache = settingsStore.cache
                    if (maxEvents <= 0) {
                        Failures.illegalArgument("maxSize <= 0")
                        return
                    }
                    synchronized(cache.lock) {
                        cache.maxSize = maxEvents
                    }
                    // trimToSize is called with the new limit after the lock guarding maxSize is
                    // released.
                    cache.trimToSize(maxEvents)
                }

                val eventStore = host.storage
                ComponentHost.checkComponent(eventStore)
                eventStore.B()

                val maintenanceObject = host.storage
                ComponentHost.checkComponent(maintenanceObject)
                maintenanceObject.n()
                maintenanceObject.p()

                if (maintenanceObject.c0()) {
                    val triggerUriMaxAge = Flags.triggerUriMaxAge

                    // A max age of 0 skips stale trigger URI cleanup. Example: age 86,400,000 and
                    // now 100,000,000 deletes a row stamped 10,000,000 (difference 90,000,000);
                    // abs also removes rows stamped more than the age into the future.
                    if ((triggerUriMaxAge.get(null) as Long) != 0L) {
                        val database = maintenanceObject.g0()
                        val app = maintenanceObject.a as MeasurementApp

                        // Drop trigger URIs older than the configured age
                        val rowsDeleted = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(
                                app.clock.currentTimeMillis().toString(),
                                triggerUriMaxAge.get(null).toString()
                            )
                        )

                        if (rowsDeleted > 0) {
                            val logger = app.logger
                            MeasurementApp.checkLogger(logger)
                            logger.verbose.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }

                // firstSeenTime is set only while it is still 0, so later initializations keep the
                // first recorded time.
                if (host.session.firstSeenTime.get() == 0L) {
                    host.session.firstSeenTime.set(host.clock().currentTimeMillis())
                }

                host.scheduleUpload()
            }
        }
    }
}
