/*
 * Renders the report-content screen for one content ID as a four-argument composable taking a
 * scope, the gamification view model, a composer and change flags. It remembers a parameters
 * provider for the ID and resolves a ContentReportUseCase from the current ViewModelStoreOwner
 * under a key built from that ID. It then looks up a title string and hands everything to
 * ReportContentScreen. Without an owner it calls CoroutineErrors.fail instead of rendering.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReportContentComposable implements Function4 {

    public final String contentId;
    public final ContextHolder4 sharedStore;

    public ReportContentComposable(ContextHolder4 sharedStore, String contentId) {
        this.contentId = contentId;
        this.sharedStore = sharedStore;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                ComposeScope scaffoldScope = (ComposeScope) obj;
                GamificationViewModel3 it = (GamificationViewModel3) obj2;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
                int changed = ((Number) obj4).intValue();


        String str;
                Modifier fullWidthModifier = PaddingModifier.fillWidth(Modifier.Companion.EMPTY, 1.0f);
        str = contentId;
        // The key embeds the ID, so ID 42 gives reportContent_42 and each content ID resolves its
        // own view model instance.
        String key = "reportContent_" + str;
                composer.N(1351576206);
        boolean keyChanged = composer.M(str);
                Object remembered = composer.y();
                // A new ParametersProvider for the ID replaces the remembered value when
                // keyChanged is true or the slot still holds the a_2.a marker.
                if (keyChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new ParametersProvider(str, 1);
                        composer.s(remembered);
                }
                Function0 function0 = (Function0)remembered;
        ViewModelStoreOwner owner = LocalOwners.current(composer, -1614864554, composer);
                if (owner != null) {
                        CreationExtras viewModelCreationExtras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
            ComposerScope scope = ScopeLookup.current(composer);
            ClassReference kClass = Reflection.a(ContentReportUseCase.class);
            // Resolution uses the owner's store, its creation extras, the current scope and the
            // remembered provider, all looked up within this same call.
            CloseableViewModel closeableViewModel = ViewModelResolver.resolve(kClass, owner.getViewModelStore(), key, viewModelCreationExtras, scope, function0);
                        composer.H();
            ContentReportUseCase contentReportUseCase = (ContentReportUseCase) closeableViewModel;


        String title = StringResolver.get(composer, 2132018897);

                // Only the bits of changed within mask 112 are forwarded, combined with the fixed
                // 24576.
                ReportContentScreen.renderContent(sharedStore, it, contentReportUseCase, title, fullWidthModifier, composer, changed & 112 | 24576);
                        return Unit.INSTANCE;
                }
        // Reached only when LocalOwners returns no owner, so no view model can be resolved.
        CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
    }
}
