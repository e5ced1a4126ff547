/*
 * A list view holder whose constructor finds the avatar image view by id once and keeps it. A
 * layout without that view makes construction fail with a NullPointerException.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import zendesk.ui.android.conversation.avatar.AvatarImageView;

public final class AvatarViewHolder extends BaseViewHolder {
    
    public static final int VIEW_TYPE;

    public final AvatarImageView avatarView;

    static {
        VIEW_TYPE = 0;
    }

    public AvatarViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.avatar);
        Objects.requireNonNull(findViewById);
        this.avatarView = (AvatarImageView) findViewById;
    }
}
