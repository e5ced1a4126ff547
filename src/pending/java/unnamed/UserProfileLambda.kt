/*
 * Handles two UI events, depending on which constructor built it. When built for the profile
 * editor, invoke receives a draft text state, copies its selection into selectionState and sends
 * the view model a profile copy with the new nickname. When built for the list screen, it fills
 * the list scope with the content item first. After that it adds exactly one of a loading row, an
 * error row or an empty row, or else the keyed items plus an optional load-more row.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile

// One lambda class shared by two call sites; `variant` selects which body runs.
internal class UserProfileLambda : (Any?) -> Unit {
    /**
     * Set only by the constructors. Invoke treats 0 as the profile editor and any other value as
     * the list screen.
     */
    val variant: Int
    val owner: Any
    val state: State<*>
    val dependency: Any

    constructor(content: ComposableLambda, uiState: State<ListScreenModel.UiState>, actions: ItemActions) {
        variant = 1
        owner = content
        state = uiState
        dependency = actions
    }

    constructor(
        viewModel: EditProfileViewModel,
        selectionState: MutableState<TextRange>,
        uiState: MutableState<EditProfileViewModel.UiState>,
    ) {
        variant = 0
        owner = viewModel
        state = selectionState
        dependency = uiState
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val viewModel = owner as EditProfileViewModel
                val selectionState = state as MutableState<TextRange>
                val uiState = dependency as MutableState<*>
                val value = argument as DraftUiState
                selectionState.value = TextRange(value.selection)
                val currentUserProfile: CurrentUserProfile = (uiState.value as EditProfileViewModel.UiState).profile
                // Only nickname changes. The other profile fields come from the current UI state's
                // profile.
                viewModel.updateProfile(currentUserProfile.copy(nickname = value.content.text))
            }
            else -> {
                val content = owner as ComposableLambda
                val emptyContent = ComposableSingletons.emptyListContent
                val actions = dependency as ItemActions
                val scope = argument as ListScope
                item(scope, null, content, 3)
                val error = (state.value as ListScreenModel.UiState).error
                // The checks run in order, so loading wins over an error and an error wins over an
                // empty list.
                if ((state.value as ListScreenModel.UiState).isLoading) {
                    progressItem(scope, LoadingItemContent(1))
                } else if (error != null) {
                    errorItem(scope, error)
                } else if ((state.value as ListScreenModel.UiState).items.isEmpty()) {
                    item(scope, null, emptyContent, 3)
                } else {
                    val items = (state.value as ListScreenModel.UiState).items
                    val keySelector = ItemKeySelector(2)
                    val size = items.size
                    val keyProvider = IndexedKeyProvider(keySelector, items, 1)
                    val contentType = IndexedContentType(items, 1)
                    val itemContent = IndexedItemContent(items, 1, actions)
                    scope.items(size, keyProvider, contentType, ComposableLambda(itemContent, true, 802480018))
                    // The load-more row is added only after a non-empty list of items, and only
                    // while isLoadingMore is set.
                    if ((state.value as ListScreenModel.UiState).isLoadingMore) {
                        progressItem(scope, LoadMoreItemContent(actions, 1))
                    }
                }
            }
        }
    }
}
