/*
 * Composes the reply input field for one comment. It resolves a CommentReplySender view model
 * keyed by the comment id and collects the sender's UI state at lifecycle. It then renders
 * DraftItemContent with that state, a placeholder string and callbacks bound to the sender. An
 * effect built from onSend and the draft state is launched with the current draft. onCancel,
 * modifier and inputState pass through unchanged, and context and colorScheme feed three extra
 * actions built on the sender.
 */
package unnamed;

import android.content.Context;

import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;

public final class ReplyInputFieldContent implements Function2 {
    public final Comment reply;
    public final Function1<Comment.Reply.Draft, Unit> onSend;
    public final Function0<Unit> onCancel;
    public final mae modifier;
    public final FilterResult inputState;

    public ReplyInputFieldContent(Comment reply, Function1<? super Comment.Reply.Draft, Unit> onSend, Function0<Unit> onCancel, mae modifier, FilterResult inputState) {
        this.reply = reply;
        this.onSend = (Function1<Comment.Reply.Draft, Unit>) onSend;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // Rendering is skipped through composer.G only when the flags' low two bits equal 2 and
        // composer.k returns true; flags of 2 or 6 can skip, while 0, 1 or 3 never do.
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            Context context = (Context) composer.O(CompositionLocals.LocalContext);
            Comment comment = reply;
            // Each comment gets its own view-model key, for example "replyInputField_42" for id
            // 42, so different comments resolve different view models in the same store.
            String key = "replyInputField_" + comment.getId();
            composer.N(-1099930095);
            boolean changedComment = composer.z(comment);
            Object keyProvider = composer.y();
            Object empty = Composer.Companion.Empty;
            // DispatchingProvider kind 2 over the comment becomes the factory passed to
            // ViewModelResolver.get; it is rebuilt when composer.z(comment) is true or the slot
            // held the Empty marker.
            if (changedComment || keyProvider == empty) {
                keyProvider = new DispatchingProvider(comment, 2);
                composer.s(keyProvider);
            }
            Function0 function = (Function0) keyProvider;
            cko owner = ViewModelOwnerLocals.current(composer, -1614864554, composer);
            // Without a ViewModelStoreOwner the sender cannot be resolved, so the missing owner is
            // reported and rendering stops.
            if (owner == null) {
                CoroutineErrors.reportMissing("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            tu5 extras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
            ComposerScope composerScope = ComposerScopes.current(composer);
            CloseableViewModel viewModel = ViewModelResolver.get(Reflection.a(CommentReplySender.class), owner.getViewModelStore(), key, extras, composerScope, function);
            composer.H();
            CommentReplySender sender = (CommentReplySender) viewModel;
            // The collected state is read twice below: once for the draft item given to the
            // effect, and once for the whole UiState given to DraftItemContent.
            upe draftState = LifecycleCollector2.collectStateAtLifecycle(sender.uiState, composer);
            OctopusItem.Draft draft = ((DraftViewModel.UiState) draftState.getValue()).item;
            composer.N(-1099926014);
            Function1<Comment.Reply.Draft, Unit> onSendLocal = this.onSend;
            // The checks are combined with | rather than ||, so every check runs even after one
            // returns true.
            boolean changedSend = composer.M(onSendLocal) | composer.M(draftState);
            Object nextSend = composer.y();
            if (changedSend || nextSend == empty) {
                nextSend = new DraftSendEffect(onSendLocal, draftState, null);
                composer.s(nextSend);
            }
            Function2 sendEffect = (Function2) nextSend;
            composer.H();
            LaunchedEffects.launch(composer, draft, sendEffect);
            zff colorScheme = ThemeAccessor.current(composer);
            DraftViewModel.UiState value = (DraftViewModel.UiState) draftState.getValue();
            String placeholder = StringResolver.resolve(composer, 2132019776);
            composer.N(-1099915987);
            boolean changedUpdate = composer.M(sender);
            Object nextUpdate = composer.y();
            if (changedUpdate || nextUpdate == empty) {
                // A function reference to updateText(String), given by its JVM name and
                // descriptor, later used as the text-change listener.
                nextUpdate = new ReplyDraftTextUpdater(1, sender, CommentReplySender.class, "updateText", "updateText(Ljava/lang/String;)V", 0);
                composer.s(nextUpdate);
            }
            KFunction updateTextRef = (KFunction) nextUpdate;
            composer.H();
            composer.N(-1099910969);
            boolean changedSend2 = composer.M(sender);
            Object nextSendRef = composer.y();
            if (changedSend2 || nextSendRef == empty) {
                // A reference to the parameterless send() that becomes the plain send callback of
                // DraftItemContent.
                LaunchOnReceiver sendLauncher = new LaunchOnReceiver(0, sender, CommentReplySender.class, "send", "send()V", 0);
                composer.s(sendLauncher);
                nextSendRef = sendLauncher;
            }
            KFunction sendRef = (KFunction) nextSendRef;
            composer.H();
            Function1 updateTextListener = (Function1) updateTextRef;
            composer.N(-1099914413);
            // Rebuilt when composer.M(sender) or composer.z(context) is true, because
            // ActionDispatcher9 captures both.
            boolean changedSender = composer.M(sender) | composer.z(context);
            Object nextSender = composer.y();
            if (changedSender || nextSender == empty) {
                nextSender = new ActionDispatcher9(0, sender, context);
                composer.s(nextSender);
            }
            Function1 sendContext = (Function1) nextSender;
            composer.H();
            Function0 sendFunction = (Function0) sendRef;
            composer.N(-1099909328);
            // Each of the three extra actions captures sender, context and colorScheme, so each
            // cache check covers all three.
            boolean changedAction = composer.M(sender) | composer.z(context) | composer.M(colorScheme);
            Object nextAction = composer.y();
            if (changedAction || nextAction == empty) {
                nextAction = new DeferredActionFunction0(sender, context, colorScheme, 1);
                composer.s(nextAction);
            }
            Function0 actionFunction = (Function0) nextAction;
            composer.H();
            composer.N(-1099906317);
            boolean changedAction2 = composer.M(sender) | composer.z(context) | composer.M(colorScheme);
            Object nextAction2 = composer.y();
            if (changedAction2 || nextAction2 == empty) {
                nextAction2 = new ContextActionFunction0(sender, context, colorScheme, 1);
                composer.s(nextAction2);
            }
            Function0 actionFunction2 = (Function0) nextAction2;
            composer.H();
            composer.N(-1099902949);
            boolean changedAction3 = composer.M(sender) | composer.z(context) | composer.M(colorScheme);
            Object nextAction3 = composer.y();
            if (changedAction3 || nextAction3 == empty) {
                nextAction3 = new ReplyContextAction(sender, context, colorScheme);
                composer.s(nextAction3);
            }
            Function0 actionFunction3 = (Function0) nextAction3;
            composer.H();
            FilterResult inputState = this.inputState;
            // All callbacks are positional and several share the Function0 type, so swapping
            // sendFunction with one of the three actions would still compile.
            DraftItemContent.render(value, placeholder, updateTextListener, sendContext, onCancel, sendFunction, actionFunction, actionFunction2, actionFunction3, modifier, inputState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
