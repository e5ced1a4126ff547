/*
 * Function0 with two behaviours chosen by the constructor. Built from a Post, it returns
 * CommentMapper's mapping of that post. Built from a MutableState, it stores a new AuthState
 * flagged true with a fixed provider constant and returns Unit.
 */
package unnamed;

import android.os.Parcelable;

import com.jalrilia.login.AuthenticationProvider;
import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostOrLoginAction implements Function0 {
    public final int kind;
    public final Object target;

    public PostOrLoginAction(MutableState state) {
        this.kind = 1;
        Parcelable.Creator<AuthenticationProvider> creator = AuthenticationProvider.CREATOR;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Any kind other than 0 takes the state branch; only the MutableState constructor sets
        // kind, to 1.
        switch (i) {
            case 0:
                return CommentMapper.map((Post) obj);
            default:
                MutableState mutableState = (MutableState) obj;
                AuthenticationProvider type = AuthenticationProvider.TECHNOGYM;
                mutableState.setValue(new AuthState(true, type));
                return Unit.a;
        }
    }

    public PostOrLoginAction(Post post) {
        this.kind = 0;
        this.target = post;
    }
}
