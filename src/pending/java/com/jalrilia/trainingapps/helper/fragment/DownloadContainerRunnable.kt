package com.jalrilia.trainingapps.helper.fragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.R

class DownloadContainerRunnable(
    private val fragment: VideoDetailsFragment,
    private val enabled: Boolean
) : Runnable {
    /**
     * Each step is skipped when rootView or the view is missing, so running after the view is gone
     * does nothing. The container is made both enabled and clickable; the button is only made
     * clickable.
     */
    override fun run() {
        // Activation ou désactivation du container de téléchargement
        fragment.rootView?.let {
            (it.findViewById<ConstraintLayout>(R.id.videoDetailsDownloadContainer))?.isEnabled = enabled
        }
        // Active ou désactive le clic sur le conteneur
        fragment.rootView?.let {
            (it.findViewById<ConstraintLayout>(R.id.videoDetailsDownloadContainer))?.isClickable = enabled
        }
        // Active ou désactive le clic sur le bouton de téléchargement
        fragment.rootView?.findViewById<View>(R.id.downloadButtonView)?.isClickable = enabled
    }
}
