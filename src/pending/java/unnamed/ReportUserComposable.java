/*
 * Composable body of a user-report screen: it resolves a UserReportSubmitter view model keyed by
 * the tag from the current ViewModelStoreOwner, then passes it, with the incoming view model, the
 * stored model and a title string, to renderContent filling the maximum size. The parameters
 * lambda for the view model is remembered per tag.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class ReportUserComposable implements Function4 {
    public final String tag;
    public final ContextHolder4 model;

    public ReportUserComposable(ContextHolder4 contextHolder4, String str) {
        this.tag = str;
        this.model = contextHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope scope = (ComposeScope) obj;
        GamificationViewModel3 viewModel = (GamificationViewModel3) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        scope.getClass();
        viewModel.getClass();
        Modifier modifier = PaddingModifier.fillMaxSize(Modifier.Companion, 1.0F);
        String tag = this.tag;
        // For tag "42" the key is "reportUser_42", so each tag gets its own view model entry in
        // the store.
        String key = "reportUser_" + tag;
        composer.startReplaceGroup(-1742824295);
        boolean tagChanged = composer.changed(tag);
        Object parameters = composer.rememberedValue();
        // The parameters lambda is rebuilt only when the tag changed or nothing is cached yet.
        if (tagChanged || parameters == Composer.Companion.getEmpty()) {
            parameters = new ReportParametersLambda(tag, 1);
            composer.updateRememberedValue(parameters);
        }
        Function0 parametersFactory = (Function0) parameters;
        ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer, -1614864554, composer);
        // Without an owner, illegalState reports that no ViewModelStoreOwner was provided.
        if (owner != null) {
            CreationExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
            ComposerScope koinScope = ScopeProvider.currentScope(composer);
            BaseViewModel resolved = ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(UserReportSubmitter.class),
                    owner.getViewModelStore(), key, extras, koinScope, parametersFactory);
            // Closed only after resolution, so the view model lookup happens inside the replace
            // group started above.
            composer.endReplaceGroup();
            UserReportSubmitter submitter = (UserReportSubmitter) resolved;
            String title = StringResolver.stringResource(composer, 2132018900);
            ComposableScaffoldKt.renderContent(this.model, viewModel, submitter, title, modifier, composer,
                    changed & 0x70 | 0x6000);
            return Unit.INSTANCE;
        }
        CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
