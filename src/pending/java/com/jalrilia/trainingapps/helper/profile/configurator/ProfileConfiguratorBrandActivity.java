/*
 * Shows a grid of equipment brands for the equipment kind chosen earlier, as step 2 of 4, and
 * passes the chosen brand on to ProfileConfiguratorModelActivity. onCreate reads the kind from the
 * "argEquipmentType" extra, turns it into a display name for the title, sets up the grid and hands
 * itself to a new BrandPresenter as a BrandView. Brands arrive through showBrands, which fills
 * BrandAdapter and skips the grid when exactly one brand exists. When the model screen reports
 * success, the activity copies ProfileId and EquipmentId into its own result and finishes, so the
 * ids travel back up to whoever started it.
 */
package com.jalrilia.trainingapps.helper.profile.configurator;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandView;
import unnamed.BrandClickListener;
import unnamed.BrandPresenter;
import unnamed.EquipmentBrand;
import unnamed.EquipmentType;
import unnamed.IdResources;
import unnamed.IntegerResources;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.ImageLoader;
import com.jalrilia.training.R;

public class ProfileConfiguratorBrandActivity extends AppCompatActivity implements BrandView {

    public EquipmentType.Kind equipmentType = EquipmentType.Kind.NONE;
    public String equipmentTypeName;

    public TextView stepText;
    public TextView titleText;
    public LinearLayout loadingLayout;
    public RecyclerView brandsList;
    public RecyclerView.Adapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        String log = "BRAND finish req " + req + " res " + res;
        // Request code 1 is the one openModels uses. Only result code 1 is passed on; any other
        // result leaves this screen open so another brand can be picked.
        if (req == 1 && res == 1) { // MODEL
            Intent resultIntent = new Intent();

            // Without data the result is still sent, but with no extras. A missing key in the
            // incoming data becomes -1 here.
            if (data != null) {
                long profileId = data.getLongExtra("ProfileId", -1);
                int equipmentId = data.getIntExtra("EquipmentId", -1);

                resultIntent.putExtra("ProfileId", profileId);
                resultIntent.putExtra("EquipmentId", equipmentId);
            }
            setResult(res, resultIntent);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback only runs when the activity handles the change itself instead of being
        // recreated. The column count is read again because the integer resource can differ per
        // configuration, and a new GridLayoutManager replaces the old one.
        int numCol = getResources().getInteger(IntegerResources.profile_configurator_brand_columns);
        layoutManager = new GridLayoutManager(this, numCol);
        brandsList.setLayoutManager(layoutManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_profile_configurator_brand);

        Toolbar toolbar = (Toolbar) findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        // Result 0 is what the caller gets on back or up navigation unless onActivityResult
        // replaces it with the model screen's result.
        setResult(0);

        stepText = (TextView) findViewById(IdResources.tvStep);
        // Fills the step template with "2" and "4", meaning step 2 of 4.
        String step = String.format(getString(R.string.profile_configurator_step), "2", "4");
        stepText.setText(step);

        titleText = (TextView) findViewById(IdResources.tvTitleEquipmentType);

        loadingLayout = (LinearLayout) findViewById(IdResources.llLoadingBrand);

        int numCol = getResources().getInteger(IntegerResources.profile_configurator_brand_columns);
        brandsList = (RecyclerView) findViewById(IdResources.rvBrandsList);
        brandsList.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, numCol);
        brandsList.setLayoutManager(layoutManager);

        Bundle bundle = getIntent().getExtras();
        // The kind is forwarded unchanged to the model screen in openModels.
        equipmentType = (EquipmentType.Kind) bundle.getSerializable("argEquipmentType");

        // A kind not listed here, NONE included, leaves equipmentTypeName null; that null is then
        // shown in the title and forwarded to the model screen as it is.
        if (equipmentType == EquipmentType.Kind.HOME_TRAINER) {
            equipmentTypeName = getString(StringResources.equipmentTypeHomeTrainer);
        } else if (equipmentType == EquipmentType.Kind.EXERCISE_BIKE) {
            equipmentTypeName = getString(StringResources.equipmentTypeExerciseBike);
        } else if (equipmentType == EquipmentType.Kind.TREADMILL) {
            equipmentTypeName = getString(StringResources.equipmentTypeTreadmill);
        } else if (equipmentType == EquipmentType.Kind.ELLIPTICAL) {
            equipmentTypeName = getString(StringResources.equipmentTypeElliptical);
        } else if (equipmentType == EquipmentType.Kind.ROWING_MACHINE) {
            equipmentTypeName = getString(StringResources.equipmentTypeRowingMachine);
        }
        titleText.setText(equipmentTypeName);

        // The presenter is not stored; the activity keeps no reference to it.
        new BrandPresenter(this, equipmentType);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes with the result 0 set in onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with Adjust.onResume so the Adjust SDK only tracks the session while this screen
        // is in front.
        Adjust.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Returns quietly if the view is not bound yet or the layout lacks it.
        if (loadingLayout == null) {
            return;
        }
        if (isLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBrands(List<EquipmentBrand> brands) {
        setLoading(false);

        // The first call creates and attaches the adapter. Later calls only replace the adapter's
        // list reference.
        if (adapter == null) {
            adapter = new BrandAdapter(brands);
            brandsList.setAdapter(adapter);
        } else {
            ((BrandAdapter) adapter).brands = brands;
        }

        // With a single brand the model screen opens at once. The grid stays bound underneath, so
        // backing out of the model screen returns here showing that one brand. An empty list just
        // leaves an empty grid.
        if (brands.size() == 1) { // Do not show the list if there is only one
            openModels(brands.get(0));
        }
    }

    public class BrandAdapter extends RecyclerView.Adapter {
        /**
         * The constructor replaces this empty list with the caller's list, without copying it.
         */
        public List<EquipmentBrand> brands = new ArrayList<>();

        public class BrandViewHolder extends RecyclerView.ViewHolder {
            public ImageView logoImage;
            public TextView nameText;

            public BrandViewHolder(View itemView) {
                super(itemView);
                logoImage = (ImageView) itemView.findViewById(IdResources.ivBrandLogo);
                nameText = (TextView) itemView.findViewById(IdResources.tvBrandName);
            }
        }

        public BrandAdapter(List<EquipmentBrand> brands) {
            this.brands = brands;
        }

        @Override
        public int getItemCount() {
            return brands.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BrandViewHolder ebvh = (BrandViewHolder) holder;
            final EquipmentBrand brand = brands.get(position);

            // The logo is loaded only when a base context is available; the name is set either
            // way.
            if (getBaseContext() != null) {
                ImageLoader.with(getBaseContext()).load(brand.logoUrl).into(ebvh.logoImage);
            }
            ebvh.nameText.setText(brand.name);

            // A new listener is attached on every bind so a recycled cell always points at the
            // brand it currently shows.
            ebvh.itemView.setOnClickListener(new BrandClickListener(this, brand));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResources.profile_configurator_brand_cell, parent, false);
            return new BrandViewHolder(v);
        }
    }

    /**
     * Sends the type name, kind and brand to the model screen under request code 1, which
     * onActivityResult checks.
     */
    public final void openModels(EquipmentBrand equipmentBrand) {
        Intent modelIntent = new Intent(this, ProfileConfiguratorModelActivity.class);

        modelIntent.putExtra("argEquipmentTypeName", equipmentTypeName);
        modelIntent.putExtra("argEquipmentType", equipmentType);
        modelIntent.putExtra("argEquipmentBrand", equipmentBrand);

        startActivityForResult(modelIntent, 1);
    }
}
