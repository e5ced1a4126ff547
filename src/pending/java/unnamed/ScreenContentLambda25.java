/*
 * Composable slot content that draws an app bar with a close icon and an empty title. The bar sits
 * on a gradient from black at alpha 0.8 to transparent. Its container colour is transparent and
 * its content colours are white. The navigation action is a reference to the view model's
 * navigateUp. That reference is kept in the composer's remembered slot and rebuilt only when the
 * view model instance changes, so recompositions reuse the same function object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda25 implements Function3 {
    public final ContextHolder4 viewModel;

    public ScreenContentLambda25(ContextHolder4 contextHolder4) {
        this.viewModel = contextHolder4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        long scrimStart = Color2.withAlpha(Color2.black, 14, 0.8F);
        Color2 startColor = new Color2(scrimStart);
        long transparent = Color2.transparent;
        GradientFill gradient = s82.a.d(ListFactory.listOf(new Color2[]{startColor, new Color2(transparent)}));
        mae backgroundModifier = TextStyleProvider2.background(mae.a.b, gradient);
        NavigationIcon navigationIcon = NavigationIcon.Close;
        composer.startReplaceGroup(-467564964);
        ContextHolder4 contextHolder4 = this.viewModel;
        boolean changed = composer.changedInstance(contextHolder4);
        Object remembered = composer.rememberedValue();
        // The slot is empty on the first composition; after that, only a different view model
        // triggers a rebuild.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Binds navigateUp to this view model; its Boolean result is what the Function0
            // returns.
            ReceiverInvokeReference2 navigateUp = new ReceiverInvokeReference2(0, contextHolder4, ContextHolder4.class, "navigateUp", "navigateUp()Z", 8);
            composer.updateRememberedValue(navigateUp);
            remembered = navigateUp;
        }
        Function0 function0 = (Function0) remembered;
        composer.endReplaceGroup();
        long white = Color2.white;
        // 390 and 48 are passed through as the AppBar's flag arguments.
        PageComposables.AppBar(backgroundModifier, "", navigationIcon, function0, null, null, AppBarColorDefaults.colors(transparent, 0L, white, white, white, composer, 2), composer, 390, 48);
        return Unit.INSTANCE;
    }
}
