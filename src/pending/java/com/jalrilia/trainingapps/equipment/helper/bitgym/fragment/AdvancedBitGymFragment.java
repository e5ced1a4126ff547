/*
 * Shows a selectable list with one row per entry in DeviceKind.items and reports the tapped
 * entry's deviceId to connectionListener. onCreateView inflates the layout, attaches the inner
 * adapter and click listener, calls onViewReady, then sizes the list to fit its rows. A tap stores
 * the row index in selectedPosition, which getView reads to set each row's radio button, and then
 * re-runs the resize so the rows are redrawn. The fields activity, connectionListener and
 * equipmentType are not declared here, so activity and connectionListener must be non-null before
 * onCreateView runs.
 */
package com.jalrilia.trainingapps.equipment.helper.bitgym.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalrilia.trainingapps.equipment.helper.fragment.AdvancedFragment;

import unnamed.AppDrawables;
import unnamed.AppStrings;
import unnamed.DeviceKind;
import unnamed.HelperIds;
import unnamed.HelperLayouts;
import unnamed.HelperStrings;

public class AdvancedBitGymFragment extends AdvancedFragment {
    public ListView equipmentTypeList;
    public EquipmentTypeAdapter adapter;

    /**
     * Minus one means no row has been chosen yet; while it stays minus one, getView leaves each
     * radio button as the layout or a recycled row left it.
     */
    public int selectedPosition = -1;

    // Sizes the list so that all rows are shown without scrolling.
    public final void resizeListToContent(){
        // Notifying first makes the ListView rebuild its rows with the current selectedPosition;
        // the local variable on the next line hides the field of the same name.
        adapter.notifyDataSetChanged();
        ListAdapter adapter = equipmentTypeList.getAdapter();
        int totalHeight = 0;

        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the recycled view builds a fresh row for each measurement, and
            // measure(0, 0) asks for an unspecified size in both directions, so each row reports
            // its natural height.
            View listItem = adapter.getView(i, null, equipmentTypeList);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = equipmentTypeList.getLayoutParams();
        // Dividers sit only between rows, so there is one fewer than the row count; for example,
        // four rows of 100 px with 2 px dividers give 400 + 2 × 3 = 406 px.
        params.height = totalHeight + (equipmentTypeList.getDividerHeight() * (adapter.getCount() - 1));
        equipmentTypeList.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        equipmentType = EquipmentType.BITGYM;
        View view = inflater.inflate(HelperLayouts.fragment_advanced_bitgym,
                container,
                false);

        equipmentTypeList = (ListView) view.findViewById(HelperIds.equipment_type_list);

        adapter = new EquipmentTypeAdapter(activity);

        equipmentTypeList.setAdapter(adapter);
        // Keeping child views unfocusable lets a tap on the row's radio button area reach the item
        // click listener instead of being taken by the button.
        equipmentTypeList.setItemsCanFocus(false);
        equipmentTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                selectedPosition = position;
                // Only the index equal to the tapped position matches, so exactly one deviceId,
                // that of DeviceKind.items[position], is reported, and a position outside the
                // array reports nothing.
                for (int i = 0; i < DeviceKind.items.length; i++) {
                    if (i == position) {
                        connectionListener.onEquipmentSelected(DeviceKind.items[i].deviceId);
                    }
                }

                resizeListToContent();
            }
        });

        // Called only after the adapter and click listener are attached, so the listener sees a
        // list that can already take selections.
        connectionListener.onViewReady();

        resizeListToContent();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Row i shows DeviceKind.items[i]; getItem and getItemId both return the index itself, since
     * rows are looked up by position rather than by an object.
     */
    public class EquipmentTypeAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public EquipmentTypeAdapter(Context context) {
            super();
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return DeviceKind.items.length;
        }
        @Override
        public Object getItem(int i) {
            return i;
        }
        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(final int position,
                            final View row,
                            final ViewGroup parent) {
            View convertView;
            // A recycled row is reused as is; otherwise the row is inflated with attachToRoot
            // false because the ListView adds it itself.
            if (null == row) {
                convertView = inflater.inflate(HelperLayouts.equipment_type_manual_selection_row,
                        parent,
                        false);
            } else {
                convertView = row;
            }

            // The loop only stops at the entry whose index equals position, so a position outside
            // the array returns the row without filling it.
            for (int i = 0; i < DeviceKind.items.length; i++) {
                if (i != position) {
                    continue;
                }

                TextView nameTextView = (TextView) convertView.findViewById(HelperIds.name);
                TextView uniqueIdTextView = (TextView) convertView.findViewById(HelperIds.uniqueId);
                ImageView networkTypeImageView = (ImageView) convertView.findViewById(HelperIds.networkType);

                // The label is chosen by machineType, and any kind without its own branch falls
                // through to equipmentTypeBike.
                nameTextView.setText(getString(
                        DeviceKind.items[i].machineType == DeviceKind.MachineKind.ERG
                                ? AppStrings.equipmentTypeRowingMachine

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.BIKE
                                ? AppStrings.equipmentTypeBike

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.STAIR_CLIMBER
                                ? AppStrings.equipmentTypeBike

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.ELLIPTICAL
                                ? AppStrings.equipmentTypeElliptical

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.TREADMILL
                                ? AppStrings.equipmentTypeTreadmill
                                : AppStrings.equipmentTypeBike));

                String bitgymText = "";
                // Device ids 31 to 34 each get a fixed BitGym name; any other id keeps the empty
                // text, which is still formatted into advanced_detection_with.
                switch (DeviceKind.items[i].deviceId) {
                    case 31:
                        bitgymText = "BitGym Bike";
                        break;
                    case 32:
                        bitgymText = "BitGym Elliptical";
                        break;
                    case 33:
                        bitgymText = "BitGym Treadmill";
                        break;
                    case 34:
                        bitgymText = "BitGym Rowing Machine";
                        break;
                }

                uniqueIdTextView.setText(getString(HelperStrings.advanced_detection_with, bitgymText));

                networkTypeImageView.setImageResource(
                        DeviceKind.items[i].machineType == DeviceKind.MachineKind.ERG
                                ? AppDrawables.equipment_rowing_machine

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.BIKE
                                ? AppDrawables.veloappartement

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.STAIR_CLIMBER
                                ? AppDrawables.veloappartement

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.ELLIPTICAL
                                ? AppDrawables.equipment_elliptical

                                : DeviceKind.items[i].machineType == DeviceKind.MachineKind.TREADMILL
                                ? AppDrawables.equipment_treadmill
                                : AppDrawables.veloappartement);

                // Once a selection exists, every row is set explicitly to checked or unchecked, so
                // a recycled row never keeps the check from its previous position.
                if (-1 != selectedPosition) {
                    RadioButton choiceRadioButton = (RadioButton) convertView.findViewById(HelperIds.choice);

                    if (selectedPosition == position) {
                        choiceRadioButton.setChecked(true);
                    } else {
                        choiceRadioButton.setChecked(false);
                    }
                }

                break;
            }

            return convertView;
        }
    }
}
