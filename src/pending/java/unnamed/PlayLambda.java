/*
 * Stores a CoordinatesCallback and a step number, and passes 1 to the SingletonHolder2
 * constructor.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.CoordinatesCallback;

public final class PlayLambda extends SingletonHolder2 {
    public final CoordinatesCallback activity;
    public final int step;

    public PlayLambda(CoordinatesCallback coordinatesCallback, int i) {
        super(1);
        this.activity = coordinatesCallback;
        this.step = i;
    }
}
