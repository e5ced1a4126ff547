/*
 * Runs one of two actions on the argument, chosen by kind. Kind 0 treats the argument as the
 * composer's text: text that is not blank triggers view.c(true), and the trimmed text is passed to
 * view.f.d every time. Any other kind navigates to the playlist screen with a filter state copied
 * field by field from the given playlist.
 */
package unnamed;

import android.text.Editable;

import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import zendesk.ui.android.conversation.composer.MessageComposerView;

public final class TaggedLambda implements Function1 {
  public final int kind;

  public final Object target;

  public TaggedLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p0) {
    int i = this.kind;
    Object target = this.target;
    switch (i) {
      case 0:
        MessageComposerView view = (MessageComposerView) target;
        Editable it = (Editable) p0;
        if (it != null && !StringsKt.isBlank(it)) {
          view.c(true);
        }
        view.f.d.invoke(StringsKt.trim(String.valueOf(it)).toString());
        return Unit.INSTANCE;
      default:
        Navigator navigator = (Navigator) target;
        PlaylistState playlist = (PlaylistState) p0;
        // getClass makes a null playlist fail with a NullPointerException before any field is
        // read.
        playlist.getClass();
        PlaylistScreen playlistScreen = PlaylistScreen.INSTANCE;
        Navigator.Defaults.navigate(navigator, PlaylistScreen.buildRoute(new FilterState(playlist.id, playlist.title, playlist.thumbnailSmall, playlist.thumbnailLarge, playlist.numberVideo, playlist.author, playlist.isFavorite, playlist.totalDistanceInMeter, playlist.totalDurationInSecond, playlist.description)), null, 6);
        return Unit.INSTANCE;
    }
  }
}
