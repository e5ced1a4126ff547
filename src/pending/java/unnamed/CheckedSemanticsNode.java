/*
 * Clickable node that reports its checked field as checked-state semantics; all click handling is
 * passed unchanged to ClickableNodeBase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CheckedSemanticsNode extends ClickableNodeBase {
    public boolean checked;

    @Override
    public final void applySemantics(SemanticsReceiver semantics) {
        // Reads the current field on each call rather than a value fixed at construction.
        SemanticsSetters.setChecked(semantics, checked);
    }

    // Not meant to be called; always throws.
    public CheckedSemanticsNode() {
        this(null, null, false, false, null, null, null);
        throw null;
    }

    public CheckedSemanticsNode(InteractionTracker interactionTracker, IndicationSource indicationSource, boolean enabled,
            boolean useLocalIndication, String onClickLabel, RoleValue role, Function0 onClick) {
        super(interactionTracker, indicationSource, enabled, useLocalIndication, onClickLabel, role, onClick);
    }
}
