/*
 * One Function1 class with three behaviours chosen by kind. Kind 0 puts the given BPM zone into a
 * view model's state flow and refreshes the zones. Kind 1 hands an activity result to an auth
 * handler with a fixed provider. Any other kind selects a track or a region on a training's
 * source. The runtime type of target must match kind, or invoke throws ClassCastException.
 */
package unnamed;

import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.jalrilia.login.AuthenticationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingFunction1(AuthResultHandler handler) {
        this.kind = 1;
        // Reading CREATOR makes sure the AuthenticationProvider class is initialized; the
        // constructor always sets kind 1.
        Parcelable.Creator<AuthenticationProvider> creator = AuthenticationProvider.CREATOR;
        this.target = handler;
    }

    /**
     * With kind 0, target must be a BpmZoneViewModel; with any kind other than 0 or 1, it must be
     * a Training.
     */
    public DispatchingFunction1(CloseableViewModel viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                BpmZoneViewModel bpmZoneViewModel = (BpmZoneViewModel) this.target;
                BpmZone bpmZone = (BpmZone) obj;
                bpmZone.getClass();
                MutableStateFlow mutableStateFlow = 
                		bpmZoneViewModel.bpmState;
                Object value;
                // Compare-and-set loop: it rereads and retries until no other writer changed the
                // value in between, so concurrent updates are not lost.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, BpmZoneState.copy((BpmZoneState) value, bpmZone, 0, null, null, null, null, null, null, 254)));
                bpmZoneViewModel.refreshZones();
                return Unit.INSTANCE;
            }
            case 1: {
                AuthResultHandler launcher = (AuthResultHandler) this.target;
                AuthenticationProvider authenticationProvider = 
                		AuthenticationProvider.DECATHLON;
                ActivityResult result = (ActivityResult) obj;
                result.getClass();
                launcher.handleResult(authenticationProvider, result);
                return Unit.INSTANCE;
            }
            default: {
            	Training training = (Training) this.target;
            	TrainingRegion region = (TrainingRegion) obj;
                region.getClass();

                AgoraVoiceHost2 agoraVoiceHost2 = training.bleStateSource;

                // A TrackRegion selects the track; other regions are selected by id, and a region
                // whose id is null changes nothing.
                if (region instanceof TrackRegion) {
                    agoraVoiceHost2.selectTrack();
                } else {
                    Number id = region.getId();
                    if (id != null) {
                        agoraVoiceHost2.selectRegion(id.intValue());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
