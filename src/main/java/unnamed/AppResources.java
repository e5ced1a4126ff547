/*
 * Resources subclass whose protected constructor passes a single null argument to its parent.
 */
package unnamed;

import android.content.res.Resources;

public class AppResources extends Resources {
    protected AppResources() {
        super(null);
    }
}
