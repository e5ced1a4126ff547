/*
 * Invoking it passes the stored model to the stored callback, and does nothing else.
 */
package unnamed

import com.jalrilia.api.helper.model.me.ParametersModel

class ModelChangeAction(
    private val onChange: (ParametersModel) -> Unit,
    private val model: ParametersModel
) {
    suspend operator fun invoke() {
        onChange(model)
    }
}
