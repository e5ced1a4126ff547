/*
 * Function0 whose kind selects the action on its target. Kind 0 calls onBackPressed on an
 * ImageViewerActivity, 1 sets a upe to false, and any other value calls navigateUp on a Navigator;
 * each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;

public final class SwitchFunction03 implements Function0 {
	public final int kind;
	public final Object target;

	public SwitchFunction03(Object obj, int i) {
		kind = i;
		target = obj;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// The target must have the type its kind expects, or the cast throws ClassCastException.
		switch (kind) {
			case 0:
				((ImageViewerActivity) target).onBackPressed();
				return Unit.INSTANCE;
			case 1:
				((upe) target).setValue(false);
				return Unit.INSTANCE;
			default:
				((Navigator) target).navigateUp();
				return Unit.INSTANCE;
		}
	}
}
