/*
 * A zero-argument function that returns whatever SettingsStore holds under the owner's key.
 */
package unnamed

class SettingsLookup(private val owner: SettingsHolder) : Function0<Any?> {
    override fun invoke(): Any? {
        return SettingsStore.lookup(owner.key)
    }
}
