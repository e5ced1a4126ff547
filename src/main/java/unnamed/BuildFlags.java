package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/** Provides PendingIntent flags dependent on the current build version of the SDK. */
public final class BuildFlags {

  /**
   * FLAG_MUTABLE exists only from API 31. Older versions get no flag.
   */
  public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}
