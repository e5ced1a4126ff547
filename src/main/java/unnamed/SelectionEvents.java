/*
 * Selection interactions: a select action and a deselect action each wrap the select event they
 * refer to, and that event carries a single long value.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public interface SelectionEvents extends Interaction {

    public static final class DeselectAction implements SelectionEvents {
        public final SelectEvent event;

        public DeselectAction(SelectEvent selectEvent) {
            this.event = selectEvent;
        }
    }

    public static final class SelectAction implements SelectionEvents {
        public final SelectEvent event;

        public SelectAction(SelectEvent selectEvent) {
            this.event = selectEvent;
        }
    }

    public static final class SelectEvent implements SelectionEvents {
        /**
         * Sole payload of the event; the wrapping actions reach it through their event field.
         */
        public final long value;

        public SelectEvent(long j) {
            this.value = j;
        }
    }
}
