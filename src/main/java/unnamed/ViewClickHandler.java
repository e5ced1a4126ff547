/*
 * Click listener that collapses its owner by calling setExpanded(false), whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final SignageTrainingFragment2 owner;
    public ViewClickHandler(SignageTrainingFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.setExpanded(false);
    }

}
