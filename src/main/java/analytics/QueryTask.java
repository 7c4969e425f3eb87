/*
 * Runs one storage query for an app id, origin and event name when call is invoked. Query types 0
 * and 1 use the storage's o0 method, while type 2 or any other value uses s0. Each path first
 * checks that the host is initialized and that its storage passes checkComponent, and only then
 * queries.
 */
package analytics;

import com.google.android.gms.internal.measurement.n8_2;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns a plain Object whose type depends on o0 or s0.
 */
public final class QueryTask implements Callable
{
    public QueryTask(final MeasurementScope owner, final String appId, final String origin, final String eventName, final int queryType) {
        this.queryType = queryType;
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Unlisted values fall to default, so queryType 7 runs the same s0 query as 2.
        switch (queryType) {
            case 0 : {
                owner.host.checkInitialized();
                final n8_2 eventDao = owner.host.storage;
                ComponentHost.checkComponent(eventDao);
                return eventDao.o0(appId, origin, eventName);
            }
            case 1: {
                owner.host.checkInitialized();
                final n8_2 eventDao = owner.host.storage;
                ComponentHost.checkComponent(eventDao);
                return eventDao.o0(appId, origin, eventName);
            }
            case 2: {
                owner.host.checkInitialized();
                final n8_2 eventDao = owner.host.storage;
                ComponentHost.checkComponent(eventDao);
                return eventDao.s0(appId, origin, eventName);
            }
           default: {
                owner.host.checkInitialized();
                final n8_2 eventDao = owner.host.storage;
                ComponentHost.checkComponent(eventDao);
                return eventDao.s0(appId, origin, eventName);
            }
        }
    }
    
    public final String appId;
    public final String eventName;
    public final String origin;
    public final MeasurementScope owner;
    public final int queryType;
}
