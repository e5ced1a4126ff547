/*
 * Implements one Function1 whose behavior depends on the kind given at construction, and the type
 * of target depends on that kind. Kind 0 places target as a Placeable at offset 0,0. Kind 1
 * dispatches an ActionEvent with target as a String. Kind 2 launches an AutocompleteResultHandler
 * in the view model's scope. Any other kind sends a packed pointer delta to a PlaybackListener.
 * Every branch returns Unit.
 */
package unnamed;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction5 implements Function1 {
    public final Object target;
    public final int kind;

    public DispatchFunction5(Object obj, int i) {
        this.kind = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object p) {
        // If kind and target type don't match, the call fails with ClassCastException when invoke
        // runs, not at construction.
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope $this$startTranslationAnimation = (Placeable.PlacementScope) p;
                $this$startTranslationAnimation.placeRelativeMirroredInternal(0, 0, (Placeable) this.target);
                return Unit.INSTANCE;
            case 1:
                ActionEvent event = (ActionEvent) p;
                ActionDispatcher5.dispatch(event, (String) this.target);
                return Unit.INSTANCE;
            case 2:
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.target;
                FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) p;
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(mapSearchViewModel), null, null, new AutocompleteResultHandler(mapSearchViewModel, response, null), 3);
                return Unit.INSTANCE;
            default:
                PlaybackListener playbackListener = (PlaybackListener) this.target;
                PointerInputChange input = (PointerInputChange) p;
                playbackListener.onDelta(IntPacker.pack(input, false));
                // The change is consumed only after onDelta has received the packed value.
                input.consume();
                return Unit.INSTANCE;
        }
    }
}
