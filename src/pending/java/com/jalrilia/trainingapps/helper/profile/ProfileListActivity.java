/*
 * Shows the stored training profiles in a list, highlights the one whose id arrived in the
 * "ProfileId" extra, and lets the user add, manage or delete profiles. When opened, it checks the
 * selected profile's equipment and asks for Bluetooth, location or camera access as that equipment
 * needs. Results from the configurator and the other screens it starts arrive in onActivityResult,
 * keyed by request code. Most of those cases save the chosen profile id as "currentProfileId" in
 * the default shared preferences, reload the list and finish with a result for the caller. The
 * profiles field is shared with the inner adapter, which reads it on every bind.
 */
package com.jalrilia.trainingapps.helper.profile;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.trainingapps.helper.profile.configurator.ProfileConfiguratorTypeActivity;

import java.util.List;

import unnamed.AddProfileClickListener;
import unnamed.DeleteProfileClickListener;
import unnamed.ItemClickListener;
import unnamed.ManageProfileClickListener;
import unnamed.EquipmentEntity;
import unnamed.EquipmentDao;
import unnamed.EquipmentDaoImpl;
import unnamed.ProfileEntity;
import unnamed.ProfileDao;
import unnamed.PermissionHelper;
import unnamed.ProfileDaoImpl;
import unnamed.ColorResources;
import unnamed.BikeTypes;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MenuResources;

public class ProfileListActivity extends AppCompatActivity {

    /**
     * Replaced on each reload; the adapter reads this field directly, so a new list shows after
     * notifyDataSetChanged without the adapter being rebuilt.
     */
    private List<ProfileEntity> profiles;
    private ProfileListActivityAdapter adapter;
    private ListView listView;
    private LinearLayout llAddProfile;
    private LinearLayout empty;
    /**
     * Id of the highlighted profile; stays -1 unless the launching intent or a configurator result
     * supplies one.
     */
    private long profileId = -1L;
    private ProfileDao profileDao;
    private EquipmentDao profileItemDao;
    private PermissionHelper permissionHelper;
    /**
     * Built when the activity object is constructed, so it already exists when onCreate attaches
     * it to the list.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each handled request code uses its own branch; codes not listed here are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // Only result code 1 counts as success. For example, an extra ProfileId of 7 is
                // saved as currentProfileId, and the caller then receives ProfileId 7 and
                // EquipmentId (or -1 if the extra is absent) with result 1.
                if (resultCode == 1) {
                    profileId = data.getLongExtra("ProfileId", -1);
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("currentProfileId", profileId);
                    editor.apply();
                    refreshProfiles();
                    int equipmentId = data.getIntExtra("EquipmentId", -1);
                    Intent intent = new Intent();
                    intent.putExtra("ProfileId", profileId);
                    intent.putExtra("EquipmentId", equipmentId);
                    setResult(1, intent);
                    finish();
                }
                break;
            case 12:
                if (resultCode == 1) {
                    // With exactly one profile left, that profile becomes the current one; with
                    // more than one, currentProfileId keeps its stored value.
                    if (profiles.size() == 1) {
                        profileId = ((ProfileEntity) profiles.get(0)).id;
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("currentProfileId", profileId);
                        editor.apply();
                    }
                    refreshProfiles();
                    setResult(1);
                    finish();
                }
                break;
            // After the Bluetooth enable request, ask for the location permissions it needs.
            case 3:
                if (permissionHelper != null && !permissionHelper.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                    permissionHelper.requestPermission("android.permission.ACCESS_COARSE_LOCATION");
                    permissionHelper.requestPermission("android.permission.ACCESS_FINE_LOCATION");
                    permissionHelper.requestPendingPermissions();
                }
                break;
            // Reloads the list whatever the result code, so edits made in the started screen
            // become visible.
            case 11:
                refreshProfiles();
                break;
            case 13:
                if (resultCode == 1) {
                    // Same as request code 12, except that the activity finishes without setting a
                    // result for its caller.
                    if (profiles.size() == 1) {
                        profileId = ((ProfileEntity) profiles.get(0)).id;
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("currentProfileId", profileId);
                        editor.apply();
                    }
                    refreshProfiles();
                    finish();
                }
                break;
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views must be bound before refreshProfiles runs further down, because it toggles
        // listView and empty.
        setContentView(LayoutResources.activity_profile_list);
        setSupportActionBar((Toolbar) findViewById(IdResources.toolbar));
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("ProfileId")) {
            profileId = extras.getLong("ProfileId");
        }

        permissionHelper = new PermissionHelper(this);

        profileDao = JalriliaDatabase.getInstance(this).profileDao();
        // Loaded before the adapter is created, since the adapter's getCount reads this list
        // straight away.
        profiles = ((ProfileDaoImpl) profileDao).getAll();

        profileItemDao = JalriliaDatabase.getInstance(this).equipmentDao();

        adapter = new ProfileListActivityAdapter(this);

        listView = (ListView) findViewById(IdResources.list);
        listView.setAdapter(adapter);
        empty = (LinearLayout) findViewById(IdResources.empty);
        listView.setOnItemClickListener(itemClickListener);

        // For the selected profile, make sure Bluetooth and the permissions its equipment needs are available
        for (final ProfileEntity profile : profiles) {
            if (profile.id == this.profileId) {
                boolean needsBluetooth = false;
                boolean needsCamera = false;
                // Because of the else-if, an equipment type that needs Bluetooth is never also
                // checked for the camera. A profile with one Bluetooth item and one camera item
                // still sets both flags, one per item.
                for (final EquipmentEntity profileItem : ((EquipmentDaoImpl) profileItemDao).getByProfileId(profileId)) {
                    if (BikeTypes.needsBluetooth(profileItem.type)) {
                        needsBluetooth = true;
                    } else if (BikeTypes.needsCamera(profileItem.type)) {
                        needsCamera = true;
                    }
                }
                if (needsBluetooth) {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // With no default adapter, the enable request is skipped and only the location
                    // check below runs.
                    if (adapter != null) {
                        if (!adapter.isEnabled()) {
                            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 3);
                            // Leaving the loop here skips the permission checks, which run once
                            // the enable request returns with code 3; the rest of onCreate runs.
                            break;
                        }
                    }
                    if (permissionHelper != null) {
                        // Fine location is requested together with coarse, but only the coarse
                        // permission is tested.
                        if (!permissionHelper.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                            permissionHelper.requestPermission("android.permission.ACCESS_COARSE_LOCATION");
                            permissionHelper.requestPermission("android.permission.ACCESS_FINE_LOCATION");
                        }
                    }
                }
                if (needsCamera) {
                    if (permissionHelper != null) {
                        if (!permissionHelper.hasPermission("android.permission.CAMERA")) {
                            permissionHelper.requestPermission("android.permission.CAMERA");
                        }
                    }
                }
                // Like the Bluetooth request above, this leaves the loop and the rest of onCreate runs.
                if (permissionHelper != null && permissionHelper.getPendingCount() > 0) {
                    permissionHelper.requestPendingPermissions();
                    break;
                }
            }
        }

        llAddProfile = (LinearLayout) findViewById(IdResources.llAddProfile);
        llAddProfile.setOnClickListener(new AddProfileClickListener(this));

        refreshProfiles();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Jumps straight into the configurator with request code 10, the same path as the create
        // menu item, so a saved profile ends this screen through the first case of
        // onActivityResult.
        if (extras != null && extras.getBoolean("profileListSkipToAdd")) {
            startActivityForResult(new Intent(this, ProfileConfiguratorTypeActivity.class), 10);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.profile_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The create item uses request code 10, so its result is handled like the skip-to-add path
        // in onCreate.
        if (item.getItemId() == IdResources.profileCreate) {
            startActivityForResult(new Intent(this, ProfileConfiguratorTypeActivity.class), 10);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        super.onPause();
        // Passes the pause and resume lifecycle events to the Adjust SDK.
        Adjust.onPause();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results get no handling beyond the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    /**
     * Reloads all profiles from the DAO and switches between the list and the empty view. When the
     * database returns no rows, the list is hidden and the empty layout is shown.
     */
    private void refreshProfiles() {
        profiles.clear();
        profiles = ((ProfileDaoImpl) profileDao).getAll();
        adapter.notifyDataSetChanged();
        if (profiles.size() == 0) {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            return;
        }
        empty.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }


    /**
     * Binds one row per entry in the activity's profiles list. Item and id are both the row
     * position.
     */
    public class ProfileListActivityAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public ProfileListActivityAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return profiles.size();
        }

        public Object getItem(int i) {
            return i;
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Rows are reused, so every style and listener below is set each time; otherwise a
                // recycled row would keep the previous profile's bold text, colours or click
                // targets.
                view = inflater.inflate(LayoutResources.profile_list_activity_row, viewGroup, false);
            }
            TextView tvName = (TextView) view.findViewById(IdResources.name);
            ProfileEntity profile = (ProfileEntity) profiles.get(position);
            tvName.setText(profile.name);
            // The row whose profile id matches the activity's profileId gets the selected colours
            // and bold text; every other row is reset to the normal style.
            if (profile.id == profileId) {
                tvName.setTypeface(null, Typeface.BOLD);
                view.setBackgroundColor(ProfileListActivity.this.getResources().getColor(ColorResources.profileListSelectedBackground));
                tvName.setTextColor(ProfileListActivity.this.getResources().getColor(ColorResources.profileListSelectedText));
            } else {
                tvName.setTypeface(null, Typeface.NORMAL);
                view.setBackgroundColor(ProfileListActivity.this.getResources().getColor(ColorResources.profileListOtherBackground));
                tvName.setTextColor(ProfileListActivity.this.getResources().getColor(ColorResources.profileListOtherText));
            }

            ImageView manage = (ImageView) view.findViewById(IdResources.ivManageProfile);
            // New listeners bound to this row's profile are created on every bind; each receives
            // the adapter, not the activity.
            manage.setOnClickListener(new ManageProfileClickListener(this, profile));

            ImageView delete = (ImageView) view.findViewById(IdResources.ivDeleteProfile);
            delete.setOnClickListener(new DeleteProfileClickListener(this, profile));

            return view;
        }
    }
}
