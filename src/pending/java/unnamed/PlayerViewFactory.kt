/*
 * Builds factory and update callbacks: one creates a controller-less PlayerView bound to an
 * ExoPlayer, the other rebuilds filters for the given mode from filter options; each writes its
 * product into a shared Ref.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaSport
import kotlin.jvm.internal.Ref

//region playerView
internal fun playerViewFactory(context: Context, player: ExoPlayer, ref: Ref.ObjectRef<PlayerView?>) =
  Function1<Context, PlayerView> { _ ->
    PlayerView(context, null).apply {
      this.player = player
      useController = false
      FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT)
      // Publishes the view through ref so code outside the factory can reach it after creation.
      ref.element = this
    }
  }
//endregion

//region filtersView
internal fun filtersUpdater(ref: Ref.ObjectRef<Any?>, filterBuilder: FilterBuilder, mode: ContentType) =
  Function1<FilterOptions, Unit> { options ->
    ref.element = filterBuilder.buildFilters(mode, JalriliaSport.ALL, options.supportsTrainingProgram)
  }
//endregion
