/*
 * Connects an ANT shifting device to the gear-selection capability. The custom PCC passes decoded
 * pages to the Parent callback, which turns shift-system status pages into a GearSelectionPacket
 * with front and rear gear status and passes it to processPacket. A derailleur whose gear is
 * unknown is reported as null, and a packet is sent only when at least one derailleur is known.
 * One GearSelectionHelper is built in the constructor and registered in init. requestAccess asks
 * the PCC for access and posts a SUCCESS result carrying the PCC's current state on the device
 * handler.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.GearSelection;
import com.ralrevio.connector.conn.characteristics.GearSelectionHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.profiles.ANTCustomPccShifting;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.shifting.GearSelectionPacket;
import com.ralrevio.connector.pages.antplus.shifting.ANTDataPageShifting;
import com.ralrevio.connector.pages.antplus.shifting.ANTDataPageShiftingSystemStatus;

public class ANTDeviceShifting extends ANTDeviceCustom {

    private final Logger logger;

    private final ANTCustomPccShifting mANTCustomPccShifting;

    /**
     * The PCC uses this callback for context and handler and to deliver decoded pages; raw packets
     * given to onPacket are ignored.
     */
    private final ANTCustomPccShifting.Parent mANTCustomPccShiftingParent = new ANTCustomPccShifting.Parent() {

        @Override
        public Context getContext() {
            return ANTDeviceShifting.this.getContext();
        }

        @Override
        public Handler getThread() {
            return ANTDeviceShifting.this.getThread();
        }

        @Override
        public void onANTDataPageShifting(ANTDataPageShifting anTDataPageShifting) {
            final ANTDataPageShifting.ANTDataPageShiftingType pageType = anTDataPageShifting.getPageType();
            // A SHIFT_SYSTEM_STATUS page is cast to the status subclass; UNKNOWN pages are logged
            // as errors, and other page types are ignored.
            switch (pageType) {

                case SHIFT_SYSTEM_STATUS:
                	onANTDataPageShiftingSystemStatus((ANTDataPageShiftingSystemStatus) anTDataPageShifting);
                	break;
                	
                case UNKNOWN:
                    logger.e("<< ANTCustomPccShifting onANTDataPageShifting", pageType);
                    break;

                default:
                    break;
              
            }
        }

        /**
         * @return GearStatus for the given derailleur, or null if current gear is unknown.
         */
        private GearSelection.GearStatus createGearStatus(ANTDataPageShiftingSystemStatus systemStatus, GearSelection.GearType gearType) {
            int gears = systemStatus.getTotalNumberOfGears(gearType);
            int currentGear = systemStatus.getCurrentGear(gearType);
            
            // A current gear of -1 or a total of 0 counts as unknown. For example, a rear reading
            // of gear 5 of 11 gives GearStatus(REAR, 5, 11), while a front with 0 gears gives
            // null.
            if (currentGear == -1 || gears == 0) {
                logger.i("createGearStatus current gear unknown/error");
                return null;
            } else {
			    return new GearSelection.GearStatus(gearType, currentGear, gears);
			}
            
        }
        
        private void onANTDataPageShiftingSystemStatus(ANTDataPageShiftingSystemStatus systemStatus) {
		
            final GearSelection.GearStatus front = createGearStatus(systemStatus, GearSelection.GearType.FRONT);
            final GearSelection.GearStatus rear  = createGearStatus(systemStatus, GearSelection.GearType.REAR);
           
            // For example, a bike reporting 0 front gears still sends a packet with front null and
            // rear set; only when both are null is a warning logged and no packet sent.
            if (front == null && rear == null) {
                logger.w("<< ANTCustomPccShifting onANTDataPageShiftingSystemStatus no gear status");
            } else {
                processPacket(new GearSelectionPacket(front, rear));
            }
        	
        }

        @Override
        public void onPacket(Packet packet) {
        }
    };

    private final GearSelectionHelper mGearSelectionHelper;
    
    public ANTDeviceShifting(Context context, ANTSensorConnectionParams sensorConnectionParams, BaseDevice.Observer observer) {
        super(context, sensorConnectionParams, observer);
        logger = new Logger("ANTDeviceShifting:" + sensorConnectionParams.getDeviceNumber());

        // The helper reports through the base class's observer and is registered in init after the
        // base init.
        mGearSelectionHelper = new GearSelectionHelper(getHelperObserver());

        // Unlike the muscle-oxygen PCC, this PCC also receives the context, along with the base
        // state receiver and the Parent callback.
        mANTCustomPccShifting = new ANTCustomPccShifting(context, sensorConnectionParams, mDeviceStateChangeReceiver, mANTCustomPccShiftingParent);
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public void init() {
        super.init();

        registerHelper(mGearSelectionHelper);
    }

    /**
     * Requests access to the device and then reports the current device
     * state as a successful access result on the device thread.
     *
     * @param context your current android context
     */
    @Override
    public void requestAccess(final Context context) {
        logger.i("requestAccess");
        mANTCustomPccShifting.requestAccess();
        logger.i(">> Thread onRequestAccessResult in requestAccess");
        // The outcome of the PCC's requestAccess is not checked; the posted runnable reports
        // SUCCESS with the state read when it runs.
        mThread.post(new Runnable() {
            @Override
            public void run() {
                logger.i("<< Thread onRequestAccessResult in requestAccess");
                onRequestAccessResult(mANTCustomPccShifting, RequestAccessResult.SUCCESS, mANTCustomPccShifting.getCurrentDeviceState());
            }
        });
    }

    @Override
    public String toString() {
        return "ANTDeviceShifting [" + getDeviceNumber() + "]";
    }
}
