/*
 * Composable lambda that either draws a clickable icon, or a 24-unit placeholder when hasIcon is
 * false. The icon is enabled and tinted by whether the label text is empty. The whole body is
 * skipped when the change bits allow.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledIconContent implements Function2 {
    public final boolean hasIcon;
	public final String text;
	public final Function0 onClick;
	public final String contentDescription;

	public LabeledIconContent(boolean hasIcon, String label, Function0 onClick, String contentDescription) {
		this.hasIcon = hasIcon;
		this.text = label;
		this.onClick = onClick;
		this.contentDescription = contentDescription;
	}

	@Override
	public final Object invoke(Object composerObj, Object intObj) {
		Composer composer = (Composer)composerObj;
		int changed = (Integer)intObj;
		// (changed & 3) == 2 lets the composer skip the body.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			Modifier.Companion companion = Modifier.Companion;
			if (hasIcon) {
				// Each branch sits in its own replace group with a distinct key, so switching
				// hasIcon replaces the group rather than reusing the other branch's slots.
				composer.startReplaceGroup(-1570223640);
				// The click is enabled only when the text is not empty by PolylineUtils.isEmpty,
				// which matches the tint below.
				Modifier modifier = ClickableModifiers.clickable(companion, !PolylineUtils.isEmpty(text), null, null, this.onClick, 14);
                ImageVector painter = ResourceIcons.painterResource(2131232104, 6, composer);
				// Non-empty text uses the onSurface color and empty text uses the disabled color.
				long onLight = !PolylineUtils.isEmpty(text) ? ColorScheme3.onSurface : ColorScheme3.disabled;
				PainterImages.IconImage(painter, contentDescription, modifier, onLight, composer, 0, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-1569777209);
				g7i.a(i5l.p(companion, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
