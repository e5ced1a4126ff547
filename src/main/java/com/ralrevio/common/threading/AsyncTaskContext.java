/*
 * Base for AsyncTask subclasses that keep their Context only through a weak reference, so a
 * running task does not stop it from being collected; subclasses get it back through
 * getContextWeak or getActivityWeak and must handle null.
 */
package com.ralrevio.common.threading;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.ralrevio.common.log.Logger;

import java.lang.ref.WeakReference;

public abstract class AsyncTaskContext<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	private final WeakReference<Context> mContextWeak;
	
	public AsyncTaskContext(Context context) {
		mContextWeak = new WeakReference<Context>(context);
	}
	
	/**
	 * Returns null when the context is gone, is not an Activity, or belongs to a finishing
	 * Activity; the first two cases also go through Logger.assert_.
	 */
	public Activity getActivityWeak() {
		Context context = getContextWeak();
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			if (activity.isFinishing()) {
				return null;
			}
			else  {
				return activity;
			}
		}
		else {
			Logger.assert_("Unexpected type");
			return null;
		}
	}
	
	public Context getContextWeak() {
		return mContextWeak.get();
	}
}
