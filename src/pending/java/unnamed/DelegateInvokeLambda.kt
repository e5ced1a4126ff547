/*
 * Function object that resolves each route entry through the wrapped deep-link type.
 */
package unnamed

class DelegateInvokeLambda(val delegate: DeepLinks.DeepLinkType) : (RouteEntry) -> Any? {
    override fun invoke(entry: RouteEntry): Any? {
        return delegate.resolve(entry)
    }
}
