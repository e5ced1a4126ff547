/*
 * inflate builds the binding from layout fragment_signage_training in two steps: it looks up the
 * ten shared row views into a ContentRowBinding, then the seven signage views, and the constructor
 * copies that row's fields into its own superclass state. The intermediate row object is not kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.training.R;

/**
 * The classic play screen's signage (layout fragment_signage_training): the message row of
 * ContentRowBinding, the start, halfway and finish signs the play screen blinks and the distance
 * covered. Written from SignageTrainingFragment's and PlayFragment's reads (no file holds it).
 */
public class SignageTrainingBinding extends ContentRowBinding {

    public final ImageView startIcon;
    public final ImageView halfwayIcon;
    public final ImageView finishImperialIcon;
    public final TextView finishImperialText;
    public final ImageView finishMetricIcon;
    public final TextView finishMetricText;
    public final TextView distanceText;

    public SignageTrainingBinding(ContentRowBinding row, ImageView start, ImageView halfway,
        ImageView finishImperial, TextView finishImperialLabel, ImageView finishMetric, TextView finishMetricLabel,
        TextView distance
    ) {
        // Passes the row's ten views to ContentRowBinding in the order its constructor takes them;
        // swapping two would bind the wrong view without any error when they share a type.
        super(row.root, row.avatarImage, row.badgeImage, row.iconImage, row.thumbImage, row.statusImage,
            row.actionImage, row.titleText, row.subtitleText, row.bodyText);
        this.startIcon = start;
        this.halfwayIcon = halfway;
        this.finishImperialIcon = finishImperial;
        this.finishImperialText = finishImperialLabel;
        this.finishMetricIcon = finishMetric;
        this.finishMetricText = finishMetricLabel;
        this.distanceText = distance;
    }

    /** Inflates layout fragment_signage_training and looks up its views. */
    public static SignageTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself comes back; attaching follows only when asked.
        View view = inflater.inflate(R.layout.fragment_signage_training, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        // No lookup is checked here, so an id missing from the layout leaves that field null
        // instead of failing now.
        ContentRowBinding row = new ContentRowBinding(
            (ConstraintLayout) view, view.findViewById(R.id.avatar_image), view.findViewById(R.id.badge_image),
            view.findViewById(R.id.icon_image), view.findViewById(R.id.thumb_image), view.findViewById(R.id.status_image),
            view.findViewById(R.id.action_image), view.findViewById(R.id.title_text), view.findViewById(R.id.subtitle_text),
            view.findViewById(R.id.body_text));
        // Arguments follow the constructor's order: start, halfway, imperial icon and text, metric
        // icon and text, then distance.
        return new SignageTrainingBinding(row, view.findViewById(R.id.start_icon), view.findViewById(R.id.halfway_icon),
            view.findViewById(R.id.finish_imperial_icon), view.findViewById(R.id.finish_imperial_text),
            view.findViewById(R.id.finish_metric_icon), view.findViewById(R.id.finish_metric_text),
            view.findViewById(R.id.distance_text));
    }
}
