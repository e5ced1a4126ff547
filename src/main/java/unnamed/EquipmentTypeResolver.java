/*
 * Stands in for equipment of an unknown type on a connection until the manager's type byte is
 * known. When onError runs and the manager state is not 1, it calls the superclass ready hook. If
 * the state is still not 1, it builds a treadmill, bike or elliptical object for the same device
 * name and manager, and sets up that object's features. It then passes the object to
 * resolverListener and unhooks itself from the manager. updateData does nothing here.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EquipmentTypeResolver extends BaseEquipment {
    /**
     * Must be set before onError for any handoff to happen. It is cleared after one handoff, so
     * later onError calls can never hand off again.
     */
    public EquipmentTypeResolverListener resolverListener = null;

    public EquipmentTypeResolver(String str) {
        super(str);
        this.mType = Equipment2.EquipmentType2.TYPE_NONE;
    }

    @Override
    public final void onError() {
        ConnectionManager connectionManager = this.manager;
        if (connectionManager.state != 1) {
            super.onEquipmentReadyToCommunicate();
            // State is re-read after the super call. State 1 ends handling at either check.
            if (connectionManager.state != 1) {
                byte b = connectionManager.type;
                String deviceName = this.deviceName;
                BaseEquipment equipment;
                int typeCode;
                // Type byte 2, 0 and 1 select treadmill, bike and elliptical. Any other value
                // leaves equipment null, so no handoff happens and the resolver stays in the
                // listeners queue.
                if (b == 2) {
                    Treadmill treadmill = new Treadmill(deviceName, connectionManager);
                    equipment = treadmill;
                    treadmill.setTreadmillMode();
                    typeCode = 9;
                } else if (b == 0) {
                    BikeSlopeEquipment bike = new BikeSlopeEquipment(deviceName, connectionManager);
                    equipment = bike;
                    bike.setupFeatures();
                    typeCode = 7;
                } else if (b == 1) {
                    EllipticalBikeDevice elliptical = new EllipticalBikeDevice(deviceName, connectionManager);
                    equipment = elliptical;
                    elliptical.setupEllipticalFeatures();
                    typeCode = 8;
                } else {
                    typeCode = 6;
                    equipment = null;
                }
                if (equipment != null && this.resolverListener != null) {
                    equipment.setIsConnected();
                    EquipmentTypeResolverListener listener = this.resolverListener;
                    AppLogger logChannel = AppLogger.logger;
                    logChannel.setTag("z0i");
                    logChannel.debug("onEquipmentGetType");
                    // The manager takes the new equipment, on the same connection, in place of the
                    // resolver; the type code is the new equipment's model id.
                    listener.onEquipmentGetType(equipment, typeCode);
                    // These run only after the listener has the new equipment. The resolver then
                    // drops its own listeners and its resolverListener, and leaves the manager's
                    // queue if the queue exists.
                    removeEquipmentListener();
                    this.resolverListener = null;
                    ConcurrentLinkedQueue queue = connectionManager.listeners;
                    if (queue != null) {
                        queue.remove(this);
                    }
                }
            }
        }
    }

    @Override
    public final void updateData() {
    }
}
