/*
 * Composable column content that, when the activity's app settings enable the picker, shows a
 * full-width rounded picker sheet in the sheet color whose content is a LottieLoadingContent built
 * from the URI state; otherwise it shows the home screen with the activity's deep link URI holder
 * and an ActivityRefresher callback.
 */
package unnamed;

import android.net.Uri;

import com.jalrilia.BaseActivity;
import com.jalrilia.HomeScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;

public final class UriPickerContent implements Function3 {
    public final BaseActivity activity;
    public final PickerSheetState pickerState;
    public final ContextHolder4 uriState;

    public UriPickerContent(BaseActivity activity, PickerSheetState pickerState, ContextHolder4 uriState) {
        this.activity = activity;
        this.pickerState = pickerState;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ButtonColors3 columnScope = (ButtonColors3) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        int defaultValue = BaseActivity.DEFAULT_VALUE;
        columnScope.getClass();
        // Both branches run only when composer.r returns true; otherwise only composer.G is
        // called.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            BaseActivity activity = this.activity;
            if (activity.getAppSettings().pickerEnabled) {
                composer.N(1489005620);
                Modifier modifier = ColorUtils2.fillWidth(Modifier.Companion.INSTANCE);
                long color = Color2.sheetColor;
                Shape roundedShape = DpConverter.roundedShape(16.0F, 16.0F, 12);
                // The sheet content is a composable lambda with key 851433743 wrapping
                // LottieLoadingContent of kind 1 over the URI state.
                ComposableLambda content = ComposeLambdas.composableLambda(851433743, new LottieLoadingContent(this.uriState, 1), composer);
                PickerSheetKt.pickerSheet(
                    this.pickerState,
                    modifier,
                    roundedShape,
                    0.0F,
                    color,
                    0L,
                    0L,
                    content,
                    composer,
                    12607496,
                    104
                );
                composer.H();
            } else {
                composer.N(1489813542);
                MutableValueHolder<Uri> uri = activity.deepLinkUri;
                boolean currentActivity = composer.z(activity);
                Object nextValue = composer.y();
                // A new ActivityRefresher is built and given to composer.s when
                // composer.z(activity) is true or composer.y() yields Composer.a_2.a; otherwise
                // the value from composer.y() is passed as the refresh callback.
                if (currentActivity || nextValue == Composer.a_2.a) {
                    ActivityRefresher refresher = new ActivityRefresher(activity);
                    composer.s(refresher);
                    nextValue = refresher;
                }
                HomeScreenKt.homeScreen(null, uri, (Function0) nextValue, composer, 0, 1);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
