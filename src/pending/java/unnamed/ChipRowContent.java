/*
 * Composes one stepper row inside a width-aware scope: a column holding a "+" step button, a
 * coloured segment showing the current value, and a "-" step button. The fields carry the captured
 * inputs. The remembered step actions are rebuilt only when onSelect$inlined, the control type's
 * ordinal or content$inlined changes. The segment colour comes from the control type and the
 * current value of scope$inlined. Whether the available width reaches maxWidth$inlined decides
 * which of the segment's two click layers gets true.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.CardColors;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

public final class ChipRowContent implements Function3 {
    public final float maxWidth$inlined;
    public final boolean selected$inlined;
    public final Function1 onSelect$inlined;
    public final ControlType state$inlined;
    public final Function3 content$inlined;
    public final boolean enabled$inlined;
    public final IntValueState scope$inlined;

    public ChipRowContent(float f, boolean z, Function1 function1, ControlType controlType, Function3 function3, boolean z2, IntValueState valueState) {
        this.maxWidth$inlined = f;
        this.selected$inlined = z;
        this.onSelect$inlined = function1;
        this.state$inlined = controlType;
        this.content$inlined = function3;
        this.enabled$inlined = z2;
        this.scope$inlined = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;

        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        constraintsScope.getClass();
        // When both scope-change bits (mask 6) are clear, the caller gave no change information,
        // so it is computed here: 4 when the composer sees a change, 2 when not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // (intValue & 19) equals 18 only when the scope is reported unchanged and the lowest bit
        // is clear. shouldExecute then decides between composing the body and skipping to the
        // group end.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Wide enough when the available width reaches the configured maximum
            boolean z = DpMath.compare(constraintsScope.getMaxWidth(), this.maxWidth$inlined) >= 0;
            ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.Start, Alignment.Companion.getCenterHorizontally(), composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported through invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first composition and the existing one is reused on
            // recomposition. The endNode at the bottom closes it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node's measure policy, composition locals, key hash and modifier are pushed in
            // this order, with a reconcile step between the hash and the modifier.
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            Function1 function12 = this.onSelect$inlined;
            boolean changedCallback = composer.changed(function12);
            ControlType controlType = this.state$inlined;
            // The changed results are joined with | rather than ||. That way every changed call
            // runs on each pass, and the composer reads its slots in the same order every time.
            boolean changedType = composer.changed(controlType.ordinal()) | changedCallback;
            Function3 function3 = this.content$inlined;
            boolean changedContent = changedType | composer.changed(function3);
            Object increaseAction = composer.rememberedValue();
            IntValueState valueState = this.scope$inlined;
            // The increase action is rebuilt when any of its three inputs changed or nothing has
            // been remembered yet.
            if (changedContent || increaseAction == Composer.Companion.getEmpty()) {
                increaseAction = new StepIncreaseAction(function12, controlType, function3, valueState);
                composer.updateRememberedValue(increaseAction);
            }
            StepButtons.stepButton("+", this.selected$inlined, (Function0) increaseAction, composer, 6);
            Shape cornerShape = DpConverter.roundedCornerShape(16.0f);
            int intValue2 = valueState.getIntValue();
            // The default colour is the theme primary at alpha 0.24. It is kept for ordinal 3, and
            // for values 91 to 109 under ordinals 1 and 2.
            long containerColor = Color2.copy(((Spacing) composer.consume(ThemeKeys.LocalAppColors)).primary, 14, 0.24f);
            int ordinal = controlType.ordinal();
            long j = ColorScheme3.gradeDescentColor;
            if (ordinal == 1 || ordinal == 2) {
                // For ordinals 1 and 2, values 0 to 90 use the low-zone colour at alpha 1 − v/110,
                // floored at 0.1, so 55 gives 0.5. Values below 0 or from 110 up use the high-zone
                // colour at alpha v/200, floored at 0.1, so 150 gives 0.75 and −5 gives 0.1.
                if (intValue2 >= 0 && intValue2 < 91) {
                    long j2 = ColorScheme3.zoneLowColor;
                    float f = 1.0f - (((float) intValue2) / 110.0f);
                    containerColor = Color2.copy(j2, 14, f < 0.1f ? 0.1f : f);
                } else if (!(91 <= intValue2 && intValue2 < 110)) {
                    long j3 = ColorScheme3.zoneHighColor;
                    float f2 = ((float) intValue2) / 200.0f;
                    containerColor = Color2.copy(j3, 14, f2 < 0.1f ? 0.1f : f2);
                }
            } else if (ordinal == 0 || ordinal == 4) {
                float f3 = (float) intValue2;
                // Ordinals 0 and 4 pick a fixed colour by threshold: up to −2 descent, up to 2
                // flat, up to 5 moderate, up to 8 steep, and above that very steep. A value of 6
                // therefore gives the steep colour.
                containerColor = f3 <= -2.0f ? j : f3 <= 2.0f ? ColorScheme3.gradeFlatColor : f3 <= 5.0f ? ColorScheme3.gradeModerateColor : f3 <= 8.0f ? ColorScheme3.gradeSteepColor : ColorScheme3.gradeVerySteepColor;
            } else if (ordinal != 3) {
                // Any ordinal outside 0 to 4 goes to WhenBranches.noMatch.
                WhenBranches.noMatch();
                return null;
            }
            CardColors cardColors = CardColorFactory.create(24576, 14, containerColor, 0L, composer);
            Object pressHandler = composer.rememberedValue();
            // The press and release handlers take no inputs, so each is created once and then
            // stays remembered in its slot.
            if (pressHandler == Composer.Companion.getEmpty()) {
                pressHandler = new ChipPressHandler(0);
                composer.updateRememberedValue(pressHandler);
            }
            Modifier clickable = ClickableFactory.clickable(emptyModifier, z, (Function1) pressHandler);
            // The two clickable layers get opposite flags, so exactly one of them receives true
            // for a given width.
            boolean z2 = !z;
            Object releaseHandler = composer.rememberedValue();
            if (releaseHandler == Composer.Companion.getEmpty()) {
                releaseHandler = new ChipReleaseHandler(0);
                composer.updateRememberedValue(releaseHandler);
            }
            // The segment's inner content is a remembered composable lambda that reads the control
            // type and the value state.
            SegmentControlKt.drawSegment(ImageComposable.Image(MatrixUtils.withColorFilter(ClickableFactory.clickable(clickable, z2, (Function1) releaseHandler), DpConverter.roundedCornerShape(16.0f)), null, composer, 0, 1), cornerShape, cardColors, null, null, ComposableLambdaKt.rememberComposableLambda(637710123, true, new RegionsContent(0, this.state$inlined, this.scope$inlined), composer, 54), composer, 196608, 24);
            // The decrease action is keyed by the same three inputs as the increase action, again
            // joined with | so that every changed call runs.
            boolean z3 = composer.changed(this.onSelect$inlined) | composer.changed(controlType.ordinal()) | composer.changed(function3);
            Object decreaseAction = composer.rememberedValue();
            if (z3 || decreaseAction == Composer.Companion.getEmpty()) {
                decreaseAction = new StepDecreaseAction(this.onSelect$inlined, controlType, this.content$inlined, this.scope$inlined);
                composer.updateRememberedValue(decreaseAction);
            }
            StepButtons.stepButton("-", this.enabled$inlined, (Function0) decreaseAction, composer, 6);
            // Closes the column node opened by startReusableNode, so all three children above are
            // placed in it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
