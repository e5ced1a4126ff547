/*
 * Runs one of two deferred actions, selected by kind, with its two inputs passed in as untyped
 * values and cast when it runs.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LazyTaskRunner(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        // Kind 0 loads data through the builder, and any other kind starts device discovery.
        when (kind) {
            0 -> {
                val owner = first as DataBuilderOwner
                val source = second as DataSource6
                val config = owner.config
                val function: () -> Any? = { source.load() }
                val ref = Ref.ObjectRef<Any?>()
                owner.builder.request("dataBuilder", config, ResultCaptureFunction(ref, function))
                // The result is read from ref after request returns. If it is still null, this
                // throws as an unset lateinit would.
                val result = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as DataResult
            }
            else -> {
                val model = first as OnboardingDiscoveryModel
                val item = second as EquipmentDiscoveryHelperViewModel.DiscoveredDeviceItem
                // Discovery runs in the model's viewModelScope, and Unit is returned at once
                // without waiting for it.
                model.viewModelScope.launch { discoverDevices(model, item) }
                return Unit
            }
        }
    }
}
