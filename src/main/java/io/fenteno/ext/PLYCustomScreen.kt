package io.fenteno.ext

/**
 * The class is sealed, so a `when` over View and Fragment can be exhaustive.
 */
sealed class PLYCustomScreen {

    /**
     * Custom screen based on any Android View
     * @property view: the view to be displayed
     */
    data class View(val view: android.view.View): PLYCustomScreen()

    /**
     * Custom screen based on an Android Fragment
     * @property fragment: the fragment to be displayed
     */
    data class Fragment(val fragment: androidx.fragment.app.Fragment): PLYCustomScreen()
}
