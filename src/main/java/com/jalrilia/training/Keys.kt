/*
 * Exposes values supplied by native code through external functions, each returning a String. The
 * init block loads native-lib when the object is first accessed, so the library is in place before
 * any of these functions runs. If the library cannot be found, System.loadLibrary throws
 * UnsatisfiedLinkError and the object fails to initialize.
 */
package com.jalrilia.training

object Keys {
  external fun jalriliaApplicationToken(): String

  external fun jalriliaApplicationKey(): String

  external fun jalriliaApplicationBatch(): String

  external fun octopusApiClientFR(): String

  external fun adjustApplicationToken(): String

  external fun jalriliaApplicationSecret(): String

  external fun decathlonApiClientId(): String

  external fun decathlonApiClientSecret(): String

  external fun decathlonApiProfile(): String

  external fun octopusApiClientDE(): String

  external fun octopusApiClientEN(): String

  external fun agoraAppId(): String

  external fun decathlonApiSportTracking(): String

  external fun fentenoApiClientId(): String

  external fun stravaJalriliaApiClientSecret(): String

  external fun stravaJalriliaApiClientId(): String

  external fun zendeskChannelKey(): String

  external fun technogymApiClientId(): String

  external fun jalriliaDevApplicationKey(): String

  external fun jalriliaDevApplicationSecret(): String

  external fun jalriliaDevApplicationToken(): String

  external fun jalriliaDevApplicationBatch(): String

  external fun guestId(): String

  external fun guestToken(): String

  external fun guestIdDebug(): String

  external fun guestTokenDebug(): String

  init {
    System.loadLibrary("native-lib")
  }
}
