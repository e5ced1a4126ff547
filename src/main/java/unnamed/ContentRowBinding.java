/*
 * Wraps the inflated content_row layout in typed fields. inflate builds the view tree and adds it
 * to the parent only when asked. It then looks up nine child views by ID and passes them and the
 * root to the constructor, and getRoot returns that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrilia.training.R;

public class ContentRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final ImageView thumbImage;
    public final ImageView statusImage;
    public final ImageView actionImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;

    public ContentRowBinding(
        ConstraintLayout rowRoot, ImageView avatar, ImageView badge, ImageView icon,
        ImageView thumbnail, ImageView status, ImageView action, TextView title, TextView subtitle, TextView body
    ) {
        this.root = rowRoot;
        this.avatarImage = avatar;
        this.badgeImage = badge;
        this.iconImage = icon;
        this.thumbImage = thumbnail;
        this.statusImage = status;
        this.actionImage = action;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.bodyText = body;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates layout content_row and looks up its views. */
    public static ContentRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated layout's own root rather than the parent, which the
        // cast below needs. The parent still supplies layout params when it is not null.
        View view = inflater.inflate(R.layout.content_row, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's top element must be a ConstraintLayout for this cast to succeed, and any ID
        // absent from the layout leaves its field null.
        return new ContentRowBinding(
            (ConstraintLayout) view, view.findViewById(R.id.avatar_image), view.findViewById(R.id.badge_image),
            view.findViewById(R.id.icon_image), view.findViewById(R.id.thumb_image), view.findViewById(R.id.status_image),
            view.findViewById(R.id.action_image), view.findViewById(R.id.title_text), view.findViewById(R.id.subtitle_text),
            view.findViewById(R.id.body_text));
    }
}
