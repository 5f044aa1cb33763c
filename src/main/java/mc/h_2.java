package mc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * SuspendLambda under its short member names: g is invoke, h is create and k is invokeSuspend.
 */
public abstract class h_2 extends SuspendLambda {
    /**
     * arity is the lambda's parameter count, not counting the continuation.
     */
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** invoke: runs a fresh copy bound to the given continuation. */
    public abstract Object g(Object p1, Object p2);

    /** create: a copy of this block bound to the given continuation. */
    public abstract Continuation h(Object value, Continuation completion);

    /** invokeSuspend: the block's body. */
    public abstract Object k(Object result);

    public Object invoke(Object p1, Object p2) {
        // Subclasses implement g, h and k; overriding invoke, create or invokeSuspend directly
        // would bypass them.
        return g(p1, p2);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return h(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return k(result);
    }
}
