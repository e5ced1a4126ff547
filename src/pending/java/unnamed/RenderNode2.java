/*
 * Modifier node that hands its rendering to a CombinedFlow, built from a DensityScope and a
 * dispatch lambda bound to this node. It adds semantics through ActionDispatcher5 using its
 * inspector, and all four PlayerControls state queries return false.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class RenderNode2
extends NodeDelegator
implements PlayerControls {

    public DrawCache drawCache;
    public FillBrush content;
    public TimelineFactory inspector;
    public final Layout2 renderer;
    public float scale;

    public RenderNode2(float scale, FillBrush content, TimelineFactory inspector) {
        this.scale = scale;
        this.content = content;
        this.inspector = inspector;
        DispatchLambda5 dispatch = new DispatchLambda5(this, 0);
        CombinedFlow flow = new CombinedFlow(new DensityScope(), dispatch);
        attachDelegate(flow);
        this.renderer = flow;
    }

    @Override
    public final void setHandler(SemanticsPropertyReceiver event) {
        // inspector is read at call time, so assigning a new one changes the semantics applied
        // afterwards.
        ActionDispatcher5.applyFactory(event, this.inspector);
    }

    @Override public final boolean isVisible() { return false; }
    @Override public final boolean isChecked() { return false; }
    @Override public final boolean isFocusable() { return false; }
    @Override public final boolean isExpanded() { return false; }

}
