/*
 * Holds training list screen state on top of BaseListViewModel: a detail state, three list states
 * and a status, each with a read-only view, plus an extra list that has only a mutable flow.
 * Dependencies the parent does not take are kept as public fields. containsTrainingName fetches
 * one page of trainings for an id and content type and checks their names, turning any failure
 * except cancellation into false.
 */
package unnamed

import android.content.SharedPreferences
import com.jalrilia.ContentType
import com.jalrilia.AsyncState
import com.jalrilia.Paging
import com.jalrilia.training.TrainingDetailsModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class TrainingListViewModel(
    dispatchers: DispatcherProvider,
    provider: ResourceProvider,
    @JvmField val accountStore: AccountStore,
    userRepository: UserRepository,
    catalogRepository: CatalogRepository,
    favoritesRepository: FavoritesRepository,
    subscriptionRepository: SubscriptionRepository,
    playlistRepository: PlaylistRepository,
    eventLogger: EventLogger,
    preferences: SharedPreferences,
    auth: AuthManager,
    deviceRepository: DeviceRepository,
    @JvmField val trainingRepository: TrainingRepository,
    @JvmField val localeProvider: LocaleProvider
) : BaseListViewModel(dispatchers, provider, eventLogger, preferences, auth) {
    @JvmField val provider = provider
    @JvmField val userRepository = userRepository
    @JvmField val catalogRepository = catalogRepository
    @JvmField val favoritesRepository = favoritesRepository
    @JvmField val subscriptionRepository = subscriptionRepository
    @JvmField val playlistRepository = playlistRepository
    @JvmField val deviceRepository = deviceRepository

    @JvmField
    val mutableDetailState: MutableStateFlow<AsyncState<*>> = MutableStateFlow(AsyncState.SuccessState(null))
    @JvmField
    val detailState: StateFlow<AsyncState<*>> = mutableDetailState.asStateFlow()

    @JvmField
    val mutablePrimaryList: MutableStateFlow<AsyncState<*>> = MutableStateFlow(AsyncState.IdleState)
    @JvmField
    val primaryList: StateFlow<AsyncState<*>> = mutablePrimaryList.asStateFlow()

    @JvmField
    val mutableSecondaryList: MutableStateFlow<AsyncState<*>> = MutableStateFlow(AsyncState.IdleState)
    @JvmField
    val secondaryList: StateFlow<AsyncState<*>> = mutableSecondaryList.asStateFlow()

    @JvmField
    val mutableTertiaryList: MutableStateFlow<AsyncState<*>> = MutableStateFlow(AsyncState.IdleState)
    @JvmField
    val tertiaryList: StateFlow<AsyncState<*>> = mutableTertiaryList.asStateFlow()

    @JvmField
    val mutableExtraList: MutableStateFlow<AsyncState<*>> = MutableStateFlow(AsyncState.IdleState)

    @JvmField
    val mutableStatus: MutableStateFlow<AsyncState<*>> = MutableStateFlow(AsyncState.IdleState)
    @JvmField
    val status: StateFlow<AsyncState<*>> = mutableStatus.asStateFlow()

    // A null name matches any training of a non-empty list
    suspend fun containsTrainingName(id: Int, contentType: ContentType?, name: String?): Boolean {
        // Any exception other than cancellation is turned into false, including the one from contentType!! when
        // contentType is null.
        return try {
            val query = Paging.pageOf(FetchMode.DEFAULT, AsyncState.IdleState, false)
            val result = f99.n(flow(TrainingQueryBlock(trainingRepository, id, contentType!!, query)))

            // A null result or a null items list ends the check with false.
            val currentList = result?.items ?: return false

            // Only the stored name is lowercased; name is compared as given, so 'yoga' matches a
            // training named Yoga but 'Yoga' does not. An item that is not a TrainingDetailsModel
            // throws ClassCastException, which ends in false.
            currentList.any { name == null || (it as TrainingDetailsModel).name.lowercase() == name }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
