/*
 * On each click, passes the negation of the control view's L0 field to its o method.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener3 implements View.OnClickListener {
    public final androidx.media3.ui.c controlView;

    public ToggleClickListener3(androidx.media3.ui.c controlView) {
        this.controlView = controlView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.media3.ui.c control = this.controlView;
        // The value is read and negated at click time, so each click passes the opposite of L0's
        // current value.
        control.o(!control.L0);
    }
}
