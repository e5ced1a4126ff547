/*
 * One callback class serves three unrelated actions, chosen by the integer type given at
 * construction: 0 reacts to a state of an article viewer, 1 fills a content builder from a login
 * result, and any other value shows a UI component for a community view model. Each branch casts
 * the stored target and the argument to the types it expects, so a type paired with the wrong
 * target fails with a ClassCastException. Branches return Unit after normal handling; the paths
 * guarded by Unreachable.fail() return null if that call returns.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.articleviewer.ArticleViewer;

public final class ArticleViewerDispatcher implements Function1 {
    public final int type;
    public final Object target;

    public ArticleViewerDispatcher(Object target,  int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        Object target = this.target;

        Unit success = null;
        switch (type) {
            case 0: {
                ArticleViewer viewer = (ArticleViewer) target;
                zendesk.ui.android.conversation.articleviewer.articlecontent.b.b_2 state =
                        (zendesk.ui.android.conversation.articleviewer.articlecontent.b.b_2) arg;

                int i = ArticleViewer.f;
                state.getClass();

                // Ordinals 0, 1 and 2 change nothing and fall through to return Unit; only ordinal
                // 3 hides the view, and any higher ordinal reaches Unreachable.fail().
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.fail();
                                return success;
                            }

                            View view = viewer.e;
                            // With no view there is nothing to hide, and Unit is still returned.
                            if (view != null) {
                                viewer.b.f.getClass();
                                // The slide uses the default edge distance and a 600 ms duration,
                                // targets only this view, and is begun on the viewer before the
                                // view is set to GONE.
                                SlideTransition transition = new SlideTransition();
                                transition.edgeDistance = SlideTransition.DEFAULT_EDGE_DISTANCE;
                                transition.pathMotion = new CoreUtils();
                                transition.duration = 600L;
                                transition.addTarget(view);

                                TransitionRunner.begin(viewer, transition);
                                view.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                success = Unit.INSTANCE;

                return success;
            }

            case 1: {
                ConnectionEvent.LoginResult loginResult = (ConnectionEvent.LoginResult) target;
                ContentBuilderScope scope = (ContentBuilderScope) arg;

                scope.getClass();
                ArrayList contentItems = scope.items;

                ActivityEntry activity;
                // A success result supplies the activity directly; a failure first appends a
                // header item and then takes the activity stored on the login result; any other
                // result reaches Unreachable.fail().
                Result2 result = loginResult.result;
                if (result instanceof Result2.Success) {
                    activity = (ActivityEntry) ((Result2.Success) result).value;
                } else {
                    if (!(result instanceof Result2.Failure)) {
                        Unreachable.fail();
                        return success;
                    }

                    ReceiverInvokeFunction0 headerFactory = new ReceiverInvokeFunction0(loginResult);
                    contentItems.add(headerFactory.invoke());
                    activity = (ActivityEntry) loginResult.activity;
                }

                // Items are appended in a fixed order: the failure header if there is one, then an
                // activity item when an activity exists, then a conversation-updated item when a
                // conversation exists.
                ReceiverInvokeFunction1 activityItemFactory = new ReceiverInvokeFunction1(loginResult);
                if (activity != null) {
                    contentItems.add(activityItemFactory.invoke(activity));
                }

                SdkConfiguration conversation = (SdkConfiguration) loginResult.conversation;
                if (conversation != null) {
                    ContentItem.ConversationUpdated conversationItem = new ContentItem.ConversationUpdated(conversation);
                    contentItems.add(conversationItem);
                }

                success = Unit.INSTANCE;

                return success;
            }

            default: {
                CommunityViewModel viewModel = (CommunityViewModel) target;
                ViewCallbacks callbacks = (ViewCallbacks) arg;

                callbacks.getClass();
                // A function reference to navigateToCreatePost on the view model and a second
                // action built with 3 are passed, together with a fixed resource id, to
                // UiComponents.show.
                FunctionReferenceImpl3 action = new FunctionReferenceImpl3(0, viewModel, CommunityViewModel.class, "navigateToCreatePost", "navigateToCreatePost(Lcom/dalnoren/sdk/domain/model/Post$Draft$Type;)V", 0);
                ActionDispatcher4 lambda = new ActionDispatcher4(viewModel, 3);

                UiComponents.show(callbacks, 2132019627, action, lambda);

                return Unit.INSTANCE;
            }
        }
    }
}
