/*
 * Resume state for AdSessionRepository.resolve: invokeSuspend stores the resumed value, sets the
 * sign bit of flags, then calls resolve again with a null first argument and this object.
 */
package app.ads.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationCall extends ContinuationImpl {

    public final AdSessionRepository owner;
    public int flags;
    public Object result;

    public ContinuationCall(AdSessionRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
