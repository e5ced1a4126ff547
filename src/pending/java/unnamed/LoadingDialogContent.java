package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Item content that shows one AuthorRow per index. The row gets onClick only past the first index
 * and while the state is not busy; otherwise it gets null.
 */
public final class LoadingDialogContent implements Function3 {
	
	public final boolean isDense;
	public final BaseContext state;
	public final Function0 onClick;
	@Override
	public final Object invoke(Object index, Object composerObj, Object changedObj) {
		int i = ((Integer) index).intValue();
		Composer composer = (Composer) composerObj;
		// When bits 1 and 2 of the passed flags are both clear, 4 or 2 is ORed in from
		// composer.changed(i). For example, 0 becomes 4 or 2, while 6 is kept as is.
		int changed = (((Integer) changedObj).intValue() & 6) == 0 ? (composer.changed(i) ? 4 : 2) | ((Integer) changedObj).intValue() : ((Integer) changedObj).intValue();
		// False only when bits 1 and 4 are set and bit 0 is clear, for example 18. In that case
		// only G runs.
		if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
			boolean dense = this.isDense;
			ComposeScreens.AuthorRow(StringResolver.stringResource(composer, !dense ? 2132018477 : 2132019080), null, i > 0 && !this.state.isBusy ? this.onClick : null, 0L, null, null, null, false, null, composer, 0, 506);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	public LoadingDialogContent(boolean z, BaseContext dialogState, Function0 dialogOnClick) {
		isDense = z;
		state = dialogState;
		onClick = dialogOnClick;
	}
}
