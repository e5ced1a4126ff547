/*
 * Composable content lambda that resolves TopicsViewModel from the current ViewModelStoreOwner and
 * resolution scope. It collects the view model's UI state against the lifecycle and shows a
 * single-choice picker. The picker gets the title string, the view model's topic list, the
 * preselected topic and the stored callbacks. The handler passed as the picker's third argument is
 * remembered once. With no store owner it reports an error and returns null instead of Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Topic;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.MutableState;

public final class TopicPickerContent implements Function2 {
    public final Topic topic;
    public final Function1<Topic, Unit> onTopicSelected;
    public final Function0<Unit> onDismiss;
    public final boolean visible;

    public TopicPickerContent(Topic topic, Function1 onTopicSelected, Function0 onDismiss, boolean visible) {
        this.topic = topic;
        this.onTopicSelected = onTopicSelected;
        this.onDismiss = onDismiss;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The group is skipped only when the low two bits equal 2 and k() also returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            composer.N(-1614864554);
            ViewModelStoreOwner current = ViewModelLocals.current(composer);
            // Without an owner the view model cannot be resolved, so report is called and invoke
            // stops before any UI is emitted.
            if (current == null) {
                CoroutineErrors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            ViewModelExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(current);
            ResolutionScope scope = KoinScopes.currentScope(composer);
            BaseViewModel viewModel = ViewModelResolver.resolve(Reflection.a(TopicsViewModel.class), current.getViewModelStore(), null, extras, scope, null);
            composer.H();
            // Reads of this state follow the view model's flow while the lifecycle allows
            // collection, so topics refresh without recreating the lambda.
            MutableState collectAsStateWithLifecycle = LifecycleCollector2.collectStateAtLifecycle(((TopicsViewModel) viewModel).stateFlow, composer);
            String stringResource = StringResolver.stringResource(composer, 2132019622);
            List list = ((TopicsViewModel.UiState) collectAsStateWithLifecycle.getValue()).topics;
            composer.N(788126895);
            Object rememberedValue = composer.y();
            // No key is checked, so the default handler is created on the first pass only and
            // reused on every later pass.
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new DefaultTopicHandler(1);
                composer.s(rememberedValue);
            }
            Function1 function = (Function1) rememberedValue;
            composer.H();
            // visible and both callbacks come unchanged from the constructor, so showing or hiding
            // the picker depends on the caller creating a new lambda.
            SingleChoiceSelector.showSingleChoice(stringResource, list, function, this.topic, this.onTopicSelected, this.onDismiss, Modifier.ModifierCompanion.INSTANCE, this.visible, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
