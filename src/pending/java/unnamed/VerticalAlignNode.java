/*
 * Modifier node that writes its vertical alignment into a child's RowColumnData parent data as the
 * cross-axis alignment.
 */
package unnamed;

public final class VerticalAlignNode extends Modifiers.Node implements ParentDataProvider {
    public Alignments.Vertical alignment;

    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        RowColumnData data;
        // An existing RowColumnData is updated in place. Any other parent data, or null, is
        // replaced by a fresh RowColumnData(0), which drops the earlier value.
        if (parentData instanceof RowColumnData) {
            data = (RowColumnData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new RowColumnData(0);
        }
        Alignments.Vertical alignment = this.alignment;
        data.crossAxisAlignment = new CrossAxisAlignments.Vertical(alignment);
        return data;
    }
}
