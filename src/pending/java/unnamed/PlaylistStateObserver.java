/*
 * Fills the scope passed to invoke with playlist items in a fixed order. A header comes first,
 * then content built from the event state, a loading row, an error row and a banner, each added
 * only when its condition holds. The header reads stateFlow, while content, loading and error all
 * read eventFlow, so the two states drive different parts of the list.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PlaylistStateObserver implements Function1 {
   public final MutableState showBanner;
   public final MutableState stateFlow;
   public final Navigator navigator;
   public final MutableState eventFlow;
   public final PlaylistState playlistState;
   public final Function1 onAction;
   public final ValueHolder messageFlow;
   public final PlaylistViewModel snackbarHost;

   public PlaylistStateObserver(MutableState showBanner, MutableState stateFlow, Navigator navigator, MutableState eventFlow, PlaylistState playlistState, Function1 onAction, ValueHolder messageFlow, PlaylistViewModel snackbarHost) {
      this.showBanner = showBanner;
      this.stateFlow = stateFlow;
      this.navigator = navigator;
      this.eventFlow = eventFlow;
      this.playlistState = playlistState;
      this.onAction = onAction;
      this.messageFlow = messageFlow;
      this.snackbarHost = snackbarHost;
   }

   @Override
   public final Object invoke(Object o) {
      PagerCallbacks scope = (PagerCallbacks) o;
      scope.getClass();
      AsyncState.IdleState idle = AsyncState.IdleState.INSTANCE;
      AsyncState state = (AsyncState) this.stateFlow.getValue();
      idle.getClass();
      state.getClass();
      // Only a SuccessState whose data passes AsyncState.isNullOrEmpty as non-empty produces the
      // header. The header is built from that data, cast to PlaylistState, together with the
      // navigator.
      if (state instanceof AsyncState.SuccessState) {
         Object data = ((AsyncState.SuccessState) state).data;
         if (!AsyncState.isNullOrEmpty(data)) {
            data.getClass();
            PlaylistState playlist = (PlaylistState) data;
            ArrayToListFactory headerKey = new ArrayToListFactory(1);
            PlaylistItemContent headerContent = new PlaylistItemContent(this.navigator, playlist);
            DialogHelper.addItem(scope, headerKey, ComposableLambdaKt.composableLambdaInstance(-278570712, true, headerContent), 5);
         }
      }

      ValueHolder events = this.eventFlow;
      // PlaylistContentBuilder gets the scope, the captured playlistState, onAction and
      // messageFlow, and is handed to AsyncState.ifNotEmpty together with the current event state.
      AsyncState.ifNotEmpty((AsyncState) events.getValue(), new PlaylistContentBuilder(scope, this.playlistState, this.onAction, this.messageFlow));
      AsyncState.LoadingState loading = AsyncState.LoadingState.INSTANCE;
      AsyncState eventState = (AsyncState) events.getValue();
      loading.getClass();
      eventState.getClass();
      // The event state is read again from eventFlow for the loading check and once more for the
      // error check.
      if (eventState instanceof AsyncState.LoadingState) {
         DialogHelper.addItem(scope, new ItemKeyFactory(2), ComposableSingletons.loadingItem, 5);
      }

      AsyncState errorState = (AsyncState) events.getValue();
      errorState.getClass();
      if (errorState instanceof AsyncState.ErrorState) {
         Throwable exception = ((AsyncState.ErrorState) errorState).exception;
         ErrorItemKey errorKey = new ErrorItemKey();
         // The error row receives the captured PlaylistViewModel field and the state's exception.
         ErrorItemContent errorContent = new ErrorItemContent(this.snackbarHost, exception);
         DialogHelper.addItem(scope, errorKey, ComposableLambdaKt.composableLambdaInstance(-432971104, true, errorContent), 5);
      }

      // Unboxing throws NullPointerException if showBanner holds null; when added, the banner is
      // the last item.
      if ((Boolean) this.showBanner.getValue()) {
         DialogHelper.addItem(scope, new MeasureSizeLambda(0), ComposableSingletons.bannerItem, 5);
      }

      return Unit.INSTANCE;
   }
}
