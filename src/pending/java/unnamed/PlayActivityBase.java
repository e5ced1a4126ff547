package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

/**
 * Abstract base that only combines these listener and screen contracts; it declares no members.
 */
public abstract class PlayActivityBase implements JalriliaReadyCallback, PlaySession.Listener, VideoEvents.Listener, SensorEvents.Listener, ComponentCallback, PlayScreen {
}
