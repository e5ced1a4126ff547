/*
 * Holds a shared do-nothing callback used as a default parameter value.
 */
package unnamed

object DefaultItemAction {
    val EMPTY_ACTION: (ThreadGroupIndex) -> Unit = {}
}
