/*
 * Suspending lambda that passes the chosen download quality to the view model's repository update.
 */
package unnamed

internal class RunRepositoryLambda(
    private val viewModel: NotificationViewModel,
    private val quality: DownloadQuality
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        viewModel.repository.update(quality)
    }
}
