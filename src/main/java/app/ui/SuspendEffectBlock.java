package app.ui;

public final class SuspendEffectBlock extends zd.i_2 implements functions.Function2 {
    public final R1.f_2 delay;

    public SuspendEffectBlock(R1.f_2 value, xd.d_2 continuation) {
        // Arity 2 matches the two arguments of invoke.
        super(2, continuation);
        this.delay = value;
    }

    @Override
    public final xd.d_2 create(Object obj, xd.d_2 completion) {
        // Each run gets a new instance holding the same delay value.
        return new SuspendEffectBlock(this.delay, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendEffectBlock) create((Vd.A_2) obj, (xd.d_2) obj2)).invokeSuspend(td.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        C6.n.M(obj);
        return td.A_2.a;
    }
}
