/*
 * Packs an integer selector and four untyped operands into one Runnable, and run() casts the
 * operands back to carry out one of twelve unrelated jobs. These jobs include dispatching a menu
 * item, recording worker progress inside a database transaction, bundling and returning
 * measurement upload data, saving default event parameters, starting an activity for a result, and
 * calling a remote show method. The constructors fill the same five final fields but assign the
 * operands in different orders, so each caller must put every operand in the slot its kind's
 * branch reads. Kind 2 builds and queues a kind 7 instance that answers the same callback later.
 * Instances share no state; a run reads only its own fields and the objects they reference.
 */
package app.work.tasks;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.consent_sdk.q7_2;
import com.google.android.gms.internal.measurement.fb;
import com.google.android.gms.internal.measurement.gb_2;
import com.google.android.gms.internal.measurement.hb;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.ib;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import analytics.ActivityTracker;
import analytics.AppLogger;
import analytics.AppMeasurementController;
import analytics.BatchBackoffTask;
import analytics.ComponentHost;
import analytics.DefaultParamsEvent;
import analytics.EventListener;
import analytics.FeatureGate;
import analytics.Flags;
import analytics.LogLevel;
import analytics.MeasurementApp;
import analytics.MeasurementScope;
import analytics.MeasurementService;
import analytics.MeasurementServiceEntry;
import analytics.ProtoSerializer;
import analytics.QueuedUploadBatch;
import consent.ConsentIntentFactory;
import core.BaseComponent;
import dao.WorkProgressDaoImpl;
import com.google.common.util.concurrent.SettableFuture;
import hsdp.HsdpCallback;
import hsdp.HsdpSession;
import hsdpservice.HsdpService;
import hsdpservice.HsdpServiceProxy;
import model.WorkProgressInsertAdapter;
import model.WorkProgressRecord;
import model.WorkSpecRecord;
import popup.EventConfigHolder;
import progress.ProgressUpdateWorker;

/** Runnable whose task is selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch run() takes: values 0 to 10 each have a case, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the progress worker for kind 1, the controller for kind 7, the
     * upload request for kind 8, the extras bundle for the default branch.
     */
    public final Object primary;
    /**
     * Like primary, this and the next two operands are cast only inside run(), so an operand of
     * the wrong type fails there with ClassCastException rather than at construction.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Always builds a kind 5 task; the reference and both strings are forwarded unchanged to the
     * task that kind 5 queues.
     */
    public TaskRunnable(ActivityTracker tracker, AtomicReference reference, String first, String second) {
        this.kind = 5;
        this.secondary = reference;
        this.tertiary = first;
        this.quaternary = second;
        // A null tracker throws NullPointerException here, so a kind 5 instance never carries a
        // null primary into run().
        Objects.requireNonNull(tracker);
        this.primary = tracker;
    }

    /**
     * Every case ends with return, so exactly one branch runs per call.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The root menu is reached through the holder's owner; the delegate and item come
                // from secondary and tertiary.
                MenuHolder rootMenu = (MenuHolder) ((EventConfigHolder) this.primary).owner;
                MenuItemImpl menuItemImpl = (MenuItemImpl) this.tertiary;
                MenuDelegate delegate = (MenuDelegate) this.secondary;
                if (delegate != null) {
                    // suppressClose is raised only around dismiss(false) and lowered right after
                    // it.
                    rootMenu.suppressClose = true;
                    delegate.window.dismiss(false);
                    rootMenu.suppressClose = false;
                }
                // The presenter action runs only for an item that is both enabled and has a
                // submenu; otherwise the branch ends after the optional dismiss.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    ((MenuPresenter) this.quaternary).performItemAction(menuItemImpl, null, 4);
                }
                return;
            }
            // Kind 1 stores progress data for the work whose UUID is in secondary and completes
            // the SettableFuture in quaternary, with null on success or with whatever was thrown.
            case 1: {
                SettableFuture future = (SettableFuture) this.quaternary;
                UUID uuid = (UUID) this.secondary;
                String id = uuid.toString();
                androidx.work.u_2 logger = androidx.work.u_2.d();
                String tag = ProgressUpdateWorker.TAG;
                androidx.work.i_2 data = (androidx.work.i_2) this.tertiary;
                logger.a(tag, "Updating progress for " + uuid + " (" + data + ")");
                WorkDatabase workDatabase = ((ProgressUpdateWorker) this.primary).workDatabase;
                // setTransactionSuccessful is reached only when nothing threw, so on any exception
                // the endTransaction in finally closes the outer transaction without marking it
                // successful.
                workDatabase.beginTransaction();
                try {
                    WorkSpecRecord workSpec = workDatabase.workSpecDao().getWorkSpec(id);
                    // A missing spec throws here; the catch below logs it and passes it to the
                    // future, so it never escapes run().
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only a spec in state 2 gets its progress stored; any other state is logged
                    // as not RUNNING and still completes the future with null.
                    if (workSpec.state == 2) {
                        WorkProgressRecord workProgressRecord = new WorkProgressRecord(id, data);
                        WorkProgressDaoImpl workProgressDao = workDatabase.workProgressDao();
                        androidx.room.m_2 database = (WorkDatabase_Impl) workProgressDao.database;
                        database.assertNotSuspendingTransaction();
                        // The insert has its own begin, success and end calls, so endTransaction
                        // runs even if insert throws, and that exception then reaches the outer
                        // catch.
                        database.beginTransaction();
                        try {
                            ((WorkProgressInsertAdapter) workProgressDao.insertAdapter).insert(workProgressRecord);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } else {
                        androidx.work.u_2.d().g(tag, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    // The future is completed before the outer transaction is marked successful
                    // and ended, so a listener on it may run before the finally block finishes.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    androidx.work.u_2.d().c(ProgressUpdateWorker.TAG, "Error updating Worker progress", throwable);
                    future.setException(throwable);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            }
            // Kind 2 answers a bundling request: if the services check fails it replies at once
            // with an empty array, otherwise it defers the work to a kind 7 task.
            case 2: {
                AppMeasurementController controller = ((AppMeasurementDynamiteService) this.primary).a.getController();
                y6_2 callback = (y6_2) this.secondary;
                zzba event = (zzba) this.tertiary;
                String appId = (String) this.quaternary;
                // Both checks run before anything else, so calling off the worker thread or before
                // initialization fails before any log or reply.
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                MeasurementApp app = (MeasurementApp) controller.app;
                BaseComponent gateComponent = app.featureGate;
                MeasurementApp.checkComponent(gateComponent);
                MeasurementApp componentApp = (MeasurementApp) gateComponent.app;
                // The call returns 0 (ConnectionResult.SUCCESS) only when the services are present
                // and new enough; any other code takes the warning path.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(componentApp.context, 12451000) != 0) {
                    AppLogger logger = app.logger;
                    MeasurementApp.checkLogger(logger);
                    logger.warning.log("Not bundling data. Service unavailable or out of date");
                    FeatureGate featureGate = app.featureGate;
                    MeasurementApp.checkComponent(featureGate);
                    // Unlike the null kind 7 may send, this reply is a non-null, zero-length
                    // array.
                    featureGate.sendBytes(callback, new byte[0]);
                } else {
                    // The five-argument constructor puts controller, event, appId and callback in
                    // primary, secondary, tertiary and quaternary, the slots case 7 reads.
                    controller.runOrQueue(new TaskRunnable(controller, event, appId, callback, 7));
                }
                return;
            }
            // Kind 3 reads queued upload batches for appId, drops those not allowed or not yet
            // due, refreshes item times in each payload, and sends the rest to the listener in
            // primary.
            case 3: {
                MeasurementScope scope = (MeasurementScope) this.secondary;
                String appId = (String) this.tertiary;
                zznm uploadRequest = (zznm) this.quaternary;
                EventListener callback = (EventListener) this.primary;
                ComponentHost host = scope.host;
                host.checkStarted();
                host.scheduler().n();
                host.checkReady();
                // When BATCH_BACKOFF_TASK is enabled for the app, a BatchBackoffTask is handed to
                // the scheduler before the queue is read.
                if (host.config().isEnabled(appId, Flags.BATCH_BACKOFF_TASK)) {
                    host.scheduler().x(new BatchBackoffTask(host, appId, 0));
                }
                n8_2 storage = host.storage;
                ComponentHost.checkComponent(storage);
                // The number of batches read is bounded by the UPLOAD_BATCH_LIMIT flag value.
                List queuedBatches = storage.x(appId, uploadRequest, (Integer) Flags.UPLOAD_BATCH_LIMIT.get(null));
                ArrayList<zznk> batches = new ArrayList<>();
                for (QueuedUploadBatch batch : (List<QueuedUploadBatch>) queuedBatches) {
                    String url = batch.url;
                    long lastUploadMillis = batch.lastUploadMillis;
                    long rowId = batch.rowId;
                    // A batch whose URL canUploadTo refuses is logged and left out of the reply;
                    // later batches are still checked.
                    if (!host.canUploadTo(appId, url)) {
                        host.logger().verbose.logValues("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, rowId, batch.url);
                        continue;
                    }
                    int retryCount = batch.retryCount;
                    // A retry count of 0 skips the due check entirely.
                    if (retryCount > 0) {
                        int maxRetries = (Integer) Flags.MAX_RETRY_COUNT.get(null);
                        boolean due = false;
                        // A limit of 0 or less means no limit; otherwise a batch with more retries
                        // than the limit keeps due false and is skipped on every run.
                        if (maxRetries <= 0 || retryCount <= maxRetries) {
                            // Example: initial 1000 ms, cap 10000 ms and retryCount 4 give three
                            // doublings, 2000, 4000, 8000, so the batch is due 8000 ms after
                            // lastUploadMillis; retryCount 5 reaches 16000, cut to 10000;
                            // retryCount 1 keeps 1000.
                            long delay = (Long) Flags.INITIAL_RETRY_DELAY.get(null);
                            long maxDelay = (Long) Flags.MAX_RETRY_DELAY.get(null);
                            // Exponential backoff: the delay doubles per retry and is capped at the maximum (also on overflow).
                            for (int attempt = 1; attempt < retryCount; attempt++) {
                                delay += delay;
                                if (delay >= maxDelay || delay < 0L) {
                                    delay = maxDelay;
                                    break;
                                }
                            }
                            // A batch whose due time equals the current time counts as due.
                            due = host.clock().currentTimeMillis() >= delay + lastUploadMillis;
                        }
                        if (!due) {
                            host.logger().verbose.logValues("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId, rowId, lastUploadMillis);
                            continue;
                        }
                    }
                    // Keys and values are cast to String as they are copied, so a non-string
                    // header entry throws ClassCastException.
                    Bundle bundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) batch.headers.entrySet()) {
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                    long batchRowId = batch.rowId;
                    o1_2 payload = batch.payload;
                    String batchUrl = batch.url;
                    k9_2 uploadType = batch.uploadType;
                    long creationMillis = batch.creationMillis;
                    zznk uploadBatch = new zznk(batchRowId, payload.a(), batchUrl, bundle, uploadType.a, creationMillis, "");
                    try {
                        // A payload that fails to parse jumps to the catch, which logs the app id
                        // and drops only this batch.
                        i2_2 batchBuilder = (fb) ProtoSerializer.mergeFrom(gb_2.C(), uploadBatch.b);
                        // Each item is rebuilt with a fresh clock reading and written back at the
                        // same index.
                        for (int index = 0; index < ((gb_2) batchBuilder.b).w(); index++) {
                            i2_2 itemBuilder = (hb) ((gb_2) batchBuilder.b).x(index).m();
                            long currentTimeMillis = host.clock().currentTimeMillis();
                            itemBuilder.b();
                            ((ib) itemBuilder.b).m0(currentTimeMillis);
                            batchBuilder.b();
                            ((gb_2) batchBuilder.b).E(index, (ib) itemBuilder.f());
                        }
                        uploadBatch.b = ((gb_2) batchBuilder.f()).a();
                        // The debug string is only built when the tag is loggable at
                        // Log.VERBOSE. Otherwise uploadBatch.g keeps the empty string
                        // given to the constructor.
                        if (Log.isLoggable(host.logger().logTag(), Log.VERBOSE)) {
                            ProtoSerializer serializer = host.serializer;
                            ComponentHost.checkComponent(serializer);
                            uploadBatch.g = serializer.toDebugString((gb_2) batchBuilder.f());
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException parseException) {
                        host.logger().warning.logValue(appId, "Failed to parse queued batch. appId");
                        continue;
                    }
                    batches.add(uploadBatch);
                }
                // The reply is sent even when every batch was skipped, and then holds an empty
                // list.
                zzno response = new zzno(batches);
                try {
                    // A RemoteException from the listener is logged and not rethrown.
                    callback.sendEvent(response);
                    host.logger().verbose.logValues("[sgtm] Sending queued upload batches to client. appId, count", appId, response.a.size());
                } catch (RemoteException remoteException) {
                    host.logger().error.logValues("[sgtm] Failed to return upload batches for app", appId, remoteException);
                }
                return;
            }
            // Kind 4 saves or clears the default event parameters of appId and, after a save, may
            // trigger a backfill of events recorded since the app info's timestamp.
            case 4: {
                MeasurementScope scope = (MeasurementScope) this.secondary;
                Bundle params = (Bundle) this.tertiary;
                String appId = (String) this.quaternary;
                zzt appInfo = (zzt) this.primary;
                boolean empty = params.isEmpty();
                ComponentHost host = scope.host;
                // An empty bundle clears the app's row instead of saving an empty parameter set,
                // and no backfill check follows.
                if (empty) {
                    n8_2 storage = host.storage;
                    ComponentHost.checkComponent(storage);
                    storage.n();
                    storage.p();
                    try {
                        storage.g0().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException sqlException) {
                        AppLogger logger = ((MeasurementApp) storage.a).logger;
                        MeasurementApp.checkLogger(logger);
                        logger.error.logValue(sqlException, "Error clearing default event params");
                    }
                } else {
                    n8_2 storage = host.storage;
                    ComponentHost.checkComponent(storage);
                    MeasurementApp storageApp = (MeasurementApp) storage.a;
                    storage.n();
                    storage.p();
                    // The parameters are wrapped in an event named "dep" with zeroed times so the
                    // serializer can turn them into bytes for the parameters column.
                    DefaultParamsEvent defaultParamsEvent = new DefaultParamsEvent((MeasurementApp) storage.a, "", appId, "dep", 0L, 0L, 0L, params);
                    ProtoSerializer serializer = storage.b.serializer;
                    ComponentHost.checkComponent(serializer);
                    byte[] data = serializer.toProto(defaultParamsEvent).a();
                    AppLogger logger = storageApp.logger;
                    MeasurementApp.checkLogger(logger);
                    logger.verbose.logValues("Saving default event parameters, appId, data size", appId, data.length);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", appId);
                    contentValues.put("parameters", data);
                    try {
                        // With SQLiteDatabase.CONFLICT_REPLACE each app
                        // keeps at most one row and a new save replaces the old one.
                        if (storage.g0().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                            MeasurementApp.checkLogger(logger);
                            logger.error.logValue(AppLogger.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException sqlException) {
                        MeasurementApp.checkLogger(logger);
                        logger.error.logValues("Error storing default event parameters. appId", AppLogger.safeAppId(appId), sqlException);
                    }
                    // A failed insert or a SQLiteException is only logged; the backfill check
                    // still runs.
                    n8_2 backfillStorage = host.storage;
                    ComponentHost.checkComponent(backfillStorage);
                    // This value is the lower bound for both raw_events counts below.
                    long timestamp = appInfo.D;
                    try {
                        // With escape '!', the pattern '!_%' matches names starting with a literal
                        // underscore. The branch returns if any event since the timestamp lacks
                        // that prefix, or if none has it, so it goes on only when all such events
                        // are underscore-named and at least one exists: "_a" alone goes on, "_a"
                        // plus "click" stops.
                        if (backfillStorage.J("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(timestamp)}, 0L) > 0L
                                || backfillStorage.J("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(timestamp)}, 0L) <= 0L) {
                            return;
                        }
                    } catch (SQLiteException sqlException) {
                        // A query error is logged and ends the branch without the backfill.
                        AppLogger backfillLogger = ((MeasurementApp) backfillStorage.a).logger;
                        MeasurementApp.checkLogger(backfillLogger);
                        backfillLogger.error.logValue(sqlException, "Error checking backfill conditions");
                        return;
                    }
                    n8_2 eventStorage = host.storage;
                    ComponentHost.checkComponent(eventStorage);
                    // Reached only when the counts found solely underscore-prefixed events since
                    // the timestamp; the saved bundle is passed with appId and that timestamp.
                    eventStorage.V(appId, timestamp, null, params);
                }
                return;
            }
            // Kind 5 reads the app info after the worker-thread and initialization checks and
            // queues a q7_2 task of kind 3 with the reference and both strings.
            case 5: {
                String first = (String) this.tertiary;
                String second = (String) this.quaternary;
                AppMeasurementController controller = ((MeasurementApp) ((ActivityTracker) this.primary).owner).getController();
                AtomicReference atomicReference = (AtomicReference) this.secondary;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                zzt appInfo = controller.getAppInfo(false);
                controller.runOrQueue(new q7_2(controller, atomicReference, first, second, appInfo, 3));
                return;
            }
            // Kind 6 mirrors kind 5 but starts from the dynamite service's controller and forwards
            // the callback instead of a reference, with q7_2 kind 4.
            case 6: {
                AppMeasurementController controller = ((AppMeasurementDynamiteService) this.primary).a.getController();
                y6_2 callback = (y6_2) this.secondary;
                String first = (String) this.tertiary;
                String second = (String) this.quaternary;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                zzt appInfo = controller.getAppInfo(false);
                controller.runOrQueue(new q7_2(controller, first, second, appInfo, callback, 4));
                return;
            }
            // Kind 7 is queued by kind 2 and asks the connected service to transform the event for
            // appId into bytes.
            case 7: {
                y6_2 callback = (y6_2) this.quaternary;
                AppMeasurementController controller = (AppMeasurementController) this.primary;
                // bytes stays null unless the service call returns, so a missing service and a
                // RemoteException both reply with null.
                byte[] bytes = null;
                try {
                    MeasurementService service = controller.service;
                    if (service != null) {
                        bytes = service.transformEventBytes((zzba) this.secondary, (String) this.tertiary);
                        // The timeout is reset only after a successful service call.
                        controller.resetTimeout();
                    } else {
                        AppLogger logger = ((MeasurementApp) controller.app).logger;
                        MeasurementApp.checkLogger(logger);
                        logger.error.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException remoteException) {
                    AppLogger logger = ((MeasurementApp) controller.app).logger;
                    MeasurementApp.checkLogger(logger);
                    logger.error.logValue(remoteException, "Failed to send event to the service to bundle");
                } finally {
                    FeatureGate featureGate = ((MeasurementApp) controller.app).featureGate;
                    MeasurementApp.checkComponent(featureGate);
                    // Being in finally, sendBytes answers the callback on every path, even when
                    // the service call throws an unchecked exception.
                    featureGate.sendBytes(callback, bytes);
                }
                return;
            }
            // Kind 8 asks the service for upload batches, handing the result to a LogLevel built
            // over the controller and the shared reference.
            case 8: {
                AppMeasurementController controller = (AppMeasurementController) this.secondary;
                AtomicReference atomicReference = (AtomicReference) this.tertiary;
                zzt appInfo = (zzt) this.quaternary;
                zznm uploadRequest = (zznm) this.primary;
                // notifyAll below may only be called while holding this monitor, and holding it
                // orders the request against threads waiting on the same reference.
                synchronized (atomicReference) {
                    try {
                        MeasurementService service = controller.service;
                        if (service == null) {
                            AppLogger logger = ((MeasurementApp) controller.app).logger;
                            MeasurementApp.checkLogger(logger);
                            logger.error.log("[sgtm] Failed to get upload batches; not connected to service");
                        } else {
                            // A null appInfo throws here, before any remote call is made.
                            Preconditions.checkNotNull(appInfo);
                            service.uploadBatch(appInfo, uploadRequest, new LogLevel(controller, atomicReference));
                            controller.resetTimeout();
                        }
                    } catch (RemoteException remoteException) {
                        AppLogger logger = ((MeasurementApp) controller.app).logger;
                        MeasurementApp.checkLogger(logger);
                        logger.error.logValue(remoteException, "[sgtm] Failed to get upload batches; remote exception");
                        // Only the RemoteException path calls notifyAll, waking threads that wait
                        // on this reference.
                        atomicReference.notifyAll();
                    }
                }
                return;
            }
            // Kind 9 builds an event with origin "auto" for appId, stamped with both wall-clock
            // and elapsed-realtime readings, and feeds it to the host.
            case 9: {
                ComponentHost host = ((MeasurementServiceEntry) this.primary).host;
                // With USE_CONSENT_STATE enabled the host's current consent state is attached;
                // otherwise the fixed r8_2.k9 value is used.
                r8_2 consentState = host.config().isEnabled(null, Flags.USE_CONSENT_STATE) ? host.consentState : r8_2.k9;
                FeatureGate featureGate = host.featureGate();
                String appId = (String) this.secondary;
                // checkNotNull turns a null result from createEvent into a NullPointerException
                // instead of passing null to handleEvent.
                host.handleEvent(Preconditions.checkNotNull(featureGate.createEvent(appId, (String) this.tertiary, (Bundle) this.quaternary, "auto",
                        host.clock().currentTimeMillis(), host.clock().elapsedRealtime(), false, consentState)), appId);
                return;
            }
            // Kind 10 starts, from the activity in secondary, an intent that ConsentIntentFactory
            // builds from both strings and the map in primary; the result comes back with request
            // code 0.
            case 10: {
                String first = (String) this.tertiary;
                String second = (String) this.quaternary;
                ((Activity) this.secondary).startActivityForResult(ConsentIntentFactory.createIntent(first, second, (Map) this.primary), 0);
                return;
            }
            // Any kind not matched above calls show on the session's bound service with the
            // package name, both strings, the extras and the session callback.
            default: {
                HsdpSession session = (HsdpSession) this.secondary;
                String first = (String) this.tertiary;
                String second = (String) this.quaternary;
                Bundle extras = (Bundle) this.primary;
                try {
                    HsdpService service = (HsdpService) session.client.service;
                    // When the client holds no service, nothing is called and nothing is logged.
                    if (service != null) {
                        String packageName = session.context.getPackageName();
                        HsdpCallback callback = session.callback;
                        ((HsdpServiceProxy) service).show(packageName, first, second, extras, callback);
                    }
                } catch (DeadObjectException e) {
                    // DeadObjectException extends RemoteException, so its catch must come first;
                    // both are logged and not rethrown.
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.show", e);
                }
                return;
            }
        }
    }

    /**
     * The first three arguments go to secondary, tertiary and quaternary and the fourth to
     * primary, an order unlike the five-argument constructor's.
     */
    public TaskRunnable(Object secondary, Object tertiary, Object quaternary, Object primary, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primary = primary;
    }

    /**
     * Fills the fields in parameter order; kind 2 uses this form for the kind 7 task it queues.
     */
    public TaskRunnable(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
