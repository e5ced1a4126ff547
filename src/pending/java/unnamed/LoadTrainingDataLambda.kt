package unnamed

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerDefaults
import com.jalrilia.training.user.UserObject

/**
 * Starts four loading blocks for a newly chosen user in the view model's scope. Each block gets
 * the new user's id, and three of them also get a flag that is true when the user has not changed.
 */
class LoadTrainingDataLambda(
  private val viewModel: ChallengeViewModel,
  private val oldUser: UserObject?,
  private val newUser: UserObject) {
    suspend operator fun invoke() {
      // A null oldUser becomes -1, so sameUser is false unless the new user's id is also -1.
      val oldUserId = oldUser?.id ?: -1
      val sameUser = oldUserId == newUser.id
      val id = newUser.id
      // The current year followed by "-01-01" gives the first day of that year, which
      // SportDataCollector uses.
      val yearStart = concat(MultiplayerDefaults.currentYear, "-01-01")
      // invoke does not wait for the launched blocks, so nothing here fixes the order in which
      // they finish.
      launch(getViewModelScope(viewModel), block = UserActivitiesCollector(id, sameUser, viewModel, null))
      launch(getViewModelScope(viewModel), block = SportDataCollector(id, sameUser, viewModel, yearStart, null, null))
      launch(getViewModelScope(viewModel), block = UserActivitiesFetch(id, sameUser, viewModel, null))
      launch(getViewModelScope(viewModel), block = ChallengeResponseCollector(viewModel, null))
    }
  }
