/*
 * Converts the stored string into a snackbar message and shows it through the view model, ignoring
 * its input.
 */
package unnamed

class ApplyStringCoroutine(private val target: CommentListViewModel, private val value: String) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        val message: SnackbarMessage = SnackbarMessages.fromString(value)
        target.showMessage(message)
    }
}
