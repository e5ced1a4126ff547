/*
 * Applies window insets to a view's padding for each requested InsetTarget, and from API 35
 * installs an InsetsApplier as the view's insets listener. Ordinal 0 sets top padding from the
 * status bars. Ordinal 1 sets bottom padding from the IME when it is visible, otherwise from the
 * system bars. Ordinal 2 sets equal start and end padding from the bar and cutout insets. Each
 * target changes only its own sides and keeps the other padding values.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static void applyInsets(InsetTarget[] target, View updateDirection, WindowInsets windowInsets) {
        boolean imeVisible;
        int top;
        // A null view or null insets throw NullPointerException before any padding changes.
        updateDirection.getClass();
        windowInsets.getClass();
        int typeIme = WindowInsets.Type.ime();
        // IME visibility is read once and reused for every target in the array.
        imeVisible = windowInsets.isVisible(typeIme);
        for (InsetTarget insetTarget : target) {
            switch (insetTarget.ordinal()) {
                case 0:
                    top = windowInsets.getInsets(WindowInsets.Type.statusBars()).top;
                    updateDirection.setPadding(updateDirection.getPaddingLeft(), top, updateDirection.getPaddingRight(), updateDirection.getPaddingBottom());
                    break;
                case 1:
                    Insets insets = imeVisible ? windowInsets.getInsets(WindowInsets.Type.ime()) : windowInsets.getInsets(WindowInsets.Type.systemBars());
                    insets.getClass();
                    int i = insets.bottom;
                    updateDirection.setPadding(updateDirection.getPaddingLeft(), updateDirection.getPaddingTop(), updateDirection.getPaddingRight(), i);
                    break;
                case 2:
                    Insets insets2 = windowInsets.getInsets(WindowInsets.Type.systemBars());
                    insets2.getClass();
                    Insets insets3 = windowInsets.getInsets(WindowInsets.Type.displayCutout());
                    insets3.getClass();
                    // same horizontal padding on both sides, taken from the bars and the cutout
                    int padding = IntMath.max(insets2.right, insets3.right, insets2.left, insets3.left);
                    // setPaddingRelative applies the value at start and end, so it lands on both
                    // sides whatever the layout direction.
                    updateDirection.setPaddingRelative(padding, updateDirection.getPaddingTop(), padding, updateDirection.getPaddingBottom());
                    break;
                default:
                    // An unknown ordinal calls Unreachable.fail and returns, skipping any
                    // remaining targets.
                    Unreachable.fail();
                    return;
            }
        }
    }

    public static final void applyWindowInsets(View view, InsetTarget... targets) {
        view.getClass();
        // Below API 35 no listener is installed, so the view's padding is left as it is.
        if (Build.VERSION.SDK_INT >= 35) {
            view.setOnApplyWindowInsetsListener(new InsetsApplier(targets));
        }
    }
}
