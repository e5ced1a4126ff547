/*
 * Compose content lambda that shows one user through UserComposablesKt.UserRow, passing the
 * selected user's id and a DeviceIdCallback built around the Navigator.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Jetpack Compose content for User cards.
 */
public final class UserCardComposable implements Function3 {

	public final UserObject user;

	public final UserObject selectedUser;

	public final ItemState profileState;

	public final Navigator viewModel;

	public UserCardComposable(UserObject user, UserObject selectedUser, ItemState profileState, Navigator viewModel) {
		this.user = user;
		this.selectedUser = selectedUser;
		this.profileState = profileState;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object maeTransformer, Object compose, Object composeInt) {
		// The first argument is only checked for null.
		maeTransformer.getClass();

		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) compose;
		int changedInstanceFlags = (Integer) composeInt;

		// The second argument to composer.r is false only when the mask's 1 and 16 bits give
		// exactly 16: a mask of 16 gives false, and 17 or 0 gives true.
		if (composer.r(changedInstanceFlags & 1, (changedInstanceFlags & 17) != 16)) {
			// Without a selected user, the row gets id 0.
			int id = 0;
			UserObject selectedUser = this.selectedUser;
			if (selectedUser != null) {
				id = selectedUser.getId();
			}

			Navigator viewModel = this.viewModel;
			boolean changed = composer.M(viewModel);
			Object rememberedValue = composer.y();

			// A new DeviceIdCallback goes to composer.s only when composer.M(viewModel) is true or
			// composer.y returns androidx.compose.runtime.a.a_2.a; otherwise the object from
			// composer.y is reused.
			if (changed || rememberedValue == androidx.compose.runtime.a.a_2.a) {
				rememberedValue = new DeviceIdCallback(viewModel);
				composer.s(rememberedValue);
			}

			Function1 function1 = (Function1) rememberedValue;

			UserComposablesKt.UserRow(this.user, id, this.profileState, function1, composer, 520);
		} else {
			composer.G();
		}

		return Unit.INSTANCE;
	}

}
