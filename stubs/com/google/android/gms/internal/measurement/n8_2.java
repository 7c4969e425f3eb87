// Stand-in for the measurement event store: app records, properties and queued batches in memory; events, default parameters and trigger URIs in the app's SQLite database.
package com.google.android.gms.internal.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import analytics.AppRecord;
import analytics.ComponentHost;
import analytics.MeasurementApp;
import analytics.QueuedUploadBatch;

import com.google.android.gms.measurement.internal.zznm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class n8_2 {
    public final Object a;
    public final ComponentHost b;
    /**
     * App records, properties and queued batches live only in memory and are lost with the object,
     * whereas the real store keeps them in its SQLite database.
     */
    public final Map<String, AppRecord> apps = new HashMap<>();
    public final Map<String, List<Object>> conditionalProperties = new HashMap<>();
    public final Map<String, List<Object>> userProperties = new HashMap<>();
    public final List<QueuedUploadBatch> queuedBatches = new ArrayList<>();
    private SQLiteDatabase db;
    public boolean initialized;

    public n8_2(ComponentHost host) {
        this.a = host.app;
        this.b = host;
    }

    public AppRecord u0(String appId) {
        return apps.get(appId);
    }

    public List<Object> o0(String appId, String origin, String name) {
        return new ArrayList<>(conditionalProperties.getOrDefault(appId + "/" + origin + "/" + name, new ArrayList<>()));
    }

    public List<Object> s0(String appId, String origin, String name) {
        return new ArrayList<>(userProperties.getOrDefault(appId + "/" + origin + "/" + name, new ArrayList<>()));
    }

    /** Checks that the store is used on the worker thread. */
    public void n() {
        b.scheduler().n();
    }

    /** Checks that the store is set up. */
    public void p() {
        b.checkInitialized();
    }

    public void q() {
        initialized = true;
    }

    /** Opens the database. */
    public void B() {
        g0();
    }

    public boolean c0() {
        return g0().isOpen();
    }

    /**
     * Only three minimal tables are created, with no schema version or upgrades, unlike the real
     * measurement database.
     */
    public synchronized SQLiteDatabase g0() {
        if (db == null) {
            db = ((MeasurementApp) a).context.openOrCreateDatabase("google_app_measurement.db", Context.MODE_PRIVATE, null);
            db.execSQL("create table if not exists default_event_params (app_id text primary key, parameters blob)");
            db.execSQL("create table if not exists raw_events (app_id text, timestamp integer, name text, default_params text)");
            db.execSQL("create table if not exists trigger_uris (app_id text, trigger_uri text, timestamp_millis integer, source integer)");
        }
        return db;
    }

    public long J(String sql, String[] args, long defaultValue) {
        try (Cursor cursor = g0().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        }
    }

    public void insertEvent(String appId, long timestamp, String name) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("timestamp", timestamp);
        values.put("name", name);
        g0().insert("raw_events", null, values);
    }

    /** Backfills the default parameters into the app's events from the timestamp on. */
    public void V(String appId, long timestamp, Object unused, Bundle params) {
        // Only the parameter names are stored, as the text form of the key set, so the parameter
        // values are dropped.
        g0().execSQL("update raw_events set default_params=? where app_id=? and timestamp>=?",
                new Object[] {String.valueOf(params.keySet()), appId, timestamp});
    }

    public List<QueuedUploadBatch> x(String appId, zznm request, Integer limit) {
        List<QueuedUploadBatch> batches = new ArrayList<>();
        for (QueuedUploadBatch batch : queuedBatches) {
            if (batch.appId.equals(appId) && batches.size() < limit) {
                batches.add(batch);
            }
        }
        return batches;
    }
}
