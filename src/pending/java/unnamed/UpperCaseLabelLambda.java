/*
 * Item-row content lambda that draws an icon tinted by selection, the captured text upper-cased as
 * a label, and a 16-wide spacer after it.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class UpperCaseLabelLambda implements Function4 {

    public final String text;

    public UpperCaseLabelLambda(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object scopeObj, Object selectedObj, Object composerObj, Object flagsObj) {
        ItemScope itemScope = (ItemScope) scopeObj;
        boolean isSelected = (Boolean) selectedObj;
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) flagsObj;
        itemScope.getClass();

        // Bits 0x10 and 0x20 describe isSelected; when they are empty, Composer.changed sets 0x20
        // for changed or 0x10 for unchanged.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(isSelected) ? 0x20 : 0x10;
        }

        // The body is skipped only when shouldExecute returns false for (flags & 0x91) != 0x90 and
        // bit 0.
        if (composer.shouldExecute((changedFlags & 0x91) != 0x90, (changedFlags & 1))) {
            // Selection picks ColorScheme3.activeColor over Color2.inactive for the icon tint.
            IconComposables.Icon(PainterResources_androidKt.painterResource(2131231401, composer, 0), "", null, isSelected ? ColorScheme3.activeColor : Color2.inactive, composer, 0x38, 4);

            // Only the first side value, 8, is non-zero, which leaves a gap between the icon and
            // the label.
            Modifier modifier = ModifiersKt.paddingSides(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            Locale rootLocale = Locale.ROOT;
            // Locale.ROOT keeps case mapping the same under every device locale, so a Turkish
            // locale does not change how i is upper-cased.
            String label = text.toUpperCase(rootLocale);
            label.getClass();

            TextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.local)).labelLarge;
            TextComposable.text(label, modifier, ColorScheme3.labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);

            Modifier spacerModifier = PaddingModifier.width(Modifier.Companion, 16.0f);
            androidx.compose.foundation.layout.SpacerKt.Spacer(spacerModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
