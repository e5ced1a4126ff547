/*
 * Static fields for reflective inset lookup and an API-level flag, plus a helper that rewrites a
 * content rect in place by passing it through the view's system-window inset computation.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public final class WindowInsetsCompat {
  public static boolean sInitialized;
  public static Method sInsetsMethod;
  public static final boolean isApi27OrAbove = Build.VERSION.SDK_INT >= 27;

  public static final class InsetsHelper {
    public static void computeInsets(View view, Rect inOutContentInsets, Rect inOutVisibleInsets) {
      // Only the content rect seeds the input insets; the visible rect serves purely as output.
      WindowInsets insets = new WindowInsets.Builder()
          .setSystemWindowInsets(Insets.of(inOutContentInsets))
          .build();
      // The visible rect receives the insets this view applies to itself, and the returned insets,
      // meant for views below, then replace the content rect.
      Insets computed = view.computeSystemWindowInsets(insets, inOutVisibleInsets).getSystemWindowInsets();
      inOutContentInsets.set(computed.left, computed.top, computed.right, computed.bottom);
    }
  }
}
