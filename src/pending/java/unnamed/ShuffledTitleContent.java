/*
 * Composable lambda body that emits one column node holding a ColoredSurface fed
 * applicationState.completionRatio and, when incompleteCheckpoints has a first element, one text
 * line below it. The text is that step's label when preferences.settings.useStepLabel is set,
 * otherwise a title taken from a shuffled copy of fallbackTitles. The rest of the work sets the
 * node's measure policy, locals, key hash and modifier through UiNode.Companion setters.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.jalrilia.MainViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ShuffledTitleContent implements Function3 {
    public final ApplicationState workoutState;
    public final MainViewModel preferences;
    public final Set fallbackTitles;

    public ShuffledTitleContent(ApplicationState applicationState, MainViewModel mainViewModel, Set set) {
        this.workoutState = applicationState;
        this.preferences = mainViewModel;
        this.fallbackTitles = set;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 item = (ComposeModifierFactory2) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        item.getClass();
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion;
            // Applied innermost first: wrap with 3, fill at 1.0, limitSize with 200 and 350, then
            // padding of 16.
            Modifier sizedModifier = ModifiersKt.padding(PaddingModifier.limitSize(PaddingModifier.fill(PaddingModifier.wrap(companion, 3), 1.0f), 200.0f, 350.0f), 16.0f);
            ColumnPolicy columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment2.AlignmentCompanion.horizontalCenter, composer, 48);
            long hashKey = composer.n();
            // Folds the 64-bit key into an int by XOR-ing its halves: 0x0000000100000002 becomes 2
            // ^ 1 = 3.
            int compositeKeyHash = (int) (hashKey ^ hashKey >>> 32);
            CompositionLocalMap colorHolder = composer.p();
            Modifier m = ModifierPaddingUtils.resolve(sizedModifier, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNode.Companion.constructor;
            // With l() returning null, failMissingApplier is called and throw null stops the
            // lambda even if that call returns.
            if (composer.l() == null) {
                AndroidComposeViewUUIDManager.failMissingApplier();
                throw null;
            }
            composer.C();
            // When g() is true the constructor is passed to F; otherwise q() is called.
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            // Measure policy, locals, key hash, the applyNode step and finally the resolved
            // modifier are applied in this order, each with its UiNode.Companion setter.
            ComposerSetters.set(composer, columnMeasurePolicy, UiNode.Companion.setMeasurePolicy);
            ComposerSetters.set(composer, colorHolder, UiNode.Companion.setLocals);
            ComposerSetters.setInt(composer, compositeKeyHash, UiNode.Companion.setKeyHash);
            ComposerSetters.apply(composer, UiNode.Companion.applyNode);
            ComposerSetters.set(composer, m, UiNode.Companion.setModifier);
            ApplicationState applicationState = this.workoutState;
            ColoredSurfaceKt.ColoredSurface(null, 0L, 0L, 0L, 0L, applicationState.completionRatio, false, composer, 0, 95);
            // Only the first incomplete checkpoint is used; an empty collection gives null and the
            // text is left out.
            StartupStep startupStep = (StartupStep) CollectionUtils.firstOrNull((Iterable) applicationState.incompleteCheckpoints);
            if (startupStep == null) {
                // Each branch passes its own key to N before its content and ends with H().
                composer.N(-1808863804);
                composer.H();
            } else {
                composer.N(-1808863803);
                Modifier modifier = ModifiersKt.padding(PaddingModifier.fill(companion, 1.0f), 8.0f);
                String str;
                if (this.preferences.settings.useStepLabel) {
                    str = startupStep.label;
                } else {
                    composer.N(-1808863802);
                    // The title is remembered in the composition, so it stays the same across
                    // recompositions and new instances of this lambda.
                    Object rememberedTitle = composer.y();
                    if (rememberedTitle == androidx.compose.runtime.a.a_2.a) {
                        // Pick a random title from the fallback set
                        Set set = this.fallbackTitles;
                        set.getClass();
                        List shuffledList = CollectionUtils.toMutableList(set);
                        Collections.shuffle(shuffledList);
                        // An empty fallback set makes get(0) throw. The random title is drawn once
                        // and then kept, so the text stays the same between runs.
                        rememberedTitle = shuffledList.get(0);
                        composer.s(rememberedTitle);
                    }
                    // Each fallback title must be a String, or this cast throws.
                    str = (String) rememberedTitle;
                    composer.H();
                }
                TextStyle textStyle2 = ((AppTypography) composer.O(LocalTypography.local)).bodyMedium;
                String text = str;
                // The text gets modifier (fill 1.0, padding 8) and the bodyMedium style read from
                // LocalTypography.
                TextComposable.text(text, modifier, Color2.defaultColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 432, 0, 130040);
                composer.H();
            }
            // Runs after both branches, once for the single C() call above.
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
