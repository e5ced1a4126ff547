/*
 * A no-argument callback whose action depends on kind. Kind 0 opens an image cell's URI through
 * the controller's onOpen callback. Any other kind sets a MutableState to false and then calls
 * back() on a Navigator.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaAdapter(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ImageCellState imageCellState = (ImageCellState) obj2;
                ImageCellController controller = (ImageCellController) obj;
                Uri previewUri = imageCellState.previewUri;
                Uri uri = imageCellState.uri;
                // Runs only if uri or previewUri is non-null, and passes uri when it is present:
                // with uri a and preview b, a is opened. A null onOpen does nothing.
                if ((previewUri == null ? uri : previewUri) != null) {
                    Function1<String, Unit> onOpen = controller.callbacks.onOpen;
                    if (onOpen != null) {
                        onOpen.invoke(String.valueOf(uri != null ? uri : previewUri));
                    }
                }
                break;
            default:
                // Here first must be a Navigator and second a MutableState, or the casts throw
                // ClassCastException.
                Navigator navigator = (Navigator) obj2;
                ((MutableState) obj).setValue(Boolean.FALSE);
                navigator.back();
                break;
        }
        return Unit.INSTANCE;
    }
}
