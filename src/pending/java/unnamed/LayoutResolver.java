/*
 * Resolves a Location2 through the owner's slot table. The location's key becomes an anchor index,
 * which indexOf turns into the owner's index and resolve turns into the OptionTree stored at that
 * anchor.
 */
package unnamed;

public final class LayoutResolver extends LayoutAdapter {
    public final LayoutOwner owner;

    public LayoutResolver(LayoutOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public int indexOf(Location2 location) {
        LayoutOwner owner = this.owner;
        return owner.indexForAnchor(owner.slotTable.anchorIndex(LocationKeys.keyOf(location)));
    }

    @Override
    public OptionTree resolve(Location2 location) {
        SlotTable slotTable = this.owner.slotTable;
        return slotTable.anchorDataAt(slotTable.anchorIndex(LocationKeys.keyOf(location)));
    }
}
