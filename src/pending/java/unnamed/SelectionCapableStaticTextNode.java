/*
 * A Compose modifier node for static text that can be selected. It builds a StaticTextDelegate
 * from all the text parameters, attaches it, and forwards every intrinsic-size, measure and draw
 * call to it unchanged. The node itself only adds placement handling: once placed, it refreshes
 * the selection controller's text parameters with the new layout node and reports the position
 * change to the registrar. A non-null selection controller is required, and construction does not
 * complete without one.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.layout.MeasureResult;

public final class SelectionCapableStaticTextNode extends DelegatingNode implements IntrinsicMeasurePolicy2, DrawNode, SemanticsModifierNode {
    public SelectionController selectionController;
    public final StaticTextDelegate delegate;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false opts this node out of automatic invalidation when it is updated.
        return false;
    }

    @Override
    public final void onDetach() {
    }

    public SelectionCapableStaticTextNode(AnnotatedString resultPair, TextStyle2 textStyle, FontFamilies.Resolver resolver, Function1 function1, int i, boolean z, int i2, int i3, List list, Function1 function12, SelectionController selectionController, ColorProvider colorProvider, FrameTimeSource frameTimeSource) {
        this.selectionController = selectionController;
        // The same controller goes to the delegate, so the node and the delegate work with one
        // selection controller.
        StaticTextDelegate staticTextDelegate = new StaticTextDelegate(resultPair, textStyle, resolver, function1, i, z, i2, i3, list, function12, selectionController, colorProvider, frameTimeSource, null);
        // attachDelegate makes the delegate part of this node, so it is attached and detached
        // together with it.
        attachDelegate(staticTextDelegate);
        this.delegate = staticTextDelegate;
        if (this.selectionController == null) {
            Preconditions7.check("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
            UnreachableCode.reached();
            // throw null raises a NullPointerException, so the constructor cannot return normally
            // here even if the calls above do return.
            throw null;
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext intrinsicContext, ValueProvider5 valueProvider5, int i) {
        // All four intrinsic queries and measure pass their arguments through unchanged, so sizing
        // is exactly the delegate's.
        return this.delegate.minIntrinsicWidth(intrinsicContext, valueProvider5, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext intrinsicContext, ValueProvider5 valueProvider5, int i) {
        return this.delegate.minIntrinsicHeight(intrinsicContext, valueProvider5, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext intrinsicContext, ValueProvider5 valueProvider5, int i) {
        return this.delegate.maxIntrinsicWidth(intrinsicContext, valueProvider5, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext intrinsicContext, ValueProvider5 valueProvider5, int i) {
        return this.delegate.maxIntrinsicHeight(intrinsicContext, valueProvider5, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        return this.delegate.measure(measureScope, measurable, j);
    }

    @Override
    public final void draw(DrawScopeDelegate drawScopeDelegate) {
        this.delegate.draw(drawScopeDelegate);
    }

    @Override
    public final void onPlaced(LayoutNode layoutNode) {
        // A local copy of the field, so the null check and the uses below all see the same
        // controller.
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // textParams is replaced with a copy that holds the new layout node, and then the
            // selectable id is used to report that its position changed.
            selectionController.textParams = SelectionParamsCopier.copy(selectionController.textParams, layoutNode, null, 2);
            selectionController.registrar.notifyPositionChange(selectionController.selectableId);
        }
    }
}
