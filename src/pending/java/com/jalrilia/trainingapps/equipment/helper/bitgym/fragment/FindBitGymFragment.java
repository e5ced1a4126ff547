/*
 * Offers one button that, on its first tap, builds a FoundDevice for the front camera with the
 * BITGYM network type and hands it to the host activity through DependencyListener.onDeviceFound.
 * The deviceAdded flag makes later taps do nothing, so each fragment instance reports the device
 * at most once. The host activity must implement DependencyListener, or the cast in the click
 * handler throws.
 */
package com.jalrilia.trainingapps.equipment.helper.bitgym.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrilia.trainingapps.equipment.helper.FoundDevice;

import unnamed.DependencyListener;
import unnamed.DeviceKind;
import unnamed.HelperIds;
import unnamed.HelperLayouts;
import unnamed.HelperStrings;

public class FindBitGymFragment extends Fragment {
    public LinearLayout discoveryButton;
    public TextView discoveryDescription;

    public boolean deviceAdded;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(HelperLayouts.fragment_find_bitgym, container, false);

        discoveryButton = rootView.findViewById(HelperIds.discovery_button);
        discoveryDescription = rootView.findViewById(HelperIds.tvDiscoveryDescription);

        discoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!deviceAdded) {
                    // The connection string and unique id are left empty; only the name, network
                    // type and equipment id carry values.
                    FoundDevice foundDevice = new FoundDevice();
                    foundDevice.mConnectionString = "";
                    foundDevice.mName = getString(HelperStrings.front_camera);
                    foundDevice.mNetworkType = DeviceKind.NetworkType.BITGYM;
                    foundDevice.mJalriliaEquipmentId = 31;
                    foundDevice.mUniqueId = "";

                    ((DependencyListener) getActivity()).onDeviceFound(foundDevice);
                    // Set after the callback returns, so if onDeviceFound throws, the flag stays
                    // false and the next tap tries again.
                    deviceAdded = true;
                }
            }
        });

        return rootView;
    }
}
