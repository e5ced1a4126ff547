/*
 * Declares the coordinate operations of a layout node: moving to parent or root, checking
 * attachment, converting positions between local, parent, root, window and another node's space,
 * and reading bounds, size and transform matrices.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * Coordinates of a layout node, used to convert positions between coordinate spaces.
 */
public interface NodeCoordinates {

    NodeCoordinates getParent();

    NodeCoordinates getRoot();

    boolean isAttached();

    /**
     * Positions and sizes in this interface are passed as packed long values.
     */
    long windowToLocal(long localPosition);

    long localToWindow(
            long localPosition
    );

    long localToRoot(long local);

    long windowToRoot(long global);

    long localToParent(long local);

    long localToLocal(NodeCoordinates sourceCoordinates, long sourcePosition);

    Rect boundsInAncestor(
            NodeCoordinates ancestor,
            boolean clipBounds
    );

    long getSize();

    long positionInAncestor(
            NodeCoordinates ancestor,
            long ancestorOffset
    );

    void transformFromAncestor(
            NodeCoordinates sourceCoordinates,
            float[] matrix
    );

    void mapToMatrix(float[] matrix);
}
