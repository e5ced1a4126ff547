/*
 * Renders the profile edit form from EditProfileViewModel2's state and sends every edit back
 * through the view model: text through applyProfile, picked pictures through UpdateProfileImage,
 * saving through submit. A LaunchedEffect keyed on the requested field focuses the nickname or bio
 * field, or opens the image picker. It runs on entry and again whenever that field changes. Each
 * control's enabled state comes from canEdit and the per-field app-managed flags, and its error
 * text from the per-field errors.
 */
@file:JvmName("ProfileFieldRenderer")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.ProfileField
import com.jalrilia.training.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * Editing the current user's profile: their picture (picked from the device), nickname and bio,
 * each checked as typed, and the button that saves them, in the community host, under a bar that
 * goes back; [focusedField] is the field the screen opens on.
 */
@Composable
fun currentUserProfileEditScreen(navigator: NavHostController, modifier: Modifier?, focusedField: ProfileField?) {
    // The community host runs the view model's navigation (back once saved) and its dialogs.
    CommunityContent(context = navigator, modifier = modifier ?: Modifier) { community ->
        val viewModel: EditProfileViewModel2 = koinViewModel()
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and
        // the latest state shows again on return.
        val uiState by viewModel.uiState12.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // The launcher is registered during composition, before the effect below can launch it;
        // remembering it keeps one registration across recompositions.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // A cancelled pick leaves the picture as it is.
            if (uri != null) UpdateProfileImage(viewModel)(uri, context)
        }
        // Remembered so the same requesters stay attached to the fields below across
        // recompositions; the effect runs after composition, once the modifiers hold them.
        val nicknameFocus = remember { FocusRequester() }
        val bioFocus = remember { FocusRequester() }
        LaunchedEffect(focusedField) {
            when (focusedField) {
                ProfileField.NICKNAME -> nicknameFocus.requestFocus()
                ProfileField.BIO -> bioFocus.requestFocus()
                // Opens the picker directly instead of focusing a field, accepting any image MIME
                // type.
                ProfileField.PICTURE -> picker.launch("image/*")
                else -> Unit
            }
        }
        // Going back calls onSaveClicked instead of navigating directly; any navigation then comes
        // from the view model through the community host.
        BackBarScaffold(onBack = { viewModel.onSaveClicked() }) {
            // Each change edits the profile as the view model holds it then, so changes made
            // between two compositions all count.
            val profile = uiState.profile
            ProfileAvatarImage(profile, Modifier.padding(bottom = 8.dp), onClick = { picker.launch("image/*") })
            uiState.pictureError?.let { Text(it.resolveComposable(), color = AppTheme.colors.error) }
            // The picture can be changed from the avatar and from this button, but only the button
            // is disabled when editing is off or the picture is app-managed.
            TextButton(onClick = { picker.launch("image/*") }, enabled = uiState.canEdit && !uiState.pictureAppManaged) {
                Text(stringResource(R.string.community_change_picture))
            }
            OutlinedTextField(
                value = profile.nickname,
                onValueChange = { viewModel.applyProfile(viewModel.uiState12.value.profile.copy(nickname = it)) },
                modifier = Modifier.fillMaxWidth().focusRequester(nicknameFocus),
                enabled = uiState.canEdit && !uiState.nicknameAppManaged,
                label = { Text(stringResource(R.string.community_nickname)) },
                supportingText = uiState.nicknameError?.let { error -> { Text(error.resolveComposable()) } },
                isError = uiState.nicknameError != null,
                singleLine = true,
            )
            OutlinedTextField(
                value = profile.bio.orEmpty(),
                onValueChange = { viewModel.applyProfile(viewModel.uiState12.value.profile.copy(bio = it)) },
                modifier = Modifier.fillMaxWidth().focusRequester(bioFocus),
                enabled = uiState.canEdit && !uiState.bioAppManaged,
                label = { Text(stringResource(R.string.community_bio)) },
                supportingText = { Text((uiState.bioError ?: uiState.bioCounter.lengthCounter).resolveComposable()) },
                isError = uiState.bioError != null || !uiState.bioCounter.isWithinLimit,
                minLines = 3,
            )
            Button(onClick = viewModel::submit, enabled = uiState.canSubmit, modifier = Modifier.fillMaxWidth()) {
                // While saving, a spinner replaces the label; whether the button can be pressed
                // depends only on canSubmit.
                if (uiState.isSaving) CircularProgressIndicator() else Text(stringResource(R.string.community_unsaved_save))
            }
            CommunityOverlay(community, Modifier)
        }
    }
}
