/*
 * Two-argument Kotlin function whose kind is set by the constructor used: kind 0 draws the profile
 * screen inside a composition, and kind 1 completes a store purchase call. The four Object fields
 * hold the constructor arguments in order, except that kind 1 stores the plan in first and the
 * activity in second.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.RecomposeScopeImplKt;
import io.fenteno.managers.PLYStoreManager;
import io.fenteno.models.PLYError;
import io.fenteno.models.PLYPlan;
import io.fenteno.models.PLYProduct;
import io.fenteno.models.PLYPromoOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseActionLambda implements Function2 {
    public final int kind;
    public final Object second;
    public final Object first;

    public PurchaseActionLambda(Activity activity, PLYPlan pLYPlan, PLYProduct pLYProduct, PLYPromoOffer pLYPromoOffer) {
        this.kind = 1;
        this.first = pLYPlan;
        this.second = activity;
        this.third = pLYProduct;
        this.fourth = pLYPromoOffer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object objA;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                ProfileScreen.render((zy6) this.first, (UiState) this.second, (UiState) this.third, (SportSettingsViewModel) this.fourth, (androidx.compose.runtime.a) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                objA = Unit.INSTANCE;
                break;
            default:
                // The Boolean and PLYError arguments pass straight through, and the result of
                // PLYStoreManager.a is returned as is.
                objA = PLYStoreManager.a((PLYPlan) this.first, (Activity) this.second, (PLYProduct) this.third, (PLYPromoOffer) this.fourth, (Boolean) obj, (PLYError) obj2);
                break;
        }
        return objA;
    }

    public PurchaseActionLambda(zy6 navigator, UiState uiState, UiState uiState2, SportSettingsViewModel sportSettingsViewModel, int i) {
        this.kind = 0;
        this.first = navigator;
        this.second = uiState;
        this.third = uiState2;
        this.fourth = sportSettingsViewModel;
    }

    public final Object third;
    public final Object fourth;
}
