@file:JvmName("TextFieldComposable")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.Profile
import com.jalrilia.training.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The avatar of the user [userId] shown large, as the server has it, under a bar that goes back.
 */
@Composable
fun profileAvatarScreen(navigator: NavHostController, userId: String, modifier: Modifier?) {
    UiHelper.ShowOctopusUi {
        // The key is unique per profile, so each profile gets its own view model in the store.
        val viewModel: ProfileAvatarViewModel = koinViewModel(key = "profileAvatar_$userId") { parametersOf(userId) }
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        BackBarScaffold(onBack = { navigator.navigateUp() }, modifier = modifier ?: Modifier) {
            val profile = uiState.profile
            if (profile == null) {
                if (uiState.isLoading) CircularProgressIndicator()
            } else {
                ProfileAvatarImage(profile, Modifier.fillMaxWidth(), onClick = null, size = 320)
            }
        }
    }
}

/**
 * A profile's picture in a circle of [size] dp, or the first letter of their nickname while they
 * have none; [onClick] is what a tap on it does.
 */
@Composable
fun ProfileAvatarImage(profile: Profile, modifier: Modifier, onClick: (() -> Unit)?, size: Int = 96) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(
            Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.surfaceVariant)
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
            contentAlignment = Alignment.Center,
        ) {
            val avatar = profile.avatar
            if (avatar != null) {
                LoadedImage(avatar, stringResource(R.string.community_profile_picture), Modifier.size(size.dp))
            } else {
                profile.nickname.firstOrNull()?.let { Text(it.uppercase()) }
            }
        }
    }
}
