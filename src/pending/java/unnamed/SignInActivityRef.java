package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/**
 * An immutable holder for one SignInHubActivity reference, fixed at construction and exposed as a
 * public field.
 */
public final class SignInActivityRef {
    public final SignInHubActivity activity;

    public SignInActivityRef(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }
}
