/*
 * Converts a client user both ways, field by field, between the domain model and the stored data
 * form. Reading chooses Image.Local or Image.Remote from the stored type tag. Writing chooses the
 * tag from the image's subtype, so an avatar keeps its kind through a round trip.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.ImageData
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Image

/**
 * Maps the client user the host app connects to and from the form the secured store keeps.
 */
open class GrpcErrorCodeMapper(private val imageMapper: ImageMapper) {

    /**
     * A stored profile without an avatar gives a domain profile with a null picture.
     */
    fun toClientUser(data: ClientUserData): ClientUser =
        ClientUser(
            userId = data.id,
            profile = ClientUser.Profile(
                nickname = data.profile.nickname,
                bio = data.profile.bio,
                picture = data.profile.avatar?.let {
                    when (it.type) {
                        // The stored string goes unchanged to either image kind; writing a local
                        // image back stores its uri's string form.
                        ImageData.Type.LOCAL -> Image.Local(it.value)
                        ImageData.Type.REMOTE -> Image.Remote(it.value)
                    }
                },
            ),
        )

    /**
     * A null domain profile still yields a stored profile, with a null nickname, bio and avatar.
     */
    fun toClientUserData(clientUser: ClientUser): ClientUserData =
        ClientUserData(
            id = clientUser.userId,
            profile = ClientUserData.Profile(
                nickname = clientUser.profile?.nickname,
                bio = clientUser.profile?.bio,
                avatar = clientUser.profile?.picture?.let {
                    when (it) {
                        is Image.Local -> ImageData(ImageData.Type.LOCAL, it.uri.toString())
                        is Image.Remote -> ImageData(ImageData.Type.REMOTE, it.url)
                    }
                },
            ),
        )
}
