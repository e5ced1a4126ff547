/*
 * Two-argument callback with two kinds. Kind 0 reacts to a form field value change by launching a
 * submit job in the chat view model's scope. Kind 1 acts as a restart lambda that redraws the
 * bound feed screen with the stored navigator and view model.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zendesk.ui.android.conversation.form.DisplayedField;

public final class FormFieldChangeListener implements Function2 {
    public final int kind;
    public final Object first;
	public final Object second;

	/**
	 * The int argument is ignored; this constructor always gives kind 1.
	 */
	public FormFieldChangeListener(Navigator navigator, GamificationViewModel viewModel, int i) {
		this.kind = 1;
		this.first = navigator;
		this.second = viewModel;
	}

	public FormFieldChangeListener(String id, MediaPickerController itemHolder) {
		this.kind = 0;
		this.first = id;
		this.second = itemHolder;
	}

	@Override
	public final Object invoke(Object fieldObj, Object valueObj) {
		int kind = this.kind;
		Object second = this.second;
		Object first = this.first;

		switch (kind) {
			case 0: {
				String id = (String) first;
				MediaPickerController itemHolder = (MediaPickerController) second;
				DisplayedField field = (DisplayedField) fieldObj;
				String value = (String) valueObj;
				// A null id means no submission is launched, and the change is dropped.
				if (id != null) {
					ChatViewModel itemModel = itemHolder.viewModel;
					// The job runs in the view model's scope, so it lives as long as that view
					// model, not the caller.
					BuildersKt3.launch(ViewModelScopes.getViewModelScope(itemModel), null, null, new FieldSubmitAction(itemModel, field, id, value, null), 3);
				}

				return Unit.INSTANCE;
			}
			default: {
				Navigator navigator = (Navigator) first;
				GamificationViewModel viewModel = (GamificationViewModel) second;
				// In kind 1 the first argument is the composer and the second an ignored int.
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) fieldObj;
				((Integer) valueObj).intValue();
				// Changed flags are rebuilt from 1 rather than taken from the incoming int.
				FeedCards.showBoundFeedScreen(navigator, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
		}
	}
}
