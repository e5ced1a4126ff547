/*
 * Static entry points that forward to GooglePlayServicesAvailability. The version constant takes
 * the parent's value, and each isGooglePlayServicesAvailable overload returns the parent's result
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Deprecated aliases of {@link GooglePlayServicesAvailability} members.
 */
public final class GooglePlayServicesAvailabilityLegacy extends GooglePlayServicesAvailability {

  @Deprecated
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

  /** @see GooglePlayServicesAvailability#isGooglePlayServicesAvailable(Context) */
  @ResultIgnorabilityUnspecified
  @Deprecated
  public static int isGooglePlayServicesAvailable(Context context) {
    return GooglePlayServicesAvailability.isGooglePlayServicesAvailable(context);
  }

  /** @see GooglePlayServicesAvailability#isGooglePlayServicesAvailable(Context, int) */
  @Deprecated
  public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    // minApkVersion is passed through as is, and the parent performs the check against it.
    return GooglePlayServicesAvailability.isGooglePlayServicesAvailable(context, minApkVersion);
  }
}
