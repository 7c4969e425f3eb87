/*
 * Resume state for AdSessionRepository.processEntries, keeping the repository, ad session, current
 * entry, collection, iterator and index across suspensions; invokeSuspend stores the resumed
 * value, sets the sign bit of flags and re-enters processEntries with null, 0, null and this
 * object.
 */
package app.ads.internal;

import adsession.AdSession;
import entries.Entry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class SessionLoopContinuation extends ContinuationImpl {

    public final AdSessionRepository owner;
    public int flags;
    public Object result;

    public AdSessionRepository session;
    public AdSession adSession;
    public Entry item;
    public Collection items;
    public Iterator iterator;
    public int index;

    public SessionLoopContinuation(AdSessionRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.processEntries(null, 0, null, this);
    }
}
