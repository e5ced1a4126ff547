/*
 * Captures the arguments of one ListContent call so that invoking this object with a Composer can
 * run ListContent again with the same values. The changed argument passed to invoke is unboxed,
 * but its value is not used; the flag mask comes from the stored changedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

/**
 * Restart callback: runs ListContent again with the captured arguments when the composer restarts
 * this group.
 */
public final class ListContentLambda implements Function2 {

    public final ListContentState state;
    public final boolean flag;
    public final int count;
    public final List items;
    public final Object payload;
    public final Function2 contentBlock;
    public final Function2 trailingBlock;
    public final Function1 onChange;
    public final Function6 rowContent;
    /**
     * Flags from the captured call; invoke forces the lowest bit on before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Stores each argument as given, with no null checks, so the restarted call sees exactly these
     * references.
     */
    public ListContentLambda(ListContentState state, boolean flag, int count, List items, Object payload, Function2 contentBlock, Function2 trailingBlock, Function1 onChange, Function6 rowContent, int changedFlags) {
        this.state = state;
        this.flag = flag;
        this.count = count;
        this.items = items;
        this.payload = payload;
        this.contentBlock = contentBlock;
        this.trailingBlock = trailingBlock;
        this.onChange = onChange;
        this.rowContent = rowContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Throws ClassCastException if the caller passes anything other than a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // ORing in 1 sets the lowest flag bit before the update; for example, changedFlags 6
        // becomes 7.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // Arguments are passed in captured order, followed by the composer and mask.
        ListContentKt.ListContent(
                this.state,
                this.flag,
                this.count,
                this.items,
                this.payload,
                this.contentBlock,
                this.trailingBlock,
                this.onChange,
                this.rowContent,
                composer,
                mask
        );

        // Function2 must return an object, so the Unit value is returned.
        return Unit.INSTANCE;
    }
}
