/*
 * Defers a call to the view model's openCommunityGuidelines, passing the context and navigation
 * callback captured at construction, and returns Unit. Nothing runs until invoke is called, and
 * each invoke repeats the call.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0 that forwards to CreatePostViewModel.openCommunityGuidelines. */
public final class ConsentPromptRunner implements Function0 {

    /**
     * All three references are held strongly, so they stay reachable as long as this function
     * object is.
     */
    public final CreatePostViewModel consentManager;
    public final Context context;
    public final NavigationCallback callback;

    public ConsentPromptRunner(CreatePostViewModel consentManager,
                               Context context,
                               NavigationCallback callback) {
        this.consentManager = consentManager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Context ctx = context;
        NavigationCallback cb = callback;
        consentManager.openCommunityGuidelines(ctx, cb);
        return Unit.INSTANCE;
    }
}
