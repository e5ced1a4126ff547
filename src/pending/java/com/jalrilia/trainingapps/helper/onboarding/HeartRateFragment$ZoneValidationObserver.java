/*
 * Validates heart-rate zone percentages each time an observed value changes, with $zoneIndex (0 to
 * 4) choosing which adjacent zone pairs to recheck. A change is ignored when the new text or the
 * view model's maxHeartRate value is the empty string. Otherwise saveZones runs, and
 * checkZoneRange is called once or twice with a lower zone's percentage, the next zone's
 * percentage and that next zone's EditText. Selector 4 adds an inline rule that colours the zone 5
 * field by whether zone 5 exceeds zone 4. Each call reads zone values from the fragment's view
 * model and fields from its binding, so both must be present when a value arrives.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import com.jalrilia.training.R;
import android.widget.EditText;

import unnamed.FragmentHeartRateBinding;
import unnamed.Intrinsics;
import unnamed.ValueObserver;

/**
 * Both fields are final, so an instance always serves the same selector and the same fragment for
 * its whole life.
 */
public final class HeartRateFragment$ZoneValidationObserver<T> implements ValueObserver {
    /**
     * Picks the switch branch in onChanged: 0 checks the pair (1,2), 1 to 3 each check the pair
     * below and the pair above one zone, and 4 checks (4,5) plus the inline rule.
     */
    public final int $zoneIndex;
    /**
     * The owning fragment, typed as Object and cast to HeartRateFragment on every use, so any
     * other type fails with ClassCastException at the first cast.
     */
    public final Object this$0;

    public HeartRateFragment$ZoneValidationObserver(int $zoneIndex, Object this$0) {
        this.$zoneIndex = $zoneIndex;
        this.this$0 = this$0;
    }

    /**
     * The incoming value is cast to String and only tested for emptiness; every zone number used
     * below is read again from the view model.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.$zoneIndex;
        switch (i) {
            case 0:
                // Example: a value typed into a zone field before any maximum is entered leaves
                // maxHeartRate as "", so nothing is saved or checked.
                if (!Intrinsics.areEqual((String) obj, "") && !Intrinsics.areEqual((String) HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).maxHeartRate.getValue(), "")) {
                    // saveZones runs on every accepted change, before and whatever the outcome of
                    // the range checks.
                    HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).saveZones();
                    HeartRateFragment heartRateFragment = (HeartRateFragment) this.this$0;
                    Object str = HeartRateFragment.getViewModel(heartRateFragment).percentZone1.getValue();
                    // percentZone1 must hold a value here; a null reaches throwNpe instead of
                    // being passed on to checkZoneRange.
                    if (str == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str, "viewModel.percentZone1.value!!");
                    String str2 = (String) str;
                    Object str3 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone2.getValue();
                    if (str3 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str3, "viewModel.percentZone2.value!!");
                    String str4 = (String) str3;
                    // The binding is read from the fragment on each call and null-checked in the
                    // same way as the zone values.
                    FragmentHeartRateBinding binding = ((HeartRateFragment) this.this$0).binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText editText = binding.editTextZone2Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText, "binding!!.editTextZone2Percent");
                    // Pair (1,2): zone 1's and zone 2's percentages, with the zone 2 field as the
                    // target.
                    HeartRateFragment.checkZoneRange(heartRateFragment, str2, str4, editText);
                    break;
                }
                else {
                    // Empty input or empty maximum: no save and no check.
                    break;
                }
            // Zone 2 belongs to two pairs, so both (1,2) and (2,3) are rechecked, since a change
            // can affect either boundary.
            case 1:
                // Same guard as every branch: both the new text and the stored maximum must be
                // non-empty.
                if (!Intrinsics.areEqual((String) obj, "") && !Intrinsics.areEqual((String) HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).maxHeartRate.getValue(), "")) {
                    HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).saveZones();
                    HeartRateFragment heartRateFragment2 = (HeartRateFragment) this.this$0;
                    Object str5 = HeartRateFragment.getViewModel(heartRateFragment2).percentZone1.getValue();
                    if (str5 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str5, "viewModel.percentZone1.value!!");
                    String str6 = (String) str5;
                    Object str7 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone2.getValue();
                    if (str7 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str7, "viewModel.percentZone2.value!!");
                    String str8 = (String) str7;
                    FragmentHeartRateBinding binding2 = ((HeartRateFragment) this.this$0).binding;
                    if (binding2 == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText editText2 = binding2.editTextZone2Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText2, "binding!!.editTextZone2Percent");
                    // First pass, pair (1,2), targeting the zone 2 field.
                    HeartRateFragment.checkZoneRange(heartRateFragment2, str6, str8, editText2);
                    // The locals are reused for the second pair, but each value is read again from
                    // the view model rather than carried over.
                    heartRateFragment2 = (HeartRateFragment) this.this$0;
                    Object str9 = HeartRateFragment.getViewModel(heartRateFragment2).percentZone2.getValue();
                    if (str9 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str9, "viewModel.percentZone2.value!!");
                    str6 = (String) str9;
                    str7 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone3.getValue();
                    if (str7 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str7, "viewModel.percentZone3.value!!");
                    str8 = (String) str7;
                    binding2 = ((HeartRateFragment) this.this$0).binding;
                    if (binding2 == null) {
                        Intrinsics.throwNpe();
                    }
                    editText2 = binding2.editTextZone3Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText2, "binding!!.editTextZone3Percent");
                    // Second pass, pair (2,3), targeting the zone 3 field.
                    HeartRateFragment.checkZoneRange(heartRateFragment2, str6, str8, editText2);
                    break;
                }
                else {
                    break;
                }
            // Same two-pass pattern moved up one zone: pair (2,3) on the zone 3 field, then pair
            // (3,4) on the zone 4 field.
            case 2:
                if (!Intrinsics.areEqual((String) obj, "") && !Intrinsics.areEqual((String) HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).maxHeartRate.getValue(), "")) {
                    HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).saveZones();
                    HeartRateFragment heartRateFragment3 = (HeartRateFragment) this.this$0;
                    Object str10 = HeartRateFragment.getViewModel(heartRateFragment3).percentZone2.getValue();
                    if (str10 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str10, "viewModel.percentZone2.value!!");
                    String str11 = (String) str10;
                    Object str12 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone3.getValue();
                    if (str12 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str12, "viewModel.percentZone3.value!!");
                    String str13 = (String) str12;
                    FragmentHeartRateBinding binding3 = ((HeartRateFragment) this.this$0).binding;
                    if (binding3 == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText editText3 = binding3.editTextZone3Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText3, "binding!!.editTextZone3Percent");
                    // First pass, pair (2,3).
                    HeartRateFragment.checkZoneRange(heartRateFragment3, str11, str13, editText3);
                    heartRateFragment3 = (HeartRateFragment) this.this$0;
                    Object str14 = HeartRateFragment.getViewModel(heartRateFragment3).percentZone3.getValue();
                    if (str14 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str14, "viewModel.percentZone3.value!!");
                    str11 = (String) str14;
                    str12 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone4.getValue();
                    if (str12 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str12, "viewModel.percentZone4.value!!");
                    str13 = (String) str12;
                    binding3 = ((HeartRateFragment) this.this$0).binding;
                    if (binding3 == null) {
                        Intrinsics.throwNpe();
                    }
                    editText3 = binding3.editTextZone4Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText3, "binding!!.editTextZone4Percent");
                    // Second pass, pair (3,4), on the zone 4 field.
                    HeartRateFragment.checkZoneRange(heartRateFragment3, str11, str13, editText3);
                    break;
                }
                else {
                    break;
                }
            // Pair (3,4) on the zone 4 field, then pair (4,5) on the zone 5 field.
            case 3:
                if (!Intrinsics.areEqual((String) obj, "") && !Intrinsics.areEqual((String) HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).maxHeartRate.getValue(), "")) {
                    HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).saveZones();
                    HeartRateFragment heartRateFragment4 = (HeartRateFragment) this.this$0;
                    Object str15 = HeartRateFragment.getViewModel(heartRateFragment4).percentZone3.getValue();
                    if (str15 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str15, "viewModel.percentZone3.value!!");
                    String str16 = (String) str15;
                    Object str17 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone4.getValue();
                    if (str17 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str17, "viewModel.percentZone4.value!!");
                    String str18 = (String) str17;
                    FragmentHeartRateBinding binding4 = ((HeartRateFragment) this.this$0).binding;
                    if (binding4 == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText editText4 = binding4.editTextZone4Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText4, "binding!!.editTextZone4Percent");
                    // First pass, pair (3,4).
                    HeartRateFragment.checkZoneRange(heartRateFragment4, str16, str18, editText4);
                    heartRateFragment4 = (HeartRateFragment) this.this$0;
                    Object str19 = HeartRateFragment.getViewModel(heartRateFragment4).percentZone4.getValue();
                    if (str19 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str19, "viewModel.percentZone4.value!!");
                    str16 = (String) str19;
                    str17 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone5.getValue();
                    if (str17 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str17, "viewModel.percentZone5.value!!");
                    str18 = (String) str17;
                    binding4 = ((HeartRateFragment) this.this$0).binding;
                    if (binding4 == null) {
                        Intrinsics.throwNpe();
                    }
                    editText4 = binding4.editTextZone5Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText4, "binding!!.editTextZone5Percent");
                    // Second pass, pair (4,5), on the zone 5 field.
                    HeartRateFragment.checkZoneRange(heartRateFragment4, str16, str18, editText4);
                    break;
                }
                else {
                    break;
                }
            // Zone 5 has only a lower neighbour: pair (4,5) goes through checkZoneRange first,
            // then through the inline comparison further down.
            case 4:
                if (!Intrinsics.areEqual((String) obj, "") && !Intrinsics.areEqual((String) HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).maxHeartRate.getValue(), "")) {
                    HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).saveZones();
                    HeartRateFragment heartRateFragment5 = (HeartRateFragment) this.this$0;
                    Object str20 = HeartRateFragment.getViewModel(heartRateFragment5).percentZone4.getValue();
                    if (str20 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str20, "viewModel.percentZone4.value!!");
                    String str21 = (String) str20;
                    Object str22 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone5.getValue();
                    if (str22 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str22, "viewModel.percentZone5.value!!");
                    String str23 = (String) str22;
                    FragmentHeartRateBinding binding5 = ((HeartRateFragment) this.this$0).binding;
                    if (binding5 == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText editText5 = binding5.editTextZone5Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText5, "binding!!.editTextZone5Percent");
                    // First pass, pair (4,5), with the zone 5 field as target.
                    HeartRateFragment.checkZoneRange(heartRateFragment5, str21, str23, editText5);
                    heartRateFragment5 = (HeartRateFragment) this.this$0;
                    // The second read swaps the order: zone 5 goes into str21 and zone 4 into
                    // str23, so the test below asks whether zone 5 is above zone 4.
                    Object str24 = HeartRateFragment.getViewModel(heartRateFragment5).percentZone5.getValue();
                    if (str24 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str24, "viewModel.percentZone5.value!!");
                    str21 = (String) str24;
                    str22 = HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).percentZone4.getValue();
                    if (str22 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(str22, "viewModel.percentZone4.value!!");
                    str23 = (String) str22;
                    binding5 = ((HeartRateFragment) this.this$0).binding;
                    if (binding5 == null) {
                        Intrinsics.throwNpe();
                    }
                    // The same zone 5 field is styled again by the inline rule after
                    // checkZoneRange has run on it.
                    editText5 = binding5.editTextZone5Percent;
                    Intrinsics.checkExpressionValueIsNotNull(editText5, "binding!!.editTextZone5Percent");
                    // Zone 5 has no upper neighbour, so it is checked to stay above zone 4.
                    if (!Intrinsics.areEqual(str21, "") && !Intrinsics.areEqual(str23, "")) {
                        // Both strings are non-empty here, yet Integer.parseInt still throws
                        // NumberFormatException on text that is not a whole number. Example: zone
                        // 5 "90" against zone 4 "80" gives 90 > 80, so the zones are saved and the
                        // normal background is set; "80" against "80" is not greater, so the red
                        // background is set.
                        if (Integer.parseInt(str21) > Integer.parseInt(str23)) {
                            // A second saveZones, made only when zone 5 is above zone 4; the first
                            // one at the top of this branch ran regardless.
                            heartRateFragment5.viewModel.saveZones();
                            editText5.setBackground(heartRateFragment5.getResources()
                                    .getDrawable(R.drawable.onboarding_style_button_profile_tab_right));
                        } else {
                            // Equal or lower value: the red variant of the drawable marks the
                            // field, and no extra save is made.
                            editText5.setBackground(heartRateFragment5.getResources()
                                    .getDrawable(R.drawable.onboarding_style_button_profile_tab_right_red));
                        }
                    }
                    break;
                }
                else {
                    break;
                }
            default:
                // A $zoneIndex outside 0 to 4 reaches this line, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
