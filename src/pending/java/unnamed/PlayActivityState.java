/*
 * An immutable holder of a play index, mode and title, built on SingletonHolder2 with constructor
 * argument 1.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.PlayModel$Mode;

public final class PlayActivityState extends SingletonHolder2 {
   public final int index;
   public final PlayModel$Mode mode;
   public final String title;

   public PlayActivityState(int index, PlayModel$Mode mode, String title) {
      super(1);
      this.index = index;
      this.mode = mode;
      this.title = title;
   }
}
