/*
 * Supplies a default value chosen by mode. Mode 0 returns a new mutable state with structural
 * equality holding a fresh CommentsObject, mode 1 returns EmptyValue.INSTANCE, and any other mode
 * returns Boolean.TRUE. Each mode 0 call builds a separate state, so two callers never share one.
 */
package unnamed;

import com.jalrilia.comment.CommentsObject;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction0 implements Function0 {
    public final int mode;
    public DefaultValueFunction0(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new CommentsObject(0, null, null, 4095), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1: {
                float spacing = LayoutDefaults.spacing;
                return EmptyValue.INSTANCE;
            }
            default: {
                float spacing = ScreenDefaults.spacing;
                return Boolean.TRUE;
            }
        }
    }
}
