/*
 * Builds a profile-update request from a Profile2's about, preferences and performance values,
 * runs it through the repository's default request handling under the "updateMyProfile" name, and
 * collects the resulting flow. Each profile that flow yields is first written to the repository's
 * store by ProfileUpdateCollector and only then emitted downstream.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class UpdateMyProfileLambda(
    private val injectedRepository: HeartRateRepository,
    private val profileSource: Profile2
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val converter = injectedRepository.converter
        val about = profileSource.about
        val username = about?.fullName
        val countryId = about?.country?.id
        val genderValue = about?.gender?.value
        val height = about?.height
        val weight = about?.weight
        val birthdate = about?.birthdate
        val preferences: ProfileSettings? = profileSource.preferences
        val sceneryPreferences: SceneryPreferences2? = preferences?.sceneryPreferences
        // One slot per scenery type, null where the flag is off, so present preferences always
        // give five entries: only beach and city set gives [null, "beach", null, "city", null],
        // while no preferences gives an empty array.
        val sceneries: Array<out String?> =
            if (sceneryPreferences != null) arrayOf(
                if (sceneryPreferences.fields) "fields" else null,
                if (sceneryPreferences.beach) "beach" else null,
                if (sceneryPreferences.forest) "forest" else null,
                if (sceneryPreferences.city) "city" else null,
                if (sceneryPreferences.mountain) "mountain" else null
            ) else emptyArray<String?>()
        val preferredId = preferences?.preferredId
        val language = preferences?.language
        val ftpManual = profileSource.performances?.ftp?.manual
        val list = converter.updateProfile(
            username,
            countryId,
            null,
            genderValue,
            height,
            weight,
            birthdate,
            sceneries,
            preferredId,
            language,
            ftpManual
        )
        val defaults = injectedRepository.requestWithDefaults(list, "updateMyProfile")
        // Throws CancellationException if the caller was cancelled while the request was being
        // built, before any collection starts.
        currentCoroutineContext().ensureActive()
        val save = ProfileUpdateCollector(injectedRepository)
        // Storing before emitting means a downstream collector already finds the profile in the
        // store when it receives it.
        defaults.collect { profile ->
            save(profile)
            collector.emit(profile)
        }
    }

    class ProfileUpdateCollector(
        private val injectedRepository: HeartRateRepository
    ) : suspend (Profile2) -> Unit {
        override suspend fun invoke(profile: Profile2) {
            this.injectedRepository.store.setProfile(profile)
        }
    }
}
