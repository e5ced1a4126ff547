/*
 * A plain View subclass that adds no behaviour and is built only from a Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class SpacerView extends View {
  public SpacerView(Context context) {
    super(context);
  }
}
