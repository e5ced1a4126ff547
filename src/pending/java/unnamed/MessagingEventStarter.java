/*
 * Callable that queues a messaging intent and starts the app's messaging event service for it,
 * returning a status code. It offers the intent to the shared starter's pending queue, resolves
 * the service class name and caches it on the starter, and starts the service, through a wakeful
 * launcher when the starter asks for one. The result is -1 when started, 404 when no component
 * came back, 402 on IllegalStateException and 401 on SecurityException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.concurrent.Callable;

public final class MessagingEventStarter implements Callable {
    public final Context context;
    public final Intent intent;

    public MessagingEventStarter(Context context2, Intent intent2) {
        this.context = context2;
        this.intent = intent2;
    }

    @Override
    public final Object call() {
        Context context2 = this.context;
        Intent EventPipeline = this.intent;
        MessagingServiceStarter starter = MessagingServiceStarter.getInstance();
        starter.getClass();
        Log.isLoggable("FirebaseMessaging", 3);
        // The intent is queued before the service is started.
        starter.pendingEvents.offer(EventPipeline);
        Intent EventPipeline2 = new Intent("com.google.firebase.MESSAGING_EVENT");
        EventPipeline2.setPackage(context2.getPackageName());
        String str = null;
        // A found name is cached on the starter under its lock; when nothing resolves, later calls
        // query the package manager again.
        synchronized (starter) {
            String str2 = starter.serviceClassName;
            if (str2 != null) {
                str = str2;
            } else {
                ResolveInfo f = context2.getPackageManager().resolveService(EventPipeline2, 0);
                if (!(f == null || f.serviceInfo == null)) {
                    ServiceInfo EventPipeline3 = f.serviceInfo;
                    // Only a service declared in this app's own package, and with a name, is
                    // accepted; otherwise the intent stays implicit and is limited to the package.
                    if (context2.getPackageName().equals(EventPipeline3.packageName) && EventPipeline3.name != null) {
                        String TypeSignature = EventPipeline3.name;
                        // a leading dot means the name is relative to the package
                        if (TypeSignature.startsWith(".")) {
                            // Example: package com.example with the name .MyService gives
                            // com.example.MyService.
                            starter.serviceClassName = context2.getPackageName() + EventPipeline3.name;
                        } else {
                            starter.serviceClassName = EventPipeline3.name;
                        }
                        str = starter.serviceClassName;
                    }
                }
            }
        }
        if (str != null) {
            Log.isLoggable("FirebaseMessaging", 3);
            // With a resolved name the intent becomes explicit; its package was already set above.
            EventPipeline2.setClassName(context2.getPackageName(), str);
        }
        try {
            ComponentName f2 = starter.shouldUseWakeLock(context2) ? WakefulServiceLauncher.startWakefulService(context2, EventPipeline2) : context2.startService(EventPipeline2);
            if (f2 == null) {
                return 404;
            }
            return -1;
        } catch (IllegalStateException ComponentName) {
            ComponentName.toString();
            return 402;
        } catch (SecurityException unused) {
            return 401;
        }
    }
}
