/*
 * Controls a remote display: connecting a device for a training mode, scanning, listener
 * registration, connection state and release.
 */
package com.jalrilia.trainingapps.helper.remotedisplay;

import unnamed.RemoteDisplayListener;
import unnamed.TrainingMode;

public interface RemoteDisplayController extends RemoteDisplayListener {
    boolean connectDevice(TrainingMode trainingMode, boolean flag);

    void stopScanning();

    void setListeners(RemoteDisplayManager.Key key, RemoteDisplayManager.Value value);

    void release();

    boolean isScanning();

    boolean isConnected();
}
