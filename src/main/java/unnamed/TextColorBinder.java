/*
 * Sets a TextView's text color from a color resource looked up through the fragment's resources;
 * the listener method only casts its argument to Event2.
 */
package unnamed;

import android.widget.TextView;

public final class TextColorBinder implements Observable2.Listener {

  public TextColorBinder() {
  }

  public static void applyTextColor(
      WorkoutTrainingFragment fragment, int colorRes, TextView view) {
    view.setTextColor(fragment.getResources().getColor(colorRes));
  }

  @Override
  public void invoke(Object observable) {
    ((Event2) observable).getClass();
  }
}
