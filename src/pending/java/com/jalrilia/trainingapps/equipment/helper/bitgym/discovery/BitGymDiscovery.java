/*
 * Offers the camera-based BitGym source without any radio scan: stop() at once reports a single
 * device, named by the front-camera string and carrying the current type. beginScan() does
 * nothing, and the supported equipment is the default NotificationPermission list.
 */
package com.jalrilia.trainingapps.equipment.helper.bitgym.discovery;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.equipment.helper.BitgymFoundDevice;
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.LabelStrings;
import unnamed.NotificationPermission;

public final class BitGymDiscovery extends EquipmentDiscovery {
    public BitGymDiscovery(FragmentActivity activity, DiscoveryListener2 equipmentDiscoveryListener) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
    }

    @Override
    public final void beginScan() {
    }

    @Override
    public final List<NotificationPermission> getSupportedEquipment() {
        return NotificationPermission.DEFAULT_LIST;
    }

    @Override
    public final void stop() {
        String string = this.activity.getString(LabelStrings.front_camera);
        Intrinsics.f(string, "activity.getString(R.string.front_camera)");
        // No address is recorded in foundAddresses, so each call reports the same camera device
        // again.
        this.listener.onDeviceFound(new BitgymFoundDevice(string, this.type));
    }
}
