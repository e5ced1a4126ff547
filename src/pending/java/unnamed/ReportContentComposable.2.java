/*
 * Composable body for a content report screen. It obtains a ContentReportUseCase view model for
 * the content id and remembers a navigate-up callback on the held ContextHolder. It then passes
 * both to ReportScaffold.display, together with a resolved string resource and a nested content
 * lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ReportContentComposable implements Function2 {
    public final String contentId;
    public final ContextHolder navigator;

    public ReportContentComposable(ContextHolder navigator, String contentId) {
        this.contentId = contentId;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2, nothing changed; if the composer is also skipping,
        // the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String contentId = this.contentId;
            // This key is passed to ViewModelFactories.viewModel, so it differs for each content
            // id.
            String str = "reportContent_" + contentId;
            composer.startReplaceGroup(854353963);
            boolean changed = composer.changed(contentId);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is rebuilt only when contentId changed or nothing has been
            // remembered yet; otherwise the stored one is reused across recompositions.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ThunkAction(contentId, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 initializer = (Function0) rememberedValue;
            ViewModelOwner viewModelOwner = ComposeLocals.currentOwner(composer, -1614864554, composer);
            // Without a view model store owner, the error is logged and the lambda returns null
            // instead of Unit.
            if (viewModelOwner == null) {
                CoroutineErrors.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            ViewModelExtras viewModelCreationExtras = ViewModelExtrasKt.getViewModelCreationExtras(viewModelOwner);
            ComposerScope currentScope = ComposerScopes.currentScope(composer);
            CloseableViewModel viewModel = ViewModelFactories.viewModel(Reflection.getOrCreateKotlinClass(ContentReportUseCase.class), viewModelOwner.getViewModelStore(), str, viewModelCreationExtras, currentScope, initializer);
            composer.endReplaceGroup();
            ContentReportUseCase contentReportUseCase = (ContentReportUseCase) viewModel;
            String resolve = StringResolver.resolve(composer, 2132018898);
            composer.startReplaceGroup(854360361);
            ContextHolder navigator = this.navigator;
            boolean changed2 = composer.changedInstance(navigator);
            Object rememberedValue2 = composer.rememberedValue();
            // The navigate-up callback is remembered in the same way and rebuilt only when the
            // navigator instance changes; invoking it calls navigateUp on that navigator.
            if (changed2 || rememberedValue2 == empty) {
                ReceiverCallAction navigateUpAction = new ReceiverCallAction(0, navigator, ContextHolder.class, "navigateUp", "navigateUp()Z", 8);
                composer.updateRememberedValue(navigateUpAction);
                rememberedValue2 = navigateUpAction;
            }
            Function0 onNavigateUp = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The nested content gets the same navigator and content id as this screen.
            ComposableContent composableLambda = ComposableLambdaKt.composableLambda(composer, -1130556728, true, new ComposableContentWrapper(this.navigator, contentId));
            ReportScaffold.display(contentReportUseCase, resolve, onNavigateUp, ModifierChain.ModifierCompanion.instance, null, null, null, composableLambda, composer, 12582912, 112);
        }
        return Unit.INSTANCE;
    }
}
