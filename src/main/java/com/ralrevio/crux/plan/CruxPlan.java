/*
 * Wraps a workout plan stored in a file. It pairs a native object, created from the file's
 * absolute path, with a Java-side CruxPlanEditor that loads and expands the same plan. The path,
 * action-value, start and trigger-value calls go to mCppObj, while the distance, duration,
 * interval, graph-point, progress, scale and start-time getters all delegate to the editor. load()
 * must run on a worker thread before those editor getters hold plan data: it takes the path back
 * from the native object, loads it into the editor and then explodes it.
 */
package com.ralrevio.crux.plan;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.ThreadChecker;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.plan.editor.CruxPlanEditor;
import com.ralrevio.crux.plan.editor.CruxPlanIntervalEditor;

import java.io.File;

/**
 * Java wrapper for the cpp CruxPlan class, backed by a plan file.
 * 
 */
public class CruxPlan extends CruxObject {
	
	/**
	 * Unlike the other wrappers, this logger is per instance, so each plan can carry its own id as
	 * the log prefix set in the constructor.
	 */
	private final Logger L = new Logger("CruxPlan");

	private final CruxPlanId mCruxPlanId;

	private final File mFile;
	
	/**
	 * Each instance owns its own editor, and nothing is loaded into it until load() runs.
	 */
	private final CruxPlanEditor mCruxPlanEditor = new CruxPlanEditor();

	public CruxPlan(CruxPlanId cruxPlanId, File file) {
		mCruxPlanId = cruxPlanId;
		
		mFile = file;
		
		// The native object is built from the absolute path, so a relative File is resolved
		// against the working directory at construction time.
		initCppObj(create_cpp_obj(file.getAbsolutePath()));
		
		// cruxPlanId must be non-null, because toString() is called on it here.
		L.setPrefix(cruxPlanId.toString());
	}

	@Override
	public Logger L() {
		return L;
	}

	/**
	 * Builds a second native object from the same id and file. The copy gets a new, empty editor,
	 * so load() must be called on it before its editor-backed getters return plan data.
	 */
	public CruxPlan copy() {
		return new CruxPlan(mCruxPlanId, mFile);
	}
	
	public double getActionValueNum(CruxPlanActionType actionType, double def) {
		return get_action_value_num(mCppObj, actionType.getCode(), def);
	}

	public String getActionValueStr(CruxPlanActionType actionType) {
		// Null and empty native results both become null. Otherwise each literal two-character
		// backslash-n sequence becomes a real newline, so a stored "Warm up\\nEasy" reads back as
		// two lines.
		String str = get_action_value_str(mCppObj, actionType.getCode());
		if (str == null || str.isEmpty()) {
			return null;
		} else {
			return str.replace("\\n", "\n");
		}
	}

	/**
	 * @return the id of this Crux Plan.
	 */
	public CruxPlanId getCruxPlanId() {
		return mCruxPlanId;
	}
	
	/**
	 * <p>
	 * Accessor for {@link #getCruxPlanId()#getCruxPlanProviderType()}
	 * </p>
	 * @return the CruxPlanProviderType for this Crux Plan.
	 */
	public CruxPlanProviderType getCruxPlanProviderType() {
		return mCruxPlanId.getCruxPlanProviderType();
	}
	
	public String getDescription() {
		return mCruxPlanEditor.getDescription();
	}

	/**
	 * @return the exploded distance in meters
	 */
	public double getDistanceM(boolean isInterval) {
		return mCruxPlanEditor.getExplodedDistanceM(isInterval);
	}
	
	/**
	 * @return the exploded duration in ms, or -1 if unknown
	 */
	public long getDurationMs(boolean isInterval) {
		double durationSec = getDurationSec(isInterval);
		// Any negative seconds value, not just -1, is reported as -1 ms.
		if (durationSec < 0) {
			return -1;
		} else {
			// Multiplying by 1000 and casting truncates toward zero: 12.5 s gives 12500 ms, and
			// 0.0004 s gives 0.
			return (long)(durationSec*1000);
		}
	}

	/**
	 * @return the exploded duration in seconds
	 */
	public double getDurationSec(boolean isInterval) {
		return mCruxPlanEditor.getExplodedDurationSec(isInterval);
	}
	
	public CruxPlanIntervalEditor getExplodedInterval(int ix) {
		return mCruxPlanEditor.getExplodedInterval(ix);
	}
	
	public int getExplodedIntervalCount() {
		return mCruxPlanEditor.getExplodedIntervalCount();
	}
	
	public File getFile() {
		return mFile;
	}
	
	public CruxPlanGraphPoint getGraphPoint(int ix) {
		return mCruxPlanEditor.getGraphPoint(ix);
	}
	
	public int getGraphPointCount() {
		return mCruxPlanEditor.getGraphPointCount();
	}

	public String getName() {
		return getActionValueStr(CruxPlanActionType.NAME);
	}
	
	public String getNameNonNull() {
		// Uses the same NAME lookup as getName(), so both null and empty names fall through to the
		// file name.
		String name = getActionValueStr(CruxPlanActionType.NAME);
		if (name != null) {
			return name;
		}
		
		// A plan with no NAME action is shown by its file's name, without the directory.
		return mFile.getName();
	}
	
	public String getPath() {
		// A null native path becomes "", so callers such as load() always get a non-null string.
		String path = get_path(mCppObj);
		if (path != null) {
			return path;
		} else {
			return "";
		}
	}

	public CruxPlanActionType getPrimaryActionType() {
		return mCruxPlanEditor.getPrimaryActionType();
	}

	public CruxPlanProgressType getProgressType() {
		return mCruxPlanEditor.getProgressType();
	}
	
	public int getScalePercent() {
		return mCruxPlanEditor.getScalePercent();
	}

	public TimeInstant getScheduledStartTime() {
		return mCruxPlanEditor.getScheduledStartTime();
	}
	
	public void load() {
		// Guards against running the file loading and exploding on a non-worker thread.
		ThreadChecker.assertWorker();
		
		long t = TimePeriod.upTimeMs();
		
		// The path comes from the native object rather than from mFile, so the editor reads
		// whatever file the native side was built from.
		String path = getPath();
		
		mCruxPlanEditor.load(path);

		// explode must follow load, because the exploded interval, distance and duration getters
		// read its output.
		mCruxPlanEditor.explode();		

		L.v("load took", TimePeriod.upTimeElapsedMs(t), "ms");
	}
	
	@Override
	public void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}
	
	public void setScalePercent(int scalePercent) {
		// Only the editor's scale changes here; the native object is not told.
		mCruxPlanEditor.setScalePercent(scalePercent);
	}

	public void setValue(CruxTriggerType triggerType, double value) {
		// Sends the trigger type's code and the value to the native object; nothing on the Java
		// side stores them.
		set_value(mCppObj, triggerType.getCode(), value);
	}
	
	public int start() {
		L.i("start");
		// Returns the native start result unchanged as a raw int.
		return start(mCppObj);
	}
	
	@Override
	public String toString() {
		return ("CruxPlan [" + mCruxPlanId + "]");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Native methods
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private native long create_cpp_obj(String path);
	
	private native void destroy_cpp_obj(long native_object);

	private native String get_path(long native_object);
	
	private native double get_action_value_num(long cppObj, int actionType, double def);
	
	private native String get_action_value_str(long cppObj, int actionType);
	
	private native int start(long cppObj);

	private native void set_value(long cppObj, int triggerType, double value);
}
