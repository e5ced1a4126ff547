/*
 * Hands out AlarmManager ids from the WorkDatabase preference "next_alarm_manager_id". It returns
 * the stored value, or 0 when absent, and stores the value after it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextAlarmIdCallable implements Callable {

	public final AlarmIdOwner owner;

	public NextAlarmIdCallable(AlarmIdOwner owner) {
		this.owner = owner;
	}

	@Override
	public final Object call() {
		WorkDatabase workDatabase = this.owner.database;

		// Read the stored AlarmManager id
		Long previousAlarmId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");

		int previousId = 0;

		if (previousAlarmId != null) {
			previousId = previousAlarmId.intValue();
		}

		// Store next AlarmManager id, wrapping to 0 after Integer.MAX_VALUE
		int nextId = 0;

		if (previousId != Integer.MAX_VALUE) {
			nextId = previousId + 1;
		}

		workDatabase.preferenceDao().insertPreference(new Listener5("next_alarm_manager_id", (long) nextId));

		// Example: a stored 41 returns 41 and stores 42, and a stored Integer.MAX_VALUE returns it
		// and stores 0.
		return previousId;
	}

}
