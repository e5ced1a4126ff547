/*
 * Binds one screen layout to a SessionViewModel. The constructor collects views into an 89-slot
 * array, hands them to the superclass and schedules a first bind. executeBindings then pushes two
 * observable booleans onto the views: the highlight state sets the icon tint and the state of
 * every label, and the icon state picks the icon image. dirtyFlags is the shared state between the
 * two. The setters and change callbacks OR bits into it under the object lock, and executeBindings
 * takes a snapshot of it and clears it, then redraws only the parts whose bits were set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ScreenBinding extends BindingLayout {
    /**
     * Maps a view id to its slot in the array that mapBindings returns. The entries here fill
     * slots 36 through 88.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Dirty bits: 1 highlight state, 2 icon state, 4 view model, 8 initial bind.
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(2131429077, 36);
        VIEWS_WITH_IDS.put(2131428518, 37);
        VIEWS_WITH_IDS.put(2131428717, 38);
        VIEWS_WITH_IDS.put(2131427496, 39);
        VIEWS_WITH_IDS.put(2131427983, 40);
        VIEWS_WITH_IDS.put(2131427982, 41);
        VIEWS_WITH_IDS.put(2131427981, 42);
        VIEWS_WITH_IDS.put(2131428657, 43);
        VIEWS_WITH_IDS.put(2131428031, 44);
        VIEWS_WITH_IDS.put(2131428834, 45);
        VIEWS_WITH_IDS.put(2131428661, 46);
        VIEWS_WITH_IDS.put(2131428658, 47);
        VIEWS_WITH_IDS.put(2131428656, 48);
        VIEWS_WITH_IDS.put(2131428655, 49);
        VIEWS_WITH_IDS.put(2131428659, 50);
        VIEWS_WITH_IDS.put(2131428660, 51);
        VIEWS_WITH_IDS.put(2131428662, 52);
        VIEWS_WITH_IDS.put(2131428669, 53);
        VIEWS_WITH_IDS.put(2131428664, 54);
        VIEWS_WITH_IDS.put(2131428666, 55);
        VIEWS_WITH_IDS.put(2131428614, 56);
        VIEWS_WITH_IDS.put(2131428615, 57);
        VIEWS_WITH_IDS.put(2131428668, 58);
        VIEWS_WITH_IDS.put(2131428616, 59);
        VIEWS_WITH_IDS.put(2131428667, 60);
        VIEWS_WITH_IDS.put(2131427980, 61);
        VIEWS_WITH_IDS.put(2131427974, 62);
        VIEWS_WITH_IDS.put(2131427977, 63);
        VIEWS_WITH_IDS.put(2131427978, 64);
        VIEWS_WITH_IDS.put(2131427975, 65);
        VIEWS_WITH_IDS.put(2131427976, 66);
        VIEWS_WITH_IDS.put(2131427979, 67);
        VIEWS_WITH_IDS.put(2131427973, 68);
        VIEWS_WITH_IDS.put(2131428042, 69);
        VIEWS_WITH_IDS.put(2131428052, 70);
        VIEWS_WITH_IDS.put(2131427903, 71);
        VIEWS_WITH_IDS.put(2131428051, 72);
        VIEWS_WITH_IDS.put(2131428824, 73);
        VIEWS_WITH_IDS.put(2131427902, 74);
        VIEWS_WITH_IDS.put(2131428663, 75);
        VIEWS_WITH_IDS.put(2131427548, 76);
        VIEWS_WITH_IDS.put(2131428072, 77);
        VIEWS_WITH_IDS.put(2131428069, 78);
        VIEWS_WITH_IDS.put(2131428060, 79);
        VIEWS_WITH_IDS.put(2131428050, 80);
        VIEWS_WITH_IDS.put(2131427654, 81);
        VIEWS_WITH_IDS.put(2131428045, 82);
        VIEWS_WITH_IDS.put(2131427966, 83);
        VIEWS_WITH_IDS.put(2131428046, 84);
        VIEWS_WITH_IDS.put(2131429016, 85);
        VIEWS_WITH_IDS.put(2131428852, 86);
        VIEWS_WITH_IDS.put(2131428047, 87);
        VIEWS_WITH_IDS.put(2131427549, 88);
    }

    public ScreenBinding(BindingComponent component, View view) {
        // The slot count 89 covers indexes 0 to 88, so it must stay one above the highest slot
        // used in VIEWS_WITH_IDS or in the casts below.
        Object[] bindings = BaseViewHolder2.mapBindings(view, 89, VIEWS_WITH_IDS);
        FrameLayout frameLayout = (FrameLayout) bindings[39];
        ImageButton imageButton = (ImageButton) bindings[76];
        ImageButton imageButton2 = (ImageButton) bindings[88];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[81];
        ImageView imageView = (ImageView) bindings[74];
        ProgressBar progressBar = (ProgressBar) bindings[71];
        Guideline guideline = (Guideline) bindings[83];
        Guideline guideline2 = (Guideline) bindings[68];
        Guideline guideline3 = (Guideline) bindings[62];
        Guideline guideline4 = (Guideline) bindings[65];
        Guideline guideline5 = (Guideline) bindings[66];
        Guideline guideline6 = (Guideline) bindings[63];
        Guideline guideline7 = (Guideline) bindings[64];
        Guideline guideline8 = (Guideline) bindings[67];
        Guideline guideline9 = (Guideline) bindings[61];
        Guideline guideline10 = (Guideline) bindings[42];
        Guideline guideline11 = (Guideline) bindings[41];
        Guideline guideline12 = (Guideline) bindings[40];
        ImageButton imageButton3 = (ImageButton) bindings[2];
        ImageView imageView2 = (ImageView) bindings[44];
        ImageView imageView3 = (ImageView) bindings[69];
        ImageView imageView4 = (ImageView) bindings[82];
        ImageView imageView5 = (ImageView) bindings[84];
        ImageView imageView6 = (ImageView) bindings[87];
        ImageView imageView7 = (ImageView) bindings[80];
        ImageView imageView8 = (ImageView) bindings[72];
        ImageView imageView9 = (ImageView) bindings[70];
        ImageView imageView10 = (ImageView) bindings[79];
        ImageView imageView11 = (ImageView) bindings[78];
        ImageView imageView12 = (ImageView) bindings[77];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        TabLayout tabLayout = (TabLayout) bindings[37];
        ImageView imageView13 = (ImageView) bindings[56];
        TextView textView = (TextView) bindings[57];
        TextView textView2 = (TextView) bindings[59];
        ProgressBar progressBar2 = (ProgressBar) bindings[49];
        ProgressBar progressBar3 = (ProgressBar) bindings[48];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[43];
        ImageButton imageButton4 = (ImageButton) bindings[47];
        TextView textView3 = (TextView) bindings[50];
        ImageView imageView14 = (ImageView) bindings[51];
        ImageButton imageButton5 = (ImageButton) bindings[46];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[52];
        TextView textView4 = (TextView) bindings[75];
        TextView textView5 = (TextView) bindings[54];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[55];
        ImageButton imageButton6 = (ImageButton) bindings[60];
        ImageButton imageButton7 = (ImageButton) bindings[58];
        ImageView imageView15 = (ImageView) bindings[53];
        View view2 = (View) bindings[38];
        TextView textView6 = (TextView) bindings[73];
        // The argument order must match the superclass constructor exactly, because a view passed
        // in the wrong position is cast and stored under the wrong field.
        super(component, view, imageButton, imageButton2, constraintLayout, imageButton3, imageView8, constraintLayout2, tabLayout, textView2, progressBar2, progressBar3, constraintLayout3, imageButton4, textView3, imageButton5, constraintLayout4, textView4, textView5, constraintLayout5, imageButton6, imageButton7, view2, (TextView) bindings[45], (TextView) bindings[5], (TextView) bindings[27], (TextView) bindings[6], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[33], (TextView) bindings[35], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[86], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[34], (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[14], (TextView) bindings[32], (TextView) bindings[15], (TextView) bindings[85], (TextView) bindings[12], (TextView) bindings[30], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[28], (TextView) bindings[11], (ViewPager) bindings[36]);
        // The tags on the bound views are cleared once they are mapped.
        this.iconButton.setTag(null);
        rootLayout.setTag(null);
        label5.setTag(null);
        label27.setTag(null);
        label6.setTag(null);
        label21.setTag(null);
        label22.setTag(null);
        label29.setTag(null);
        label31.setTag(null);
        label33.setTag(null);
        label35.setTag(null);
        label25.setTag(null);
        label26.setTag(null);
        label9.setTag(null);
        label7.setTag(null);
        label16.setTag(null);
        label34.setTag(null);
        label17.setTag(null);
        label23.setTag(null);
        label8.setTag(null);
        label24.setTag(null);
        label14.setTag(null);
        label32.setTag(null);
        label15.setTag(null);
        label12.setTag(null);
        label30.setTag(null);
        label13.setTag(null);
        label18.setTag(null);
        label19.setTag(null);
        label20.setTag(null);
        label1.setTag(null);
        label3.setTag(null);
        label4.setTag(null);
        label10.setTag(null);
        label28.setTag(null);
        label11.setTag(null);
        setRootTag(view);
        // This replaces the initial value -1 with the initial-bind bit alone. Since 8 lies inside
        // every mask that executeBindings tests, the first pass recomputes everything.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // This only schedules the bind; the views are not filled until executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        int i;
        // The flags are read and zeroed in one locked step. A change that arrives while binding is
        // under way sets a new bit, which the next pass picks up instead of losing.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SessionViewModel sessionViewModel = this.viewModel;
        boolean z2 = false;
        // 15 is the union of all four dirty bits; when none of them is set, the locals keep their
        // defaults and no view is touched.
        boolean z3 = (j & 15) != 0;
        if (z3) {
            // 13 is highlight, view model and initial bind (1|4|8). For example, if flags is 2
            // after an icon-state change alone, then 2 & 13 is 0, this block is skipped and the
            // check at the first view update is also 0, so the labels are left as they were.
            if ((j & 13) != 0) {
                ObservableLiveData<Boolean> observableLiveData;
                if (sessionViewModel != null) {
                    observableLiveData = sessionViewModel.highlightState;
                } else {
                    observableLiveData = null;
                }
                // Registers the highlight LiveData in listener slot 0, which is how its later
                // changes reach onFieldChange with i == 0. A null view model passes null here.
                updateRegistration(0, observableLiveData);
                boolean l = BaseViewHolder2.safeUnbox(observableLiveData != null ? observableLiveData.getValue() : null);
                if ((j & 13) != 0) {
                    j |= l ? 32 : 16;
                }
                int e;
                // The highlight boolean chooses one of two color resources, which are resolved
                // against the icon button's context.
                if (l) {
                    e = 2131100885;
                } else {
                    e = 2131100888;
                }
                i = BaseViewHolder2.getColor(e, this.iconButton);
                z = l;
            } else {
                z = false;
                i = 0;
            }
            // 14 is icon state, view model and initial bind (2|4|8); a highlight-only change (1)
            // skips this lookup.
            if ((j & 14) != 0) {
                ObservableLiveData<Boolean> observableLiveData2;
                if (sessionViewModel != null) {
                    observableLiveData2 = sessionViewModel.iconState;
                } else {
                    observableLiveData2 = null;
                }
                // Listener slot 1 is the one that onFieldChange treats as the icon state.
                updateRegistration(1, observableLiveData2);
                z2 = BaseViewHolder2.safeUnbox(observableLiveData2 != null ? observableLiveData2.getValue() : null);
            }
        } else {
            z = false;
            i = 0;
        }
        if ((j & 13) != 0) {
            // ImageView.setImageTintList exists only from API level 21, so older devices keep
            // their default tint.
            if (BaseViewHolder2.SDK_INT >= 21) {
                this.iconButton.setImageTintList(ColorStateList.valueOf(i));
            }
            // Every label gets the same highlight boolean. When the view model is null, z stays
            // false from its initialization in the highlight block.
            TextView textView = this.label5;
            BindingAdapters.bindState(textView, z);
            TextView textView2 = this.label27;
            BindingAdapters.bindState(textView2, z);
            TextView textView3 = this.label6;
            BindingAdapters.bindState(textView3, z);
            TextView textView4 = this.label21;
            BindingAdapters.bindState(textView4, z);
            TextView textView5 = this.label22;
            BindingAdapters.bindState(textView5, z);
            TextView textView6 = this.label29;
            BindingAdapters.bindState(textView6, z);
            TextView textView7 = this.label31;
            BindingAdapters.bindState(textView7, z);
            TextView textView8 = this.label33;
            BindingAdapters.bindState(textView8, z);
            TextView textView9 = this.label35;
            BindingAdapters.bindState(textView9, z);
            TextView textView10 = this.label25;
            BindingAdapters.bindState(textView10, z);
            TextView textView11 = this.label26;
            BindingAdapters.bindState(textView11, z);
            TextView textView12 = this.label9;
            BindingAdapters.bindState(textView12, z);
            TextView textView13 = this.label7;
            BindingAdapters.bindState(textView13, z);
            TextView textView14 = this.label16;
            BindingAdapters.bindState(textView14, z);
            TextView textView15 = this.label34;
            BindingAdapters.bindState(textView15, z);
            TextView textView16 = this.label17;
            BindingAdapters.bindState(textView16, z);
            TextView textView17 = this.label23;
            BindingAdapters.bindState(textView17, z);
            TextView textView18 = this.label8;
            BindingAdapters.bindState(textView18, z);
            TextView textView19 = this.label24;
            BindingAdapters.bindState(textView19, z);
            TextView textView20 = this.label14;
            BindingAdapters.bindState(textView20, z);
            TextView textView21 = this.label32;
            BindingAdapters.bindState(textView21, z);
            TextView textView22 = this.label15;
            BindingAdapters.bindState(textView22, z);
            TextView textView23 = this.label12;
            BindingAdapters.bindState(textView23, z);
            TextView textView24 = this.label30;
            BindingAdapters.bindState(textView24, z);
            TextView textView25 = this.label13;
            BindingAdapters.bindState(textView25, z);
            TextView textView26 = this.label18;
            BindingAdapters.bindState(textView26, z);
            TextView textView27 = this.label19;
            BindingAdapters.bindState(textView27, z);
            TextView textView28 = this.label20;
            BindingAdapters.bindState(textView28, z);
            TextView textView29 = this.label1;
            BindingAdapters.bindState(textView29, z);
            TextView textView30 = this.label3;
            BindingAdapters.bindState(textView30, z);
            TextView textView31 = this.label4;
            BindingAdapters.bindState(textView31, z);
            TextView textView32 = this.label10;
            BindingAdapters.bindState(textView32, z);
            TextView textView33 = this.label28;
            BindingAdapters.bindState(textView33, z);
            TextView textView34 = this.label11;
            BindingAdapters.bindState(textView34, z);
        }
        // z2 is false unless the icon-state block ran and read true, so this picks between two
        // drawables.
        if ((j & 14) != 0) {
            ImageView imageView = this.iconButton;
            imageView.getClass();
            if (z2) {
                imageView.setImageResource(2131231273);
            } else {
                imageView.setImageResource(2131231274);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // sets 8.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the listener slot given to updateRegistration, and i2 is the changed field id. Only
        // field id 0 marks anything dirty, and a return of true reports that a rebind is needed.
        if (i == 0) {
            ObservableLiveData observableLiveData = (ObservableLiveData) obj;
            return onChangeHighlightState(i2);
        } else if (i != 1) {
            return false;
        } else {
            ObservableLiveData observableLiveData2 = (ObservableLiveData) obj;
            // Any field id other than 0 on the icon-state slot is ignored.
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 2 sends the next pass into the icon-image branch only, since 2 & 13 is 0.
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(SessionViewModel sessionViewModel) {
        // The view model is stored before the flag is set, so the bind that gets scheduled reads
        // the new instance.
        this.viewModel = sessionViewModel;
        synchronized (this) {
            // Bit 4 is inside both masks, 13 and 14, so a new view model refreshes both the
            // highlight and the icon bindings.
            this.dirtyFlags |= 4;
        }
        // Property change listeners are notified before the rebind is requested.
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Handles a change from listener slot 0. Field id 0 sets the highlight bit and returns true,
     * and any other id is ignored and returns false.
     */
    public final boolean onChangeHighlightState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
