package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one content row for subclasses to bind.
 */
public abstract class ContentRowBinding extends BaseViewHolder2 {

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
        BindingComponent bindingComponent, View root, ConstraintLayout rowRoot, ImageView avatar, ImageView badge, ImageView icon,
        ImageView thumbnail, ImageView status, ImageView action, TextView title, TextView subtitle, TextView body
    ) {
        // The root field is the ConstraintLayout passed as rowRoot, not the view handed to super,
        // and the two may differ.
        super(bindingComponent, root, 0);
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
}
