/*
 * Composable content lambda for the comments screen. Given a layout scope, a Composer and change
 * flags, it reads the current comments state and comments object, builds three remembered action
 * handlers and passes them to CommentsScreen.Content. Each handler is rebuilt only when one of the
 * values it is keyed on changes, so recompositions otherwise reuse the same instances. The comment
 * handler is keyed on the scope, view model, content type, ids and three localized strings; the
 * user handler on the scope, context and user; the sheet handler on the scope and sheet state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.comment.CommentsObject;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CommentsScreenContent implements Function3 {
    public final MutableState comments;
    public final jl5 scope;
    public final CommentListViewModel viewModel;
    public final ContentType contentType;
    public final int contentId;
    public final Integer extraId;
    public final Context context;
    public final UserObject user;
    public final ivk sheetState;
    public final ValueHolder screenState;
    public final MutableState sheetTarget;

    public CommentsScreenContent(MutableState mutableState, jl5 coroutineScope, CommentListViewModel commentListViewModel, ContentType contentType, int i2, Integer num, Context context, UserObject userObject, ivk modalBottomSheetState, MutableState mutableState2, MutableState mutableState3) {
        this.comments = mutableState;
        this.scope = coroutineScope;
        this.viewModel = commentListViewModel;
        this.contentType = contentType;
        this.contentId = i2;
        this.extraId = num;
        this.context = context;
        this.user = userObject;
        this.sheetState = modalBottomSheetState;
        this.screenState = mutableState2;
        this.sheetTarget = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException if the layout scope is null; the scope is not otherwise
        // used.
        layoutScope.getClass();
        // The first argument is false only when the flags masked with 17 equal exactly 16, meaning
        // bit 4 set and bit 0 clear. For example, flags 16 pass false, while 17 or 0 pass true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The three strings are resolved again on each execution and then serve as keys for
            // the comment handler, so a locale change rebuilds it.
            String e2 = StringResolver.getString(composer, 2132017975);
            String e3 = StringResolver.getString(composer, 2132018041);
            String e4 = StringResolver.getString(composer, 2132017869);
            CommentsState commentsState = (CommentsState) this.screenState.getValue();
            CommentsObject commentsObject = (CommentsObject) this.comments.getValue();
            jl5 coroutineScope = this.scope;
            CommentListViewModel listViewModel = this.viewModel;
            ContentType type = this.contentType;
            int i2 = this.contentId;
            // The non-short-circuit | makes every changed() call run on every pass so each key
            // records its current value. The content type is compared by its ordinal.
            boolean z = (composer.changedInstance(coroutineScope) | composer.changedInstance(listViewModel) | composer.changed(type.ordinal()) | composer.changed(i2) | composer.changed(e2) | composer.changed(e3) | composer.changed(e4)) | composer.changed(this.extraId);
            Object y = composer.rememberedValue();
            // Rebuild when any key changed, or on first composition, when rememberedValue returns
            // the Empty sentinel.
            if (z || y == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                y = new CommentActionHandler(this.scope, this.viewModel, this.contentType, this.contentId, e2, e3, e4, this.extraId);
                composer.updateRememberedValue(y);
            }
            jl5 coroutineScope2 = this.scope;
            Context context = this.context;
            UserObject userObject = this.user;
            // The user handler depends only on the scope, context and user, so comment-related
            // changes leave it untouched.
            boolean z2 = composer.changedInstance(coroutineScope2) | composer.changedInstance(context) | composer.changedInstance(userObject);
            Object y2 = composer.rememberedValue();
            if (z2 || y2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                y2 = new UserActionHandler(this.scope, this.context, this.user);
                composer.updateRememberedValue(y2);
            }
            jl5 coroutineScope3 = this.scope;
            ivk sheet = this.sheetState;
            // Only the scope and sheet state key this handler. A change to sheetTarget alone keeps
            // the existing instance, which holds the same MutableState object.
            boolean z3 = composer.changedInstance(coroutineScope3) | composer.changed(sheet);
            Object y3 = composer.rememberedValue();
            if (z3 || y3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                y3 = new SheetActionHandler(this.scope, this.sheetTarget, this.sheetState);
                composer.updateRememberedValue(y3);
            }
            // The remembered objects are cast to the callback types Content expects: two
            // single-argument handlers and one no-argument handler.
            CommentsScreen.Content(commentsState, commentsObject, (Function1) y, (Function1) y2, (Function0) y3, composer, 72);
        } else {
            // When skipping, the composer keeps this group's previous output as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
