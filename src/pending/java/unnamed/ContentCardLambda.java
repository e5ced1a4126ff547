/*
 * Composable content block that takes a scope, a composer and change flags. When it has to run, it
 * wraps a ContentCardBody in a remembered composable lambda and places it inside
 * ResponsiveDialogContainer with the enabled flag and the store. The constructor stores several
 * state holders under other names than its parameters: selected goes to uiState, scrollState goes
 * to selected, and onDismiss goes to scrollState. ContentCardBody receives them in that field
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ContentCardLambda implements Function3 {
	public final ContentType contentType;

	public final boolean isEnabled;

	public final Navigator store;

	public final CommentListViewModel commentListViewModel;

	public final MutableState uiState;

	public final IconSource theme;

	public final MutableState expanded;

	public final int index;

	public final Integer count;

	public final MutableState visible;

	public final MutableState selected;

	public final MutableState scrollState;

	public ContentCardLambda(final boolean isEnabled, final Navigator store, final CommentListViewModel commentListViewModel, final MutableState selected, final IconSource theme, final MutableState expanded, final MutableState visible, final ContentType contentType, final int index, final Integer count, final MutableState scrollState, final MutableState onDismiss) {
		this.isEnabled = isEnabled;
		this.store = store;
		this.commentListViewModel = commentListViewModel;
		this.uiState = selected;
		this.theme = theme;
		this.expanded = expanded;
		this.visible = visible;
		this.contentType = contentType;
		this.index = index;
		this.count = count;
		this.selected = scrollState;
		this.scrollState = onDismiss;
	}

	@Override
	public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
		final ButtonColors3 scope = (ButtonColors3) scopeArg;
		final Composer composer = (Composer) composerArg;
		int changed = (Integer) changedArg;
		// When the caller left the scope's change bits unknown, the composer is asked whether the
		// scope changed. It then records 4 for changed or 2 for unchanged.
		if ((changed & 0x6) == 0) {
			changed |= (composer.changed(scope) ? 4 : 2);
		}
		// Composition is skipped only when the masked flags equal 0x12. The low bit is passed so
		// the composer can still force execution.
		if (composer.shouldExecute((0x13 & changed) != 0x12, changed & 0x1)) {
			final Navigator store = this.store;
			// rememberComposableLambda keeps one lambda instance across recompositions under the
			// given key and updates its captured body.
			DialogComposablesKt2.ResponsiveDialogContainer(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1269419399, true, new ContentCardBody(scope, this.commentListViewModel, this.uiState, this.theme, store, this.expanded, this.visible, this.contentType, this.index, this.count, this.selected, this.scrollState), composer, 54), this.isEnabled, store, false, composer, 0x6, 0x8);
		} else {
			// Nothing relevant changed, so the group is skipped and its previous output is kept.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
