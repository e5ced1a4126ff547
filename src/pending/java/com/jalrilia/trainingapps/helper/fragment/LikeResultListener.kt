/*
 * Receives the server's answer to a like request that was sent after an optimistic local toggle.
 * On error it reverts both the liked flag and the like count. On success it takes the server
 * count. In both cases it redraws the like button and re-enables it.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.widget.Button
import android.widget.Toast

import unnamed.R
import unnamed.ActivityChangeListener

class LikeResultListener(private val fragment: VideoDetailsFragment) : ActivityChangeListener {

    override fun onError(code: Int) {
        Toast.makeText(fragment.context, fragment.resources.getString(R.string.an_error_occured), Toast.LENGTH_LONG).show()
        // Annulation l'action utilisateur du like
        fragment.videoObject!!.liked = !fragment.videoObject!!.liked

        // Rétablit le nombre de likes
        fragment.videoObject!!.likeCount = (fragment.videoObject!!.liked?.let {if(it) fragment.videoObject!!.likeCount!! + 1 else  fragment.videoObject!!.likeCount!! - 1}) as Int
        // At this point both fields are reverted. For example, a click that went from false to
        // true and 10 to 11 likes is now back at false and 10.
        fragment.updateLikeButton()
        fragment.rootView!!.findViewById<Button>(R.id.btnLike).isEnabled = true
    }

    override fun onSuccess(code: Int, count: Int) {
        // The server's count replaces the local estimate.
        fragment.videoObject!!.likeCount = count
        fragment.rootView!!.findViewById<Button>(R.id.btnLike).isEnabled = true
        fragment.updateLikeButton()
    }


}
