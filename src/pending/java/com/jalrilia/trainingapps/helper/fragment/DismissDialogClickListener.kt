/*
 * On click, shows the fragment's progress indicator and then dismisses its progress dialog, if
 * there is one. The context argument is never stored.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.content.Context
import android.view.View

class DismissDialogClickListener(context: Context, private val fragment: VideoDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setProgressVisible(true)
        if(fragment.progressDialog != null) {
            fragment.progressDialog!!.dismiss()
        }
    }
}
