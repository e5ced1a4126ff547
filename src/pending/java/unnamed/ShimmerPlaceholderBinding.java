/*
 * View binding for a shimmer placeholder layout. bind looks up each required child of the root by
 * id, and only when all are found, wraps the root and five of the children. The lookups run in a
 * fixed order and stop at the first missing view, whose resource name is logged before null is
 * returned. The group, caption and detail views are checked for presence but not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final ShimmerFrameLayout rootView;
    public final View dividerView;

    public ShimmerPlaceholderBinding(ShimmerFrameLayout rootView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, View view) {
        this.rootView = rootView;
        this.iconImage = imageView;
        this.thumbnailImage = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dividerView = view;
    }

    public static ShimmerPlaceholderBinding bind(View view) {
        // i holds the id currently being looked up, so the log below names the view that was
        // missing. If the detail text is absent, i is R.id.detailText when the chain stops.
        int i = R.id.shimmerLayout;
        Group group = (Group) ViewFinder.findView(R.id.shimmerLayout, view);
        if (group != null) {
            i = R.id.captionText;
            TextView textView = (TextView) ViewFinder.findView(R.id.captionText, view);
            if (textView != null) {
                i = R.id.detailText;
                TextView textView2 = (TextView) ViewFinder.findView(R.id.detailText, view);
                if (textView2 != null) {
                    i = R.id.iconImage;
                    ImageView imageView = (ImageView) ViewFinder.findView(R.id.iconImage, view);
                    if (imageView != null) {
                        i = R.id.thumbnailImage;
                        ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.thumbnailImage, view);
                        if (imageView2 != null) {
                            i = R.id.titleText;
                            TextView textView3 = (TextView) ViewFinder.findView(R.id.titleText, view);
                            if (textView3 != null) {
                                i = R.id.subtitleText;
                                TextView textView4 = (TextView) ViewFinder.findView(R.id.subtitleText, view);
                                if (textView4 != null) {
                                    i = R.id.dividerView;
                                    View viewFindView = ViewFinder.findView(R.id.dividerView, view);
                                    if (viewFindView != null) {
                                        // The root is cast directly, so passing any view that is
                                        // not a ShimmerFrameLayout throws ClassCastException.
                                        return new ShimmerPlaceholderBinding((ShimmerFrameLayout) view, imageView, imageView2, textView3, textView4, viewFindView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, so callers must handle a null
        // binding. getResourceName throws if the id has no resource entry.
        ErrorLogger3.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
