/*
 * The composable body of a reply's action sheet. It gets a ReplyPager view model keyed by the
 * reply id, collects its UI state with lifecycle awareness, and runs an effect tied to the view
 * model and the dismiss callback. It then builds a list of delete and report menu items plus an
 * optional switch row from that state. Each callback object is remembered in the composer's slots
 * and rebuilt only when its inputs change or the slot is still empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Comment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.MutableState;

public final class ReplyMenuSheet implements Function2 {

    public final Comment.Reply reply;

    public final Function0<Unit> onDismiss;

    public ReplyMenuSheet(Comment.Reply reply, Function0 onDismiss) {
        this.reply = reply;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and the composer allows skipping,
        // the whole body is skipped. For example, 6 has low bits 2, but 5 has low bits 1 and
        // composes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Comment.Reply reply2 = this.reply;
            // The key holds the reply id, so each reply gets its own entry in the view model
            // store; for example, id 42 gives "replyMenuSheet-42".
            String key = "replyMenuSheet-" + reply2.getId();
            composer.N(-485583318);
            boolean changed = composer.z(reply2);
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remember pattern: the supplier is rebuilt when the reply changed or when the
            // slot still holds the empty marker, as on the first composition.
            if (changed || nextSlot == empty) {
                nextSlot = new SwitchSupplier3(reply2, 4);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 function0 = (Function0) nextSlot;
            ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer, -1614864554, composer);
            String missingText = null;
            // Without a ViewModelStoreOwner, the problem is logged and the body returns null
            // instead of Unit, skipping everything after this point.
            if (viewModelStoreOwner == null) {
                CoroutineErrors.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras viewModelCreationExtras = ViewModelExtrasKt.getViewModelCreationExtras(viewModelStoreOwner);
            ComposerScope current = ComposeScopes.current(composer);
            CloseableViewModel createViewModel = ViewModelResolver.createViewModel(Reflection.a(ReplyPager.class), viewModelStoreOwner.getViewModelStore(), key, viewModelCreationExtras, current, function0);
            composer.H();
            ItemViewModel viewModel = (ReplyPager) createViewModel;
            String resolve = StringResolver.resolve(composer, 2132019777);
            String resolve2 = StringResolver.resolve(composer, 2132018896);
            String resolve3 = StringResolver.resolve(composer, 2132019778);
            composer.N(472173083);
            MutableState collectStateAtLifecycle = LifecycleCollector2.collectStateAtLifecycle(viewModel.uiStateFlow, composer);
            composer.N(1299206855);
            Function0<Unit> function02 = this.onDismiss;
            // A bitwise OR evaluates both checks every time instead of stopping at the first true
            // one.
            boolean changed2 = composer.z(viewModel) | composer.M(function02);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == empty) {
                nextSlot2 = new ItemEffect(viewModel, function02, null);
                composer.updateRememberedValue(nextSlot2);
            }
            Function2 function2 = (Function2) nextSlot2;
            composer.H();
            // The effect object depends on both the view model and onDismiss, so a new dismiss
            // callback gives it a fresh ItemEffect.
            SideEffectRunner.run(composer, viewModel, function2);
            // The state is read after collection, so the menu and switch below reflect the latest
            // emitted UiState.
            ItemViewModel.UiState uiState = (ItemViewModel.UiState) collectStateAtLifecycle.getValue();
            composer.N(1299222668);
            boolean changed3 = composer.z(viewModel);
            Object nextSlot3 = composer.rememberedValue();
            if (changed3 || nextSlot3 == empty) {
                nextSlot3 = new DeleteItemReference(viewModel);
                composer.updateRememberedValue(nextSlot3);
            }
            KFunction kFunction = (KFunction) nextSlot3;
            composer.H();
            composer.N(1299224239);
            boolean changed4 = composer.z(viewModel);
            Object nextSlot4 = composer.rememberedValue();
            if (changed4 || nextSlot4 == empty) {
                nextSlot4 = new ReportContentAction(viewModel);
                composer.updateRememberedValue(nextSlot4);
            }
            KFunction kFunction2 = (KFunction) nextSlot4;
            composer.H();
            composer.N(1299218492);
            boolean changed5 = composer.z(viewModel);
            Object nextSlot5 = composer.rememberedValue();
            if (changed5 || nextSlot5 == empty) {
                nextSlot5 = new ItemCallback1(viewModel);
                composer.updateRememberedValue(nextSlot5);
            }
            Function0 function03 = (Function0) nextSlot5;
            composer.H();
            composer.N(1299220797);
            boolean changed6 = composer.z(viewModel);
            Object nextSlot6 = composer.rememberedValue();
            if (changed6 || nextSlot6 == empty) {
                nextSlot6 = new ItemCallback2(viewModel);
                composer.updateRememberedValue(nextSlot6);
            }
            Function0 function04 = (Function0) nextSlot6;
            composer.H();
            composer.N(-1212131292);
            ArrayList arrayList = new ArrayList();
            // Items are added in a fixed order, delete first and then report, and each one appears
            // only when its flag in the state is set.
            if (uiState.canDelete) {
                // The delete item uses the ItemCallback1 lambda, while the DeleteItemReference
                // built above goes to the switch row instead.
                arrayList.add(new MenuItem3(resolve, function03, DeleteIcons.getDeleteIcon(), true));
            }
            if (uiState.canReport) {
                arrayList.add(new MenuItem3(resolve2, (Function0) kFunction2, ReportIcons.getReportIcon(), true));
            }
            composer.N(1299258975);
            // With neither flag set, no menu is shown; for example, canDelete false and canReport
            // false leave the list empty.
            if (!arrayList.isEmpty()) {
                MenuContent.show(function02, arrayList, Modifier.Companion, composer, 0, 0);
            }
            composer.H();
            composer.N(1299264794);
            // The switch row does not depend on the menu, so it can show even when the menu list
            // is empty.
            if (uiState.showSwitch) {
                String resolve4 = StringResolver.resolve(composer, 2132017652);
                String resolve5 = StringResolver.resolve(composer, 2132017648);
                boolean z = uiState.switchChecked;
                TextResource textResource = uiState.subtitleResource;
                composer.N(1070260704);
                // A null subtitle resource gives a null subtitle rather than an empty string.
                String resolveComposable = textResource != null ? textResource.resolveComposable(composer) : missingText;
                composer.H();
                AudioComposablesKt.SwitchRow(resolve3, resolve4, resolve5, (Function0) kFunction, function04, null, resolveComposable, z, composer, 0, 32);
            }
            composer.H();
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
