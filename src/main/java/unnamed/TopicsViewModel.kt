/*
 * Exposes the repository's topics to the UI as a StateFlow. At creation, one coroutine copies each
 * topicsFlow emission into UiState and a second calls fetchTopics once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.repository.TopicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TopicsViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    private val topicRepository: TopicRepository,
) : CommunityActionViewModel(dependencies) {

  private val _state = MutableStateFlow(UiState())
  val stateFlow: StateFlow<UiState> = _state.asStateFlow()

  init {
    // Observe topics → update UI state
    viewModelScope.launch {
      // A null emission becomes an empty list, so UiState.topics is never null.
      topicRepository.topicsFlow.collect { topics ->
        _state.update { it.copy(topics = topics.orEmpty()) }
      }
    }

    // Fetch topics (in background)
    viewModelScope.launch {
      // This runs in its own coroutine because collecting topicsFlow can suspend for as long as
      // the flow stays active, so a call placed after it might never run.
      topicRepository.fetchTopics()
    }
  }

  data class UiState(
      val topics: List<Topic> = emptyList(),
  )
}
