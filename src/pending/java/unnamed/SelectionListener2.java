package unnamed;

public interface SelectionListener2 {
    /**
     * Receives the item's id and its new selection state.
     */
    void onSelectionChanged(GenerationalWorkId id, boolean selected);
}
