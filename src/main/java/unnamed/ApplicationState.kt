/*
 * Holds a snapshot of app start-up and session state, centred on a map from each StartupStep to
 * its AsyncState. The derived vals are evaluated once, when the state is constructed, so a changed
 * state must be built anew, through the data-class copy or the companion copy, before they reflect
 * new step results. The first-error and incomplete-step views rank steps by StartupStep.order. The
 * result and completion checks skip RETRIEVE_ADVERTISEMENT and END_VIDEO_LAUNCH_TV. The companion
 * copy rebuilds a state from a bit mask that picks which fields carry over from an existing state.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.InitializationException
import com.jalrilia.advertisement.Advertisement
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaSport

/**
 * Every start-up step begins in IdleState, so a default state has pending checkpoints, no
 * initialization error and a completion ratio of 0.
 */
data class ApplicationState internal constructor(
    val isNetworkConnected: Boolean = true,
    val applicationSettings: ApplicationSettings? = null,
    val checkpoints: Map<StartupStep,AsyncState<*>> = mapOf(
        StartupStep.MIGRATE                   to AsyncState.IdleState,
        StartupStep.CHECK_APPLICATION_VERSION to AsyncState.IdleState,
        StartupStep.RETRIEVE_USER             to AsyncState.IdleState,
        StartupStep.RETRIEVE_PROFILE          to AsyncState.IdleState,
        StartupStep.RETRIEVE_PARAMETERS       to AsyncState.IdleState,
        StartupStep.RETRIEVE_SUBSCRIPTION     to AsyncState.IdleState,
        StartupStep.RETRIEVE_MESSAGING_ID     to AsyncState.IdleState,
        StartupStep.REGISTER_USER_DEVICE      to AsyncState.IdleState,
        StartupStep.CHECK_ON_BOARDING         to AsyncState.IdleState,
        StartupStep.WELCOME                   to AsyncState.IdleState,
        StartupStep.END_VIDEO_LAUNCH_TV       to AsyncState.IdleState,
        StartupStep.RETRIEVE_ADVERTISEMENT    to AsyncState.IdleState,
        StartupStep.SYNC_ALL_EQUIPMENTS       to AsyncState.IdleState
    ),
    val userContext: UserContext = UserContext(),
    val googlePlayServicesAvailable: Boolean = false,
    val subscriptionContext: ProductCatalog = ProductCatalog(),
    val subscriptionStatus: AsyncState<Boolean> = AsyncState.IdleState,
    val activeCampaign: Advertisement? = null,
    val environmentSport: JalriliaSport = JalriliaSport.CYCLING,
    val firstLaunch: Boolean = true,
    val shouldDisplayLocationWarning: Boolean = true,
    val displayUnlockEquipment: PlaylistState? = null,
    val authenticationProvider: AuthenticationProvider? = null,
    val displayNewFeature: Boolean? = false
) {
    // True while at least one step is still Idle or Loading; ErrorState and SuccessState both
    // count as settled here.
    val hasPendingCheckpoints = checkpoints
        .filterValues { it is AsyncState.LoadingState || it is AsyncState.IdleState }
        .isNotEmpty()

    // Error of the first failed checkpoint in step order, if it is an initialization error
    val initializationError: InitializationErrorInfo? = checkpoints
        .toSortedMap(CheckpointOrderComparator())
        .filterValues { it is AsyncState.ErrorState }
        .values
        .firstOrNull()
        .let { it as AsyncState.ErrorState? }
        ?.exception.let { it as? InitializationException }
        ?.errorInfo

    // Keys of every step not in SuccessState, whether idle, loading or failed, ranked by
    // StartupStep.order.
    val incompleteCheckpoints = checkpoints
        .toSortedMap(CheckpointPriorityComparator())
        .filterValues { it !is AsyncState.SuccessState }
        .keys

    // Share of steps in SuccessState, worked out in Float: 4 successes among the 13 default steps
    // give 4f / 13 ≈ 0.31, and an empty map gives NaN.
    val completionRatio = checkpoints
        .filterValues { it is AsyncState.SuccessState }
        .size.toFloat() / checkpoints.size

    // Ranks steps by their order value so that incompleteCheckpoints lists them in start-up order.
    private class CheckpointPriorityComparator: Comparator<StartupStep> {
        override fun compare(
            first: StartupStep,
            second: StartupStep
        ): Int = first.order.compareTo(second.order)
    }

    // Same ranking by order, used so that initializationError looks at the earliest failed step; a
    // later failure is not consulted if the first one is not an InitializationException.
    private class CheckpointOrderComparator: Comparator<StartupStep> {
        override fun compare(
            first: StartupStep,
            second: StartupStep
        ): Int = first.order.compareTo(second.order)
    }

    // The environment placeholder sport resolves to the current environment sport
    fun resolveSport(sport: JalriliaSport): JalriliaSport {
        return if(sport == JalriliaSport.defaultSport) {
            environmentSport
        } else {
            sport
        }
    }

    // This flag and the four below each test one step's current state: isVideoLaunchEndedTv checks
    // for IdleState, the other four for ErrorState, and a step missing from the map yields false.
    val isUserRetrieved = checkpoints[StartupStep.RETRIEVE_USER] is AsyncState.ErrorState

    val isVideoLaunchEndedTv = checkpoints[StartupStep.END_VIDEO_LAUNCH_TV] is AsyncState.IdleState

    val isOnBoardingChecked = checkpoints[StartupStep.CHECK_ON_BOARDING] is AsyncState.ErrorState

    val isWelcomeShown = checkpoints[StartupStep.WELCOME] is AsyncState.ErrorState

    val isAdvertisementRetrieved = checkpoints[StartupStep.RETRIEVE_ADVERTISEMENT] is AsyncState.ErrorState

    // The home's reads (HomeScreenKt). Chosen, for review: the start-up is loading while a step runs
    // and none has failed; access is a loaded user with no start-up error.
    val isLoading: Boolean = initializationError == null && checkpoints.values.any { it is AsyncState.LoadingState }

    fun hasAccess(): Boolean = userContext.apiLoadedUser != null && initializationError == null

    // Maps each failed step, other than RETRIEVE_ADVERTISEMENT and END_VIDEO_LAUNCH_TV, to its
    // exception; steps in any other state are absent, so the result is empty when nothing has
    // failed.
    fun getCheckpointResults(): Map<StartupStep, Throwable> {
        return checkpoints
            .filterKeys { it !in listOf(StartupStep.RETRIEVE_ADVERTISEMENT, StartupStep.END_VIDEO_LAUNCH_TV) }
            .filterValues { it is AsyncState.ErrorState }
            .mapValues { (it.value as AsyncState.ErrorState).exception }
    }

    // True only when every step except RETRIEVE_ADVERTISEMENT and END_VIDEO_LAUNCH_TV is in
    // SuccessState; the default all-idle map gives false.
    fun allCheckpointsCompleted(): Boolean {
        return checkpoints
            .filterKeys { it !in listOf(StartupStep.RETRIEVE_ADVERTISEMENT, StartupStep.END_VIDEO_LAUNCH_TV) }
            .all { it.value is AsyncState.SuccessState }
    }

    companion object {
        /**
         * copy() as the Java callers write it: for each parameter whose bit is set in mask (bit 0
         * isNetworkConnected, in declaration order, to bit 13 displayNewFeature) the state keeps
         * its own value; the others take the value passed.
         */
        @JvmStatic
        fun copy(
            state: ApplicationState,
            isNetworkConnected: Boolean,
            applicationSettings: ApplicationSettings?,
            checkpoints: Map<StartupStep, AsyncState<*>>?,
            userContext: UserContext?,
            googlePlayServicesAvailable: Boolean,
            subscriptionContext: ProductCatalog?,
            subscriptionStatus: AsyncState<Boolean>?,
            activeCampaign: Advertisement?,
            environmentSport: JalriliaSport?,
            firstLaunch: Boolean,
            shouldDisplayLocationWarning: Boolean,
            displayUnlockEquipment: PlaylistState?,
            authenticationProvider: AuthenticationProvider?,
            displayNewFeature: Boolean?,
            mask: Int,
        ): ApplicationState {
            // keep(n) is true when bit n of mask is set; for example, mask 5 (bits 0 and 2) keeps
            // isNetworkConnected and checkpoints from state and takes every other field from the
            // arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Arguments are positional in declaration order; for checkpoints, userContext,
            // subscriptionContext, subscriptionStatus and environmentSport, a clear bit paired
            // with a null argument throws NullPointerException through !!.
            return ApplicationState(
                if (keep(0)) state.isNetworkConnected else isNetworkConnected,
                if (keep(1)) state.applicationSettings else applicationSettings,
                if (keep(2)) state.checkpoints else checkpoints!!,
                if (keep(3)) state.userContext else userContext!!,
                if (keep(4)) state.googlePlayServicesAvailable else googlePlayServicesAvailable,
                if (keep(5)) state.subscriptionContext else subscriptionContext!!,
                if (keep(6)) state.subscriptionStatus else subscriptionStatus!!,
                if (keep(7)) state.activeCampaign else activeCampaign,
                if (keep(8)) state.environmentSport else environmentSport!!,
                if (keep(9)) state.firstLaunch else firstLaunch,
                if (keep(10)) state.shouldDisplayLocationWarning else shouldDisplayLocationWarning,
                if (keep(11)) state.displayUnlockEquipment else displayUnlockEquipment,
                if (keep(12)) state.authenticationProvider else authenticationProvider,
                if (keep(13)) state.displayNewFeature else displayNewFeature,
            )
        }
    }
}
