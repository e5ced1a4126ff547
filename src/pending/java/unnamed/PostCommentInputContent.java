/*
 * Compose body for the comment input of one post. It skips when nothing changed, then obtains a
 * CommentSendFlow view model keyed by the post id, collects its UI state, starts a side effect
 * keyed by the current draft, remembers the text, media, send and three menu actions, and renders
 * everything through DraftItemContent_1. Each remembered action is rebuilt only when the values it
 * captures change, so recompositions reuse the same instances.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

public final class PostCommentInputContent implements Function2 {
    public final Post post;
    public final FilterResult inputConfig;
    public final Function1<Comment.Draft, Unit> onSubmit;
    public final Function0<Unit> onCancel;
    public final Modifier stateHolder;

    public PostCommentInputContent(Post post, Function1<? super Comment.Draft, Unit> onSubmit, Function0<Unit> onCancel, Modifier modifier, FilterResult inputConfig) {
        this.post = post;
        this.onSubmit = (Function1<Comment.Draft, Unit>) onSubmit;
        this.onCancel = onCancel;
        this.stateHolder = modifier;
        this.inputConfig = inputConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skipping is considered only when the low two bits equal 2 and the composer allows it;
        // any other value runs the full body.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        Post post = this.post;

        // The key includes the post id, so each post passes a different key to
        // ViewModelLoader.obtain.
        String key = "commentInputField_" + post.getId();
        composer.N(-1560804483);
        boolean postChanged = composer.z(post);
        Object postAction = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Rebuilt only when postChanged is true or nothing was remembered yet (the Empty
        // sentinel), so the same post keeps one PostOrLoginAction.
        if (postChanged || postAction == empty) {
            postAction = new PostOrLoginAction(post);
            composer.updateRememberedValue(postAction);
        }

        Function0 postOrLogin = (Function0) postAction;

        ViewModelStoreOwner owner = ViewModelStoreOwnerLookup.current(composer, -1614864554, composer);
        // Without an owner the error is reported and the method returns null instead of Unit.
        if (owner == null) {
            CoroutineErrors.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }

        CreationExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
        ComposerScope scope = ComposerScopes.current(composer);
        CloseableViewModel created = ViewModelLoader.obtain(Reflection.getOrCreateKotlinClass(CommentSendFlow.class), owner.getViewModelStore(), key, extras, scope, postOrLogin);
        composer.H();

        CommentSendFlow viewModel = (CommentSendFlow) created;
        // The collected state is read twice: once for the draft that keys the side effect, once
        // for the full UI state passed to rendering.
        MutableState uiStateHolder = LifecycleCollector2.collectStateAtLifecycle(viewModel.uiState, composer);
        OctopusItem.Draft draft = ((DraftViewModel.UiState) uiStateHolder.getValue()).item;

        // Remembered values are read by position, so these blocks must run in the same order on
        // every composition; reordering or skipping one would hand later blocks the wrong cached
        // object.
        composer.N(-1560800495);
        Function1<Comment.Draft, Unit> submit = this.onSubmit;
        boolean submitChanged = composer.M(submit) | composer.M(uiStateHolder);
        Object draftEffect = composer.rememberedValue();
        // Recreated when onSubmit or the state holder changes, so the effect always calls the
        // current submit callback.
        if (submitChanged || draftEffect == empty) {
            draftEffect = new DraftTextUpdaterFlow(submit, uiStateHolder, null);
            composer.updateRememberedValue(draftEffect);
        }

        Function2 draftTextUpdaterFlow = (Function2) draftEffect;
        composer.H();
        SideEffectRunner.launch(composer, draft, draftTextUpdaterFlow);

        ColorScheme paletteFromNames = ColorSchemeProvider.current(composer);
        DraftViewModel.UiState uiState = (DraftViewModel.UiState) uiStateHolder.getValue();

        String stringFromResource = StringResolver.stringResource(composer, 2132017634);

        composer.N(-1560790404);
        boolean updateChanged = composer.M(viewModel);
        Object updateText = composer.rememberedValue();
        if (updateChanged || updateText == empty) {
            // Holds the view model's updateText(String) with its name and JVM signature; recreated
            // only when the view model instance changes.
            DraftTextUpdater updater = new DraftTextUpdater(1, viewModel, CommentSendFlow.class, "updateText", "updateText(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(updater);
            updateText = updater;
        }

        KFunction draftTextUpdater = (KFunction) updateText;
        composer.H();

        composer.N(-1560785386);
        boolean sendChanged = composer.M(viewModel);
        Object send = composer.rememberedValue();
        if (sendChanged || send == empty) {
            RefreshAction sender = new RefreshAction(0, viewModel, CommentSendFlow.class, "send", "send()V", 0);
            composer.updateRememberedValue(sender);
            send = sender;
        }

        KFunction refreshAction = (KFunction) send;
        composer.H();
        // The remembered references are cast to the plain function types the renderer takes: one
        // argument for text, none for send.
        Function1 updateTextAction = (Function1) draftTextUpdater;
        composer.N(-1560788830);
        boolean mediaChanged = composer.M(viewModel) | composer.z(context);
        Object media = composer.rememberedValue();
        if (mediaChanged || media == empty) {
            media = new DraftMediaUpdater(viewModel, context, 0);
            composer.updateRememberedValue(media);
        }

        Function1 draftMediaUpdater = (Function1) media;
        composer.H();
        Function0 sendAction = (Function0) refreshAction;
        composer.N(-1560783745);
        // The three menu actions capture the view model, context and color scheme, so a change to
        // any of them replaces the remembered instance.
        boolean inputChanged = composer.M(viewModel) | composer.z(context) | composer.M(paletteFromNames);
        Object input = composer.rememberedValue();
        if (inputChanged || input == empty) {
            input = new CommentInputAction(viewModel, context, paletteFromNames);
            composer.updateRememberedValue(input);
        }

        Function0 inputAction = (Function0) input;
        composer.H();
        composer.N(-1560780734);
        boolean contextChanged = composer.M(viewModel) | composer.z(context) | composer.M(paletteFromNames);
        Object contextAction3 = composer.rememberedValue();
        if (contextChanged || contextAction3 == empty) {
            contextAction3 = new ContextAction3(viewModel, context, paletteFromNames);
            composer.updateRememberedValue(contextAction3);
        }

        Function0 contextAction = (Function0) contextAction3;
        composer.H();
        composer.N(-1560777412);
        boolean extraChanged = composer.M(viewModel) | composer.z(context) | composer.M(paletteFromNames);
        Object extra = composer.rememberedValue();
        if (extraChanged || extra == empty) {
            extra = new CommentInputExtraAction(viewModel, context, paletteFromNames, 0);
            composer.updateRememberedValue(extra);
        }

        Function0 extraAction = (Function0) extra;
        composer.H();
        DraftItemContent_1.render(uiState, stringFromResource, updateTextAction, draftMediaUpdater, this.onCancel,
                sendAction, inputAction, contextAction, extraAction,
                this.stateHolder, this.inputConfig, composer, 0);
        return Unit.INSTANCE;
    }
}
