/*
 * Shows live equipment readings (speed, power, cadence, heart rate and their additional values), a
 * connection status line and an optional BitGym area for one profile. onCreate binds every widget
 * first, then registers with the shared ConnectionManager and builds an EquipmentDataPresenter
 * that drives the EquipmentDataView methods. Each of those methods defers its widget changes to
 * the UI thread through runOnUiThread, so they can be called from any thread. The four enabled
 * flags and the accent and disabled colors are shared by the setters: the flags decide whether a
 * reading tints its icon, and the colors decide how text and icons are drawn.
 */
package com.jalrilia.trainingapps.helper.profile.info;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.jalrilia.api.helper.JalriliaApplication;

import unnamed.ColorResources;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.BitGymFragment;
import unnamed.LayoutResources;
import unnamed.MenuResources;
import unnamed.ProfileResetCallback;
import unnamed.EquipmentDataPresenter;
import unnamed.EquipmentDataView;
import unnamed.ConnectionManager;
import com.jalrilia.training.R;

public class EquipmentDataActivity extends AppCompatActivity implements EquipmentDataView {

    /**
     * The singleton is fetched when the activity object is constructed, before onCreate runs.
     */
    public ConnectionManager connectionManager = ConnectionManager.getInstance();
    /**
     * Created in onCreate only after all widgets are bound.
     */
    public EquipmentDataPresenter presenter;

    public TextView profileNameField;
    public TextView primaryStatusField;
    public TextView speedTitleField;
    public TextView speedDataField;
    public TextView powerTitleField;
    public TextView powerDataField;
    public TextView cadenceTitleField;
    public TextView cadenceDataField;
    public TextView heartRateTitleField;
    public TextView heartRateDataField;

    public TextView additionalHeartRateTitleField;
    public TextView additionalHeartRateDataField;
    public TextView additionalCadenceTitleField;
    public TextView additionalCadenceDataField;
    public TextView additionalPowerTitleField;
    public TextView additionalPowerDataField;
    public TextView bitGymTitleField;

    public FrameLayout bitGymLayout;
    public BitGymFragment bitGymFragment;

    /**
     * All four flags start false and change only through the matching enable method; the set
     * methods tint an icon with the accent color only while its flag is true.
     */
    public boolean powerEnabled;
    public boolean cadenceEnabled;
    public boolean heartRateEnabled;
    public boolean speedEnabled;

    /**
     * -1 marks a color that is not loaded yet, and onResume reloads any color still at -1. An
     * opaque white color (0xFFFFFFFF) also reads as -1, which only causes an extra reload.
     */
    public int accentColor = -1;
    public int disabledColor = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(LayoutResources.activity_equipment_data);

        Toolbar toolbar = findViewById(IdResources.profileTrainingToolbar);
        setSupportActionBar(toolbar);

        // These lookups need the layout set just above; before setContentView, findViewById finds
        // nothing.
        profileNameField = findViewById(IdResources.profileNameField);
        primaryStatusField = findViewById(IdResources.primaryStatusField);
        speedTitleField = findViewById(IdResources.speedTitleField);
        speedDataField = findViewById(IdResources.speedDataField);
        powerTitleField = findViewById(IdResources.powerTitleField);
        powerDataField = findViewById(IdResources.powerDataField);
        cadenceTitleField = findViewById(IdResources.cadenceTitleField);
        cadenceDataField = findViewById(IdResources.cadenceDataField);
        heartRateTitleField = findViewById(IdResources.heartRateTitleField);
        heartRateDataField = findViewById(IdResources.heartRateDataField);

        additionalHeartRateTitleField = findViewById(IdResources.additionalHeartRateTitleField);
        additionalHeartRateDataField = findViewById(IdResources.additionalHeartRateDataField);
        additionalCadenceTitleField = findViewById(IdResources.additionalCadenceTitleField);
        additionalCadenceDataField = findViewById(IdResources.additionalCadenceDataField);
        additionalPowerTitleField = findViewById(IdResources.additionalPowerTitleField);
        additionalPowerDataField = findViewById(IdResources.additionalPowerDataField);
        bitGymTitleField = findViewById(IdResources.bitGymTitleField);

        bitGymLayout = findViewById(IdResources.bitGymLayout);

        // Registering and building the presenter come after every widget is bound, so any callback
        // they trigger finds the fields already set.
        connectionManager.addListener(this);
        presenter = new EquipmentDataPresenter(this);
        // getApplication() must be a JalriliaApplication, or this cast throws ClassCastException.
        JalriliaApplication application = (JalriliaApplication) getApplication();
        application.initialize();

        // Uses the theme-less Resources.getColor(int) to read both colors from resources.
        accentColor = getResources().getColor(ColorResources.equipmentDataFieldAccentEnabled);
        disabledColor = getResources().getColor(ColorResources.equipmentDataFieldDisabled);

        // The action bar can be null when the theme and toolbar provide none, so the up arrow is
        // enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.equipment_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the toolbar closes this screen rather than navigating elsewhere.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // The profile is reset at once, and ProfileResetCallback runs about 1000 ms later on a
        // Handler bound to the looper of the thread handling the menu tap, which is the main
        // thread.
        if (item.getItemId() == IdResources.resetProfile) {
            EquipmentDataPresenter presenter = this.presenter;
            presenter.profileManager.reset();
            new Handler().postDelayed(new ProfileResetCallback(presenter), 1000L);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Adjust SDK is told about pause and resume so it can follow the activity's foreground
        // time.
        Adjust.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
        // Colors still at -1 are fetched again here, so they are loaded by the time the screen is
        // visible.
        if (accentColor == -1) {
            accentColor = getResources().getColor(ColorResources.equipmentDataFieldAccentEnabled);
        }
        if (disabledColor == -1) {
            disabledColor = getResources().getColor(ColorResources.equipmentDataFieldDisabled);
        }
    }

    @Override
    public void setConnectionStatus(EquipmentDataPresenter.ConnectionStatus profileProgressStatus) {
        String status = null;
        int connectionIcon = -1;
        // The branch depends on enum declaration order: ordinal 0 shows the connected text and
        // icon, and ordinal 1 shows the connecting text with the disconnected icon. Any other
        // ordinal leaves status null, and the method returns without touching the UI.
        switch (profileProgressStatus.ordinal()) {
            case 0:
                status = getResources().getString(R.string.equipment_live_data_connected);
                connectionIcon = DrawableResources.ic_menu_primary_connected;
                break;
            case 1:
                status = getResources().getString(R.string.equipment_live_data_connecting);
                connectionIcon = DrawableResources.ic_menu_primary_disconnected;
                break;
        }

        if (status == null) {
            return;
        }
        // Final copies let the anonymous Runnable capture the chosen text and icon.
        final String statusString = status;
        final int icon = connectionIcon;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                primaryStatusField.setText(statusString);
                int primaryIconColor = accentColor;
                // The color follows the icon chosen above: the connected icon gets accentColor,
                // and the disconnected icon gets disabledColor.
                if (icon == DrawableResources.ic_menu_primary_disconnected) {
                    primaryIconColor = disabledColor;
                }
                // The icon goes into the left slot first, so getCompoundDrawables()[0] on the next
                // line returns the drawable just set and tints it.
                primaryStatusField.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                primaryStatusField.getCompoundDrawables()[0].setColorFilter(primaryIconColor, PorterDuff.Mode.SRC_IN);
            }
        });
    }

    @Override
    public void setProfileName(final String name) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setTitle(name);
                profileNameField.setText(name);
            }
        });
    }

    @Override
    public void setSpeed(String speed) {
        final String speedString = speed;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // There is no else branch, so while speed is disabled the icon keeps whatever tint
                // it had, for example the one dimSpeedIcon applied. The null check covers a title
                // with no left drawable.
                if (speedTitleField.getCompoundDrawables()[0] != null && speedEnabled) {
                    speedTitleField.getCompoundDrawables()[0].setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
                }
                speedDataField.setText(speedString);
            }
        });
    }

    @Override
    public void setPower(String power) {
        final String powerString = power;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (powerTitleField.getCompoundDrawables()[0] != null && powerEnabled) {
                    powerTitleField.getCompoundDrawables()[0].setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
                }
                powerDataField.setText(powerString);
            }
        });
    }

    @Override
    public void setCadence(String cadence) {
        String s = "setCadence " + cadence;
        final String cadenceString = cadence;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cadenceTitleField.getCompoundDrawables()[0] != null && cadenceEnabled) {
                    cadenceTitleField.getCompoundDrawables()[0].setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
                }
                cadenceDataField.setText(cadenceString);
            }
        });
    }

    @Override
    public void setHeartRate(String heartRate) {
        final String heartRateString = heartRate;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (heartRateTitleField.getCompoundDrawables()[0] != null && heartRateEnabled) {
                    heartRateTitleField.getCompoundDrawables()[0].setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
                }
                heartRateDataField.setText(heartRateString);
            }
        });
    }

    public void enableCadence(final boolean cadence) {
        String s = "enableCadence " + cadence + " " + cadenceEnabled;
        if (cadence == cadenceEnabled) {
            return;
        }
        // The flag changes on the calling thread before the UI post, so the set methods see the
        // new state even before the text colors are repainted.
        cadenceEnabled = cadence;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Title and value text are recolored together, accent when enabled and
                // disabledColor otherwise.
                if (cadence == true) {
                    cadenceTitleField.setTextColor(accentColor);
                    cadenceDataField.setTextColor(accentColor);
                } else {
                    cadenceTitleField.setTextColor(disabledColor);
                    cadenceDataField.setTextColor(disabledColor);
                }
            }
        });
    }

    @Override
    public void dimCadenceIcon() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cadenceTitleField.getCompoundDrawables()[0] != null) {
                    cadenceTitleField.getCompoundDrawables()[0].setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN);
                }
            }
        });
    }

    @Override
    public void dimSpeedIcon() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (speedTitleField.getCompoundDrawables()[0] != null) {
                    speedTitleField.getCompoundDrawables()[0].setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN);
                }
            }
        });
    }

    @Override
    public void dimPowerIcon() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (powerTitleField.getCompoundDrawables()[0] != null) {
                    powerTitleField.getCompoundDrawables()[0].setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN);
                }
            }
        });
    }

    @Override
    public void dimHeartRateIcon() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (heartRateTitleField.getCompoundDrawables()[0] != null) {
                    heartRateTitleField.getCompoundDrawables()[0].setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN);
                }
            }
        });
    }

    /**
     * Enable/Disable speed sensor
     */
    public void enableSpeed(final boolean enable) {
        // Repeated calls with the current state return early and post nothing to the UI thread.
        if (enable == speedEnabled) {
            return;
        }
        speedEnabled = enable;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    speedTitleField.setTextColor(accentColor);
                    speedDataField.setTextColor(accentColor);
                } else {
                    speedTitleField.setTextColor(disabledColor);
                    speedDataField.setTextColor(disabledColor);
                }
            }
        });
    }

    /**
     * Enable/Disable power sensor
     */
    public void enablePower(final boolean enable) {
        // Same guard as enableSpeed: powerEnabled is written only when the state actually changes.
        if (enable == powerEnabled) {
            return;
        }
        powerEnabled = enable;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    powerTitleField.setTextColor(accentColor);
                    powerDataField.setTextColor(accentColor);
                } else {
                    powerTitleField.setTextColor(disabledColor);
                    powerDataField.setTextColor(disabledColor);
                }
            }
        });
    }

    /**
     * Enable/Disable heart rate sensor
     */
    public void enableHeartRate(final boolean enable) {
        // Same guard as enableSpeed: heartRateEnabled is written only when the state actually
        // changes.
        if (enable == heartRateEnabled) {
            return;
        }
        heartRateEnabled = enable;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    heartRateTitleField.setTextColor(accentColor);
                    heartRateDataField.setTextColor(accentColor);
                } else {
                    heartRateTitleField.setTextColor(disabledColor);
                    heartRateDataField.setTextColor(disabledColor);
                }
            }
        });
    }

    @Override
    public void setAdditionalPower(final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                additionalPowerDataField.setText(value);
            }
        });
    }

    @Override
    public void setAdditionalCadence(final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                additionalCadenceDataField.setText(value);
            }
        });
    }

    @Override
    public void setAdditionalHeartRate(final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                additionalHeartRateDataField.setText(value);
            }
        });
    }

    @Override
    public void showBitGym() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bitGymTitleField.setVisibility(View.VISIBLE);
                bitGymLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
