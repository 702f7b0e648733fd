/*
 * Only kind 4 acts, and every other kind ignores onImageAvailable. The reader argument is always
 * dropped. owner and target are cast on each call, so an owner that is not a g0_2, or a target
 * that is not a U_2, throws ClassCastException then, not at construction.
 */
package wrappers;

import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.g0_2;

/**
 * Wraps a target for its owner. Kind 4 hands the reader's call on to the wrapped listener, naming
 * the owner as the reader.
 */
public class Wrapper implements U_2 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public Wrapper(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onImageAvailable(g0_2 reader) {
        switch (kind) {
            case 4:
                ((U_2) target).onImageAvailable((g0_2) owner);
                break;
        }
    }
}
