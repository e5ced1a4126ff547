/*
 * Draws one summary card as a Compose column: an uppercased title, an icon, a row with a large
 * value and a lowercase unit, then up to two detail lines built from format resources. The text
 * comes from the ListItemData in summary.item, chosen by its subtype (distance, elevation, sport,
 * activity, time or other), and is styled from summary.card. Drawing also writes the computed
 * value, unit and detail strings back into the card's fields. The body sits in a restart group, so
 * Compose can call it again with the same arguments. A ParseException from date parsing escapes
 * unchecked.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class SessionSummaryRenderer {
    /**
     * changed carries the caller's Compose change bits. They are merged with this call's own check
     * of whether summary changed.
     */
    public static final void renderSessionSummary(SessionSummary summary, Composer composer, int changed) {
        try {
            ListItemData item = summary.item;
            SummaryCard item2 = summary.card;
            // This key marks the group in the slot table. The group must be closed by the
            // endRestartGroup call after the if/else, on both the run and the skip path.
            Composer $composer = composer.startRestartGroup(1303115642);
            LayoutApplier applier = $composer.getApplier();
            // changedInstance adds 4 when summary differs from the last composition and 2 when it
            // is the same. Worked example: with changed 0 and the same summary, i is 2, so i & 3
            // is 2 and the body may be skipped. With a new summary, i is 4, i & 3 is 0, and the
            // body runs.
            int i = changed | ($composer.changedInstance(summary) ? 4 : 2);
            if ($composer.shouldExecute((i & 3) != 2, i & 1)) {
                Modifier.Companion base = Modifier.Companion;
                Modifier fillWidth = PaddingModifier.fillMaxWidth(base, 1.0F);
                // The column centres its children vertically and horizontally.
                BoxLayoutResult measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer, 54);
                long currentCompositeKeyHash = $composer.getCompoundKeyHash();
                // Folds the 64-bit compound key hash into an int by XORing its high and low
                // halves. For example, a hash with high half 1 and low half 2 gives 3.
                int m1 = (int) (currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
                CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, fillWidth);
                // secondaryDetail is declared here because it is read after the secondary branch.
                // It stays null unless the card has a secondary format resource.
                String secondaryDetail = null;
                // No layout node can be emitted without an applier, so this path ends in an
                // exception.
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first composition (inserting) a new layout node is created; on recomposition
                // the existing node is reused. Each startReusableNode needs a matching endNode,
                // and this one is closed by the last endNode.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are applied to the
                // node before any child is emitted.
                ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set($composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set($composer, Integer.valueOf(m1), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                String str = StringResolver.resolve($composer, item2.titleRes);
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the uppercasing independent of the device language, which
                // matters for letters such as the Turkish dotted i.
                String upperCase = str.toUpperCase(locale);
                // Copies displaySmall with the weight changed to light.
                TextStyle2 titleStyle = TextStyle2.copy(((AppTypography) $composer.consume(LocalTypography.local)).displaySmall, 0L, 0L, IntWrapper.light, null, null, 0L, 0, 0L, null, null, 16777211);
                TextComposable.text(upperCase, null, item2.textColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 2, null, titleStyle,
                        $composer, 0, 196608, 97274);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(base, 16.0F), $composer, 0);
                Integer iconRes = item.iconRes();
                // An item without an icon resource falls back to a fixed drawable id.
                Painter painter = PainterResources_androidKt.painterResource(iconRes != null ? iconRes.intValue() : 2131232145, $composer, 0);
                long iconTint = item2.iconTint;
                // The icon is drawn at size 80 and tinted with the card's iconTint.
                PainterImages.PainterImage(painter, null, PaddingModifier.size(base, 80.0F), iconTint, $composer, 440, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(base, 16.0F), $composer, 0);
                // The type check is done once and reused by the value, unit and secondary-label
                // branches.
                boolean isDistance = item instanceof ListItemData.DistanceData;
                String systemPrimaryString;
                // Each branch opens its own replace group key, so Compose can tell the branches
                // apart when the item's subtype changes between recompositions. Even empty groups
                // keep the group structure consistent.
                if (isDistance) {
                    $composer.startReplaceGroup(1001622278);
                    $composer.endReplaceGroup();
                    AppSettings2.getInstance();
                    // Kilometres are scaled before truncating. For example, 2.7 km becomes 2700.0
                    // and then 2700 metres.
                    int meters = (int) (((ListItemData.DistanceData) item).distance.getTotalKm() * 1000.0);
                    systemPrimaryString = AppSettings2.formatDistance(meters, true);
                } else if (item instanceof ListItemData.ElevationData) {
                    $composer.startReplaceGroup(1001816741);
                    $composer.endReplaceGroup();
                    AppSettings2.getInstance();
                    int total = ((ListItemData.ElevationData) item).elevation.getTotal();
                    systemPrimaryString = AppSettings2.formatElevation(total);
                } else if (item instanceof ListItemData.SportData) {
                    $composer.startReplaceGroup(1001976019);
                    // The sport title is resolved inside its group because resolving a string
                    // reads from the composition.
                    systemPrimaryString = StringResolver.resolve($composer, SportLabels.titleRes(((ListItemData.SportData) item).sport.getType()));
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1002070569);
                    $composer.endReplaceGroup();
                    // Subtypes with no special case show item.value(), and a null value becomes an
                    // empty string.
                    systemPrimaryString = item.value();
                    if (systemPrimaryString == null) {
                        systemPrimaryString = "";
                    }
                }
                // Writing the value into summary.card changes the card on every run of the body,
                // not only the first.
                item2.valueText = systemPrimaryString;
                if (systemPrimaryString == null) {
                    systemPrimaryString = "";
                }
                boolean isActivity = item instanceof ListItemData.ActivityData;
                String systemSecondaryString;
                if (isActivity) {
                    $composer.startReplaceGroup(-1019972702);
                    // The plural is resolved with the count, and then the count's digits are
                    // removed. For example, if the resolved text were "5 sessions", the unit shown
                    // would be " sessions".
                    ActivityStats activity = ((ListItemData.ActivityData) item).activity;
                    // the plural text without its number serves as the unit label
                    systemSecondaryString = StringEdits.replace(StringResolver.resolvePlural(2131886090, activity.getCount(), new Object[]{activity.getCount()}, $composer), String.valueOf(activity.getCount()), "");
                    $composer.endReplaceGroup();
                } else if (item instanceof ListItemData.TimeData) {
                    $composer.startReplaceGroup(-1019719804);
                    TimeStats time = ((ListItemData.TimeData) item).time;
                    // The longest session is truncated to an int for both the plural quantity and
                    // the format argument, so fractions are dropped.
                    systemSecondaryString = StringResolver.resolvePlural(2131886100, (int) time.getLongestSession(), new Object[]{(int) time.getLongestSession()}, $composer);
                    $composer.endReplaceGroup();
                } else if (isDistance) {
                    $composer.startReplaceGroup(-1019497348);
                    $composer.endReplaceGroup();
                    AppSettings2.getInstance();
                    int meters = (int) ((ListItemData.DistanceData) item).distance.getTotalKm() * 1000;
                    systemSecondaryString = AppSettings2.distanceUnit(meters);
                } else if (item instanceof ListItemData.ElevationData) {
                    $composer.startReplaceGroup(-1019329824);
                    $composer.endReplaceGroup();
                    AppSettings2.getInstance();
                    // The elevation unit does not depend on any value.
                    systemSecondaryString = AppSettings2.elevationUnit();
                } else {
                    $composer.startReplaceGroup(-1019252326);
                    $composer.endReplaceGroup();
                    systemSecondaryString = "";
                }
                // The unit is also written back into the card, as the value was.
                item2.unitText = systemSecondaryString;
                // The value and unit sit in a row spaced 4 apart and aligned to the bottom.
                LayoutCache rowMeasurePolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(4.0F, true, new HorizontalRowSpec()), Alignment.Companion.getBottom(), $composer, 54);
                long currentCompositeKeyHash2 = $composer.getCompoundKeyHash();
                // Uses the same high/low XOR fold as the column, now for the row node.
                int i8 = (int) (currentCompositeKeyHash2 ^ currentCompositeKeyHash2 >>> 32);
                CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, base);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set($composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set($composer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // The same setup order as the column: measure policy, locals, key hash and
                // modifier.
                ComposerSetters.set($composer, Integer.valueOf(i8), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set($composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                // The value uses displayLarge at normal weight. The unit below uses headlineSmall
                // at light weight.
                TextStyle2 valueStyle = TextStyle2.copy(((AppTypography) $composer.consume(LocalTypography.local)).displayLarge, 0L, 0L, IntWrapper.normal, null, null, 0L, 0, 0L, null, null, 16777211);
                TextComposable.text(systemPrimaryString, null, item2.textColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, valueStyle,
                        $composer, 0, 0, 130042);
                Modifier unitPadding = PaddingModifiers.padFourSidesDefault(base, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                // Lowercased with the same Locale.ROOT as the title.
                String lowerCase = systemSecondaryString.toLowerCase(locale);
                TextStyle2 unitStyle = TextStyle2.copy(((AppTypography) $composer.consume(LocalTypography.local)).headlineSmall, 0L, 0L, IntWrapper.light, null, null, 0L, 0, 0L, null, null, 16777211);
                TextComposable.text(lowerCase, unitPadding, item2.textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, $composer,
                        48, 0, 131064);
                // Closes the row node. The column stays open until the final endNode.
                $composer.endNode();
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(base, 8.0F), $composer, 0);
                // A primary detail line is built only when the card has a format resource. Its
                // arguments are added in order: the primary text, then the resolved title
                // resource. A null source adds nothing, so the format can receive 0, 1 or 2
                // arguments.
                Number primaryFormatRes = item2.primaryFormatRes;
                String primaryDetail;
                if (primaryFormatRes == null) {
                    $composer.startReplaceGroup(-471374913);
                    $composer.endReplaceGroup();
                    primaryDetail = null;
                } else {
                    $composer.startReplaceGroup(-471374912);
                    int formatRes = primaryFormatRes.intValue();
                    ArrayList localArrayList = new ArrayList<>();
                    String status = item.primaryText();
                    if (status == null) {
                        $composer.startReplaceGroup(2036271706);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(2036271707);
                        // For time items a non-null primaryText only allows the argument to be
                        // added. Its text is replaced by the total-hours plural, which uses the
                        // same plural resource as the activity count.
                        if (item instanceof ListItemData.TimeData) {
                            $composer.startReplaceGroup(-872069830);
                            TimeStats time = ((ListItemData.TimeData) item).time;
                            status = StringResolver.resolvePlural(2131886090, time.getTotalHours(), new Object[]{time.getTotalHours()}, $composer);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(941705423);
                            $composer.endReplaceGroup();
                        }
                        localArrayList.add(status);
                        $composer.endReplaceGroup();
                    }
                    Number num = item.titleRes();
                    if (num == null) {
                        $composer.startReplaceGroup(2036407238);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(2036407239);
                        localArrayList.add(StringResolver.resolve($composer, num.intValue()));
                        $composer.endReplaceGroup();
                    }
                    // The collected arguments become the varargs for the format. The result is
                    // kept both in the card and in the local used for display.
                    Object[] args = localArrayList.toArray(new Object[0]);
                    primaryDetail = item2.primaryDetail = StringResolver.resolveFormat(formatRes, Arrays.copyOf(args, args.length), $composer);
                    $composer.endReplaceGroup();
                }
                // A missing detail is drawn as an empty string.
                String primaryDetailText = primaryDetail == null ? "" : primaryDetail;
                TextStyle primaryDetailStyle = ((AppTypography) $composer.consume(LocalTypography.local)).bodyMedium;
                TextComposable.text(primaryDetailText, null, item2.textColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, primaryDetailStyle,
                        $composer, 0, 0, 130042);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(base, 4.0F), $composer, 0);
                // The secondary line follows the same pattern: the item's label, then its
                // secondaryText, each adjusted by subtype and skipped when null.
                Number secondaryFormatRes = item2.secondaryFormatRes;
                if (secondaryFormatRes == null) {
                    $composer.startReplaceGroup(-1332305503);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1332305502);
                    int formatRes = secondaryFormatRes.intValue();
                    ArrayList localArrayList = new ArrayList<>();
                    String label = item.label();
                    if (label == null) {
                        $composer.startReplaceGroup(-904117145);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-904117144);
                        if (isActivity) {
                            // The label must be in year-month form, parsed with the US locale, and
                            // it is shown as the full month name in the device locale. Any other
                            // format throws a ParseException, which the outer catch rethrows.
                            Date mDate = new SimpleDateFormat("yyyy-MM", Locale.US).parse(label);
                            DateFormat month = new SimpleDateFormat("MMMM", Locale.getDefault());
                            label = month.format(mDate);
                        } else if (item instanceof ListItemData.TimeData) {
                            AppSettings2.getInstance();
                            // getEquivalentDays is treated as milliseconds here. For example,
                            // 90000 gives 90 seconds for formatDuration, while durationUnit
                            // receives the unconverted 90000.
                            int millis = (int) ((ListItemData.TimeData) item).time.getEquivalentDays();
                            int seconds = millis / 1000;
                            label = AppSettings2.formatDuration(seconds) + " " + AppSettings2.durationUnit(millis);
                        } else if (isDistance) {
                            AppSettings2.getInstance();
                            // Scales before truncating, so 2.7 km formats as 2700
                            // meters.
                            int meters = (int) (((ListItemData.DistanceData) item).distance.getLongestKm() * 1000.0);
                            // The number and its unit are joined with a single space.
                            label = AppSettings2.formatDistance(meters, false) + " " + AppSettings2.distanceUnit(meters);
                        } else if (item instanceof ListItemData.ElevationData) {
                            String dateText = ((ListItemData.ElevationData) item).elevation.getDate();
                            // The date must be in year-month-day form, or a ParseException
                            // follows. The day number is formatted with the French locale and the
                            // month name with the device locale, then the two are joined with a
                            // space.
                            Date mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateText);
                            DateFormat day = new SimpleDateFormat("d", Locale.FRENCH);
                            DateFormat month = new SimpleDateFormat("MMMM", Locale.getDefault());
                            label = TextJoiner.join(day.format(mDate), " ", month.format(mDate));
                        }
                        localArrayList.add(label);
                        $composer.endReplaceGroup();
                    }
                    String secondary = item.secondaryText();
                    if (secondary == null) {
                        $composer.startReplaceGroup(-903979226);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-903979225);
                        // For elevation items, a non-null secondaryText is replaced by the
                        // formatted best altitude.
                        if (item instanceof ListItemData.ElevationData) {
                            AppSettings2.getInstance();
                            int best = ((ListItemData.ElevationData) item).elevation.getBest();
                            secondary = AppSettings2.formatAltitude(best);
                        }
                        localArrayList.add(secondary);
                        $composer.endReplaceGroup();
                    }
                    Object[] args = localArrayList.toArray(new Object[0]);
                    secondaryDetail = item2.secondaryDetail = StringResolver.resolveFormat(formatRes, Arrays.copyOf(args, args.length), $composer);
                    $composer.endReplaceGroup();
                }
                String secondaryDetailText = secondaryDetail == null ? "" : secondaryDetail;
                TextStyle secondaryDetailStyle = ((AppTypography) $composer.consume(LocalTypography.local)).bodyMedium;
                TextComposable.text(secondaryDetailText, null, item2.textColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, secondaryDetailStyle,
                        $composer, 0, 0, 130042);
                $composer.endNode();
            } else {
                // When nothing changed, the stored output is kept and the body is skipped.
                $composer.skipToGroupEnd();
            }
            // endRestartGroup returns null when no restart scope is needed. Otherwise a lambda is
            // registered so Compose can rerun this function with the same summary and changed
            // flags.
            ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new ComposableLambdaWrapper5(summary, changed));
            }
        } catch (ParseException e) {
            // sneakyThrow never returns. The throw only satisfies the compiler's flow rules while
            // the ParseException propagates unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it performs no runtime check and the original exception
        // object is thrown as is. The RuntimeException return type lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
