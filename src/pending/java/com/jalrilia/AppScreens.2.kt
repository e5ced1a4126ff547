package com.jalrilia

// The rest of AppScreens.kt, waiting (README part 22): the TV launch video (media3's PlayerView, not
// in the pom, and R.raw.video), the profile check and host events (checkProfile, onHostEvent: no file
// says what they do), the account button of the access error (returnProfile), the onboarding's
// ProfileScreen (pending ProfileComposables3.kt, over the missing CreateAccountViewModel2), and the
// start screen's first and second sections (ValueHolderTextComposable, in no file; UserCardContent
// takes other arguments). In AppScreens.ViewModelScreen, the TV branch played TvVideoPlayer while
// userData.showBottomSheet held and the onboarding branch showed ProfileScreen(null).

object AppScreens2 {
    @OptIn(UnstableApi::class)
    @Composable
    fun TvVideoPlayer(viewModel: MainViewModel) {
        val context = LocalContext.current
        // Remembered so one player is built, prepared and started only once per time this
        // composable enters composition; recomposition reuses it until onDispose releases it.
        val player = remember {
            ExoPlayer.Builder(context).build().apply {
                val mediaItem = MediaItem.fromUri("android.resource://${context.packageName}/${R.raw.video}")
                setMediaItem(mediaItem)
                prepare()
                play()
            }
        }
        var playerView: PlayerView? = null

        AndroidView(
            factory = {
                PlayerView(context).apply {
                    // No on-screen controls, so the clip plays through without user input.
                    useController = false
                    this.player = player
                    playerView = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // The Unit key means this disposes only when the player leaves composition. The view is
        // detached first so it does not keep a released player.
        DisposableEffect(Unit) {
            onDispose {
                playerView?.player = null
                player.release()
            }
        }

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // STATE_ENDED is reached once the clip finishes. The player is stopped, then the
                // startup step is logged as a success.
                if (playbackState == Player.STATE_ENDED) {
                    player.stop()
                    viewModel.eventDispatcher.logStartupStep(
                        StartupStep.END_VIDEO_LAUNCH_TV,
                        AsyncState.SuccessState(true)
                    )
                }
            }
        })
    }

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
