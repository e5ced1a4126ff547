/*
 * Composable content for a LayoutScope that passes the current AsyncState to three LoadingState
 * calls: showSuccess with a HeartRateZonesContent lambda, showLoading with
 * ClassNameUtils.loadingContent, and showError with a HeartRateZonesErrorContent lambda. Which
 * content appears is decided inside those calls, each reading the state value anew.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.AsyncState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda10 implements Function3 {
    public final ClickHandler5 scaffoldState;
    public final List items;
    public final BpmZoneViewModel callbacks;
    public final ClickHandler5 sheetState;
    public final ClickHandler5 snackbarState;
    public final Navigator theme;
    public final Context context;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        layoutScope.getClass();
        // When bits 1 and 2 are both clear, 4 is ORed in if composer.M(layoutScope) returns true,
        // else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.M(layoutScope) ? 4 : 2;
        }
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            AsyncState loadingState = AsyncState.LoadingState.INSTANCE;
            loadingState.showSuccess((AsyncState) this.sheetState.getValue(), ComposableLambdaKt.composableLambda(composer, 1201639809, true, new HeartRateZonesContent(this.context, this.callbacks, layoutScope, this.scaffoldState, this.items, this.snackbarState, this.theme)), composer, 440);
            loadingState.showLoading((AsyncState) this.sheetState.getValue(), ClassNameUtils.loadingContent, composer, 440);
            BpmZoneViewModel bpmZoneViewModel = this.callbacks;
            loadingState.showError((AsyncState) this.sheetState.getValue(), ComposableLambdaKt.composableLambda(composer, 50103916, true, new HeartRateZonesErrorContent(0, bpmZoneViewModel, this.theme)), composer, 440);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first constructor argument is stored in sheetState and the fourth in scaffoldState;
     * sheetState supplies the AsyncState, while scaffoldState and snackbarState go to the success
     * content.
     */
    public ScreenContentLambda10(MutableState scaffoldState, Context context, BpmZoneViewModel callbacks, MutableState sheetState, List items, MutableState snackbarState, Navigator theme) {
        this.sheetState = scaffoldState;
        this.context = context;
        this.callbacks = callbacks;
        this.scaffoldState = sheetState;
        this.items = items;
        this.snackbarState = snackbarState;
        this.theme = theme;
    }
}
