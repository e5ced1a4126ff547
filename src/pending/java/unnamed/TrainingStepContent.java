package unnamed;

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
        // When the caller gave no index-change bits (mask 48), they are derived here: 32 if the
        // index changed, 16 if not.
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        if (composer.r(changed & 1, (changed & 145) != 144)) {
            String firstText = StringResolver.stringResource(composer, 2132018376);
            String secondText = StringResolver.stringResource(composer, 2132018236);
            String thirdText = StringResolver.stringResource(composer, 2132018238);
            String fourthText = StringResolver.stringResource(composer, 2132020511);
            String fifthText = StringResolver.stringResource(composer, 2132020440);
            // Each page is full width and 500 tall.
            Modifier sizedModifier = PaddingModifier.height(PaddingModifier.fillWidth(Modifier.Companion.INSTANCE, 1.0f), 500.0f);
            List list = this.trainingStates;
            // The semantics block is rebuilt when the list, the index or any of the five strings
            // changed. It is also rebuilt when nothing is cached yet. Otherwise the cached one is
            // reused.
            boolean invalid = composer.z(list) | ((changed & 112) == 32) | composer.M(firstText) | composer.M(secondText)
                    | composer.M(thirdText) | composer.M(fourthText) | composer.M(fifthText);
            Object semantics = composer.y();
            if (invalid || semantics == Composer.Companion.a) {
                semantics = new TrainingStepSemantics(list, index, firstText, secondText, thirdText, fourthText, fifthText);
                composer.s(semantics);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(sizedModifier, (Function1) semantics);
            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment2.Presets.contentAlignment, false);
            long keyHash = composer.n();
            // Folds the 64-bit key to an int by XORing its halves. Example: 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.p();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            NodeApplier.Companion.getClass();
            NodeConstructor nodeConstructor = NodeApplier.Actions.nodeComposer;
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeConstructor);
            } else {
                composer.q();
            }
            // These setters run after the node is started and before the card content, so the node
            // is configured before its children compose.
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Actions.densityAction);
            ComposerSetters.set(composer, localMap, NodeApplier.Actions.layoutDirectionAction);
            ComposerSetters.setCompositeKey(composer, compositeKey, NodeApplier.Actions.indexAction);
            ComposerSetters.applyAction(composer, NodeApplier.Actions.applyCheckAction);
            ComposerSetters.set(composer, resolvedModifier, NodeApplier.Actions.viewConfigurationAction);
            JalriliaContent jalriliaContent = this.content;
            // Throws IndexOutOfBoundsException if the pager index exceeds the list size.
            TrainingState trainingState = (TrainingState) this.trainingStates.get(index);
            TrainingCardKt.TrainingCard(null, jalriliaContent, trainingState, false, false, composer, 512, 25);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
