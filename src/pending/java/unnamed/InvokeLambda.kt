/*
 * Function object that calls refresh() on obj each time it is invoked.
 */
package unnamed

class InvokeLambda(val obj: Refreshable3) :
    () -> Unit {
    override fun invoke() {
        obj.refresh()
    }
}
