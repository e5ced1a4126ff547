/*
 * Holds the image view found in an item view; animationState starts null and is not set here.
 */
package unnamed;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageViewHolder {
    public Releasable animationState;
    public final ShapeableImageView imageView;

    public ImageViewHolder(View itemView) {
        View viewByIdAsT = itemView.findViewById(R.id.aivImage);
        // The cast throws ClassCastException if the view with this id is not a ShapeableImageView.
        this.imageView = (ShapeableImageView) viewByIdAsT;
    }
}
