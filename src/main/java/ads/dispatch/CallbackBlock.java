/*
 * A coroutine body that hands one load result to a LoadCallback. Kind 15 calls onSuccess with
 * value as a String; every other kind calls onError with value as a LoadError.
 */
package ads.dispatch;

import common.LoadError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import requests.LoadCallback;

/** The coroutine body that hands a load's outcome to its callback: kind 15 a body, 14 an error. */
public final class CallbackBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LoadCallback callback;
    private final Object value;
    private final int kind;

    public CallbackBlock(LoadCallback callback, Object value, Continuation<?> completion, int kind) {
        this(callback, value, completion, kind, false);
    }

    public CallbackBlock(LoadCallback callback, Object value, Continuation<?> completion, int kind, boolean flag) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Any kind but 15 takes the error branch, so value must then be a LoadError or the cast
        // throws.
        if (kind == 15) {
            callback.onSuccess((String) value);
        } else {
            callback.onError((LoadError) value);
        }
        return Unit.INSTANCE;
    }
}
