/*
 * A shared base ViewModel that takes its repositories from a Dependencies holder and exposes
 * community config, current profile and access denial as StateFlows that start collecting at
 * construction. Actions that may need a signed-in user go through runAuthGated, which checks the
 * connection, loads the community config when it is not cached, and then prompts login, asks for
 * nickname validation, or runs the caller's block with the profile. Errors, dialogs and loading
 * states are sent as UiEvents on the UiEventChannel, and navigation goes to the same channel
 * through sendNavigation on the main dispatcher. Legal links open in a Custom Tab coloured from
 * the community colours, with a plain browser intent as the fallback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ExternalLinkRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.jalrilia.training.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base ViewModel for shared community actions: auth-gated actions,
 * navigation, messages, dialogs and external links.
 */
open class CommunityActionViewModel(
    dependencies: Dependencies,
) : ViewModel() {

    /**
     * Each collaborator is read once from dependencies at construction and keeps that instance for
     * the ViewModel's lifetime.
     */
    val communityConfigRepository: CommunityConfigRepository = dependencies.communityConfigRepository
    val connectionRepository: ConnectionRepository = dependencies.connectionRepository
    val trackerRepository: TrackerRepository = dependencies.trackerRepository

    val externalLinkRepository: ExternalLinkRepository = dependencies.externalLinkRepository

    val lifecycleEvents: LifecycleEvents = dependencies.lifecycleEvents

    val uiEventChannel: UiEventChannel = dependencies.uiEventChannel

    val octopusEvents: OctopusEvents = dependencies.octopusEvents

    val sessionStore: SessionRepository =
        dependencies.sessionStore

    /**
     * This is the channel's own current-state flow, not a derived copy, so it reflects whatever
     * was last sent on the channel, including the loading events and null clears from
     * runAuthGated.
     */
    val communityUiState: StateFlow<CommunityUiState> =
        uiEventChannel.current

    /**
     * With SharingStarted.Eagerly, collection starts at construction and lasts until
     * viewModelScope is cancelled. The value stays null until the repository first emits, so
     * readers must handle a missing config.
     */
    val communityConfigState: StateFlow<CommunityConfig?> =
        communityConfigRepository.communityConfigFlow
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This is null until the first profile arrives. openAuthorProfile reads it directly and may
     * see that null.
     */
    val profileState: StateFlow<CurrentUserProfile?> =
        connectionRepository.getProfileFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This is computed once at construction. A later change of connectionRepository.connectionMode
     * does not update it, although runAuthGated reads the mode afresh each time.
     */
    val isSsoConnection: Boolean = connectionRepository.connectionMode is ConnectionMode.SSO

    val appManagedFields: Set<ProfileField> = connectionRepository.appManagedFields

    /**
     * This is derived once from the snapshot above. An empty set gives false.
     */
    val hasAppManagedFields: Boolean = appManagedFields.isNotEmpty()

    // True only when a user config is present and denies access to the community
    val communityAccessFlow: StateFlow<Boolean> =
        dependencies.userRepository.getUserConfigFlow()
            .map { config -> config != null && !config.canAccessCommunity }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * This private alias backs isCommunityAccessDenied. Its value is false until the user config
     * flow emits. Example: a null config gives false, and a config with canAccessCommunity = false
     * gives true.
     */
    private val communityAccessStateFlow: StateFlow<Boolean> = communityAccessFlow

    protected suspend fun updateProfile(profile: CurrentUserProfile): OctopusResult<CurrentUserProfile, ProfileUpdateError> {
        // The copy is sent with hasConfirmedNickname forced to true, while the untouched input
        // goes along as oldProfile. A Success is unwrapped to its profile, and a Failure is
        // returned unchanged.
        val confirmedProfile = profile.copy(hasConfirmedNickname = true)

        return when (val result = connectionRepository.updateProfile(confirmedProfile, oldProfile = profile)) {
            is OctopusResult.Success -> OctopusResult.Success(result.data.profile)
            is OctopusResult.Failure -> result
        }
    }

    /**
     * Translates a failure into an error message for the user.
     */
    fun handleFailure(failure: OctopusResult.Failure<*>) {
        // A UserNotAuthenticated failure that carries a reason shows that text at once, on the
        // caller's thread. With no reason, or for any other failure, FailureMessageMapper builds
        // the message and showError runs inside a viewModelScope coroutine.
        when (failure) {
            is OctopusResult.Failure.UserNotAuthenticated -> {
                val reason = failure.reason
                if (reason != null) {
                    showError(TextResource.DynamicString(reason))
                } else {
                    val message = FailureMessageMapper.map(failure)
                    viewModelScope.launch { showError(message) }
                }
            }

            else -> {
                val message = FailureMessageMapper.map(failure)
                viewModelScope.launch { showError(message) }
            }
        }
    }

    // ---- Auth-gated action system ----

    /**
     * Actions that may require a logged-in (non-guest) user.
     */
    protected sealed class AuthGatedAction(
        /** True when a guest has to log in first if the community forces login on strong actions. */
        val requiresLogin: Boolean,
        val requiresConfirmedNickname: Boolean,
    ) {
        /**
         * Post, Reply and Comment need both login and a confirmed nickname. ViewOwnProfile needs
         * login only. Vote, Reaction, Moderation and BlockUser need neither, so for them the gate
         * only checks the connection and the config.
         */
        data object Post : AuthGatedAction(requiresLogin = true, requiresConfirmedNickname = true)
        data object Reply : AuthGatedAction(requiresLogin = true, requiresConfirmedNickname = true)
        data object Comment : AuthGatedAction(requiresLogin = true, requiresConfirmedNickname = true)
        data object Vote : AuthGatedAction(requiresLogin = false, requiresConfirmedNickname = false)
        data object Reaction : AuthGatedAction(requiresLogin = false, requiresConfirmedNickname = false)
        data object Moderation : AuthGatedAction(requiresLogin = false, requiresConfirmedNickname = false)
        data object BlockUser : AuthGatedAction(requiresLogin = false, requiresConfirmedNickname = false)
        data object ViewOwnProfile : AuthGatedAction(requiresLogin = true, requiresConfirmedNickname = false)
    }

    /**
     * Gates an action behind connection and login checks.
     * If not connected, shows a loading state while checking the connection and stops there.
     * If login is required, prompts the login matching the connection mode.
     * If the action needs a confirmed nickname the user lacks, asks to validate the nickname
     * instead. Otherwise calls [onAllowed] with the current [CurrentUserProfile].
     */
    protected fun runAuthGated(action: AuthGatedAction, onAllowed: suspend (CurrentUserProfile) -> Unit) {
        // The whole check, and onAllowed itself, runs in viewModelScope, so all of it is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            when (val connectionState = connectionRepository.getConnectionState()) {
                is ConnectionRepository.ConnectionState.NotConnected -> {
                    // The loading event is sent, checkConnection is awaited, and sending null then
                    // clears it. onAllowed is not called on this path, so the user has to trigger
                    // the action again.
                    uiEventChannel.send(UiEvent.ShowLoadingEvent(ConnectionRetry(this@CommunityActionViewModel)))
                    connectionRepository.checkConnection()
                    uiEventChannel.send(null)
                }

                is ConnectionRepository.ConnectionState.Connected -> {
                    val profile = connectionState.profile
                    // The cached config is used when present. The fetch below only runs when
                    // getCommunityConfig returns null.
                    val config = communityConfigRepository.getCommunityConfig()
                        ?: run {
                            // Config not cached yet: fetch it while showing a loading state
                            uiEventChannel.send(UiEvent.ShowLoadingEvent(ConnectionRetry(this@CommunityActionViewModel)))
                            val result = communityConfigRepository.fetchCommunityConfig()
                            // The loading state is cleared before the result is inspected, so it
                            // is removed on both success and failure.
                            uiEventChannel.send(null)
                            when (result) {
                                is OctopusResult.Success -> result.data as CommunityConfig
                                is OctopusResult.Failure -> {
                                    handleFailure(result)
                                    // A failed fetch is reported through handleFailure, and the
                                    // action is abandoned without calling onAllowed.
                                    return@launch
                                }
                            }
                        }
                    // Worked cases with forceLoginOnStrongActions true: a guest doing Comment
                    // gives true, a guest doing Vote gives false because Vote has requiresLogin
                    // false, and a non-guest doing Comment gives false.
                    val requiresLogin = action.requiresLogin &&
                        profile.isGuest &&
                        config.forceLoginOnStrongActions
                    if (requiresLogin) {
                        when (connectionRepository.connectionMode) {
                            is ConnectionMode.OctopusAuth -> {
                                // This starts a separate coroutine. The outer one goes on to
                                // return right away, so nothing waits for the magic-link request
                                // to finish.
                                viewModelScope.launch {
                                    uiEventChannel.requestMagicLinkLogin()
                                }
                            }

                            is ConnectionMode.SSO -> dispatchNav(NavigationCommand.NavigateToClientLogin)
                        }
                        // After a login prompt the original action is dropped. Nothing here
                        // resumes it once the login succeeds.
                        return@launch
                    }
                    // A Post with an unconfirmed nickname opens ValidateNickname without
                    // performing the action.
                    if (action.requiresConfirmedNickname && !profile.hasConfirmedNickname) {
                        navigate(OctopusDestination.ValidateNickname)
                        return@launch
                    }
                    // onAllowed receives the profile from the connection state just read, not the
                    // possibly stale profileState value.
                    onAllowed(profile)
                }
            }
        }
    }

    /**
     * Whether the current user config explicitly denies access to the community.
     */
    val isCommunityAccessDenied: Boolean
        get() = communityAccessStateFlow.value

    /**
     * Navigate to any destination with optional NavOptions configuration.
     */
    fun navigate(
        destination: OctopusDestination,
        navOptions: NavOptionsBuilder.() -> Unit = {},
    ) = dispatchNav(NavigationCommand.NavigateToDestination(destination, navOptions))

    /**
     * Request editing a profile field.
     * For a given field, shows a confirmation dialog before navigating to the profile edit screen.
     * Otherwise, navigates directly to the profile edit screen.
     */
    fun requestFieldEdit(field: ProfileField?) {
        // For a non-null field, navigation happens only from the dialog's button action. A null
        // field skips the dialog and opens profile edit with null.
        if (field != null) {
            showConfirmDialog(
                title = TextResource.StringResource(R.string.community_edit_profile_title),
                message = TextResource.StringResource(R.string.community_edit_profile_message),
                button = TextResource.StringResource(R.string.community_dialog_ok),
            ) {
                // This lambda is handed to showConfirmDialog as its action, wrapped there in
                // ClearAndRunAction.
                dispatchNav(
                    NavigationCommand.NavigateToClientProfileEdit(
                        field,
                    )
                )
            }
        } else {
            dispatchNav(
                NavigationCommand.NavigateToClientProfileEdit(
                    field,
                )
            )
        }
    }

    // Text post
    fun startTextPost() =
        navigate(OctopusDestination.CreatePost(Post.Draft.Type.TEXT))

    // Error message
    fun showError(message: TextResource, onDismiss: () -> Unit = {}) =
        uiEventChannel.send(UiEvent.ShowMessageEvent(message, dismissCallback = RunAndInvoke(this, onDismiss)))

    // Confirm dialog
    fun showConfirmDialog(
        title: TextResource,
        message: TextResource,
        button: TextResource,
        action: () -> Unit,
    ) = uiEventChannel.send(
        UiEvent.ShowDialogEvent(
            title = title,
            message = message,
            buttonLabel = button,
            action = ClearAndRunAction(this, action),
            onDismiss = RunAndInvoke(this) {},
        ),
    )

    /**
     * Navigate to the current user's own posts when the author is the current user,
     * otherwise to the author's profile summary.
     */
    fun openAuthorProfile(author: Author) {
        // Before the profile loads this is null, so currentProfile?.userId is null. An author with
        // a non-null userId then goes to ProfileSummary, even if it is the current user.
        val currentProfile = profileState.value
        val destination = if (author.userId == currentProfile?.userId) {
            OctopusDestination.CurrentUserProfileSummary.Posts
        } else {
            OctopusDestination.ProfileSummary(author.userId)
        }
        navigate(destination)
    }

    // Sends a navigation command to the UI on the main thread.
    private fun dispatchNav(command: NavigationCommand) {
        // Dispatchers.Main.immediate makes sendNavigation run on the main thread. It runs without
        // a further dispatch when the coroutine is already there.
        viewModelScope.launch { withContext(Dispatchers.Main.immediate) { uiEventChannel.sendNavigation(command) } }
    }

    // ---- Domain actions ----

    fun showWelcome() = dispatchNav(NavigationCommand.NavigateUp)

    // ---- Uri ----

    fun openTermsOfUse(
        context: Context,
        colorScheme: CommunityColors,
    ) = openInCustomTab(context, colorScheme, externalLinkRepository.termsOfUseUrl)

    /**
     * This opens the privacy policy URL from externalLinkRepository in the same themed Custom Tab
     * as the terms of use.
     */
    fun openPrivacyPolicy(
        context: Context,
        colorScheme: CommunityColors,
    ) = openInCustomTab(context, colorScheme, externalLinkRepository.privacyPolicyUrl)

    /**
     * This opens the community guidelines URL in the same themed Custom Tab, with the same browser
     * fallback.
     */
    fun openCommunityGuidelines(
        context: Context,
        colorScheme: CommunityColors,
    ) = openInCustomTab(context, colorScheme, externalLinkRepository.communityGuidelinesUrl)

    // Opens the url in a Custom Tab, falling back to a plain browser intent
    private fun openInCustomTab(context: Context, colorScheme: CommunityColors, url: String) {
        // runCatching covers both building the intent and launchUrl. Any exception, such as no
        // activity able to handle the tab, leads to the fallback.
        runCatching {
            // The toolbar and navigation bar use the background colour, the secondary toolbar uses
            // primary, and the navigation bar divider uses the divider colour. Each is converted
            // to ARGB ints.
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(colorScheme.background.toArgb())
                        .setSecondaryToolbarColor(colorScheme.primary.toArgb())
                        .setNavigationBarColor(colorScheme.background.toArgb())
                        .setNavigationBarDividerColor(colorScheme.divider.toArgb())
                        .build(),
                )
                .build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }.onFailure {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /**
     * This holds every collaborator the constructor reads. In this class, userRepository is used
     * only to build communityAccessFlow and is not kept as a property.
     */
    class Dependencies(
        val communityConfigRepository: CommunityConfigRepository,
        val connectionRepository: ConnectionRepository,
        val trackerRepository: TrackerRepository,
        val externalLinkRepository: ExternalLinkRepository,
        val lifecycleEvents: LifecycleEvents,
        val uiEventChannel: UiEventChannel,
        val octopusEvents: OctopusEvents,
        val sessionStore: SessionRepository,
        val userRepository: UserRepository,
    )
}
