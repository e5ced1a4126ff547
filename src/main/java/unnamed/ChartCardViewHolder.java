/*
 * Data-binding base that holds direct references to the views of one chart card: six image
 * buttons, two constraint layouts, four image views, a progress bar, a Highcharts chart view, a
 * plain View and thirty-four text views. The constructor hands the binding component and root view
 * to ViewDataBinding, then copies each remaining argument into its public final field, so callers
 * read the views straight off the binding. Being abstract, it is only created through a subclass,
 * which must pass every view in the constructor's fixed order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.highsoft.highcharts.core.HIChartView;

public abstract class ChartCardViewHolder extends ViewDataBinding {
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final ImageButton fifthButton;
    public final ImageButton sixthButton;
    public final ConstraintLayout detailLayout;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    /**
     * Highcharts view that draws the card's chart; like every other field it arrives already
     * created through the constructor.
     */
    public final HIChartView chartView;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView imageView4;
    public final TextView titleText;
    /**
     * Typed as plain View rather than a layout class, so only View methods are available on it
     * without a cast.
     */
    public final View bottomLayout;
    public final TextView badgeText;
    public final TextView bodyText;
    public final TextView cadenceText;
    public final TextView captionText;
    public final TextView distanceText;
    public final TextView durationText;
    public final TextView endText;
    public final TextView footerText;
    public final TextView ftpText;
    public final TextView ftpValue;
    public final TextView headerText;
    public final TextView heartRateText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView maxText;
    public final TextView minText;
    public final TextView modeText;
    public final TextView noteText;
    public final TextView offsetText;
    public final TextView powerText;
    public final TextView ratioText;
    public final TextView scaleText;
    public final TextView secondaryText;
    public final TextView speedText;
    public final TextView speedUnitText;
    public final TextView startText;
    public final TextView stepText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView tagText;
    public final TextView timeText;
    public final TextView totalText;
    public final TextView unitText;
    public final ConstraintLayout containerLayout;

    /**
     * Arguments map to fields by position, not by name: textView goes to titleText, view2 to
     * bottomLayout, and textView2 through textView34 fill the text fields from badgeText to
     * unitText in declaration order. Swapping two arguments of the same type still compiles but
     * binds the wrong view, so every caller must match this order exactly.
     */
    public ChartCardViewHolder(DataBindingComponent bindingComponent, View view, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, HIChartView chartView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, View view2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, ConstraintLayout constraintLayout2) {
        // The third argument of ViewDataBinding is the count of observable local fields; 0 means
        // this binding tracks none.
        super(bindingComponent, view, 0);
        this.firstButton = imageButton;
        this.secondButton = imageButton2;
        this.thirdButton = imageButton3;
        this.fourthButton = imageButton4;
        this.fifthButton = imageButton5;
        this.sixthButton = imageButton6;
        this.detailLayout = constraintLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.chartView = chartView;
        this.primaryImage = imageView2;
        this.secondaryImage = imageView3;
        this.imageView4 = imageView4;
        // titleText is the one text field taken before bottomLayout; the numbered text views
        // resume with textView2 on badgeText.
        this.titleText = textView;
        this.bottomLayout = view2;
        this.badgeText = textView2;
        this.bodyText = textView3;
        this.cadenceText = textView4;
        this.captionText = textView5;
        this.distanceText = textView6;
        this.durationText = textView7;
        this.endText = textView8;
        this.footerText = textView9;
        this.ftpText = textView10;
        // ftpText and ftpValue are two separate views, taken from textView10 and textView11 in
        // that order.
        this.ftpValue = textView11;
        this.headerText = textView12;
        this.heartRateText = textView13;
        this.hintText = textView14;
        this.labelText = textView15;
        this.maxText = textView16;
        this.minText = textView17;
        this.modeText = textView18;
        this.noteText = textView19;
        this.offsetText = textView20;
        this.powerText = textView21;
        this.ratioText = textView22;
        this.scaleText = textView23;
        this.secondaryText = textView24;
        this.speedText = textView25;
        this.speedUnitText = textView26;
        this.startText = textView27;
        this.stepText = textView28;
        this.subtitleText = textView29;
        this.summaryText = textView30;
        this.tagText = textView31;
        this.timeText = textView32;
        this.totalText = textView33;
        this.unitText = textView34;
        // containerLayout comes from the last argument, after all thirty-four text views, while
        // detailLayout took the first ConstraintLayout argument.
        this.containerLayout = constraintLayout2;
    }
}
