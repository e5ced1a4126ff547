/*
 * Composable lambda with two kinds. Kind 0 runs a wrapped composable. Any other kind draws the
 * avatar of a multiplayer event's author and marks whether the signed-in user owns it. Both kinds
 * skip to the group end when the change bits let the composer skip.
 */
package unnamed;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.challenge.shared.MultiplayerEventUiState;
import com.jalrilia.common.HasAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 implements Function2 {
    public final int kind;
    public final Object content;

    public ComposableWrapper3(Object content, int kind) {
		this.kind = kind;
		this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int kind = this.kind;
        Object content = this.content;

			switch (kind) {
				case 0: {
					Function2 composable = (Function2) content;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
					int changed = (Integer) intObj;
					// (changed & 3) == 2 means nothing changed, which allows skipping; bit 1 is
					// passed as the second argument.
					if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
						// The inner composable gets changed 0, so it makes its own change checks.
						composable.invoke(composer, 0);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit.INSTANCE;
				}
				default: {
					MultiplayerEventUiState uiState = (MultiplayerEventUiState) content;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
					int changed = (Integer) intObj;
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						mae modifier = rqc.h(mae.a.b, -10.0F, 0.0F, 2);
						HasAvatar author = uiState.author;
						UserContext userContext = (UserContext) composer.consume(HomeScreenKt.getLocalUserContext());
						// Ownership stays false when no user context is provided.
						boolean owned = false;
						if (userContext != null) {
							HasAvatar author1 = uiState.author;
							// A missing author is checked against id -1.
							owned = userContext.isOwnedBy(author1 != null ? author1.getId() : -1);
						}
						AvatarCompose.AvatarImage(modifier, author, owned, 0L, 48.0F, true, composer, 221190, 8);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit.INSTANCE;
				}
			}
	}
}
