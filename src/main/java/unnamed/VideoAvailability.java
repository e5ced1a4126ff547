/*
 * Produces a new mutable Compose state holding true when the forced flag is set or the training
 * state's recommended audio is FORCE, and false otherwise; under structural equality, later writes
 * of the same boolean do not count as changes.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;

import kotlin.jvm.functions.Function0;

public final class VideoAvailability implements Function0 {
    public final boolean forced;
    public final TrainingState state;

    public VideoAvailability(TrainingState trainingState, boolean forced) {
        this.forced = forced;
        this.state = trainingState;
    }

    public Object invoke() {
        boolean available;
        if (!forced && this.state.getRecommendedAudio() != VideoObject.RecommendedAudio.FORCE) {
            available = false;
        } else {
            available = true;
        }

        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(available, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
