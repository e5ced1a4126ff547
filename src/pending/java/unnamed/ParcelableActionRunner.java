/*
 * Runs one of two deferred actions, chosen by actionType, on a stored target and Parcelable. Type
 * 0 treats them as a zy6 navigator and a UserFollowedFeed, and passes the profile route for the
 * feed user's id to zy6.a.a. Any other value treats them as a Context and a TextClassification for
 * qfm.a.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.textclassifier.TextClassification;

import com.jalrilia.feed.UserFollowedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParcelableActionRunner implements Function0 {
    public final int actionType;
    public final Object target;
    public final Parcelable argument;

    public ParcelableActionRunner(Object obj, Parcelable parcelable, int i) {
        this.actionType = i;
        this.target = obj;
        this.argument = parcelable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int i = this.actionType;
        Parcelable parcelable = this.argument;
        Object target = this.target;
        // Types are only checked here, so a mismatched target or argument throws
        // ClassCastException from invoke, not from the constructor.
        switch (i) {
            case 0:
                zy6 navigator = (zy6) target;
                UserFollowedFeed userFollowedFeed = (UserFollowedFeed) parcelable;
                ProfileScreenDestination profileScreenDestination = ProfileScreenDestination.INSTANCE;
                zy6.a.a(navigator, ProfileScreenDestination.route(2, userFollowedFeed.getUser().getId()), null, 6);
                result = Unit.INSTANCE;
                break;
            default:
                qfm.a((Context) target, (TextClassification) parcelable);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
