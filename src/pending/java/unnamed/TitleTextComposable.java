/*
 * Compose content lambda that draws the captured title at full width in ColorScheme3.surface with
 * the style read into bodyMedium, or nothing when the title is null.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextComposable implements Function2 {

	public final String title;

	public TitleTextComposable(String title) {
		this.title = title;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// shouldExecute gets whether the low two bits of the changed mask differ from 2, and also
		// the low bit; a false result skips the group.
		if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
			String str = this.title;
			if (str == null) {
				// The null branch still opens and closes an empty replace group under its own key,
				// so each branch has a distinct group.
				composer.startReplaceGroup(1006976057);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1006976058);

				Modifier fillMaxWidth = SizeModifiers.fillFraction(Modifier.Companion, 1.0F);
				long color = ColorScheme3.surface;

				TextStyle2 bodyMedium = ((fln) composer.consume(kln.a_4)).k;
				TextComposable.Text(str, fillMaxWidth, color, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(6), 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 0, 130040);

				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

}
