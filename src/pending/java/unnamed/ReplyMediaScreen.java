/*
 * Composable entry for a thread's reply media. It resolves a ReplyMediaViewModel from the current
 * ViewModelStoreOwner, keyed by thread id so each thread keeps its own instance. It then renders
 * ReplyMediaLayout with that view model and the given content. The parameters lambda passed to the
 * resolver is remembered and rebuilt only when the thread id changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

public final class ReplyMediaScreen implements Function2 {
    public final ContextHolder4 $content;
    public final int $flags;
    public final String $threadId;

    public ReplyMediaScreen(String threadId, ContextHolder4 contextHolder4, int flags) {
        this.$threadId = threadId;
        this.$content = contextHolder4;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // Skips the body when the incoming flags and composer.getSkipping() allow it.
        if ((((Number) flagsObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String threadId = this.$threadId;
            // For example, thread 42 uses key replyMedias_42, so reopening that thread returns the
            // stored view model.
            String key = "replyMedias_" + threadId;
            composer.startReplaceGroup(-181121553);
            boolean changed = composer.changed(threadId);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ThreadIdLambda(threadId, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 parameters = (Function0) rememberedValue;
            ViewModelStoreOwner currentOwner = ViewModelStoreOwners.currentOwner(composer, -1614864554, composer);
            // Without an owner it logs an error and renders nothing.
            if (currentOwner == null) {
                CoroutineErrors.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = ViewModelExtras.defaultExtras(currentOwner);
            DependencyScope dependencyScope = DependencyScopes.current(composer);
            LifecycleViewModel resolved = ViewModelResolver.resolve(Reflection.a(ReplyMediaViewModel.class), currentOwner.getViewModelStore(), key, extras, dependencyScope, parameters);
            composer.endReplaceGroup();
            ReplyMediaViewModel replyMediaViewModel = (ReplyMediaViewModel) resolved;
            ReplyMediaLayout.render(this.$content, replyMediaViewModel, Modifier.Companion, this.$flags, null, composer, 0, 16);
        }
        return Unit.INSTANCE;
    }
}
