/*
 * Calls the personal challenge API that the app component provides, against the backend the class
 * rule starts. setUp declares the app online and takes one API per test. Successes come back as
 * Result4.Success wrapping an envelope whose data is the model; errors come back as
 * Result4.Error.ErrorCode, which JalriliaApiErrorMapper turns into a code and message. The first
 * test deletes the challenge it creates, so the shared backend then holds no current challenge.
 */
package com.jalrilia.api

import com.jalrilia.api.personnalchallenge.PersonalChallenge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import com.jalrilia.training.Jalrilia
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.JalriliaAppComponent
import unnamed.PersonalChallengeApi
import unnamed.Result4
import com.jalrilia.training.ProgramStart

/**
 * A request to the backend stand-in through the service the app component creates (case 54, on the
 * app's REST client and the environment's base URL): the envelope is read into the model, and an
 * error envelope is mapped to RemoteRepositoryException.
 */
@RunWith(RobolectricTestRunner::class)
class BackendRequestTest {
    /**
     * This is taken from the component in setUp, before each test.
     */
    private lateinit var api: PersonalChallengeApi

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        // Offline, ConnectivityHeaderInterceptor answers from the cache only.
        ProgramStart.declareOnline(app)
        // syncRepoProvider is the component's provider for this API.
        api = (app.generatedComponent() as JalriliaAppComponent).syncRepoProvider.get()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    @Test
    fun createdChallengeIsReadBackFromTheEnvelope() = runBlocking {
        val created = api.createChallenge(PersonalChallenge("distance", "week", 42))
        assertTrue(created is Result4.Success)
        // The outer data is the envelope and the inner data is the challenge.
        val id = (created as Result4.Success).data.data.id

        val current = api.getChallenge() as Result4.Success
        assertEquals(id, current.data.data.id)
        assertEquals("distance", current.data.data.type)
        // The objective was sent as 42 and is read back as a Float.
        assertEquals(42f, current.data.data.objective)

        // The delete's result is not checked; the deleted list below shows whether it took effect.
        api.deleteChallenge(id)
        // This asks for deleted challenges of type "distance", and expects exactly the one just
        // created.
        val deleted = api.getDeletedChallenges("distance", null) as Result4.Success
        assertEquals(listOf(id), deleted.data.data.map { it.id })
    }

    @Test
    fun errorEnvelopeIsMappedToItsException() = runBlocking {
        // An objective of 0 is refused by the backend with 422.
        val invalid = api.createChallenge(PersonalChallenge("distance", "week", 0))
        val error = JalriliaApiErrorMapper.mapError(invalid as Result4.Error.ErrorCode)
        // The exception's message starts with "[Network Error]", followed by the backend's
        // message, which names the invalid field.
        val exception = RemoteRepositoryException(error, Exception(invalid.toString()))
        assertEquals(422, exception.statusCode)
        assertTrue(exception.message, exception.message.startsWith("[Network Error] The given data was invalid."))
        assertTrue(exception.message, exception.message.contains("objective"))

        val missing = api.getChallenge() as Result4.Error.ErrorCode
        // Once the first test has deleted its challenge, no current one is left and the request
        // maps to 404.
        assertEquals(404, JalriliaApiErrorMapper.mapError(missing).code)
    }
}
