/*
 * Handles a QR scan activity result. A non-blank code from the result Intent's scan_qr_code_data
 * extra goes to the view model, which either stores it as the pending code or submits it at once,
 * depending on auto.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class QrScanResultHandler implements Function1 {
    public final boolean auto;
    public final RemoteDeviceAddViewModel viewModel;

    public QrScanResultHandler(boolean auto, RemoteDeviceAddViewModel viewModel) {
        this.auto = auto;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object resultArg) {
        ActivityResult result = (ActivityResult) resultArg;
        result.getClass();
        Intent data = result.c;
        // No Intent, a missing extra and a blank string all leave the view model untouched.
        if (data != null) {
            String stringExtra = data.getStringExtra("scan_qr_code_data");
            if (stringExtra == null) {
                stringExtra = "";
            }
            if (!StringsKt.isBlank(stringExtra)) {
                boolean auto = this.auto;
                RemoteDeviceAddViewModel viewModel = this.viewModel;
                // In auto mode the code goes into pendingCode and the current screen is passed to
                // stateHolder.update before onQrCodeChanged; otherwise onQrCodeChanged runs first
                // and submitCode after it.
                if (auto) {
                    viewModel.pendingCode = stringExtra;
                    viewModel.stateHolder.update(viewModel.getUiState().screen);
                    viewModel.onQrCodeChanged(stringExtra);
                } else {
                    viewModel.onQrCodeChanged(stringExtra);
                    viewModel.submitCode();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
