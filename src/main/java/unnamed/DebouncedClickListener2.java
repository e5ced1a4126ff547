/*
 * Lets a click through to onDebouncedClick only when no earlier accepted click exists for a view
 * with the same id, or more than intervalMillis has passed since that click on the uptime clock.
 * Accepted times are kept per view id in a concurrent map, so views sharing one listener and one
 * id share one time slot.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

public abstract class DebouncedClickListener2 implements View.OnClickListener {
    public final long intervalMillis;
    public final ConcurrentHashMap lastClickTimes;

    public DebouncedClickListener2(long j) {
        this.intervalMillis = j;
        this.lastClickTimes = new ConcurrentHashMap();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        v.getClass();
        int id = v.getId();
        Integer numValueOf = Integer.valueOf(id);
        ConcurrentHashMap concurrentHashMap = this.lastClickTimes;
        Long l = (Long) concurrentHashMap.get(numValueOf);
        long jUptimeMillis = SystemClock.uptimeMillis();
        // Only accepted clicks update the stored time. Math.abs also lets a click through when the
        // stored time is ahead of now. Example: interval 500 and last 1000; a click at 1400 gives
        // 400 and is dropped, and a click at 1501 fires.
        if (l == null || Math.abs(jUptimeMillis - l.longValue()) > this.intervalMillis) {
            concurrentHashMap.put(Integer.valueOf(id), Long.valueOf(jUptimeMillis));
            onDebouncedClick();
        }
    }

    public abstract void onDebouncedClick();
}
