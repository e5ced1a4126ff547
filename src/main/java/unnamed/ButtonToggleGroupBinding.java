/*
 * Binds a layout whose root is a FrameLayout holding four MaterialButtons and a
 * MaterialButtonToggleGroup, and exposes each of them as a public final field. bind looks up each
 * child by id through ViewFinder and builds the binding only when all five are found. getRoot
 * returns the FrameLayout the binding was built from.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import com.jalrilia.training.R;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ButtonToggleGroupBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton fourthButton;
    public final FrameLayout rootView;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButtonToggleGroup toggleGroup;

    public ButtonToggleGroupBinding(FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.rootView = frameLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
        this.toggleGroup = materialButtonToggleGroup;
    }

    /**
     * The lookups run in a fixed order, and i is updated before each one, so on failure it holds
     * the id of the first view not found. For example, if the first two buttons exist but
     * third_button does not, the message names third_button's resource, and the later lookups
     * never run.
     */
    public static ButtonToggleGroupBinding bind(View view) {
        int i = R.id.first_button;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(R.id.first_button, view);
        if (materialButton != null) {
            i = R.id.second_button;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findView(R.id.second_button, view);
            if (materialButton2 != null) {
                i = R.id.third_button;
                MaterialButton materialButton3 = (MaterialButton) ViewFinder.findView(R.id.third_button, view);
                if (materialButton3 != null) {
                    i = R.id.fourth_button;
                    MaterialButton materialButton4 = (MaterialButton) ViewFinder.findView(R.id.fourth_button, view);
                    if (materialButton4 != null) {
                        i = R.id.toggle_group;
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ViewFinder.findView(R.id.toggle_group, view);
                        if (materialButtonToggleGroup != null) {
                            // The root is cast only after every child is found. A root that is not
                            // a FrameLayout therefore throws ClassCastException here instead of
                            // reaching the failure message.
                            return new ButtonToggleGroupBinding((FrameLayout) view, materialButton, materialButton2, materialButton3, materialButton4, materialButtonToggleGroup);
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message. If
        // CastGuard.fail returns normally, bind returns null to the caller.
        CastGuard.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
