package unnamed

class FetchProfileCoroutine(@JvmField val viewModel: ProfileViewModel) : suspend (LaunchScope) -> Unit {
    // Refreshes the profile; the fetched result itself is not used here.
    override suspend fun invoke(scope: LaunchScope) {
        // The scope argument is unused, and nothing is returned.
        viewModel.profileRepository.fetchProfile()
    }
}
