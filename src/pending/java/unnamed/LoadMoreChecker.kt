package unnamed

class LoadMoreChecker(
    val viewModel: PostFeedViewModel,
    val uiState: ValueHolder<PostFeedViewModel.UiState>,
    val itemCount: ValueHolder<Int>,
    val lastVisibleIndex: ValueHolder<Int>
) {
  // Requests the next page once the last visible item is within three items of the end.
  public fun run() {
    val state: PostFeedViewModel.UiState = uiState.value
    if (!state.hasNextPage || state.isLoading) return
    val total: Int = itemCount.value
    // With 20 items, loading starts once index 17 is visible. An empty list never triggers a load.
    if (total <= 0 || lastVisibleIndex.value < total - 3) return
    if (viewModel.isRefreshing) return
    // Without a cursor there is no next page to request.
    val cursor: String = viewModel.uiState.value.nextPageCursor ?: return
    // The flag is set before launching, so repeat calls during this load stop at the check above.
    viewModel.isRefreshing = true
    CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), block = LoadDataLambda(viewModel,
        cursor))
  }
}
