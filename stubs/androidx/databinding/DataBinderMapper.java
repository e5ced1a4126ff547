// Stand-in for data binding's mapper from a layout to its generated binding (androidx.databinding's
// runtime is served by no registry here).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of the view inflated from layoutId, or null when this mapper has none for it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
