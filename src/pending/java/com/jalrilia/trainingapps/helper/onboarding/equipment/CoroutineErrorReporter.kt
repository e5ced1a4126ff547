/*
 * Handles coroutine failures for the equipment brand screen by wrapping the throwable with code
 * 402, logging it, passing it to ob3, then showing the same code in a long snackbar.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment

import android.util.Log

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineExceptionHandler

import unnamed.ao5
import unnamed.ob3
import unnamed.StringRes
import unnamed.vn5

class CoroutineErrorReporter(
    key: ao5.b<*>,
    val fragment: EquipmentBrandFragment
) : vn5(key), CoroutineExceptionHandler {

    override fun handleException(context: ao5, throwable: Throwable) {
        // Keeping the throwable as the cause preserves its stack trace in the log and the report.
        val nonFatal = Exception(402.toString(), throwable)
        Log.e("FIREBUG", "addNonFatal: ", nonFatal)
        ob3.a().c(nonFatal)
        // The snackbar is posted to the UI thread, and nothing is shown when the fragment has no
        // activity.
        fragment.activity?.runOnUiThread {
            Snackbar.i(
                fragment.requireView(),
                String.format(fragment.getString(StringRes.an_error_occured_error_code), 402),
                Snackbar.LENGTH_LONG
            ).j()
        }
    }
}
