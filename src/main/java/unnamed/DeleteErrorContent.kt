package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrilia.training.R

/**
 * Testo usato come titolo del dialogo mostrato dopo l'eliminazione del profilo.
 */
object DeleteErrorContent {
    /**
     * Shows the generic delete-error text; used as contentError after deletion.
     */
    val instance: @Composable () -> Unit = {
        Text(stringResource(R.string.my_profile_delete_error_generic))
    }
}
