/*
 * Compose content lambda that draws the captured label in the theme's onSurfaceVariant color with
 * its label text style.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextComposable implements Function2 {

	public final String label;

	public LabelTextComposable(String label) {
		this.label = label;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Skips only when the low two bits of the changed mask equal 2 and the composer is
		// skipping. A mask of 2 while skipping goes to skipToGroupEnd, and a mask of 3 always
		// draws.
		if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
			String label = this.label;

			long onSurfaceVariant = ThemeProvider.colors(composer).onSurfaceVariant;
			TextStyle2 textStyle2 = ThemeProvider.typography(composer).labelStyle;

			TextComposable.Text(label, null, onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

}
