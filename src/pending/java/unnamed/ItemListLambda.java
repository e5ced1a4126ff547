/*
 * Column-scope content lambda that draws a grid of items inside a surface-colored box between 200
 * and 600 high, using the captured index as the column count, and attaches an end-of-list action
 * to the grid state. Both callbacks are cached through the composer. Each is rebuilt when the
 * composer checks on its inputs return true or the slot holds Composer.Companion.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ItemListLambda implements Function3 {
    public final MutableState controller;
    public final ContentSlot3 navigator;
    public final RouteNavigator modifier;
    public final int index;
    public final GridState listState;
    public final TaskScope actions;

    public ItemListLambda(int index, GridState listState, MutableState controller, ContentSlot3 navigator, RouteNavigator modifier, TaskScope actions) {
        this.index = index;
        this.listState = listState;
        this.controller = controller;
        this.navigator = navigator;
        this.modifier = modifier;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object columnScopeObj, Object composerObj, Object flagsObj) {
        ButtonColors3 columnScope = (ButtonColors3) columnScopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        columnScope.getClass();
        // When bits 1 and 2 (mask 6) hold nothing for columnScope, they are set to 4 or 2 from
        // composer.M's result on it.
        if ((flags & 6) == 0) {
            flags |= composer.M(columnScope) ? 4 : 2;
        }

        // When composer.r returns false, given bit 0 and whether flags & 0x13 differs from 18,
        // only composer.G runs and nothing is drawn.
        if (!composer.r((flags & 1), (flags & 0x13) != 18)) {
            composer.G();
        } else {
            Modifier gridModifier = ModifiersKt.paddingValues(Backgrounds.background(PaddingModifier.heightBetween(PaddingModifier.fillFraction(Modifier.Companion, 1.0f), 200f, 600f), ((Spacing) composer.O(AppColorsProvider.LocalColors)).surfaceColor, DpValues.defaultShape), columnScope);
            // index sets the number of columns.
            ColumnStrategy.CountStrategy columns = new ColumnStrategy.CountStrategy(index);
            ArrangementSpec.ArrangementSpacing hGap = new ArrangementSpec.ArrangementSpacing(16f, true, new HorizontalRowSpec());
            // Both gaps are 16 with the same arrangement spec.
            ArrangementSpec.ArrangementSpacing vGap = new ArrangementSpec.ArrangementSpacing(16f, true, new HorizontalRowSpec());
            InsetValues contentPadding = ModifiersKt.paddingValuesOf(16f, 0f, 16f, 16f, 2);
            MutableState ctrl = controller;
            // Checks are joined with | rather than ||, so every composer call here runs on each
            // pass whatever the earlier ones returned.
            boolean controllerChanged = composer.M(ctrl) | composer.e(index);
            ContentSlot3 nav = navigator;
            boolean navChanged = controllerChanged | composer.z(nav);
            RouteNavigator mod = modifier;
            boolean modChanged = navChanged | composer.M(mod);
            Object rh = composer.y();
            Object empty = Composer.Companion.a;
            // A new RequestStateHandler is built and passed to composer.s when any check returned
            // true or composer.y gave Composer.Companion.a; otherwise the stored object is reused.
            if (modChanged || rh == empty) {
                rh = new RequestStateHandler(ctrl, index, nav, mod);
                composer.s(rh);
            }
            Function1 onSelected = (Function1) rh;
            GridState state = listState;
            ItemLayoutUtils.grid(columns, gridModifier, state, contentPadding, hGap, vGap, null, false, null, onSelected, composer, 1772544, 912);
            boolean collapseChanged = composer.M(ctrl);
            TaskScope scope = actions;
            boolean scopeChanged = collapseChanged | composer.z(scope) | composer.z(nav);
            Object existing = composer.y();
            // The same pattern applies to ListEndAction, keyed on ctrl, scope and nav.
            if (scopeChanged || existing == empty) {
                existing = new ListEndAction(scope, ctrl, nav);
                composer.s(existing);
            }
            BufferedContentKt.BufferedState(state, 2, (Function0) existing, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
