/*
 * Sets up, once, whether app notifications are delegated to the Google Play services package, and
 * checks the current delegate. Setup reads a manifest meta-data boolean that defaults to true. On
 * API 29 and later, when called from the app's own uid, it stores proxy_notification_initialized
 * and sets or clears the delegate. isGmsNotificationDelegated reports whether that package is the
 * delegate now.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

public final class FirebaseNotificationDelegate {
   public static void setupNotificationDelegate(Context context) {
      SharedPreferences prefs = MessagingPrefs.getMessagingPrefs(context);
      // Once the flag is stored, later calls do nothing, so a changed manifest value is no longer
      // read.
      if(!prefs.getBoolean("proxy_notification_initialized", false)) {
         boolean defaultEnabled = true;

         boolean delegationEnabled;
         resolved: {
            try {
               Context appContext = context.getApplicationContext();
               PackageManager packageManager = appContext.getPackageManager();
               if(packageManager != null) {
                  ApplicationInfo appInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                  if(appInfo != null) {
                     BaseBundle metaData = appInfo.metaData;
                     // A null package manager, a null app info, null metaData, a missing key or
                     // NameNotFoundException all resolve to true. Only an explicit false in the
                     // manifest disables delegation.
                     if(metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        break resolved;
                     }

                     delegationEnabled = true;
                     break resolved;
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
               delegationEnabled = defaultEnabled;
               break resolved;
            }

            delegationEnabled = defaultEnabled;
         }

         if(Build.VERSION.SDK_INT >= 29) {
            StatusCallback2 callback = new StatusCallback2();

            try {
               // Nothing is written unless the binder caller is the app's own uid. In that case
               // the flag stays unset and the next call runs the whole setup again.
               if(Binder.getCallingUid() == context.getApplicationInfo().uid) {
                  SharedPreferences.Editor editor = MessagingPrefs.getMessagingPrefs(context).edit();
                  editor.putBoolean("proxy_notification_initialized", true);
                  editor.apply();
                  NotificationManager notificationManager = (NotificationManager)context.getSystemService(NotificationManager.class);
                  if(delegationEnabled) {
                     notificationManager.setNotificationDelegate("com.google.android.gms");
                  } else if("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                     notificationManager.setNotificationDelegate((String)null);
                  }
               } else {
                  context.getPackageName();
               }
            } finally {
               // Because this runs in finally, the callback gets its result even when the
               // preference or notification calls throw.
               callback.setResult((Object)null);
            }
         } else {
            Tasks.setResult((Object)null);
         }
      }

   }

   public static boolean isGmsNotificationDelegated(Context context) {
      // Below API 29, or when the binder caller is another uid, the result is false.
      if(Build.VERSION.SDK_INT >= 29) {
         if(Binder.getCallingUid() == context.getApplicationInfo().uid) {
            String delegate = ((NotificationManager)context.getSystemService(NotificationManager.class)).getNotificationDelegate();
            if("com.google.android.gms".equals(delegate)) {
               Log.isLoggable("FirebaseMessaging", 3);
               return true;
            }

            return false;
         }

         context.getPackageName();
      } else {
         Log.isLoggable("FirebaseMessaging", 3);
      }

      return false;
   }
}
