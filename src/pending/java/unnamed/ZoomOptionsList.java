/*
 * Composes a zoom picker: an outer column holds a fixed-height row with a resource text and a chip
 * row of zoom options, and a box holds a rounded card showing an icon plus the selected zoom's
 * uppercase title and auto-sized description, with an optional offset indicator. The selected
 * level comes from the zoom flow and drives both each chip's state and the card texts. Two
 * nullable holders are shared by the chip content, the box's positioned callback and
 * ScaleRatioProducer, whose Float result places the indicator. showZoomOptionsWithHeader puts the
 * same picker in a full-width column fed from a Zoom view model.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.a$a_2$a;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

public final class ZoomOptionsList {
    /**
     * The list is only read: each entry becomes a new ZoomOption whose state is recomputed against
     * the current selection. The caller's i is kept unchanged for the scope entry at the end.
     */
    public static final void showZoomOptions(List<ZoomOption> list, Flow4<? extends ZoomLevel> zoomFlow, Function2<? super ZoomLevel, ? super QualityState, Unit> function2,
            androidx.compose.runtime.a parentComposer, int i) {
        androidx.compose.runtime.c composer = parentComposer.j(-151931959);
        ComposerHandle applier = composer.a_4;
        // Each argument adds one of two bits depending on the composer check: the list gives 4 or
        // 2, the flow 32 or 16, the callback 256 or 128, all ORed onto the caller's i.
        int i2 = i | (composer.M(list) ? 4 : 2) | (composer.M(zoomFlow) ? 32 : 16) | (composer.z(function2) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7. With i of 0 and all three checks false, i2 is 2 + 16 +
        // 128 = 146, so the second argument is false; if only the list check is true, i2 is 148,
        // masks to 144, and the argument is true.
        if (composer.r(i2 & 1, (i2 & 0x93) != 146)) {
            // i2 >> 3 & 0xe moves the flow's bits 4 to 6 down to bits 1 to 3, and 0x30 adds fixed
            // bits; for i2 of 148 this gives 18 & 14 = 2, then 50. ZoomLevel.ZOOM_100 goes in as
            // the second argument.
            ClickHandler5 selectedZoom = LifecycleCollector2.collectFlowAtLifecycleDestroyed(zoomFlow, ZoomLevel.ZOOM_100, composer, i2 >> 3 & 0xe | 0x30);
            // Stored objects follow one pattern: when composer.y returns the shared empty marker,
            // a new value is built and given to composer.s; otherwise the returned object is cast
            // and used.
            Object y = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (y == empty) {
                // Two separate holders, both created with null. The first goes to the chip
                // content, the second to the box's positioned callback, and both to
                // ScaleRatioProducer.
                y = androidx.compose.runtime.i.g(null);
                composer.s(y);
            }
            MutableState mutableState = (MutableState) y;
            Object y2 = composer.y();
            if (y2 == empty) {
                y2 = androidx.compose.runtime.i.g(null);
                composer.s(y2);
            }
            MutableState mutableState2 = (MutableState) y2;
            Object y3 = composer.y();
            if (y3 == empty) {
                // indicatorOffset's value is read below as a nullable Float; while it is null, no
                // indicator is composed.
                y3 = androidx.compose.runtime.i.e(new ScaleRatioProducer(mutableState, mutableState2));
                composer.s(y3);
            }
            ClickHandler5 indicatorOffset = (ClickHandler5) y3;
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // Full-width column modifier in which only the fourth padding value, 24, is non-zero.
            Modifier columnModifier = ModifiersKt.paddingDefault(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            ArrangementSpec.Vertical top = ArrangementSpec.TOP;
            Alignment.Horizontal start = Alignment2.Defaults.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            long columnKey = composer.T;
            // XOR of the key's high and low halves, cast to int, folds the long into 32 bits the
            // way Long.hashCode does; a key of 0x100000002 gives 3.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            LocalsMap columnLocals = composer.U();
            Modifier materializedColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            LayoutNodes.Factory constructor = ComposeUiNode.Companion.CONSTRUCTOR;
            // The applier was read once from composer.a_4 at the top, and every node in this
            // method checks it before C. A null applier goes to
            // ApplierChecks.reportInvalidApplier.
            if (applier == null) {
                ApplierChecks.reportInvalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            // The column is set up in this order: measure policy, locals, key hash, deferred
            // apply, then the materialized modifier. The later nodes keep the order, with
            // LayoutHelpers.setHashAndApply covering the hash and apply steps, and reuse these
            // setter locals.
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
            ComposerSetters.update(composer, columnPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.SET_LOCALS;
            ComposerSetters.update(composer, columnLocals, setLocals);
            Integer integer = columnHash;
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
            ComposerSetters.updateKeyHash(composer, integer, setKeyHash);
            ComposeUiNode.Companion.DeferredApplier deferredApplier = ComposeUiNode.Companion.APPLY_DEFERRED;
            ComposerSetters.apply(composer, deferredApplier);
            ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            ComposerSetters.update(composer, materializedColumn, setModifier);
            // Full-width row 80 high, spaced between and centered vertically, holding the resource
            // text and the chip row.
            Modifier rowModifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 80.0f);
            ArrangementSpec.Horizontal spaceBetween = ArrangementSpec.SPACE_BETWEEN;
            Alignment.Vertical centerVertically = Alignment2.Defaults.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, composer, 54);
            long rowKey = composer.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            LocalsMap rowLocals = composer.U();
            Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (applier == null) {
                ApplierChecks.reportInvalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            ComposerSetters.update(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.update(composer, rowLocals, setLocals);
            LayoutHelpers.setHashAndApply(rowHash, composer, setKeyHash, composer, deferredApplier);
            // The row's materialized modifier goes through NodeFactory.createLayoutNode with the
            // modifier setter, and the result becomes ResourceText's fourth argument instead of a
            // separate ComposerSetters.update call.
            PanelComposables.ResourceText(2132020120, 0, 0, NodeFactory.createLayoutNode(composer, materializedRow, setModifier, 1.0f, true), composer);
            // For a collection, collectionSizeOrDefault returns its size, so the array starts with
            // room for one item per option.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ZoomOption option : list) {
                QualityState optionState = option.state;
                ZoomLevel level = option.level;
                QualityState qualityState = QualityState.DISABLED;
                // A disabled option stays DISABLED even when its level is the selected one; any
                // other option becomes SELECTED on a match and IDLE otherwise. Options at 50 and
                // 100, neither disabled, with 100 selected become IDLE and SELECTED.
                if (optionState != qualityState) {
                    // Levels are compared by reference, and selectedZoom's value is read again for
                    // each option.
                    if (level == (ZoomLevel) selectedZoom.getValue()) {
                        qualityState = QualityState.SELECTED;
                    } else {
                        qualityState = QualityState.IDLE;
                    }
                }
                level.getClass();
                ZoomOption updatedOption = new ZoomOption(level, qualityState);
                // A percentLabel of 150 gives the label 150%.
                String label = TextConcat.concat(level.percentLabel, "%");
                items.add(new ZoomOptionItem(updatedOption, label, qualityState));
            }
            // ZoomChipContent gets the change callback and the first shared holder; the chip row
            // receives the rebuilt items, not the caller's list.
            OptionChips.ChipRow(null, items, ComposableLambdaKt.rememberComposableLambda(-1125485081, true, new ZoomChipContent(function2, mutableState), composer, 54), composer, 384);
            // This branch starts five nodes with C and makes five Z(true) calls in reverse order
            // of those starts; this call comes right after the row's content.
            composer.Z(true);
            Modifier boxBase = PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f);
            Object y4 = composer.y();
            if (y4 == empty) {
                // StateLambdas with kind 1 wraps the second holder and becomes the box's
                // onPositioned callback, built once and reused afterwards.
                y4 = new StateLambdas(mutableState2, 1);
                composer.s(y4);
            }
            Modifier boxModifier = MapboxComposeUtils.onPositioned(boxBase, (Function1) y4);
            // Box aligned to top start, with false as the second argument.
            MeasurePolicy boxPolicy = ColumnMeasurePolicyFactory.rememberBoxMeasurePolicy(Alignment2.Defaults.TOP_START, false);
            long boxKey = composer.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            LocalsMap boxLocals = composer.U();
            Modifier materializedBox = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.COMPANION.getClass();
            LayoutNodes.Factory boxConstructor = ComposeUiNode.Companion.CONSTRUCTOR;
            if (applier == null) {
                ApplierChecks.reportInvalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(boxConstructor);
            } else {
                composer.q();
            }
            ComposeUiNode.Companion.MeasurePolicySetter boxSetMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
            ComposerSetters.update(composer, boxPolicy, boxSetMeasurePolicy);
            ComposeUiNode.Companion.LocalsSetter boxSetLocals = ComposeUiNode.Companion.SET_LOCALS;
            ComposerSetters.update(composer, boxLocals, boxSetLocals);
            Integer integer2 = boxHash;
            ComposeUiNode.Companion.KeyHashSetter boxSetKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
            ComposerSetters.updateKeyHash(composer, integer2, boxSetKeyHash);
            ComposeUiNode.Companion.DeferredApplier boxDeferredApplier = ComposeUiNode.Companion.APPLY_DEFERRED;
            ComposerSetters.apply(composer, boxDeferredApplier);
            ComposeUiNode.Companion.ModifierSetter boxSetModifier = ComposeUiNode.Companion.SET_MODIFIER;
            ComposerSetters.update(composer, materializedBox, boxSetModifier);
            // Card modifier: full width with widthIn bound 80, clipped to corners of radius 8
            // before the background color is applied, so the fill follows the rounded shape, then
            // 24 of padding inside.
            Modifier cardModifier = ModifiersKt.padding(BackgroundModifiers.background(ClipModifiers.clip(PaddingModifier.widthIn(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 80.0f, 0.0f, 2), CornerShapes.roundedCorners(8.0f)), ColorScheme3.backgroundColor, RectangleShapes.RECTANGLE), 24.0f);
            RowMeasurePolicy cardPolicy = RowLayouts.measurePolicy(ArrangementSpec.START, centerVertically, composer, 48);
            long cardKey = composer.T;
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            LocalsMap cardLocals = composer.U();
            Modifier materializedCard = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            if (applier == null) {
                ApplierChecks.reportInvalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(boxConstructor);
            } else {
                composer.q();
            }
            ComposerSetters.update(composer, cardPolicy, boxSetMeasurePolicy);
            ComposerSetters.update(composer, cardLocals, boxSetLocals);
            LayoutHelpers.setHashAndApply(cardHash, composer, boxSetKeyHash, composer, boxDeferredApplier);
            ComposerSetters.update(composer, materializedCard, boxSetModifier);
            // Icon from a drawable resource, tinted with Color2.contentColor, the same color the
            // title uses.
            Painter icon = PainterResources_androidKt.painterResource(2131231743, composer, 0);
            long contentColor = Color2.contentColor;
            IconComposables.Icon(icon, null, contentColor, composer, 3128, 4);
            // The text column takes the width left after the icon through a weight of 1, with 16
            // as its first padding value.
            Modifier textColumnModifier = ModifiersKt.paddingDefault(new LayoutWeightElement(1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy textColumnPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            long textColumnKey = composer.T;
            int textColumnHash = (int) (textColumnKey ^ textColumnKey >>> 32);
            LocalsMap textColumnLocals = composer.U();
            Modifier materializedTextColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            if (applier == null) {
                ApplierChecks.reportInvalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(boxConstructor);
            } else {
                composer.q();
            }
            ComposerSetters.update(composer, textColumnPolicy, boxSetMeasurePolicy);
            ComposerSetters.update(composer, textColumnLocals, boxSetLocals);
            LayoutHelpers.setHashAndApply(textColumnHash, composer, boxSetKeyHash, composer, boxDeferredApplier);
            ComposerSetters.update(composer, materializedTextColumn, boxSetModifier);
            Modifier titleModifier = ModifiersKt.paddingDefault(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            // Uppercasing with Locale.ROOT gives the same result under every device locale,
            // avoiding locale rules such as the Turkish dotless i.
            String upperCase = StringResolver.stringResource(composer, ((ZoomLevel) selectedZoom.getValue()).titleRes).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            ColorLocalKey typographyKey = LocalTypography.KEY;
            // The title text uses contentColor and the titleStyle from the Typography read through
            // LocalTypography.KEY.
            StyledComposables.StyledText(upperCase, titleModifier, contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, ((Typography) composer.O(typographyKey)).titleStyle, composer, 432, 3072,
                    57336);
            Modifier descriptionModifier = PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f);
            String description = StringResolver.stringResource(composer, ((ZoomLevel) selectedZoom.getValue()).descriptionRes);
            Object y5 = composer.y();
            if (y5 == empty) {
                // The shared ColorProvider singleton is stored once; its produceColor returns
                // ColorScheme3.defaultColor.
                y5 = ColorProvider.INSTANCE;
                composer.s(y5);
            }
            SpanStyleProvider colorProvider = (SpanStyleProvider) y5;
            TextStyle2 bodyStyle = ((Typography) composer.O(typographyKey)).bodyStyle;
            // AutoSizeSpec receives 10 from TextUnitOps.fromInt, the body style's own fontSize and
            // 0.25, in that order, so its second value follows the theme's body size.
            long minFontSize = TextUnitOps.fromInt(10);
            long maxFontSize = ((Typography) composer.O(typographyKey)).bodyStyle.spanStyle.fontSize;
            long stepSize = TextUnitOps.fromDouble(0.25);
            AutoSizeTexts.AutoSizeText(description, descriptionModifier, bodyStyle, null, 2, false, 1, 0, colorProvider, new AutoSizeSpec(minFontSize, maxFontSize, stepSize), composer, 1597488, 168);
            // These two calls follow the text column and then the card row; the box and the outer
            // column get theirs after the indicator.
            composer.Z(true);
            composer.Z(true);
            Float offsetValue = (Float) indicatorOffset.getValue();
            // N receives a different numeric key for the null and the non-null case, and each case
            // ends with Z(false); with no offset, nothing else is composed.
            if (offsetValue == null) {
                composer.N(-790386580);
                composer.Z(false);
            } else {
                composer.N(-790386579);
                float floatValue = offsetValue.floatValue();
                Modifier indicatorModifier = PaddingModifier.size(modifierCompanion, 28.0f, 16.0f);
                boolean changed = composer.c(floatValue);
                Object y6 = composer.y();
                // A new ScaleOffset is built when composer.c(floatValue) returns true or nothing
                // is stored yet; otherwise the stored one is reused.
                if (changed || y6 == empty) {
                    y6 = new ScaleOffset(floatValue);
                    composer.s(y6);
                }
                // The 28 by 16 indicator is shifted by the ScaleOffset lambda and passed to
                // WhitePoints.wrapWithContent together with a once-created IndicatorCallback.
                Modifier offsetModifier = OffsetModifiers.offset(indicatorModifier, (Function1) y6);
                Object y7 = composer.y();
                if (y7 == empty) {
                    y7 = new IndicatorCallback();
                    composer.s(y7);
                }
                WhitePoints.wrapWithContent(offsetModifier, (Function1) y7, composer, 48);
                Unit unit = Unit.INSTANCE;
                composer.Z(false);
            }
            composer.Z(true);
            composer.Z(true);
        } else {
            composer.G();
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            // Stores a ZoomOptionsRestart holding the original arguments and the caller's i, not
            // the widened i2, on field d of the scope from composer.b0.
            scope.d = new ZoomOptionsRestart(list, zoomFlow, function2, i);
        }
    }

    /**
     * Wraps showZoomOptions in a full-width column, passing the view model's zooms, its
     * selectedZoom flow and its onZoomChanged callback with flags of 0.
     */
    public static final void showZoomOptionsWithHeader(Zoom viewModel, androidx.compose.runtime.a parentComposer, int i) {
        androidx.compose.runtime.c composer = parentComposer.j(-643525202);
        // Same scheme with one argument, 4 or 2 for the view model. With i of 0 and a false check,
        // i2 is 2, 2 & 3 equals 2, and the second argument to r is false.
        int i2 = (composer.M(viewModel) ? 4 : 2) | i;
        if (composer.r(i2 & 1, (i2 & 3) != 2)) {
            Modifier columnModifier = PaddingModifier.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(ArrangementSpec.TOP, Alignment2.Defaults.START, composer, 0);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            LocalsMap columnLocals = composer.U();
            Modifier materializedColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            LayoutNodes.Factory constructor = ComposeUiNode.Companion.CONSTRUCTOR;
            if (composer.a_4 == null) {
                ApplierChecks.reportInvalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            ComposerSetters.update(composer, columnPolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
            ComposerSetters.update(composer, columnLocals, ComposeUiNode.Companion.SET_LOCALS);
            ComposerSetters.updateKeyHash(composer, columnHash, ComposeUiNode.Companion.SET_KEY_HASH);
            ComposerSetters.apply(composer, ComposeUiNode.Companion.APPLY_DEFERRED);
            ComposerSetters.update(composer, materializedColumn, ComposeUiNode.Companion.SET_MODIFIER);
            // Called between the column's setup and its closing Z(true), so the picker is composed
            // inside that column.
            showZoomOptions(viewModel.zooms, viewModel.selectedZoom, viewModel.onZoomChanged, composer, 0);
            composer.Z(true);
        } else {
            composer.G();
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            // As in showZoomOptions, the scope entry keeps the caller's i.
            scope.d = new ZoomHeaderRestart(viewModel, i);
        }
    }
}
