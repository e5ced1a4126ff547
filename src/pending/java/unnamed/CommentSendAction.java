/*
 * Runs when a comment is submitted. It takes the encoded message text, shows a success snackbar at
 * once, and starts posting in the view model's scope without waiting for the result. The post is a
 * FetchCommentVideoCoroutine wrapped as a flow. That flow passes through SortedFlow, which gets
 * the author, root id, content type, page, parent id and user. It then passes through
 * CatchingFlow, whose CommentPostErrorHandler keeps the original message text. When no comments
 * are loaded, it first seeds the view model state with an empty comments object, and afterwards
 * launches CommentsEventTask on the captured scope.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.ContentType;
import com.jalrilia.comment.CommentsObject;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.MutableState;

public final class CommentSendAction implements Function1 {
    public final CommentsViewModel viewModel;
    public final ContentType contentType;
    public final int pageNumber;
    public final MutableState commentsState;
    public final String author;
    public final String message;
    public final String locale;
    public final Integer parentId;
    public final UserObject user;
    public final LaunchScope scope;
    public final EventSink eventSink;

    public CommentSendAction(CommentsViewModel viewModel, ContentType contentType, int pageNumber, MutableState commentsState,
                             String author, String message, String locale, Integer parentId,
                             UserObject user, LaunchScope scope, EventSink eventSink) {
        this.viewModel = viewModel;
        this.contentType = contentType;
        this.pageNumber = pageNumber;
        this.commentsState = commentsState;
        this.author = author;
        this.message = message;
        this.locale = locale;
        this.parentId = parentId;
        this.user = user;
        this.scope = scope;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke(Object obj) {
        String urlEncodedMessage = (String) obj;
        urlEncodedMessage.getClass();
        CommentsObject comments = (CommentsObject) this.commentsState.getValue();
        // A null commentsState value gives a null root id. That null selects the seeding branch
        // below and is also passed on to the request and to SortedFlow.
        Integer rootCommentId = comments != null ? comments.getId() : null;
        String author = this.author;
        String content = this.message;
        String locale = this.locale;
        ArgumentChecks4.checkArguments(author, content, locale);
        CommentsViewModel viewModel = this.viewModel;

        // No comments loaded yet: start with an empty comments object for the current user
        if (rootCommentId == null) {
            StateFlowHolder state = viewModel.state4;
            UserObject user = ((CommentsState) state.getValue()).user;
            CommentsObject commentsObj = new CommentsObject(0, null, user, 3063);
            Object currentState = state.getValue();
            // This is a single compareAndSet against the value just read. If another writer
            // changes the state in between, no placeholder is stored and nothing retries.
            state.compareAndSet(currentState, CommentsState.copy(
                    (CommentsState) currentState,
                    null,
                    new AsyncState.SuccessState<>(commentsObj),
                    null, null, 13));
        }
        // The snackbar is shown before the request is even built, so it appears whatever the
        // post's outcome; failures go to CommentPostErrorHandler.
        viewModel.showSnackbar(SnackbarMessages.successText(locale));

        CommentsRepository repository = viewModel.repository;
        ContentType contentType = this.contentType;
        String contentId = contentType.key;
        Integer userId = viewModel.userId;
        repository.getClass();
        // Both getClass calls are null checks: a null repository or content key throws here,
        // before any flow is launched.
        contentId.getClass();

        FetchCommentVideoCoroutine coroutine = new FetchCommentVideoCoroutine(repository, contentId,
                this.pageNumber, rootCommentId, urlEncodedMessage, this.parentId, userId, null);

        FlowBuilder flow = new FlowBuilder<>(coroutine);
        SortedFlow filteredFlow = new SortedFlow(flow, viewModel, author, rootCommentId,
                contentType, this.pageNumber, this.parentId, this.user);
        CommentPostErrorHandler handler = new CommentPostErrorHandler(viewModel, content, null);
        CatchingFlow catchingFlow = new CatchingFlow(filteredFlow, handler);
        LaunchScope viewModelScope = ViewModelScopes.getViewModelScope(viewModel);
        // launchIn returns at once, and the request runs later in the view model scope, so invoke
        // finishes before the post completes.
        FlowKt.launchIn(FlowUtils.prepareFlow(catchingFlow), viewModelScope);

        // commentsState is read again after the launch. When it still holds null,
        // CommentsEventTask is started on the captured scope with the event sink.
        if (this.commentsState.getValue() == null) {
            CommentsEventTask task = new CommentsEventTask(this.eventSink, null);
            CoroutineLauncher3.launch(this.scope, null, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
