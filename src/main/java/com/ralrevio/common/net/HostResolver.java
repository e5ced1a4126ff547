package com.ralrevio.common.net;

import android.os.AsyncTask;
import android.os.Looper;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.ThreadChecker;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a host/IP in advance so that a following network operation (e.g. upload) can start
 * as quickly as possible. Successful resolutions are remembered for 20 seconds.
 */
public class HostResolver
{
    private static final Logger L = new Logger("HostResolver");

    private static final long LABEL_HOST_DELAY_MS = 20 * 1000;

    private static final Map<String, Long> sCache = new HashMap<>();

    /**
     * True only if the host has an entry whose stored uptime is less than 20 s old. Entries are
     * overwritten, never removed, and expiry is checked only here.
     */
    private static boolean isRecentlyResolved(String host)
    {
        synchronized (sCache)
        {
            Long resolvedUpMs = sCache.get(host);

            return (resolvedUpMs != null) && (! TimePeriod.upTimeHasElapsed(resolvedUpMs, LABEL_HOST_DELAY_MS));
        }
    }

    /**
     * Resolve the specified host, returns when the host has been resolved.
     *
     * @param host the host or IP to resolve
     */
    public static void resolveHost(String host)
    {
        // This blocks for the DNS lookups and the retry sleeps, so it must not run on the main
        // thread.
        ThreadChecker.assertWorker();

        if (isRecentlyResolved(host))
        {
            L.v("resolveHost", host, "resolved recently");
            return;
        }

        // Up to 5 attempts with a 1 s sleep after each failure. An unresolvable host blocks for at
        // least 5 s.
        int attempt = 1;

        while (attempt <= 5)
        {
            try
            {
                InetAddress address = InetAddress.getByName(host);

                if (attempt == 1)
                {
                    L.v("resolveHost", host, "resolved to", address, "on first attempt");
                }
                else
                {
                    L.w("resolveHost", host, "resolved to", address, "on attempt", attempt);
                }

                synchronized (sCache)
                {
                    // Stored after the lookup succeeds, so the 20 s window counts from the
                    // resolution, not from the call.
                    sCache.put(host, TimePeriod.upTimeMs());
                }

                // The method also returns normally after all five attempts fail. Callers cannot
                // tell success from failure and go on to the real request either way.
                return;
            }
            catch (final UnknownHostException unknownHostException)
            {
                L.w("resolveHost UnknownHostException", host, "resolution failed on attempt", attempt);
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException interruptedException)
                {
                    interruptedException.printStackTrace();
                }
            }

            attempt++;
        }
    }

    public interface ResolveListener
    {
        void onComplete();
    }

    /**
     * Resolve the specified host, then call the listener.
     *
     * This method can be safely called from the main thread.
     *
     * @param host the host or IP to resolve
     * @param listener the callback to call once the host has been resolved
     */
    public static void resolveHostSafe(String host, ResolveListener listener)
    {
        // The listener is called on the calling thread here. On the main-thread path it is called
        // through onPostExecute.
        if (isRecentlyResolved(host))
        {
            L.v("resolveHost", host, "resolved recently");

            listener.onComplete();
        }
        else
        {
            Looper looper = Looper.myLooper();

            // With no looper the listener is never called.
            if (looper == null)
            {
                L.e("resolveHostSafe no looper");
            }
            else if (looper.equals(Looper.getMainLooper()))
            {
                // On the main thread so resolve in the background
                new AsyncTask<Void, Void, Void>()
                {
                    @Override
                    protected Void doInBackground(Void... params)
                    {
                        // This runs on a pool thread, which passes the worker-thread check in
                        // resolveHost.
                        resolveHost(host);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void v)
                    {
                        listener.onComplete();
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
            else
            {
                // On a worker thread so resolve synchronously, then invoke complete callback
                resolveHost(host);
                listener.onComplete();
            }
        }
    }
}
