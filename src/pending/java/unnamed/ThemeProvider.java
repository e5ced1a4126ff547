/*
 * Compose entry point that resolves a color scheme, typography, theme config and top app bar,
 * filling defaults for any that were omitted. It provides all four as composition locals around
 * the content, which also receives the body-medium text style. Composer change flags decide
 * whether the whole call can be skipped, and the restart scope captures the resolved values so a
 * recomposition re-enters with them.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;

public final class ThemeProvider {
    public static final void ProvideContent(AppColorScheme colorScheme, AppTypography typography, ThemeConfig themeConfig,
            OctopusTopAppBar topAppBar, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int $changed, int $default) {
        Composer restartComposer = composer.startRestartGroup(819537756);
        int dirty;
        // Each parameter owns a three-bit slot in $changed (masks 6, 48, 384, 3072, 24576). When
        // the caller left a slot empty, it is compared with the composer and recorded as 4 for
        // changed or 2 for unchanged, and a parameter omitted per $default is recorded as
        // unchanged.
        if (($changed & 6) == 0) {
            dirty = (($default & 1) == 0 && restartComposer.changed(colorScheme) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= ($default & 2) == 0 && restartComposer.changed(typography) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= ($default & 4) == 0 && restartComposer.changedInstance(themeConfig) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= ($default & 8) == 0 && restartComposer.changed(topAppBar) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 16384 : 8192;
        }
        AppColorScheme resolvedColorScheme;
        AppTypography resolvedTypography;
        ThemeConfig resolvedThemeConfig;
        OctopusTopAppBar resolvedTopAppBar;
        // 9363 is bit 0 plus each slot's unchanged bit (2, 16, 128, 1024, 8192). Equality with
        // 9362 means all five are unchanged and bit 0 is clear, so the body is skipped when the
        // composer allows it.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedThemeConfig = themeConfig;
            resolvedTopAppBar = topAppBar;
            resolvedColorScheme = colorScheme;
            resolvedTypography = typography;
        } else {
            restartComposer.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // passed values are kept.
            if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedThemeConfig = themeConfig;
                resolvedTopAppBar = topAppBar;
            } else {
                // Fill in defaults for the parameters that were not passed.
                if (($default & 1) != 0) {
                    colorScheme = ThemeDefaults.colorScheme(restartComposer);
                }
                if (($default & 2) != 0) {
                    typography = ThemeDefaults.typography(restartComposer);
                }
                if (($default & 4) != 0) {
                    restartComposer.startReplaceGroup(-929900509);
                    // An omitted theme config comes from the composition local, or is a new config
                    // built from null when none is provided.
                    resolvedThemeConfig = (ThemeConfig) restartComposer.consume(ThemeConfigLocals.LocalThemeConfig);
                    if (resolvedThemeConfig == null) {
                        restartComposer.startReplaceGroup(-1493468019);
                        resolvedThemeConfig = new ThemeConfig(null);
                        restartComposer.endReplaceGroup();
                    }
                    restartComposer.endReplaceGroup();
                } else {
                    resolvedThemeConfig = themeConfig;
                }
                if (($default & 8) != 0) {
                    resolvedTopAppBar = ThemeDefaults.topAppBar(restartComposer);
                } else {
                    resolvedTopAppBar = topAppBar;
                }
            }
            restartComposer.endDefaults();
            final AppTypography contentTypography = typography;
            final AppColorScheme contentColorScheme = colorScheme;
            CompositionLocalKt.CompositionLocalProvider(new ProvidedLocalValue[]{ColorSchemeLocals.LocalColorScheme.provides(colorScheme), LocalTypography.local.provides(typography), ThemeConfigLocals.LocalThemeConfig.provides(resolvedThemeConfig), PageComposables.defaultFactory.provides(resolvedTopAppBar)},
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1405973860, true, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // Mask 3 reading 2 means the lambda's inputs are unchanged, so the content can
                    // be skipped.
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        TextComposable.ProvideTextStyle(contentTypography.bodyMedium, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1738366837, true, new StyledContent3(contentColorScheme, content), innerComposer, 54), innerComposer, 48);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 56);
            // Keep the possibly defaulted values so the restart lambda replays them.
            resolvedTypography = typography;
            resolvedColorScheme = colorScheme;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope means no restart is needed; otherwise the recorded invoker reruns this
        // function with the resolved arguments and the original flags.
        if (scope != null) {
            scope.updateScope(new ComposableInvoker14(resolvedColorScheme, resolvedTypography, resolvedThemeConfig, resolvedTopAppBar, content, $changed, $default));
        }
    }
}
