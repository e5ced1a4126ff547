/*
 * Its static initializer reads GmsApiRegistry.api, which forces GmsApiRegistry to initialize when
 * this class does.
 */
package unnamed;

public final class GmsApiHolder {
   public static final int ZERO = 0;

   static {
      com.google.android.gms.common.api.a api = GmsApiRegistry.api;
   }
}
