package unnamed

import androidx.compose.runtime.Composable

/**
 * Testo usato come titolo del dialogo mostrato dopo l'eliminazione del profilo.
 */
object DeleteErrorContent {
    /**
     * Shows the generic delete-error text; used as contentError after deletion.
     */
    val instance: @Composable () -> Unit = {
        TextComposable(res(R.string.my_profile_delete_error_generic))
    }
}
