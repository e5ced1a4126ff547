/*
 * Implements a ContentDrawScope over one owned CanvasDrawScope, forwarding every DrawScope call to
 * it while tracking which draw modifier node is currently drawing. drawNodeInScope points the
 * shared drawContext at a node's coordinator, canvas, size and layer, runs the node's draw() and
 * then restores the previous values. During that draw, drawContent reads currentNode to find the
 * next draw node in the modifier chain, or falls back to drawing the next coordinator. inLayer
 * records a block into a GraphicsLayer and carries currentNode into the recording so drawContent
 * still works there. currentNode and the drawContext fields are shared state, set and restored in
 * nested order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

/**
 * The private constructor receives the CanvasDrawScope, and `by drawScope` routes every DrawScope
 * member not overridden here to it.
 */
internal class DrawScopeDelegate private constructor(
    val drawScope: CanvasDrawScope
) : DrawScope by drawScope, ContentDrawScope {

    /**
     * Creates a fresh CanvasDrawScope, so each instance owns its own draw context.
     */
    constructor() : this(CanvasDrawScope())

    /**
     * The node whose draw() is running; drawNodeInScope and inLayer set it and put the old value
     * back afterwards, and drawContent fails while it is null.
     */
    var currentNode: DrawModifierNode? = null

    override fun drawCircle(
        brush: Brush,
        radius: Float,
        center: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // Forwarded to the wrapped scope, so it draws on whatever canvas its drawContext currently
        // holds.
        drawScope.drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode)
    }

    override fun drawRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        drawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)
    }

    override fun drawContent() {
        // Read before any nested draw swaps the context, so every node drawn below goes to the
        // caller's canvas.
        val canvas = drawScope.drawContext.canvas

        val parent = currentNode ?: error(
            "Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer."
        )

        // Find the next draw node in the chain, stopping at the next layout node
        // (kind mask 2 = layout, 4 = draw)
        var nextDrawNode: Modifier.Node? = null
        var child = parent.node.child
        // aggregateChildKindSet covers all nodes further down the chain, so the walk is skipped
        // when none of them draws. If a layout-kind node comes before any draw-kind node, the loop
        // stops with nextDrawNode still null.
        if (child != null && child.aggregateChildKindSet and 4 != 0) {
            while (child != null) {
                val kindSet = child.kindSet
                if (kindSet and 2 != 0) {
                    break
                }
                if (kindSet and 4 != 0) {
                    nextDrawNode = child
                    break
                }
                child = child.child
            }
        }

        // Works through the found node and, for delegating nodes, their draw delegates. A
        // DrawModifierNode is drawn by the owner's shared draw scope, using its own coordinator
        // and that coordinator's size.
        if (nextDrawNode != null) {
            var drawNode: Modifier.Node? = nextDrawNode
            var stack: MutableVector<Modifier.Node>? = null
            while (drawNode != null) {
                if (drawNode is DrawModifierNode) {
                    val layer = drawScope.drawContext.graphicsLayer
                    val coordinator = drawNode.requireCoordinator(Nodes.Draw)
                    // The coordinator's IntSize is converted to a float Size for the nested draw.
                    val size = coordinator.size.toSize()
                    coordinator.layoutNode.requireOwner().sharedDrawScope
                        .draw(canvas, size, coordinator, drawNode, layer)
                } else if (drawNode.kindSet and 4 != 0 && drawNode is DelegatingNode) {
                    // Walk the delegates; a single draw delegate is visited directly,
                    // several are pushed on the stack
                    var delegate = drawNode.delegate
                    // The first draw delegate replaces drawNode directly. From the second onward,
                    // the held node and each further delegate go onto the stack. For delegates A
                    // (draw), B (other) and C (draw), A is pushed and then C, so C pops first.
                    var count = 0
                    while (delegate != null) {
                        if (delegate.kindSet and 4 != 0) {
                            count++
                            if (count == 1) {
                                drawNode = delegate
                            } else {
                                if (stack == null) {
                                    // Created only when a second draw delegate turns up, with room
                                    // for 16 entries.
                                    stack = MutableVector(arrayOfNulls(16), 0)
                                }
                                if (drawNode != null) {
                                    stack.add(drawNode)
                                    drawNode = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    // With exactly one draw delegate, the loop continues with it and leaves the
                    // stack alone. With none, control falls through to the pop.
                    if (count == 1) {
                        continue
                    }
                }
                // Takes the most recently pushed node; a missing or empty stack ends the loop.
                drawNode = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
            }
            // A draw node was found, so the coordinator fallback below must not run as well.
            return
        }

        // No draw node lies before the next layout node, so the coordinator's content is drawn
        // instead. When the parent is that coordinator's tail, the wrapped coordinator is used,
        // and `!!` throws if there is none.
        var coordinator = parent.requireCoordinator(Nodes.Draw)
        if (coordinator.tail === parent.node) {
            coordinator = coordinator.wrapped!!
        }
        coordinator.draw(canvas, drawScope.drawContext.graphicsLayer)
    }

    /**
     * Swaps currentNode and the five drawContext fields to this node's values, runs its draw(),
     * and restores the fields. The coordinator itself is installed as the density.
     */
    fun drawNodeInScope(
        canvas: Canvas,
        size: Size,
        coordinator: NodeCoordinator,
        drawNode: DrawModifierNode,
        layer: GraphicsLayer?
    ) {
        val oldDrawNode = currentNode
        currentNode = drawNode
        val layoutDirection = coordinator.layoutNode.layoutDirection
        val drawScope = drawScope
        val drawContext = drawScope.drawContext
        val previousDensity = drawContext.density
        val previousLayoutDirection = drawContext.layoutDirection
        val previousCanvas = drawContext.canvas
        val previousSize = drawContext.size
        val previousLayer = drawContext.graphicsLayer

        drawContext.density = coordinator
        drawContext.layoutDirection = layoutDirection
        drawContext.canvas = canvas
        drawContext.size = size
        drawContext.graphicsLayer = layer

        // Pairs with restore in the finally block, so transforms and clips the node applies do not
        // reach later draws on the same canvas.
        canvas.save()

        try {
            // Inside draw(), drawContent resolves the next node through the currentNode set just
            // above.
            with(drawNode) { draw() }
        } finally {
            canvas.restore()
            drawContext.density = previousDensity
            drawContext.layoutDirection = previousLayoutDirection
            drawContext.canvas = previousCanvas
            drawContext.size = previousSize
            drawContext.graphicsLayer = previousLayer
        }
        currentNode = oldDrawNode
    }

    /**
     * Captures currentNode now, because the record block runs inside the layer's recording scope
     * rather than under this draw call.
     */
    fun inLayer(size: IntSize, layer: GraphicsLayer, block: DrawScope.() -> Unit) {
        val drawNode = currentNode
        layer.record(this, layoutDirection, size) {
            val oldNode = this@DrawScopeDelegate.currentNode
            this@DrawScopeDelegate.currentNode = drawNode
            try {
                // Here `this` is the layer's recording scope. Its context values are copied into
                // this delegate's context so that block, which receives the delegate, draws onto
                // the layer's canvas.
                val layerDensity = drawContext.density
                val layerLayoutDirection = drawContext.layoutDirection
                val layerCanvas = drawContext.canvas
                val layerSize = drawContext.size
                val layerGraphicsLayer = drawContext.graphicsLayer

                val targetContext = this@DrawScopeDelegate.drawScope.drawContext
                val previousDensity = targetContext.density
                val previousLayoutDirection = targetContext.layoutDirection
                val previousCanvas = targetContext.canvas
                val previousSize = targetContext.size
                val previousLayer = targetContext.graphicsLayer

                targetContext.density = layerDensity
                targetContext.layoutDirection = layerLayoutDirection
                targetContext.canvas = layerCanvas
                targetContext.size = layerSize
                targetContext.graphicsLayer = layerGraphicsLayer

                layerCanvas.save()
                try {
                    block(this@DrawScopeDelegate)
                } finally {
                    layerCanvas.restore()
                    targetContext.density = previousDensity
                    targetContext.layoutDirection = previousLayoutDirection
                    targetContext.canvas = previousCanvas
                    targetContext.size = previousSize
                    targetContext.graphicsLayer = previousLayer
                }
            } finally {
                // Restored in an outer finally so the node is reset even when the context copy or
                // the block throws.
                this@DrawScopeDelegate.currentNode = oldNode
            }
        }
    }

    /**
     * These read through to the wrapped scope, so they reflect whatever drawNodeInScope or inLayer
     * last installed.
     */
    override val density: Float
        get() = drawScope.density

    override val fontScale: Float
        get() = drawScope.fontScale

    override val layoutDirection: LayoutDirection
        get() = drawScope.layoutDirection

    override val size: Size
        get() = drawScope.size

    override val drawContext: DrawContext
        get() = drawScope.drawContext

    override fun Dp.toPx(): Float {
        // Computed directly from the current density, e.g. 4.dp at density 2.5 gives 10f.
        return this.value * density
    }

    override fun Dp.toSp(): TextUnit {
        // Uses the wrapped scope's conversion, which depends on its current density and font
        // scale.
        return with(drawScope) { this@toSp.toSp() }
    }

    override fun Float.toSp(): TextUnit {
        return with(drawScope) { this@toSp.toSp() }
    }

    override fun Float.toDp(): Dp {
        // The inverse of toPx: 10f at density 2.5 gives 4.dp.
        return (this / density).dp
    }
}
