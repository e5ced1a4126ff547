/*
 * Declares one suspending fetch over an h5f and an sw1.
 */
package unnamed

internal interface SuspendableRequestHandler : iu6 {

    suspend fun fetch(layoutNode: h5f, data: sw1): Any?
}
