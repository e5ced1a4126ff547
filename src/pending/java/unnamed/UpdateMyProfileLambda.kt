package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UpdateMyProfileLambda(
    private val injectedRepository: ProfileRepository3,
    private val profileSource: Profile2
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val converter = injectedRepository.converter
        val about = profileSource.about
        // A null about leaves every one of these fields null, and they are passed on as null.
        val username = about?.fullName
        val countryId = about?.country?.id
        val genderValue = about?.gender?.value
        val height = about?.height
        val weight = about?.weight
        val birthdate = about?.birthdate
        val preferences: Profile3? = profileSource.preferences
        val sceneryPreferences: SceneryPreferences2? = preferences?.sceneryPreferences
        // Each selected scenery contributes its name, while unselected ones stay as null at their
        // position. The array always has five entries, or is empty when there are no scenery
        // preferences.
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
            null as Integer?,
            genderValue,
            height,
            weight,
            birthdate,
            sceneries,
            preferredId,
            language,
            ftpManual
        )
        val defaults = BaseRemoteRepository.requestWithDefaults(
            injectedRepository,
            list,
            "updateMyProfile",
            null as String?,
            ProfileMapper2(1),
            null as Long?,
            20
        )
        Flows.ensureActive(collector)
        // Each profile the request yields goes through ProfileUpdateCollector, which saves it to
        // the repository store.
        defaults.collect(
            TransformingCollector(
                collector,
                UpdateMyProfileLambda.ProfileUpdateCollector(injectedRepository)
            )
        )
    }

    class ProfileUpdateCollector(
        private val injectedRepository: ProfileRepository3
    ) : suspend (Profile2) -> Unit {
        override suspend fun invoke(profile: Profile2) {
            this.injectedRepository.store.save(profile)
        }
    }
}
