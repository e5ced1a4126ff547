/*
 * Composable content that receives a map and its change flags. It marks the visible state true and
 * launches an effect built from the filter result. It then lays out the trainings list inside a
 * modifier derived from the filter result. The captured list, selection and expanded states, the
 * page view node, the coroutine scope, the emitter and the map are all handed to the list content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingsScreenContent implements Function3 {
    public final FilterResult filterResult;
    public final MutableState visibleState;
    public final MutableState listState;
    public final PageViewNode pageViewNode;
    public final CoroutineScope scope;
    public final FlowEmitter emitter;
    public final MutableState selectionState;
    public final MutableState expandedState;

    public TrainingsScreenContent(CoroutineScope coroutineScope, FilterResult filterResult, FlowEmitter flowEmitter, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, PageViewNode pageViewNode) {
        this.filterResult = filterResult;
        this.visibleState = mutableState;
        this.listState = mutableState2;
        this.pageViewNode = pageViewNode;
        this.scope = coroutineScope;
        this.emitter = flowEmitter;
        this.selectionState = mutableState3;
        this.expandedState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Map map = (Map) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        if ((intValue & 6) == 0) {
            // When bit 8 is set, the map is compared by identity with changedInstance, otherwise
            // by equality with changed. A change adds 4, otherwise 2.
            intValue |= ((intValue & 8) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 4 : 2;
        }
        // The body runs only when the flags or the composer require it. Otherwise the group is
        // skipped.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            // The visible state is set to true on every run of the body, not only the first.
            EquipmentPickerScreens.setBooleanState(this.visibleState, true);
            // Unit is the effect key passed to launchedEffect.
            Unit unit = Unit.INSTANCE;
            FilterResult filterResult = this.filterResult;
            boolean changed = composer.changed(filterResult);
            Object remembered = composer.rememberedValue();
            // Recreate the effect only when the filter result changes.
            if (changed || remembered == Composer.Companion.a) {
                // The effect holds the current filter result, so a new instance is remembered
                // whenever that result changes.
                remembered = new FilterResultEffect(filterResult, null);
                composer.updateRememberedValue(remembered);
            }
            SideEffectRunner.launchedEffect(composer, unit, (Function2) remembered);
            // The layout's modifier is derived from the same filter result the effect uses.
            Modifier modifier = CommentMapper.modify(Modifier.Companion.INSTANCE, filterResult);
            // A new list content object is built on each run and captures the current map.
            TrainingsListContent content = new TrainingsListContent(this.listState, this.pageViewNode, this.scope, this.emitter, this.selectionState, this.expandedState, map);
            ContentLayouts.layout(modifier, null, null, null, 0, 0, ComposeLambdas.rememberLambda(-1372427373, content, composer), composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
