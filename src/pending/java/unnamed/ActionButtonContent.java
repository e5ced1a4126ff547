/*
 * Composable content that draws a text field bound to valueState. Keyboard submits on the field go
 * to a SubmitInputHandler and edits go to an InputChangeHandler, both built around viewModel. When
 * FeatureFlags.current matches the view model's deviceState, it also emits a layout node holding a
 * text between two weighted spacers. After that node comes a full-width button whose click runs a
 * DeferredAction18 over context and navigator. Each handler object is remembered in the composer
 * and rebuilt only when an input it captures changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class ActionButtonContent implements Function3 {
    public final SubmitContext submitContext;
    public final RemoteDeviceAddViewModel viewModel;
    public final Context context;
    public final ScreenNavigator navigator;
    public final MutableState valueState;
    public final boolean submitEnabled;

    public ActionButtonContent(SubmitContext submitContext, RemoteDeviceAddViewModel remoteDeviceAddViewModel, Context context, ScreenNavigator screenNavigator, MutableState clickHandler5, boolean z) {
        this.submitContext = submitContext;
        this.viewModel = remoteDeviceAddViewModel;
        this.context = context;
        this.navigator = screenNavigator;
        this.valueState = clickHandler5;
        this.submitEnabled = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        ((ContentScope) obj).getClass();
        // The body runs when the bits under mask 17 do not read 16, or when the composer will not
        // skip.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            // Full-width field with paddings of 16, 48, 16 and 16, given an 8-unit rounded-corner
            // shape.
            Modifier fieldModifier = ShapeModifiers.withShape(ModifiersKt.padFourSides(PaddingModifier.fill(modifierCompanion, 1.0f), 16.0f, 48.0f, 16.0f, 16.0f), 1.0f, DpConverter.roundedCornerShape(8.0f), false, 28);
            String str = (String) this.valueState.getValue();
            long j = Color2.fieldColor;
            // Only two color slots receive Color2.fieldColor; every other color argument passes 0.
            FieldColors colors = MaterialButtonComponents.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, j, j, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477503);
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, null, 0, 7, 115);
            SubmitContext submitContext = this.submitContext;
            // A new submit handler is built only when a check on submitContext, viewModel or submitEnabled
            // reports a change, or when the read value is Composer.Companion.getEmpty(). Otherwise the
            // earlier handler object is kept.
            boolean submitChanged = composer.changed(submitContext);
            RemoteDeviceAddViewModel viewModel = this.viewModel;
            boolean changed = submitChanged | composer.changedInstance(viewModel) | composer.changed(this.submitEnabled);
            Object onSubmit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || onSubmit == empty) {
                onSubmit = new SubmitInputHandler(submitContext, this.submitEnabled, viewModel);
                composer.updateRememberedValue(onSubmit);
            }
            // KeyboardCallbacks is rebuilt on every pass but wraps the remembered submit handler,
            // so that handler keeps its identity across recompositions.
            KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks((Function1) onSubmit, null, null, null, null, 62);
            // The edit handler captures only viewModel, so it is rebuilt only when a different
            // view model instance arrives.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onValueChange = composer.rememberedValue();
            if (viewModelChanged || onValueChange == empty) {
                onValueChange = new InputChangeHandler(viewModel);
                composer.updateRememberedValue(onValueChange);
            }
            // The field shows the text read from valueState above, and the two ComposableLambdas
            // fill slots of the field.
            TextInputField.render(str, (Function1) onValueChange, fieldModifier, false, false, null, ComposableLambdas.lambda2, ComposableLambdas.lambda3, null, false, null, keyboardSettings, keyboardCallbacks, false, 0, 0, null, colors, composer, 102236160, 196608, 4095672);
            // Each branch opens a replace group with its own key, so switching branches replaces
            // the group instead of reusing slots from the other branch.
            if (FeatureFlags.current.matches(viewModel.deviceState, null)) {
                composer.startReplaceGroup(-1892768521);
                Modifier padFourSidesDefault = ModifiersKt.padFourSidesDefault(modifierCompanion, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                LayoutCache layoutCache = ComposeStyleCache.rememberStyle(ArrangementSpec.defaultArrangement, Alignment2.AlignmentCompanion.defaultAlignment, composer, 48);
                long n = composer.getCompositeKeyHashCode();
                // Folds the 64-bit key hash into an int. For n = 0x100000002, the high half 1 XOR
                // the low half 2 gives 3.
                int i = (int) (n ^ (n >>> 32));
                CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padFourSidesDefault);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
                // Without an applier no node can be attached, so invalidApplier is called before
                // any node work.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // A fresh node is created while inserting; on recomposition the existing node is
                // reused instead.
                if (composer.getInserting()) {
                    composer.createNode(defaultNodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are written to the
                // node in that order, with reconcile called before the modifier.
                ComposerSetters.set(composer, layoutCache, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                if (!(1.0f > 0.0d)) {
                    Preconditions5.failArgument("invalid weight; must be greater than zero");
                }
                // Spacers of equal weight 1 on both sides split the free space evenly, so the text
                // sits midway between them.
                SpacerKt.Spacer(0.0f, 0, 6, 0L, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer);
                TextComposable.text(StringResolver.get(composer, 2132018403), ModifiersKt.padFourSidesDefault(modifierCompanion, 8.0f, 0.0f, 8.0f, 8.0f, 2), ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                if (!(1.0f > 0.0d)) {
                    Preconditions5.failArgument("invalid weight; must be greater than zero");
                }
                SpacerKt.Spacer(0.0f, 0, 6, 0L, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer);
                // Closes the node opened by startReusableNode, so the button that follows is its
                // sibling, not a child.
                composer.endNode();
                // Button with 16 padding on all sides, height 48 and full width.
                Modifier buttonModifier = PaddingModifier.fill(PaddingModifier.height(ModifiersKt.padAll(modifierCompanion, 16.0f), 48.0f), 1.0f);
                String label = StringResolver.get(composer, 2132019868);
                Integer icon = 2131232591;
                Context context = this.context;
                // The click handler captures context and navigator, so a change of either instance
                // rebuilds it.
                boolean contextChanged = composer.changedInstance(context);
                ScreenNavigator navigator = this.navigator;
                boolean actionChanged = contextChanged | composer.changedInstance(navigator);
                Object onClick = composer.rememberedValue();
                if (actionChanged || onClick == empty) {
                    onClick = new DeferredAction18(1, context, navigator);
                    composer.updateRememberedValue(onClick);
                }
                ButtonComponents.button(buttonModifier, label, null, false, icon, null, 0L, 0L, (Function0) onClick, composer, 6, 236);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure balanced when the extra controls are
                // not shown.
                composer.startReplaceGroup(-1891637424);
                composer.endReplaceGroup();
            }
        } else {
            // When nothing needs recomposing, the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
