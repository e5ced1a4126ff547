/*
 * Holds one immutable set of repetition-counting calibration settings and converts it between
 * built-in exercise presets, a JSON string and the byte packets exchanged with the device.
 * `fromBuiltIn`, `deserialize` and `fromData` each build an instance and stamp it with a tag that
 * records its source; `serialize` and `getData` turn an instance back into text or bytes.
 * `fromData` and `getData` mirror each other field for field, and `serialize` and `deserialize`
 * share single-letter keys, so a change on one side of either pair must be matched on the other.
 * `equals` and `hashCode` cover the settings but not the tag, so a preset and the same values read
 * back from the device compare equal.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityControl;
import com.ralrevio.connector.capabilities.ActivityType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

/**
 * Implements the shared calibration-data contract for the X_COUNTING activity type; every field is
 * final and set once by the constructor.
 */
class CalibrationDataXCount implements ActivityControl.CalibrationData {

	/**
	 * One logger shared by all instances; used only when JSON conversion fails.
	 */
	private static final Logger logger = new Logger("CalibrationDataXCount");

	/**
	 * Fixed at 1 in every instance; it feeds `hashCode` and `toString` but is neither compared in
	 * `equals` nor written to JSON or device bytes.
	 */
	private final int formatRevision = 1;

	/**
	 * Label used only by `toString`: the enum name for presets, "deserialize" or "fromData"
	 * otherwise. It is left out of `equals`, `hashCode`, JSON and device bytes.
	 */
	private final String tag;
	
	/**
	 * Bit mask of `WFXCountingAxis_t` values; for example, X|Y|Z gives 0x01|0x02|0x04 = 0x07.
	 * `getData` sends it as one byte, so only the low 8 bits reach the device.
	 */
	private final int axis;

	/**
	 * A `WFXCountingExerciseType_t` value. Device part 0 only carries whether it equals POSITION
	 * (flag bit 0x01); the full value travels in part 1.
	 */
	private final int exerciseType;

	/**
	 * Bit mask of `WFXCountingSensorOrientation_t` values, sent as one byte; the side-plank preset
	 * combines two flags into 0x04|0x08 = 0x0C.
	 */
	private final int sensorOrientation;

	/**
	 * Sent to the device as a single unsigned byte.
	 */
	private final int filterFrequency;

	/**
	 * The only field carried as a signed 16-bit value, so negative presets such as -200 survive
	 * the device round trip.
	 */
	private final int cutoff;

	/**
	 * One byte on the wire; presets use 1, or 2 for the chair step-up and jumping jack presets,
	 * and 0 for position exercises.
	 */
	private final int crossingsPerCount;

	/**
	 * Carried in device flag bit 0x02 and in JSON key "g"; among the presets, only
	 * `PushUpsWithRotation` sets it.
	 */
	private final boolean asymmetric;

	/**
	 * The four bounds that follow are each carried as an unsigned 16-bit value in device part 0,
	 * in this order.
	 */
	private final int minRepetitionDuration;
	private final int maxRepetitionDuration;
	private final int minAccelerationRange;
	private final int maxAccelerationRange;

	/**
	 * Performs no checks: values are stored exactly as given, and range limits apply only when
	 * `getData` packs them into bytes.
	 */
	public CalibrationDataXCount(String tag,
			int axis,
			int exerciseType,
			int sensorOrientation,
			int filterFrequency,
			int cutoff,
			int crossingsPerCount,
			boolean asymmetric,
			int minRepetitionDuration,
			int maxRepetitionDuration,
			int minAccelerationRange,
			int maxAccelerationRange
	) {
		this.tag = tag;
		this.axis = axis;
		this.exerciseType = exerciseType;
		this.sensorOrientation = sensorOrientation;
		this.filterFrequency = filterFrequency;
		this.cutoff = cutoff;
		this.crossingsPerCount = crossingsPerCount;
		this.asymmetric = asymmetric;
		this.minRepetitionDuration = minRepetitionDuration;
		this.maxRepetitionDuration = maxRepetitionDuration;
		this.minAccelerationRange = minAccelerationRange;
		this.maxAccelerationRange = maxAccelerationRange;
	}

	/**
	 * @param string
	 *            as constructed by {@link #serialize()}
	 * @return deserialised CalibrationData or null
	 * @see ActivityControl.CalibrationData#serialize
	 */
	public static ActivityControl.CalibrationData deserialize(String string) {
		try {
			// Any parse error, missing key or value of the wrong type throws `JSONException`,
			// which the catch block turns into a null result, so callers must handle null.
			JSONObject jo = new JSONObject(string);
			
			// Keys "a" to "k" must stay identical to those written by `serialize`; neither tag nor
			// format revision is stored, so nothing else is read.
			int axis = jo.getInt("a");

			int exerciseType = jo.getInt("b");

			int sensorOrientation = jo.getInt("c");

			int filterFrequency = jo.getInt("d");

			int cutoff = jo.getInt("e");

			int crossingsPerCount = jo.getInt("f");

			boolean asymmetric = jo.getBoolean("g");

			int minRepetitionDuration = jo.getInt("h");
			int maxRepetitionDuration = jo.getInt("i");
			int minAccelerationRange = jo.getInt("j");
			int maxAccelerationRange = jo.getInt("k");

			// The tag becomes "deserialize" rather than the original label; because `equals`
			// ignores the tag, the result still equals the instance that was serialized.
			return new CalibrationDataXCount("deserialize",
					axis,
					exerciseType,
					sensorOrientation,
					filterFrequency,
					cutoff,
					crossingsPerCount,
					asymmetric,
					minRepetitionDuration,
					maxRepetitionDuration,
					minAccelerationRange,
					maxAccelerationRange);

		} catch (JSONException e) {
			// The error is logged and printed, then null is returned; no partially built instance
			// escapes.
			logger.e("serialize JSONException", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the Calibration Data corresponding to a given X-Motion built in
	 * exercise.
	 * 
	 * @param builtIn
	 *            the built in exercise being requested.
	 * @return the Calibration Data corresponding to the specified built in
	 *         exercise.
	 */
	public static CalibrationDataXCount fromBuiltIn(CalibrationDataFactory.BuiltInXMotionType builtIn) {
		// Every call builds a new instance. Repetitive-motion presets name a single axis and use a
		// negative cutoff, apart from `PushUpsWithRotation`. Position presets (`BirdDog`, `Plank`,
		// `SidePlank`, `WallSit`) use the X|Y|Z mask, a non-zero orientation and zero for every
		// counting number.
		switch (builtIn) {
		case BoxSquat:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // flt_freq_hz
					-20, // cutoff
					1, // cpc
					false, // asymmetric
					135, // min_rep_dur_ms
					300, // max_rep_dur_ms
					20, // min_accel_range_mg
					150 // max_accel_range_mg
			);
		case OneLegDeadLifts:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-75, // cutoff
					1, // cpc
					false, // asymmetric
					180, // min_rep_dur_ms
					550, // max_rep_dur_ms
					70, // min_accel_range_mg
					220 // max_accel_range_mg
			);
		case BearCrawls:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_X,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-5, // cutoff
					1, // cpc
					false, // asymmetric
					30, // min_rep_dur_ms
					200, // max_rep_dur_ms
					10, // min_accel_range_mg
					50 // max_accel_range_mg
			);
		// A position preset: with asymmetric false, `getData(0)` writes flags 0x01|0x80 = 0x81 and
		// axis byte 0x07.
		case BirdDog:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_X
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_POSITION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_FACE_DOWN,
					0, // filterFreq
					0, // cutoff
					0, // cpc
					false, // asymmetric
					0, // min_rep_dur_ms
					0, // max_rep_dur_ms
					0, // min_accel_range_mg
					0 // max_accel_range_mg
			);
		case MountainClimbers:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					2, // filterFreq
					-88, // cutoff
					1, // cpc
					false, // asymmetric
					30, // min_rep_dur_ms
					150, // max_rep_dur_ms
					55, // min_accel_range_mg
					170 // max_accel_range_mg
			);
		case PlieSquats:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-20, // cutoff
					1, // cpc
					false, // asymmetric
					160, // min_rep_dur_ms
					400, // max_rep_dur_ms
					35, // min_accel_range_mg
					130 // max_accel_range_mg
			);
		case DiamondPushUps:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-125, // cutoff
					1, // cpc
					false, // asymmetric
					75, // min_rep_dur_ms
					300, // max_rep_dur_ms
					15, // min_accel_range_mg
					110 // max_accel_range_mg
			);
		case WallPushUps:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-20, // cutoff
					1, // cpc
					false, // asymmetric
					80, // min_rep_dur_ms
					380, // max_rep_dur_ms
					20, // min_accel_range_mg
					100 // max_accel_range_mg
			);
		case BentLegRaises:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // flt_freq_hz
					-140, // cutoff
					1, // cpc
					false, // asymmetric
					150, // min_rep_dur_ms
					400, // max_rep_dur_ms
					30, // min_accel_range_mg
					85 // max_accel_range_mg
			);
		case ForLunges:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-140, // cutoff
					1, // cpc
					false, // asymmetric
					125, // min_rep_dur_ms
					320, // max_rep_dur_ms
					25, // min_accel_range_mg
					85 // max_accel_range_mg
			);
		case Plank:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_X
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_POSITION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_FACE_DOWN,
					0, // filterFreq
					0, // cutoff
					0, // cpc
					false, // asymmetric
					0, // min_rep_dur_ms
					0, // max_rep_dur_ms
					0, // min_accel_range_mg
					0 // max_accel_range_mg
			);
		case AbdominalCrunches:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // flt_freq_hz
					-20, // cutoff
					1, // cpc
					false, // asymmetric
					90, // min_rep_dur_ms
					260, // max_rep_dur_ms
					20, // min_accel_range_mg
					160 // max_accel_range_mg
			);
		case PushUps:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-125, // cutoff
					1, // cpc
					false, // asymmetric
					75, // min_rep_dur_ms
					300, // max_rep_dur_ms
					15, // min_accel_range_mg
					90 // max_accel_range_mg
			);
		case RunningInPlace:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					2, // filterFreq
					-200, // cutoff
					1, // cpc
					false, // asymmetric
					20, // min_rep_dur_ms
					45, // max_rep_dur_ms
					80, // min_accel_range_mg
					250 // max_accel_range_mg
			);
		// One of the two presets with crossings-per-count 2; `JumpingJacks` is the other.
		case ChairStepUps:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					2, // filterFreq
					-155, // cutoff
					2, // cpc
					false, // asymmetric
					65, // min_rep_dur_ms
					525, // max_rep_dur_ms
					80, // min_accel_range_mg
					280 // max_accel_range_mg
			);
		case Skipping:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // flt_freq_hz
					-150, // cutoff
					1, // cpc
					false, // asymmetric
					35, // min_rep_dur_ms
					60, // max_rep_dur_ms
					75, // min_accel_range_mg
					300 // max_accel_range_mg
			);
		case Squats:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-40, // cutoff
					1, // cpc
					false, // asymmetric
					120, // min_rep_dur_ms
					450, // max_rep_dur_ms
					30, // min_accel_range_mg
					140 // max_accel_range_mg
			);
		case JumpingJacks:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					2, // filterFreq
					-175, // cutoff
					2, // cpc
					false, // asymmetric
					50, // min_rep_dur_ms
					150, // max_rep_dur_ms
					160, // min_accel_range_mg
					280 // max_accel_range_mg
			);
		case TricepsDips:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-130, // cutoff
					1, // cpc
					false, // asymmetric
					100, // min_rep_dur_ms
					390, // max_rep_dur_ms
					20, // min_accel_range_mg
					100 // max_accel_range_mg
			);
		case WidePushUps:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					-125, // cutoff
					1, // cpc
					false, // asymmetric
					75, // min_rep_dur_ms
					400, // max_rep_dur_ms
					20, // min_accel_range_mg
					220 // max_accel_range_mg
			);
		// The only preset that combines two orientation flags, giving the mask 0x0C.
		case SidePlank:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_X
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_POSITION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_RIGHT_ELECTRODE_UP
							| WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_RIGHT_ELECTRODE_DOWN,
					0, // filterFreq
					0, // cutoff
					0, // cpc
					false, // asymmetric
					0, // min_rep_dur_ms
					0, // max_rep_dur_ms
					0, // min_accel_range_mg
					0 // max_accel_range_mg
			);
		case WallSit:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_X
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Y
							| WFXCountingAxis_t.WF_X_COUNTING_AXIS_Z,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_POSITION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_TOP_UP,
					0, // filterFreq
					0, // cutoff
					0, // cpc
					false, // asymmetric
					0, // min_rep_dur_ms
					0, // max_rep_dur_ms
					0, // min_accel_range_mg
					0 // max_accel_range_mg
			);
		// The only preset with asymmetric true and a positive cutoff: `getData(0)` writes flags
		// 0x02|0x80 = 0x82, and the cutoff goes into bytes 4-5 as signed 16-bit.
		case PushUpsWithRotation:
			return new CalibrationDataXCount(builtIn.name(),
					WFXCountingAxis_t.WF_X_COUNTING_AXIS_X,
					WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION,
					WFXCountingSensorOrientation_t.WF_X_COUNTING_SENSOR_ORIENTATION_NONE, // n/a
					1, // filterFreq
					60, // cutoff
					1, // cpc
					true, // asymmetric
					175, // min_rep_dur_ms
					540, // max_rep_dur_ms
					70, // min_accel_range_mg
					125 // max_accel_range_mg
			);
		// Reached only by an enum constant with no case above. If ErrorReporter.fail
		// returns, the caller gets null.
		default:
			ErrorReporter.fail(builtIn.name());
			return null;
		}
	}

	/**
	 * Decode Calibration data from the data packets from the device.
	 * 
	 * @param calDataPart0
	 *            the first data packet from the device.
	 * @param calDataParts1to5
	 *            all or some of the remaining data packets from the device.
	 * @return the decoded calibration data.
	 */
	public static CalibrationDataXCount fromData(byte[] calDataPart0, byte[] calDataParts1to5) {
		// Reads part 0 in a fixed order of flags, axis, orientation, filter, cutoff, crossings and
		// four 16-bit bounds, 15 bytes in all. This order must match `getData` case 0 exactly, or
		// every later field shifts.
		Decoder decoder = new Decoder(calDataPart0);

		int calDataFlagsField = decoder.uint8();

		// Only bits 0x01, 0x02 and 0x80 of the flags byte are used; any other bits are ignored.
		boolean hasReadWriteProtected = (calDataFlagsField & 0x01) != 0;
		boolean asymmetric = (calDataFlagsField & 0x02) != 0;
		boolean hasOptionalFields = (calDataFlagsField & 0x80) != 0;

		// The flags can only express POSITION or REPETITIVE_MOTION; other types such as NONE
		// (0x00) or POSITION_AND_REPETITIVE_MOTION (0x03) come back only through the optional
		// field below.
		int exerciseType = (hasReadWriteProtected)
				? WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_POSITION
				: WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION;

		int axis = decoder.uint8();

		int sensorOrientation = decoder.uint8();

		int filterFreq = decoder.uint8();

		// Read as signed, mirroring `sint16_LE` in `getData`; the remaining multi-byte fields are
		// read as unsigned.
		int cutoff = decoder.sint16();

		int crossingsPerCount = decoder.uint8();

		int minRepetitionDuration = decoder.uint16();
		int maxRepetitionDuration = decoder.uint16();
		int minAccelerationRange = decoder.uint16();
		int maxAccelerationRange = decoder.uint16();

		// `calDataParts1to5` is read only when flag bit 0x80 is set; otherwise it is ignored,
		// whatever it holds.
		if (hasOptionalFields) {
			Decoder decoderOptional = new Decoder(calDataParts1to5);

			// Each read is guarded by `remaining()`, so an empty part leaves the type from the
			// flags unchanged.
			if (decoderOptional.remaining() > 0) {
				// number of optional fields, skipped
				decoderOptional.uint8();
			}
			// Example: an instance of type 0x03 is written with flag bit 0x01 clear, so the flags
			// give REPETITIVE_MOTION; part 1 holds [0x01, 0x03], and this read restores 0x03.
			if (decoderOptional.remaining() > 0) {
				int optionalExerciseType = decoderOptional.uint8();
				exerciseType = optionalExerciseType;
			}
		}

		// The filter byte decoded here fills the `filterFrequency` field; the tag "fromData" has
		// no effect on equality.
		return new CalibrationDataXCount("fromData",
				axis,
				exerciseType,
				sensorOrientation,
				filterFreq,
				cutoff,
				crossingsPerCount,
				asymmetric,
				minRepetitionDuration,
				maxRepetitionDuration,
				minAccelerationRange,
				maxAccelerationRange);
	}

	/**
	 * Compares the 11 settings fields; the tag and format revision are left out, so instances from
	 * different sources can compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses exact class equality, so an instance of any subclass never equals an instance of
		// this class.
		if (getClass() != obj.getClass())
			return false;
		CalibrationDataXCount other = (CalibrationDataXCount) obj;
		if (asymmetric != other.asymmetric)
			return false;
		if (axis != other.axis)
			return false;
		if (crossingsPerCount != other.crossingsPerCount)
			return false;
		if (cutoff != other.cutoff)
			return false;
		if (exerciseType != other.exerciseType)
			return false;
		if (filterFrequency != other.filterFrequency)
			return false;
		if (maxAccelerationRange != other.maxAccelerationRange)
			return false;
		if (maxRepetitionDuration != other.maxRepetitionDuration)
			return false;
		if (minAccelerationRange != other.minAccelerationRange)
			return false;
		if (minRepetitionDuration != other.minRepetitionDuration)
			return false;
		if (sensorOrientation != other.sensorOrientation)
			return false;
		return true;
	}

	/**
	 * Fixed for this type; it is the activity type this calibration applies to.
	 */
	@Override
	public ActivityType getActivityType() {
		return ActivityType.X_COUNTING;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param dataIndex
	 *            0 or 1 for parts 0 and 1 respectively.
	 * @return data for the requested part number.
	 * @see ActivityControl.CalibrationData#getData(int)
	 */
	@Override
	public byte[] getData(int dataIndex) {
		// Part 0 carries the fixed fields and part 1 the optional exercise-type field; each call
		// builds a fresh array.
		try {
			switch (dataIndex) {
			case 0: {
				// `ByteArrayOutputStream.write(int)` keeps only the low 8 bits, so each
				// single-byte field written below is truncated to 0-255.
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

				{
					/*
					 * byte 0 - flags
					 */
					int flags =
							((exerciseType == WFXCountingExerciseType_t.WF_X_COUNTING_EXERCISE_TYPE_POSITION
							) ? 0x01 : 0)
									| ((asymmetric) ? 0x02 : 0)
									| 0x80 /* hasOptionalFields */;

					// Bit 0x80 is always set, telling `fromData` to read part 1, which carries the
					// full exercise type.
					outputStream.write(flags);
				}

				{
					/*
					 * byte 1 - axis
					 */
					outputStream.write(axis);
				}

				{
					/*
					 * byte 2 - sensor orientation
					 */
					outputStream.write(sensorOrientation);
				}

				{
					/*
					 * byte 3 - filterFreq
					 */
					outputStream.write(filterFrequency);
				}

				{
					/*
					 * bytes 4-5 - cutoff
					 */
					outputStream.write(Encode.sint16_LE(cutoff));
				}

				{
					/*
					 * bytes 6 - crossingsPerCount
					 */
					outputStream.write(crossingsPerCount);
				}

				{
					/*
					 * bytes 7-8 - minRepetitionDuration
					 */
					outputStream.write(Encode.uint16_LE(minRepetitionDuration));
				}

				{
					/*
					 * bytes 9-10 - maxRepetitionDuration
					 */
					outputStream.write(Encode.uint16_LE(maxRepetitionDuration));
				}

				{
					/*
					 * bytes 11-12 - minAccelerationRange
					 */
					outputStream.write(Encode.uint16_LE(minAccelerationRange));
				}

				{
					/*
					 * bytes 13-14 - maxAccelerationRange
					 */
					outputStream.write(Encode.uint16_LE(maxAccelerationRange));
				}

				// The result is 15 bytes: 6 single bytes plus 1 signed and 4 unsigned 16-bit
				// fields.
				return outputStream.toByteArray();
			}

			case 1: {
				// Part 1 is always 2 bytes: a field count, then the exercise type.
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

				{
					// `fromData` skips this count byte and reads only the one field after it.
					int field = 0x01; // One Field: optionalExerciseType
					outputStream.write(field);
				}

				{
					int exerciseTypeOptionalField = exerciseType;
					// Written as one byte; this value overrides the type taken from flag bit 0x01
					// when it is read back.
					outputStream.write(exerciseTypeOptionalField);
				}

				return outputStream.toByteArray();
			}

			}
		} catch (IOException e) {
			// This catch is needed because the inherited `write(byte[])` declares `IOException`;
			// on that path the method returns null.
			ErrorReporter.fail(e.getMessage());
			return null;
		}

		// Reached by any index other than 0 or 1; for example, `getData(2)` throws
		// `AssertionError` rather than returning data.
		throw new AssertionError("Invalid part " + dataIndex);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values `Boolean.hashCode` gives for true and false.
		result = prime * result + ((asymmetric) ? 1231 : 1237);
		result = prime * result + axis;
		result = prime * result + crossingsPerCount;
		result = prime * result + cutoff;
		result = prime * result + exerciseType;
		result = prime * result + filterFrequency;
		// `formatRevision` is 1 in every instance, so including it keeps equal objects with equal
		// hashes even though `equals` does not compare it.
		result = prime * result + formatRevision;
		result = prime * result + maxAccelerationRange;
		result = prime * result + maxRepetitionDuration;
		result = prime * result + minAccelerationRange;
		result = prime * result + minRepetitionDuration;
		result = prime * result + sensorOrientation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActivityControl.CalibrationData#serialize
	 */
	@Override
	public String serialize() {
		try {
			// Writes the same 11 fields that `equals` compares, under keys "a" to "k", which
			// `deserialize` reads back in the same order.
			JSONObject jo = new JSONObject();

			jo.put("a", axis);
			jo.put("b", exerciseType);
			jo.put("c", sensorOrientation);

			jo.put("d", filterFrequency);
			jo.put("e", cutoff);
			jo.put("f", crossingsPerCount);
			jo.put("g", asymmetric);

			jo.put("h", minRepetitionDuration);
			jo.put("i", maxRepetitionDuration);

			jo.put("j", minAccelerationRange);
			jo.put("k", maxAccelerationRange);

			return jo.toString();

		} catch (JSONException e) {
			// On failure the error is logged and the method falls through to return null.
			logger.e("serialize JSONException", e.getMessage());
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Unlike `equals` and `serialize`, this output includes the tag and the format revision.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("CalibrationDataXCount [tag=");
		builder.append(tag);

		builder.append(", axis=");
		builder.append(axis);
		builder.append(", exerciseType=");
		builder.append(exerciseType);
		builder.append(", sensorOrientation=");
		builder.append(sensorOrientation);
		builder.append(", filterFrequency=");
		builder.append(filterFrequency);
		builder.append(", cutoff=");
		builder.append(cutoff);
		builder.append(", crossingsPerCount=");
		builder.append(crossingsPerCount);
		builder.append(", asymmetric=");
		builder.append(asymmetric);
		builder.append(", minRepetitionDuration=");
		builder.append(minRepetitionDuration);
		builder.append(", maxRepetitionDuration=");
		builder.append(maxRepetitionDuration);
		builder.append(", minAccelerationRange=");
		builder.append(minAccelerationRange);
		builder.append(", maxAccelerationRange=");
		builder.append(maxAccelerationRange);

		builder.append(", formatRevision=").append(formatRevision).append("]");
		return builder.toString();
	}

	/**
	 * Sensor orientation flags.
	 */
	public static class WFXCountingSensorOrientation_t {

		/**
		 * No orientation.
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_NONE = 0x00;

		/**
		 * Sensor top pointed upwards.
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_TOP_UP = 0x01;

		/**
		 * Sensor top pointed downwards.
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_TOP_DOWN = 0x02;

		/**
		 * Right side electrode pointed upwards.
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_RIGHT_ELECTRODE_UP = 0x04;

		/**
		 * Right side electrode pointed downwards.
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_RIGHT_ELECTRODE_DOWN = 0x08;

		/**
		 * Sensor is laying face down.
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_FACE_DOWN = 0x20;

		/**
		 * Sensor is laying face up.
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_FACE_UP = 0x10;

		/**
		 * Any Orientation is considered valid
		 */
		final static int WF_X_COUNTING_SENSOR_ORIENTATION_ANY = 0xFF;
	}

	/**
	 * Counting types (for an axis).
	 */
	public static class WFXCountingExerciseType_t {
		/** No type specified. **/
		final static int WF_X_COUNTING_EXERCISE_TYPE_NONE = 0x00;
		/** Axis used for position checking only **/
		final static int WF_X_COUNTING_EXERCISE_TYPE_POSITION = 0x01;
		/** Axis used for rep counting only **/
		final static int WF_X_COUNTING_EXERCISE_TYPE_REPETITIVE_MOTION = 0x02;
		/** Used for both rep counting and position checking **/
		final static int WF_X_COUNTING_EXERCISE_TYPE_POSITION_AND_REPETITIVE_MOTION = 0x03;
	}

	/**
	 * Axis flags.
	 */
	public static class WFXCountingAxis_t {
		/** X axis **/
		final static int WF_X_COUNTING_AXIS_X = 0x01;
		/** Y axis **/
		final static int WF_X_COUNTING_AXIS_Y = 0x02;
		/** Z axis **/
		final static int WF_X_COUNTING_AXIS_Z = 0x04;
	}
}
