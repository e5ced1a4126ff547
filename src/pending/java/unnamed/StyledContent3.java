/*
 * Composable wrapper that builds a new Spacing colour set and renders the wrapped content inside
 * applyTheme with it. Most colours are copied from the Spacing currently provided by LocalSpacing;
 * a few slots take values from the zff style. The content is passed as a remembered
 * ComposableLambda wrapping ThemedContent. Like the other composable lambdas here, it skips to the
 * group end when the low two bits of the mask equal 2 and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContent3 implements Function2 {
    public final zff style;
    public final Function2<Composer, Integer, Unit> content;

    public StyledContent3(zff colorScheme, Function2<? super Composer, ? super Integer, Unit> composableFun) {
        this.style = colorScheme;
        this.content = (Function2<Composer, Integer, Unit>) composableFun;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer)composer;
        int number = ((Number)integer).intValue();
        Composer composer3 = composer2;
        // Example: a mask of 2 or 6 gives 2, so the body may be skipped; a mask of 3 gives 3 and
        // always draws.
        boolean k = (number & 3) == 2;
        if (!k || !composer3.getSkipping()) {
            // Every slot not taken from the style keeps the value of the current theme spacing, so
            // the new theme differs only where style values are inserted.
            Spacing spacing = (Spacing)composer3.consume(ThemeKeys.LocalSpacing);
            // These four style values replace theme colours: a and d fill the first two slots, e
            // fills two slots and s fills one.
            long elementsColor = style.a;
            long highlightsColor = style.d;
            long errorColor = style.e;
            long dividerColor = style.s;
            // The following 43 values are copied unchanged from the current spacing into the new
            // one.
            long backgroundColor = spacing.backgroundColor;
            long headerBackgroundColor = spacing.headerBackgroundColor;
            long errorBackgroundColor = spacing.errorBackgroundColor;
            long textColor = spacing.textColor;
            long zoneBackgroundColor = spacing.zoneBackgroundColor;
            long successColor = spacing.successColor;
            long actionButtonBackgroundColor = spacing.actionButtonBackgroundColor;
            long lastActivityTextColor = spacing.lastActivityTextColor;
            long discardTextColor = spacing.discardTextColor;
            long restTextColor = spacing.restTextColor;
            long restBackgroundColor = spacing.restBackgroundColor;
            long deleteTextColor = spacing.deleteTextColor;
            long errorIconColor = spacing.errorIconColor;
            long progressStatusReady = spacing.progressStatusReady;
            long licenseContainerColor = spacing.licenseContainerColor;
            long warningColor = spacing.warningColor;
            long neutralColor = spacing.neutralColor;
            long infoColor = spacing.infoColor;
            long contentColor = spacing.contentColor;
            long secondaryContentColor = spacing.secondaryContentColor;
            long extraOutlineColor = spacing.extraOutlineColor;
            long borderColor = spacing.borderColor;
            long specialBorderColor = spacing.specialBorderColor;
            long detailsColor = spacing.detailsColor;
            long tipColor = spacing.tipColor;
            long overlayBackdropColor = spacing.overlayBackdropColor;
            long defaultRawRatesText = spacing.defaultRawRatesText;
            long dialogBackIconTint = spacing.dialogBackIconTint;
            long dialogPrimaryTextColor = spacing.dialogPrimaryTextColor;
            long dialogSecondaryTextColor = spacing.dialogSecondaryTextColor;
            long carouselBackgroundColor = spacing.carouselBackgroundColor;
            long pageBackgroundColor = spacing.pageBackgroundColor;
            long menuBackgroundColor = spacing.menuBackgroundColor;
            long cancelTextColor = spacing.cancelTextColor;
            long newSessionTextColor = spacing.newSessionTextColor;
            long newSessionBackgroundColor = spacing.newSessionBackgroundColor;
            long listItemTitleTextColor = spacing.listItemTitleTextColor;
            long listItemBackgroundColor = spacing.listItemBackgroundColor;
            long clearTextColor = spacing.clearTextColor;
            long clearBackgroundColor = spacing.clearBackgroundColor;
            long filterButtonTextColor = spacing.filterButtonTextColor;
            long filterButtonBackgroundColor = spacing.filterButtonBackgroundColor;
            long modifierBarButtonBackgroundColor = spacing.modifierBarButtonBackgroundColor;
            // All 48 arguments are longs, so only their order decides which slot each colour
            // fills, and a swap still compiles. Counting from 1, style.a goes to slot 1, style.d
            // to slot 2, style.e to both slots 14 and 16, and style.s to slot 33. Every other slot
            // keeps the current spacing's value in the order read above. The content is wrapped
            // with a fixed key through rememberComposableLambda, so the same lambda instance is
            // kept across recompositions.
            ThemeKt.applyTheme(
                    new Spacing(
                            elementsColor,
                            highlightsColor,
                            backgroundColor,
                            headerBackgroundColor,
                            errorBackgroundColor,
                            textColor,
                            zoneBackgroundColor,
                            successColor,
                            actionButtonBackgroundColor,
                            lastActivityTextColor,
                            discardTextColor,
                            restTextColor,
                            restBackgroundColor,
                            errorColor,
                            deleteTextColor,
                            errorColor,
                            errorIconColor,
                            progressStatusReady,
                            licenseContainerColor,
                            warningColor,
                            neutralColor,
                            infoColor,
                            contentColor,
                            secondaryContentColor,
                            extraOutlineColor,
                            borderColor,
                            specialBorderColor,
                            detailsColor,
                            tipColor,
                            overlayBackdropColor,
                            defaultRawRatesText,
                            dialogBackIconTint,
                            dividerColor,
                            dialogPrimaryTextColor,
                            dialogSecondaryTextColor,
                            carouselBackgroundColor,
                            pageBackgroundColor,
                            menuBackgroundColor,
                            cancelTextColor,
                            newSessionTextColor,
                            newSessionBackgroundColor,
                            listItemTitleTextColor,
                            listItemBackgroundColor,
                            clearTextColor,
                            clearBackgroundColor,
                            filterButtonTextColor,
                            filterButtonBackgroundColor,
                            modifierBarButtonBackgroundColor
                    ),
                    null,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-215754697, true, new ThemedContent(content), composer3, 54),
                    composer3,
                    3072,
                    6
            );
        } else {
            composer3.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
