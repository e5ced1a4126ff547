package unnamed;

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

/**
 * Banner layout: a box holds a background image, a gradient overlay and a row. The row holds a
 * weighted column (icon and title row, then subtitle) and a narrower weighted column with a single
 * image.
 */
public final class BannerContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Bit 0 forces execution; otherwise the body is skipped when the caller reports no change
        // (low bits equal 2).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.TOP_START, false);
            long boxKey = composer.n();
            // Folds the 64-bit key into an int, high half XOR low half.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.p();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier boxModifier = ModifierMaterializer.materialize(companion, composer);
            ComposeUiNode.COMPANION.getClass();
            LayoutNode.Factory factory = ComposeUiNode.Companion.CONSTRUCTOR;
            // Nodes cannot be emitted without an applier; this throws rather than continue.
            if (composer.l() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.C();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
            // Every updater must run after the node is opened and before its children are emitted.
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.CompositionLocalsSetter setLocals = ComposeUiNode.Companion.SET_COMPOSITION_LOCALS;
            Updater.set(composer, boxLocals, setLocals);
            Integer integer = boxKeyHash;
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
            Updater.setInt(composer, integer, setKeyHash);
            ComposeUiNode.Companion.InitAction init = ComposeUiNode.Companion.INIT;
            Updater.init(composer, init);
            ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composer, boxModifier, setModifier);
            Painter background = PainterResources.painterResource(2131232200, 0, composer);
            Modifier backgroundModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ContentScale crop = ContentScale.Companion.CROP;
            float weight = 1.0F;
            // Fills the width and crops the painter to it, so the image decides its own height.
            IconComposable.image(background, null, backgroundModifier, null, crop, 0.0F, null, composer, 25016, 104);
            Modifier gradientModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Float startStop = 0.0F;
            long black = Color.BLACK;
            // Both gradient stops are built from identical arguments, so the overlay has the same
            // color at both ends.
            long startColor = Color.copy(black, 14, 0.5F);
            Color startColorValue = new Color(startColor);
            Pair pair = new Pair<>(startStop, startColorValue);
            Float endStop = 1.0F;
            long endColor = Color.copy(black, 14, 0.5F);
            Color endColorValue = new Color(endColor);
            Pair[] pairs = {pair, new Pair<>(endStop, endColorValue)};
            BrushBackground.INSTANCE.gradient(gradientModifier, pairs, composer, 390, 0);
            // Horizontal padding 16, vertical padding 8; SpaceBetween pushes the two columns to
            // opposite ends.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
            Arrangement.SpaceBetween spaceBetween = Arrangement.SPACE_BETWEEN;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            long rowKey = composer.n();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.p();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            if (composer.l() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocals, setLocals);
            // Applies the key hash and then the init action, the same order as the box above.
            UpdaterHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, rowMaterialized, setModifier);
            Modifier fillHeight = SizeModifiers.fillMaxHeight(companion, 1.0F);
            // Weights must be positive; values above Float.MAX_VALUE are clamped to it.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // With weights 1.0 and 0.2, this column gets 1.0 / 1.2, about 83% of the row's
            // remaining width, and the end column about 17%.
            Modifier columnModifier = fillHeight.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.START, composer, 6);
            long columnKey = composer.n();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.p();
            Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
            if (composer.l() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocals, setLocals);
            UpdaterHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, columnMaterialized, setModifier);
            // Children of the title row are spaced 8 apart and start from the leading edge.
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new HorizontalStart()), centerVertically, composer, 54);
            long titleRowKey = composer.n();
            int titleRowKeyHash = (int) (titleRowKey ^ titleRowKey >>> 32);
            CompositionLocalMap titleRowLocals = composer.p();
            Modifier titleRowMaterialized = ModifierMaterializer.materialize(companion, composer);
            if (composer.l() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }
            Updater.set(composer, titleRowPolicy, setMeasurePolicy);
            Updater.set(composer, titleRowLocals, setLocals);
            UpdaterHelpers.setKeyHashAndInit(titleRowKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, titleRowMaterialized, setModifier);
            Modifier iconModifier = SizeModifiers.size(companion, 24.0F);
            long white = Color.WHITE;
            ColorFilterSpec tint = new ColorFilterSpec(white, 5);
            AlertDialogComponent.icon(2131231772, null, iconModifier, null, null, tint, composer, 100663728, 1784);
            long titleColor = AppColors.TITLE;
            ProvidableCompositionLocal localTypography = LocalTypography.LOCAL;
            TextStyle titleStyle = ((Typography) composer.O(localTypography)).title;
            TextComposable.text(StringResolver.stringResource(composer, 2132017477), null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131066);
            // Closes the title row, so the subtitle becomes a sibling of it inside the column.
            composer.t();
            long subtitleColor = AppColors.SUBTITLE;
            TextStyle bodyStyle = ((Typography) composer.O(localTypography)).body;
            TextComposable.text(StringResolver.stringResource(composer, 2132020451), null, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 131066);
            // Closes the weighted column; the next node is its sibling in the row.
            composer.t();
            float endWeight = 0.2F;
            if (!(0.2F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement endWeightElement = new LayoutWeightElement(0.2F > Float.MAX_VALUE ? Float.MAX_VALUE : endWeight, true);
            ColumnMeasurePolicy endPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.CENTER, Alignment.Companion.CENTER_HORIZONTALLY, composer, 54);
            long endKey = composer.n();
            int endKeyHash = (int) (endKey ^ endKey >>> 32);
            CompositionLocalMap endLocals = composer.p();
            Modifier endMaterialized = ModifierMaterializer.materialize(endWeightElement, composer);
            if (composer.l() == null) {
                PerformanceScorer.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }
            Updater.set(composer, endPolicy, setMeasurePolicy);
            Updater.set(composer, endLocals, setLocals);
            UpdaterHelpers.setKeyHashAndInit(endKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, endMaterialized, setModifier);
            IconComposable.image(PainterResources.painterResource(2131231259, 0, composer), null, SizeModifiers.size(companion, 24.0F), null, null, 0.0F, new ColorFilterSpec(white, 5), composer, 1573304, 56);
            // Closes, in order, the end column, the row and the box; each close matches one open
            // above.
            composer.t();
            composer.t();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
