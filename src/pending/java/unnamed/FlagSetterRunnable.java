/*
 * Runnable that, when run, calls setFlag on the held CrashReportController with the stored key and
 * Boolean.FALSE.
 */
package unnamed;

public final class FlagSetterRunnable implements Runnable {
   public final CrashReportController target;
   public final String key;

   public FlagSetterRunnable(CrashReportController target, String key) {
      this.target = target;
      this.key = key;
   }

   @Override
   public final void run() {
      String key = this.key;
      Boolean value = Boolean.FALSE;
      this.target.setFlag(key, value);
   }
}
