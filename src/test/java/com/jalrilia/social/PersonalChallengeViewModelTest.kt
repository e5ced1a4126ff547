/*
 * Exercises PersonalChallengeViewModel against the backend. The tests also use the component's
 * syncRepoProvider repository directly, to create and delete challenges around the view model's
 * own calls. Each test sets up backend state first (a running challenge, or several ended ones),
 * then builds the view model, triggers a fetch or a post, and polls its flows with until. Every
 * test deletes the challenges it creates, so none is left running for the next test on the shared
 * class-rule backend.
 */
package com.jalrilia.social

import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.personnalchallenge.PersonalChallenge
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import com.jalrilia.testing.until
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.JalriliaAppComponent
import unnamed.PersonalChallengeViewModel
import unnamed.ResourcePaginated
import unnamed.Result4

/**
 * The personal challenge screen's view model over the component's challenge repository (case 53):
 * the challenge in progress is fetched, and a new one is posted from it (its type, objective and
 * number of days).
 */
@RunWith(RobolectricTestRunner::class)
class PersonalChallengeViewModelTest {
    /**
     * One backend, from the class rule, for all three tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    /**
     * The view model is built directly from the settings, application state handler and sync
     * manager providers.
     */
    private fun viewModel(component: JalriliaAppComponent) = PersonalChallengeViewModel(
        component.settingsProvider.get(), component.applicationStateHandlerProvider.get(), component.syncManagerProvider.get())

    @Test
    fun activeChallengeIsFetchedAndANewOneIsPostedFromIt() {
        val component = SocialBackend.component()
        val api = component.syncRepoProvider.get()
        // The cast throws ClassCastException if the backend refuses the creation. data.data
        // unwraps the response down to the created challenge.
        val first = runBlocking { (api.createChallenge(PersonalChallenge("calories", "month", 900)) as Result4.Success).data.data }

        val viewModel = viewModel(component)
        viewModel.fetchActivePersonalChallenge()
        // fetchFlow stays null until the active challenge has loaded.
        val fetched = until("the active challenge") { viewModel.fetchFlow.value }
        assertEquals(first.id, fetched.id)

        // The challenge ends; the user starts the same one again.
        runBlocking { api.deleteChallenge(first.id) }
        // The post reuses the challenge fetched above. It succeeds only because that challenge was
        // deleted first; the second test shows the refusal when it still runs.
        viewModel.postPersonalChallenge(RuntimeEnvironment.getApplication(), "refused")
        val posted = until("the posted challenge") {
            (viewModel.postState.value as? AsyncState.SuccessState<PersonalChallengeResponse>)?.data
        }
        assertNotEquals(first.id, posted.id)
        assertEquals("calories", posted.type)
        // The objective of 900 sent as an Int comes back as the float 900f.
        assertEquals(900f, posted.objective)
        // A "month" challenge runs exactly 30 days from startDate to endDate.
        assertEquals(30, ChronoUnit.DAYS.between(Instant.parse(posted.startDate), Instant.parse(posted.endDate)))
        runBlocking { api.deleteChallenge(posted.id) }
    }

    @Test
    fun aChallengeRefusedByTheBackendLeavesAnErrorState() {
        val component = SocialBackend.component()
        val api = component.syncRepoProvider.get()
        // This challenge stays running while the view model posts, so the post meets one that is
        // already in progress.
        val current = runBlocking { (api.createChallenge(PersonalChallenge("distance", "week", 50)) as Result4.Success).data.data }
        val viewModel = viewModel(component)
        viewModel.fetchActivePersonalChallenge()
        until("the active challenge") { viewModel.fetchFlow.value }

        // One challenge at a time: posting while this one runs is refused.
        viewModel.postPersonalChallenge(RuntimeEnvironment.getApplication(), "refused")
        val error = until("the error") { viewModel.postState.value as? AsyncState.ErrorState }
        // The message is also passed as the assertion message, so a failure shows what the backend
        // actually said.
        assertTrue(error.exception.message, error.exception.message!!.contains("already in progress"))
        runBlocking { api.deleteChallenge(current.id) }
    }

    @Test
    fun endedChallengesAreListedByType() {
        val component = SocialBackend.component()
        val api = component.syncRepoProvider.get()
        // Three challenges are created and then deleted straight away. Their ids are kept in
        // creation order, and all three end up closed.
        val ended = listOf(PersonalChallenge("frequency", "week", 3), PersonalChallenge("duration", "week", 120),
            PersonalChallenge("frequency", "month", 12)).map {
            val created = runBlocking { (api.createChallenge(it) as Result4.Success).data.data }
            runBlocking { api.deleteChallenge(created.id) }
            created.id
        }

        val viewModel = viewModel(component)
        viewModel.fetchClosedChallenges("frequency", false)
        val page = until("the ended challenges") {
            (viewModel.closedChallenges.value as? AsyncState.SuccessState<ResourcePaginated<PersonalChallengeResponse>>)?.data
        }
        // Only the two "frequency" challenges (ended[0] and ended[2]) are listed, in creation
        // order, and the "duration" one is left out. totalItems counts those 2.
        assertEquals(listOf(ended[0], ended[2]), page.data.map { it.id })
        assertEquals(2, page.totalItems)
        // Every listed challenge carries a deletedDate, which is what marks it as ended.
        assertTrue(page.data.all { it.deletedDate != null })
    }
}
