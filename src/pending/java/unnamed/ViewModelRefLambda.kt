/*
 * Returns the receiver's anchor coordinates each time it is invoked.
 */
package unnamed

class ViewModelRefLambda(private val receiver: DataSource6) : Function0<Any?> {
    override fun invoke(): Any? {
        return receiver.anchorCoordinates()
    }
}
