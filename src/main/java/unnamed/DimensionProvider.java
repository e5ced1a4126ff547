/*
 * Declares integer column widths, row heights and per-index offsets for implementers.
 */
package unnamed;

public interface DimensionProvider {
    int getColumnWidth(int column);

    int getRowHeight(int row);

    int getOffsetY(int row);

    int getOffsetZ(int column);
}
