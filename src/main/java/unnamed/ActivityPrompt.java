/*
 * Subclass of FtmsEquipmentController whose constructor only passes the activity and string to the
 * parent.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPrompt extends FtmsEquipmentController {
    public ActivityPrompt(Activity activity, String str) {
        super(activity, str);
    }
}
