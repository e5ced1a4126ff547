/*
 * Shows the models of one equipment brand, taken from the fragment's arguments and split into
 * interactive, classic and smart lists, and hands the user's pick back to EquipmentFragment.
 * onCreateView keeps the argument Bundle as dataEquipment, reads the ListEquipmentModel under
 * "equipmentBrand", fills the type and brand headings, then builds each list with
 * setupRecyclerView and setupModelList. onModelSelected writes the chosen model and device into
 * that same Bundle and calls openEquipmentFragment, which forwards it through the host activity.
 * dataEquipment is set only in onCreateView, so the view must be created with arguments before a
 * model is selected or close is used.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.api.helper.model.equipment.EquipmentModelV3;
import com.jalrilia.api.helper.model.equipment.ListEquipmentModel;
import com.jalrilia.trainingapps.equipment.helper.FoundDevice;
import com.jalrilia.trainingapps.helper.ManageEquipmentActivity;
import com.jalrilia.trainingapps.helper.onboarding.OnboardingActivity;

import java.util.List;

import unnamed.EquipmentModelAdapter;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MachineTypeInfo;
import unnamed.MachineTypeMapper;
import unnamed.MerchantLinkClickListener;
import unnamed.c50;
import unnamed.dq5;
import unnamed.hm1;
import unnamed.oy3;

public final class EquipmentModelFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; every lookup and listener wiring below goes through it.
     */
    public View v;
    /**
     * Brand and its three model lists, read from the "equipmentBrand" argument; stays null when
     * the fragment has no arguments.
     */
    public ListEquipmentModel listEquipmentModel;
    /**
     * The argument Bundle itself; onModelSelected adds keys to it, and openEquipmentFragment and
     * each EquipmentModelAdapter receive this same reference.
     */
    public Bundle dataEquipment;
    /**
     * Goes back through the host activity's back handling; does nothing once the fragment is
     * detached and getActivity returns null.
     */
    public static final void onBackButtonClicked(EquipmentModelFragment equipmentModelFragment) {
        FragmentActivity activity = equipmentModelFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
    /**
     * Close does not go back; it opens EquipmentFragment with the current bundle, the same path a
     * model selection ends in.
     */
    public static final void onCloseButtonClicked(EquipmentModelFragment equipmentModelFragment) {
        equipmentModelFragment.openEquipmentFragment();
    }
    /**
     * Navigation depends on the host: OnboardingActivity shows EquipmentFragment by class name,
     * ManageEquipmentActivity opens it with a back-stack entry, and any other host or a detached
     * fragment leads to no navigation.
     */
    public final void openEquipmentFragment() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (activity instanceof OnboardingActivity) {
                OnboardingActivity onboardingActivity = (OnboardingActivity) activity;
                String className = EquipmentFragment.class.getName();
                dq5.b(className, "EquipmentFragment::class.java.name");
                Bundle data = this.dataEquipment;
                // With no arguments dataEquipment was never set, so this path ends in a throw
                // rather than opening the fragment.
                if (data == null) {
                    dq5.l("dataEquipment");
                    throw null;
                }
                // The bundle carries whatever keys onModelSelected added, such as "foundDevice"
                // and "reload".
                onboardingActivity.showEquipmentFragment(className, data);
            } else if (activity instanceof ManageEquipmentActivity) {
                ManageEquipmentActivity manageEquipmentActivity = (ManageEquipmentActivity) activity;
                String className = EquipmentFragment.class.getName();
                dq5.b(className, "EquipmentFragment::class.java.name");
                Bundle bundle = this.dataEquipment;
                if (bundle == null) {
                    dq5.l("dataEquipment");
                    throw null;
                }
                manageEquipmentActivity.openFragmentWithBackStack(className, bundle);
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // Each listener below switches on one of these fixed values, so it always takes the same
        // branch: the back button's 0 reaches onBackButtonClicked, and the close button's 1 falls
        // to default and reaches onCloseButtonClicked.
        final int backAction = 0;
        final int closeAction = 1;

        dq5.f(inflater, "inflater");
        final View view = inflater.inflate(LayoutRes.onboarding_fragment_equipment_model, container, false);
        dq5.b(view, "inflater.inflate(R.layou…_model, container, false)");
        this.v = view;

        // Without arguments both fields stay null; the dataEquipment check further down then sends
        // the method to its last throw.
        if (this.getArguments() != null) {
            Bundle args = this.requireArguments();
            dq5.b(args, "requireArguments()");
            this.dataEquipment = args;
            // A missing "equipmentBrand" entry ends in a throw, because every later step reads the
            // model lists from it.
            Parcelable parcelable2 = args.getParcelable("equipmentBrand");
            if (parcelable2 != null) {
                listEquipmentModel = (ListEquipmentModel) parcelable2;
            } else {
                dq5.k();
                throw null;
            }
        }
        TextView textView = (TextView) this.v.findViewById(IdRes.onboardingEquipmentModelTypeEquipmentTextView);
        dq5.b(textView, "v.onboardingEquipmentModelTypeEquipmentTextView");
        Resources resources = this.getResources();
        Bundle bundle = this.dataEquipment;
        if (bundle != null) {
            // The "idType" string selects a MachineTypeInfo whose labelResId gives the heading
            // text; the same key also decides the equipment code in onModelSelected.
            MachineTypeInfo machineTypeInfo = MachineTypeMapper.fromTypeId(bundle.getString("idType"));
            dq5.b(machineTypeInfo, "ProfileConfiguratorTypeP…stants.KEY_TYPE_MACHINE))");
            textView.setText(resources.getString(machineTypeInfo.labelResId));
            TextView textView2 = (TextView) this.v.findViewById(IdRes.onboardingEquipmentModelBrandNameTextView);
            dq5.b(textView2, "v.onboardingEquipmentModelBrandNameTextView");
            // This local shadows the field; each nested check below reads the field again, and
            // every failed check ends in one of the throws at the bottom of the method, innermost
            // first.
            ListEquipmentModel listEquipmentModel = this.listEquipmentModel;
            if (listEquipmentModel != null) {
                textView2.setText(listEquipmentModel.brandName);
                oy3 whit = hm1.f1(this.requireContext());
                ListEquipmentModel listEquipmentModel2 = this.listEquipmentModel;
                if (listEquipmentModel2 != null) {
                    c50 asBitmap = whit.m(listEquipmentModel2.imageUrl).d();
                    View v = this.v;
                    if (v != null) {
                        asBitmap.O((ImageView) v.findViewById(IdRes.onboardingEquipmentModelImageView));
                        final View v2 = this.v;
                        if (v2 != null) {
                            ((Button) v2.findViewById(IdRes.onboardingEquipmentModelBackButton)).setOnClickListener(
                                    new View.OnClickListener() {
                                        // Holds the enclosing fragment so the static click
                                        // handlers get it as their argument.
                                        public final EquipmentModelFragment fragment;

                                        {
                                            this.fragment = EquipmentModelFragment.this;
                                        }

                                        @Override // android.view.View.OnClickListener
                                        public final void onClick(View view2) {
                                            switch (backAction) {
                                                case 0:
                                                    EquipmentModelFragment.onBackButtonClicked(this.fragment);
                                                    return;
                                                default:
                                                    EquipmentModelFragment.onCloseButtonClicked(this.fragment);
                                                    return;
                                            }
                                        }
                                    });
                            v.findViewById(IdRes.onboardingEquipmentModelCloseButton).setOnClickListener(new View.OnClickListener() {
                                public final EquipmentModelFragment fragment;

                                {
                                    this.fragment = EquipmentModelFragment.this;
                                }

                                @Override // android.view.View.OnClickListener
                                public final void onClick(View view2) {
                                    switch (closeAction) {
                                        case 0:
                                            EquipmentModelFragment.onBackButtonClicked(this.fragment);
                                            return;
                                        default:
                                            EquipmentModelFragment.onCloseButtonClicked(this.fragment);
                                            return;
                                    }
                                }
                            });

                            // Inside ManageEquipmentActivity both the close and back buttons are
                            // set GONE (8), so only the lists and merchant link stay usable there.
                            FragmentActivity activity = this.getActivity();
                            if (activity != null) {
                                if (activity instanceof ManageEquipmentActivity) {
                                    Button closeButton = (Button) v.findViewById(IdRes.onboardingEquipmentModelCloseButton);
                                    dq5.b(closeButton, "v.onboardingEquipmentModelCloseButton");
                                    closeButton.setVisibility(8);
                                    Button backButton = (Button) v.findViewById(IdRes.onboardingEquipmentModelBackButton);
                                    dq5.b(backButton, "v.onboardingEquipmentModelBackButton");
                                    backButton.setVisibility(8);
                                }
                            }
                            // The lists come straight from the argument parcel, so the loading
                            // indicator is set GONE (8) here.
                            ProgressBar loadingModelProgressBar = (ProgressBar) v.findViewById(IdRes.onboardingEquipmentLoadingModelProgressBar);
                            dq5.b(loadingModelProgressBar, "v.onboardingEquipmentLoadingModelProgressBar");
                            loadingModelProgressBar.setVisibility(8);

                            // Each of the three lists gets a layout manager and its own
                            // EquipmentModelAdapter first; setupModelList then decides whether the
                            // list and its toggle are shown.
                            RecyclerView interactiveRecyclerView = (RecyclerView) v.findViewById(IdRes.onboardingEquipmentModelListInteractiveRecyclerView);
                            dq5.b(interactiveRecyclerView, "v.onboardingEquipmentMod\u2026stInteractiveRecyclerView");
                            ListEquipmentModel listEquipmentModel3 = this.listEquipmentModel;
                            if (listEquipmentModel3 != null) {
                                setupRecyclerView(interactiveRecyclerView, listEquipmentModel3.interactiveModels);
                                RecyclerView noInteractiveRecyclerView = (RecyclerView) v.findViewById(IdRes.onboardingEquipmentModelListNoInteractiveRecyclerView);
                                dq5.b(noInteractiveRecyclerView, "v.onboardingEquipmentMod\u2026NoInteractiveRecyclerView");
                                ListEquipmentModel listEquipmentModel4 = this.listEquipmentModel;
                                if (listEquipmentModel4 != null) {
                                    setupRecyclerView(noInteractiveRecyclerView, listEquipmentModel4.classicModels);
                                    RecyclerView smartRecyclerView = (RecyclerView) v.findViewById(IdRes.onboardingEquipmentModelListSmartRecyclerView);
                                    dq5.b(smartRecyclerView, "v.onboardingEquipmentModelListSmartRecyclerView");
                                    ListEquipmentModel listEquipmentModel5 = this.listEquipmentModel;
                                    if (listEquipmentModel5 != null) {
                                        setupRecyclerView(smartRecyclerView, listEquipmentModel5.smartModels);
                                        ProgressBar loadingModelProgressBar2 = (ProgressBar) v.findViewById(IdRes.onboardingEquipmentLoadingModelProgressBar);
                                        dq5.b(loadingModelProgressBar2, "v.onboardingEquipmentLoadingModelProgressBar");
                                        loadingModelProgressBar2.setVisibility(8);
                                        // A toggle and list pair is switched on only when its list
                                        // is non-empty, and the key passed ("interactive",
                                        // "classic", "smart") is written into every model of that
                                        // list as listType.
                                        ToggleButton showListInteractiveButton = (ToggleButton) v.findViewById(IdRes.onboardingEquipmentModelShowListInteractiveButton);
                                        dq5.b(showListInteractiveButton, "v.onboardingEquipmentMod\u2026ShowListInteractiveButton");
                                        RecyclerView listInteractiveModelRecyclerView = (RecyclerView) v.findViewById(IdRes.onboardingEquipmentModelListInteractiveRecyclerView);
                                        dq5.b(listInteractiveModelRecyclerView, "v.onboardingEquipmentMod\u2026stInteractiveRecyclerView");
                                        ListEquipmentModel listEquipmentModel6 = this.listEquipmentModel;
                                        if (listEquipmentModel6 != null) {
                                            setupModelList(showListInteractiveButton, listInteractiveModelRecyclerView, listEquipmentModel6.interactiveModels, "interactive");
                                            ToggleButton showListNoInteractiveButton = (ToggleButton) v.findViewById(IdRes.onboardingEquipmentModelShowListNoInteractiveButton);
                                            dq5.b(showListNoInteractiveButton, "v.onboardingEquipmentMod\u2026owListNoInteractiveButton");
                                            RecyclerView listNoInteractiveModelRecyclerView = (RecyclerView) v.findViewById(IdRes.onboardingEquipmentModelListNoInteractiveRecyclerView);
                                            dq5.b(listNoInteractiveModelRecyclerView, "v.onboardingEquipmentMod\u2026NoInteractiveRecyclerView");
                                            ListEquipmentModel listEquipmentModel7 = this.listEquipmentModel;
                                            if (listEquipmentModel7 != null) {
                                                setupModelList(showListNoInteractiveButton, listNoInteractiveModelRecyclerView, listEquipmentModel7.classicModels, "classic");
                                                ToggleButton showListSmartButton = (ToggleButton) v.findViewById(IdRes.onboardingEquipmentModelShowListSmartButton);
                                                dq5.b(showListSmartButton, "v.onboardingEquipmentModelShowListSmartButton");
                                                RecyclerView listSmartModelRecyclerView = (RecyclerView) v.findViewById(IdRes.onboardingEquipmentModelListSmartRecyclerView);
                                                dq5.b(listSmartModelRecyclerView, "v.onboardingEquipmentModelListSmartRecyclerView");
                                                ListEquipmentModel listEquipmentModel8 = this.listEquipmentModel;
                                                if (listEquipmentModel8 != null) {
                                                    setupModelList(showListSmartButton, listSmartModelRecyclerView, listEquipmentModel8.smartModels, "smart");
                                                    ListEquipmentModel listEquipmentModel9 = this.listEquipmentModel;
                                                    if (listEquipmentModel9 != null) {
                                                        // The link view is made VISIBLE (0) and wired to
                                                        // MerchantLinkClickListener only when dq5.a returns
                                                        // false for merchantLink and the four-letter string
                                                        // "null"; otherwise it keeps its layout visibility.
                                                        if (!dq5.a(listEquipmentModel9.merchantLink, "null")) {
                                                            TextView merchantLinkTextView = (TextView) v.findViewById(IdRes.onboardingEquipmentModelLienMarchandTextView);
                                                            dq5.b(merchantLinkTextView, "v.onboardingEquipmentModelLienMarchandTextView");
                                                            merchantLinkTextView.setVisibility(0);
                                                            ((TextView) v.findViewById(IdRes.onboardingEquipmentModelLienMarchandTextView)).setOnClickListener(new MerchantLinkClickListener(this));
                                                        }
                                                        // Normal exit, reached only after every nested check
                                                        // above has passed.
                                                        rootView = this.v;
                                                        if (rootView != null) {
                                                            return rootView;
                                                        }
                                                        dq5.l("v");
                                                        throw null;
                                                    }
                                                    dq5.l("listEquipmentModel");
                                                    throw null;
                                                }
                                                dq5.l("listEquipmentModel");
                                                throw null;
                                            }
                                            dq5.l("listEquipmentModel");
                                            throw null;
                                        }
                                        dq5.l("listEquipmentModel");
                                        throw null;
                                    }
                                    dq5.l("listEquipmentModel");
                                    throw null;
                                }
                                dq5.l("listEquipmentModel");
                                throw null;
                            }
                            dq5.l("listEquipmentModel");
                            throw null;
                        }
                        dq5.l("v");
                        throw null;
                    }
                    dq5.l("v");
                    throw null;
                }
                dq5.l("listEquipmentModel");
                throw null;
            }
            dq5.l("listEquipmentModel");
            throw null;
        }
        dq5.l("dataEquipment");
        throw null;
    }

    // Shows a non-empty model list with its toggle and tags every model with the list's key.
    public final void setupModelList(ToggleButton b, RecyclerView r, List<EquipmentModelV3> listEquipmentModel, String key) {
        // An empty list returns before any wiring, so its toggle and RecyclerView keep the
        // visibility the layout gives them and no listener is attached.
        if (listEquipmentModel.isEmpty()) {
            return;
        }
        // 10 is passed as pixels to setCompoundDrawablePadding. The arrow drawable changes only on
        // a check change, so until the first tap the button shows the drawable from its layout.
        b.setOnCheckedChangeListener(new ArrowToggleListener(b, 10, r));
        // The list is made visible here without reading the toggle's checked state; from now on
        // ArrowToggleListener drives its visibility.
        r.setVisibility(View.VISIBLE);
        b.setVisibility(View.VISIBLE);
        // Tagging changes the model objects themselves, so a model later passed to onModelSelected
        // still carries the list it came from.
        for (EquipmentModelV3 equipmentModel : listEquipmentModel) {
            equipmentModel.listType = key;
        }
    }

    /**
     * Records the user's choice in dataEquipment and moves to EquipmentFragment: it sets
     * foundDevice's equipmentType, stores the model, the found flag, the device and the reload
     * flag, and only then calls openEquipmentFragment, which forwards this same bundle.
     */
    public final void onModelSelected(FoundDevice foundDevice, EquipmentModelV3 equipmentModel) {
        int equipment;
        dq5.f(foundDevice, "foundDevice");
        dq5.f(equipmentModel, "equipmentModel");
        Bundle mDataEquipment = dataEquipment;
        // Without a bundle there is nowhere to record the choice, so the call returns with
        // foundDevice unchanged and no navigation.
        if (mDataEquipment == null) {
            return;
        }
        // Maps the machine type id to the found device's equipment type code.
        switch (mDataEquipment.getString("idType", "0")) {
            case "1":
                equipment = 105;
                break;
            case "2":
                equipment = 105;
                break;
            case "3":
                equipment = 106;
                break;
            case "4":
                equipment = 107;
                break;
            case "5":
                equipment = 108;
                break;
            default:
                equipment = 0;
                break;
        }
        // The code is written onto foundDevice before it goes into the bundle, so the stored
        // device carries it.
        foundDevice.equipmentType = equipment;
        Bundle mDataEquipment2 = dataEquipment;
        if (mDataEquipment2 != null) {
            mDataEquipment2.putParcelable("equipmentModel", equipmentModel);
            Bundle mDataEquipment3 = dataEquipment;
            if (mDataEquipment3 != null) {
                // The key strings, including the question mark in "deviceIsFound?", must match
                // exactly in any code that reads this bundle.
                mDataEquipment3.putBoolean("deviceIsFound?", true);
                Bundle mDataEquipment4 = dataEquipment;
                if (mDataEquipment4 != null) {
                    mDataEquipment4.putParcelable("foundDevice", foundDevice);
                    Bundle mDataEquipment5 = dataEquipment;
                    if (mDataEquipment5 != null) {
                        mDataEquipment5.putBoolean("reload", true);
                        // Called only after all four keys are written, since openEquipmentFragment
                        // hands on the bundle as it stands at that moment.
                        openEquipmentFragment();
                        return;
                    } else {
                        dq5.l("dataEquipment");
                        throw null;
                    }
                }
                dq5.l("dataEquipment");
                throw null;
            }
            dq5.l("dataEquipment");
            throw null;
        }
        dq5.l("dataEquipment");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Attaches a LinearLayoutManager, vertical by default, built from the RecyclerView's own
     * context, and an EquipmentModelAdapter holding the list and dataEquipment; a null
     * dataEquipment ends in a throw, so this works only after onCreateView has stored the
     * arguments.
     */
    public final void setupRecyclerView(RecyclerView r, List<EquipmentModelV3> list) {
        Context requireContext = r.getContext();
        r.setLayoutManager(new LinearLayoutManager(requireContext));
        Bundle bundle = this.dataEquipment;
        if (bundle != null) {
            r.setAdapter(new EquipmentModelAdapter(list, bundle));
        } else {
            dq5.l("dataEquipment");
            throw null;
        }
    }
}
