package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

/**
 * Bridges a ConnectionManager-driven device to Equipment2. It registers itself as the manager's
 * workout listener, turns each SensorSample into an equipment update, and retries connecting every
 * five seconds after a failure.
 */
public abstract class BaseEquipment extends Equipment2 implements WorkoutListener {

    /**
     * The manager handling the connection to the equipment.
     */
    public ConnectionManager manager = null;

    /**
     * The name of the device we want to connect to.
     */
    public String deviceName = "";

    /**
     * Whether the equipment reports speeds in miles per hour.
     */
    public boolean useImperial = false;

    /**
     * Last accepted power value, reused when the equipment reports a value higher than 1000.
     */
    public short lastPower = -1;

    /**
     * The timestamp of the last update, used for distance calculation.
     */
    public long lastUpdateNanos = -1;

    /**
     * The distance traveled on this session.
     */
    public double totalDistance = 0;

    /**
     * The current speed of the equipment.
     */
    public double currentSpeed = 0;

    /**
     * The current slope reported by the equipment.
     */
    public float slope;

    /**
     * Time in seconds of the last sample with a non-zero power value.
     */
    public long lastSeenSeconds = -1;

   /**
    * Constructs a BaseEquipment instance with the specified device name and connection manager.
    * @param name the name of the device
    * @param connection the connection manager handling communication with the equipment
    */
    public BaseEquipment(String name, ConnectionManager connection) {
        // Thread pool created but never kept.
        Executors.newScheduledThreadPool(1);
        deviceName = name;
        manager = connection;

        ConcurrentLinkedQueue qWorkoutListeners = manager.listeners;

        // Without a listener queue, this instance is neither added as a listener nor set as the
        // handler's equipment.
        if (null != qWorkoutListeners)
        {
            qWorkoutListeners.add(this);
            manager.handler.equipment = this;
        }

        // Starts stopped; onStart and onRefresh are what set mIsStarted.
        mIsStarted = false;
        mCanStaleData = true;
    }

    /**
     * Initializes the BaseEquipment with a device name, creating a new ConnectionManager instance.
     * @param name the name of the device
     */
    public BaseEquipment(String name) {
        this(name, new ConnectionManager());
    }

    @Override
    public final void onStart() {
        super.onEquipmentResumed();
        mIsStarted = true;
    }

    @Override
    public final void onStop() {
        super.onEquipmentPaused();
        mIsStarted = false;
    }

    @Override
    public final void onPause() {
        super.onEquipmentStopped();
        mIsStarted = false;
        sendUserProfile();
    }

    @Override
    public final void onResume() {
        super.onEquipmentDisconnected();

        // A reconnect is scheduled only while started. Each call creates its own Timer, so
        // repeated calls queue separate attempts.
        if (mIsStarted) {
            final Timer timer = new Timer();

            TimerTask task = new TimerTask() {
                public void run() {
                    timer.cancel();
                    connect();
                }
            };

            // Delay is 5000 ms, the same retry interval onFinish uses.
            timer.schedule(task, 5000);
        }
    }

    @Override
    public final void onReset() {
        super.onEquipmentConnected();
        totalDistance = 0;
        // -1 marks "no previous sample", so the next sample adds no time-based distance.
        lastUpdateNanos = -1;
    }

    @Override
    public void onRefresh() {
        mIsStarted = true;

        if (mNeedUserActionToStart) {
            super.onEquipmentStarted();
        }
    }

    @Override
    public final void connect() {
        // Any exception from connecting goes to onFinish, which schedules another connect.
        // Failures therefore retry every five seconds with no limit.
        try {
            manager.connect(deviceName);
        } catch (Exception e) {
            onFinish();
        }
    }

    @Override
    public final void onFinish() {
        super.onEquipmentConnectFailed();
        final Timer timer = new Timer();

        TimerTask task = new TimerTask() {
            public void run() {
                timer.cancel();
                connect();
            }
        };

        timer.schedule(task, 5000);
    }

    @Override
    public final void disconnect() {
        mIsStarted = false;

        // Dropped from the listener queue before the sockets are closed.
        if (null != manager.listeners)
            manager.listeners.remove(this);

        ConnectionManager connection = manager;
        SocketService service = connection.service;

        // Close every open connection thread and reset the service state.
        if (service != null) {
            // The three thread fields are read, closed and cleared while holding the service's
            // monitor, against other code locking the same object.
            synchronized (service) {
                SocketService.ConnectThread connectThread = service.connectThread;
                if (connectThread != null) {
                    try {
                        // Close errors are ignored; the field is cleared either way.
                        connectThread.socket.close();
                    } catch (IOException e) {}
                    service.connectThread = null;
                }

                SocketService.ConnectedThread connectedThread = service.connectedThread;
                if (connectedThread != null) {
                    try {
                        connectedThread.socket.close();
                    } catch (IOException e) {}
                    service.connectedThread = null;
                }

                service.setState(0);
            }
        }

        // 1 is the state onError treats as not connected, so the next onError schedules a
        // ConnectTask.
        connection.state = 1;
    }

    /**
     * Updates the equipment with the latest sensor data, calculating distance, slope, and other metrics as needed.
     * @param sample the SensorSample containing current sensor readings
     */
    @Override
    public void setListener(SensorSample sample) {
        // Whole seconds from the monotonic clock, compared only with lastSeenSeconds.
        long nowSeconds = System.nanoTime() / 1000000000L;

        boolean powerValid = (sample.power != 0);

        isStaleBikePower = false;

        // Zero power flags stale bike power whenever nowSeconds has reached lastSeenSeconds, which
        // already holds on the first sample while it is -1. Treadmills are never flagged.
        if (powerValid)
        {
            lastSeenSeconds = nowSeconds;
        }
        else if (nowSeconds >= lastSeenSeconds && this.mType != Equipment2.EquipmentType2.TYPE_TREADMILL)
        {
            isStaleBikePower = true;
        }

        double time;
        short cals = -1;
        double d = 0;
        float speed = -1.f;

        int hf = -1;

        double uniSp;
        int cc = -1;
        short pw0 = -1;



        if (canSend(Equipment2.FeatureType.FEATURE_CALORIE))
        {
            cals = sample.calories;
        }

        if (canSend(Equipment2.FeatureType.FEATURE_DISTANCE) && this.mType != Equipment2.EquipmentType2.TYPE_TREADMILL)
        {
            d = sample.speed;

            if (useImperial)
            {
                // 1 mile = 1.609344 km, so 10 mph becomes 16.09 km/h.
                d = d * 1.609344;	// miles to kilometres
            }

            if (-1 != lastUpdateNanos)
            {
                time 	= (System.nanoTime() - lastUpdateNanos) / 1E09;	// seconds

                // Gaps of two seconds or more add nothing, so a pause between samples is not
                // counted as travel. Example: 30 km/h over 1 s adds 30 * 1000 / 3600 * 1 ≈ 8.33 m.
                if (time < 2.0)
                    totalDistance += d * 1000.0 / 3600.0 * time;
            }
        }

        // Set on every sample, even when distance is not integrated, so the next gap is measured
        // from this one.
        lastUpdateNanos = System.nanoTime();

        if (canSend(Equipment2.FeatureType.FEATURE_SLOPE))
        {
            slope = sample.slope;
        }

        if (canSend(Equipment2.FeatureType.FEATURE_HEART_RATE))
        {
            hf = sample.heartRate;
        }

        if (canSend(Equipment2.FeatureType.FEATURE_CADENCE))
        {
            cc = sample.cadence;
        }

        if (canSend(Equipment2.FeatureType.FEATURE_SPEED))
        {
            uniSp = sample.speed;
            if (useImperial)
            {
                uniSp = uniSp * 1.609344;	// miles to kilometres
            }
            speed = (float) uniSp;
        }

        // Adds currentSpeed as one second of travel regardless of elapsed time; 18 km/h adds 5 m.
        totalDistance += currentSpeed * 1000.0 / 3600.0;

        if (canSend(Equipment2.FeatureType.FEATURE_POWER))
        {
            pw0 = sample.power;

            // Readings above 1000 are replaced by the last accepted value, which is -1 until one
            // has been accepted.
            if (pw0 > 1000)
                pw0 = lastPower;

            lastPower = pw0;
        }

        if (this.mType == Equipment2.EquipmentType2.TYPE_TREADMILL)
        {
            // Treadmills get distance as a float and no cadence or power. Other types get distance
            // truncated to int, so 12.9 m is sent as 12.
            super.onTreadmillUpdate(cals, (float)totalDistance, slope, hf, speed, -1);
        }
        else
        {
            super.onEquipmentUpdate(cals, (int)totalDistance, slope, hf, cc, speed, pw0);
        }

    }

    @Override
    public void stop() {}

    /**
     * Reports the equipment as ready to communicate when the connection is up, otherwise checks
     * again after five seconds.
     */
    @Override
    public void onError() {
        if (manager.state != 1)
        {
            // Read only while the state is not 1; any non-zero unit mode means speeds arrive in
            // miles per hour.
            useImperial = (manager.unitMode != 0);

            super.onEquipmentReadyToCommunicate();

            Timer timer = new Timer();
            // A follow-up runs after 1 s when ready, whereas the else branch retries connecting
            // after 5 s.
            timer.schedule(new ReconnectTask(this), 1000);
        } else {
            Timer timer = new Timer();
            timer.schedule(new ConnectTask(this), 5000);
        }
    }

    /**
     * Sends the current user profile to the connected device.
     */
    public final void sendUserProfile() {
        int age = mAge;
        boolean isMale = !mIsFemale;
        int height = mHeight;
        int weight = mWeight;
        QuickStartThread quickStartThread;

        // Runs on its own thread, so onPause returns without waiting for the profile to be sent.
        quickStartThread = new QuickStartThread(this.manager, age, isMale, height, weight);
        quickStartThread.start();

    }

    /**
     * Starts training mode by resetting distance tracking and update timestamps.
     */
    @Override
    public final void startTraining() {
        totalDistance = 0;
        lastUpdateNanos = -1;
    }

    /**
     * Resumes workout data collection.
     */
    @Override
    public final void resume() {
        manager.resume();
    }

    /**
     * Placeholder for notifying the equipment that training is ready to start.
     */
    @Override
    public final void readyToStart() {

    }

    /**
     * Passes a feature value on to the base class; a target slope also triggers
     * {@link #updateData()}.
     * @param feature the FeatureType of the feature
     * @param value the value of the feature
     */
    @Override
    public void receive(FeatureType feature, float value)
    {
        super.receive(feature, value);

        if (feature != FeatureType.FEATURE_SLOPE)
            return;

        updateData();
    }

    public abstract void updateData();
}
