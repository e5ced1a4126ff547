/*
 * Builds the semantics and accessibility entries for a text field node from two text-field states,
 * its keyboard and IME options and three flags. A static helper also pushes new text into a
 * MapScreenState. setHandler writes text, editable text, selection, role, an optional autofill
 * value, a keyboard-based hint, the enabled state and a set of actions into the given ActionEvent.
 * Most of those action objects are built with this node. isLocked, isEnabled and isPremium decide
 * which of those entries appear. updateText acts only when the field is writable, and either
 * routes text through edit commands or hands it straight to the listener.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.text.input.TextFieldValue;

public final class OverlaySettingsFragment extends DelegatingNode implements PlayerControls {
    public Reporter configHolder;
    public NavigationController navigator;
    /**
     * keyboardType picks the autofill hint in setHandler, and imeAction becomes the IME_ACTION
     * entry.
     */
    public ImeOptions metrics;
    public TransformedText primaryState;
    /**
     * Supplies the text, the selection and the autofill source reported by setHandler.
     * primaryState contributes only the editable text.
     */
    public TextFieldValue secondaryState;
    public MapScreenState viewModel;
    /**
     * When true, setHandler adds FOCUSED and leaves out the SELECT and COPY actions.
     */
    public boolean isLocked;
    /**
     * isEnabled together with not isPremium makes the field editable. That value becomes ENABLED
     * and gates CLICK, LONG_CLICK, COPY and TARGET.
     */
    public boolean isEnabled;
    public boolean isPremium;
    public FilterResult pendingAction;

    /**
     * Does nothing when the field is read-only or disabled.
     */
    public static void updateText(MapScreenState mapScreenState, String text, boolean readOnly, boolean enabled) {
        if (readOnly || !enabled) {
            return;
        }
        // inputTarget may be null, but scheduler is invoked on both paths, so a null scheduler
        // throws.
        TextInputTarget textInputTarget = mapScreenState.inputTarget;
        TextInputListener textInputListener = mapScreenState.scheduler;
        if (textInputTarget != null) {
            // With an input target, the single-line filter runs before the text is committed. The
            // resulting state goes to both the target and the listener.
            List commands = ListFactory.listOf(new UpdateListener[]{new SingleLineFilter(), new CommitTextCommand(text, 1)});
            TextFieldState textFieldState = mapScreenState.sceneState;
            TextFieldValue newState = textFieldState.buildState(commands);
            textInputTarget.apply(null, newState);
            textInputListener.invoke(newState);
            return;
        }
        // Without a target, the listener gets the text with a collapsed selection at its end. E.g.
        // "abc" gives selection 3..3.
        int length = text.length();
        textInputListener.invoke(TextFieldValues.of(text, IntPacker.pack(length, length)));
    }

    /**
     * Reads the current fields on each call, so the entries reflect the node's state at that
     * moment. Entries are written in a fixed sequence: text and role first, then hints, then
     * flags, then actions.
     */
    @Override
    public final void setHandler(ActionEvent actionEvent) {
        boolean locked = this.isLocked;
        ResultPair text = this.secondaryState.text;
        KProperty<Object>[] properties = ActionDispatcher5.properties;
        PropertyKey textKey = PropertyKeys.TEXT;
        KProperty<Object>[] allProperties = ActionDispatcher5.properties;
        KProperty<Object> textProperty = allProperties[18];
        actionEvent.set(textKey, text);
        // The editable text comes from primaryState, unlike the text and selection, which come
        // from secondaryState.
        ResultPair editableText = this.primaryState.text;
        PropertyKey editableTextKey = PropertyKeys.EDITABLE_TEXT;
        KProperty<Object> editableTextProperty = allProperties[19];
        actionEvent.set(editableTextKey, editableText);
        long selection = this.secondaryState.selection;
        PropertyKey selectionKey = PropertyKeys.TEXT_SELECTION;
        KProperty<Object> selectionProperty = allProperties[20];
        // The packed selection long is wrapped as it is in a TextSelectionRange.
        actionEvent.set(selectionKey, new TextSelectionRange(selection));
        PropertyKey roleKey = PropertyKeys.ROLE;
        KProperty<Object> roleProperty = allProperties[9];
        actionEvent.set(roleKey, XyPresets.XyValues.PRIMARY);
        // The autofill value is set only when one can be built from the text.
        AutofillValueWrapper autofillValue = AutofillValues.createTextValue(this.secondaryState.text);
        if (autofillValue != null) {
            PropertyKey autofillKey = PropertyKeys.AUTOFILL;
            KProperty<Object> autofillProperty = allProperties[10];
            actionEvent.set(autofillKey, autofillValue);
        }
        ActionDispatcher5.applyTo(actionEvent, new SetStateAction(this, 2));
        // Keyboard type 6 maps to the email-address hint, 7 and 8 to password, and 4 to phone
        // number. Other types set no hint.
        int keyboardType = this.metrics.keyboardType;
        if (keyboardType == 6) {
            AutofillHints.keys.getClass();
            AutofillHintValue hint = AutofillHints.Keys2.emailAddress;
            PropertyKey iconKey = PropertyKeys.ICON;
            KProperty<Object> iconProperty = allProperties[8];
            actionEvent.set(iconKey, hint);
        } else if (keyboardType == 7 || keyboardType == 8) {
            AutofillHints.keys.getClass();
            AutofillHintValue hint = AutofillHints.Keys2.password;
            PropertyKey iconKey = PropertyKeys.ICON;
            KProperty<Object> iconProperty = allProperties[8];
            actionEvent.set(iconKey, hint);
        } else if (keyboardType == 4) {
            AutofillHints.keys.getClass();
            AutofillHintValue hint = AutofillHints.Keys2.phoneNumber;
            PropertyKey iconKey = PropertyKeys.ICON;
            KProperty<Object> iconProperty = allProperties[8];
            actionEvent.set(iconKey, hint);
        }
        // Disabled fields also get the entries from applyDefaults.
        if (!this.isEnabled) {
            ActionDispatcher5.applyDefaults(actionEvent);
        }
        // locked is read once at the start, and only then is FOCUSED set.
        if (locked) {
            actionEvent.set(PropertyKeys.FOCUSED, Unit.INSTANCE);
        }
        // Computed once for ENABLED, CLICK and LONG_CLICK. The COPY and TARGET checks below repeat
        // the same test.
        boolean editable = this.isEnabled && !this.isPremium;
        PropertyKey enabledKey = PropertyKeys.ENABLED;
        KProperty<Object> enabledProperty = allProperties[28];
        actionEvent.set(enabledKey, editable);
        ActionDispatcher5.applyToggle(actionEvent, new ActionLambda2(this, 0));
        if (editable) {
            ClickAction clickAction = new ClickAction(this, 0);
            actionEvent.set(ActionKeys.CLICK, new AccessibilityAction(null, clickAction));
            // LongClickAction is given actionEvent as well as this node, unlike the other actions
            // here.
            LongClickAction longClickAction = new LongClickAction(this, actionEvent);
            actionEvent.set(ActionKeys.LONG_CLICK, new AccessibilityAction(null, longClickAction));
        }
        FocusAction focusAction = new FocusAction(this);
        actionEvent.set(ActionKeys.FOCUS, new AccessibilityAction(null, focusAction));
        // The raw IME action number is wrapped in an ImeActionMapper for IME_ACTION. The INPUT
        // action is built separately from TextAction.
        int imeAction = this.metrics.imeAction;
        TextAction textAction = new TextAction(this, 0);
        actionEvent.set(PropertyKeys.IME_ACTION, new ImeActionMapper(imeAction));
        actionEvent.set(ActionKeys.INPUT, new AccessibilityAction(null, textAction));
        // ListAction is passed through applyList, while ActionLambda is set directly under the
        // LIST key.
        ActionDispatcher5.applyList(actionEvent, null, new ListAction(this, 0));
        ActionLambda actionLambda = new ActionLambda(this, 0);
        actionEvent.set(ActionKeys.LIST, new AccessibilityAction(null, actionLambda));
        // Select needs a non-collapsed selection and an unlocked field. Copy additionally needs
        // enabled and not premium.
        if (!TextSelectionRange.isCollapsed(this.secondaryState.selection) && !locked) {
            SelectAction selectAction = new SelectAction(this, 0);
            actionEvent.set(ActionKeys.SELECT, new AccessibilityAction(null, selectAction));
            if (this.isEnabled && !this.isPremium) {
                CopyAction copyAction = new CopyAction(this);
                actionEvent.set(ActionKeys.COPY, new AccessibilityAction(null, copyAction));
            }
        }
        // TARGET depends only on editability, not on the selection or the lock.
        if (this.isEnabled && !this.isPremium) {
            TargetAction targetAction = new TargetAction(this, 1);
            actionEvent.set(ActionKeys.TARGET, new AccessibilityAction(null, targetAction));
        }
    }

    /**
     * These three answers are fixed and ignore all fields.
     */
    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isChecked() {
        return true;
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }
}
