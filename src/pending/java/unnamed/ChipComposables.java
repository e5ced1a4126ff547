/*
 * Compose UI for choosing a map type. ExpandableSection places a full-width column holding
 * ChipGroup; ChipGroup shows a map_source label followed by ChipRow; ChipRow collects the selected
 * MapType from a flow and lays out one Chip per list entry; Chip draws an icon and an uppercase
 * label and reports clicks. Each function folds its parameters into a changed-flags int, opens a
 * layout node with a measure policy, locals, key hash and modifier, and emits its children. It
 * then hands a lambda holding its original arguments to the scope returned by b0. The selection
 * comes in through Flow4 and goes out through the Function1 callback.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ChipComposables {
    /**
     * Wraps the three MapSetting fields in a full-width column with top arrangement and start
     * alignment; with only one parameter slot, the changed test looks at bits 0-1 alone.
     */
    public static final void ExpandableSection(MapSetting mapSetting, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c impl = composer.j(-564103274);
        // The parameter slot gets 4 when impl.M(mapSetting) is true and 2 otherwise, OR'd into the
        // caller's i; (flags & 3) != 2 is false only for the value 2, for example i = 0 with M
        // false.
        int flags = (impl.M(mapSetting) ? 4 : 2) | i;
        if (impl.r(flags & 1, (flags & 3) != 2)) {
            Modifier fillWidth = PaddingModifier.fillWidth(Modifier.Companion.instance, 1.0f);
            ColumnMeasurePolicy rememberAlignment = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.getStart(), impl, 0);
            long keyHash = impl.T;
            // Folds the 64-bit key into an int by XOR of its halves, as Long.hashCode does; for
            // example 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = impl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, fillWidth);
            NodeApplier.companion.getClass();
            LayoutNodes.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            if (impl.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(defaultNodeFactory);
            } else {
                impl.q();
            }
            ComposerSetters.update(impl, rememberAlignment, NodeApplier.Companion.densityAction);
            ComposerSetters.update(impl, localMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateInt(impl, Integer.valueOf(hashCode), NodeApplier.Companion.indexAction);
            ComposerSetters.apply(impl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(impl, materialized, NodeApplier.Companion.viewConfigurationAction);
            // The three MapSetting fields go through with flags 0, so ChipGroup computes its own
            // slot bits.
            ChipGroup(mapSetting.mapTypes, mapSetting.selectedMapType, mapSetting.onMapTypeChanged, impl, 0);
            impl.Z(true);
        } else {
            impl.G();
        }
        androidx.compose.runtime.f scope = impl.b0();
        if (scope != null) {
            // The lambda captures mapSetting and the caller's original i, not the computed flags.
            scope.d = new SectionRestartLambda(i, 1, mapSetting);
        }
    }

    /**
     * Full-width padded row, centered horizontally and vertically, holding the map_source label
     * and then ChipRow; the three parameters use the slots at bits 1-3, 4-6 and 7-9.
     */
    public static final void ChipGroup(List<? extends MapType> list, Flow4<? extends MapType> flow4,
            Function1<? super MapType, Unit> function1, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c impl = composer.j(-1488259078);
        // Slot values are list 4 or 2, flow4 32 or 16, and function1 256 or 128; the lambda is
        // tested with z rather than M.
        int flags = (impl.M(list) ? 4 : 2) | i | (impl.M(flow4) ? 32 : 16) | (impl.z(function1) ? 256 : 128);
        // Mask 147 (1+2+16+128) picks bit 0 and the low bit of each slot; the test fails only on
        // 146, so 2|16|128 = 146 fails while 4|16|128 = 148 passes.
        if (impl.r(flags & 1, (flags & 147) != 146)) {
            Modifier padded = ModifiersKt.symmetricPadding(PaddingModifier.fillWidth(Modifier.Companion.instance, 1.0f), 0.0f, 24.0f, 1);
            BiasAlignment.VerticalBias verticalBias = Alignment.Companion.getCenterVertically();
            LayoutCache rememberStyle = ComposeStyleCache.rememberStyle(ArrangementSpec.center, verticalBias, impl, 54);
            long keyHash = impl.T;
            int hashCode = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = impl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, padded);
            NodeApplier.companion.getClass();
            LayoutNodes.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            if (impl.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(defaultNodeFactory);
            } else {
                impl.q();
            }
            ComposerSetters.update(impl, rememberStyle, NodeApplier.Companion.densityAction);
            ComposerSetters.update(impl, localMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateInt(impl, Integer.valueOf(hashCode), NodeApplier.Companion.indexAction);
            ComposerSetters.apply(impl, NodeApplier.Companion.applyCheckAction);
            PanelComposables.ResourceText(R.string.map_source, 0, 0,
                    NodeFactory.createLayoutNode(impl, materialized, NodeApplier.Companion.viewConfigurationAction, 1.0f, true), impl);
            // flags & 1022 keeps bits 1-9 (all three slots) and clears bit 0, so ChipRow sees the
            // same slot values for the same arguments in the same order.
            ChipRow(list, flow4, function1, impl, flags & 1022);
            impl.Z(true);
        } else {
            impl.G();
        }
        androidx.compose.runtime.f scope = impl.b0();
        if (scope != null) {
            scope.d = new ChipGroupRestartLambda(list, flow4, function1, i, 1);
        }
    }

    /**
     * One chip sized 86 with 8 rounded corners: an outer centered box holds a column with a
     * 46-sized icon and an uppercase label. The selected value picks the modifiers, the click flag
     * and the text colour.
     */
    public static final void Chip(MapType mapType, boolean selected, Function0<Unit> function0, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c impl = composer.j(1376523665);
        ComposerHandle applier = impl.a_4;
        // mapType's ordinal is passed to impl.e instead of the object, filling the slots 4/2,
        // 32/16 and 256/128 in the same layout as ChipGroup.
        int flags = i | (impl.e(mapType.ordinal()) ? 4 : 2) | (impl.b(selected) ? 32 : 16) | (impl.z(function0) ? 256 : 128);
        if (impl.r(flags & 1, (flags & 147) != 146)) {
            Modifier.Companion companion = Modifier.Companion.instance;
            Modifier clipped = MatrixUtils.withColorFilter(PaddingModifier.size(companion, 86.0f), DpConverter.roundedCornerShape(8.0f));
            Object toggleBlock = impl.y();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (toggleBlock == empty) {
                toggleBlock = new ChipModifierBlock(1);
                impl.s(toggleBlock);
            }
            // The two thenIf calls get selected and its negation, so ChipModifierBlock goes with
            // one condition and ScopeInvoker2 with the other.
            Modifier toggleableModifier = ConditionalModifiers.thenIf(clipped, selected, (Function1) toggleBlock);
            boolean unselected = !selected;
            Object negationBlock = impl.y();
            if (negationBlock == empty) {
                negationBlock = new ScopeInvoker2(1);
                impl.s(negationBlock);
            }
            Modifier negationModifier = ConditionalModifiers.thenIf(toggleableModifier, unselected, (Function1) negationBlock);
            ClickRole interactionSource = new ClickRole(0);
            // Bits 7-9 (mask 896) reading 256 mark function0 as changed. Then, or when y()
            // returned the empty sentinel, a new ClickCallback wraps the current function0 so an
            // outdated callback is not kept.
            boolean changed = (flags & 896) == 256;
            Object clickBlock = impl.y();
            if (changed || clickBlock == empty) {
                clickBlock = new ClickCallback(function0, 1);
                impl.s(clickBlock);
            }
            // The click modifier gets unselected as its boolean; the padding is 8 on three sides
            // and 9 on the last, in padFourSides' argument order.
            Modifier padded = ModifiersKt.padFourSides(
                    ClickableModifiers.clickable(negationModifier, unselected, null, interactionSource, (Function0) clickBlock, 10),
                    8.0f, 8.0f, 8.0f, 9.0f);
            MeasurePolicy measurePolicyD = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.getCenter(), false);
            long keyHash = impl.T;
            int hashCode = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = impl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, padded);
            NodeApplier.companion.getClass();
            LayoutNodes.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(defaultNodeFactory);
            } else {
                impl.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.update(impl, measurePolicyD, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.update(impl, localMap, layoutDirectionAction);
            Integer boxedHash = hashCode;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.updateInt(impl, boxedHash, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.apply(impl, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.update(impl, materialized, viewConfigurationAction);
            // Second node: a column filling the box, centered both ways, holding the icon and the
            // label.
            Modifier modifierD = PaddingModifier.fillSize(companion, 1.0f);
            ColumnMeasurePolicy columnVerticalMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.center, Alignment.Companion.getCenterHorizontally(), impl, 54);
            long keyHash2 = impl.T;
            int hashCode2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap localMap2 = impl.U();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, modifierD);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(defaultNodeFactory);
            } else {
                impl.q();
            }
            ComposerSetters.update(impl, columnVerticalMeasurePolicy, densityAction);
            ComposerSetters.update(impl, localMap2, layoutDirectionAction);
            NodeSetup.setKeyAndApply(hashCode2, impl, indexAction, impl, applyCheckAction);
            ComposerSetters.update(impl, modifierC, viewConfigurationAction);
            Modifier iconModifier = MatrixUtils.withColorFilter(PaddingModifier.size(companion, 46.0f), DpConverter.roundedCornerShape(8.0f));
            Images.image(PainterResources_androidKt.painterResource(mapType.iconRes, impl, 0), null, iconModifier, null,
                    DialogDefaults2.Companion.defaultScale, 0.0f, null, impl, 24632, 104);
            // Uppercasing with Locale.ROOT keeps the label text the same whatever the device
            // locale is, for example Turkish dotted i.
            String textUpperCase = StringResolver.resolve(impl, mapType.labelRes).toUpperCase(Locale.ROOT);
            textUpperCase.getClass();
            // Bits 4-6 (mask 112) reading 32 mark selected as changed. The colour provider
            // captures selected, so it must be rebuilt then or the chip would keep its old colour.
            boolean selectionChanged = (flags & 112) == 32;
            Object colorBlock = impl.y();
            if (selectionChanged || colorBlock == empty) {
                colorBlock = new ColorProvider() {
                    @Override
                    public final long getColor() {
                        if (selected) {
                            int paletteSize = Palette.size;
                            return Palette.selected;
                        }
                        int schemeSize = ColorScheme3.size;
                        return ColorScheme3.unselected;
                    }
                };
                impl.s(colorBlock);
            }
            ColorProvider colorProvider = (ColorProvider) colorBlock;
            StateFactory stateFactory = LocalTypography.local;
            TextStyleSpec value = ((Typography) impl.O(stateFactory)).labelSmall;
            // The FontSizeRange spans 10 up to the typography's labelSmall fontSize, with 0.25 as
            // its third value.
            long minSize = TextUnitOps.fromInt(10);
            long maxSize = ((Typography) impl.O(stateFactory)).labelSmall.spanStyle.fontSize;
            long lineSpacing = TextUnitOps.fromDouble(0.25d);
            ScaledText.text(textUpperCase, null, value, null, 2, false, 1, 0, colorProvider,
                    new FontSizeRange(minSize, maxSize, lineSpacing), impl, 1597440, 170);
            // Called twice, once for each of the two nodes started above with C().
            impl.Z(true);
            impl.Z(true);
        } else {
            impl.G();
        }
        androidx.compose.runtime.f scope = impl.b0();
        if (scope != null) {
            // Unlike the other restart lambdas, this one takes no extra int; it captures mapType,
            // selected, function0 and the original i.
            scope.d = new ChipRestartLambda(mapType, selected, function0, i);
        }
    }

    /**
     * Row of chips spaced 8 apart and vertically centered; the current MapType is collected from
     * flow4, with MapType.STANDARD passed as the initial value.
     */
    public static final void ChipRow(List<? extends MapType> list, Flow4<? extends MapType> flow4,
            Function1<? super MapType, Unit> function1, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c impl = composer.j(-1313829443);
        int flags = (impl.M(list) ? 4 : 2) | i | (impl.M(flow4) ? 32 : 16) | (impl.z(function1) ? 256 : 128);
        if (impl.r(flags & 1, (flags & 147) != 146)) {
            // Remaps slots for the callee: (flags >> 3) & 14 moves flow4's bits 4-6 to bits 1-3
            // for its first argument (32 >> 3 = 4), and | 48 sets bits 4-5 for the STANDARD
            // argument.
            MutableState stateSnapshot = LifecycleCollector2.collectFlowAtLifecycleDestroyed(flow4, MapType.STANDARD, impl, ((flags >> 3) & 14) | 48);
            LayoutCache layoutCacheRememberStyle = ComposeStyleCache.rememberStyle(
                    new ArrangementSpec.Horizontal(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenterVertically(), impl, 54);
            long keyHash = impl.T;
            int hashCode = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = impl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, Modifier.Companion.instance);
            NodeApplier.companion.getClass();
            LayoutNodes.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            if (impl.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(defaultNodeFactory);
            } else {
                impl.q();
            }
            ComposerSetters.update(impl, layoutCacheRememberStyle, NodeApplier.Companion.densityAction);
            ComposerSetters.update(impl, localMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateInt(impl, Integer.valueOf(hashCode), NodeApplier.Companion.indexAction);
            ComposerSetters.apply(impl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(impl, materialized, NodeApplier.Companion.viewConfigurationAction);
            impl.N(1249258415);
            for (MapType item : list) {
                // Uses a reference comparison, so each entry identical to the collected value is
                // marked selected, and none is if the value is absent from the list.
                boolean isSelected = (MapType) stateSnapshot.getValue() == item;
                // The click lambda is rebuilt when function1's bits read 256 or
                // impl.e(item.ordinal()) is true; it binds the current item, so each chip forwards
                // its own MapType.
                boolean changed = (flags & 896) == 256 | impl.e(item.ordinal());
                Object onClick = impl.y();
                if (changed || onClick == androidx.compose.runtime.a.a_2.a) {
                    onClick = new ItemSelectLambda(function1, 1, item);
                    impl.s(onClick);
                }
                // Chips get flags 0 and compute their own slot bits.
                Chip(item, isSelected, (Function0) onClick, impl, 0);
            }
            impl.Z(false);
            impl.Z(true);
        } else {
            impl.G();
        }
        androidx.compose.runtime.f scope = impl.b0();
        if (scope != null) {
            scope.d = new ListContent(list, flow4, function1, i);
        }
    }
}
