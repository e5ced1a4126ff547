/*
 * Fills in accessibility actions for a modal bottom sheet when invoked with an ActionEvent, and
 * returns Unit. Nothing is set unless enabled is true. A dismiss action labelled with
 * expandedLabel runs onClick. From the sheet's current anchored value, it then adds an expand
 * action labelled with partialLabel when the sheet rests partly expanded. Otherwise it adds a
 * collapse action labelled with fullLabel when a partly expanded anchor exists to move to; at most
 * one of the two is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SheetStateAction implements Function1 {
    public final boolean enabled;
    public final ModalBottomSheetState sheetState;
    public final String expandedLabel;
    public final String partialLabel;
    public final String fullLabel;
    public final Function0 onClick;
    public final CoroutineScope scope;

    public SheetStateAction(boolean enabled, ModalBottomSheetState sheetState, String expandedLabel, String partialLabel, String fullLabel, Function0 onClick, CoroutineScope scope) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.expandedLabel = expandedLabel;
        this.partialLabel = partialLabel;
        this.fullLabel = fullLabel;
        this.onClick = onClick;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        ModalBottomSheetState sheetState = this.sheetState;
        AnchoredDraggableState draggableState = sheetState.anchoredDraggableState;
        ActionEvent event = (ActionEvent) o;
        if (this.enabled) {
            CallbackInvoker dismissAction = new CallbackInvoker(this.onClick, 0);
            KProperty<Object>[] properties = ActionDispatcher5.properties;
            event.set(SemanticActionKeys.dismiss, new AccessibilityAction<>(this.expandedLabel, dismissAction));
            // The value is read on every invoke, so the actions match the sheet's position at that
            // moment.
            SheetValue currentValue = (SheetValue) ((BooleanState) draggableState.currentState).getValue();
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
            CoroutineScope scope = this.scope;
            if (currentValue == partiallyExpanded) {
                TrainingDetailsAction expandAction = new TrainingDetailsAction(sheetState, scope, sheetState);
                event.set(SemanticActionKeys.expand, new AccessibilityAction<>(this.partialLabel, expandAction));
            } else if (draggableState.getAnchors().hasAnchorFor(partiallyExpanded)) {
                SheetScopeAction collapseAction = new SheetScopeAction(1, sheetState, scope);
                event.set(SemanticActionKeys.collapse, new AccessibilityAction<>(this.fullLabel, collapseAction));
            }
        }

        return Unit.INSTANCE;
    }
}
