package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * Steps from a ViewParent to its own parent; null ends the walk up the hierarchy.
 */
public final class ViewParentFunction implements Function1 {
    public static final ViewParentFunction INSTANCE = new ViewParentFunction();

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }
}
