/*
 * Matches a FadeInFadeOutItem whose key equals the held snackbar data; the cast throws for any
 * other argument.
 */
package unnamed

class MatchPredicate(val data: SnackbarData) : Function1<Any?, Boolean> {
    override operator fun invoke(previous: Any?): Boolean {
        return (previous as FadeInFadeOutItem<*>).key == this.data
    }
}
