/*
 * Emits one layout node for a snow overlay: remembered modifier blocks plus an alpha of 1 or 0
 * from the overlay's visibility form the node's modifier, and the stored content composable runs
 * inside it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class SnowContentLambda(val overlay: OverlayState, val content: MutableState<*>) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When composer.r returns false the whole group is skipped rather than recomposed.
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val empty = Composer.Empty
            // Remembered values are read by position, so the rememberedValue reads must keep this
            // order on every call.
            var rememberedBlock: Any? = composer.rememberedValue()
            if (rememberedBlock === empty) {
                rememberedBlock = ElementBlock(0)
                composer.updateRememberedValue(rememberedBlock)
            }
            val block = rememberedBlock as Function1<*, *>
            val element = BlockModifierElement(block, false)
            val overlay = this.overlay
            val overlayChanged: Boolean = composer.z(overlay)
            var rememberedOverlayBlock: Any? = composer.rememberedValue()
            // The overlay block is rebuilt when composer.z(overlay) is true or nothing is
            // remembered yet; the first block never changes once stored.
            if (overlayChanged || rememberedOverlayBlock === empty) {
                rememberedOverlayBlock = OverlayBlock(overlay, 0)
                composer.updateRememberedValue(rememberedOverlayBlock)
            }
            val modifier = withAlpha(
                chainBlock(element, rememberedOverlayBlock as Function1<*, *>),
                if (overlay.visible.value as Boolean) 1.0F else 0.0F
            )
            val layoutContent = this.content.value as (Composer, Int) -> Unit
            var rememberedPolicy: Any? = composer.rememberedValue()
            if (rememberedPolicy === empty) {
                rememberedPolicy = LayoutPolicies.DEFAULT
                composer.updateRememberedValue(rememberedPolicy)
            }
            val policy = rememberedPolicy as LayoutPolicy
            val keyHash: Int = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materialize(modifier, composer)
            val factory = NodeUpdates.Factory
            if (composer.applier == null) {
                failInvalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            setNodeValue(composer, policy, NodeUpdates.SetPolicy)
            setNodeValue(composer, localMap, NodeUpdates.SetLocals)
            val setKeyHash = NodeUpdates.SetKeyHash
            // The key hash is written only on insertion or when the remembered one differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            setNodeValue(composer, materialized, NodeUpdates.SetModifier)
            // Content runs before endNode so its output lands inside this node.
            layoutContent.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
