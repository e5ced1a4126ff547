/*
 * Sends session state commands to an ANT+ muscle oxygen device once that device object has been
 * supplied. sendSessionStateCommand returns false until setControlInterface has been called. After
 * that, it maps the command type to an ANT command id and sends it stamped with the current time.
 * setControlInterface also calls registerCapability for SessionStateControlPoint. Incoming packets
 * are not used, and no listeners are kept.
 */
package com.ralrevio.connector.conn.characteristics.muscleoxygen;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.SessionStateControl;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.SessionStateControlHelper;
import com.ralrevio.connector.conn.devices.ant.ANTDeviceMoxy;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.pages.antplus.muscleoxygen.ANTMoxyCommandId;

public class ANTPlusMuscleOxygenSessionStateControlHelper extends SessionStateControlHelper {

    private final static Logger logger = new Logger("ANTPlusMuscleOxygenSessionStateControlHelper");

    private final MustLock mustLock = new MustLock();

    private static class MustLock {
        /**
         * The device to send through; null until setControlInterface stores one.
         */
        ANTDeviceMoxy antPlusMuscleOxygenDevice = null;
    }

    public ANTPlusMuscleOxygenSessionStateControlHelper(CharacteristicHelper.Observer observer) {
        super(observer);
    }
    
    @Override
    public boolean sendSessionStateCommand(SessionStateControl.SessionStateCommandType type) {
        logger.i("sendSessionStateCommand", type);
        
        synchronized (mustLock) {
            // Without a device, no command is sent and the caller gets false.
            if (mustLock.antPlusMuscleOxygenDevice == null) return false;
            
            ANTMoxyCommandId commandId = ANTMoxyCommandId.fromSessionStateCommandType(type);
            
            // Sending under the lock keeps the device from being swapped between the null check
            // and this call.
            mustLock.antPlusMuscleOxygenDevice.sendCommand(commandId, TimeInstant.now());
        }

        // True means the command was handed to the device, not that the device confirmed it.
        return true;
    }
    

    public void setControlInterface(ANTDeviceMoxy antPlusMuscleOxygenDevice) {
        synchronized (mustLock) {
            // A later call replaces the device used for commands.
            mustLock.antPlusMuscleOxygenDevice = antPlusMuscleOxygenDevice;
        }
        
        // Called outside the lock, each time a device is set.
        registerCapability(Capability.CapabilityType.SessionStateControlPoint);
    }

    @Override
    public void processPacket(Packet packet) {
    }

    @Override
    public void clearListeners() {
    }

}
