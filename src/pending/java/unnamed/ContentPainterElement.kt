/*
 * Carries an image request, its loader and the drawing settings into a ContentPainterNode as a
 * Compose modifier element. create builds a ContentWrapper from a fresh builder and the element's
 * callbacks, then hands it to a new node along with the layout and draw settings. update
 * reconfigures the node's existing wrapper in the same order and copies the remaining settings
 * onto the node. It then uses before-and-after snapshots to choose which invalidations to request.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Compose skips update when the new element equals the previous one. Every constructor property
 * therefore takes part in equals and hashCode, and any change reaches update.
 */
class ContentPainterElement(
    val request: ViewScope,
    val imageLoader: ViewModelClass,
    val modelEqualityDelegate: AsyncImageModelEqualityDelegate,
    val transform: (ContentWrapper.Result) -> ContentWrapper.Result,
    val onState: ((ContentWrapper.Result) -> Unit)?,
    val filterQuality: Int,
    val alignment: Alignment2,
    val contentScale: DialogDefaults2,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val clipToBounds: Boolean,
    val previewHandler: PreviewHandler?,
    val contentDescription: String?,
) : ModifierNodeElement<ContentPainterNode>() {
    /**
     * The builder gets the loader, request and equality delegate, and the wrapper gets the
     * element's callbacks and settings. setBuilder runs last, so the wrapper already holds these
     * values when it receives the builder. Alignment, alpha, colorFilter, clipping and the
     * description go to the node, not the wrapper.
     */
    override fun create(): ContentPainterNode {
        val builder = ContentWrapper.Builder(imageLoader, request, modelEqualityDelegate)
        val wrapper = ContentWrapper(builder).apply {
            transform = this@ContentPainterElement.transform
            onState = this@ContentPainterElement.onState
            this.contentScale = this@ContentPainterElement.contentScale
            this.filterQuality = this@ContentPainterElement.filterQuality
            this.previewHandler = this@ContentPainterElement.previewHandler
            setBuilder(builder)
        }
        // The node's animated source is the request's stateSource only when that value is an
        // AnimatedSource; any other value, or null, gives null.
        return ContentPainterNode(
            wrapper,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            clipToBounds,
            contentDescription,
            request.stateSource as? AnimatedSource,
        )
    }

    override fun update(node: ContentPainterNode) {
        // The size and animated source are captured before the wrapper is reconfigured. That lets
        // the comparison below detect a change caused by the new settings.
        val previousSize = node.wrapper.packedSize()
        val previousAnimatedSource = node.animatedSource

        // A new builder is made on every update, even when the request, loader and delegate equal
        // the previous ones. The wrapper being configured is the same object the node already
        // holds.
        val builder = ContentWrapper.Builder(imageLoader, request, modelEqualityDelegate)
        node.wrapper.apply {
            transform = this@ContentPainterElement.transform
            onState = this@ContentPainterElement.onState
            this.contentScale = this@ContentPainterElement.contentScale
            this.filterQuality = this@ContentPainterElement.filterQuality
            this.previewHandler = this@ContentPainterElement.previewHandler
            setBuilder(builder)
        }

        val unchangedSize = FloatSize.equalsPacked(
            previousSize,
            node.wrapper.packedSize(),
        )
        node.alignment = alignment
        // This is replaced before the animated-source comparison below, so that comparison sees
        // the old value against the new one.
        node.animatedSource = request.stateSource as? AnimatedSource
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        node.clipToBounds = clipToBounds
        // Semantics are invalidated only when the description actually changes.
        if (node.contentDescription != contentDescription) {
            node.contentDescription = contentDescription
            node.nodeChainOf().invalidateSemantics()
        }

        val unchangedAnimatedSource = previousAnimatedSource == node.animatedSource
        // Measurement is redone only when the packed size or the animated source changed. The call
        // after it runs on every update.
        if (!unchangedSize || !unchangedAnimatedSource) {
            node.nodeChainOf().invalidateMeasurement()
        }
        // Example: a change to alpha alone leaves the size and source equal, so measurement is not
        // invalidated, yet this call still runs.
        NodeInvalidator.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // alpha uses compareTo instead of ==, so two NaN alphas count as equal and 0.0f differs
        // from -0.0f. This matches alpha.hashCode() below, which also tells those zeros apart.
        // transform and onState use their function objects' equals, so a new lambda instance that
        // does not override equals makes the elements unequal and leads to update.
        return request == other.request
            && imageLoader == other.imageLoader
            && modelEqualityDelegate == other.modelEqualityDelegate
            && transform == other.transform
            && onState == other.onState
            && filterQuality == other.filterQuality
            && alignment == other.alignment
            && contentScale == other.contentScale
            && alpha.compareTo(other.alpha) == 0
            && colorFilter == other.colorFilter
            && clipToBounds == other.clipToBounds
            && previewHandler == other.previewHandler
            && contentDescription == other.contentDescription
    }

    override fun hashCode(): Int {
        // Each property is folded in as 31 * result plus its hash, in the same order equals checks
        // them. Every property that equals compares is hashed, so equal elements hash alike.
        var result = request.hashCode()
        result = 31 * result + imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        result = 31 * result + transform.hashCode()
        // Null properties contribute 0 to the hash.
        result = 31 * result + (onState?.hashCode() ?: 0)
        // filterQuality is added as its raw Int; for example, a running result of 10 with
        // filterQuality 2 becomes 31 * 10 + 2 = 312.
        result = 31 * result + filterQuality
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + clipToBounds.hashCode()
        result = 31 * result + (previewHandler?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Values 0 to 3 get names; anything else prints as "Unknown".
        val filterQualityName = when (filterQuality) {
            0 -> "None"
            1 -> "Low"
            2 -> "Medium"
            3 -> "High"
            else -> "Unknown"
        }
        // Only filterQuality is printed through a name; every other property prints through its
        // own toString.
        return "ContentPainterElement(" +
            "request=$request, " +
            "imageLoader=$imageLoader, " +
            "modelEqualityDelegate=$modelEqualityDelegate, " +
            "transform=$transform, " +
            "onState=$onState, " +
            "filterQuality=$filterQualityName, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter, " +
            "clipToBounds=$clipToBounds, " +
            "previewHandler=$previewHandler, " +
            "contentDescription=$contentDescription)"
    }
}
