/*
 * Shows the third of four configuration steps: a brand's models, split into an interactive list
 * and a sensor list, with each model row holding its protocol lines. onCreate reads the equipment
 * type name, kind and brand from the launching intent, fills the header and brand block, and
 * builds one ModelAdapter for each non-empty list. Clicks on model rows and protocol lines go to
 * ModelClickListener and ProtocolClickListener, which receive the adapter, holder, model or
 * protocol. The screen starts as cancelled. It replaces that result only when a success comes back
 * under request code 2, which it relays to its own caller before finishing.
 */
package com.jalrilia.trainingapps.helper.profile.configurator;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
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

import unnamed.BrandModel;
import unnamed.ColorResources;
import unnamed.EquipmentBrand;
import unnamed.EquipmentProtocol;
import unnamed.EquipmentType;
import unnamed.IdResources;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.LayoutResources;
import unnamed.ModelClickListener;
import unnamed.ProfileModel;
import unnamed.ProtocolClickListener;
import unnamed.AppConfig;
import unnamed.UrlClickListener;
import com.jalrilia.training.R;

public class ProfileConfiguratorModelActivity extends AppCompatActivity {
    /**
     * Shared config singleton, read at the end of onCreate to decide whether the extra model
     * message appears.
     */
    public AppConfig appConfig = AppConfig.getInstance();
    public TextView stepText;
    public TextView titleText;
    public ImageView brandLogoView;
    public TextView brandNameText;
    public TextView brandUrlText;

    /**
     * Filled from the intent extras in onCreate. equipmentType reads NONE until then, and
     * profileModel is set only through setProfileModel.
     */
    public String equipmentTypeName;
    public EquipmentType.Kind equipmentType = EquipmentType.Kind.NONE;
    public EquipmentBrand equipmentBrand;
    public ProfileModel profileModel;

    public TextView noInteractiveText;
    public RecyclerView interactiveModelsList;
    /**
     * An adapter stays null when its brand list is null or empty. onConfigurationChanged then
     * passes null to setAdapter, which leaves that list empty.
     */
    public RecyclerView.Adapter interactiveAdapter;
    public RecyclerView.LayoutManager interactiveLayoutManager;

    public TextView noSensorText;
    public RecyclerView sensorModelsList;
    public RecyclerView.Adapter sensorAdapter;
    public RecyclerView.LayoutManager sensorLayoutManager;

    /**
     * Static accessors expose this activity's state to code that holds a reference to it.
     * setProfileModel returns the value it stores, so it can be used inline.
     */
    public static ProfileModel getProfileModel(ProfileConfiguratorModelActivity activity) {
        return activity.profileModel;
    }

    public static String getEquipmentTypeName(ProfileConfiguratorModelActivity activity) {
        return activity.equipmentTypeName;
    }

    public static EquipmentType.Kind getEquipmentType(ProfileConfiguratorModelActivity activity) {
        return activity.equipmentType;
    }

    public static EquipmentBrand getEquipmentBrand(ProfileConfiguratorModelActivity activity) {
        return activity.equipmentBrand;
    }

    public static ProfileModel setProfileModel(ProfileConfiguratorModelActivity activity, ProfileModel profileModel) {
        activity.profileModel = profileModel;
        return profileModel;
    }

    /**
     * Relays a success from a child screen. Only request code 2 with result code 1 (the value of
     * RESULT_FIRST_USER) counts; any other result is ignored and the screen stays open. ProfileId
     * and EquipmentId are copied into a new intent with -1 defaults, so a missing extra arrives
     * upstream as -1. With null data, the caller gets an intent with no extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String message = "MODEL finish req " + requestCode + " res " + resultCode;
        if (requestCode == 2 && resultCode == 1) {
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

    /**
     * Setting the same adapter again makes each list drop its current rows and bind them anew
     * under the new configuration; invalidate then requests a redraw.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        interactiveModelsList.setAdapter(interactiveAdapter);
        interactiveModelsList.invalidate();
        sensorModelsList.setAdapter(sensorAdapter);
        sensorModelsList.invalidate();
    }

    /**
     * The views must be looked up before the extras are applied. The extras must carry
     * argEquipmentBrand, because the title, urls, logo and both model lists all come from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_profile_configurator_model);
        Toolbar toolbar = findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);
        // Cancel is the default result, so backing out or pressing up reports RESULT_CANCELED
        // unless onActivityResult later replaces it.
        setResult(Activity.RESULT_CANCELED);

        stepText = findViewById(IdResources.tvStep);
        titleText = findViewById(IdResources.tvTitleEquipmentTypeAndModel);
        brandLogoView = findViewById(IdResources.ivBrandLogo);
        brandNameText = findViewById(IdResources.tvBrandName);
        brandUrlText = findViewById(IdResources.tvBrandUrl);
        noInteractiveText = findViewById(IdResources.tvErrorNoInteractive);
        noSensorText = findViewById(IdResources.tvErrorNoWithSensor);
        interactiveModelsList = findViewById(IdResources.rvInteractiveModels);
        sensorModelsList = findViewById(IdResources.rvWithSensorModels);

        Bundle vars = getIntent().getExtras();
        equipmentTypeName = vars.getString("argEquipmentTypeName");
        equipmentType = (EquipmentType.Kind) vars.getSerializable("argEquipmentType");
        equipmentBrand = (EquipmentBrand) vars.getParcelable("argEquipmentBrand");

        // Fills the step resource's two placeholders to read as step 3 of 4.
        stepText.setText(String.format(getString(R.string.profile_configurator_step), "3", "4"));
        // Joins type and brand: a type name "Treadmill" with brand name "Foo" shows "Treadmill >
        // Foo".
        titleText.setText(String.format("%1$s > %2$s", equipmentTypeName, equipmentBrand.name));
        brandNameText.setText(equipmentBrand.name);
        String brandUrl = null;
        // The literal text "null" is treated the same as a missing url, so it is never shown or
        // linked.
        if (equipmentBrand.url != null && !equipmentBrand.url.equals("null")) brandUrl = equipmentBrand.url;
        // Only a real url gets the underline. With none, setText(null) leaves the field empty.
        if (brandUrl != null) brandUrlText.setPaintFlags(brandUrlText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        brandUrlText.setText(brandUrl);
        String websiteUrl = null;
        if (equipmentBrand.websiteUrl != null && !equipmentBrand.websiteUrl.equals("null")) websiteUrl = equipmentBrand.websiteUrl;
        // The click opens the website when there is one, else the shown url
        String clickUrl = websiteUrl != null ? websiteUrl : brandUrl;
        // When neither url exists, no click listener is set and tapping the field does nothing.
        if (clickUrl != null) brandUrlText.setOnClickListener(new UrlClickListener(this, clickUrl));

        String logo = equipmentBrand.logoUrl;
        // The logo is requested only when a base context exists and the brand has a logo url;
        // otherwise brandLogoView is left as inflated.
        if (getBaseContext() != null && logo != null) ((ImageRequest) ImageLoader.with(getBaseContext()).newRequest().load(logo)).into(brandLogoView);

        // For a null or empty list, tvErrorNoInteractive stays visible and the list gets no layout
        // manager or adapter.
        List<BrandModel> interactiveModels = equipmentBrand.getInteractiveModels();
        if (interactiveModels != null && interactiveModels.size() > 0) {
            noInteractiveText.setVisibility(View.GONE);
            interactiveModelsList.setNestedScrollingEnabled(false);
            interactiveLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            interactiveModelsList.setLayoutManager(interactiveLayoutManager);
            // On a fresh instance the adapter field is null, so one is created and attached. If
            // one were already set, only its list would be swapped.
            if (interactiveAdapter == null) {
                interactiveAdapter = new ModelAdapter(interactiveModels);
                interactiveModelsList.setAdapter(interactiveAdapter);
            } else {
                ((ModelAdapter) interactiveAdapter).models = interactiveModels;
            }
        }

        // Sensor models get the same handling, with noSensorText left visible when the list is
        // null or empty.
        List<BrandModel> models = equipmentBrand.getSensorModels();
        if (models != null && models.size() > 0) {
            noSensorText.setVisibility(View.GONE);
            sensorModelsList.setNestedScrollingEnabled(false);
            sensorLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            sensorModelsList.setLayoutManager(sensorLayoutManager);
            if (sensorAdapter == null) {
                sensorAdapter = new ModelAdapter(models);
                sensorModelsList.setAdapter(sensorAdapter);
            } else {
                    ((ModelAdapter) sensorAdapter).models = models;
            }
        }

        // The extra message appears only for the btwin app with brand id 28. A layout without
        // tvModelMessage simply skips it.
        if (appConfig.isBtwinApp() && equipmentBrand.id == 28) {
            TextView modelMessageText = findViewById(IdResources.tvModelMessage);
            if (modelMessageText != null) {
                modelMessageText.setText(getResources().getString(R.string.profile_configurator_model_message_btwin));
                modelMessageText.setVisibility(View.VISIBLE);
            }
        }

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Up finishes with the result set so far, which here is RESULT_CANCELED.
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

    /**
     * Makes one row per BrandModel. Each row has a clickable header with the model name and
     * protocol count, plus a container that is rebuilt with the protocol lines at every bind.
     */
    public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ModelViewHolder> {
        /**
         * In this file it is given only non-null, non-empty lists, so getItemCount and
         * onBindViewHolder never see a null list.
         */
        public List<BrandModel> models = new ArrayList<>();

        public ModelAdapter(List<BrandModel> models) {
            this.models = models;
        }

        /**
         * Finds the row's views once per inflated row. plusView and minusView are not used here;
         * they reach ModelClickListener through the holder.
         */
        public class ModelViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout lineLayout;
            public TextView plusView;
            public TextView minusView;
            public TextView nameText;
            public LinearLayout protocolsLayout;

            public ModelViewHolder(View v) {
                super(v);
                lineLayout = v.findViewById(IdResources.llClickableLine);
                plusView = v.findViewById(IdResources.tvModelPlus);
                minusView = v.findViewById(IdResources.tvModelMinus);
                nameText = v.findViewById(IdResources.tvModelName);
                protocolsLayout = v.findViewById(IdResources.llProtocols);
            }

        }

        @Override
        public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent so layout params resolve, but not attached, because
            // RecyclerView attaches rows itself.
            View line = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.profile_configurator_model_line, parent, false);
            ModelViewHolder vh = new ModelViewHolder(line);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ModelViewHolder holder, int position) {
            final ModelViewHolder vh = holder;
            // Rows read as name plus protocol count; a model "X200" with two protocols shows "X200
            // (2)".
            final BrandModel model = models.get(position);
            vh.nameText.setText(String.format("%1$s (%2$s)", model.name, String.valueOf(model.getProtocols().size())));

            List<EquipmentProtocol> protocols = model.getProtocols();
            // A recycled holder still contains the protocol lines of its previous model. Clearing
            // them first stops lines from piling up across binds.
            vh.protocolsLayout.removeAllViews();
            if (protocols.size() > 0) {
                // Separators indent 40 before the first line and 80 between lines. Three protocols
                // give: spacer 40, p0, spacer 80, p1, spacer 80, p2.
                vh.protocolsLayout.addView(createSpacer(40));
                for (int i = 0; i < protocols.size(); i++) {
                    EquipmentProtocol protocol = protocols.get(i);
                    // Inflated without a parent, so the root layout attributes of the line's XML
                    // are not kept, and addView gives it the container's default params.
                    View line = LayoutInflater.from(vh.itemView.getContext()).inflate(LayoutResources.profile_configurator_protocol_line, null, false);

                    String techno = null;
                    TextView technoNameTextView = line.findViewById(IdResources.tvTechnoName);
                    // Techno values 1 to 8 map to a label. Any other value leaves techno null: the
                    // text view keeps its inflated text and ProtocolClickListener receives null.
                    switch (protocol.techno) {
                        case 1:
                            techno = getString(R.string.techno_1_ant);
                            break;
                        case 2:
                            techno = getString(R.string.techno_2_ant_plus);
                            break;
                        case 3:
                            techno = getString(R.string.techno_3_btle);
                            break;
                        case 4:
                            techno = getString(R.string.techno_4_bt);
                            break;
                        case 5:
                            techno = getString(R.string.techno_5_wifi);
                            break;
                        case 6:
                            techno = getString(R.string.techno_6_cable);
                            break;
                        case 7:
                            techno = getString(R.string.techno_7_internal_sensor);
                            break;
                        case 8:
                            techno = getString(R.string.techno_8_wasp);
                            break;
                    }
                    if (techno != null) technoNameTextView.setText(techno);

                    String protocolName = null;
                    // getProtocol() must not return null, because switching on a null String
                    // throws NullPointerException. Codes other than the four listed hide the name
                    // view.
                    String protocolCode = protocol.getProtocol();
                    switch (protocolCode) {
                        case "bikeCadence":
                            protocolName = getString(R.string.protocol_name_bike_cadence);
                            break;
                        case "bikePower":
                            protocolName = getString(R.string.protocol_name_bike_power);
                            break;
                        case "bikeSpeed":
                            protocolName = getString(R.string.protocol_name_bike_speed);
                            break;
                        case "footpod":
                            protocolName = getString(R.string.protocol_name_footpod);
                            break;
                    }
                    TextView protocolNameTextView = line.findViewById(IdResources.tvProtocolName);
                    if (protocolName != null) {
                        protocolNameTextView.setText(protocolName);
                    } else {
                        protocolNameTextView.setVisibility(View.GONE);
                    }

                    if (i > 0) vh.protocolsLayout.addView(createSpacer(80));
                    // Each line's listener receives the adapter, the model, the protocol and the
                    // resolved techno label.
                    line.setOnClickListener(new ProtocolClickListener(this, model, protocol, techno));
                    vh.protocolsLayout.addView(line);
                }
            }

            // Rebuilt on each bind, so the recycled row's listener refers to the holder now
            // showing this model.
            vh.lineLayout.setOnClickListener(new ModelClickListener(this, vh));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        /**
         * Builds a 1 px tall, full-width separator in transparentWhite. marginLeft and the fixed
         * right margin of 10 are raw pixels, not scaled by density.
         */
        public final LinearLayout createSpacer(int marginLeft) {
            Resources activityResources = ProfileConfiguratorModelActivity.this.getResources();
            LinearLayout spacer = new LinearLayout(ProfileConfiguratorModelActivity.this);
            spacer.setBackgroundColor(activityResources.getColor(ColorResources.transparentWhite));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = 1;
            layoutParams.leftMargin = marginLeft;
            layoutParams.rightMargin = 10;
            spacer.setLayoutParams(layoutParams);
            return spacer;
        }
    }
}
