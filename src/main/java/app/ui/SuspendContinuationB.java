/*
 * Continuation frame for ScrollConnection.handlePreFling. On resume, it stores the result, sets
 * the highest bit of savedState, and re-enters handlePreFling with a zero argument and itself as
 * the continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {

    public long pendingValue;
    public Object savedResult;
    public int savedState;
    public final ScrollConnection owner;

    public SuspendContinuationB(ScrollConnection owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.savedState |= Integer.MIN_VALUE;
        return this.owner.handlePreFling(0L, this);
    }
}
