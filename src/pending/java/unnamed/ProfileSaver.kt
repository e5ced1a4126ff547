/*
 * Saves the profile form. It merges the edited field states into the profile held in application
 * state and sends the result through the repository's updateProfile flow. ProfileEvent.Done is
 * emitted whether the update succeeds or fails, and on success the profile is reloaded in its own
 * coroutine.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.UserGender
import com.jalrilia.common.Country
import com.jalrilia.profile.ProfileException
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

suspend fun updateViewModelProfile(
    viewModel: ProfileViewModel,
    appState: State<ApplicationState>,
    gender: MutableState<UserGender>,
    name: MutableState<String>,
    country: MutableState<Country>,
    height: MutableState<Int>,
    weight: MutableState<Int>,
    birthDate: MutableState<Calendar>,
    events: FlowEmitter<ProfileEvent>,
) {
    val current = appState.value.userContext.profile
    // With no current profile, a new Profile holding only about is built. With one, every other
    // profile field is kept and only about is replaced.
    val profile = if (current != null) {
        val about = appState.value.userContext.profile?.about
        // Copying keeps any about fields the form does not edit, and a fresh ProfileAbout is built
        // only when the profile has none.
        val updatedAbout = if (about != null) {
            about.copy(
                gender = gender.value,
                name = name.value,
                country = country.value,
                height = height.value,
                weight = weight.value,
                birthDate = birthDate.value.time,
            )
        } else {
            ProfileAbout(
                gender = gender.value,
                name = name.value,
                country = country.value,
                height = height.value,
                weight = weight.value,
                birthDate = birthDate.value.time,
            )
        }
        current.copy(about = updatedAbout)
    } else {
        Profile(
            about = ProfileAbout(
                gender = gender.value,
                name = name.value,
                country = country.value,
                height = height.value,
                weight = weight.value,
                birthDate = birthDate.value.time,
            ),
        )
    }
    // Because catch sits before collect, it handles failures from the updateProfile flow but not
    // failures thrown inside the collect block.
    viewModel.profileRepository.updateProfile(profile)
        .catch { error ->
            viewModel.errorReporter.report(ProfileException(error))
            events.emit(ProfileEvent.Done)
        }
        .collect {
            // The reload is launched separately, so Done is emitted without waiting for it to
            // finish.
            viewModel.viewModelScope.launch { viewModel.reloadProfile() }
            events.emit(ProfileEvent.Done)
        }
}
