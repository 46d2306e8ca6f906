/*
 * Runs as a two-argument suspend lambda that holds an EffectDelay. invoke builds a fresh instance
 * through create and runs its body at once. The body only rethrows a failed incoming result and
 * then returns Unit.INSTANCE.
 */
package app.ui;

import effects.EffectDelay;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendEffectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectDelay delay;

    public SuspendEffectBlock(EffectDelay value, Continuation continuation) {
        // Passes arity 2 to SuspendLambda, matching the two parameters of Function2.
        super(2, continuation);
        this.delay = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value; the new instance shares this instance's EffectDelay and takes the given
        // completion.
        return new SuspendEffectBlock(this.delay, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts scope to CoroutineScope, so any other type throws ClassCastException before the
        // body runs.
        return ((SuspendEffectBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the exception carried by a failed Result. With the Unit.INSTANCE
        // that invoke passes, it returns normally.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
