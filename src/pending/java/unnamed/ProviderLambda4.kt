/*
 * Function object that returns whatever the wrapped provider's provide() yields.
 */
package unnamed

class ProviderLambda4(val provider: AnimationOwner) : () -> Any? {
    override fun invoke(): Any? {
        return provider.provide()
    }
}
