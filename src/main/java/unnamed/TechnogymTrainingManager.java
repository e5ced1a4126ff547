/*
 * Manages one process-wide training session. getInstance lazily builds the manager with an overlay
 * controller and the shared content client. startListening installs a simulated treadmill driver
 * and schedules a connect runnable on the main thread. applyPowerMode writes a start-mode value to
 * the equipment store and then refreshes that driver, so startListening must run first.
 * sendAbortBroadcast restores the system overlay and sends the abort action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class TechnogymTrainingManager {
    public FeatureFlagUpdater eventHandlerI;
    public FtDxListener eventHandlerJ;
    public FtBothListener eventHandlerK;
    public FtSxInternalListener eventHandlerL;
    public FtDxInternalListener eventHandlerM;
    public FtBothInternalListener eventHandlerN;
    public JoyDxUpListener eventHandlerO;
    public JoySxUpListener eventHandlerQ;
    public JoyStickListener eventHandlerR;
    public StopListener eventHandlerS;
    public BodyWeightListener eventHandlerT;
    public TrainingStatusListener eventHandlerU;
    public EquipmentStatusListener eventHandlerV;
    public EquipmentListener2 callback;
    public EquipmentDriver sleepTracker;

    public EquipmentDataProvider deviceSession;
    public boolean active;
    public Context context;
    public RealTimeContentProvider broadcastSender;
    public JoySxDownListener eventHandlerP;
    public SystemOverlayController sessionLocator;
    public int resultCode;
    public static TechnogymTrainingManager instance;
    public KeyEventRepository timer;
    public TrainingContentClient sessionHelper;

    public static TechnogymTrainingManager getInstance(Context context) {
        // Only the first call's context is kept; any later call returns the stored manager
        // whatever context it passes.
        if (instance == null) {
            TechnogymTrainingManager techMgr = new TechnogymTrainingManager();
            techMgr.active = false;
            techMgr.context = context;
            techMgr.sessionLocator = new SystemOverlayController();
            Uri contentUri = TrainingContentClient.contentUri;
            TrainingContentClient contentClient;
            // Locking on the client class means the manager reuses any content client created
            // earlier, and only one is ever made.
            synchronized (TrainingContentClient.class) {
                if (TrainingContentClient.instance == null) {
                    TrainingContentClient.instance = new TrainingContentClient(context, TrainingContentClient.contentUri);
                }
                contentClient = TrainingContentClient.instance;
            }

            techMgr.sessionHelper = contentClient;
            instance = techMgr;
        }
        return instance;
    }

    public final void sendAbortBroadcast(Activity activity) {
        this.sessionLocator.restoreSystemOverlay(activity);
        RealTimeContentProvider b = this.broadcastSender;
        b.getClass();
        b.context.sendBroadcast(new Intent("com.technogym.android.visiowow.training.action.abort"));
    }

    public final void startListening(EquipmentListener2 eventListener) {
        this.callback = eventListener;
        Context context = this.context;
        // One main-looper handler drives both the simulator and the delayed connect, so the
        // connect runs on the UI thread about 100 ms after this call.
        Handler handler = new Handler(Looper.getMainLooper());
        TreadmillSimulator simulator = new TreadmillSimulator();
        // The simulator starts idle, with a target speed of zero, waiting for running.
        simulator.targetSpeed = 0.0d;
        simulator.state = RunningState.WAIT_FOR_RUNNING;
        simulator.handler = handler;
        this.sleepTracker = simulator;
        handler.postDelayed(new RealTimeConnectRunnable(this, context), 100L);
    }

    public final boolean isRetryableCode() {
        int code = this.resultCode;
        // True only when the stored result code is one of the eight listed values; for example,
        // 1017 gives true and 0 gives false.
        return code == 1000 || code == 1001 || code == 375 || code == 1017 || code == 1067 || code == 1142 || code == 313 || code == 1070;
    }

    public final void applyPowerMode(int mode) {
        RealTimeValueStore techTrainingSession = EquipmentDataProvider.getInstance(context);
        ValueKey startModeKey = EquipmentDataProvider.startModeKey;
        // Mode 1 maps to 1, mode 2 to 2 and mode 3 to 0. Any other mode reaches throw null, which
        // raises a NullPointerException before anything is written.
        int value = 1;
        if (mode != 1) {
            value = 2;
            if (mode != 2) {
                if (mode != 3) {
                    throw null;
                }
                value = 0;
            }
        }
        techTrainingSession.setLong(startModeKey, value);
        // sleepTracker is assigned in this class only by startListening, so that call must come
        // first.
        this.sleepTracker.refresh();
    }
}
