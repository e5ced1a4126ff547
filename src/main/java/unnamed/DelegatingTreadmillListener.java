/*
 * Wraps a TreadmillListener and forwards its callbacks to it, while keeping the shared
 * TreadmillSession's paused flag and listener list in step with treadmill state. onStateChanged
 * sets paused when the state is 3 and stops every Teardownable in the session's listeners.
 * onKeyEvent starts them after forwarding the key. While paused, sport data is dropped and a
 * state-4 report is ignored entirely.
 */
package unnamed;

import com.talrelia.iconsole.sdk.treadmill.TreadmillConfigInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class DelegatingTreadmillListener implements TreadmillListener {
    public final TreadmillListener delegate;
    public final TreadmillSession session;

    public DelegatingTreadmillListener(TreadmillSession session, TreadmillListener delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public final void onSpeedChanged(int i) {
        delegate.onSpeedChanged(i);
    }

    @Override
    public final void onConfigInfo(TreadmillConfigInfo treadmillConfigInfo) {
        delegate.onConfigInfo(treadmillConfigInfo);
    }

    @Override
    public final void onInclineChanged(int i) {
        delegate.onInclineChanged(i);
    }

    @Override
    public final void onKeyEvent(int i, int i2, int i3) {
        delegate.onKeyEvent(i, i2, i3);
        // The listeners are started only after the delegate has handled the key, and this happens
        // for every key code.
        ArrayList arrayList = session.listeners;
        if (arrayList.size() > 0) {
            for (Teardownable r : (ArrayList<Teardownable>) arrayList) {
                boolean z = false;
                switch (i) {
                    case 0:
                    case 221:
                        z = session.paused;
                        break;
                    default:
                        break;
                }
                r.start();
            }
        }
    }

    @Override
    public final void onError(int i) {
        delegate.onError(i);
    }

    @Override
    public final void onSportData(int i, int i2) {
        // Sport data that arrives while paused never reaches the delegate.
        if (session.paused) return;
        delegate.onSportData(i, i2);
    }

    @Override
    public final void onHeartRate(int i) {
        delegate.onHeartRate(i);
    }

    @Override
    public final void onStateChanged(int i) {
        // A state-4 report while paused leaves paused set and notifies no one; any other report is
        // processed.
        if (!session.paused || i != 4) {
            TreadmillSession session = this.session;
            // Paused is recomputed before the delegate is called, so the delegate sees the new
            // flag. For example, state 3 sets it true and state 2 clears it.
            session.paused = i == 3;
            delegate.onStateChanged(i);
            ArrayList arrayList = session.listeners;
            if (arrayList.size() <= 0) return;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Teardownable r = (Teardownable) it.next();
                r.stop();
            }
        }
    }
}
