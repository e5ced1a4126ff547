package io.fenteno.ext

import io.fenteno.ext.presentation.PLYPresentationBase

/**
 * The app's own screens for presentations of type CLIENT.
 */
fun interface PLYCustomScreenProvider {
    fun onCustomScreenRequested(presentation: PLYPresentationBase.Loaded): PLYCustomScreen?
}
