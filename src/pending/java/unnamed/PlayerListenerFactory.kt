/*
 * Function object that ignores its Scope2 argument and builds a PlayerDisposable from the held ref
 * and ExoPlayer on every call.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.jalrilia.PlayerEffects
import kotlin.jvm.internal.Ref

class PlayerListenerFactory(
    val ref: Ref.ObjectRef<*>,
    val player: ExoPlayer
) : (Scope2) -> PlayerEffects.PlayerDisposable {

    override fun invoke(scope: Scope2): PlayerEffects.PlayerDisposable =
        PlayerEffects.PlayerDisposable(
            ref = ref,
            player = player
        )
}
