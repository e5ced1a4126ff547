/*
 * Compose section lambda that shows a visibility label for a multiplayer event. It renders
 * ListSection with the PRIVATE label when the target type is FOLLOWERS, SPECIFIC_FOLLOWERS or
 * SELF, and with the PUBLIC label otherwise, passing the stored visibility options.
 */
package unnamed;

import com.jalrilia.JalriliaContentStatus;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MultiplayerEventVisibility implements Function3 {
    public final MultiplayerEvent event;
    public final ArrayList visibilityOptions;

    public MultiplayerEventVisibility(
            MultiplayerEvent event,
            ArrayList visibilityOptions) {

        this.event = event;
        this.visibilityOptions = visibilityOptions;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        MultiplayerEvent multiplayerEvent = (MultiplayerEvent) o1;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
        Integer number = (Integer) o3;

        // The invoked event and the Integer are only null-checked; the label is chosen from the
        // event stored at construction.
        multiplayerEvent.getClass();
        number.intValue();

        // Any target type outside these three gets the public label.
        MultiplayerEvent.TargetType[] typeAndParts = {
            MultiplayerEvent.TargetType.FOLLOWERS,
            MultiplayerEvent.TargetType.SPECIFIC_FOLLOWERS,
            MultiplayerEvent.TargetType.SELF};

        TrainingComposablesKt.ListSection(
            ListFactory.listOf(
                typeAndParts).
                contains(event.getTargetType()) ?
                    JalriliaContentStatus.PRIVATE.labelResId :
                        JalriliaContentStatus.PUBLIC.labelResId,
        0, composer, visibilityOptions);
        return Unit.INSTANCE;
    }
}
