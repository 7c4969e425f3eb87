/*
 * Keeps ad sessions in a concurrent map by id and exposes three suspend functions written as
 * explicit state machines over Kotlin continuations. fetch returns the session for an id, creating
 * it if needed, and resolve finds the session whose entries contain a given entry; both do their
 * map work inside withContext on the io context. processEntries chains the two: it fetches the
 * target session, resolves each entry in turn, and inserts the entries no session holds at the
 * requested index. On each call, a function either reuses its own continuation when resuming or
 * wraps the caller's. A flags value of 0 starts the work, and any other value resumes from the
 * stored result.
 */
package app.ads.internal;

import adsession.AdSession;
import entries.Entry;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad-session store: sessions by id, read and written on the io context. Its suspend functions
 * take (args..., Continuation) and resume through ContinuationCall, FetchContinuation and
 * SessionLoopContinuation.
 */
public final class AdSessionRepository {
    private final Map<String, AdSession> sessions = new ConcurrentHashMap<>();
    private final CoroutineContext io;

    public AdSessionRepository(CoroutineContext io) {
        this.io = io;
    }

    /** The session that holds entry, or null. */
    public Object resolve(Object entry, Continuation completion) {
        ContinuationCall c;
        // A resumption arrives with the sign bit of flags set; clearing that bit reuses the same
        // continuation instead of wrapping it again.
        if (completion instanceof ContinuationCall && (((ContinuationCall) completion).flags & Integer.MIN_VALUE) != 0) {
            c = (ContinuationCall) completion;
            c.flags -= Integer.MIN_VALUE;
        } else {
            c = new ContinuationCall(this, (ContinuationImpl) completion);
        }
        // On first entry, the state is set to 1 and whatever withContext returns is handed back,
        // which may be the suspension marker; on resumption the result is read from c.result.
        if (c.flags == 0) {
            c.flags = 1;
            return BuildersKt.withContext(io, (scope, cont) -> {
                // Linear scan over all sessions; the first one whose entries contain the entry is
                // returned.
                for (AdSession session : sessions.values()) {
                    if (session.entries.contains(entry)) {
                        return session;
                    }
                }
                return null;
            }, c);
        }
        ResultKt.throwOnFailure(c.result);
        return c.result;
    }

    /** The session stored under id, stored new on first use. */
    public Object fetch(Object id, Continuation completion) {
        FetchContinuation c;
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            c = (FetchContinuation) completion;
            c.flags -= Integer.MIN_VALUE;
        } else {
            c = new FetchContinuation(this, (ContinuationImpl) completion);
        }
        if (c.flags == 0) {
            c.flags = 1;
            // computeIfAbsent makes creation atomic per id, so concurrent fetches of a new id get
            // the same session.
            return BuildersKt.withContext(io, (scope, cont) -> sessions.computeIfAbsent((String) id, AdSession::new), c);
        }
        ResultKt.throwOnFailure(c.result);
        return c.result;
    }

    /**
     * Inserts into the session of id, at index, those of entries that no session holds yet, and
     * returns that session.
     */
    public Object processEntries(Object id, int index, Object entries, Continuation completion) {
        SessionLoopContinuation c;
        if (completion instanceof SessionLoopContinuation && (((SessionLoopContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            c = (SessionLoopContinuation) completion;
            c.flags -= Integer.MIN_VALUE;
        } else {
            c = new SessionLoopContinuation(this, (ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = c.result;
        // State 0 is a fresh call; any other state is a resumption, and its result is checked for
        // failure first.
        switch (c.flags) {
            case 0:
                c.session = this;
                c.index = index;
                // These locals are kept in the continuation so they survive suspension between the
                // fetch and each resolve.
                c.iterator = ((Collection) entries).iterator();
                c.flags = 1;
                result = fetch(id, c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
        }
        // State 1 means the fetch has just finished and its result is the target session; state 2
        // means a resolve for c.item has finished, and a null result means no session holds that
        // entry, so it is kept.
        if (c.flags == 1) {
            c.adSession = (AdSession) result;
            c.items = new ArrayList();
        } else if (result == null) {
            c.items.add(c.item);
        }
        while (c.iterator.hasNext()) {
            c.item = (Entry) c.iterator.next();
            c.flags = 2;
            result = c.session.resolve(c.item, c);
            if (result == suspended) {
                return suspended;
            }
            // Entries already in any session, including the target, are skipped; duplicates within
            // the input list are both kept.
            if (result == null) {
                c.items.add(c.item);
            }
        }
        // With target entries [a, b] and index 1, the new items go between a and b; an index
        // greater than the entry count throws IndexOutOfBoundsException.
        c.adSession.entries.addAll(c.index, c.items);
        return c.adSession;
    }
}
