/*
 * Composes the list item at index. It reads items[index], emits a node with a top-start measure
 * policy, the local map, the key hash and the materialized modifier, then calls content. The call
 * passes whether the item equals selectedItem and a cached SelectItemAction.
 */
package unnamed

class ListItemContent2(
    private val items: List<*>,
    private val content: (Any?, Boolean, Boolean, () -> Unit, androidx.compose.runtime.a, Int) -> Unit,
    private val selectedItem: Any?,
    private val onSelect: (Int, Any?) -> Unit,
    private val dirty: Int
) : (ItemScope, Int, androidx.compose.runtime.a, Int) -> Unit {
    override operator fun invoke(scope: ItemScope, index: Int, composer: androidx.compose.runtime.a, changed: Int) {
        // The scope field, bits 1 to 3, is filled only when the caller left it zero. The index
        // field, bits 4 to 6, is handled the same way below.
        var flags = if ((changed and 6) == 0) {
            (if (composer.M(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.e(index)) 32 else 16)
        }
        if (composer.r(flags and 1, (flags and 0x93) != 146)) {
            val item = items[index]
            composer.N(1895562758)
            val modifier = ItemModifiers.forItem(scope, SizeModifiers.wrapSize(UiModifier.Companion, null, 3))
            val measurePolicy = BoxPolicies.measurePolicy(ContentAlignment.Companion.topStart, false)
            val compositeKey = composer.n()
            // Fold the 64-bit key into an int hash
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap = composer.p()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            val factory = UiNode.Companion.factory
            // A null composer.l() ends composition with invalidApplier and then a
            // NullPointerException, before any node is created.
            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(factory)
            } else {
                composer.q()
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.Companion.setLocalMap)
            NodeUpdater.setKeyHash(composer, keyHash, UiNode.Companion.setKeyHash)
            NodeUpdater.reconcile(composer, UiNode.Companion.onReuse)
            NodeUpdater.set(composer, materialized, UiNode.Companion.setModifier)
            // Compared with ==, so a null item counts as selected when selectedItem is also null.
            val isSelected = item == selectedItem
            val changedInputs = composer.M(onSelect) or
                ((((flags and 0x70) xor 0x30) > 32 && composer.e(index)) || (flags and 0x30) == 32) or
                composer.z(item)
            // The stored action is rebuilt and stored again only when onSelect, index or item
            // changed, or the slot holds the a_2.a sentinel. Otherwise the same instance is passed
            // on.
            var action = composer.y()
            if (changedInputs || action === androidx.compose.runtime.a.a_2.a) {
                action = SelectItemAction(onSelect, index, item)
                composer.s(action)
            }
            @Suppress("UNCHECKED_CAST")
            content(item, isSelected, true, action as () -> Unit, composer, ((dirty shr 3) and 8) or 0x180)
            composer.t()
            composer.H()
        } else {
            composer.G()
        }
    }
}
