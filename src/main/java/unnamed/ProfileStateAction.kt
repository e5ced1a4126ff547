package unnamed

/**
 * ProfileViewModel2.loadProfile's step while its profile is still loading (written from its caller,
 * as no file holds it): the load under way is dropped, since refreshProfile starts the one asked for.
 */
class ProfileStateAction(
    private val userId: Int,
    private val viewModel: ProfileViewModel2,
    private val refresh: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadJob?.cancel()
    }
}
