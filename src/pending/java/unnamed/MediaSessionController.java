/*
 * Handler callback on the main looper that schedules and handles a delayed message with what 1;
 * when it arrives, each session listed by the service is passed to the service's d method.
 * scheduleTimeout sends that message only when a schedule was requested, the controller is active
 * and the timeout is positive, then clears the request flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaSessionController implements Handler.Callback {
    public boolean scheduled;
    public final MediaSessionService service;
    public final Handler handler;

    public final HashMap controllers;
    public final boolean released;
    public boolean active;
    public final long timeoutMillis;

    public MediaSessionController(MediaSessionService service, SessionCallbacks sessionCallbacks, PlaybackServiceHolder holder) {
        this.service = service;

        ServiceWrapper serviceWrapper = new ServiceWrapper(service);

        int level = Constants.LEVEL;

        this.handler = new Handler(Looper.getMainLooper(), this);

        SessionListener listener = new SessionListener(this);

        Intent intent = new Intent(service, service.getClass());

        this.controllers = new HashMap();

        this.released = false;

        this.active = true;
        // 1000 ms × 60 × 10 gives 600000 ms, ten minutes.
        this.timeoutMillis = 1000 * 60 * 10L;
    }

    public final void scheduleTimeout() {
        MediaSessionService mediaService = this.service;
        ArrayList controller_list = mediaService.b();

        for (int i = 0; i < controller_list.size(); i++) {
            androidx.media3.session.b session = (androidx.media3.session.b) controller_list.get(i);

            if ((ControllerInfo) this.controllers.get(session) != null) {
                throw null;
            }
        }

        // With the constructor's values, active is true and the timeout is 600000, so the
        // scheduled flag alone decides.
        boolean canSchedule = this.active && this.timeoutMillis > 0;

        if (this.scheduled && canSchedule) {
            this.handler.sendEmptyMessageDelayed(1, this.timeoutMillis);
        }

        // The flag is cleared whether or not a message was sent, so each request sends at most one
        // message.
        this.scheduled = false;
        this.handler.hasMessages(1);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;

        // Returning false for any other what lets the Handler fall back to its own handleMessage.
        if (what == 1) {
            MediaSessionService mediaService = this.service;
            ArrayList list = mediaService.b();

            for (int i = 0; i < list.size(); i++) {
                mediaService.d((androidx.media3.session.b) list.get(i));
            }

            return true;
        }

        return false;
    }

    public static final class ControllerInfo {
        public ControllerInfo() {
            throw null;
        }
    }
}
