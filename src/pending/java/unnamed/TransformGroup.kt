/*
 * Immutable group node holding a tag, translation on three axes, scale, rotation, alpha, a clip
 * list and child nodes. It has value equality over all ten fields and iterates over its children.
 */
package unnamed

class TransformGroup(
    val tag: String,
    val translateX: Float,
    val translateY: Float,
    val translateZ: Float,
    val scaleX: Float,
    val scaleY: Float,
    val rotation: Float,
    val alpha: Float,
    val clips: List<ClipNode>,
    val children: List<GroupNode>
) : GroupNode(), Iterable<GroupNode> {
    /**
     * The no-argument form gives scale 1 and zero translation and rotation, but alpha 0.0 and the
     * clips from ClipDefaults.DEFAULT.
     */
    constructor() : this(
        tag = "",
        translateX = 0.0f,
        translateY = 0.0f,
        translateZ = 0.0f,
        scaleX = 1.0f,
        scaleY = 1.0f,
        rotation = 0.0f,
        alpha = 0.0f,
        clips = ClipDefaults.DEFAULT,
        children = emptyList()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformGroup) return false
        if (tag != other.tag) return false
        // Floats compare with IEEE rules here, so 0.0f equals -0.0f, while a NaN field makes a
        // group unequal to any other instance, even one with the same fields.
        if (translateX != other.translateX) return false
        if (translateY != other.translateY) return false
        if (translateZ != other.translateZ) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (rotation != other.rotation) return false
        if (alpha != other.alpha) return false
        if (clips != other.clips) return false
        if (children != other.children) return false
        return true
    }

    override fun hashCode(): Int {
        // The tag hash is multiplied by 31, then each float and the clips are folded in through
        // the mixers with 31. The children's hash is added at the end rather than multiplied in.
        var result = tag.hashCode() * 31
        result = FloatHashMixer.mix(translateX, result, 31)
        result = FloatHashMixer.mix(translateY, result, 31)
        result = FloatHashMixer.mix(translateZ, result, 31)
        result = FloatHashMixer.mix(scaleX, result, 31)
        result = FloatHashMixer.mix(scaleY, result, 31)
        result = FloatHashMixer.mix(rotation, result, 31)
        result = ListHashMixer.mix(FloatHashMixer.mix(alpha, result, 31), 31, clips)
        return children.hashCode() + result
    }

    // Read-only view over the children
    override fun iterator(): Iterator<GroupNode> = object : Iterator<GroupNode> {
        // Each call to iterator starts a fresh pass over children in list order.
        val source = children.iterator()

        override fun hasNext(): Boolean = source.hasNext()

        override fun next(): GroupNode = source.next()
    }
}
