/*
 * Lets the user pick a Kettler model from a list while a connection to the equipment opens in the
 * background. onCreateView reads the connectionParameters argument, fills a list from
 * KettlerModels.Model, sizes the list to its full height and opens a new KettlerConnection with
 * reconnect turned off; onDetach shuts it down. The click handler and row drawing share
 * selectedIndex: a click stores the position and re-measures the list, and that redraws the rows
 * with the chosen radio button checked. Connection success and failure, and each click that
 * matches a model, go to the host through the inherited listener.
 */
package com.jalrilia.trainingapps.equipment.helper.kettler.fragment;

import com.jalrilia.training.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalrilia.trainingapps.equipment.helper.fragment.AdvancedFragment;

import unnamed.ConnectionSource;
import unnamed.EquipmentData;
import unnamed.EquipmentListener;
import unnamed.EquipmentStrings;
import unnamed.KettlerConnection;
import unnamed.KettlerModels;

public class AdvancedKettlerFragment extends AdvancedFragment {
    public String connectionParameters;
    public KettlerConnection connection = null;
    public ListView listView;
    public KettlerTypeAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * While this stays -1, no row's radio button is changed by getView.
     */
    public int selectedIndex = -1;
    /**
     * Only success and failure are forwarded to the host; the remaining callbacks do nothing. Both
     * use listener, which is set in onAttach, and connection, which holds this listener once it is
     * registered.
     */
    public EquipmentListener connectionListener = new EquipmentListener() {
        @Override
        public void onPaused() {
        }

        @Override
        public void onStatusChanged(ConnectionSource.Status status, float value) {
        }

        @Override
        public void onConnectionFailed() {
            // The link is closed first, and only then is the host told that the connection failed.
            connection.disconnect();
            listener.onDeviceConnectionFailed();
        }

        @Override
        public void onResumed() {
        }

        @Override
        public void onReconnecting() {
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onConnecting() {
        }

        @Override
        public void onDeviceInfo(String address, String name) {
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onConnected() {
            listener.onDeviceConnected();
        }

        @Override
        public void onDataReceived(EquipmentData equipmentData) {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onStopped() {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_advanced_kettler, container, false);

        // With no arguments bundle, getArguments() returns null and this call throws. If the key
        // is absent, null parameters go to the new connection.
        connectionParameters = getArguments().getString("connectionParameters", null);
        listView = (ListView) rootView.findViewById(R.id.equipment_type_list);
        adapter = new KettlerTypeAdapter(activity);
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        // Called after setAdapter, because the measurement reads rows back through the list's
        // adapter.
        resizeListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is compared with each model's index field, and the host is
                // notified for every match. The position is stored even when no model matches.
                final KettlerModels.Model[] values = KettlerModels.Model.values();
                selectedIndex = position;
                for (KettlerModels.Model item : values) {
                    if (item.index == position) {
                        listener.onEquipmentTypeSelected();
                    }
                }
                // The refresh inside resizeListView redraws every row, so the radio buttons follow
                // the new selection.
                resizeListView();
            }
        });

        // Each new view opens its own connection. Any earlier one is first stopped by halting its
        // poller, clearing the started flag and disconnecting, in the same order onDetach uses.
        if (connection != null) {
            connection.poller.stop();
            connection.mIsStarted = false;
            connection.disconnect();
        }
        connection = new KettlerConnection(connectionParameters);
        // The listener and the reconnect setting are applied before connect(), so they cover the
        // first events.
        connection.setEquipmentListener(connectionListener);
        connection.setTryReconnect(false);
        connection.connect();

        return rootView;
    }

    /**
     * Sets the list height to the sum of the row heights plus one divider between each pair of
     * rows. For example, 4 rows of 100 px and 1 px dividers give 400 + 1 × 3 = 403. Rows are built
     * with no convertView and measured unconstrained (0, 0).
     */
    public void resizeListView() {
        adapter.notifyDataSetChanged();
        Adapter listAdapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        par.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(par);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check lets the fragment detach safely even if no view, and so no connection,
        // was ever created.
        if (connection != null) {
            connection.poller.stop();
            connection.mIsStarted = false;
            connection.disconnect();
        }
    }

    /**
     * Provides one row for each Model value, with the position itself as both item and id. getView
     * matches a row to the model whose index equals its position.
     */
    public final class KettlerTypeAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public KettlerTypeAdapter(Activity activity) {
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            final KettlerModels.Model[] values = KettlerModels.Model.values();
            return values.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // A recycled row is kept when one is passed in; otherwise a new one is inflated.
            if (view == null) {
                view = inflater.inflate(R.layout.equipment_type_manual_selection_row, parent, false);
            }

            final KettlerModels.Model[] values = KettlerModels.Model.values();
            for (KettlerModels.Model item : values) {
                if (item.index == position) {
                    TextView nameView = (TextView) view.findViewById(R.id.name);
                    // Label by the ordinal of the equipment type
                    switch (item.equipmentType.ordinal()) {
                        // Ordinals 1, 3, 4 and 5 give the bike, elliptical, rowing machine and
                        // treadmill labels. Any other ordinal leaves the name text as it is.
                        case 1:
                            nameView.setText(getString(EquipmentStrings.equipmentTypeBike));
                            break;
                        case 3:
                            nameView.setText(getString(EquipmentStrings.equipmentTypeElliptical));
                            break;
                        case 4:
                            nameView.setText(getString(EquipmentStrings.equipmentTypeRowingMachine));
                            break;
                        case 5:
                            nameView.setText(getString(EquipmentStrings.equipmentTypeTreadmill));
                            break;
                        default:
                            break;
                    }
                    ((TextView) view.findViewById(R.id.uniqueId)).setText(getString(EquipmentStrings.advanced_detection_with, item.code));
                    ((ImageView) view.findViewById(R.id.networkType)).setImageResource(item.icon);

                    if (selectedIndex != -1) {
                        RadioButton radio = (RadioButton) view.findViewById(R.id.choice);
                        if (selectedIndex == position) {
                            radio.setChecked(true);
                        } else {
                            radio.setChecked(false);
                        }
                    }
                    // Only the first model with a matching index fills the row.
                    break;
                }
            }
            return view;
        }
    }
}
