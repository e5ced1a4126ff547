/*
 * Builds the page content for one month, given a page scope, the page index, a composer and change
 * flags. It emits a full-width column, a header row with an icon and the month name plus year, and
 * a row of three equal-width labels showing that month's training time, distance and calories. The
 * figures come from the captured user records, taken from the entry whose month equals the page
 * index plus one. When no entry matches, every figure shows zero.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningScreenKt;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Alignment;

public final class MultiplayerLeaderboardRow implements Function4 {
    /**
     * Source of the monthly training entries, which are read through MonthPicker.collectEntries.
     */
    public final UserRecords onClick;

    public MultiplayerLeaderboardRow(UserRecords userRecords) {
        this.onClick = userRecords;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PageScope scope = (PageScope) obj;
        // The page index is used as the zero-based index into the month names and, plus one, as
        // the month number of a training entry.
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        // If bits 4 and 5 of the flags are both clear, one of them is set from whether the page
        // index changed: 32 when it changed, 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 4 and 7 are set and bit 0 is clear, since
        // 145 masks bits 0, 4 and 7 and 144 is bits 4 and 7; for example flags 144 give false,
        // while 145 or 32 give true.
        if (composer.r(intValue2 & 1, (intValue2 & 145) != 144)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier fullWidth = PaddingModifier.fillMaxWidth(companion, 1.0f);
            // The column arrangement spaces its children 8 apart and aligns them to the start.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getStart(), composer, 54);
            long hashKey = composer.n();
            // Folds the 64-bit key into an int by XOR of its high and low halves; for example
            // 0x0000000100000002 becomes 3.
            int keyHash = (int) (hashKey ^ (hashKey >>> 32));
            CompositionContext localMap = composer.p();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fullWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.nodeFactory;
            if (composer.l() == null) {
                ComposeChecks.invalidApplier();
                // throw null raises a NullPointerException if invalidApplier returns, so execution
                // never continues past this branch.
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeUiNode.Companion.ModifierItem);
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.CloseFunction);
            ComposerSetters.setKeyHash(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.horizontalAlignmentItem);
            ComposerSetters.apply(composer, ComposeUiNode.Companion.forwardDirectionItem);
            ComposerSetters.set(composer, columnModifier, ComposeUiNode.Companion.FontScaleItem);

            // The header row uses the same spacing of 8 and centres its children vertically.
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenterVertically(), composer, 54);
            long hashKey2 = composer.n();
            int keyHash2 = (int) (hashKey2 ^ (hashKey2 >>> 32));
            CompositionContext localMap2 = composer.p();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.l() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.ModifierItem);
            ComposerSetters.set(composer, localMap2, ComposeUiNode.Companion.CloseFunction);
            NodeUpdates.setKeyHashAndApply(keyHash2, composer, ComposeUiNode.Companion.horizontalAlignmentItem, composer, ComposeUiNode.Companion.forwardDirectionItem);
            ComposerSetters.set(composer, rowModifier, ComposeUiNode.Companion.FontScaleItem);
            // The icon is tinted with contentColor, which the month label below also uses.
            ImagePainter icon = PainterResources.painterResource(2131231303, 0, composer);
            long color = ColorScheme3.contentColor;
            PainterImages.PainterImage(icon, null, null, color, composer, 56, 4);
            int year = MultiplayerPlanningScreenKt.currentYear;
            // Traced: month 10 with page 0, or month 11 with page 1, gives the next year. Month 3
            // with page 7 makes month 5, and 7 > 5 gives the previous year. Month 3 with page 4,
            // or month 10 with page 1, keeps the current year.
            int month = MultiplayerPlanningScreenKt.currentMonth;
            // the page's month may fall into the next or the previous year
            if (month >= 10 && intValue == 0 || month == 11 && intValue == 1) {
                year++;
            } else {
                month += 2;
                if (intValue > month) {
                    year--;
                }
            }
            // Month names come from DateFormatSymbols for the default locale, and the page index
            // must stay inside that array or an ArrayIndexOutOfBoundsException is thrown.
            TextComposable.text(new DateFormatSymbols().getMonths()[intValue] + " " + year, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            composer.t();

            Modifier paddingModifier = PaddingModifier.fillMaxWidth(companion, 1.0f);
            // The stats row fills the width, uses the start arrangement and aligns its children to
            // the top.
            LayoutCache styleCache = ComposeStyleCache.rememberStyle(ArrangementSpec.start, Alignment.Companion.getTop(), composer, 6);
            long hashKey3 = composer.n();
            int keyHash3 = (int) (hashKey3 ^ (hashKey3 >>> 32));
            CompositionContext localMap3 = composer.p();
            Modifier modifierPaddingUtils = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddingModifier);
            if (composer.l() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, styleCache, ComposeUiNode.Companion.ModifierItem);
            ComposerSetters.set(composer, localMap3, ComposeUiNode.Companion.CloseFunction);
            NodeUpdates.setKeyHashAndApply(keyHash3, composer, ComposeUiNode.Companion.horizontalAlignmentItem, composer, ComposeUiNode.Companion.forwardDirectionItem);
            ComposerSetters.set(composer, modifierPaddingUtils, ComposeUiNode.Companion.FontScaleItem);
            // A null list is treated like a list with no match; the first entry whose month equals
            // the page index plus one is used, so page 0 reads month 1.
            ArrayList arrayList = MonthPicker.collectEntries(this.onClick);
            MonthsTrainingLog monthsTrainingLog = null;
            if (arrayList != null) {
                for (Object next : arrayList) {
                    if (((MonthsTrainingLog) next).getMonth() == intValue + 1) {
                        monthsTrainingLog = (MonthsTrainingLog) next;
                        break;
                    }
                }
            }
            // Without a matching entry, the time, distance and calories all fall back to 0.
            String formatDurationHm = AnimatedTimeTextKt.formatDurationHm(monthsTrainingLog != null ? monthsTrainingLog.getElapsedTime() : 0);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the default locale, so letters
            // such as the Turkish dotted i do not change the result.
            String value = formatDurationHm.toUpperCase(locale);
            StateFactory typographyLocal = LocalTypography.local;
            TextStyle2 style = ((Typography) composer.O(typographyLocal)).labelMedium;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Each of the three labels gets weight 1 with fill set, so the labels split the row
            // width equally.
            TextComposable.text(value, rowScope.weight(1.0f, companion, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 24960, 110588);
            String value2 = TrainingCardViews.formatDistance(monthsTrainingLog != null ? monthsTrainingLog.getTotalDistance() : 0, true).toUpperCase(locale);
            TextStyle2 style2 = ((Typography) composer.O(typographyLocal)).labelMedium;
            TextComposable.text(value2, rowScope.weight(1.0f, companion, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style2, composer, 0, 24960, 110588);
            // The calories get a kcal suffix before upper-casing, giving for example 350 KCAL.
            String value3 = ((monthsTrainingLog != null ? monthsTrainingLog.getTotalCalorie() : 0) + " kcal").toUpperCase(locale);
            TextStyle2 style3 = ((Typography) composer.O(typographyLocal)).labelMedium;
            TextComposable.text(value3, rowScope.weight(1.0f, companion, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style3, composer, 0, 24960, 110588);
            composer.t();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
