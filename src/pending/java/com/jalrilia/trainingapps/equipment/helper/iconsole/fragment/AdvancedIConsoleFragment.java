/*
 * Lets the user pick an iConsole model from a list while a connection to the equipment opens in
 * the background. onCreateView reads the connectionParameters argument, fills a list from
 * IConsoleModels.Model, sizes the list to its full height and opens a new IConsoleConnection with
 * reconnect turned off; onDetach shuts it down. The click handler and row drawing share
 * selectedIndex: a click stores the position and re-measures the list, and that redraws the rows
 * with the matching radio button checked. Results go to the host through the inherited listener.
 */
package com.jalrilia.trainingapps.equipment.helper.iconsole.fragment;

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
import unnamed.IConsoleConnection;
import unnamed.IConsoleModels;

public class AdvancedIConsoleFragment extends AdvancedFragment {
    public String connectionParameters;
    public IConsoleConnection connection = null;
    public ListView listView;
    public IConsoleTypeAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * -1 means nothing has been chosen yet. In that case getView leaves the radio buttons as the
     * inflated or recycled row has them.
     */
    public int selectedIndex = -1;
    /**
     * Only connection success and failure are acted on; every other callback is ignored. Both
     * handlers need listener, which onAttach sets, and connection, which is assigned before this
     * listener is registered.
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
            // The failed connection is closed before the host learns of the failure.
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
        final View rootView = inflater.inflate(R.layout.fragment_advanced_iconsole, container, false);

        // getArguments() is null for a fragment created without arguments, and this line would
        // then throw. A missing key leaves the parameters null, and null is passed on to the
        // connection as is.
        connectionParameters = getArguments().getString("connectionParameters", null);
        listView = (ListView) rootView.findViewById(R.id.equipment_type_list);
        adapter = new IConsoleTypeAdapter(activity);
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        // Sizing has to follow setAdapter, because resizeListView measures rows through
        // listView.getAdapter().
        resizeListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Models are matched by their index field, not by enum order. The host is told
                // once for each model whose index equals the clicked position. A position with no
                // matching model still becomes selectedIndex.
                final IConsoleModels.Model[] values = IConsoleModels.Model.values();
                selectedIndex = position;
                for (IConsoleModels.Model item : values) {
                    if (item.index == position) {
                        listener.onEquipmentTypeSelected();
                    }
                }
                // Re-measuring also calls notifyDataSetChanged, which redraws the rows so the
                // radio buttons show the new choice.
                resizeListView();
            }
        });

        // A new connection is opened every time the view is created, after any previous one is
        // stopped and closed; onDetach stops and closes the last one.
        if (connection != null) {
            connection.readerThread.running = false;
            connection.mIsStarted = false;
            connection.disconnect();
        }
        connection = new IConsoleConnection(connectionParameters);
        // The listener and the no-reconnect setting are applied before connect(), so they are in
        // place for the first callbacks.
        connection.setEquipmentListener(connectionListener);
        connection.setTryReconnect(false);
        connection.connect();

        return rootView;
    }

    /**
     * Fixes the list height to the measured height of all rows plus the dividers between them. For
     * example, 3 rows of 120 px with 2 px dividers give 360 + 2 × 2 = 364. Each row is built fresh
     * (null convertView) and measured with unspecified specs (0, 0), so the list never needs to
     * scroll.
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
        // There is no null check here, so this relies on onCreateView having created a connection.
        connection.readerThread.running = false;
        connection.mIsStarted = false;
        connection.disconnect();
    }

    /**
     * Shows one row per Model value. getItem and getItemId both return the position itself, and
     * getView looks up the model whose index equals that position.
     */
    public final class IConsoleTypeAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public IConsoleTypeAdapter(Activity activity) {
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            final IConsoleModels.Model[] values = IConsoleModels.Model.values();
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

            // A recycled row is reused when one is given; otherwise a new row is inflated.
            if (view == null) {
                view = inflater.inflate(R.layout.equipment_type_manual_selection_row, parent, false);
            }

            final IConsoleModels.Model[] values = IConsoleModels.Model.values();
            for (IConsoleModels.Model item : values) {
                if (item.index == position) {
                    TextView nameView = (TextView) view.findViewById(R.id.name);
                    // Label by the ordinal of the equipment type
                    switch (item.equipmentType.ordinal()) {
                        // Ordinals 1, 3 and 5 give the bike, elliptical and treadmill labels. Any
                        // other ordinal leaves the name text as the row already has it.
                        case 1:
                            nameView.setText(getString(EquipmentStrings.equipmentTypeBike));
                            break;
                        case 3:
                            nameView.setText(getString(EquipmentStrings.equipmentTypeElliptical));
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
                    // The search stops at the first model whose index matches, so only one model
                    // is shown for each position.
                    break;
                }
            }
            return view;
        }
    }
}
