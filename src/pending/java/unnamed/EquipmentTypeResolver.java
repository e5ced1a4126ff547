package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EquipmentTypeResolver extends ReconnectingEquipment {
    public DeviceManager2.Listener listener = null;

    public EquipmentTypeResolver(String str) {
        super(str);
        this.mType = Equipment2.EquipmentType2.TYPE_NONE;
    }

    @Override
    public final void onError() {
        ConnectionManager connectionManager = this.manager;
        if (connectionManager.status != 1) {
            super.onEquipmentReadyToCommunicate();
            // Status is re-read after the super call. Status 1 ends handling at either check.
            if (connectionManager.status != 1) {
                byte b = connectionManager.type;
                String deviceName = this.deviceName;
                ReconnectingEquipment equipment;
                int typeCode;
                // Type byte 2 gives a treadmill (code 9), 0 a bike (7) and 1 an elliptical (8).
                // Any other byte creates no equipment.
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
                // Without a listener nothing is replaced, even when the type was recognized.
                if (equipment != null && this.listener != null) {
                    equipment.setIsConnected();
                    DeviceManager2.Listener listener = this.listener;
                    Logger3.LogChannel logChannel = Logger3.logger;
                    logChannel.tag("z0i");
                    logChannel.debug("onEquipmentGetType");
                    DeviceManager2 deviceManager = listener.this$0;
                    EquipmentInfo info = deviceManager.equipmentInfo;
                    // The type code is published before the manager switches to the new equipment.
                    info.typeCode = typeCode;
                    deviceManager.infoListener.onInfoChanged(info);
                    logChannel.tag("z0i");
                    logChannel.debug("onEquipmentGetType recreate the object");
                    deviceManager.equipment = equipment;
                    EquipmentInfo currentInfo = deviceManager.equipmentInfo;
                    equipment.setEquipmentListener(new EquipmentEventForwarder(deviceManager, currentInfo, equipment));
                    ((ReconnectingEquipment) deviceManager.equipment).start();
                    Equipment2 typeResolver = deviceManager.typeResolver;
                    if (typeResolver != null) {
                        typeResolver.removeEquipmentListener();
                        EquipmentTypeResolver resolver = deviceManager.typeResolver;
                        resolver.listener = null;
                        ConcurrentLinkedQueue queue = resolver.manager.equipmentQueue;
                        // When the queue is null, removal is skipped.
                        if (queue != null) {
                            queue.remove(resolver);
                        }
                        deviceManager.typeResolver = null;
                    }
                }
            }
        }
    }

    @Override
    public final void updateData() {
    }
}
