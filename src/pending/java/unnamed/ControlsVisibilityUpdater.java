/*
 * Applies the owner's minimalMode flag to the playback control views. It shows or hides the
 * minimal controls, sets the time bar's bottom margin, updates the time bar's fields when it is an
 * androidx.media3.ui.b, and sets each shown button's visibility. Every value is read from the
 * ControlsLayoutManager at run time, so running it after changing minimalMode or uxState applies
 * the new values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ControlsVisibilityUpdater implements Runnable {

    public final ControlsLayoutManager owner;

    public ControlsVisibilityUpdater(ControlsLayoutManager layoutManager) {
        this.owner = layoutManager;
    }

    @Override
    public final void run() {
        ControlsLayoutManager layoutManager = this.owner;
        View bottomController = layoutManager.timeBar;
        View view = layoutManager.minimalControls;
        if (view != null) {
            // 0 and 4 are View.VISIBLE and View.INVISIBLE. Invisible keeps the view's space in the
            // layout, unlike GONE.
            view.setVisibility(layoutManager.minimalMode ? 0 : 4);
        }
        if (bottomController != null) {
            int dimensionPixelSize = layoutManager.controlView.getResources().getDimensionPixelSize(2131165434);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomController.getLayoutParams();
            // Params can be null before the view has a parent, and then the margin step is
            // skipped. Reassigning the params is what requests a new layout; editing them alone
            // does not.
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = layoutManager.minimalMode ? 0 : dimensionPixelSize;
                bottomController.setLayoutParams(marginLayoutParams);
            }
            if (bottomController instanceof androidx.media3.ui.b) {
                androidx.media3.ui.b bVar = (androidx.media3.ui.b) bottomController;
                Rect seekBounds = bVar.b;
                ValueAnimator valueAnimator = bVar.F;
                // Each branch cancels a running animator first so no further animation frames run,
                // then invalidates only the seekBounds rectangle.
                if (layoutManager.minimalMode) {
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    bVar.H = true;
                    bVar.G = 0.0f;
                    bVar.invalidate(seekBounds);
                } else {
                    // uxState 1 sets H false and G to 0, and 3 leaves both untouched. Every other
                    // value sets H false and G to 1.
                    int i = layoutManager.uxState;
                    if (i == 1) {
                        if (valueAnimator.isStarted()) {
                            valueAnimator.cancel();
                        }
                        bVar.H = false;
                        bVar.G = 0.0f;
                        bVar.invalidate(seekBounds);
                    } else if (i != 3) {
                        if (valueAnimator.isStarted()) {
                            valueAnimator.cancel();
                        }
                        bVar.H = false;
                        bVar.G = 1.0f;
                        bVar.invalidate(seekBounds);
                    }
                }
            }
        }
        // The cast assumes shownButtons is an ArrayList of View. In minimal mode, buttons for
        // which shouldHideInMinimalMode returns true become invisible and the rest visible;
        // otherwise every button is made visible.
        for (View view2 : (ArrayList<View>) layoutManager.shownButtons) {
            view2.setVisibility(layoutManager.minimalMode && ControlsLayoutManager.shouldHideInMinimalMode(view2) ? 4 : 0);
        }
    }
}
