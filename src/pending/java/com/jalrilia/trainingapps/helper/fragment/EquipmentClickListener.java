/*
 * Handles a click on the equipment card of VideoDetails2Fragment. The int action picks what
 * happens, and target must be that fragment. Actions 0 and 1 navigate to the my-equipment screen.
 * Action 2 starts ManageEquipmentActivity.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Intent;
import android.view.View;

import com.jalrilia.trainingapps.helper.ManageEquipmentActivity;

import unnamed.NavigationUtils;

public final class EquipmentClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * updateEquipmentCard passes action 0 when primary equipment exists, 1 when profiles exist
     * without it, and 2 when no profile is stored.
     */
    public EquipmentClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int which = action;
        // Any action other than 0, 1 or 2 ends in throw null, which raises a NullPointerException.
        // A target that is not a VideoDetails2Fragment fails its cast with ClassCastException.
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    throw null;
                }
                // The activity check skips the launch while the fragment is detached, because
                // requireContext would throw then.
                if (((VideoDetails2Fragment) target).getActivity() != null) {
                    ((VideoDetails2Fragment) target)
                            .startActivity(new Intent(((VideoDetails2Fragment) target).requireContext(),
                            ManageEquipmentActivity.class));
                }
                return;
            }
            NavigationUtils.findNavController((VideoDetails2Fragment) target).navigate(R.id.action_videoDetails2Fragment_to_myEquipmentFragment4, null);
            return;
        }
        NavigationUtils.findNavController((VideoDetails2Fragment) target).navigate(R.id.action_videoDetails2Fragment_to_myEquipmentFragment4, null);
    }
}
