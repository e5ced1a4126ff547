/*
 * Builds the screen for editing a profile's picture, nickname and bio, drawn inside a box so the
 * message host can sit at its bottom. The view model supplies the state as a lifecycle-aware flow.
 * Every edit, picture choice, picture removal and back press goes back to the view model instead
 * of being kept here. Only the menu visibility, the nickname selection and the two focus
 * requesters live in the composable. The profileField argument decides, once per value, which
 * field takes focus or whether the picture flow starts at once.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.ProfileField
import org.koin.androidx.compose.koinViewModel

/**
 * The opt-in is needed for WindowInsets.isImeVisible, which hides the footer while the keyboard is
 * up.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.ProfileEditScreen(
    profileField: ProfileField,
    messageHostState: MessageHostState
) {

    // Captured here so the picture selection and removal callbacks can hand a context to the view
    // model.
    val context = LocalContext.current

    val viewModel: EditProfileViewModel = koinViewModel()

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // This uses remember, not rememberSaveable, so a configuration change such as rotation closes
    // the menu again.
    var showPictureMenu by remember { mutableStateOf(false) }

    // The picked picture goes straight to the view model together with the context.
    val pictureLauncher = rememberPicturePicker { picture ->
        viewModel.onPictureSelected(context, picture)
    }

    // An existing picture opens the picture menu, otherwise the picker is launched directly
    val onAvatarClick: () -> Unit = {
        if (uiState.profile.pictureUrl != null) {
            showPictureMenu = true
        } else {
            pictureLauncher.launch()
        }
    }

    // Both requesters are bound to their fields through the focusRequester modifier further down,
    // so they are attached by the time the effect below runs.
    val nicknameFocusRequester = remember { FocusRequester() }
    // The view model only receives text, so the caret is kept here. Without it, rebuilding the
    // TextFieldValue on every recomposition would throw the caret back to the start.
    var nicknameSelection by remember { mutableStateOf(TextRange.Zero) }
    val bioFocusRequester = remember { FocusRequester() }

    // Focuses the field the screen was opened for
    LaunchedEffect(profileField) {
        // Keyed on profileField, so this runs again only when the argument changes, not on every
        // recomposition.
        when (profileField) {
            ProfileField.NICKNAME -> {
                // This puts the caret after the last character of the nickname as it is when the
                // effect starts. For example, "Ana" gives TextRange(3), and a nickname that is
                // still empty gives 0.
                nicknameSelection = TextRange(uiState.profile.nickname.length)
                nicknameFocusRequester.requestFocus()
            }
            ProfileField.BIO -> bioFocusRequester.requestFocus()
            // This reuses the avatar click logic, so it opens the menu when a picture URL exists
            // and opens the picker otherwise.
            ProfileField.PICTURE -> onAvatarClick()
            else -> Unit
        }
    }

    // Always enabled, so system back calls the view model's onBack instead of the default back
    // handling.
    BackHandler(enabled = true, onBack = viewModel::onBack)

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling column the height left over, which keeps the footer below
        // it on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header shows the saved nickname rather than the one being typed, so it stays
                // fixed during editing, and a null savedProfile shows an empty name. Clicks on the
                // picture and on the edit control both go through onAvatarClick.
                ProfileHeaderSection(
                    profile = uiState.profile.copy(nickname = uiState.savedProfile?.nickname ?: ""),
                    placeholder = painterResource(2131231989),
                    onPictureClick = onAvatarClick,
                    onEditClick = onAvatarClick,
                    modifier = Modifier.size(90.dp)
                )

                // The picture message and its spacer appear only when toUiText returns non-null
                // text.
                uiState.picture?.toUiText()?.let {
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = it.asString(),
                        modifier = Modifier.padding(
                            top = 4.dp,
                        ),
                        color = AppTheme.colors.error,
                        style = AppTheme.typography.bodySmall
                    )
                }
            }

            Spacer(modifier = Modifier.height(30.dp))

            Text(
                text = stringResource(R.string.commonNicknameUppercase),
                color = AppTheme.colors.onBackground,
                style = AppTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(6.dp))

            // The value is rebuilt from the view model's text and the locally kept selection each
            // time the screen recomposes.
            TextInputField(
                value = TextFieldValue(text = uiState.profile.nickname, selection = nicknameSelection),
                onValueChange = { value ->
                    nicknameSelection = value.selection
                    viewModel.onNicknameChanged(value.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(nicknameFocusRequester),
                onTrailingIconClick = if (uiState.nicknameEditable) {
                    { viewModel.onNicknameTrailingIconClicked() }
                } else {
                    null
                },
                isLoading = uiState.isLoading,
                textStyle = fieldTextStyle(AppTheme.typography.bodyMedium),
                label = stringResource(R.string.commonNicknameLowercase),
                error = uiState.nicknameError?.toUiText()?.asString(),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                leadingIcon = null,
                singleLine = true,
                minLines = 0,
                maxLines = 0,
                trailingIcon = null,
                keyboardActions = null
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.commonBioUppercase),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onSurfaceVariant,
                style = AppTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.commonBioTitle),
                    color = AppTheme.colors.onBackground,
                    style = AppTheme.typography.bodyMedium
                )
                // The counter shows only when hasAvatar is false, while the bio trailing action
                // below is enabled only when it is true.
                if (!uiState.hasAvatar) {
                    Text(
                        text = uiState.bioCounter.text.asString(),
                        color = if (uiState.bioCounter.isWithinLimit) {
                            AppTheme.colors.onSurfaceVariant
                        } else {
                            AppTheme.colors.error
                        },
                        style = AppTheme.typography.bodyMedium
                    )
                }
            }

            Spacer(modifier = Modifier.height(6.dp))

            TextInputField(
                value = uiState.profile.bio ?: "",
                onValueChange = { bio -> viewModel.onBioChanged(bio) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(bioFocusRequester),
                onTrailingIconClick = if (uiState.hasAvatar) {
                    { viewModel.onBioTrailingIconClicked() }
                } else {
                    null
                },
                isLoading = uiState.isLoading,
                textStyle = fieldTextStyle(AppTheme.typography.bodyMedium),
                label = stringResource(R.string.commonBioLowercase),
                error = uiState.bioError?.toUiText()?.asString(),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text
                ),
                leadingIcon = null,
                singleLine = false,
                minLines = 8,
                maxLines = 8,
                trailingIcon = null,
                keyboardActions = null
            )
        }

        // The footer is hidden while the keyboard is visible so that it does not take space above
        // it.
        if (!WindowInsets.isImeVisible) {
            ProfileFooter(modifier = null)
        }
    }

    // Each menu action closes the menu before it acts: the first opens the picker again and the
    // second asks the view model to remove the picture.
    if (showPictureMenu) {

        ActionsMenu(
            onDismiss = { showPictureMenu = false },
            items = listOf(
                MenuItem(
                    title = stringResource(R.string.getPasswordTitle),
                    onClick = {
                        showPictureMenu = false
                        pictureLauncher.launch()
                    },
                    icon = Icons.Filled.Edit,
                    isDestructive = false
                ),
                MenuItem(
                    title = stringResource(R.string.deleteAccountTitle),
                    onClick = {
                        showPictureMenu = false
                        viewModel.onRemovePicture(context)
                    },
                    icon = DeleteIcons.getDeleteIcon(),
                    isDestructive = true
                ),
            )
        )
    }

    // Drawn last in the box and aligned to the bottom centre, so messages sit on top of the
    // scrolling content.
    MessageHost(
        hostState = messageHostState,
        modifier = Modifier.align(Alignment.BottomCenter)
    )
}
