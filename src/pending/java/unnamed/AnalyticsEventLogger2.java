/*
 * Callback that forwards every bundle it receives to the reporter's logEvent, passing the fixed
 * strings "clx" and "_ae" before it.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventLogger2 implements BundleCallback {
   public final ReportSource reporter;

   public AnalyticsEventLogger2(ReportSource reporter) {
      this.reporter = reporter;
   }

   @Override
   public final void onBundle(Bundle bundle) {
      this.reporter.logEvent("clx", "_ae", bundle);
   }
}
