/*
 * Acts as a profile-field callback that launches the field check on the view model's scope and
 * returns without waiting.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.ProfileField
import kotlinx.coroutines.launch

class ProfileFieldHandler(private val receiver: GamificationViewModel2) : (ProfileField?) -> Unit {
    override fun invoke(field: ProfileField?) {
        receiver.viewModelScope.launch { ProfileFieldCheckLambda(receiver, field)() }
    }
}
