/*
 * Binds a reaction count row's arguments into a two-argument function. invoke casts its first
 * argument to Composer and calls ReactionCountsKt.ReactionCountsRow with the stored items, click
 * handler, modifier and style, returning Unit.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda3 implements Function2 {

	public final int changed;
	public final int changedFlags;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final LayoutDirection2 style;

	public ListContentLambda3(List items, Function1 onItemClick, Modifier modifier, LayoutDirection2 style, int changed, int changedFlags) {
		this.items = items;
		this.onItemClick = onItemClick;
		this.modifier = modifier;
		this.style = style;
		this.changed = changed;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;

		((Number) obj2).intValue();
		// The low bit is forced on in changed before conversion, for example 2 becomes 3, while
		// changedFlags is passed through as stored.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		ReactionCountsKt.ReactionCountsRow(this.items, this.onItemClick, this.modifier, this.style, composer, updateChangedFlags, this.changedFlags);
		return Unit.INSTANCE;
	}
}
