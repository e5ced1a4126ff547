/*
 * Chooses platform helpers once, at class load, from the java.vm.name system property: RoboVM,
 * Dalvik or anything else. Only Dalvik gets a MainThreadExecutor; on the other paths
 * platformHelper stays null.
 */
package unnamed;

import android.os.Build;

public final class PlatformHolder {
   public static MainThreadExecutor platformHelper;
   public static Logger3 dispatcher;
   public static Factory factory;

   static {
      String vmName = System.getProperty("java.vm.name");
      switch (vmName) {
      case "RoboVM":
         platformHelper = null;
         dispatcher = new Logger3();
         factory = new Factory();
         break;
      case "Dalvik":
         platformHelper = new MainThreadExecutor();
         // On Dalvik, API 24 and above use Logger3.Api24 and Factory.Default, while older versions
         // fall back to the base Logger3 and Factory.
         if (Build.VERSION.SDK_INT >= 24) {
            dispatcher = new Logger3.Api24();
            factory = new Factory.Default();
         } else {
            dispatcher = new Logger3();
            factory = new Factory();
         }
         break;
      default:
         platformHelper = null;
         dispatcher = new Logger3.Stub();
         factory = new Factory.Default();
         break;
      }
   }
}
