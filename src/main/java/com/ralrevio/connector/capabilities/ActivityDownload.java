package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.util.PairNonNull;

import java.util.Collection;
import java.util.List;

public interface ActivityDownload extends Capability {
	void addListener(Listener listener);

	boolean cancelDownload();
	
	ActivityDownloadResult downloadActivities(Collection<ActivitySummary> activitySummaries);
	
	ActivityDownloadResult downloadActivity(ActivitySummary activitySummary);
	
	ActivityDownloadResult downloadSummaries();

	/**
	 * @return the summary of the currently active activity, if a current activity is underway.
	 */
	ActivitySummary getCurrentSummary();

	/**
	 * Returns the current download activities progress as a pair of integers, the progress as the first element and
	 * the total as the second element.
	 * 
	 * @return progress = first element and total = second element
	 */
	PairNonNull<Integer, Integer> getDownloadActivitiesProgress();

	/**
	 * Unlike activity progress, summary progress is a single number with no total.
	 */
	int getDownloadSummariesProgress();
	
	boolean isDownloading();
	
	boolean isDownloadingActivities();
	
	boolean isDownloadingSummaries();

	void removeListener(Listener listener);

	boolean sendEraseActivities();

	boolean sendGetCurrentSummary();

	/**
	 * Sends a stop activity command to the sensor and tells it to stop recording a current activity, if currently
	 * recording one.
	 * 
	 * @return true if the send was successful.
	 */
	boolean sendStopCurrentActivity();

	/**
	 * Constants are declared out of code order, so ordinal() differs from getCode(). Store the
	 * code, not the ordinal.
	 */
	enum ActivityCloseReason {
		FORCED(2),
		MODIFIED(3),
		NATURAL(1),
		SHUTDOWN(4),
		UNKNOWN(0);
		
		public static final ActivityCloseReason[] VALUES = values();
		
		/**
		 * Returns null for an unknown code. The overload below substitutes a caller-supplied
		 * default instead.
		 */
		public static ActivityCloseReason fromCode(int code) {
			for (ActivityCloseReason reason : VALUES) {
				if (reason.code == code)
					return reason;
			}
			return null;
		}
		
		public static ActivityCloseReason fromCode(int code, ActivityCloseReason defaultReason) {
			ActivityCloseReason result = fromCode(code);
			if (result != null)
				return result;
			
			return defaultReason;
		}
		
		public int getCode() {
			return code;
		}
		private final int code;
		private ActivityCloseReason(int code) {
			this.code = code;
		}
	}

	enum ActivityDownloadResult {
		ACTIVITY_DOWNLOAD_IN_PROGRESS,

		/**
		 * The sensor reports it is downloading or some other procedure that prohibits summary/activity downloads.
		 */
		BUSY,

		/**
		 * Connection to the sensor has been lost.
		 */
		CONNECTION_ERROR,

		/**
		 * Unable to decode a downloaded data transaction.
		 */
		DECODING_ERROR,

		/**
		 * The sensor reports some unknown or unclassified error.
		 */
		DEVICE_ERROR, 

		
		/**
		 * During an individual activity download, a data packet or data packet of an invalid type was attempted to be
		 * read.
		 */
		OUT_OF_SEQUENCE_ERROR, 

		/**
		 * Download was successful.
		 */
		SUCCESS, 

		SUMMARY_DOWNLOAD_IN_PROGRESS, 

		/**
		 * The operation with the sensor has timed out.
		 */
		TIMEOUT, 
		
		/**
		 * The downloaded data corresponded to a different activity than the one expected.
		 */
		UNEXPECTED_ACTIVITY, 
		
		/**
		 * When downloading an individual activity, this result indicates that an unknown transaction format was encountered
		 */
		UNRECOGNIZED_FORMAT,

		/**
		 * Download was cancelled by the user
		 */
		USER_CANCELLED,
		
		ERROR;
		
		/**
		 * Only SUCCESS counts. The two in-progress values and every error value return false.
		 */
		public boolean success() {
			return (this == SUCCESS);
		}
	}
	
	interface ActivitySample {
		long getTimeMs();

		int getCadenceRpm();
		int getHeartrateBpm();
		boolean hasDoubleTap();
	}

	interface Activity {
		ActivitySummary getActivitySummary();
		List<ActivitySample> getActivitySamples();
	}

	interface ActivitySummary {
		ActivityType getActivityType();
		Rate getAvgHeartrate();
		TimePeriod getDuration();
		int getMotionCount();
		TimeInstant getStartTime();
	}
	
	/**
	 * SAVED has code 0 but is declared second, so ordinal and code disagree for both constants.
	 */
	enum ActivitySaveState {
		/**
		 * The activity was discarded due to not meeting minimum user-specified qualifications.
		 */
		DISCARDED_LENGTH(1),
		
		/**
		 * The activity was saved.
		 */
		SAVED(0);

		public static final ActivitySaveState[] VALUES = values();
		
		/**
		 * Returns null for any code other than 0 or 1.
		 */
		public static ActivitySaveState fromCode(int code) {
			for (ActivitySaveState reason : VALUES) {
				if (reason.code == code)
					return reason;
			}
			return null;
		}
		
		public static ActivitySaveState fromCode(int code, ActivitySaveState defaultState) {
			ActivitySaveState result = fromCode(code);
			if (result != null)
				return result;
			
			return defaultState;
		}
		
		public int getCode() {
			return code;
		}
		private final int code;
		private ActivitySaveState(int code) {
			this.code = code;
		}
	}

	interface Listener {
		void onActivityEnded(TimeInstant when, ActivityCloseReason closeReason, ActivitySaveState saveState);

		void onActivityStarted(ActivitySummary activity);

		void onCancelDownload(boolean success);
		
		void onDownloadActivity(ActivitySummary summary, Activity activity);

		void onDownloadActivityFailed(ActivitySummary summary, ActivityDownloadResult result);

		/**
		 * progress counts toward total for the given summary, matching the pair returned by
		 * getDownloadActivitiesProgress.
		 */
		void onDownloadActivityProgress(ActivitySummary summary, int progress, int total);

		void onDownloadSummaries(Collection<ActivitySummary> summaries);

		void onDownloadSummariesFailed(ActivityDownloadResult result);

		void onDownloadSummariesProgress(int progress);

		void onEraseActivities(boolean success);

		void onGetCurrentSummary(boolean success, ActivitySummary activitySummary);

		void onStopCurrentActivity(boolean success, ActivitySummary activitySummary);
	}
}
