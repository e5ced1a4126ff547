/*
 * Lets the user view and edit one training profile and the sensors paired with it, loading both
 * from the app database by the "ProfileId" extra. onCreate splits the profile's equipment into one
 * primary item and the rest, then shows or hides the wheel circumference, bike type, simulation
 * engine, bike weight and stride effort sections depending on the primary item's category and on
 * AppConfig flags. A fixed three-row list shows the heart rate, cadence and power slots, filled
 * from the profile's additional equipment. Edits live only in the views and fields until onPause,
 * which copies whatever sections were set up back into the profile and writes it with the profile
 * DAO. Save, Up and a returning calibration activity all end the screen with result code 5, so the
 * write in onPause is what persists changes.
 */
package com.jalrilia.trainingapps.helper.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.jalrilia.api.helper.db.JalriliaDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddSensorClickListener;
import unnamed.AppConfig;
import unnamed.BikeTypes;
import unnamed.BikeTypes.BikeTypeInfo;
import unnamed.BikeTypes.EquipmentCategory;
import unnamed.BikeTypes.EquipmentType;
import unnamed.ColorResources;
import unnamed.DeleteSensorClickListener;
import unnamed.DrawableResources;
import unnamed.EquipmentDao;
import unnamed.EquipmentDaoImpl;
import unnamed.EquipmentEntity;
import unnamed.HelpDialogCloseListener;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MenuResources;
import unnamed.ProfileDao;
import unnamed.ProfileDaoImpl;
import unnamed.ProfileEntity;
import unnamed.SaveClickListener;
import unnamed.SimulationEngineCheckedListener;
import unnamed.StrideEffortSeekBarListener;
import unnamed.UnitFormatter;
import unnamed.WheelCircumference;
import unnamed.WheelCircumferenceRepository;
import unnamed.WheelCircumferenceSelectedListener;
import com.jalrilia.training.R;

public class ProfileDetailsActivity extends AppCompatActivity {
    private final static String TAG = ProfileDetailsActivity.class.getSimpleName();
    /**
     * Shared configuration singleton; its feature and hideBikeSettings flags decide which optional
     * sections onCreate shows.
     */
    public AppConfig settings = AppConfig.getInstance();
    public EquipmentDao equipmentDao;
    public ProfileDao profileDao;
    /**
     * Stays -1 until onCreate reads the "ProfileId" extra; the default-profile preference is only
     * written when the value is above 0.
     */
    public long profileId = -1;
    /**
     * Equipment flagged primary for this profile; stays null when none is flagged, and every later
     * section check depends on it being set.
     */
    public EquipmentEntity primarySensor;
    public List<EquipmentEntity> otherSensors;

    public ProfileEntity profile;
    public TextView manufacturerView;
    public TextView modelView;
    public EditText profileNameEdit;

    public LinearLayout wheelCircumferenceLayout;
    public TextView wheelCircumferenceView;
    public Spinner wheelCircumferenceSpinner;
    public WheelCircumferenceRepository wheelCircumferenceRepository;
    public List<WheelCircumference> wheelCircumferences;
    public WheelCircumferenceAdapter wheelCircumferenceAdapter;

    public BikeTypeAdapter bikeTypeAdapter;
    public LinearLayout bikeTypeLayout;
    public Spinner bikeTypeSpinner;
    public LinearLayout bikeWeightLayout;
    public TextView bikeWeightView;

    public LinearLayout simulationEngineLayout;
    public Switch simulationEngineSwitch;

    public LinearLayout strideEffortLayout;
    public SeekBar strideEffortSeekBar;
    /**
     * Stride effort value that onPause saves; 21 is only used until onCreate copies the profile's
     * own value into it.
     */
    public int strideEffortCoefficient = 21;
    public TextView strideEffortValueView;
    public Button saveButton;

    /**
     * Set in onCreate from the primary item's category and read in onCreateOptionsMenu to reveal
     * the calibration menu item.
     */
    public boolean calibrationAvailable;
    public MenuItem calibrationMenuItem;

    public SensorListAdapter sensorAdapter;
    /**
     * After populateSensorRows it always holds exactly three rows, in the order heart rate,
     * cadence, power.
     */
    public List<SensorRow> sensorRows = new ArrayList<>();

    /**
     * One slot of the sensor list; an empty name means no equipment fills the slot, so the row
     * shows its default placeholder text.
     */
    public class SensorRow
    {
        public long sensorId;
        public String defaultName;
        public String name;
        public boolean deletable;
        public int sensorType;
        public String uniqueId;

        public SensorRow(String defaultName, int sensorType) {
            // -1 and empty strings mark an unfilled slot until update copies an equipment row into
            // it.
            this.sensorId = -1;
            this.defaultName = defaultName;
            this.name = "";
            this.deletable = false;
            this.sensorType = sensorType;
            this.uniqueId = "";
        }

        /**
         * Called when matching equipment is found; populateSensorRows always passes true for
         * deletable, which makes the delete control appear.
         */
        public void update(long sensorId, String name, boolean deletable, int sensorType, String uniqueId) {
            this.sensorId = sensorId;
            this.name = name;
            this.deletable = deletable;
            this.sensorType = sensorType;
            this.uniqueId = uniqueId;
        }

        /**
         * Types 1, 3, 12 and 13 count as cadence; populateSensorRows only stores 3 or 12 here, but
         * the wider check covers rows built elsewhere.
         */
        public boolean isCadenceSensor() {
            if (sensorType == 3 ||
                    sensorType == 1 ||
                    sensorType == 12 ||
                    sensorType == 13){
                return true;
            }
            else{
                return false;
            }
        }
    }

    /**
     * Backs the three-slot sensor ListView; it reads the activity's sensorRows on every call, so
     * changing that list and calling notifyDataSetChanged is enough to refresh it.
     */
    public class SensorListAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public SensorListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // Reads through the static accessor, so the count follows sensorRows as
            // populateSensorRows rebuilds it.
            return getSensorRows(ProfileDetailsActivity.this).size();
        }

        public Object getItem(int position) {
            // Returns the position itself rather than the row; callers needing data go to
            // sensorRows.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int indexView, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(LayoutResources.profile_details_additional_sensor_row, parent, false);
            }

            // A recycled row view is reused, so every visible field below is set again rather than
            // trusted from its last use.
            SensorRow sensorRow = (SensorRow) getSensorRows(ProfileDetailsActivity.this).get(indexView);

            TextView defaultNameView = view.findViewById(IdResources.defaultName);
            ImageView sensorIcon = view.findViewById(IdResources.sensorIcon);
            LinearLayout nameLayout = view.findViewById(IdResources.nameLayout);

            defaultNameView.setText(sensorRow.defaultName);

            // A filled slot shows the sensor name plus a type label and white icon; an empty slot
            // shows the default text and a grey icon.
            if (!sensorRow.name.equals("")) {
                defaultNameView.setVisibility(View.GONE);
                nameLayout.setVisibility(View.VISIBLE);
                TextView nameView = view.findViewById(IdResources.name);

                nameView.setText(sensorRow.name);

                // Types 2 and 25 take the heart rate label and icon; any type matching none of the
                // three groups leaves the label empty and the icon as the view already had it.
                boolean isHRSensor = sensorRow.sensorType == 2 ||
                        sensorRow.sensorType == 25;

                String deviceType = "";
                if (isHRSensor) {
                    deviceType = getResources().getString(R.string.profile_sensor_heart_rate) + " ";
                    sensorIcon.setImageResource(DrawableResources.ic_heartrate_white);
                } else if (sensorRow.isCadenceSensor()) {
                    deviceType = getResources().getString(R.string.profile_sensor_cadence) + " ";
                    sensorIcon.setImageResource(DrawableResources.ic_cadence_white);
                } else {
                    boolean hasPowerSensor = false;

                    if (sensorRow.sensorType == 14 ||
                            sensorRow.sensorType == 15) {
                        hasPowerSensor = true;
                    }

                    if (hasPowerSensor) {
                        deviceType = getResources().getString(R.string.profile_sensor_power) + " ";
                        sensorIcon.setImageResource(DrawableResources.ic_power_white);
                    }
                }

                TextView uniqueIdView = view.findViewById(IdResources.uniqueId);
                // The second line joins the type label and the device's unique id, for example a
                // power slot with id "A1" shows the power label, a space, then "A1".
                uniqueIdView.setText(deviceType + sensorRow.uniqueId);
            } else {
                defaultNameView.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.GONE);

                boolean isHRSensor = sensorRow.sensorType == 2 ||
                        sensorRow.sensorType == 25;

                if (isHRSensor) {
                    sensorIcon.setImageResource(DrawableResources.ic_heartrate_grey);
                } else if (sensorRow.isCadenceSensor()) {
                    sensorIcon.setImageResource(DrawableResources.ic_cadence_grey);
                } else {
                    boolean hasPowerSensor = false;

                    if (sensorRow.sensorType == 14 ||
                            sensorRow.sensorType == 15) {
                        hasPowerSensor = true;
                    }

                    if (hasPowerSensor) {
                        sensorIcon.setImageResource(DrawableResources.ic_power_grey);
                    }
                }
            }

            LinearLayout deleteSensor = view.findViewById(IdResources.deleteAdditionalSensor);
            // Only slots filled from equipment are deletable, so placeholders never offer the
            // delete control.
            if (sensorRow.deletable) {
                deleteSensor.setVisibility(View.VISIBLE);
                // The listener gets this adapter and the row, so removal can act on the right slot
                // and refresh the list.
                deleteSensor.setOnClickListener(new DeleteSensorClickListener(this, sensorRow));
            } else {
                deleteSensor.setVisibility(View.GONE);
            }

            return view;
        }
    }

    /**
     * Fills the wheel circumference spinner from the activity's wheelCircumferences list, which
     * onCreate may have prefixed with a "Custom" entry.
     */
    private class WheelCircumferenceAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public WheelCircumferenceAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return getWheelCircumferences(ProfileDetailsActivity.this).size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int indexView, View view, ViewGroup parent) {
            if (view == null) {
                // Inflated with no parent, so layout parameters from the row's root are not
                // applied by the parent.
                view = inflater.inflate(LayoutResources.row_wheel_circumference, null);
            }

            LinearLayout isoLayout = view.findViewById(IdResources.isoLayout);
            TextView type = view.findViewById(IdResources.type);
            TextView circumference = view.findViewById(IdResources.circumference);
            TextView iso = view.findViewById(IdResources.iso);

            // Each row shows the circumference number, its type text and its ISO text.
            circumference.setText(String.valueOf(((WheelCircumference) getWheelCircumferences(ProfileDetailsActivity.this).get(indexView)).circumference));
            type.setText(((WheelCircumference) getWheelCircumferences(ProfileDetailsActivity.this).get(indexView)).type);
            iso.setText(((WheelCircumference) getWheelCircumferences(ProfileDetailsActivity.this).get(indexView)).iso);

            // Entries without an ISO value, such as the "Custom" entry built in onCreate, hide the
            // ISO part of the row.
            if (((WheelCircumference) getWheelCircumferences(ProfileDetailsActivity.this).get(indexView)).iso == null) {
                isoLayout.setVisibility(View.GONE);
            } else {
                isoLayout.setVisibility(View.VISIBLE);
            }

            return view;
        }
    }

    /**
     * Shows one spinner row per BikeTypeInfo constant, with its name, wind resistance and rolling
     * resistance.
     */
    private class BikeTypeAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public BikeTypeAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return BikeTypeInfo.values().length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int indexView, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(LayoutResources.row_bike_type, null);
            }

            TextView name = view.findViewById(IdResources.name);
            TextView windResistance = view.findViewById(IdResources.windResistance);
            TextView rollingResistance = view.findViewById(IdResources.rollingResistance);

            // Finds the constant whose id equals the row position, so rows line up with ids only
            // when ids run from 0 without gaps; a position with no matching id keeps whatever text
            // the view already had.
            for (BikeTypeInfo bikeTypeInfo : BikeTypeInfo.values()) {
                if (bikeTypeInfo.id == indexView) {
                    name.setText(getString(bikeTypeInfo.nameResId));
                    windResistance.setText(String.valueOf(bikeTypeInfo.windResistance));
                    rollingResistance.setText(String.valueOf(bikeTypeInfo.rollingResistance));
                    break;
                }
            }

            return view;
        }
    }

    /**
     * Lists the profile's non-primary equipment by name.
     */
    private class OtherSensorAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public OtherSensorAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return getOtherSensors(ProfileDetailsActivity.this).size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int indexView, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(LayoutResources.profile_details_activity_row, null);
            }

            TextView name = view.findViewById(IdResources.name);

            EquipmentEntity equipment = (EquipmentEntity) getOtherSensors(ProfileDetailsActivity.this).get(indexView);
            // A null entry leaves the name text as the inflated or recycled view had it.
            if (equipment != null) {
                name.setText(equipment.name);
            }

            return view;
        }
    }

    /**
     * Any result from the calibration activity started from the menu ends this screen with result
     * 5, after the profile is written in onPause.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String message = "result code profile detail : " + resultCode;

        setResult(5);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(LayoutResources.activity_profile_details);

        //ActionBar
        Toolbar toolbar = findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        TextView primarySensorManufacturerLabel = findViewById(IdResources.primaryEquipmentManufacturerLabel);
        TextView primarySensorManufacturer = findViewById(IdResources.primaryEquipmentManufacturer);
        manufacturerView = primarySensorManufacturer;
        TextView primarySensorModelLabel = findViewById(IdResources.primaryEquipmentModelLabel);
        TextView primarySensorModel = findViewById(IdResources.primaryEquipmentModel);
        modelView = primarySensorModel;

        profileNameEdit = findViewById(IdResources.profileName);
        TextView primarySensorName = findViewById(IdResources.primaryEquipmentName);

        // Tints the name field's background with the title color using SRC_IN, so the drawable
        // keeps its shape but takes that single color.
        Drawable mDrawable = profileNameEdit.getBackground();
        mDrawable.setColorFilter(getResources().getColor(ColorResources.profileDetailsTitle), PorterDuff.Mode.SRC_IN);
        profileNameEdit.setBackground(mDrawable);

        Bundle extras = getIntent().getExtras();
        profileId = extras.getLong("ProfileId");

        profileDao = JalriliaDatabase.getInstance(this).getProfileDao();
        // May return null; later steps check profile for null in some places but the bike, weight
        // and stride sections read it directly.
        profile = ((ProfileDaoImpl) profileDao).getById(profileId);

        equipmentDao = JalriliaDatabase.getInstance(this).getEquipmentDao();

        List<EquipmentEntity> equipments = ((EquipmentDaoImpl) equipmentDao).getByProfileId(profileId);
        otherSensors = new ArrayList<>();
        // If several items are flagged primary, the last one wins; all others go to otherSensors.
        for (EquipmentEntity equipment : equipments) {
            if (equipment.primary)
                primarySensor = equipment;
            else
                otherSensors.add(equipment);
        }

        OtherSensorAdapter otherSensorAdapter = new OtherSensorAdapter(this);

        String profileName = null;

        // A stored non-empty name is used as is; otherwise the name is built as primary sensor
        // name, " - ", model, for example "Bike" and "M1" give "Bike - M1".
        if (profile != null && profile.name != null && !profile.name.equals("")) {
            profileName = profile.name;
        } else if (primarySensor != null) {
            if (profile != null)
                profileName = String.format("%1$s - %2$s", primarySensor.name, profile.model);
        }

        if (profileName != null) {
            // append rather than setText, so the text is added after whatever the field already
            // holds.
            profileNameEdit.append(profileName);
        }

        // When the caller asks, this profile becomes the default by storing its id under
        // "currentProfileId" in the default shared preferences; apply writes asynchronously.
        if (extras.getBoolean("ProfileSetDefault") == true && profileId > 0) {
            //set as default
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putLong("currentProfileId", profileId);
            editor.apply();
        }

        if (primarySensor != null) {
            primarySensorName.setText(primarySensor.name);
        }

        if (profile != null) {
            if (profile.manufacturer != null)
                primarySensorManufacturer.setText(profile.manufacturer);
            if (profile.model != null)
                primarySensorModel.setText(profile.model);
        }

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reads primarySensor.type only when the profile has a primary equipment.
        populateSensorRows();

        Button addSensor = findViewById(IdResources.additionalSensorAdd);
        // The listener keeps the activity so the added sensor can be linked to this profile and
        // the list refreshed.
        addSensor.setOnClickListener(new AddSensorClickListener(this));

        boolean hasBike = false;
        boolean hasBikeMobileSensor = false;
        boolean hasWeight = false;
        boolean hasStrideEffort = false;

        if (primarySensor != null) {

            // Uses the first category whose code equals the primary item's type; with no match all
            // four flags stay false and no optional section is shown.
            for (EquipmentCategory equipmentCategory : EquipmentCategory.values()) {
                if (primarySensor != null && primarySensor.type == equipmentCategory.code) {
                    // Weight support comes straight from the category, independent of whether it
                    // is a bike.
                    hasWeight = equipmentCategory.hasWeight;
                    if (equipmentCategory.type == EquipmentType.TYPE_BIKE) {
                        hasBike = true;
                    }
                    // This one elliptical category is handled like a bike, so it also gets wheel,
                    // bike type and simulation settings.
                    if (equipmentCategory == EquipmentCategory.KETTLER_ELLIPTICAL) {
                        hasBike = true;
                    }

                    if (equipmentCategory.hasCalibration)
                        calibrationAvailable = true;

                    // Only primary type 33 gets the stride effort section.
                    if (primarySensor.type == 33) {
                        hasStrideEffort = true;
                    }

                    break;
                }
            }
        }

        // Save Button
        saveButton = (Button) findViewById(IdResources.btSaveProfile);
        // The listener holds the activity so it can act on the current field values.
        saveButton.setOnClickListener(new SaveClickListener(this));

        // Wheel Circumference
        if (hasBike && (
                settings.supportsWheelCircumference() ||
                settings.supportsSpeed() ||
                settings.supportsDistance())) {
            // Needs a bike category plus at least one of wheel circumference, speed or distance
            // support in AppConfig.
            wheelCircumferenceLayout = findViewById(IdResources.layoutWheelCircumference);
            wheelCircumferenceLayout.setVisibility(View.VISIBLE);

            wheelCircumferenceView = findViewById(IdResources.wheelCircumference);
            wheelCircumferenceView.setText(String.valueOf(profile.wheelCircumference));

            wheelCircumferenceSpinner = findViewById(IdResources.wheelCircumferenceSpinner);
            wheelCircumferenceRepository = new WheelCircumferenceRepository(this.getApplicationContext());
            // The list from the repository is changed below, so the adapter reads this same list
            // instance afterwards.
            wheelCircumferences = wheelCircumferenceRepository.getAll();

            // Position of the preset whose circumference equals the profile's value; it stays 0
            // when none matches.
            int wCircumferencePos = 0;
            for (WheelCircumference wCircumference : wheelCircumferences) {
                if (profile.wheelCircumference == wCircumference.circumference) {
                    wCircumferencePos = wheelCircumferences.indexOf(wCircumference);
                    break;
                }
            }
            // With position 0 a "Custom" entry holding the profile's value is put first, for
            // example a stored 2105 with no preset of 2105 shows "Custom" 2105 at the top.
            if (wCircumferencePos == 0) {
                wheelCircumferences.add(0, new WheelCircumference(
                        profile.wheelCircumference,
                        "Custom",
                        null));
            }
            wheelCircumferenceAdapter = new WheelCircumferenceAdapter(this);
            wheelCircumferenceSpinner.setAdapter(wheelCircumferenceAdapter);
            // The spinner starts at position 0, so setSelection is only needed for a matched
            // preset further down.
            if (wCircumferencePos != 0) {
                wheelCircumferenceSpinner.setSelection(wCircumferencePos);
            }
            // Attached after the initial selection is set.
            wheelCircumferenceSpinner.setOnItemSelectedListener(new WheelCircumferenceSelectedListener(this));
        }

        // Bike type and simulation engine settings

        if (hasBike) {
            // hasBike is only true when a primary item exists, so primarySensor is non-null inside
            // this block.
            bikeTypeLayout = findViewById(IdResources.layoutBikeType);
            bikeTypeSpinner = findViewById(IdResources.bikeType);

            bikeTypeAdapter = new BikeTypeAdapter(this);
            bikeTypeSpinner.setAdapter(bikeTypeAdapter);

            // The stored bike type is used directly as the spinner position, which matches the
            // adapter because rows are ordered by id.
            bikeTypeSpinner.setSelection(profile.bikeType);

            simulationEngineLayout = findViewById(IdResources.layoutSimulationEngine);
            simulationEngineSwitch = findViewById(IdResources.simulationEngine);

            // The bike type row is visible when simulation is on, or when it is off and the
            // primary type is 0 or 11.
            if (profile.simulationEnabled) {
                simulationEngineSwitch.setChecked(true);
                bikeTypeLayout.setVisibility(View.VISIBLE);
            } else {
                if (primarySensor.type == 0 ||
                        primarySensor.type == 11) {
                    bikeTypeLayout.setVisibility(View.VISIBLE);
                }
            }


            // Registered after setChecked, so the initial state set above does not reach the
            // listener.
            simulationEngineSwitch.setOnCheckedChangeListener(new SimulationEngineCheckedListener(this));
        }

        // Shows a fixed 10.0 weight formatted by UnitFormatter with its unit label; onPause does
        // not write this field back.
        if (hasWeight) {
            bikeWeightLayout = findViewById(IdResources.layoutBikeWeight);
            bikeWeightLayout.setVisibility(View.VISIBLE);

            bikeWeightView = findViewById(IdResources.bikeWeight);
            bikeWeightView.setText(UnitFormatter.getInstance().formatWeight(10.0F) + " " +
                    UnitFormatter.getInstance().getUnitLabel(UnitFormatter.Unit.WEIGHT));
        }

        // With bike settings hidden, every optional bike section set up above is hidden again, and
        // the values that would have come from them are forced.
        if (settings.hideBikeSettings) {

            // Without a bike, simulation is turned off and written to the database at once, not
            // waiting for onPause.
            if (!hasBike) {
                profile.simulationEnabled = false;
                ((ProfileDaoImpl) profileDao).update(profile);
            }

            if (wheelCircumferenceLayout != null) {
                wheelCircumferenceLayout.setVisibility(View.GONE);
            }

            if (simulationEngineLayout != null) {
                simulationEngineLayout.setVisibility(View.GONE);
            }

            if (bikeTypeLayout != null) {
                // The spinner is set to the mountain bike id before it is hidden, so onPause saves
                // that bike type.
                bikeTypeSpinner.setSelection(BikeTypeInfo.MOUNTAIN_BIKE.id);
                bikeTypeLayout.setVisibility(View.GONE);
            }

            if (bikeWeightLayout != null) {
                bikeWeightLayout.setVisibility(View.GONE);
            }

        } else if (primarySensor != null && (primarySensor.type == 14 ||
                primarySensor.type == 15)) {
            // For primary types 14 and 15, when bike settings are not hidden, the wheel
            // circumference is hidden and the simulation switch is shown but cannot be changed.
            if (wheelCircumferenceLayout != null) {
                wheelCircumferenceLayout.setVisibility(View.GONE);
            }

            if (simulationEngineLayout != null) {
                simulationEngineSwitch.setEnabled(false);
            }
        }

        // Stride Effort Coefficient
        if (hasStrideEffort) {
            // Only reached for primary type 33, which the category loop has already matched.
            strideEffortLayout = findViewById(IdResources.layoutStrideEffortCoefficient);
            strideEffortLayout.setVisibility(View.VISIBLE);
            strideEffortSeekBar = findViewById(IdResources.strideEffortCoefficient);
            strideEffortValueView = findViewById(IdResources.strideEffortCoefficientValue);
            strideEffortSeekBar.setOnSeekBarChangeListener(new StrideEffortSeekBarListener(this));

            // The field is what onPause saves; the seek bar listener can change it afterwards.
            strideEffortCoefficient = profile.strideEffortCoefficient;

            // Progress is the coefficient minus one, so a coefficient of 21 puts the bar at 20.
            strideEffortSeekBar.setProgress(strideEffortCoefficient - 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.profile_details, menu);
        // Runs after onCreate, so calibrationAvailable is already decided here.
        calibrationMenuItem = (MenuItem) menu.findItem(IdResources.calibration);
        // The item is only made visible, never hidden here, so its default visibility comes from
        // the menu resource.
        if (calibrationAvailable) {
            calibrationMenuItem.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdResources.help) {
            // Shows the simulation engine help text in a dialog; the close button's listener gets
            // the activity.
            new AlertDialog.Builder(this)
                    .setTitle("Help")
                    .setMessage(R.string.simulation_engine_help)
                    .setPositiveButton("Close", new HelpDialogCloseListener(this))
                    .setIcon(android.R.drawable.ic_menu_help).show();
            return true;

        } else if (item.getItemId() == IdResources.save) {
            // Save only sets result 5 and finishes; the actual write happens in onPause as the
            // activity leaves the screen.
            setResult(5);
            finish();
            return true;
        } else if (item.getItemId() == IdResources.calibration) {
            // Calibration is done by a separate activity for this profile; "CloseAfterSuccess"
            // asks it to return once done, and its result then closes this screen through
            // onActivityResult.
            Intent intent = new Intent(this, EquipmentDetectionAdvanced.class);
            Bundle b = new Bundle();
            b.putLong("ProfileId", profileId);
            b.putBoolean("CloseAfterSuccess", true);
            intent.putExtras(b);
            startActivityForResult(intent, 11);

            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The Up arrow behaves like Save: result 5 and finish.
            setResult(5);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Adjust.onPause();

        // An empty name field falls back to the primary sensor's name; if that is also missing,
        // the stored name is kept.
        String profileName = profileNameEdit.getText().toString();
        if (profileName.equals("")) {
            if (primarySensor != null) {
                profileName = primarySensor.name;
            }
        }

        if (profileName != null && !profileName.equals("")) {
            profile.name = profileName;
        }

        // Wheel Circumference
        if (wheelCircumferenceLayout != null) {
            // Empty text keeps the stored circumference; other values are clamped to 80 to 2500,
            // for example 60 becomes 80 and 3000 becomes 2500.
            if (!wheelCircumferenceView.getText().toString().equals("")) {
                float value = Float.parseFloat(wheelCircumferenceView.getText().toString());
                if (value < 80.0F) {
                    value = 80.0F;
                } else if (value > 2500.0F) {
                    value = 2500.0F;
                }
                profile.wheelCircumference = value;
            }
        }

        // Bike type
        if (bikeTypeLayout != null) {
            // Stores the bike type whose id equals the selected position; if no id matches, the
            // stored value is kept.
            for (BikeTypeInfo bikeTypeInfo : BikeTypeInfo.values()) {
                if (bikeTypeInfo.id == bikeTypeSpinner.getSelectedItemPosition()) {
                    profile.bikeType = bikeTypeInfo.id;
                    break;
                }
            }
        }

        // Each section is only saved when onCreate set up its layout, so hidden features leave
        // their stored values alone except where onCreate forced them.
        if (simulationEngineLayout != null) {
            profile.simulationEnabled = simulationEngineSwitch.isChecked();
        }

        // Stride Effort Coefficient
        if (strideEffortLayout != null) {
            // Holds the value last set by the seek bar listener, or the profile's own value if the
            // bar was not moved.
            profile.strideEffortCoefficient = strideEffortCoefficient;
        }

        ((ProfileDaoImpl) profileDao).update(profile);

        // Shown after the profile write, on every pause, not only when something changed.
        Toast.makeText(this, R.string.profile_equipment_saved, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    /**
     * Rebuilds the three sensor slots from the profile's non-primary equipment and refreshes the
     * list and its height; it can be called again after sensors are added or removed.
     */
    public void populateSensorRows() {
        SensorRow heartRateSensor = new SensorRow(
                getResources().getString(R.string.profile_no_sensor_heart_rate),
                2);
        // Primary types for which BikeTypes reports cadence as disabled get a different
        // placeholder text for the cadence slot.
        String defaultCadenceSensorName = getResources().getString(R.string.profile_no_sensor_cadence);
        if (primarySensor != null && BikeTypes.isCadenceDisabled(primarySensor.type)) {
            defaultCadenceSensorName = getResources().getString(R.string.profile_disabled_sensor_cadence);
        }
        SensorRow cadenceSensor = new SensorRow(
                defaultCadenceSensorName,
                3);
        SensorRow powerSensor = new SensorRow(
                getResources().getString(R.string.profile_no_power_sensor),
                14);

        // Each matching item overwrites its slot, so with two heart rate sensors the later one in
        // this list is shown.
        List<EquipmentEntity> equipmentsWithoutPrimary = ((EquipmentDaoImpl) equipmentDao).getAdditionalByProfileId(profileId);

        for (EquipmentEntity equipment : equipmentsWithoutPrimary) {
            // Heart rate types 2 and 25 keep their own type so the row can tell them apart.
            if (equipment.type == 2) {
                heartRateSensor.update(
                        equipment.id,
                        equipment.name,
                        true,
                        2,
                        equipment.uniqueId);
            } else if (equipment.type == 25) {
                heartRateSensor.update(
                        equipment.id,
                        equipment.name,
                        true,
                        25,
                        equipment.uniqueId);
            } else if (equipment.type == 1 ||
                    equipment.type == 3) {
                cadenceSensor.update(
                        equipment.id,
                        equipment.name,
                        true,
                        3,
                        equipment.uniqueId);
            } else if (equipment.type == 13 ||
                    equipment.type == 12) {
                cadenceSensor.update(
                        equipment.id,
                        equipment.name,
                        true,
                        12,
                        equipment.uniqueId);
            } else if (equipment.type == 14) {
                powerSensor.update(
                        equipment.id,
                        equipment.name,
                        true,
                        14,
                        equipment.uniqueId);
            } else if (equipment.type == 15) {
                powerSensor.update(
                        equipment.id,
                        equipment.name,
                        true,
                        15,
                        equipment.uniqueId);
            } else {
                String message = "ADDED SENSOR WITHOUT HR/CAD/POW " + equipment.type;
            }
        }

        // Looked up on every call because the ListView is not kept in a field.
        ListView sensorsList = findViewById(IdResources.additionalSensorsList);

        // Cleared and refilled in fixed order so the list always shows heart rate, cadence, power.
        sensorRows.clear();
        sensorRows.add(heartRateSensor);
        sensorRows.add(cadenceSensor);
        sensorRows.add(powerSensor);

        // The adapter is created and attached once; later calls only notify it, since it reads
        // sensorRows directly.
        if (sensorAdapter == null) {
            sensorAdapter = new SensorListAdapter(this);
            sensorsList.setAdapter(sensorAdapter);
        }

        sensorAdapter.notifyDataSetChanged();

        // Height is fixed after the data change so all three rows stay visible.
        updateSensorListHeight(sensorsList);
    }

    // Sizes the list so that every row is shown without scrolling
    public void updateSensorListHeight(ListView sensorsList) {
        // Without an adapter no rows can be measured, so the list keeps its current height.
        if (sensorAdapter == null)
            return;

        int totalHeight = 0;

        for (int i = 0; i < getSensorRows(this).size(); i++) {
            // Builds a fresh row view for each position with the adapter and measures it with
            // unspecified size limits to get its natural height.
            View sensorChild = sensorAdapter.getView(i, null, sensorsList);
            sensorChild.measure(0, 0);

            totalHeight += sensorChild.getMeasuredHeight();
        }

        // Dividers sit only between rows, so n rows need n-1; for example three rows of 60 px with
        // 2 px dividers give 180 + 4 = 184 px.
        int totalDividersHeight = sensorsList.getDividerHeight() *
                (getSensorRows(this).size() - 1);

        ViewGroup.LayoutParams params = sensorsList.getLayoutParams();
        params.height = totalHeight + totalDividersHeight;

        // The new layout params and requestLayout make the list take the summed height.
        sensorsList.setLayoutParams(params);
        sensorsList.requestLayout();
    }

    /**
     * Static accessors give code holding an activity reference access to its fields; the adapters
     * here use the list getters through them.
     */
    public static long getProfileId(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.profileId;
    }

    /**
     * Null until onCreate builds the wheel circumference section.
     */
    public static List getWheelCircumferences(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.wheelCircumferences;
    }

    public static EquipmentDao getEquipmentDao(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.equipmentDao;
    }

    public static TextView getWheelCircumferenceView(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.wheelCircumferenceView;
    }

    public static LinearLayout getBikeTypeLayout(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.bikeTypeLayout;
    }

    public static EquipmentEntity getPrimarySensor(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.primarySensor;
    }

    public static int getStrideEffortCoefficient(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.strideEffortCoefficient;
    }

    /**
     * Stores the value in the field read by onPause and returns the value just assigned.
     */
    public static int setStrideEffortCoefficient(ProfileDetailsActivity profileDetailsActivity, int index) {
        return profileDetailsActivity.strideEffortCoefficient = index;
    }

    public static TextView getStrideEffortValueView(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.strideEffortValueView;
    }

    public static List getOtherSensors(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.otherSensors;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in the sensor list after
     * notifyDataSetChanged.
     */
    public static List getSensorRows(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.sensorRows;
    }

    public static ProfileEntity getProfile(ProfileDetailsActivity profileDetailsActivity) {
        return profileDetailsActivity.profile;
    }
}
