@file:JvmName("DebugFabButtonKt")

package io.fenteno.views.debug

import android.view.ViewGroup
import androidx.core.view.children

/**
 * Adds the button only when none exists; otherwise just refreshes its state. Detach removes
 * whatever is found.
 */
internal fun ViewGroup.attachOrDetachDebugButton(
    shouldAttach: Boolean,
    isDebugModeEnabled: Boolean,
    dataProvider: () -> DebugData,
    onDebugModeChanged: (Boolean) -> Unit
) {
    // Chercher chaque composant dans sa propre boucle
    val existingFab = children.firstOrNull { it is DebugFabButton } as? DebugFabButton
    // Looked up on its own so a trash bin left without a button is still removed.
    val existingTrash = children.firstOrNull { it is DebugTrashBin }

    if (shouldAttach) {
        if (existingFab == null) {
            // On crée la poubelle en BAS
            val newTrash = DebugTrashBin(context)

            // On crée le bouton en HAUT
            val newFab = DebugFabButton(context, newTrash, dataProvider, isDebugModeEnabled, onDebugModeChanged)

            // On attache les vues à la racine
            addView(newTrash)
            // Trash is added first so the button draws above it; bringToFront also raises it over
            // later children.
            addView(newFab) // L'ajout le plus haut prend la priorité tactile

            // On force visuellement le bouton au-dessus de la poubelle
            newFab.bringToFront()
        } else {
            // Mise à jour simple de l'état
            existingFab.updateDebugState(isDebugModeEnabled)
        }
    } else {
        // Suppression propre
        existingFab?.let { removeView(it) }
        existingTrash?.let { removeView(it) }
    }
}
