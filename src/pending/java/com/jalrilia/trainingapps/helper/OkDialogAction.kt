/*
 * When the dialog's action fires, this shows a progress dialog, registers an OAuth code callback
 * in the shared user settings, and then requests an OAuth code.
 */
package com.jalrilia.trainingapps.helper

import android.app.ProgressDialog

import com.afollestad.materialdialogs.MaterialDialog

import unnamed.ExternalLinkHelper
import unnamed.ExternalLinkKey
import unnamed.OauthCodeCallback
import unnamed.OauthCodeListener
import unnamed.UserSettings

class OkDialogAction(val activity: BottomNavigationActivity, val key: ExternalLinkKey
                     , val url: String?) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        val progressDialog = ProgressDialog(activity)
        progressDialog.show()

        val helper = ExternalLinkHelper()
        // This is set before requestOauthCode is called, and its listener gets this action, the
        // open progress dialog and the helper.
        UserSettings.oauthCodeCallback = OauthCodeCallback(OauthCodeListener(this, progressDialog, helper))
        UserSettings.instance.requestOauthCode()

    }

}
