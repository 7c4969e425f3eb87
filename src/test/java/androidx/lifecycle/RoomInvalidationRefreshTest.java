/*
 * Checks Room's InvalidationTracker on an m_2 database with two tables. After a row is written to
 * "items", one refresh gives the observer of both tables exactly {"items"}. A second refresh with
 * no new writes gives it nothing.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;
import androidx.room.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomInvalidationRefreshTest {

    @Test
    public void refreshTellsObserversOfTheWrittenTablesOnce() {
        m_2 database = new m_2() {
            @Override
            protected void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY)");
                db.execSQL("CREATE TABLE other (id INTEGER PRIMARY KEY)");
            }
        };
        InvalidationTracker tracker = new InvalidationTracker(database, "items", "other");
        // Running executor work inline makes refreshVersionsAsync finish before it returns, so the
        // assertion needs no waiting.
        tracker.executor = Runnable::run;
        List<Set<String>> seen = new ArrayList<>();
        tracker.addObserver(new InvalidationTracker.Observer("items", "other") {
            @Override
            public void onInvalidated(Set<String> tables) {
                seen.add(tables);
            }
        });
        database.getDb().execSQL("INSERT INTO items VALUES (1)");
        tracker.refreshVersionsAsync();
        // No table has changed since the first refresh, so this one must not notify again.
        tracker.refreshVersionsAsync();
        assertEquals(Collections.singletonList(Collections.singleton("items")), seen);
    }
}
