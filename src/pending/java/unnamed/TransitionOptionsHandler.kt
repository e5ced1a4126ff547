/*
 * On each invoke, hands a TransitionOptionsUpdate built from the host and the options to pb2.d
 * with the host's scope.
 */
package unnamed

import com.mapbox.maps.TransitionOptions

internal object TransitionOptionsHandler : (TransitionHost, TransitionOptions) -> Unit {
    override fun invoke(
        host: TransitionHost,
        options: TransitionOptions,
    ) {
        pb2.d(host.scope, null, null, TransitionOptionsUpdate(host, options, null), 3)
    }
}
