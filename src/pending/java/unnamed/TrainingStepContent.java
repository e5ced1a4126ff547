/*
 * Draws one page of a pager of training cards. For the page index it emits a layout node that
 * fills the width, is 500 tall and carries semantics built from the state list, the index and five
 * string resources. Inside that node it places a TrainingCard for the state at that index. The
 * node is emitted through the Composer's own node calls with a cached box measure policy.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingStepContent implements Function4 {
    public final List trainingStates;
    public final JalriliaContent content;


    public TrainingStepContent(List list, JalriliaContent jalriliaContent) {
        this.trainingStates = list;
        this.content = jalriliaContent;
    }


    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerItemScope itemScope = (PagerItemScope) obj;
        int index = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        itemScope.getClass();
        // If the caller left the index bits (mask 48) unset, the composer is asked whether the
        // index changed, which sets 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Since 145 is 128 + 16 + 1, the body is skipped only when bits 16 and 128 are both set
        // and the 1 bit is clear. A skip keeps the previous output through skipToGroupEnd.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            String firstText = StringResolver.stringResource(composer, 2132018376);
            String secondText = StringResolver.stringResource(composer, 2132018236);
            String thirdText = StringResolver.stringResource(composer, 2132018238);
            String fourthText = StringResolver.stringResource(composer, 2132020511);
            String fifthText = StringResolver.stringResource(composer, 2132020440);
            Modifier sizedModifier = PaddingModifier.height(PaddingModifier.fillWidth(Modifier.Companion, 1.0f), 500.0f);
            List list = this.trainingStates;
            // The remembered semantics object is rebuilt when the list instance changes, when the
            // index bits (mask 112) read 32, when any of the five strings changes, or when nothing
            // was remembered yet. Otherwise the earlier object is reused.
            boolean invalid = composer.changedInstance(list) | ((changed & 112) == 32) | composer.changed(firstText) | composer.changed(secondText)
                    | composer.changed(thirdText) | composer.changed(fourthText) | composer.changed(fifthText);
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == Composer.Companion.getEmpty()) {
                semantics = new TrainingStepSemantics(list, index, firstText, secondText, thirdText, fourthText, fifthText);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(sizedModifier, (Function1) semantics);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Presets.contentAlignment, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // The 64-bit key hash is folded to an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 3.
            int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node can be emitted only when an applier is present, and invalidApplier is called
            // otherwise.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor. On
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setters write the measure policy, composition locals, key hash and modifier
            // onto the current node before its content is composed.
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            JalriliaContent jalriliaContent = this.content;
            // index must be within trainingStates, because get is called on it directly.
            TrainingState trainingState = (TrainingState) this.trainingStates.get(index);
            TrainingCardKt.TrainingCard(null, jalriliaContent, trainingState, false, false, composer, 512, 25);
            // endNode closes the node opened above, so what TrainingCard emits becomes that node's
            // content.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
