/*
 * Composes a banner as a Box that stacks a cropped full-width background image, a full-width
 * gradient overlay and a padded Row. The Row holds two Columns. The first has weight 1 and holds a
 * title row (a tinted 24 size icon and the title text) above the subtitle text. The second has
 * weight 0.2 and holds a centred, tinted 24 size image. Every layout node is emitted the same way:
 * fold the composite key, read the composition locals, materialize the modifier, create or reuse
 * the node, then apply the measure policy, locals, key hash and modifier. Each endNode closes the
 * node opened most recently.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;

public final class BannerContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs when (intValue & 3) differs from 2; otherwise shouldExecute decides using
        // bit 0. A skip keeps the nodes emitted earlier.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.TOP_START, false);
            long boxKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XORing its halves. For example, a key of
            // 0x0000000100000002 gives 2 ^ 1 = 3.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier. Otherwise
            // invalidApplier is called, and the throw null ends the method if that call returns.
            if (composer.getApplier() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            // On first composition the node is built from the factory; on recomposition the
            // existing node is reused instead.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The factory and these setter functions are fetched once and reused for every nested
            // node below.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, boxLocals, setLocals);
            Integer integer = boxKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, integer, setKeyHash);
            ComposeUiNode.Companion.InitAction init = ComposeUiNode.Companion.INIT;
            // The Box calls ComposerSetters.reconcile with DeactivatedNodeCheck between the key
            // hash and the modifier. The nested nodes instead call
            // UpdaterHelpers.setKeyHashAndInit with init.
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, boxModifier, setModifier);
            Painter background = PainterResources.painterResource(2131232200, 0, composer);
            Modifier backgroundModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ContentScale crop = ContentScale.Companion.CROP;
            float weight = 1.0F;
            // The background fills the width and uses ContentScale.CROP, so it is scaled to cover
            // the space and then clipped.
            IconComposable.image(background, null, backgroundModifier, null, crop, 0.0F, null, composer, 25016, 104);
            Modifier gradientModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Float startStop = 0.0F;
            long black = Color.BLACK;
            // Both stops, at 0 and at 1, use the same Color.copy of black, so the overlay has the
            // same colour at both ends.
            long startColor = Color.copy(black, 14, 0.5F);
            Color startColorValue = new Color(startColor);
            Pair pair = new Pair<>(startStop, startColorValue);
            Float endStop = 1.0F;
            long endColor = Color.copy(black, 14, 0.5F);
            Color endColorValue = new Color(endColor);
            Pair[] pairs = {pair, new Pair<>(endStop, endColorValue)};
            BrushBackground.INSTANCE.gradient(gradientModifier, pairs, composer, 390, 0);
            // The Row fills the width with padding of 16 and 8. It spreads its two Columns apart
            // with SpaceBetween and centres them vertically.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
            Arrangement.SpaceBetween spaceBetween = Arrangement.SPACE_BETWEEN;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (composer.getApplier() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocals, setLocals);
            // This one call replaces the separate key-hash set and reconcile step that the Box
            // uses.
            UpdaterHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, init);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            Modifier fillHeight = SizeModifiers.fillMaxHeight(companion, 1.0F);
            // A weight must be above zero, and this check runs before the LayoutWeightElement is
            // built.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, and fill is true. With weights 1 and 0.2,
            // the two Columns share the Row's inner width in a 1 : 0.2 ratio, about 83% and 17%.
            Modifier columnModifier = fillHeight.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            // The text Column stacks the title row above the subtitle, starting from the top-start
            // corner.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.START, composer, 6);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, columnLocals, setLocals);
            UpdaterHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, init);
            ComposerSetters.set(composer, columnMaterialized, setModifier);
            // The title row spaces its children 8 apart, with the icon placed before the text.
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new HorizontalStart()), centerVertically, composer, 54);
            long titleRowKey = composer.getCompositeKeyHashCode();
            int titleRowKeyHash = (int) (titleRowKey ^ titleRowKey >>> 32);
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.getApplier() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, titleRowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, titleRowLocals, setLocals);
            UpdaterHelpers.setKeyHashAndInit(titleRowKeyHash, composer, setKeyHash, composer, init);
            ComposerSetters.set(composer, titleRowMaterialized, setModifier);
            Modifier iconModifier = SizeModifiers.size(companion, 24.0F);
            long white = Color.WHITE;
            ColorFilterSpec tint = new ColorFilterSpec(white, 5);
            // The icon is 24 square and tinted white through ColorFilterSpec.
            AlertDialogComponent.icon(2131231772, null, iconModifier, null, null, tint, composer, 100663728, 1784);
            long titleColor = AppColors.TITLE;
            ProvidableCompositionLocal localTypography = LocalTypography.LOCAL;
            // The title and body styles both come from the Typography held in the LocalTypography
            // composition local.
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).title;
            TextComposable.text(StringResolver.stringResource(composer, 2132017477), null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131066);
            // Closes the title row, so the subtitle text becomes the Column's second child.
            composer.endNode();
            long subtitleColor = AppColors.SUBTITLE;
            TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).body;
            TextComposable.text(StringResolver.stringResource(composer, 2132020451), null, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 131066);
            // Closes the text Column, so the next node becomes the Row's second child.
            composer.endNode();
            float endWeight = 0.2F;
            if (!(0.2F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement endWeightElement = new LayoutWeightElement(0.2F > Float.MAX_VALUE ? Float.MAX_VALUE : endWeight, true);
            // The end Column centres its image both ways within its 0.2 share of the width.
            ColumnMeasurePolicy endPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.CENTER, Alignment.Companion.CENTER_HORIZONTALLY, composer, 54);
            long endKey = composer.getCompositeKeyHashCode();
            int endKeyHash = (int) (endKey ^ endKey >>> 32);
            CompositionLocalMap endLocals = composer.getCurrentCompositionLocalMap();
            Modifier endMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, endWeightElement);
            if (composer.getApplier() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, endPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, endLocals, setLocals);
            UpdaterHelpers.setKeyHashAndInit(endKeyHash, composer, setKeyHash, composer, init);
            ComposerSetters.set(composer, endMaterialized, setModifier);
            IconComposable.image(PainterResources.painterResource(2131231259, 0, composer), null, SizeModifiers.size(companion, 24.0F), null, null, 0.0F, new ColorFilterSpec(white, 5), composer, 1573304, 56);
            // These three calls close the end Column, then the Row, then the outer Box. That
            // balances the five startReusableNode calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the whole group is jumped over and its earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
