/*
 * Describes how an avatar image is shown, and Defaults holds a replaceable starting state with no
 * uri, animation on and no mask.
 */
package unnamed

import android.net.Uri

data class AvatarImageState(
    val uri: Uri?,
    val shouldAnimate: Boolean,
    val avatarSize: Int,
    val backgroundColor: Int?,
    val mask: AvatarMask,
) {
    class Defaults {
        var defaultState = AvatarImageState(
            uri = null,
            shouldAnimate = true,
            avatarSize = R.dimen.commonImageVerySmall,
            backgroundColor = null,
            mask = AvatarMask.NONE,
        )
    }
}
