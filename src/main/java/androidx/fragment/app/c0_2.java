package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * Not a library class: the NoWhenBranchMatchedException thrown after a `when` over a sealed UI
 * state that matched no branch. The kind number names the throwing site only.
 */
public final class c0_2 extends NoWhenBranchMatchedException {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }
}
