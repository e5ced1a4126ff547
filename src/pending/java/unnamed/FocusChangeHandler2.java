/*
 * Forwards view focus changes. Each change first passes the new focus state to the capture view's
 * focusCallback, and only then notifies the focus helper.
 */
package unnamed;

import android.view.View;

public final class FocusChangeHandler2 implements View.OnFocusChangeListener {

    public final DataCapture.DataCaptureView captureView;
    public final FocusHelper focusHelper;

    public FocusChangeHandler2(DataCapture.DataCaptureView captureView, FocusHelper focusHelper) {
        this.captureView = captureView;
        this.focusHelper = focusHelper;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        captureView.focusCallback.invoke(hasFocus);
        FocusHelper.notifyFocusChanged(focusHelper);
    }
}
