/*
 * Suspend lambda with three bodies picked by kind, run as a coroutine started with a receiver.
 * Kind 0 logs the Kotlin runtime version under the BidMachine tag and returns Unit, kind 1 returns
 * i11.C(), and any other kind only returns Unit.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.i11;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import flow.ScopeHolder;
import kotlin.jvm.functions.Function2;
import kotlin.KotlinVersion;
import kotlin.ResultKt;
import kotlin.Unit;
import core.SdkLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    public MediaInitCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Ignores value and returns a fresh instance of the same kind with arity 2 and the given
     * completion, so each invocation starts with clean state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new MediaInitCoroutine(2, completion, 0);
            case 1:
                return new MediaInitCoroutine(2, completion, 1);
            default:
                return new MediaInitCoroutine(2, completion, 2);
        }
    }

    /**
     * Casts the receiver according to kind, builds a fresh instance through create and runs its
     * body at once with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0:
                return ((MediaInitCoroutine) create((CoroutineScope) receiver,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MediaInitCoroutine) create((i11) receiver,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MediaInitCoroutine) create((ScopeHolder) receiver,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work runs.
                ResultKt.throwOnFailure(result);
                SdkLogger.log("BidMachine", "Kotlin runtime version is " + KotlinVersion.CURRENT);
                return unit;

            case 1:
                ResultKt.throwOnFailure(result);
                // Kind 1 returns the i11 instance rather than Unit.
                return i11.C();

            default:
                ResultKt.throwOnFailure(result);
                return unit;
        }
    }
}
