/*
 * Layout run that positions a barrier widget at the smallest or largest edge value among the
 * widgets it references. apply runs first: it points the barrier's start node at one edge node of
 * each included child and links the barrier's own run ends to that start node. update then
 * resolves the start node from those targets, and applyToWidget copies the resolved value into the
 * widget's x or y.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRun extends LayoutRun {
    /**
     * Types 0 and 2 resolve the start node at the smallest target value, other types at the
     * largest, each plus the barrier margin. For targets 30, 10 and 50 with margin 4, type 0
     * resolves at 14 and type 1 at 54. With no targets the minimum stays -1 and the maximum 0.
     */
    @Override
    public final void update(LayoutDependency dependency) {
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int barrierType = barrier.barrierType;
        DependencyNode centeredConnection = this.start;
        // -1 means no minimum has been seen yet, so the first target always sets it.
        int i = -1;
        int leftRight = 0;
        for (DependencyNode target : (ArrayList<DependencyNode>) centeredConnection.targets) {
            int value = target.value;
            if (i == -1 || value < i) {
                i = value;
            }
            if (leftRight < value) {
                leftRight = value;
            }
        }
        if (barrierType == 0 || barrierType == 2) {
            centeredConnection.resolve(i + barrier.margin);
        } else {
            centeredConnection.resolve(leftRight + barrier.margin);
        }
    }

    /**
     * Type 0 collects each included child's horizontal start, 1 its horizontal end, 2 its vertical
     * start and 3 its vertical end, and sets the node direction to match. Each collected edge
     * lists the start node as a dependent and joins its targets, which is where update reads
     * values from. Any other type returns after only marking the node resolved, with no links
     * made.
     */
    @Override
    public final void apply() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            DependencyNode node = this.start;
            node.resolved = true;
            ArrayList targets = node.targets;
            BarrierWidget barrier = (BarrierWidget) widget;
            int type = barrier.barrierType;
            boolean includeGone = barrier.allowsGoneWidget;
            int index = 0;
            // 8 marks a gone widget, skipped unless the barrier allows it
            if (type != 0) {
                if (type == 1) {
                    node.type = DependencyNode.Type.RIGHT;
                    while (index < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[index];
                        if (includeGone || child.visibility != 8) {
                            DependencyNode childNode = child.horizontalRun.end;
                            childNode.dependents.add(node);
                            targets.add(childNode);
                        }
                        index++;
                    }
                    addDependency(this.widget.horizontalRun.start);
                    addDependency(this.widget.horizontalRun.end);
                    return;
                }
                if (type == 2) {
                    node.type = DependencyNode.Type.TOP;
                    while (index < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[index];
                        if (includeGone || child.visibility != 8) {
                            DependencyNode childNode = child.verticalRun.start;
                            childNode.dependents.add(node);
                            targets.add(childNode);
                        }
                        index++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                    return;
                }
                if (type == 3) {
                    node.type = DependencyNode.Type.BOTTOM;
                    while (index < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[index];
                        if (includeGone || child.visibility != 8) {
                            DependencyNode childNode = child.verticalRun.end;
                            childNode.dependents.add(node);
                            targets.add(childNode);
                        }
                        index++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                    return;
                }
                return;
            }
            node.type = DependencyNode.Type.LEFT;
            while (index < barrier.widgetCount) {
                LayoutWidget child = barrier.widgets[index];
                if (includeGone || child.visibility != 8) {
                    DependencyNode childNode = child.horizontalRun.start;
                    childNode.dependents.add(node);
                    targets.add(childNode);
                }
                index++;
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        }
    }

    /**
     * Types 0 and 1 write the resolved value to x; types 2, 3 and any other type write it to y.
     */
    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int type = ((BarrierWidget) widget).barrierType;
            DependencyNode node = this.start;
            if (type == 0 || type == 1) {
                widget.x = node.value;
            } else {
                widget.y = node.value;
            }
        }
    }

    /**
     * Drops the run group reference and clears only the start node, the one node this run
     * resolves.
     */
    @Override
    public final void clear() {
        this.runGroup = null;
        this.start.clear();
    }

    @Override
    public final boolean supportsWrap() {
        return false;
    }

    /**
     * Links both ways: the given node becomes a dependent of the start node, and the start node
     * becomes one of its targets.
     */
    public final void addDependency(DependencyNode dependency) {
        DependencyNode node = this.start;
        node.dependents.add(dependency);
        dependency.targets.add(node);
    }

    public BarrierRun(LayoutWidget widget) {
        super(widget);
    }
}
