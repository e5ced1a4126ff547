package com.jalrilia.trainingapps.helper.onboarding.equipment

import unnamed.ErrorMessages
import unnamed.SnackbarMaker

// Shows the request error message in a snackbar on the fragment's view
class ErrorSnackbarRunnable(
    private val fragment: EquipmentBrandFragment
) : Runnable {
    override fun run() {
        // requireView throws if the fragment has no view by the time this runs.
        val view = fragment.requireView()
        val str: String? = ErrorMessages.requestError.resolve(fragment.requireContext())
        val snackbarMaker = SnackbarMaker(view, str, 0)
        snackbarMaker.show()
    }
}
