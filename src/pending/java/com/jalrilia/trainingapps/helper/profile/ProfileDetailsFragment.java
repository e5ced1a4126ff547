/*
 * Shows one training profile: its name, its primary equipment, and a list of the profile's other
 * equipment. It also shows wheel circumference and bike type rows when the primary equipment calls
 * for them. onAttach fetches the two DAOs, onCreateView inflates the details layout and looks up
 * its views, and onStart picks a profile id and calls loadProfile, which queries both DAOs and
 * fills the views. The profile id survives recreation through the saved-instance bundle under the
 * "ProfileId" key. Two inner adapters feed the equipment list and the bike type spinner, and the
 * equipment adapter reads the fragment's equipments field directly.
 */
package com.jalrilia.trainingapps.helper.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalrilia.api.helper.db.JalriliaDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListFragment;
import unnamed.BikeTypes;
import unnamed.EquipmentDao;
import unnamed.EquipmentEntity;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.ProfileDao;
import unnamed.ProfileEntity;

public class ProfileDetailsFragment extends BaseListFragment {

	public static final String TAG = ProfileDetailsFragment.class.getSimpleName();
	
	/**
	 * -1 marks that no profile has been loaded or restored, and onStart checks for this value.
	 */
	public long profileId = -1;
	public ProfileEntity profile;
	/**
	 * The equipment flagged primary is shown on its own and kept out of equipments, which backs
	 * the list.
	 */
	public EquipmentEntity primaryEquipment;
	public List<EquipmentEntity> equipments;
	public ProfileEquipmentAdapter equipmentAdapter;
	public ProfileDao profileDao;
	public EquipmentDao equipmentDao;

	public BikeTypeAdapter bikeTypeAdapter;

	public TextView profileNameView, primaryEquipmentView = null;
	public LinearLayout wheelCircumferenceLayout, bikeTypeLayout;
	public TextView wheelCircumferenceView;
	public Spinner bikeTypeSpinner;
	public Context context = null;

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Kept for the adapters that loadProfile builds later.
		context = activity;
		profileDao = JalriliaDatabase.b(activity).n();
		equipmentDao = JalriliaDatabase.b(activity).m();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		Context context = getContext();

		FrameLayout root = new FrameLayout(context);

		LinearLayout pframe = new LinearLayout(context);
		pframe.setId(0xff0002);
		pframe.setOrientation(LinearLayout.VERTICAL);
		pframe.setVisibility(View.GONE);
		pframe.setGravity(Gravity.CENTER);
		ProgressBar progress = new ProgressBar(context, null,
				android.R.attr.progressBarStyleLarge);
		pframe.addView(progress, new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		root.addView(pframe, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		FrameLayout lframe = new FrameLayout(context);
		lframe.setId(0xff0003);

		TextView tv = new TextView(context);
		tv.setId(0xff0001);
		tv.setGravity(Gravity.CENTER);
		lframe.addView(tv, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		ListView lv = new ListView(context);
		lv.setId(android.R.id.list);
		lv.setDrawSelectorOnTop(false);
		lframe.addView(lv, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		root.addView(lframe, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		root.setLayoutParams(
				new FrameLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// Restores the id saved by onSaveInstanceState; onStart uses it only when the fragment has
		// no arguments.
		if (savedInstanceState != null) {
			profileId = savedInstanceState.getLong("ProfileId");
		}
		
		View view = inflater.inflate(LayoutResources.activity_profile_details, container, false);
		
		profileNameView = (TextView) view.findViewById(IdResources.profileName);
		primaryEquipmentView = (TextView) view.findViewById(IdResources.primaryEquipmentName);
		
		wheelCircumferenceLayout = (LinearLayout)view.findViewById(IdResources.layoutWheelCircumference);
		wheelCircumferenceView = (TextView) view.findViewById(IdResources.wheelCircumference);

		bikeTypeLayout = (LinearLayout) view.findViewById(IdResources.layoutBikeType);
		bikeTypeSpinner = (Spinner) view.findViewById(IdResources.bikeType);
		
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
	}
		
	@Override
	public void onResume() {
		super.onResume();
	}
	

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		outState.putLong("ProfileId", profileId);
	}

	@Override
	public void onStart() {
		super.onStart();

		Bundle arguments = getArguments();
		// Arguments win over a restored id. With arguments present, the id under "ProfileId" is
		// loaded, or 0 if the key is missing, since getLong defaults to 0. Without arguments and
		// with the -1 value, nothing is loaded.
		if (arguments != null) {
			loadProfile(arguments.getLong("ProfileId"));
		}
		else if (profileId != -1) {
			loadProfile(profileId);
		}
		
		final ListView listView = getListView();
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	}
	
	/**
	 * Runs both DAO queries on the calling thread. It must run after onCreateView, since it writes
	 * straight into the looked-up views.
	 */
	public void loadProfile(long idProfileToLoad){
		profileId = idProfileToLoad;
		profile = profileDao.findById(profileId);
		List<EquipmentEntity> allEquipments = equipmentDao.findByProfileId(profileId);


		equipments = new ArrayList<EquipmentEntity>();
		// Splits the profile's equipment into the primary one and the rest. If several are flagged
		// primary, the last in query order is kept, and the others appear in neither place.
		for(EquipmentEntity equipment : allEquipments){
			if(equipment.isPrimary == true){
				primaryEquipment = equipment;
			} else {
				equipments.add(equipment);
			}
		}

		// Builds a fresh adapter on each load so the list shows the new equipments list, which the
		// adapter reads on every call.
		equipmentAdapter = new ProfileEquipmentAdapter(context);
		setListAdapter(equipmentAdapter);

		profileNameView.setText(profile.name);
		primaryEquipmentView.setText(primaryEquipment.name);

		// Finds the category whose id equals the primary equipment's class id and stops at the
		// first match. Only a bike-type category reveals the wheel circumference row; otherwise
		// that row keeps the visibility the layout gave it.
		for(BikeTypes.EquipmentCategory category : BikeTypes.EquipmentCategory.values()){
			if(primaryEquipment.equipmentClassId == category.id){
				if(category.type == BikeTypes.EquipmentType.TYPE_BIKE){
					wheelCircumferenceLayout.setVisibility(View.VISIBLE); 
					wheelCircumferenceView.setText(String.valueOf(profile.wheelCircumference));
				}
				break;
			}
			
		}

		// Class id 0 reveals the bike type spinner. The stored bikeType is used as the spinner
		// position, and BikeTypeAdapter shows at each position the info whose id equals that
		// position.
		if(primaryEquipment.equipmentClassId == 0){
			bikeTypeLayout.setVisibility(View.VISIBLE); 
			bikeTypeAdapter = new BikeTypeAdapter(context);
			bikeTypeSpinner.setAdapter(bikeTypeAdapter);
			bikeTypeSpinner.setSelection(profile.bikeType);
		}
	}
	
	
	/**
	 * Supplies one row per BikeTypeInfo value, and its item and item id are both just the
	 * position.
	 */
	private class BikeTypeAdapter extends BaseAdapter {

		public LayoutInflater inflater;
		
		public BikeTypeAdapter( final Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return BikeTypes.BikeTypeInfo.values().length;
		}

		@Override
		public Object getItem(final int position) {
			return position;
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = inflater.inflate(LayoutResources.row_bike_type, null);
			}

			TextView textViewName = (TextView) view.findViewById(IdResources.name);
			TextView textViewWindResistance = (TextView) view.findViewById(IdResources.windResistance);
			TextView textViewRollingResistance = (TextView) view.findViewById(IdResources.rollingResistance);


			// Looks up the info whose id equals the position; for example, position 2 shows the
			// entry with id 2. If none matches, a recycled row keeps its old texts.
			for (BikeTypes.BikeTypeInfo testInfo : BikeTypes.BikeTypeInfo.values()) {
	
				if(testInfo.id == position){
					textViewName.setText(getString(testInfo.nameResId));
					textViewWindResistance.setText(String.valueOf(testInfo.windResistance));
					textViewRollingResistance.setText(String.valueOf(testInfo.rollingResistance));
					break;
				}
			}

			return view;
		}
	}

	/**
	 * Backs the fragment's list with the non-primary equipment, and getItem returns the position
	 * rather than the entity.
	 */
	private class ProfileEquipmentAdapter extends BaseAdapter {

		public LayoutInflater inflater;
		
		public ProfileEquipmentAdapter( final Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Reads the outer field, so loadProfile must have filled equipments before the list
			// asks for rows.
			return equipments.size();

		}

		@Override
		public Object getItem(final int position) {
			return position;
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			View view = convertView;
			// Reuses a recycled row when one is given and inflates a new one only otherwise.
			if (view == null) {
				view = inflater.inflate(LayoutResources.profile_details_activity_row, null);
			}

			TextView textViewEquipmentName = (TextView) view.findViewById(IdResources.name);
			
			EquipmentEntity equipment = equipments.get(position);
			
			Log.d(TAG, "connectionString: "+equipment.connectionString);
			Log.d(TAG, "equipmentClassId: "+equipment.equipmentClassId);
			textViewEquipmentName.setText(equipment.name);

			return view;
		}
	}
}
