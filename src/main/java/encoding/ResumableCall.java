/*
 * Saves the state of a suspended TreeReader.readObject call; on resumption invokeSuspend stores
 * the delivered result and re-enters readObject with this same object.
 */
package encoding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import scopes.ReaderScope;

import java.util.LinkedHashMap;

public final class ResumableCall extends ContinuationImpl {
    public ReaderScope scope;
    public TreeReader savedReader;
    public LinkedHashMap map;
    public String key;
    public Object result;
    public int label;
    public final TreeReader owner;

    public ResumableCall(TreeReader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin convention that marks the call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return TreeReader.readObject(this.owner, null, this);
    }
}
