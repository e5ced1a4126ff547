/*
 * Shows the first of four configuration steps, one button per equipment kind, with buttons hidden
 * by app flavor. A click maps the button id to an EquipmentType.Kind and starts
 * ProfileConfiguratorBrandActivity with that kind under request code 0. For home trainer or
 * exercise bike, when AppConfig marks them external, it opens an app store page instead. In the
 * btwinTraining flavor, onCreate skips the choice and starts the brand screen at once. A success
 * result returning under code 0 is copied and passed up before this screen finishes.
 */
package com.jalrilia.trainingapps.helper.profile.configurator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;

import unnamed.AppConfig;
import unnamed.EquipmentType;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MarketLinkRunnable;
import com.jalrilia.training.R;

public class ProfileConfiguratorTypeActivity extends AppCompatActivity {
    public TextView stepText;
    public LinearLayout homeTrainerButton;
    public LinearLayout exerciseBikeButton;
    public LinearLayout treadmillButton;
    public LinearLayout ellipticalButton;
    public LinearLayout rowingMachineButton;
    /**
     * Reassigned in onCreate before the flavor switch; onEquipmentButtonClick reads the external
     * flags from it.
     */
    public AppConfig appConfig = AppConfig.getInstance();

    /**
     * Only request code 0, the code used to start the brand screen, combined with result code 1 is
     * relayed. ProfileId and EquipmentId default to -1 when absent. No result is set up front, so
     * leaving this screen any other way reports RESULT_CANCELED, the platform default.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String message = "TYPE finish req " + requestCode + " res " + resultCode;
        if (requestCode == 0 && resultCode == 1) {
            Intent dataReturned = new Intent();
            if (data != null) {
                long profileId = data.getLongExtra("ProfileId", -1);
                int equipmentId = data.getIntExtra("EquipmentId", -1);

                dataReturned.putExtra("ProfileId", profileId);
                dataReturned.putExtra("EquipmentId", equipmentId);
            }
            setResult(resultCode, dataReturned);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_profile_configurator_type);
        Toolbar toolbar = findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        stepText = findViewById(IdResources.tvStep);
        homeTrainerButton = findViewById(IdResources.llWideButtonHomeTrainer);
        exerciseBikeButton = findViewById(IdResources.llWideButtonExerciseBike);
        treadmillButton = findViewById(IdResources.llWideButtonTreadmill);
        ellipticalButton = findViewById(IdResources.llWideButtonElliptical);
        rowingMachineButton = findViewById(IdResources.llWideButtonRowingMachine);

        // Stays NONE except in btwinTraining, where it names the kind to open without a tap.
        EquipmentType.Kind TYPE_TO_BRANCH_TO = EquipmentType.Kind.NONE;
        appConfig = AppConfig.getInstance();
        // Unlisted flavors fall through with every button visible, the same as the first three
        // cases.
        switch (appConfig.appFlavor) {
            case "training":
            case "fitness":
            case "trainer":
                break;
            case "btwinTraining":
                exerciseBikeButton.setVisibility(View.GONE);
                treadmillButton.setVisibility(View.GONE);
                ellipticalButton.setVisibility(View.GONE);
                rowingMachineButton.setVisibility(View.GONE);
                TYPE_TO_BRANCH_TO = EquipmentType.Kind.HOME_TRAINER;
                break;
            case "bhByJalrilia":
            case "kettmaps":
                homeTrainerButton.setVisibility(View.GONE);
                break;
        }

        stepText.setText(String.format(getString(R.string.profile_configurator_step), "1", "4"));
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs only on a first launch. After recreation savedInstanceState is non-null, so
        // recreating this screen does not start another brand screen.
        if (TYPE_TO_BRANCH_TO != EquipmentType.Kind.NONE && savedInstanceState == null) {
            if (TYPE_TO_BRANCH_TO == EquipmentType.Kind.NONE) return;
            Intent i = new Intent(this, ProfileConfiguratorBrandActivity.class);
            i.putExtra("argEquipmentType", TYPE_TO_BRANCH_TO);
            startActivityForResult(i, 0);
        }
    }

    /**
     * Receives the tapped button, and its id picks the kind. An id that matches no button leaves
     * NONE, so nothing starts.
     */
    public void onEquipmentButtonClick(View view) {
        EquipmentType.Kind line_type = EquipmentType.Kind.NONE;
        int line_id = view.getId();
        if (line_id == IdResources.llWideButtonHomeTrainer) {
            // When home trainers are handled by another app, MarketLinkRunnable is given a market:
            // URI and an https store URL, and no brand screen starts.
            if (appConfig.isHomeTrainerExternal()) {
                final String TRAINER_PACKAGE = "com.example.cycling";
                String marketUrl = String.format("https://play.google.com/store/apps/details?id=%1$s", TRAINER_PACKAGE);
                runOnUiThread(new MarketLinkRunnable(this, "Acme Cycling", "market://details?id=" + TRAINER_PACKAGE, marketUrl));
                return;
            }
            line_type = EquipmentType.Kind.HOME_TRAINER;
        } else if (line_id == IdResources.llWideButtonExerciseBike) {
            // Exercise bikes take the same external route, with their own package name.
            if (appConfig.isExerciseBikeExternal()) {
                final String FITNESS_PACKAGE = "com.example.gym";
                String marketUrl = String.format("https://play.google.com/store/apps/details?id=%1$s", FITNESS_PACKAGE);
                runOnUiThread(new MarketLinkRunnable(this, "Acme Gym", "market://details?id=" + FITNESS_PACKAGE, marketUrl));
                return;
            }
            line_type = EquipmentType.Kind.EXERCISE_BIKE;
        } else if (line_id == IdResources.llWideButtonTreadmill) {
            line_type = EquipmentType.Kind.TREADMILL;
        } else if (line_id == IdResources.llWideButtonElliptical) {
            line_type = EquipmentType.Kind.ELLIPTICAL;
        } else if (line_id == IdResources.llWideButtonRowingMachine) {
            line_type = EquipmentType.Kind.ROWING_MACHINE;
        }
        if (line_type != EquipmentType.Kind.NONE) {
            Intent i = new Intent(this, ProfileConfiguratorBrandActivity.class);
            i.putExtra("argEquipmentType", line_type);
            startActivityForResult(i, 0);
        }
    }

    /**
     * Up finishes this screen without relaying anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adjust session tracking is paused and resumed together with this screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }
}
