/*
 * Handles the video details buttons, choosing the action by selector and calling back into the
 * target fragment. The favorite and like branches flip the local flag first, update the button,
 * and then send a request to the server with the fragment's listener. LikeResultListener later
 * applies the server result for likes.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.R
import unnamed.ActivityLikeRequest
import unnamed.ActivityType
import unnamed.FavoriteRequest

class SwitchClickListener(private val selector: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every branch casts target to VideoDetailsFragment, so any other target throws. Selectors
        // outside 0–5 do nothing, and 2 and 3 lead to the same navigation.
        when (selector) {
            0 -> {
                val fragment = target as VideoDetailsFragment
                fragment.shareVideo()
            }
            1 -> { // Boutton ajouter aux favoris
                val fragment = target as VideoDetailsFragment
                
                // Both favorite controls are disabled before the request is sent. Nothing in this
                // listener re-enables them.
                fragment.rootView!!.findViewById<ConstraintLayout>(R.id.videoDetailsFavoritesContainer).setEnabled(false)
                fragment.rootView!!.findViewById<ImageButton>(R.id.videoDetailsAddFavorisButton).isEnabled = false

                fragment.videoObject!!.favorite = !fragment.videoObject!!.favorite
                fragment.updateFavoriteButton(fragment.videoObject!!.favorite)

                // Envoyer l'information au serveur
                val favoriteRequest = FavoriteRequest(fragment.favoriteListener, fragment.videoObject!!.id, fragment.videoObject!!.favorite, fragment.typeVideo)
                favoriteRequest.prepareUrl()
                favoriteRequest.prepareParams()
                favoriteRequest.execute()
            }
            2 -> {
                val fragment = target as VideoDetailsFragment
                fragment.navigateToProfile()
            }
            3 -> {
                val fragment = target as VideoDetailsFragment
                fragment.navigateToProfile()
            }
            4 -> { // Boutton like
                val fragment = target as VideoDetailsFragment
                fragment.rootView!!.findViewById<Button>(R.id.btnLike).isEnabled = false

                fragment.videoObject!!.liked = !fragment.videoObject!!.liked
                // The count follows the new flag. For example, false with 7 likes becomes true
                // with 8, and true with 8 becomes false with 7.
                fragment.videoObject!!.likeCount = (fragment.videoObject!!.liked?.let { if(it) fragment.videoObject!!.likeCount!! + 1 else  fragment.videoObject!!.likeCount!! - 1}) as Int
                fragment.updateLikeButton()

                // Envoyer l'information au serveur
                val activityType = if (fragment.typeVideo == "section") ActivityType.VIDEO_ADDED else ActivityType.VIDEO_COACHING_ADDED
                // The result is delivered to fragment.videoDataListener, which is where the error
                // revert is expected to happen.
                val likeRequest = ActivityLikeRequest(activityType, fragment.videoObject!!.liked, 0, fragment.videoDataListener, fragment.videoObject!!.id)
                likeRequest.prepareUrl()
                likeRequest.prepareParams()
                likeRequest.execute()
            }
            5 -> { // Boutton de comments
                val fragment = target as VideoDetailsFragment
                fragment.openCommentsFromArgs()
            }
        }
    }
}
