/*
 * Inflates one settings layout and gathers its views into a holder whose fields are final and set
 * once. inflate runs a fixed sequence of lookups by resource id against the inflated root. Inside
 * that sequence, one block searches an included container to build a NotificationOptionsBinding,
 * and ButtonToggleGroupBinding.bind is called on another included view. Before each lookup a
 * shared local id is set, so the failure path can pass that id's resource name to
 * CastGuard.reportError and return null. The constructor is reached only after every lookup
 * succeeds, and getRoot hands back the inflated root it was given.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding for the settings screen. Only the views exposed as fields are kept. The other
 * lookups in inflate just require those views to exist in the layout.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot returns. inflate casts it to ConstraintLayout only
     * at the very end, after every lookup has passed.
     */
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final Group detailedSettingsGroup;
    /**
     * Child binding built from the included container and its three check boxes. The four text
     * views checked in the same block are not part of it.
     */
    public final NotificationOptionsBinding notificationOptions;
    public final Group settingsItemGroup;
    /**
     * The seven switches are stored in the order inflate finds them, so optionOne through
     * optionSeven follow that lookup order.
     */
    public final SwitchMaterial optionOneSwitch;
    public final SwitchMaterial optionTwoSwitch;
    public final SwitchMaterial optionThreeSwitch;
    public final SwitchMaterial optionFourSwitch;
    public final SwitchMaterial optionFiveSwitch;
    public final SwitchMaterial optionSixSwitch;
    public final SwitchMaterial optionSevenSwitch;
    /**
     * The five value text views are found in two runs: the first three come together, then three
     * presence-only text views follow, then the last two.
     */
    public final TextView optionOneValue;
    public final TextView optionTwoValue;
    public final TextView optionThreeValue;
    public final TextView optionFourValue;
    public final TextView optionFiveValue;
    /**
     * Typed as plain View and found without a cast, so a view of any type carrying this id meets
     * the requirement.
     */
    public final View optionDivider;

    /**
     * Performs no null checks. inflate passes only views it has already tested against null, but a
     * direct caller could pass anything.
     */
    public SettingsBinding(ConstraintLayout root, AppCompatImageButton backButton, Group detailedSettingsGroup,
                           NotificationOptionsBinding notificationOptions, Group settingsItemGroup,
                           SwitchMaterial optionOneSwitch, SwitchMaterial optionTwoSwitch,
                           SwitchMaterial optionThreeSwitch, SwitchMaterial optionFourSwitch,
                           SwitchMaterial optionFiveSwitch, SwitchMaterial optionSixSwitch,
                           SwitchMaterial optionSevenSwitch, TextView optionOneValue, TextView optionTwoValue,
                           TextView optionThreeValue, TextView optionFourValue, TextView optionFiveValue,
                           View optionDivider) {
        this.root = root;
        this.backButton = backButton;
        this.detailedSettingsGroup = detailedSettingsGroup;
        this.notificationOptions = notificationOptions;
        this.settingsItemGroup = settingsItemGroup;
        this.optionOneSwitch = optionOneSwitch;
        this.optionTwoSwitch = optionTwoSwitch;
        this.optionThreeSwitch = optionThreeSwitch;
        this.optionFourSwitch = optionFourSwitch;
        this.optionFiveSwitch = optionFiveSwitch;
        this.optionSixSwitch = optionSixSwitch;
        this.optionSevenSwitch = optionSevenSwitch;
        this.optionOneValue = optionOneValue;
        this.optionTwoValue = optionTwoValue;
        this.optionThreeValue = optionThreeValue;
        this.optionFourValue = optionFourValue;
        this.optionFiveValue = optionFiveValue;
        this.optionDivider = optionDivider;
    }

    /**
     * Returns the exact root instance stored at construction, which satisfies the ViewBinding
     * contract.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no container layout params are applied. On the first required
     * view that is missing, it reports that view's resource name and returns null instead of
     * throwing. No partial binding is ever built, and later views are not checked.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        // This root is the search scope for every top-level lookup below. Views of the included
        // notification layout are searched under their own container instead.
        View rootView = inflater.inflate(2131624016, null, false);
        // id must hold the id being looked up before each check, because the error message
        // resolves its name from id and not from the literal passed to find.
        int id = 2131427546;
        // The cast is applied before the null test. A view of the wrong type with this id throws
        // ClassCastException instead of reaching the null branch.
        AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.find(2131427546, rootView);
        if (backButton == null) {
            // The name is resolved through rootView's resources. getResourceName throws
            // Resources.NotFoundException for an id it cannot name, so this path can throw instead
            // of returning null.
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            // Returning null pushes the failure to the caller, which must check the result before
            // using any field.
            return null;
        }

        // The card only has to exist. Nothing from it is stored, so removing it from the layout
        // makes inflate return null even though no field depends on it.
        id = 2131427567;
        // Looked up only to confirm the view exists; the result is thrown away.
        if ((CardView) ViewFinder.find(2131427567, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // A nested ConstraintLayout that must exist under the root. It is distinct from the root
        // itself, which is cast only at the end.
        id = 2131427655;
        if ((ConstraintLayout) ViewFinder.find(2131427655, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131427737;
        Group detailedSettingsGroup = (Group) ViewFinder.find(2131427737, rootView);
        if (detailedSettingsGroup == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Two guidelines are required. Neither is stored, and each failure is reported by its own
        // id.
        id = 2131427967;
        if ((Guideline) ViewFinder.find(2131427967, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131427969;
        if ((Guideline) ViewFinder.find(2131427969, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428076;
        // Root of the included notification options layout. Its children are searched under this
        // view, not the whole tree.
        View notificationContainer = ViewFinder.find(2131428076, rootView);
        // If the included container is missing, none of its children are searched, because they
        // are looked up beneath this view.
        if (notificationContainer == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Views of the included notification options layout are reported against that layout
        int innerId = 2131427570;
        // innerId is a separate variable from id. Reports inside this block therefore name ids
        // through notificationContainer's resources, and id keeps its last root-level value until
        // it is reassigned after the block.
        CheckBox notificationOptionOne = (CheckBox) ViewFinder.find(2131427570, notificationContainer);
        if (notificationOptionOne == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(
                    notificationContainer.getResources().getResourceName(innerId)));
            return null;
        }

        // The three check boxes are passed to NotificationOptionsBinding in the same order they
        // are found here.
        innerId = 2131427571;
        CheckBox notificationOptionTwo = (CheckBox) ViewFinder.find(2131427571, notificationContainer);
        if (notificationOptionTwo == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(
                    notificationContainer.getResources().getResourceName(innerId)));
            return null;
        }

        innerId = 2131427572;
        CheckBox notificationOptionThree = (CheckBox) ViewFinder.find(2131427572, notificationContainer);
        if (notificationOptionThree == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(
                    notificationContainer.getResources().getResourceName(innerId)));
            return null;
        }

        // The included root must be a ConstraintLayout. Any other type throws ClassCastException
        // here instead of returning null.
        ConstraintLayout notificationLayout = (ConstraintLayout) notificationContainer;
        // notificationLayout is the same object as notificationContainer under its
        // ConstraintLayout type. The lookups below still search notificationContainer.
        innerId = 2131428819;
        // These four text views must be present, but only the three check boxes are passed into
        // NotificationOptionsBinding.
        if ((TextView) ViewFinder.find(2131428819, notificationContainer) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(
                    notificationContainer.getResources().getResourceName(innerId)));
            return null;
        }

        // Each of these text views only needs to exist. A missing one returns null before the
        // child binding is built.
        innerId = 2131428820;
        if ((TextView) ViewFinder.find(2131428820, notificationContainer) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(
                    notificationContainer.getResources().getResourceName(innerId)));
            return null;
        }

        innerId = 2131428978;
        if ((TextView) ViewFinder.find(2131428978, notificationContainer) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(
                    notificationContainer.getResources().getResourceName(innerId)));
            return null;
        }

        innerId = 2131428979;
        if ((TextView) ViewFinder.find(2131428979, notificationContainer) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(
                    notificationContainer.getResources().getResourceName(innerId)));
            return null;
        }

        // Built only after every view in the included layout has been found, so the child binding
        // is never incomplete.
        NotificationOptionsBinding notificationOptionsBinding = new NotificationOptionsBinding(
                notificationLayout,
                notificationOptionOne,
                notificationOptionTwo,
                notificationOptionThree
        );

        // id is reassigned before this lookup, so the value left from the container lookup is
        // never reported for this view.
        id = 2131428077;
        // Checked for null first, so the bind call below never receives a missing view.
        View selectionTypeView = ViewFinder.find(2131428077, rootView);
        // A missing toggle-group view fails here, before bind is called.
        if (selectionTypeView == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Nothing from this call is stored in the settings binding.
        ButtonToggleGroupBinding.bind(selectionTypeView);
        // One of the two groups kept as fields. Both are searched in the root's tree.
        id = 2131428373;
        Group settingsItemGroup = (Group) ViewFinder.find(2131428373, rootView);
        if (settingsItemGroup == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // This text view only has to exist. Its lookup result is not kept.
        id = 2131428374;
        if ((TextView) ViewFinder.find(2131428374, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428794;
        // The seven switches are looked up in id order and must be passed to the constructor in
        // that same order.
        SwitchMaterial optionOneSwitch = (SwitchMaterial) ViewFinder.find(2131428794, rootView);
        if (optionOneSwitch == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Each switch lookup follows the same pattern: set id, find, cast, test for null, report,
        // and return null.
        id = 2131428795;
        SwitchMaterial optionTwoSwitch = (SwitchMaterial) ViewFinder.find(2131428795, rootView);
        if (optionTwoSwitch == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428796;
        SwitchMaterial optionThreeSwitch = (SwitchMaterial) ViewFinder.find(2131428796, rootView);
        if (optionThreeSwitch == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // A failure at any switch stops the sequence, so the later switches are never looked up.
        id = 2131428797;
        SwitchMaterial optionFourSwitch = (SwitchMaterial) ViewFinder.find(2131428797, rootView);
        if (optionFourSwitch == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428798;
        SwitchMaterial optionFiveSwitch = (SwitchMaterial) ViewFinder.find(2131428798, rootView);
        if (optionFiveSwitch == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428799;
        SwitchMaterial optionSixSwitch = (SwitchMaterial) ViewFinder.find(2131428799, rootView);
        if (optionSixSwitch == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428800;
        SwitchMaterial optionSevenSwitch = (SwitchMaterial) ViewFinder.find(2131428800, rootView);
        if (optionSevenSwitch == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // These two text views come after the switches and are checked for presence only.
        id = 2131428840;
        if ((TextView) ViewFinder.find(2131428840, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428846;
        if ((TextView) ViewFinder.find(2131428846, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428848;
        // Only some of the text views found here are kept as value fields. The others are checked
        // for presence only.
        TextView optionOneValue = (TextView) ViewFinder.find(2131428848, rootView);
        // The first of the value text views kept for the constructor.
        if (optionOneValue == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428851;
        TextView optionTwoValue = (TextView) ViewFinder.find(2131428851, rootView);
        if (optionTwoValue == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // The third kept value view closes the first run. The next three lookups store nothing.
        id = 2131428865;
        TextView optionThreeValue = (TextView) ViewFinder.find(2131428865, rootView);
        if (optionThreeValue == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // These three text views sit between the third and fourth kept value views. Removing any
        // one of them from the layout still makes inflate return null.
        id = 2131428870;
        if ((TextView) ViewFinder.find(2131428870, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428871;
        if ((TextView) ViewFinder.find(2131428871, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131428872;
        if ((TextView) ViewFinder.find(2131428872, rootView) == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // The fourth and fifth value views resume the kept run after the presence-only checks.
        id = 2131428891;
        TextView optionFourValue = (TextView) ViewFinder.find(2131428891, rootView);
        if (optionFourValue == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // The last text view lookup. After it, only the divider remains before construction.
        id = 2131428892;
        TextView optionFiveValue = (TextView) ViewFinder.find(2131428892, rootView);
        if (optionFiveValue == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // The divider is searched last, so its absence is reported only when every earlier view
        // exists.
        id = 2131429000;
        View optionDivider = ViewFinder.find(2131429000, rootView);
        // This is the final null check. Once it passes, every reference given to the constructor
        // is non-null.
        if (optionDivider == null) {
            CastGuard.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // The cast requires the layout root to be a ConstraintLayout. Many constructor parameters
        // share a type, such as the seven switches and five text views, so swapping two arguments
        // still compiles but wires the wrong views.
        return new SettingsBinding((ConstraintLayout) rootView,
                backButton,
                detailedSettingsGroup,
                notificationOptionsBinding,
                settingsItemGroup,
                optionOneSwitch,
                optionTwoSwitch,
                optionThreeSwitch,
                optionFourSwitch,
                optionFiveSwitch,
                optionSixSwitch,
                optionSevenSwitch,
                optionOneValue,
                optionTwoValue,
                optionThreeValue,
                optionFourValue,
                optionFiveValue,
                optionDivider);
    }
}
