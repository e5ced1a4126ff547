/*
 * Base fragment for the advanced equipment screens. On attach it keeps the host activity and casts
 * it to OnDeviceConnectionListener, so subclasses can report connection results to it. A host that
 * does not implement that interface fails with a ClassCastException that names the host.
 */
package com.jalrilia.trainingapps.equipment.helper.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import unnamed.OnDeviceConnectionListener;

public class AdvancedFragment extends Fragment {
    public Activity activity = null;

    public enum EquipmentKind {
        NONE, FOOTPOD, ICONSOLE, BH, KETTLER, BITGYM, ENDEX, VALDAVIO
    }

    public OnDeviceConnectionListener listener;

    @Override
    public final void onAttach(Activity act) {
        super.onAttach(act);
        this.activity = act;
        try {
            listener = (OnDeviceConnectionListener) act;
        } catch (ClassCastException e) {
            throw new ClassCastException(act.toString() + " must implement OnDeviceConnectionListener");
        }
    }
}
