/*
 * Composable body that emits a focusable column holding two dialog buttons whose focus properties
 * both capture the same two focus requesters. It creates or reuses the column node through the
 * composer and sets its measure policy, locals, key hash and modifier. For each button it then
 * builds a focus-requester modifier, remembered focus properties and a remembered click object.
 * Both click objects capture the visibility state and the view model, and they are rebuilt only
 * when z() reports a different view model or nothing is stored yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
    public final RewindViewModel navigator;
    public final MutableState visibility;

    public ConfirmDialogContent(RewindViewModel rewindViewModel, MutableState mutableState) {
        this.navigator = rewindViewModel;
        this.visibility = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The second argument is false only when the low two flag bits equal 2 (for example 6 & 3
        // = 2), and bit 0 goes as the first. When r() returns false, only G() runs.
        if (composer.r(i & 1, (i & 3) != 2)) {
            ButtonFocusRequester firstFocus = new ButtonFocusRequester();
            ButtonFocusRequester secondFocus = new ButtonFocusRequester();
            Modifier.a baseModifier = Modifier.a.b;
            Modifier groupModifier = FocusableModifiers.focusable(baseModifier, false, null, 2);
            ColumnPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, LayoutAlignment.Defaults.start, composer, 0);
            long keyHash = composer.n();
            // Folds the 64-bit key into 32 bits by XORing its high and low halves:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocals localMap = composer.p();
            Modifier materialized = ModifierMaterializer.materialize(groupModifier, composer);
            UiNode.COMPANION.getClass();
            LayoutTreeNode.Factory nodeConstructor = UiNode.Companion.constructor;
            // A null from l() raises an exception here, so no node work follows.
            if (composer.l() == null) {
                ComposeRuntimeErrors.invalidApplier();
                throw null;
            }
            composer.C();
            // g() chooses between passing the node factory to F() and calling q(). The NodeUpdater
            // calls below then run in order, with init coming after the key hash and before the
            // modifier.
            if (composer.g()) {
                composer.F(nodeConstructor);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNode.Companion.setResolvedCompositionLocals);
            NodeUpdater.setInt(composer, compositeKeyHash, UiNode.Companion.setCompositeKeyHash);
            NodeUpdater.init(composer, UiNode.Companion.initNode);
            NodeUpdater.set(composer, materialized, UiNode.Companion.setModifier);
            Modifier firstModifier = FocusRequesterModifiers.focusRequester(baseModifier, firstFocus);
            // The focus properties are rebuilt when M() reports that either requester changed or
            // y() returns the empty sentinel. The new object is stored with s() so later
            // compositions can reuse it.
            boolean changed = composer.M(firstFocus) | composer.M(secondFocus);
            Object firstProperties = composer.y();
            Composer.a_2.a empty = Composer.a_2.a;
            if (changed || firstProperties == empty) {
                firstProperties = new PrimaryFocusProperties(firstFocus, secondFocus);
                composer.s(firstProperties);
            }
            Modifier firstButtonModifier = FocusPropertiesModifiers.focusProperties(firstModifier, (Function1) firstProperties);
            String firstLabel = StringResolver.stringResource(composer, 2132018600);
            RewindViewModel viewModel = this.navigator;
            boolean viewModelChanged = composer.z(viewModel);
            Object firstClick = composer.y();
            MutableState state = this.visibility;
            // The click object is reused unless z() reports a different view model; the visibility
            // state is never compared.
            if (viewModelChanged || firstClick == empty) {
                firstClick = new PrimaryButtonClick(state, viewModel);
                composer.s(firstClick);
            }
            DialogButtons.dialogButton(firstButtonModifier, firstLabel, 3, 0L, 0L, true, (Function0) firstClick, composer, 196608, 24);
            Modifier secondModifier = FocusRequesterModifiers.focusRequester(baseModifier, secondFocus);
            boolean changed2 = composer.M(firstFocus) | composer.M(secondFocus);
            Object secondProperties = composer.y();
            if (changed2 || secondProperties == empty) {
                // The second button's focus properties use FocusPropertiesLambda kind 1, with the
                // requesters in the same order as the first button's.
                secondProperties = new FocusPropertiesLambda(1, firstFocus, secondFocus);
                composer.s(secondProperties);
            }
            Modifier secondButtonModifier = FocusPropertiesModifiers.focusProperties(secondModifier, (Function1) secondProperties);
            String secondLabel = StringResolver.stringResource(composer, 2132019769);
            boolean viewModelChanged2 = composer.z(viewModel);
            Object secondClick = composer.y();
            if (viewModelChanged2 || secondClick == empty) {
                secondClick = new SecondaryButtonClick(state, viewModel);
                composer.s(secondClick);
            }
            DialogButtons.dialogButton(secondButtonModifier, secondLabel, 3, 0L, 0L, false, (Function0) secondClick, composer, 0, 56);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
