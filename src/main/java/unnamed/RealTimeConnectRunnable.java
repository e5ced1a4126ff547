/*
 * Brings up a training manager's real-time link and then fills in its fields. The run method
 * creates the shared RealTimeContentProvider with a connection callback, or calls that callback
 * directly with true if an instance already exists. On success, the callback gets the equipment
 * data provider, the provider singleton and the key-event repository. It then reads the equipment
 * code, creates the event handlers, registers a subset of them, builds a TrainingDataSource and
 * reports ready. On failure it only clears the manager's active flag.
 */
package unnamed;

import android.content.Context;

import com.technogym.android.systemlib.RealTimeRepository;

public final class RealTimeConnectRunnable implements Runnable {
    public final TechnogymTrainingManager this$0;
    public final Context $context;

    public RealTimeConnectRunnable(TechnogymTrainingManager manager, Context context) {
        this.this$0 = manager;
        this.$context = context;
    }

    @Override
    public void run() {
        // The active flag reads true from here until the callback runs. A failed connection then
        // sets it back to false.
        this.this$0.active = true;
        // Once the real-time service is connected, wires the repositories and registers all event listeners.
        RealTimeRepository.b rtConnCallback = new RealTimeRepository.b() {
            @Override
            public final void a(boolean connected) {
                TechnogymTrainingManager manager = RealTimeConnectRunnable.this.this$0;
                if (connected) {
                    manager.deviceSession = EquipmentDataProvider.getInstance(manager.context);
                    Context context = manager.context;
                    RealTimeContentProvider provider;
                    // Locking on the class means concurrent callers here build at most one
                    // instance. Any later caller reuses that instance.
                    synchronized (RealTimeContentProvider.class) {
                        if (RealTimeContentProvider.instance == null) {
                            context.getPackageName();
                            // An instance created on this path gets no connection callback.
                            RealTimeContentProvider.instance = new RealTimeContentProvider(context, null);
                        }
                        provider = RealTimeContentProvider.instance;
                    }
                    manager.broadcastSender = provider;
                    manager.timer = KeyEventRepository.getInstance(manager.context);
                    // This code decides which key-event listeners are registered below.
                    manager.resultCode = manager.deviceSession.getInt("EQUIPMENT_CODE");
                    // The client is released at once, so no handle to the provider is kept.
                    manager.context.getContentResolver().acquireContentProviderClient(RealTimeContentProvider.CONTENT_URI).release();
                    // All fourteen handler objects are created on every successful connection,
                    // even though only some of them are registered below.
                    manager.eventHandlerI = new FeatureFlagUpdater(manager);
                    manager.eventHandlerJ = new FtDxListener(manager);
                    manager.eventHandlerK = new FtBothListener(manager);
                    manager.eventHandlerL = new FtSxInternalListener(manager);
                    manager.eventHandlerM = new FtDxInternalListener(manager);
                    manager.eventHandlerN = new FtBothInternalListener(manager);
                    manager.eventHandlerO = new JoyDxUpListener(manager);
                    manager.eventHandlerP = new JoySxDownListener(manager);
                    manager.eventHandlerQ = new JoySxUpListener(manager);
                    manager.eventHandlerR = new JoyStickListener(manager);
                    manager.eventHandlerS = new StopListener(manager);
                    manager.eventHandlerT = new BodyWeightListener(manager);
                    manager.eventHandlerU = new TrainingStatusListener(manager);
                    manager.eventHandlerV = new EquipmentStatusListener(manager);
                    // A retryable code registers the four joystick events and STOP. Any other code
                    // registers FT_SX and FT_DX. If the code is also 1071, four more FT events are
                    // added, for six listeners in total.
                    boolean retryable = manager.isRetryableCode();
                    KeyEventRepository timer = manager.timer;
                    if (retryable) {
                        timer.addListener("JOY_DX_UP", manager.eventHandlerO);
                        manager.timer.addListener("JOY_SX_DOWN", manager.eventHandlerP);
                        manager.timer.addListener("JOY_SX_UP", manager.eventHandlerQ);
                        manager.timer.addListener("JOY_DX_DOWN", manager.eventHandlerR);
                        manager.timer.addListener("STOP", manager.eventHandlerS);
                    } else {
                        timer.addListener("FT_SX", manager.eventHandlerI);
                        manager.timer.addListener("FT_DX", manager.eventHandlerJ);
                        if (manager.resultCode == 1071) {
                            manager.timer.addListener("FT_BOTH", manager.eventHandlerK);
                            manager.timer.addListener("FT_SX_INTERNAL", manager.eventHandlerL);
                            manager.timer.addListener("FT_DX_INTERNAL", manager.eventHandlerM);
                            manager.timer.addListener("FT_BOTH_INTERNAL", manager.eventHandlerN);
                        }
                    }
                    // These three registrations happen in both branches. sessionHelper is not
                    // assigned in this callback, so it must already be set on the manager.
                    manager.sessionHelper.addListener("USER_BODYWEIGHT", manager.eventHandlerT);
                    manager.broadcastSender.addListener("TRAINING_STATUS", manager.eventHandlerU);
                    manager.deviceSession.addListener("EQUIPMENT_STATUS", manager.eventHandlerV);
                    // This runs only after deviceSession and broadcastSender have been assigned
                    // above, since both are passed in.
                    manager.sleepTracker = new TrainingDataSource(manager.context, manager.deviceSession, manager.broadcastSender);
                    manager.active = true;
                } else {
                    manager.active = false;
                }
                // onReady fires only after a successful connection and only when a callback is
                // set. A failed connection notifies nobody.
                if (manager.active) {
                    EquipmentListener2 callback = manager.callback;
                    if (callback != null) {
                        callback.onReady();
                    }
                }
            }
        };
        // On the first run, setup waits for the provider to report its connection through the
        // callback. On later runs the callback is invoked directly, as though connected.
        if (RealTimeContentProvider.instance == null) {
            RealTimeContentProvider.instance = new RealTimeContentProvider(this.$context, rtConnCallback);
        } else {
            rtConnCallback.a(true);
        }
    }
}
