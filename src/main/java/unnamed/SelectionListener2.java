/*
 * Callback told when a work item, identified by its WorkGenerationalId, becomes selected or
 * unselected.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public interface SelectionListener2 {
    void onSelectionChanged(WorkGenerationalId id, boolean selected);
}
