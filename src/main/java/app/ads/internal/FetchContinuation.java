/*
 * Resume state for AdSessionRepository.fetch: invokeSuspend stores the resumed value, sets the
 * sign bit of flags, then calls fetch again with a null first argument and this object.
 */
package app.ads.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final AdSessionRepository owner;
    public int flags;
    public Object result;

    public FetchContinuation(AdSessionRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
