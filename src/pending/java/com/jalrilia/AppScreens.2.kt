package com.jalrilia

// The rest of AppScreens.kt, waiting (README part 22): the profile check and host events (checkProfile,
// onHostEvent: no file says what they do), the account button of the access error (returnProfile), the onboarding's
// ProfileScreen (pending ProfileComposables3.kt, over the missing CreateAccountViewModel2), and the
// start screen's first and second sections (ValueHolderTextComposable, in no file; UserCardContent
// takes other arguments). In AppScreens.ViewModelScreen, the onboarding branch showed ProfileScreen(null).

object AppScreens2 {
    @Composable
    fun ViewModelScreenEffects(navController: Navigator, isFirstScreen: ContentHost, mainViewModels: MainViewModel, userData: UiState) {
        // This runs on first composition and again whenever either profile field changes.
        LaunchedEffect(userData.isProfileReady, userData.profileScreen) {
            mainViewModels.checkProfile(navController, userData)
        }
        isFirstScreen.Content { mainViewModels.onHostEvent(it, navController) }
    }

    @Composable
    fun ErrorMessage(
        errorCategory: InitializationErrorInfo,
        viewModel: MainViewModel
    ) {
        // Categories are matched by their position in InitializationErrorInfo
        when (errorCategory.ordinal) {
            // Only this category offers the account button. Reordering InitializationErrorInfo changes which
            // error shows it.
            6 -> {
                JalriliaButton(
                    text = stringResource(id = R.string.account_manager),
                    color = Color.Red,
                    onClick = { viewModel.returnProfile() }
                )
            }

            else -> {}
        }
    }

    @Composable
    fun MainContentSections(uiState: UiState, viewModels: MainViewModel, showFirstSession: MutableState<Boolean>, showSecondSession: MutableState<Boolean>, listTitles: Set<String>) {
                    // The flags are swapped together once data loads, so the first section fades
                    // out while the second fades in.
                    AnimatedVisibility(visible = showFirstSession.value) {
                        ValueHolderTextComposable(
                            uiState = uiState,
                            viewModels = viewModels,
                            listTitles,
                        )
                    }
                    AnimatedVisibility(visible = showSecondSession.value) {
                        UserCardContent(
                            viewModel = viewModels,
                            uiState = uiState
                        )
                    }
    }
}
