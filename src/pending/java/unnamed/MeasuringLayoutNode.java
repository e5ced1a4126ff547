/*
 * Layout coordinator that measures, places, hit-tests and draws a node's children through the
 * node's measure policy, with a nested LookaheadDelegate measuring the same way against lookahead
 * child measurables. Measuring clears each child's parent usage, runs the policy and places the
 * result. Alignment lines are read after forcing the pass to lay out children, recording whether
 * the query came during measure or layout. Drawing paints placed children in sorted order and,
 * when the owner shows layout bounds, outlines this node with a shared paint.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;

public final class MeasuringLayoutNode extends LayoutNode {
    /**
     * Shared by all instances: stroke width 1 in the debug bounds colour, used only when layout
     * bounds are shown.
     */
    public static final PaintBrush SHOW_BOUNDS_PAINT;

    static {
        PaintBrush paintBrush = new PaintBrush();
        paintBrush.setColorValue(Color2.DEBUG_BOUNDS);
        paintBrush.setStrokeWidth2(1.0f);
        paintBrush.setStyle(1);
        SHOW_BOUNDS_PAINT = paintBrush;
    }

    /**
     * Modifier node owned by this coordinator and returned from getModifierNode; the constructor
     * clears its flags and points its owner here.
     */
    public final LayoutModifierNode modifierNode;
    /**
     * Non-null only with lookahead: created in the constructor when the node has a lookahead root,
     * or later by ensureLookaheadDelegate.
     */
    public LookaheadDelegate lookaheadDelegate;

    public MeasuringLayoutNode(Closeable2 closeable2) {
        super(closeable2);
        this.modifierNode = new LayoutModifierNode();
        this.modifierNode.flags = 0;
        this.modifierNode.owner = this;
        this.lookaheadDelegate = closeable2.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // Intrinsics bypass measurement: each hands the measure policy the inner scope, the
        // current child measurables and the given cross-axis size, so no constraints or placement
        // state change.
        MeasureScopeState scope = node.getMeasureScope();
        return scope.getMeasurePolicy().minIntrinsicWidth(scope.node.nodeChain.innerScope, scope.node.getChildMeasurables(), height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        MeasureScopeState scope = node.getMeasureScope();
        return scope.getMeasurePolicy().minIntrinsicHeight(scope.node.nodeChain.innerScope, scope.node.getChildMeasurables(), width);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        MeasureScopeState scope = node.getMeasureScope();
        return scope.getMeasurePolicy().maxIntrinsicWidth(scope.node.nodeChain.innerScope, scope.node.getChildMeasurables(), height);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        MeasureScopeState scope = node.getMeasureScope();
        return scope.getMeasurePolicy().maxIntrinsicHeight(scope.node.nodeChain.innerScope, scope.node.getChildMeasurables(), width);
    }

    @Override
    public Placeable measure(long constraints) {
        // While lookahead is pending, the lookahead delegate's constraints replace the incoming
        // ones, so this pass measures with the constraints lookahead used; lookaheadDelegate must
        // then be non-null.
        if (lookaheadPending) {
            Placeable lookahead = lookaheadDelegate;
            long lookaheadConstraints = lookahead.constraints;
            constraints = lookaheadConstraints;
        }
        setConstraints(constraints);
        ChildList children = node.getChildren();
        Object[] elements = children.content;
        int count = children.size;
        // Every child's parent usage is reset to NotUsed before the policy runs, so a child keeps
        // that mark unless measuring within the policy changes it.
        for (int i = 0; i < count; i++) {
            Closeable2 child = (Closeable2) elements[i];
            child.layoutDelegate.measurePass.parentUsage = Closeable2.Usage.NotUsed;
        }
        placeAt2(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        markPlaced();
        return this;
    }

    @Override
    public void ensureLookaheadDelegate() {
        // Lazily creates the delegate; repeated calls keep the first instance.
        if (lookaheadDelegate == null) {
            lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public LookaheadLayoutNode getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    @Override
    public void hitTestChildren(LayoutNode.HitTester hitTester, long pointerPosition, HitTestResult hitTestResult, int pointerInputSource, boolean isTouchEvent) {
        Closeable2 node = this.node;
        boolean withinExpandedBounds = false;
        // Children are searched only if the tester allows it and the pointer is inside the bounds
        // or, for input source 1, near enough to the minimum touch target; in that second case the
        // search runs with isTouchEvent false.
        if (hitTester.shouldHitTestChildren(node)) {
            if (!isPointerInBounds(pointerPosition)) {
                // a touch outside the bounds still counts if its distance to the minimum touch target is finite
                if (pointerInputSource == 1 && (Float.floatToRawIntBits(distanceToMinimumTouchTarget(pointerPosition, getMinimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
                    isTouchEvent = false;
                    withinExpandedBounds = true;
                }
            } else {
                withinExpandedBounds = true;
            }
        }
        if (withinExpandedBounds) {
            // Saved so the result's hit depth is restored after the child loop, leaving it as the
            // caller had it.
            int oldDepth = hitTestResult.hitDepth;
            ChildList children = node.getSortedChildren();
            Object[] elements = children.content;
            // Walks sorted children from last to first, skipping unplaced ones.
            for (int i = children.size - 1; i >= 0; i--) {
                Closeable2 child = (Closeable2) elements[i];
                if (child.isPlaced()) {
                    hitTester.hitTestChild(child, pointerPosition, hitTestResult, pointerInputSource, isTouchEvent);
                    long childHit = hitTestResult.bestHitDistance();
                    // Stops early only when the best hit has a negative distance, lies in the
                    // layer but not in expanded bounds, and the tester declines to continue past
                    // this child; otherwise the remaining children are tested too.
                    if (HitDistance.distance(childHit) < 0.0f && HitDistance.isInLayer(childHit) && !HitDistance.isInExpandedBounds(childHit) && !hitTester.shouldContinue(hitTestResult, child)) {
                        break;
                    }
                }
            }
            hitTestResult.hitDepth = oldDepth;
        }
    }

    @Override
    public void placeAt(long position, float globalZIndex, PlacementScope placementScope) {
        super.placeAt(position, globalZIndex, placementScope);
        // Silent placement skips the onNodePlaced notice to the measure pass; placeAtWithLayer
        // follows the same rule.
        if (!silentPlacement) {
            node.layoutDelegate.measurePass.onNodePlaced();
        }
    }

    @Override
    public void placeAtWithLayer(long position, float globalZIndex, Function1<? super LayerScope, Unit> layerBlock) {
        super.placeAtWithLayer(position, globalZIndex, layerBlock);
        if (!silentPlacement) {
            node.layoutDelegate.measurePass.onNodePlaced();
        }
    }

    @Override
    public void drawNodes(DrawScope drawScope, PlacementScope placementScope) {
        Closeable2 node = this.node;
        ComposeViewHost owner = ViewRootProvider.requireOwner(node);
        ChildList children = node.getSortedChildren();
        Object[] elements = children.content;
        int count = children.size;
        // Placed children draw in sorted order, first to last, before the bounds outline, so the
        // outline is painted over them.
        for (int i = 0; i < count; i++) {
            Closeable2 child = (Closeable2) elements[i];
            if (child.isPlaced()) {
                child.draw(drawScope, placementScope);
            }
        }
        if (owner.getShowLayoutBounds()) {
            long sizePacked = this.size;
            // size packs width in the high 32 bits and height in the low 32; width 100 and height
            // 40 give a rectangle from (0.5, 0.5) to (99.5, 39.5), keeping the width-1 stroke
            // within the node.
            float width = (int) (sizePacked >> 32);
            float height = (int) (sizePacked & 0xFFFFFFFFL);
            drawScope.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, SHOW_BOUNDS_PAINT);
        }
    }

    @Override
    public Modifier.Node getModifierNode() {
        return modifierNode;
    }

    @Override
    public int getAlignmentLine(AlignmentLine line) {
        LookaheadDelegate lookahead = lookaheadDelegate;
        if (lookahead != null) {
            return lookahead.getAlignmentLine(line);
        }
        ChildrenHostPass passDelegate = node.layoutDelegate.measurePass;
        PassResults alignmentLines = passDelegate.alignmentLines;
        // Outside layout the query is recorded: while Measuring it sets queriedDuringMeasure and,
        // if alignment lines are required, marks layout and alignment layout pending; in any other
        // state it sets queriedDuringLayout.
        if (!passDelegate.layingOut) {
            if (passDelegate.passState.state == Closeable2.LayoutState.Measuring) {
                alignmentLines.queriedDuringMeasure = true;
                if (alignmentLines.required) {
                    passDelegate.layoutPending = true;
                    passDelegate.alignmentLayoutPending = true;
                }
            } else {
                alignmentLines.queriedDuringLayout = true;
            }
        }
        MeasureResultHolder outerWrapper = passDelegate.getOuterCoordinator();
        // alignmentQueried is set around layoutChildren and then restored to its earlier value, so
        // a nested query leaves an outer query's flag intact.
        boolean involved = outerWrapper.alignmentQueried;
        outerWrapper.alignmentQueried = true;

        passDelegate.layoutChildren();

        outerWrapper.alignmentQueried = involved;

        // A line with no recorded value returns Integer.MIN_VALUE rather than null.
        Integer cachedValue = (Integer) alignmentLines.values.get(line);
        if (cachedValue != null) {
            return cachedValue;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Lookahead counterpart of the outer class: measures, answers intrinsics and alignment queries
     * through the node's lookahead pass and lookahead child measurables instead of the main
     * measure pass.
     */
    public final class LookaheadDelegate extends LookaheadLayoutNode {
        public LookaheadDelegate(LayoutNode layoutNode) {
            super(layoutNode);
        }

        @Override
        public Placeable measure(long constraints) {
            // Unlike the outer measure, the given constraints are used as they are, and the policy
            // result goes through applyMeasureResult without marking anything placed.
            setConstraints(constraints);
            LayoutNode node = layoutNode;
            ChildList children = node.node.getChildren();
            Object[] elements = children.content;
            int count = children.size;
            for (int i = 0; i < count; i++) {
                Closeable2 child = (Closeable2) elements[i];
                LookaheadPass pass = child.layoutDelegate.lookaheadPass;
                // getClass() throws if a child has no lookahead pass, so every child must already
                // have one here.
                pass.getClass();
                pass.parentUsage = Closeable2.Usage.NotUsed;
            }
            Closeable2 node2 = node.node;
            applyMeasureResult(this, node2.measurePolicy.measure(this, node2.getLookaheadChildMeasurables(), constraints));
            return this;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            MeasureScopeState scope = layoutNode.node.getMeasureScope();
            return scope.getMeasurePolicy().minIntrinsicWidth(scope.node.nodeChain.innerScope, scope.node.getLookaheadChildMeasurables(), height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            MeasureScopeState scope = layoutNode.node.getMeasureScope();
            return scope.getMeasurePolicy().minIntrinsicHeight(scope.node.nodeChain.innerScope, scope.node.getLookaheadChildMeasurables(), width);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            MeasureScopeState scope = layoutNode.node.getMeasureScope();
            return scope.getMeasurePolicy().maxIntrinsicWidth(scope.node.nodeChain.innerScope, scope.node.getLookaheadChildMeasurables(), height);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            MeasureScopeState scope = layoutNode.node.getMeasureScope();
            return scope.getMeasurePolicy().maxIntrinsicHeight(scope.node.nodeChain.innerScope, scope.node.getLookaheadChildMeasurables(), width);
        }

        @Override
        public int getAlignmentLine(AlignmentLine line) {
            int value;
            LookaheadPass pass = layoutNode.node.layoutDelegate.lookaheadPass;
            pass.getClass();
            PassResults lookaheadAlignmentLines = pass.alignmentLines;
            if (!pass.layingOut) {
                LayoutPassState state = pass.passState;
                if (state.state == Closeable2.LayoutState.LookaheadMeasuring) {
                    lookaheadAlignmentLines.queriedDuringMeasure = true;
                    if (lookaheadAlignmentLines.required) {
                        state.layoutPending = true;
                        state.alignmentLayoutPending = true;
                    }
                } else {
                    lookaheadAlignmentLines.queriedDuringLayout = true;
                }
            }
            // lookaheadResults may be null, so the queried flag is set and cleared only when
            // present; afterwards it is set to false rather than restored to its earlier value.
            MeasureResultHolder holder = pass.getOuterCoordinator().lookaheadResults;
            if (holder != null) {
                holder.alignmentQueried = true;
            }
            pass.layoutChildren();
            MeasureResultHolder holder2 = pass.getOuterCoordinator().lookaheadResults;
            if (holder2 != null) {
                holder2.alignmentQueried = false;
            }
            // A missing line yields Integer.MIN_VALUE; the value is passed to ByteUtils.put with
            // the line before it is returned.
            Integer cachedValue = (Integer) lookaheadAlignmentLines.values.get(line);
            if (cachedValue != null) {
                value = cachedValue.intValue();
            } else {
                value = Integer.MIN_VALUE;
            }
            ByteUtils.put(value, line);
            return value;
        }

        @Override
        public void placeChildren() {
            // Placement is forwarded to the node's lookahead pass, which must exist or getClass()
            // throws.
            LookaheadPass pass = layoutNode.node.layoutDelegate.lookaheadPass;
            pass.getClass();
            pass.placeChildren();
        }
    }
}
