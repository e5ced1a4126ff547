/*
 * Restart lambda for the FilterList composable: it captures every FilterList argument and, when
 * invoked with a Composer, calls FilterList again with the same captured values. The second invoke
 * argument is ignored. The changed flags are recomputed on each call, while changedMask is passed
 * through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.ContentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable4 implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final ContentType contentType;
    public final List items;
    public final ButtonColors3 state;
    public final Function1 onClick;
    public final Function1 onSelect;
    public final int changed;
    public final int changedMask;

    public ContentComposable4(Modifier modifier, int count, ContentType contentType, List items, ButtonColors3 state, Function1 onClick, Function1 onSelect, int changed, int changedMask) {
        this.modifier = modifier;
        this.count = count;
        this.contentType = contentType;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;

        // Setting bit 0 before updateChangedFlags means a captured changed of 6 becomes 7 and one
        // of 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // The Composer comes from the caller, and the other arguments are the captured fields, in
        // constructor order.
        FilterListKt.FilterList(this.modifier, this.count, this.contentType, this.items, this.state, this.onClick, this.onSelect, composer, updatedChanged, this.changedMask);

        return Unit.INSTANCE;
    }
}
