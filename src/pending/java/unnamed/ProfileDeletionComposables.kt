package unnamed

import androidx.compose.runtime.Composable

/**
 * Lambda composable della schermata di eliminazione del profilo.
 */
object ProfileDeletionComposables {
    /** Contenuto della schermata di eliminazione del profilo. */
    val deleteProfileContentLambda:
        @Composable ContentScope.(CommunityViewModel) -> Unit = DeleteProfileContent.instance

    /** Titolo del dialogo mostrato dopo l'eliminazione del profilo. */
    val deleteErrorContentLambda: @Composable () -> Unit = DeleteErrorContent.instance
}
