/*
 * Modifier node that supplies parent data. It reuses an incoming ljj or creates ljj(0), then sets
 * its c field to a dy5.a wrapping the current holder.
 */
package unnamed;

public final class StateHolderNode extends mae.c implements ttg {
    public zi1.a holder;

    @Override // unnamed.ttg
    public final Object R(ow6 density, Object obj) {
        ljj rowColumnParentData;
        if (obj instanceof ljj) {
            rowColumnParentData = (ljj) obj;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new ljj(0);
        }
        rowColumnParentData.c = new dy5.a(this.holder);
        return rowColumnParentData;
    }
}
