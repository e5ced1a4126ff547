/*
 * Reacts to the training state's recommended mode. A CHALLENGE recommendation sets the challenge
 * flag, and the source becomes DISCOVERY only while neither loading nor challenge is true.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingCheckAction implements Function0 {
    public final TrainingState trainingState;
    public final MutableState isLoading$delegate;
    public final MutableState isChallenge$delegate;
    public final MutableState source$delegate;

    public TrainingCheckAction(TrainingState trainingState, MutableState isLoading, MutableState isChallenge, MutableState source) {
        this.trainingState = trainingState;
        this.isLoading$delegate = isLoading;
        this.isChallenge$delegate = isChallenge;
        this.source$delegate = source;
    }

    @Override
    public final Object invoke() {
        VideoObject.RecommendedMode mode = trainingState.getRecommendedMode();
        VideoObject.RecommendedMode challenge = VideoObject.RecommendedMode.CHALLENGE;
        MutableState isChallenge = this.isChallenge$delegate;
        // The flag is raised before the check below, so a CHALLENGE mode blocks the DISCOVERY
        // assignment in the same call; this class never sets the flag back to false.
        if (mode == challenge) {
            isChallenge.setValue(Boolean.TRUE);
        }
        // Both states must hold non-null Booleans, since they are unboxed here.
        if (!(Boolean) isLoading$delegate.getValue() && !(Boolean) isChallenge.getValue()) {
            DeviceInfo3 discovery = DeviceInfo3.DISCOVERY;
            source$delegate.setValue(discovery);
        }
        return Unit.INSTANCE;
    }
}
