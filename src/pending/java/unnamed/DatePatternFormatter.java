/*
 * Holds three separate routines: a composable that emits a style slot node into a map composition,
 * a parser that normalizes a date pattern and picks out its separator, and a settings supplier.
 * StyleSlot creates or reuses its node only when the composer's applier is a MapApplier; with any
 * other applier it logs the misuse and ends its group without registering a restart.
 * parseDatePattern applies its regex replacements in a fixed order, and each step works on the
 * previous step's output.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchGroup;
import kotlin.text.MatcherMatchResult;
import kotlin.text.Regex;

public final class DatePatternFormatter implements ValueSupplier9 {
    public static void StyleSlot(String slotId, Function2 content, Composer composer, int changed) {
        slotId.getClass();
        Composer composerImpl = composer.startRestartGroup(609848635);
        NodeApplier applier = composerImpl.applier;
        // Change bits: 4 or 2 for slotId changed or unchanged, 32 or 16 for content, merged with
        // the caller's bits.
        int dirty = (composerImpl.changed(slotId) ? 4 : 2) | changed | (composerImpl.changed(content) ? 32 : 16);
        // A masked value of 18 means both arguments were reported unchanged, which is the only
        // case where the body may be skipped.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean isMapApplier = applier instanceof MapApplier;
            Unit unit = null;
            // The slot node can only be emitted into a map composition
            if ((isMapApplier ? (MapApplier) applier : null) != null) {
                composerImpl.startReplaceableGroup(1157296644);
                boolean slotChanged = composerImpl.changed(slotId);
                Object remembered = composerImpl.rememberedValue();
                // The node factory is remembered per slotId and rebuilt only when slotId changes
                // or nothing has been remembered yet.
                if (slotChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new StyleSlotNodeFactory(slotId);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceGroup();
                Function0 factory = (Function0) remembered;
                composerImpl.startReplaceableGroup(-548224868);
                // Any other applier makes invalidApplier run and the method throw.
                if (!(applier instanceof MapApplier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // While inserting, a new node is built from the factory; otherwise the node
                // already in the slot table is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.startReplaceableGroup(1874591115);
                if (content != null) {
                    // Shifting right by 3 moves content's change bits from 16/32 down to 2/4, the
                    // first-parameter position the child lambda expects.
                    content.invoke(composerImpl, dirty >> 3 & 0xe);
                }
                ComposeNodeHelper.endNode(composerImpl, false, true, false);
                unit = Unit.INSTANCE;
            }
            // Returning here skips the restart registration, so the composer gets no lambda to
            // rerun this call.
            if (unit == null) {
                MapLog.log("Illegal use of StyleSlot composable outside of MapboxMapComposable");
                composerImpl.endRestartGroup();
                return;
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda carries the caller's original changed bits, not the computed dirty
        // bits.
        scope.updateScope(new StyleSlotRecompose(changed, slotId, content));
    }

    public static DatePattern parseDatePattern(String pattern) {
        // Strips everything except d, M, y and the separators /, - and ., then widens each run:
        // "d.M.yy" becomes "dd.MM.yyyy" after the next three steps.
        String filtered = new Regex("[^dMy/\\-.]").e(pattern, "");
        String withDays = new Regex("d{1,2}").e(filtered, "dd");
        String withMonths = new Regex("M{1,2}").e(withDays, "MM");
        pattern = new Regex("y{1,4}").e(withMonths, "yyyy");
        pattern = PolylineUtils.removeTrailing(StringUtils.replaceAll(pattern, "My", "M/y"), ".");
        // The first separator character found in the normalized pattern is stored alongside it.
        MatcherMatchResult result = new Regex("[/\\-.]").a((CharSequence)pattern);
        result.getClass();
        MatchGroup group = result.c.b(0);
        group.getClass();
        return new DatePattern(pattern, ((String)group.a).charAt(0));
    }

    @Override
    public Object getSettings() {
        List list = ExperimentFlags.allFlags;
        // The flag list read above is not used; the result comes from the supplier's readSettings.
        return FeatureFlags4.supplier.get().readSettings();
    }
}
