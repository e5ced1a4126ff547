/*
 * Animated-content slot for a text entry. It shows a country flag chosen from the text's last
 * dash-separated part, then the full text in labelLarge with 8 dp start padding, then a weighted
 * spacer that takes the leftover width.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class TitleContent2 implements Function4 {
    public final String $first;

    public TitleContent2(String text) {
        $first = text;
    }

    @Override
    public final Object invoke(Object scope, Object visible, Object composer, Object changed) {
        LayoutScope $this$AnimatedContent = (LayoutScope) scope;
        ((Boolean) visible).getClass();
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        $this$AnimatedContent.getClass();
        // When bits 1-2 (mask 6) are unset, they are filled with 4 if the scope changed and 2 if
        // it did not.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$AnimatedContent) ? 4 : 2;
        }
        // Mask 0x83 keeps bits 0, 1 and 7, and the body is skipped only when they equal exactly
        // 130 (0x82). For example, 0x84 gives 0x80, so the body runs.
        if ($composer.shouldExecute(($changed & 0x83) != 130, $changed & 1)) {
            String[] separators = {"-"};
            // The flag code is the last piece after splitting on "-", lowercased with Locale.ROOT:
            // "en-US" gives "us". Text with no dash is used whole, lowercased.
            String lowerCase = ((String) CollectionUtils.last(PolylineUtils.split($first, separators, 6))).toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            CountryFlag.INSTANCE.ShowFlag(null, 0.0f, lowerCase, null, null, $composer, 196608, 27);
            Modifier.Companion modifier = Modifier.Companion;
            // The text gets only an 8 dp start padding. Under Kotlin's default-argument mask, 14
            // (binary 1110) marks the other three padding values as defaulted.
            TextViews.Text($first, Paddings.padding(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((TypeScale) $composer.consume(LocalTypography.local)).labelLarge, $composer, 48, 24960, 110588);
            Spacers.Spacer($this$AnimatedContent.weight(1.0f, Sizes.width(modifier, 8.0f), true), $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
