/*
 * One-argument action chosen by kind, casting the stored target and the argument to the types each
 * kind needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TypedActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public TypedActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Starts training for the given state under the FOLLOWING category.
            case 0:
                Navigator navigator = (Navigator) obj2;
                TrainingState trainingState = (TrainingState) obj;
                ContentSectionsKt.startTrainingForCategory(navigator, trainingState, JalriliaContentCategory.FOLLOWING);
                return Unit.INSTANCE;
            case 1:
                // Copies the measurement's value into the target state, which recomposes its
                // readers.
                MutableState valueState = (MutableState) obj2;
                MeasurementState measurementState = (MeasurementState) obj;
                valueState.setValue(measurementState.value());
                return Unit.INSTANCE;
            case 2:
                MediaPickerController mediaPickerController = (MediaPickerController) obj2;
                String str = (String) obj;
                // Builds and returns the search action without running it.
                return new SearchRequestAction(str, mediaPickerController);
            case 3:
                Drawable drawable = (Drawable) obj2;
                DrawingScope drawScope = (DrawingScope) obj;
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // Size packs width in the high 32 bits and height in the low 32 bits as float
                // bits. A size of 100.5 × 40 gives bounds 0, 0, 100, 40, because the float is
                // truncated.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                // Draws onto the native canvas behind the draw scope's canvas.
                drawable.draw(CanvasAdapters.toNativeCanvas(canvas));
                return Unit.INSTANCE;
            case 4:
                RideState rideState = (RideState) obj2;
                Scope2 scope2 = (Scope2) obj;
                // Returns a new RideStateDisposable for the stored ride state.
                return new RideStateDisposable(rideState);
            default:
                String str2 = (String) obj2;
                // The target is the URL string; the argument is the WebView that loads it.
                WebView webView = (WebView) obj;
                webView.loadUrl(str2);
                return Unit.INSTANCE;
        }
    }
}
