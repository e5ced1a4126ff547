/*
 * On click, cancels the dialog only when its k flag is set, it is showing, and the theme's
 * windowCloseOnTouchOutside attribute is true. That attribute is read once and cached in the
 * dialog's l field, with m marking that it has been read.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

/**
 * Listener for detecting outside touches and handling cancellation if needed.
 */
public final class CancelOnTouchOutsideListener implements View.OnClickListener {

  public final com.google.android.material.bottomsheet.b dialog;

  public CancelOnTouchOutsideListener(com.google.android.material.bottomsheet.b dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    com.google.android.material.bottomsheet.b dialog = this.dialog;
    if (dialog.k && dialog.isShowing()) {
      if (!dialog.m) {
        Context context = dialog.getContext();
        // The default of true applies when the theme does not set the attribute, and the
        // TypedArray is recycled straight after the read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
        dialog.l = a.getBoolean(0, true);
        a.recycle();
        dialog.m = true;
      }
      if (dialog.l) {
        dialog.cancel();
      }
    }
  }
}
