/*
 * Function object that makes a new NamedEntry with the stored name each time it is invoked.
 */
package unnamed

class ProviderLambda(private val name: String) : () -> Any {
    override fun invoke(): Any = NamedEntry(name)
}
