/*
 * Callback that receives an Android Context through its single method.
 */
package unnamed;

import android.content.Context;

public interface ContextCallback {
    void onContextAvailable(Context context);
}
