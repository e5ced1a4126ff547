/*
 * Binder callback interface whose DESCRIPTOR is computed once by replacing every '$' with a dot.
 */
package unnamed;

import android.os.IInterface;

public abstract interface UnusedAppRestrictionsCallback extends IInterface {
    public static final java.lang.String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
