package com.jalrilia

import com.google.android.gms.tasks.Tasks
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.advertisement.Advertisement
import com.jalrilia.metric.UnitModeCycling
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import unnamed.AppPreferences
import unnamed.LoadingState
import unnamed.OnboardingSettings
import unnamed.Profile2
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.KeysStandIn
import io.fenteno.FentenoServerStandIn
import io.fenteno.network.PLYApiRepository
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FcmTokenListener
import unnamed.OctopusSdk
import unnamed.startCommunity
import unnamed.stopCommunity
import unnamed.ViewModelInjector
import unnamed.ApplicationState
import unnamed.InitializationErrorInfo
import unnamed.JalriliaAppComponent
import unnamed.StartupStep
import com.jalrilia.training.ProgramStart
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import unnamed.DataFlow

/**
 * The start-up pipeline of MainViewModel, built by AppFactory from the app component's providers,
 * against the backend and paywall stand-ins: where it sends a user (the user's step failing sends a
 * new user to the login; a returning user reaches every step) and how a backend that
 * refuses this version ends the start in the error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class MainViewModelStartTest {
    private lateinit var paywall: FentenoServerStandIn
    private lateinit var app: Jalrilia
    private lateinit var component: JalriliaAppComponent

    @Before
    fun setUp() {
        paywall = javaClass.getResourceAsStream("/io/fenteno/fenteno-server.json").use { FentenoServerStandIn(it) }
        System.setProperty(PLYApiRepository.SERVER_SETTING, paywall.baseUrl)
        System.setProperty(KeysStandIn.FENTENO_KEY_SETTING, "test-api-key")
        app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        // The device registration asks whether Play services is there (see ProgramStart).
        ProgramStart.declarePlayServicesVersion(app)
        component = app.generatedComponent() as JalriliaAppComponent
    }

    @After
    fun tearDown() {
        paywall.stop()
        System.clearProperty("jalrilia.api.applicationFile")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }


    /** The content's view model as the view-model component builds it (AppFactory, then BaseViewModel's members). */
    private fun mainViewModel(): MainViewModel = ViewModelInjector(component, null, null, null).mainViewModel()

    private fun state(viewModel: MainViewModel) = viewModel.stateHolder.stateFlow.value as ApplicationState

    /** Runs the main looper (and the IO threads' answers) until the step leaves Idle and Loading. */
    private fun awaitStep(viewModel: MainViewModel, step: StartupStep): AsyncState<*> = until("$step to end", step = 50) {
        state(viewModel).checkpoints[step]?.takeIf { it !is AsyncState.IdleState && it !is AsyncState.LoadingState }
    }

    @Test
    fun aNewUserWithoutTokenIsSentToTheLogin() {
        val newUser = mainViewModel()
        assertTrue(awaitStep(newUser, StartupStep.CHECK_APPLICATION_VERSION) is AsyncState.SuccessState<*>)
        assertTrue(awaitStep(newUser, StartupStep.RETRIEVE_USER) is AsyncState.ErrorState)
        // The user's step failing is the login's route, not an initialization error.
        assertTrue(state(newUser).isUserRetrieved)
        assertNull(state(newUser).initializationError)
    }

    @Test
    fun aNewMessagingTokenReachesTheDeviceRegistration() {
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        val viewModel = mainViewModel()
        val user = (awaitStep(viewModel, StartupStep.RETRIEVE_USER) as AsyncState.SuccessState<*>).data as com.jalrilia.training.user.UserObject
        // The mobile flavor also registers the token with the community SDK, started against its stand-in.
        val community = startCommunity()
        OctopusSdk.initialize(app, "test-api-key", ConnectionMode.SSO(emptySet()))
        try {
            // Firebase's token task completing with a new token, as the start-up's registrar listens to it.
            FcmTokenListener(viewModel, user).onComplete(Tasks.forResult("fcm-token-7"))
            val device = until("the token's device registration") { server.backend.devices().firstOrNull { it.get("token")?.asString == "fcm-token-7" } }
            assertEquals(42, device.get("user_id").asInt)
        } finally {
            stopCommunity(community)
        }
        assertEquals("fcm-token-7", component.authPreferencesProvider.get().preferences.getString("FCMToken", null))
    }

    @Test
    fun aReturningUsersStartReachesEveryStep() {
        // Sam signed in before, did the onboarding and was welcomed.
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        runBlocking {
            component.lazyPdgProvider.get().updateData { OnboardingSettings(isOnboardingCompleted = true, welcomeState = LoadingState(true)) }
        }
        ProgramStart.declarePlayServicesVersion(app)

        val viewModel = mainViewModel()
        val user = awaitStep(viewModel, StartupStep.RETRIEVE_USER) as AsyncState.SuccessState<*>
        assertEquals("sam", (user.data as com.jalrilia.training.user.UserObject).username)
        assertEquals(42, state(viewModel).userContext.apiLoadedUser!!.id)
        val profile = awaitStep(viewModel, StartupStep.RETRIEVE_PROFILE) as AsyncState.SuccessState<*>
        assertEquals(181, (profile.data as Profile2).about!!.height)
        assertEquals("Sam Rivers", state(viewModel).userContext.userProfile!!.about!!.fullName)

        assertTrue(awaitStep(viewModel, StartupStep.RETRIEVE_PARAMETERS) is AsyncState.SuccessState<*>)
        val settings = runBlocking { component.lazyConfigProvider.get().data.first() }
        assertEquals(UnitModeCycling.WATTS, settings.trainingSettings.data.cyclingMeasurementUnit)
        assertEquals("watts", AppPreferences.getPreferences(app).getString("cycling_units", null))

        // Sam bought nothing: the backend's subscription has no store purchase.
        assertTrue(awaitStep(viewModel, StartupStep.RETRIEVE_SUBSCRIPTION) is AsyncState.SuccessState<*>)
        assertNull(state(viewModel).userContext.subscription!!.androidInApp)
        val onboarding = awaitStep(viewModel, StartupStep.CHECK_ON_BOARDING) as AsyncState.SuccessState<*>
        assertTrue((onboarding.data as OnboardingSettings).isOnboardingCompleted)
        assertTrue(awaitStep(viewModel, StartupStep.WELCOME) is AsyncState.SuccessState<*>)

        val campaign = awaitStep(viewModel, StartupStep.RETRIEVE_ADVERTISEMENT) as AsyncState.SuccessState<*>
        assertEquals(90, (campaign.data as Advertisement).preOnBoarding.id)
        assertEquals("Spring ride", state(viewModel).activeCampaign!!.contentSection!!.title)

        assertTrue(awaitStep(viewModel, StartupStep.SYNC_ALL_EQUIPMENTS) is AsyncState.SuccessState<*>)
        until("every step to succeed", step = 50) { state(viewModel).allCheckpointsCompleted() }
        assertNull(state(viewModel).initializationError)
    }

    @Test
    fun aSubscriptionTheBackendRefusesIsAnAccessDeniedError() {
        // The backend refuses Max's subscription.
        component.authPreferencesProvider.get().saveCredentials(63, "7c1a9e22-max")
        val viewModel = mainViewModel()
        val subscription = awaitStep(viewModel, StartupStep.RETRIEVE_SUBSCRIPTION) as AsyncState.ErrorState
        assertEquals(InitializationErrorInfo.ACCESS_DENIED_API, (subscription.exception as InitializationException).errorInfo)
        assertEquals(InitializationErrorInfo.ACCESS_DENIED_API, state(viewModel).initializationError)
    }

    @Test
    fun aBackendThatForcesANewerVersionEndsTheStartInTheErrorState() {
        val versions = File.createTempFile("backend-application", ".json")
        versions.writeText("""{"version": {"forced": "2.0.0", "recommended": "2.0.0"}}""")
        System.setProperty("jalrilia.api.applicationFile", versions.path)
        val viewModel = mainViewModel()
        val version = awaitStep(viewModel, StartupStep.CHECK_APPLICATION_VERSION) as AsyncState.ErrorState
        assertEquals(InitializationErrorInfo.APPLICATION_API_INCOMPATIBLE_VERSION, (version.exception as InitializationException).errorInfo)
        assertEquals(InitializationErrorInfo.APPLICATION_API_INCOMPATIBLE_VERSION, state(viewModel).initializationError)
        // No user is asked for past a refused version.
        assertTrue(state(viewModel).checkpoints[StartupStep.RETRIEVE_USER] is AsyncState.LoadingState)
    }

    @Test
    fun aCoachingSectionListsTheCoachingItems() {
        // A coaching section given its coaching items and no other list.
        val coaching = DataFlow(flowOf("Core basics", "Hill drills"))
        val section = mainViewModel().createContentItem(JalriliaSport.CYCLING, JalriliaContent.COACHING, null, null, null, coaching)
        assertEquals(listOf("Core basics", "Hill drills"), runBlocking { section.toList() })
    }
}
