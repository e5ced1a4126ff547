/*
 * Builds the view for a custom map marker. The constructor inflates the marker layout, takes its
 * first child as a RotationLayout, looks up the label TextView inside it, sets a bubble drawable
 * as the container background, and styles the label. applyBackground can be called again later to
 * swap in another background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public final class ClusterIconFactory {
    public final ViewGroup container;
    public final Context context;
    public final RotationLayout rotationLayout;
    public TextView textView;

    public ClusterIconFactory(Context context) {
        this.context = context;
        MarkerBubbleDrawable bubble = new MarkerBubbleDrawable(context);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.clustering_custom_marker, (ViewGroup) null);
        this.container = viewGroup;
        // The cast assumes the layout's first child is a RotationLayout; any other view throws
        // ClassCastException.
        RotationLayout rotationLayout = (RotationLayout) viewGroup.getChildAt(0);
        this.rotationLayout = rotationLayout;
        this.textView = (TextView) rotationLayout.findViewById(R.id.markerLabel);
        bubble.fillColor = -1;
        applyBackground(bubble);
        TextView textView = this.textView;
        // findViewById returns null when no view has that id, and in that case styling is skipped.
        if (textView != null) {
            textView.setTextAppearance(context, R.style.mapCustomMarkerTitleStyle);
        }
    }

    public final void applyBackground(Drawable drawable) {
        ViewGroup viewGroup = this.container;
        viewGroup.setBackgroundDrawable(drawable);
        Rect rect = new Rect();
        // The container's padding is replaced by the padding the drawable reports, so content is
        // laid out inside it.
        drawable.getPadding(rect);
        viewGroup.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
