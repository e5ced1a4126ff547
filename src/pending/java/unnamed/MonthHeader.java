/*
 * Composes a padded horizontal header row inside a column scope: a label component, a subtitle, a
 * flexible spacer, then the month and year of a timestamp. It drives the Compose node protocol
 * directly: set measure policy, composition locals, key hash and modifier on a reusable node
 * between startReusableNode and endNode. Nothing is drawn when the composer reports the group can
 * be skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class MonthHeader implements Function3 {
    public final String label;
    public final String subtitle;
    /**
     * Seconds since the epoch, not milliseconds; invoke multiplies by 1000 before building the
     * Date.
     */
    public final long timestampSeconds;

    public MonthHeader(String label, String subtitle, long timestampSeconds) {
        this.label = label;
        this.subtitle = subtitle;
        this.timestampSeconds = timestampSeconds;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        LayoutScope columnScope = (LayoutScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        columnScope.getClass();
        // Mask 17 keeps bits 0 and 4; work is skipped only when bit 4 alone is set, meaning the
        // scope reported no change and no forced recomposition.
        if(composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Modifier.Companion modifier = Modifier.Companion.Default;
            // Applies horizontal and vertical padding of 8 and 16 to the row through the local
            // helper.
            Modifier paddedModifier = ModifiersKt.padSymmetric(modifier, 8.0F, 16.0F);
            // Places 8 units between children and, with the vertical alignment below, centres each
            // child vertically in the row.
            ArrangementSpec.ArrangementSpacing spacing = new ArrangementSpec.ArrangementSpacing(8.0F, true, new HorizontalRowSpec());
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), composer, 54);

            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its halves, e.g. 0x0000000100000002
            // gives 3.
            int compoundKeyHash = (int)(keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 componentFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier means the composer cannot attach nodes; invalidApplier reports it
            // and the throw stops composition here.
            if(composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            // While inserting, a fresh node is created from the factory; on recomposition the
            // existing node is reused instead.
            if(composer.getInserting()) {
                composer.createNode(componentFactory);
            }
            else {
                composer.useNode();
            }

            // These setters only update the node when the value differs from what it already
            // holds; the modifier is set last, after the reconcile step.
            ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // A height-48 modifier sized for the leading label component, passed as its modifier
            // argument.
            Modifier iconModifier = ModifierSizes.height(modifier, 48.0F);

            String label = this.label;
            AlertDialogComponent.show(label, label, iconModifier, null, null, null, composer, 0x180, 0x7F8);
            ProvidableCompositionLocal localTypography = LocalTypography.provided;
            TextStyle2 bodyMedium = ((Typography)composer.consume(localTypography)).bodyMedium;
            // The subtitle colour comes from the app colour set provided by
            // ThemeKeys.LocalAppColors, read from the composition at this point.
            long subtitleColor = ((Spacing)composer.consume(ThemeKeys.LocalAppColors)).spacing;
            TextAlign textDecoration = TextComposable.textAlign(3);
            TextComposable.text(this.subtitle, null, subtitleColor, null, 0L, null, null, null, 0L, null, textDecoration, 0L, 2, false, 2, 0, null, bodyMedium, composer, 0, 0x6180, 109562);
            // A weight of 1 with fill takes all leftover width, pushing the date text to the row's
            // end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1f, true), composer, 0);
            // Uses the device's default locale, so the month abbreviation and its case vary with
            // that locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
            String monthYear = sdf.format(new Date(this.timestampSeconds * 1000));
            // Upper-cases only the first character so a locale that writes months in lower case
            // still starts with a capital; an empty string is returned as is.
            String formatted = monthYear.length() > 0
                                ? Character.toUpperCase(monthYear.charAt(0)) + monthYear.substring(1)
                                : monthYear;
            TextStyle2 bodySmall = ((Typography)composer.consume(localTypography)).bodySmall;
            long onSurfaceVariant = ColorScheme3.onSurfaceVariant;
            TextComposable.text(formatted, null, onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodySmall, composer, 0, 0x6180, 110586);
            // Closes the node opened by startReusableNode; every child emitted above becomes a
            // child of this row.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
