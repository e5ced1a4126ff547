/*
 * Presents a LookaheadLayoutNode as NodeCoordinates. Most queries are forwarded to the node's
 * layoutNode and corrected by getOffset, which is the gap between the lookahead position and the
 * real layout position measured against the root parent. positionInAncestor does its own
 * arithmetic along three routes: to another DelegatingCoordinates with a lookahead common
 * ancestor, to one without it, and to any other coordinates. getParent and getRoot first check
 * attachment.
 */
package unnamed;
import androidx.compose.ui.node.LayoutNode;

public final class DelegatingCoordinates implements NodeCoordinates
{
    public final LookaheadLayoutNode delegate;
    
    public DelegatingCoordinates(final LookaheadLayoutNode delegate) {
        this.delegate = delegate;
    }
    
    public final long getOffset() {
        final LookaheadLayoutNode delegate = this.delegate;
        final LookaheadLayoutNode rootParent = ThumbnailParser.findRootParent(delegate);
        // The offset is this node's position in the root parent's lookahead delegate minus the
        // layout node's position in the root parent's layout node, both taken from origin 0.
        return PackedOffset.minus(this.positionInAncestor(rootParent.lookaheadDelegate, 0L), delegate.layoutNode.positionInAncestor(rootParent.layoutNode, 0L));
    }
    
    @Override
    public final boolean isAttached() {
        return this.delegate.layoutNode.getLayoutState().attached;
    }
    
    @Override
    public final long localPositionOf(final NodeCoordinates nodeCoordinates, final long n) {
        return this.positionInAncestor(nodeCoordinates, n);
    }
    
    @Override
    public final long localToRoot(final long n) {
        // The lookahead offset is added before the layout node maps to root. windowToLocal and
        // localToWindow add it after the layout node's mapping instead.
        return this.delegate.layoutNode.localToRoot(PackedOffset.plus(n, this.getOffset()));
    }
    
    @Override
    public final long positionInAncestor(final NodeCoordinates nodeCoordinates, final long n) {
        // Two DelegatingCoordinates are compared through their lookahead nodes. Any other
        // coordinates go through the root parent route near the end.
        final boolean b = nodeCoordinates instanceof DelegatingCoordinates;
        final LookaheadLayoutNode delegate = this.delegate;
        if (b) {
            final LookaheadLayoutNode delegate2 = ((DelegatingCoordinates)nodeCoordinates).delegate;
            final LayoutNode layoutNode = delegate2.layoutNode;
            // The target's layout node is made attached before the common ancestor is looked up.
            layoutNode.ensureAttached();
            final LookaheadLayoutNode lookaheadDelegate = delegate.layoutNode.lowestCommonAncestor(layoutNode).getLookaheadDelegate();
            if (lookaheadDelegate != null) {
                // With a lookahead common ancestor, the result is the target's alignment offset to
                // that ancestor, plus n, minus this node's alignment offset to it.
                final long difference = LongMath.minus(LongMath.plus(delegate2.calculateAlignmentOffset(lookaheadDelegate, false), OffsetUtils.pack(n)), delegate.calculateAlignmentOffset(lookaheadDelegate, false));
                // The integer x and y halves of the difference become floats and are repacked with
                // x in the high 32 bits. For example, x = 3 and y = -2 become 3.0f and -2.0f.
                return (long)Float.floatToRawIntBits((int)(difference >> 32)) << 32
                        | Float.floatToRawIntBits((int)(difference & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            }
            final LookaheadLayoutNode rootParent = ThumbnailParser.findRootParent(delegate2);
            // Without a common lookahead ancestor, each side is measured to its own root parent,
            // and that root's position is added. Only the target side adds n.
            final long plus = LongMath.plus(LongMath.plus(delegate2.calculateAlignmentOffset(rootParent, false), rootParent.position), OffsetUtils.pack(n));
            final LookaheadLayoutNode rootParent2 = ThumbnailParser.findRootParent(delegate);
            final long minus = LongMath.minus(plus, LongMath.plus(delegate.calculateAlignmentOffset(rootParent2, false), rootParent2.position));
            final long highBits = Float.floatToRawIntBits((int)(minus >> 32));
            final long packed = Float.floatToRawIntBits((int)(minus & 0xFFFFFFFFL)) & 0xFFFFFFFFL | highBits << 32;
            final LayoutNode ancestor = rootParent2.layoutNode.parent;
            final LayoutNode ancestor2 = rootParent.layoutNode.parent;
            // The float-packed difference is then mapped from this root's parent layout node into
            // the target root's parent layout node.
            return ancestor.positionInAncestor(ancestor2, packed);
        }
        final LookaheadLayoutNode rootParent3 = ThumbnailParser.findRootParent(delegate);
        final LayoutNode layoutNode2 = rootParent3.layoutNode;
        // For a target of another kind, the position is first found relative to the root parent's
        // lookahead delegate. The root's position, converted to floats, is then removed.
        final long position = this.positionInAncestor(rootParent3.lookaheadDelegate, n);
        final long rootPosition = rootParent3.position;
        final long rootHighBits = Float.floatToRawIntBits((int)(rootPosition >> 32));
        final long minus2 = PackedOffset.minus(position, 0xFFFFFFFFL & Float.floatToRawIntBits((int)(rootPosition & 0xFFFFFFFFL)) | rootHighBits << 32);
        final NodeCoordinates parent = layoutNode2.getParent();
        // The root's parent coordinates are used when present, and the root layout node itself
        // otherwise. The cast assumes those coordinates are a LayoutNode.
        return PackedOffset.plus(minus2, ((LayoutNode)(parent != null ? parent : layoutNode2)).positionInAncestor(nodeCoordinates, 0L));
    }
    
    @Override
    public final BoundsResult boundsInAncestor(final NodeCoordinates nodeCoordinates, final boolean b) {
        return this.delegate.layoutNode.boundsInAncestor(nodeCoordinates, b);
    }
    
    @Override
    public final long windowToLocal(final long n) {
        return PackedOffset.plus(this.delegate.layoutNode.windowToLocal(n), this.getOffset());
    }
    
    @Override
    public final NodeCoordinates getParent() {
        // When detached, the failure is reported through CheckUtils.fail. A parent with no
        // lookahead delegate yields null.
        if (!this.isAttached()) {
            CheckUtils.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        final LayoutNode parent = this.delegate.layoutNode.parent;
        if (parent != null) {
            final LookaheadLayoutNode lookaheadDelegate = parent.getLookaheadDelegate();
            if (lookaheadDelegate != null) {
                return lookaheadDelegate.lookaheadDelegate;
            }
        }
        return null;
    }
    
    @Override
    public final long getSize() {
        final Placeable placeable = this.delegate;
        // Width goes in the high 32 bits and height in the low 32. For example, 100 by 40 packs as
        // (100 << 32) | 40.
        return (long)placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
    }
    
    @Override
    public final long rootToLocal(final long n) {
        return this.delegate.layoutNode.rootToLocal(PackedOffset.plus(n, this.getOffset()));
    }
    
    @Override
    public final long localToWindow(final long n) {
        return PackedOffset.plus(this.delegate.layoutNode.localToWindow(n), this.getOffset());
    }
    
    @Override
    public final long windowToRoot(final long n) {
        return this.delegate.layoutNode.windowToRoot(PackedOffset.plus(n, this.getOffset()));
    }
    
    @Override
    public final void mapToMatrix(final float[] array) {
        this.delegate.layoutNode.mapToMatrix(array);
    }
    
    @Override
    public final NodeCoordinates getRoot() {
        if (!this.isAttached()) {
            CheckUtils.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The root is looked up from the parent of the outer node in the layout node's chain, not
        // from the layout node's own parent.
        final LayoutNode outerParent = this.delegate.layoutNode.node.chain.outerNode.parent;
        if (outerParent != null) {
            final LookaheadLayoutNode lookaheadDelegate = outerParent.getLookaheadDelegate();
            if (lookaheadDelegate != null) {
                return lookaheadDelegate.lookaheadDelegate;
            }
        }
        return null;
    }
    
    @Override
    public final void transformFromAncestor(final NodeCoordinates nodeCoordinates, final float[] array) {
        this.delegate.layoutNode.transformFromAncestor(nodeCoordinates, array);
    }
}
