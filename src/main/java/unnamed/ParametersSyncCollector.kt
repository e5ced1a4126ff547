/*
 * Flow collector that only logs a fixed training-settings sync message and ignores each value.
 */
package unnamed

import com.jalrilia.api.helper.model.me.ParametersModel
import kotlinx.coroutines.flow.FlowCollector

object ParametersSyncCollector : FlowCollector<ParametersModel> {
    override suspend fun emit(value: ParametersModel) {
        AppLogger.log("Training settings sync!")
    }
}
