package com.ralrevio.crux.track;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;

import java.util.EnumMap;
import java.util.Map;

import unnamed.ErrorReporter;

/**
 * Each constant has a fixed numeric code, which is what gets encoded and looked up, so codes must
 * stay unique and fit in 16 bits (0..65535). The bracketed text in a constant's comment is its
 * unit. supportsInstant and supportsAvgType key on declaration position instead, so the order of
 * constants matters too.
 */
public enum CruxDataType {

	/* DATA FIELDS */
	WORKOUT_TYPE(101),

	ACCEL_X(85), ACCEL_Y(86), ACCEL_Z(87),

	KICKR_ERG(80), KICKR_LVL(81), KICKR_RES(82), KICKR_MODE(83),

	/**
	 * [m]
	 */
	ASCENT(29),

	/**
	 * [m]
	 */
	ASCENT_BAROM(6),

	/**
	 * [m]
	 */
	ASCENT_GPS(9),

	/**
	 * [m]
	 */
	ASCENT_ROUTE(98),

	/**
	 * [m]
	 */
	DESCENT(44),

	/**
	 * [m]
	 */
	DESCENT_BAROM(45),

	/**
	 * [m]
	 */
	DESCENT_GPS(46),

	/**
	 * [m]
	 */
	DESCENT_ROUTE(99),

	/**
	 * A combination of the specific cadence data types (below).
	 * 
	 * [rpm]
	 */
	CADENCE(43),

	/**
	 * [rpm]
	 */
	CADENCE_BIKE(0),

	/**
	 * [spm]
	 */
	CADENCE_RUN(23),

	REVS(68),

	CRANK_REVS(35),

	RUN_STRIDES(26),

	/**
	 * [kcal/h]
	 */
	CALORIE_RATE(4),

	/**
	 * [kcal]
	 */
	CALORIES(5),

	/**
	 * [%]
	 */
	BATTERY_LOCAL(48),

	/**
	 * [%]
	 */
	BATTERY_REMOTE(74),

	/**
	 * [m]
	 */
	DISTANCE(36),

	/**
	 * [m]
	 */
	DISTANCE_BIKE(1),

	/**
	 * [m]
	 */
	DISTANCE_GPS(10),

	/**
	 * [m]
	 */
	DISTANCE_RUN(24),

	/**
	 * [s] cumulative time
	 */
	DURATION_ACTIVE(28),

	/**
	 * [s] cumulative time
	 */
	DURATION_PAUSED(41),

	/**
	 * [s] cumulative time
	 */
	DURATION_TOTAL(32),

	/**
	 * [s] cumulative time
	 */
	SEGMENT_DURATION_ACTIVE(141),

	/**
	 * [s] + means ahead, - means behind the target time
	 */
	SEGMENT_AHEAD_BEHIND_TIME(142),

	/**
	 * [s]
	 */
	SEGMENT_DURATION_TARGET(143),

	/**
	 * [m]
	 */
	SEGMENT_DISTANCE_REMAINING(144),

	/**
	 * [s]
	 */
	SEGMENT_DURATION_ESTIMATED(145),

	/**
	 * [watts]
	 */
	ROUTE_TARGET_POWER(154),

	/**
	 * [kph]
	 */
	ROUTE_TARGET_SPEED(155),

	/**
	 * [m]
	 */
	ROUTE_DISTANCE_NEXT_COURSE_POINT(156),

	/**
	 * [m]
	 */
	ROUTE_DISTANCE_REMAINING(157),

	/**
	 * [m]
	 */
	ELEVATION(37),

	/**
	 * [m]
	 */
	ELEVATION_BAROM(7),

	/**
	 * [m]
	 */
	ELEVATION_GPS(11),

	/**
	 * [m]
	 */
	ELEVATION_ROUTE(96),

	/**
	 * [Pa] pressure in Pascals
	 */
	PRESSURE_BAROM(84),

	/**
	 * [%]
	 */
	GRADE(38),

	/**
	 * [%]
	 */
	GRADE_BAROM(8),

	/**
	 * [%]
	 */
	GRADE_GPS(12),

	/**
	 * [%]
	 */
	GRADE_ROUTE(97),

	/**
	 * [WGS84 in rad]
	 */
	LAT(88),

	/**
	 * [WGS84 in rad]
	 */
	LAT_GPS(13),

	/**
	 * [WGS84 in rad]
	 */
	LAT_ROUTE(92),

	/**
	 * [WGS84 in rad]
	 */
	LON(89),

	/**
	 * [WGS84 in rad]
	 */
	LON_GPS(14),

	/**
	 * [WGS84 in rad]
	 */
	LON_ROUTE(93),

	/**
	 * estimated horizontal accuracy in meters
	 */
	HOR_ACC(90),

	/**
	 * estimated horizontal accuracy in meters
	 */
	HOR_ACC_GPS(33),

	/**
	 * estimated horizontal accuracy in meters
	 */
	HOR_ACC_ROUTE(94),

	/**
	 * [deg] heading in air/plane not on ground/cp
	 */
	HEADING(91),

	/**
	 * [deg] heading in air/plane not on ground/cp
	 */
	HEADING_GPS(47),

	/**
	 * [deg] heading in air/plane not on ground/cp
	 */
	HEADING_ROUTE(95),

	HEART_BEATS(16),

	/**
	 * [bpm]
	 */
	HEARTRATE(17),

	/**
	 * [%]
	 */
	HEARTRATE_PERC(59),

	/**
	 * [1..]
	 */
	LAP_INDEX(30),

	/**
	 * [1..]
	 */
	INTERVAL_INDEX(49),

	/**
	 * [ms]
	 */
	MA_GCT_MS(18),

	/**
	 * [pct] smoothness
	 */
	MA_SMOOTHNESS(19),

	/**
	 * [pct] smoothness of the X axis
	 */
	MA_SMOOTHNESS_X(169), MA_SMOOTHNESS_Y(170), MA_SMOOTHNESS_Z(171),

	/**
	 * [cm]
	 */
	MA_VERT_OCS_CM(20),

	NIKE_FUEL(21),

	/**
	 * [nike_fuel/h]
	 */
	NIKE_FUEL_RATE(22),

	/**
	 * [sec_since_midnight]
	 */
	TIME(42),

	/**
	 * [w] instant and smoothed values
	 */
	POWER(66),

	/**
	 * [w] instant and smoothed values
	 */
	POWER_BIKE(2),

	/**
	 * [w] instant and smoothed values 3 second moving average
	 */
	POWER_03S(124),

	/**
	 * [w] instant and smoothed values 5 second moving average
	 */
	POWER_05S(125),

	/**
	 * [w] instant and smoothed values 20 second moving average
	 */
	POWER_20S(126),

	/**
	 * [w] instant and smoothed values 30 second moving average
	 */
	POWER_30S(127),

	/**
	 * [w] instant and smoothed values 60 second moving average
	 */
	POWER_60S(128),

	/**
	 * [w] instant and smoothed values 5 minute moving average
	 */
	POWER_05M(129),

	/**
	 * [w] instant and smoothed values 20 minute moving average
	 */
	POWER_20M(130),

	/**
	 * [w] instant and smoothed values 30 minute moving average
	 */
	POWER_30M(131),

	/**
	 * [w] instant and smoothed values 60 minute moving average
	 */
	POWER_60M(132),

	/**
	 * A combination of the specific work data types (below).
	 * 
	 * [joules]
	 */
	WORK(67),

	/**
	 * [joules]
	 */
	WORK_BIKE(40),

	POWER_BIKE_PEDAL_SMOOTHNESS_COMBINED(163),

	/**
	 * [percent] left effort on a 100pt scale (0-100)
	 */
	POWER_BIKE_PEDAL_SMOOTHNESS_LEFT(164),

	/**
	 * [percent] right effort on a 100pt scale (0-100)
	 */
	POWER_BIKE_PEDAL_SMOOTHNESS_RIGHT(165),

	/**
	 * [percent] left effort on a 100pt scale (0-100)
	 */
	POWER_BIKE_TORQUE_EFFECTIVENESS_LEFT(166),

	/**
	 * [percent] right effort on a 100pt scale (0-100)
	 */
	POWER_BIKE_TORQUE_EFFECTIVENESS_RIGHT(167),

	/**
	 * [percent] diff of left vs right on a 100pt scale (50=balanced):
	 * 
	 * 0 = all right 25 = 3/4 right 37 = 1/4 right 50 = balanced 75 = 3/4 left
	 * 100 = all left
	 */
	POWER_BIKE_LR_BALANCE(75),

	/**
	 * [percent] diff of left vs right on a 100pt scale (50=balanced):
	 * 
	 * 0 = all right 25 = 3/4 right 37 = 1/4 right 50 = balanced 75 = 3/4 left
	 * 100 = all left 3 second moving average
	 */
	POWER_BIKE_LR_BALANCE_03S(133),

	/**
	 * [percent] diff of left vs right on a 100pt scale (50=balanced):
	 * 
	 * 0 = all right 25 = 3/4 right 37 = 1/4 right 50 = balanced 75 = 3/4 left
	 * 100 = all left 5 second moving average
	 */
	POWER_BIKE_LR_BALANCE_05S(134),

	/**
	 * [percent] diff of left vs right on a 100pt scale (50=balanced):
	 * 
	 * 0 = all right 25 = 3/4 right 37 = 1/4 right 50 = balanced 75 = 3/4 left
	 * 100 = all left 20 second moving average
	 */
	POWER_BIKE_LR_BALANCE_20S(135),

	/**
	 * [percent] diff of left vs right on a 100pt scale (50=balanced):
	 * 
	 * 0 = all right 25 = 3/4 right 37 = 1/4 right 50 = balanced 75 = 3/4 left
	 * 100 = all left 30 second moving average
	 */
	POWER_BIKE_LR_BALANCE_30S(136),

	/**
	 * [percent] Just the percentage portion
	 */
	POWER_BIKE_LEFT_PERC(76),

	/**
	 * [percent] Just the percentage portion
	 */
	POWER_BIKE_RIGHT_PERC(77),

	/**
	 * [watts] Just the watts portion
	 */
	POWER_BIKE_LEFT(78),

	/**
	 * [watts] Just the watts portion
	 */
	POWER_BIKE_RIGHT(79),

	/**
	 * [W/Kg] (value * 10)
	 */
	POWER_TO_WEIGHT(65),

	/**
	 * [Normal Power]. Calculated in-direct
	 */
	POWER_BIKE_NP(69),

	/**
	 * [Intensity Factor] (value * 100) ex. IF of 1 = 100 Calculated indirect
	 */
	POWER_BIKE_IF(70),

	/**
	 * [Training Stress Score] Calculated indirect
	 */
	POWER_BIKE_TSS(71),

	/**
	 * [Variability Index] Calculated indirect
	 */
	POWER_BIKE_VI(192),

	/**
	 * [%] FTP as a percent
	 */
	POWER_BIKE_PERCENT_FTP(158),

	/**
	 * [%] FTP as a percent 3 second moving average
	 */
	POWER_BIKE_03S_PERCENT_FTP(159),

	/**
	 * [%] FTP as a percent 5 second moving average
	 */
	POWER_BIKE_05S_PERCENT_FTP(160),

	/**
	 * [%] FTP as a percent 20 second moving average
	 */
	POWER_BIKE_20S_PERCENT_FTP(161),

	/**
	 * [%] FTP as a percent 30 second moving average
	 */
	POWER_BIKE_30S_PERCENT_FTP(162),

	/**
	 * [Nm * 100]
	 */
	TORQUE_BIKE(104),

	/**
	 * [Nm * 100] 03 second moving average
	 */
	TORQUE_BIKE_03S(137),

	/**
	 * [Nm * 100] 05 second moving average
	 */
	TORQUE_BIKE_05S(138),

	/**
	 * [Nm * 100] 20 second moving average
	 */
	TORQUE_BIKE_20S(139),

	/**
	 * [Nm * 100] 30 second moving average
	 */
	TORQUE_BIKE_30S(140),

	/**
	 * [kph] A combination of the specific speed data types (below).
	 */
	SPEED(39),

	/**
	 * [kph]
	 */
	SPEED_BIKE(3),

	/**
	 * [kph]
	 */
	SPEED_GPS(15),

	/**
	 * [kph]
	 */
	SPEED_RUN(25),

	/**
	 * [%]
	 */
	GAP(194),

	/**
	 * [FRONT GEAR] Index of the current gear on the front wheel/crank. Starts
	 * at 1 if the gear count > 0
	 */
	GEAR_INDEX_FRONT(108),

	/**
	 * [FRONT GEAR] Number of gears on the front
	 */
	GEAR_COUNT_FRONT(110),

	/**
	 * [REAR GEAR] Index of the current gear on the rear/internal hub. Starts at
	 * 1 if the gear count > 0
	 */
	GEAR_INDEX_REAR(111),

	/**
	 * [REAR GEAR] Number of gears on the rear
	 */
	GEAR_COUNT_REAR(112),

	/**
	 * [&deg;c]
	 */
	TEMPERATURE(27),

	/**
	 * [g/dL]
	 */
	HEMOGLOBIN_TOTAL_CONCENTRATION(105),

	/**
	 * [%]
	 */
	HEMOGLOBIN_SATURATED_PERCENT(106),

	/**
	 * [s] Time (seconds) in HR zone 1
	 */
	TIZ_HR1(50),

	/**
	 * [s] Time (seconds) in HR zone 2
	 */
	TIZ_HR2(51),

	/**
	 * [s] Time (seconds) in HR zone 3
	 */
	TIZ_HR3(52),

	/**
	 * [s] Time (seconds) in HR zone 4
	 */
	TIZ_HR4(53),

	/**
	 * [s] Time (seconds) in HR zone 5
	 */
	TIZ_HR5(54),

	TIZ_HR_BURN(55),

	TIZ_HR_BURST(56),

	/**
	 * [s] Time (seconds) in power zone 1
	 */
	TIZ_PWR1(146),

	/**
	 * [s] Time (seconds) in power zone 2
	 */
	TIZ_PWR2(147),

	/**
	 * [s] Time (seconds) in power zone 3
	 */
	TIZ_PWR3(148),

	/**
	 * [s] Time (seconds) in power zone 4
	 */
	TIZ_PWR4(149),

	/**
	 * [s] Time (seconds) in power zone 5
	 */
	TIZ_PWR5(150),

	/**
	 * [s] Time (seconds) in power zone 6
	 */
	TIZ_PWR6(151),

	/**
	 * [s] Time (seconds) in power zone 7
	 */
	TIZ_PWR7(152),

	/**
	 * [s] Time (seconds) in power zone 8
	 */
	TIZ_PWR8(153),

	HEARTRATE_ZONE(57),

	BB_ZONE(58),

	PWR_ZONE(72),

	SPD_ZONE(73),

	/**
	 * [m/h] vertical speed GPS and Barometric
	 */
	VERT_SPEED(62),

	/**
	 * [m/h] vertical speed GPS and Barometric
	 */
	VERT_SPEED_GPS(63),

	/**
	 * [m/h] vertical speed GPS and Barometric
	 */
	VERT_SPEED_BAROM(64),

	/**
	 * [m/h] vertical speed GPS and Barometric
	 */
	VERT_SPEED_ROUTE(100),

	PLAN_TARGET_POWER_LO(172),
	PLAN_TARGET_POWER_HI(173),
	PLAN_TARGET_CADENCE_LO(174),
	PLAN_TARGET_CADENCE_HI(175),
	PLAN_TARGET_HEARTRATE_LO(176),
	PLAN_TARGET_HEARTRATE_HI(177),
	PLAN_INTERVAL_DURATION_REMAINING(178),
	PLAN_INTERVAL_DURATION(182),
	PLAN_INTERVAL_DISTANCE_REMAINING(183),
	PLAN_INTERVAL_DISTANCE(184),
	PLAN_WORKOUT_DURATION_REMAINING(179),
	PLAN_WORKOUT_DURATION(185),
	PLAN_WORKOUT_DISTANCE(186),
	PLAN_WORKOUT_DISTANCE_REMAINING(187),
	PLAN_INTERVAL_INDEX(180),
	PLAN_INTERVAL_COUNT(181),

	TYRE_PRESSURE_FRONT(195),
	TYRE_PRESSURE_REAR(196),
	TYRE_PRESSURE_FRONT_OK(197),
	TYRE_PRESSURE_REAR_OK(198),

	RELATIVE_EFFORT(199),;

	public static final CruxDataType VALUES[] = CruxDataType.values();

	/**
	 * Maps code to constant. Filled once in the static block below, which runs after this field is
	 * created because it appears later in the file.
	 */
	private final static SparseArray<CruxDataType> CODE_LOOKUP = new SparseArray<CruxDataType>();

	/**
	 * Built during class initialization after every constant exists, so the constructors can refer
	 * to any constant and size their EnumMaps.
	 */
	private final static RateAccumLookup RATE_ACCUM_LOOKUP = new RateAccumLookup();
	private final static GenericSpecificLookup GENERIC_SPECIFIC_LOOKUP = new GenericSpecificLookup();

	static {
		// On a repeated code the first constant keeps the entry and the later one is never stored.
		for (CruxDataType type : CruxDataType.VALUES) {
			if (CODE_LOOKUP.get(type.code) == null) {
				CODE_LOOKUP.put(type.code, type);
			} else {
				// If fail returns, the break stops the loop. Every constant after the duplicate is
				// then missing from CODE_LOOKUP, and fromCode returns null for it.
				ErrorReporter.fail("Non unique code " + type.code);
				break;
			}
		}
	}

	/**
	 * Stable identifier used by encode and decode. It is independent of ordinal(), so reordering
	 * constants leaves the encoded form unchanged.
	 */
	private final int code;

	private CruxDataType(int code) {
		this.code = code;
	}

	/**
	 * Writes the code, not the ordinal, as an unsigned 16-bit value. Changing a code changes what
	 * is written and what decode will accept.
	 */
	public void encode(Encoder encoder) {
		encoder.uint16(code);
	}

	public int getCode() {
		return code;
	}

	/**
	 * Reads the 16-bit code written by encode. An unknown code throws EnumDecodingError rather
	 * than yielding null, so callers never receive a null type.
	 */
	public static CruxDataType decode(Decoder decoder) throws Decoder.EnumDecodingError {
		int code = decoder.uint16();
		CruxDataType dt = CruxDataType.fromCode(code);
		if (dt == null) {
			throw new Decoder.EnumDecodingError("CruxDataType", code);
		}
		return dt;
	}

	/**
	 * Returns null when no constant has this code.
	 */
	public static CruxDataType fromCode(int code) {
		return CODE_LOOKUP.get(code);
	}

	/*
	 * HR
	 */

	public static CruxDataType getHrZone(int zone) {
		// Zones are zero-based: zone 0 gives TIZ_HR1, zone 4 gives TIZ_HR5.
		switch (zone) {
		case 0:
			return TIZ_HR1;
		case 1:
			return TIZ_HR2;
		case 2:
			return TIZ_HR3;
		case 3:
			return TIZ_HR4;
		case 4:
			return TIZ_HR5;
		default:
			// An out-of-range zone is logged and mapped to zone 1, so callers always get a
			// non-null type.
			Logger.assert_(zone + "");
			return TIZ_HR1;
		}
	}

	/*
	 * BB
	 */

	public static CruxDataType getBbZone(int zone) {
		// Zone 0 gives TIZ_HR_BURN and zone 1 gives TIZ_HR_BURST. Any other value is logged and
		// treated as 0.
		switch (zone) {
		case 0:
			return TIZ_HR_BURN;
		case 1:
			return TIZ_HR_BURST;
		default:
			Logger.assert_(zone + "");
			return TIZ_HR_BURN;
		}
	}

	/*
	 * PWR
	 */

	public static CruxDataType getPwrZone(int zone) {
		// Zero-based over eight power zones: 0 gives TIZ_PWR1, 7 gives TIZ_PWR8. Any other value
		// is logged and treated as 0.
		switch (zone) {
		case 0:
			return TIZ_PWR1;
		case 1:
			return TIZ_PWR2;
		case 2:
			return TIZ_PWR3;
		case 3:
			return TIZ_PWR4;
		case 4:
			return TIZ_PWR5;
		case 5:
			return TIZ_PWR6;
		case 6:
			return TIZ_PWR7;
		case 7:
			return TIZ_PWR8;
		default:
			Logger.assert_(zone + "");
			return TIZ_PWR1;
		}
	}

	/**
	 * Two-way pairing of a rate type with the type that accumulates it, for example SPEED_BIKE
	 * with DISTANCE_BIKE. Both maps are filled together by add.
	 */
	public static class RateAccumLookup {
		final Map<CruxDataType, CruxDataType> rateToAccum = new EnumMap<CruxDataType, CruxDataType>(
				CruxDataType.class);
		final Map<CruxDataType, CruxDataType> accumToRate = new EnumMap<CruxDataType, CruxDataType>(
				CruxDataType.class);

		public RateAccumLookup() {

			add(CruxDataType.CADENCE, CruxDataType.REVS);
			add(CruxDataType.CADENCE_BIKE, CruxDataType.CRANK_REVS);
			add(CruxDataType.CADENCE_RUN, CruxDataType.RUN_STRIDES);
			add(CruxDataType.CALORIE_RATE, CruxDataType.CALORIES);
			add(CruxDataType.HEARTRATE, CruxDataType.HEART_BEATS);
			add(CruxDataType.NIKE_FUEL_RATE, CruxDataType.NIKE_FUEL);
			add(CruxDataType.POWER, CruxDataType.WORK);
			add(CruxDataType.POWER_BIKE, CruxDataType.WORK_BIKE);
			add(CruxDataType.SPEED, CruxDataType.DISTANCE);
			add(CruxDataType.SPEED_BIKE, CruxDataType.DISTANCE_BIKE);
			add(CruxDataType.SPEED_GPS, CruxDataType.DISTANCE_GPS);
			add(CruxDataType.SPEED_RUN, CruxDataType.DISTANCE_RUN);
		}

		/**
		 * put overwrites, so each rate type and each accum type may appear in only one pair.
		 * Reusing one would silently leave the two maps disagreeing.
		 */
		public void add(CruxDataType rateType, CruxDataType accumType) {
			rateToAccum.put(rateType, accumType);
			accumToRate.put(accumType, rateType);
		}
	}

	/**
	 * Links a generic type to the source-specific types it combines, for example SPEED to
	 * SPEED_BIKE, SPEED_GPS and SPEED_RUN.
	 */
	public static class GenericSpecificLookup {
		final Map<CruxDataType, CruxDataType[]> genericToSpecific = new EnumMap<CruxDataType, CruxDataType[]>(
				CruxDataType.class);
		final Map<CruxDataType, CruxDataType> specificToGeneric = new EnumMap<CruxDataType, CruxDataType>(
				CruxDataType.class);

		public GenericSpecificLookup() {

			add(CruxDataType.CADENCE, CruxDataType.CADENCE_BIKE, CruxDataType.CADENCE_RUN);
			add(CruxDataType.REVS, CruxDataType.CRANK_REVS, CruxDataType.RUN_STRIDES);
			add(CruxDataType.POWER, CruxDataType.POWER_BIKE);
			add(CruxDataType.WORK, CruxDataType.WORK_BIKE);
			add(CruxDataType.SPEED, CruxDataType.SPEED_BIKE, CruxDataType.SPEED_GPS, CruxDataType.SPEED_RUN);
			add(CruxDataType.DISTANCE, CruxDataType.DISTANCE_BIKE, CruxDataType.DISTANCE_GPS, CruxDataType.DISTANCE_RUN);
			add(CruxDataType.ASCENT, CruxDataType.ASCENT_BAROM, CruxDataType.ASCENT_GPS, CruxDataType.ASCENT_ROUTE);
			add(CruxDataType.DESCENT, CruxDataType.DESCENT_BAROM, CruxDataType.DESCENT_GPS, CruxDataType.DESCENT_ROUTE);
			add(CruxDataType.ELEVATION, CruxDataType.ELEVATION_BAROM, CruxDataType.ELEVATION_GPS, CruxDataType.ELEVATION_ROUTE);
			add(CruxDataType.GRADE, CruxDataType.GRADE_BAROM, CruxDataType.GRADE_GPS, CruxDataType.GRADE_ROUTE);
			add(CruxDataType.VERT_SPEED, CruxDataType.VERT_SPEED_BAROM, CruxDataType.VERT_SPEED_GPS, CruxDataType.VERT_SPEED_ROUTE);
			add(CruxDataType.LAT, CruxDataType.LAT_GPS, CruxDataType.LAT_ROUTE);
			add(CruxDataType.LON, CruxDataType.LON_GPS, CruxDataType.LON_ROUTE);
			add(CruxDataType.HOR_ACC, CruxDataType.HOR_ACC_GPS, CruxDataType.HOR_ACC_ROUTE);
			add(CruxDataType.HEADING, CruxDataType.HEADING_GPS, CruxDataType.HEADING_ROUTE);
		}

		/**
		 * If a specific type is listed under two generics, specificToGeneric keeps the last one
		 * added.
		 */
		public void add(CruxDataType genericType, CruxDataType... specificTypes) {
			// Stores the varargs array itself. getSpecificTypes hands out this same array, so
			// callers must not modify it.
			genericToSpecific.put(genericType, specificTypes);
			for (CruxDataType specificType : specificTypes) {
				specificToGeneric.put(specificType, genericType);
			}
		}
	}

	/**
	 * The cases are ordinal() positions, not codes. Inserting, removing or moving a constant
	 * shifts which group every later constant falls into.
	 */
	public boolean supportsInstant() {
		switch (ordinal()) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 36:
			return true;

		case 33:
		case 34:
		case 35:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
			return false;

		case 57:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
		case 106:
		case 107:
		case 108:
		case 109:
		case 110:
		case 134:
		case 135:
			return true;

		case 111:
		case 112:
			return false;

		case 113:
		case 114:
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
			return true;

		case 121:
		case 122:
		case 123:
		case 124:
		case 125:
		case 126:
		case 127:
		case 128:
		case 129:
		case 130:
		case 131:
		case 132:
		case 133:
		case 136:
		case 137:
		case 138:
		case 139:
		case 140:
		case 141:
		case 142:
		case 143:
		case 144:
		case 145:
		case 146:
		case 147:
		case 148:
		case 149:
		case 150:
			return false;

		case 151:
		case 152:
		case 153:
		case 154:
			return true;

		case 155:
		case 156:
		case 157:
		case 158:
		case 159:
			return false;

		case 160:
		case 161:
		case 162:
		case 163:
		case 164:
		case 165:
		case 166:
		case 167:
		case 168:
		case 169:
		case 170:
		case 171:
		case 172:
		case 173:
		case 174:
		case 175:
			return true;

		// Ordinals not listed, including 0, end here. They are logged and reported as not
		// supporting instant values.
		default:
			Logger.assert_(this);
			return false;

		}
	}

	/**
	 * Like supportsInstant, this groups by ordinal() position, so the declaration order of the
	 * constants decides the answer for each avgType.
	 */
	public boolean supportsAvgType(CruxAvgType avgType) {
		switch (ordinal()) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
			return avgType == CruxAvgType.MIN || avgType == CruxAvgType.MAX;

		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
			// These positions support no avg type; the break leads to the final return false.
			break;

		case 33:
		case 34:
		case 35:
		case 36:
			// Only ACCUM is supported here. Any other avgType breaks out and returns false at the
			// end.
			if (avgType == CruxAvgType.ACCUM) {
				return true;
			}
			break;

		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
			return avgType == CruxAvgType.ACCUM;

		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
			return avgType == CruxAvgType.ACCUM || avgType == CruxAvgType.ACCUM_OVER_TIME;

		case 57:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
			return avgType == CruxAvgType.AVG || avgType == CruxAvgType.MIN || avgType == CruxAvgType.MAX
					|| avgType == CruxAvgType.LAST;

		case 88:
		case 89:
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
		case 106:
		case 107:
		case 108:
		case 109:
		case 110:
			return avgType == CruxAvgType.AVG || avgType == CruxAvgType.MIN || avgType == CruxAvgType.MAX
					|| avgType == CruxAvgType.LAST;

		case 111:
		case 112:
			return avgType == CruxAvgType.LAST;

		case 113:
			return avgType == CruxAvgType.FIRST || avgType == CruxAvgType.LAST;

		case 114:
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
			return avgType == CruxAvgType.FIRST || avgType == CruxAvgType.LAST;

		case 120:
			return avgType == CruxAvgType.FIRST || avgType == CruxAvgType.LAST;

		case 121:
		case 122:
		case 123:
		case 124:
		case 125:
		case 126:
		case 127:
		case 128:
		case 129:
		case 130:
		case 131:
		case 132:
		case 133:
		case 134:
		case 135:
			return avgType == CruxAvgType.LAST;

		case 136:
		case 137:
		case 138:
		case 139:
		case 140:
		case 141:
		case 142:
		case 143:
		case 144:
		case 145:
		case 146:
		case 147:
		case 148:
		case 149:
		case 150:
			return avgType == CruxAvgType.ACCUM;

		// Only LAST is supported here. Other values fall through into the group below, which
		// returns false, so these cases must stay directly above 151..154.
		case 155:
		case 156:
		case 157:
		case 158:
		case 159:
			if (avgType == CruxAvgType.LAST) {
				return true;
			}
			// falls through
		case 151:
		case 152:
		case 153:
		case 154:
			return false;

		// Unlisted ordinals, including 0, are logged and then fall through to the false return
		// shared with 160..175.
		default:
			Logger.assert_(this.name());
			// falls through
		case 160:
		case 161:
		case 162:
		case 163:
		case 164:
		case 165:
		case 166:
		case 167:
		case 168:
		case 169:
		case 170:
		case 171:
		case 172:
		case 173:
		case 174:
		case 175:
			return false;
		}
		// Reached only by the groups that break out of the switch.
		return false;
	}

	/**
	 * @return the "corresponding" accumType if this CruxDataType is a rateType
	 */
	public CruxDataType getAccumType() {
		// Null when this is not a rate type.
		CruxDataType accumType = RATE_ACCUM_LOOKUP.rateToAccum.get(this);
		return accumType;
	}

	/**
	 * @return true if this CruxDataType is an accumType
	 */
	public boolean isAccum() {
		// Only the accum half of each pair counts, for example DISTANCE_BIKE but not SPEED_BIKE.
		return RATE_ACCUM_LOOKUP.accumToRate.containsKey(this);
	}

	/**
	 * @return the "corresponding" rateType if this CruxDataType is an accumType
	 */
	public CruxDataType getRateType() {
		// Null when this is not an accum type.
		CruxDataType rateType = RATE_ACCUM_LOOKUP.accumToRate.get(this);
		return rateType;
	}

	/**
	 * @return true if this CruxDataType is a rateType
	 */
	public boolean isRate() {
		return RATE_ACCUM_LOOKUP.rateToAccum.containsKey(this);
	}

	/**
	 * @return true if this is a generic CruxDataType which can be mapped to a specific type (eg. CADENCE)
	 */
	public boolean isGeneric() {
		// Only the key of each group counts. For example, SPEED is generic but SPEED_GPS is not.
		return GENERIC_SPECIFIC_LOOKUP.genericToSpecific.containsKey(this);
	}

	/**
	 * @return the "corresponding" genericType if this CruxDataType is a specificType
	 */
	public CruxDataType getGenericType() {
		// Null when this is not a specific type.
		CruxDataType genericType = GENERIC_SPECIFIC_LOOKUP.specificToGeneric.get(this);
		return genericType;
	}

	/**
	 * @return the "corresponding" specificTypes if this CruxDataType is a genericType
	 */
	public CruxDataType[] getSpecificTypes() {
		// Null for non-generic types; otherwise the stored array itself, which must not be
		// modified.
		CruxDataType[] specificTypes = GENERIC_SPECIFIC_LOOKUP.genericToSpecific.get(this);
		return specificTypes;
	}

	/**
	 * Only these three constants; ELEVATION_ROUTE returns false here.
	 */
	public boolean isElevation() {
		switch (this) {
		case ELEVATION:
		case ELEVATION_BAROM:
		case ELEVATION_GPS:
			return true;
		default:
			return false;
		}
	}

	public boolean isWork() {
		switch (this) {
		case WORK:
		case WORK_BIKE:
			return true;
		default:
			return false;
		}
	}

	public boolean isSpeed() {
		switch (this) {
		case SPEED:
		case SPEED_BIKE:
		case SPEED_GPS:
		case SPEED_RUN:
			return true;
		default:
			return false;
		}
	}

	/**
	 * POWER_BIKE_PERCENT_FTP counts, but the moving-average POWER_xxS types and the percent-FTP
	 * moving averages do not.
	 */
	public boolean isPower() {
		switch (this) {
		case POWER:
		case POWER_BIKE:
		case POWER_BIKE_PERCENT_FTP:
			return true;
		default:
			return false;
		}
	}

	public boolean isCadence() {
		switch (this) {
		case CADENCE:
		case CADENCE_BIKE:
		case CADENCE_RUN:
			return true;
		default:
			return false;
		}
	}

	public boolean isRevs() {
		switch (this) {
		case REVS:
		case CRANK_REVS:
		case RUN_STRIDES:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Moving-average window in milliseconds. For example, POWER_05M is 5 min × 60 s × 1000 =
	 * 300000.
	 */
	public int getMaPeriodMs() {
		switch (this) {
		case POWER_03S:
		case POWER_BIKE_LR_BALANCE_03S:
		case TORQUE_BIKE_03S:
			return 3000;

		case POWER_05S:
		case POWER_BIKE_LR_BALANCE_05S:
		case TORQUE_BIKE_05S:
			return 5000;

		case POWER_20S:
		case POWER_BIKE_LR_BALANCE_20S:
		case TORQUE_BIKE_20S:
			return 20000;

		case POWER_30S:
		case POWER_BIKE_LR_BALANCE_30S:
		case TORQUE_BIKE_30S:
			return 30000;

		case POWER_60S:
			return 60000;

		case POWER_05M:
			return 300000;

		case POWER_20M:
			return 1200000;

		case POWER_30M:
			return 1800000;

		case POWER_60M:
			return 3600000;

		// -1 marks a type with no moving-average window, so callers must check for it before using
		// the value as a period.
		default:
			return -1;
		}
	}

}
