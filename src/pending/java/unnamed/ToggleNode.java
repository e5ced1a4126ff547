/*
 * A clickable node for a toggle. The base ClickableBaseNode receives the interaction, indication,
 * enabled and role settings, plus a ToggleClickAction built from the callback and the initial
 * checked value. applyProperties then publishes the On or Off state, the SECONDARY preset, an
 * autofill toggle value when one exists, and an ActionCallback as the click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ToggleNode extends ClickableBaseNode {
    public boolean checked;
    public Function1<? super Boolean, Unit> onCheckedChange;
    public final ToggleHandler toggleHandler;

    public ToggleNode(boolean checked, InteractionTracker interactionTracker, IndicationProvider indicationProvider, boolean useLocalIndication, boolean enabled, AccessibilityRole role, Function1 onCheckedChange) {
        // checked is passed by value, so this ToggleClickAction keeps the constructor's state even
        // if the checked field is changed later.
        super(interactionTracker, indicationProvider, useLocalIndication, enabled, null, role, new ToggleClickAction(onCheckedChange, checked));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleHandler = new ToggleHandler(this, 1);
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
        // Reads the checked field on every call, so a change to it shows on the next
        // applyProperties.
        ActionDispatcher5.setToggleState(receiver, this.checked ? ToggleStateValue.On : ToggleStateValue.Off);
        PropertyKey propertyKey = PropertyKeys.PRESET;
        KProperty<Object>[] properties = ActionDispatcher5.PROPERTIES;
        KProperty<Object> property = properties[9];
        receiver.set(propertyKey, XyPresets.Defaults.SECONDARY);
        AutofillValueWrapper toggleValue = AutofillValues.createToggleValue(this.checked);
        // When createToggleValue returns null, the autofill key is not set.
        if (toggleValue != null) {
            PropertyKey propertyKey2 = PropertyKeys.AUTOFILL_VALUE;
            KProperty<Object> property2 = properties[10];
            receiver.set(propertyKey2, toggleValue);
        }
        ActionDispatcher5.setClickAction(receiver, new ActionCallback(receiver, 1));
    }

    // Not meant to be called.
    public ToggleNode() {
        super();
        throw null;
    }
}
