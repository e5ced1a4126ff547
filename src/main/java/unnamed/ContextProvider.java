/*
 * Abstract source of an Android Context together with a ContextSupplierBase session.
 */
package unnamed;

import android.content.Context;

public abstract class ContextProvider {
    public abstract Context getContext();

    public abstract ContextSupplierBase getSession();
}
