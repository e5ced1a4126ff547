/*
 * Sends every click to the fragment's onDownloadClicked. The context parameter is never stored or
 * read.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.content.Context
import android.view.View

class FragmentClickListener(context: Context, private val fragment: VideoDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onDownloadClicked()
    }
}
