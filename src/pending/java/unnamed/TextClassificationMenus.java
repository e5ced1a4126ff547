/*
 * Text-selection helpers: one fires a RemoteAction's PendingIntent, and the other adds a menu item
 * for a TextClassification or for one of its actions chosen by index.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenus {

	public static void sendRemoteAction(RemoteAction remoteAction) {
		try {
			PendingIntent actionIntent = remoteAction.getActionIntent();

			// From API 34 the intent goes through
			// BackgroundIntentSender.sendAllowingBackgroundStart; earlier versions use plain
			// PendingIntent.send.
			if (Build.VERSION.SDK_INT >= 34) {
				BackgroundIntentSender.sendAllowingBackgroundStart(actionIntent);
			} else {
				actionIntent.send();
			}
		} catch (Throwable t) {
			// Rethrows any throwable, checked ones such as PendingIntent.CanceledException
			// included, without declaring it.
			throw rethrow(t);
		}
	}

	public static void addClassificationItems(Menu menu, int groupId, Context context, TextClassification textClassification, int priorityActionIndex) {
		if (priorityActionIndex < 0) {
			CharSequence label = textClassification.getLabel();
			// Menu.add takes group, item id, order and title, so groupId becomes the item's order
			// while the group is android.R.id.textAssist.
			MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, groupId, label);
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			item.setIcon(textClassification.getIcon());
			item.setOnMenuItemClickListener(new ClassificationClickListener(context, textClassification));
			return;
		}

		// Index 0 gets the textAssist id, is always shown as an action and always has its icon.
		// Other indexes get id 0, stay in the overflow and show an icon only when shouldShowIcon
		// is true.
		boolean z = priorityActionIndex == 0;
		RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(priorityActionIndex);
		CharSequence title = remoteAction.getTitle();

		MenuItem add = menu.add(android.R.id.textAssist, z ? android.R.id.textAssist : 0, groupId, title);
		add.setShowAsAction(z ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);

		if (z || remoteAction.shouldShowIcon()) {
			add.setIcon(remoteAction.getIcon().loadDrawable(context));
		}

		add.setOnMenuItemClickListener(new RemoteActionClickListener(remoteAction));
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
