/*
 * Draws gradient backgrounds as an empty Spacer whose background brush is built from (stop, color)
 * pairs. gradientBackground does the drawing and supplies default stops when asked.
 * defaultBackground and fadedBackground each call it with two stops: one ends in the theme
 * background color, the other fades the scrim from alpha 0 to a given alpha. Each composable opens
 * a restart group, uses change flags to decide whether to run or skip, and on exit registers a
 * lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class GradientBrushes {
    public static final GradientBrushes INSTANCE = new GradientBrushes();

    public static GradientBrush toBrush(Pair[] pairArr, Composer composer) {
        // Arrays.copyOf gives fromColorStops its own array, so later writes to pairArr do not
        // change these stops.
        return Brush.Companion.fromColorStops(Arrays.copyOf(pairArr, pairArr.length));
    }

    public final void gradientBackground(Modifier modifier, Pair<Float, Color2>[] pairs, Composer composer, int i, int i2) {
        Composer composerJ = composer.startRestartGroup(2075402686);
        int changed = i;
        // Bits under mask 6 describe the modifier; when the caller left them 0, the composer is
        // asked, and 4 is recorded if it changed and 2 if not.
        if ((i & 6) == 0) {
            changed |= composerJ.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            // Pairs use mask 48 in the same way, with 32 for changed and 16 for unchanged; when
            // bit 2 of i2 requests defaults, the passed array is not checked and counts as
            // unchanged.
            changed |= ((i2 & 2) == 0 && composerJ.changedInstance(pairs)) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and both unchanged bits, so the result equals 18 only when the 2 and
        // 16 bits are set and bit 0 is clear, e.g. 2 | 16 = 18; only then is false passed to
        // shouldExecute.
        if (!composerJ.shouldExecute((changed & 19) != 18, changed & 1)) {
            composerJ.skipToGroupEnd();
        } else {
            composerJ.startDefaults();
            // Defaults are applied on a fresh call or when the composer reports them invalid;
            // otherwise the defaults group is skipped and the pairs received are kept.
            if ((i & 1) == 0 || composerJ.getDefaultsInvalid()) {
                // Default stops: transparent down to the middle, then the backdrop color
                if ((i2 & 2) != 0) {
                    pairs = new Pair[]{new Pair<>(0.0f, new Color2(Color2.TRANSPARENT)), new Pair<>(0.5f, new Color2(Color2.TRANSPARENT)), new Pair<>(1.0f, new Color2(ColorScheme3.BACKDROP))};
                }
            } else {
                composerJ.skipToGroupEnd();
            }
            composerJ.endDefaults();
            SpacerComposable.Spacer(Backgrounds.background(modifier, Brush.Companion.fromColorStops(Arrays.copyOf(pairs, pairs.length))), composerJ);
        }
        ScopeUpdateScope scopeUpdateScopeB0 = composerJ.endRestartGroup();
        if (scopeUpdateScopeB0 != null) {
            // The restart lambda captures the resolved pairs together with the original flags.
            scopeUpdateScopeB0.updateScope(new ThemedContentInvoker5(this, modifier, pairs, i, i2));
        }
    }

    public final void defaultBackground(Modifier modifier, Composer composer, int i) {
        Composer composerJ = composer.startRestartGroup(-1379806743);
        // Only the modifier is compared here; the theme color is read inside the body through
        // consume.
        int i2 = (composerJ.changed(modifier) ? 4 : 2) | i;
        if (composerJ.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Passes on the modifier's flag bits (mask 14) plus the fixed 384, and i2 = 0, so the
            // two given stops are used instead of the defaults.
            gradientBackground(
                    modifier,
                    new Pair[]{
                            new Pair<>(0.0f, new Color2(Color2.TRANSPARENT)),
                            new Pair<>(1.0f, new Color2(((AppColors) composerJ.consume(ThemeKeys.LocalAppColors)).backgroundColor))
                    },
                    composerJ,
                    (i2 & 14) | 384,
                    0
            );
        } else {
            composerJ.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeB0 = composerJ.endRestartGroup();
        if (scopeUpdateScopeB0 != null) {
            scopeUpdateScopeB0.updateScope(new ComposableAction(this, i, 0, modifier));
        }
    }

    public final void fadedBackground(float f, int i, Modifier modifier, Composer composer) {
        Composer composerJ = composer.startRestartGroup(-52475920);
        int i2 = (composerJ.changed(modifier) ? 4 : 2) | i;
        // The body may be skipped only when (i2 & 147) is 146, meaning bits 2, 16 and 128 are set
        // and bit 0 is clear; bits 16 and 128 can come only from the caller's i.
        if (composerJ.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Object remembered = composerJ.rememberedValue();
            // A SemanticsBlock(1) is created and stored only when rememberedValue returns
            // Composer.Companion.a; otherwise the stored instance is passed again, so the
            // semantics lambda is not rebuilt on each run.
            if (remembered == Composer.Companion.a) {
                remembered = new SemanticsBlock(1);
                composerJ.updateRememberedValue(remembered);
            }
            // Both stops use the scrim color, with alpha 0 at the start and f at the end, so f
            // sets the strongest alpha of the gradient.
            gradientBackground(
                    SemanticsModifierKt.semantics(modifier, false, (Function1) remembered),
                    new Pair[]{
                            new Pair<>(0.0f, new Color2(Color2.withAlpha(ColorScheme3.SCRIM, 14, 0.0f))),
                            new Pair<>(1.0f, new Color2(Color2.withAlpha(ColorScheme3.SCRIM, 14, f)))
                    },
                    composerJ,
                    384,
                    0
            );
        } else {
            composerJ.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeB0 = composerJ.endRestartGroup();
        if (scopeUpdateScopeB0 != null) {
            scopeUpdateScopeB0.updateScope(new FadedBackgroundUpdater(this, modifier, f, i));
        }
    }
}
