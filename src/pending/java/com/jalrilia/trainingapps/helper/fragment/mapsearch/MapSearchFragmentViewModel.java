/*
 * Holds the state behind a map search screen: a center point for the map and paged video results
 * for a region. loadCenterLocation picks the center either from the device's last known location
 * or from the stored bounds. The location path uses an asynchronous task: its success listener
 * posts to centerLocation, and its failure and cancel listeners receive this view model and the
 * fallback point. searchVideos reads the user's filter settings from shared preferences and
 * converts them to the units the request takes. It sends maximums still at their defaults as null,
 * then starts a VideoRequest whose ResultsCallback receives this view model.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.trainingapps.helper.FilterActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import unnamed.ActivityDetails;
import unnamed.AppHelper;
import unnamed.CanceledListener;
import unnamed.FailureListener;
import unnamed.PreferenceNames;
import unnamed.PrefsReader;
import unnamed.ResultsCallback;
import unnamed.SuccessListener;
import unnamed.VideoRequest;
import unnamed.c32;
import unnamed.e74;
import unnamed.ev1;
import unnamed.fr4;
import unnamed.id1;
import unnamed.km2;
import unnamed.le1;
import unnamed.m7;
import unnamed.mi1;
import unnamed.mi4;
import unnamed.v22;
import unnamed.v62;
import unnamed.x76;
import unnamed.y64;

public final class MapSearchFragmentViewModel extends fr4 {
  public final km2<List<ActivityDetails>> results = new km2<>();
  public final km2<Integer> resultCount = new km2<>();
  public final km2<LatLng> centerLocation = new km2<>();
  /**
   * Starts false and is set to true at the start of every search.
   */
  public km2<Boolean> isLoading = new km2<>(false);

  /**
   * Region of the latest search, stored by searchVideos and also sent to the request as text.
   */
  public List<Double> coordinates;
  /**
   * While empty, loadCenterLocation uses the fallback point; once non-empty, index 0 is read as
   * latitude and index 1 as longitude, so it then needs at least two entries.
   */
  public Double[] bounds = new Double[0];

  @SuppressLint("MissingPermission")
  public final void loadCenterLocation(final Context context, boolean isTrackingLocation) {
    // Fallback center (Paris)
    double lat = 48.8534;
    double lng = 2.3488;
    final LatLng defaultLocation = new LatLng(lat, lng);

    // With tracking on, the answer comes later through the task listeners, so the method returns
    // before centerLocation changes.
    if (isTrackingLocation) {
      m7<m7.c.c_2> api = v62.a;
      mi1<m7.c.c_2> locationClient = new le1(context);
      // Request the device's last known location
      y64.a builder = new y64.a<>();
      builder.a = new c32(locationClient);
      builder.d = 2414;
      x76 task = locationClient.b(0, builder.a());
      final class LocationCallback extends v22 implements id1 {
        @Override
        public final Object invoke(Object p0) {
          Location it = (Location) p0;

          // A null last location falls back to the default point instead of leaving the center
          // unset.
          centerLocation.postValue(it == null
              ? defaultLocation
              : new LatLng(it.getLatitude(), it.getLongitude())
          );

          return mi4.a;
        }

        LocationCallback() {
          super(1);
        }
      }

      LocationCallback callback = new LocationCallback();

      task.e(e74.a, new SuccessListener(6, callback));
      // Failure and cancellation both get this view model and the fallback point, so a center is
      // still available to them when no location comes back.
      task.a(e74.a, new FailureListener(18, this, defaultLocation));
      task.d(e74.a, new CanceledListener(10, this, defaultLocation));

      return;
    }

    Double[] bounds = this.bounds;
    if (!(bounds.length == 0)) {
      centerLocation.postValue(new LatLng(bounds[0].doubleValue(), bounds[1].doubleValue()));
    } else {
      centerLocation.postValue(defaultLocation);
    }
  }

  public final void searchVideos(int page, Context context, List coordinates) {
    isLoading.postValue(Boolean.TRUE);
    this.coordinates = coordinates;

    SharedPreferences preferences = context.getSharedPreferences(PreferenceNames.getPreferencesName(context), 
    Context.MODE_PRIVATE);

    // Minutes to seconds; the cast applies before the multiply, so 2.5 minutes becomes 2 * 60 =
    // 120.
    int minDuration = (int) PrefsReader.getDouble(preferences, "filter_video_duration_min", 0.0) * 60;
    double maxDuration = PrefsReader.getDouble(preferences, "filter_video_duration_max", 180.0);

    // Kilometres to metres, truncated the same way: 1.7 km gives 1 * 1000 = 1000.
    int minDistance = (int) PrefsReader.getDouble(preferences, "filter_video_distance_min", 0.0) * 1000;

    double distanceMax = PrefsReader.getDouble(preferences, "filter_video_distance_max", 200.0);
    // km/h to m/s
    double speedMin = PrefsReader.getDouble(preferences, "filter_video_speed_min", 0.0) / 3.6;
    double speedMax = PrefsReader.getDouble(preferences, "filter_video_speed_max", 70.0) / 3.6;
    double powerMin = PrefsReader.getDouble(preferences, "filter_video_power_min", 0.0);
    double powerMax = PrefsReader.getDouble(preferences, "filter_video_power_max", 800.0);
    double slopeMin = PrefsReader.getDouble(preferences, "filter_video_slope_min", 0.0);
    double slopeMax = PrefsReader.getDouble(preferences, "filter_video_slope_max", 2000.0);

    String tags = preferences.getString("filter_tags", "");
    String language = AppHelper.getAppIdentifier(context, false);

    String sortBy = preferences.getString("filter_order_by", "latest");
    ev1.d(sortBy);
    String videoQuality = preferences.getString("filter_video_quality", "good|stabilized");
    ev1.d(videoQuality);
    int hideFinishedVideos = preferences.getInt("filter_hide_finished_videos", 0);
    boolean withSound = preferences.getBoolean("filter_sound_available_only", false);

    // A maximum left at its preference default (180 min, 200 km, 70 km/h, 800, 2000) is sent as
    // null rather than as a limit; otherwise it is converted like the minimums, e.g. 90 minutes
    // gives 5400.
    Integer maxDurationInt = maxDuration == 180.0 ? null : Integer.valueOf((int) maxDuration * 60);
    Integer maxDistanceInt = distanceMax == 200.0 ? null : Integer.valueOf((int) distanceMax * 1000);

    // Speeds are rounded up to two decimals through the decimal string: 10 km/h is 2.777... m/s
    // and becomes 2.78.
    float speedMinBd = (new BigDecimal(String.valueOf(speedMin)).setScale(2, RoundingMode.UP)).floatValue();

    // The default test uses the same 70.0 / 3.6 expression, so an unchanged setting compares equal
    // exactly.
    Float speedMaxBd = speedMax == 70.0 / 3.6 ? null : (new BigDecimal(String.valueOf(speedMax)).setScale(2, RoundingMode.UP)).floatValue();

    int intPowerMin = (int) powerMin;
    Integer powerMaxInt = powerMax == 800.0 ? null : Integer.valueOf((int) powerMax);
    int intSlopeMin = (int) slopeMin;
    Integer slopeMaxInt = slopeMax == 2000.0 ? null : Integer.valueOf((int) slopeMax);

    int defaultIndex = FilterActivity.defaultIndex;
    String difficulty = FilterActivity.Companion.formatDifficulties(preferences);

    // The region filter goes in as the literal kind "region" together with the coordinate list's
    // toString text.
    VideoRequest request = new VideoRequest(
      10,
      page,
      Integer.valueOf(100),
      null,
      sortBy,
      language,
      videoQuality,
      hideFinishedVideos,
      withSound,
      minDuration,
      maxDurationInt,
      minDistance,
      maxDistanceInt,
      speedMinBd,
      speedMaxBd,
      intPowerMin,
      powerMaxInt,
      intSlopeMin,
      slopeMaxInt,
      difficulty,
      new ResultsCallback(coordinates, this),
      "region",
      coordinates.toString(),
      tags,
      null
    );

    request.fetch();
    request.prepare();
    request.execute();
  }

  /**
   * Every bounding-box search restarts at page 1; ev1.g checks the list under its parameter name
   * first.
   */
  public final void searchInBoundingBox(Context context, List<Double> boundingBoxCoordinates) {
    ev1.g(boundingBoxCoordinates, "boundingBoxCoordinates");
    searchVideos(1, context, boundingBoxCoordinates);
  }
}
