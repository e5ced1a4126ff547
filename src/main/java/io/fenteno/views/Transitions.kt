package io.fenteno.views

import androidx.fragment.app.FragmentTransaction
import com.jalrilia.training.R
import io.fenteno.views.presentation.models.PLYTransitionType

/**
 * The animations a flow step comes in and goes out with: sheets and dialogs rise from the bottom
 * (a drawer replacing a drawer does not move), a pushed step slides from the right.
 */
internal fun FragmentTransaction.setTransitionAnimation(type: PLYTransitionType?, isDrawerToDrawer: Boolean = false) {
    when (type) {
        PLYTransitionType.MODAL, PLYTransitionType.DRAWER, PLYTransitionType.POPIN ->
            if (!isDrawerToDrawer) setCustomAnimations(R.anim.ply_slide_in_bottom, 0, 0, R.anim.ply_slide_out_bottom)
        PLYTransitionType.PUSH ->
            setCustomAnimations(R.anim.ply_slide_from_right, R.anim.ply_slide_out_to_left, R.anim.ply_slide_from_left, R.anim.ply_slide_out_to_right)
        PLYTransitionType.FULLSCREEN, null -> Unit
    }
}
