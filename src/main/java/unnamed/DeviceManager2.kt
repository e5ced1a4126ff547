/*
 * Keeps the fitness equipment of the selected profile connected and passes workout commands and
 * rider data to it. loadPreferences reads currentProfileId from the app preferences and checks
 * that the profile row exists. connectEquipment then builds the primary device from each primary
 * record's jalriliaEquipmentId and hands every other record to connectSecondary, which fills the
 * secondary (pulse), tertiary (rpm), quaternary (watt) or quinary (stride) slot. The active flag
 * stops a second connect until disconnectAll tears all five slots down. setSlope, the resistance
 * calls and drafting then act on primaryEquipment, using levelOffset, rateLimit and the weight
 * values that loadProfileSettings derives; mock mode puts a synthetic record and profile in place
 * of the database.
 */
package unnamed

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.EquipmentException
import com.jalrilia.equipment.FoundDevice
import com.jalrilia.trainingapps.helper.ConnectorListener
import com.jalrilia.equipment.protocol.embedded.Dyaco.DyacoTreadmill
import com.jalrilia.equipment.protocol.embedded.Dyaco.DyacoElliptical
import com.jalrilia.equipment.protocol.embedded.Dyaco.DyacoBike
import com.jalrilia.equipment.protocol.embedded.Dyaco.DyacoRowingMachine
import com.jalrilia.equipment.protocol.embedded.matrix.EquipmentMatrixEmbeddedBike
import com.jalrilia.equipment.protocol.embedded.matrix.EquipmentMatrixEmbeddedElliptical
import com.jalrilia.equipment.protocol.embedded.matrix.EquipmentMatrixEmbeddedTreadmill
import com.jalrilia.equipment.protocol.embedded.waterrower.EquipmentWaterRowerUSBRowing
import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaSport
import com.jalrilia.trainingapps.helper.activity.play.ResistanceUtils
import com.ralrevio.connector.HardwareConnector
import com.ralrevio.connector.conn.connections.params.ConnectionParams
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Shared holder of the connection state: callers reach the one instance through the companion, and
 * most of its fields are public vars that other classes read and write directly.
 */
class DeviceManager2 {

    /**
     * When true, currentProfile and currentEntry answer from the synthetic primaryEntry instead of
     * the database; startMockEquipment sets it, while disconnectAll and connectEquipment clear it.
     */
    var mockMode: Boolean = false

    var session: PlaybackCallbacks? = null
    /**
     * Null until init runs; most methods dereference it with !!, so init must come before any
     * connect, settings or physics call.
     */
    var context: Context? = null
    /**
     * Holds the database's remote-device DAO: the source of the equipment records of a profile.
     */
    var profileEntryDao: EquipmentDao? = null
    /**
     * Holds the database's activity DAO, which here serves profiles: getById reads a profile and
     * update saves it.
     */
    var profileDao: DeviceRepository2? = null
    /**
     * Read only for equipment ids 43 to 47, whose constructors get activityRef!!.get(); it must be
     * set before connectEquipment reaches those ids.
     */
    var activityRef: WeakReference<Activity>? = null
    /**
     * The device that setSlope, the resistance calls, physics and drafting all act on; it stays
     * null until connectEquipment or startMockEquipment builds one, or until the model 6 resolver
     * reports back.
     */
    @JvmField
    var primaryEquipment: Equipment2? = null
    /**
     * The record the primary device was built from; applyUserInfos, hasBitGym and
     * isFixedSlopeDevice read its jalriliaEquipmentId, and the mock currentProfile reads its
     * activityType.
     */
    var primaryEntry: EquipmentRecord? = null
    /**
     * Pulse sensor slot, filled by connectSecondary for ids 2 and 25.
     */
    var secondaryEquipment: Equipment2? = null
    var secondaryEntry: EquipmentRecord? = null
    /**
     * Cadence slot, filled by connectSecondary for ids 1, 3, 12 and 13.
     */
    var tertiaryEquipment: Equipment2? = null
    var tertiaryEntry: EquipmentRecord? = null
    /**
     * Power slot, filled for ids 14 and 15; startTraining refuses to start while it is set but not
     * connected.
     */
    var quaternaryEquipment: Equipment2? = null
    var quaternaryEntry: EquipmentRecord? = null
    /**
     * Stride slot, filled for ids 16, 22 and 23; it has a concrete type so that startTraining can
     * zero its distance.
     */
    var quinaryEquipment: TreadmillStrideDevice? = null
    var quinaryEntry: EquipmentRecord? = null
    /**
     * The model 6 resolver while it works out the machine's type; the listener sets it back to
     * null once the resolved equipment takes the primary slot.
     */
    var smartTrainer: EquipmentTypeResolver? = null

    /**
     * Set at the start of a connect, before any device is built, and cleared only by
     * disconnectAll. A connect that returns early (Bluetooth off, permission denied, bad record)
     * therefore leaves it true, and later connect calls only log until disconnectAll runs.
     */
    var active = false
    val sharedState: ConfigStore = ConfigStore.getInstance()
    /**
     * Filled in connectEquipment from the profile's manufacturerName and modelName.
     */
    var profileName = ""
    var profileUser = ""
    /**
     * The user's offset that setSlope adds to the slope; it is loaded from the profile's
     * difficultyRate and saved back by saveLevelOffset. Equipment receives it through toInt, which
     * truncates: 2.7 becomes 2.
     */
    var levelOffset: Float = 0.toFloat()
    @JvmField
    var equipmentName = ""
    /**
     * The slope last accepted by setSlope, before levelOffset is added; the rate limit and the
     * one-unit threshold are measured against it.
     */
    var currentSlope = 0f
    /** Profile id currently loaded (set from prefs when DB row exists). */
    var currentProfileId: Long = -1L
    /**
     * Set by loadProfileSettings from the weight, and -1 before that; getPhysics multiplies the
     * wind resistance by it.
     */
    var aerodynamicFactor = -1f
    /**
     * The "weight" preference truncated to Int, or -1 before loadProfileSettings runs; getPhysics
     * adds 10 to it.
     */
    var userWeight: Int = -1
    /**
     * Copied from the profile's wheelCircumference; applyUserInfos passes it as the third value of
     * setOtherInfos.
     */
    var bodyMetric = -1.0f
    /**
     * Taken from the profile's simulation flag and forced on by enableInteractiveMode;
     * isSupportedEquipment requires it.
     */
    var controlEnabled: Boolean = true
    /**
     * The largest upward slope step setSlope allows per call; loadPreferences reads it with a
     * default of 2.0, and 0 turns the limit off.
     */
    var rateLimit = 0.0f
    var lastEquipmentId = -1
    /** The progress (percent of the content) last sent to the equipment; the play loop sends only changes. */
    var lastProgress = -1
    var autoConnect = true
    /** Set while the remote display's controller screen drives the equipment; the play activity frees it on leaving. */
    var remoteControlActive = false

    /** Hands the equipment back from the remote display's controller. */
    fun releaseRemoteControl() {
        remoteControlActive = false
    }
    /** The share (percent) of a target level a hand-set machine is told to set; 0 leaves the level as it is. Nothing sets it yet. */
    var scalePercent = 0

    companion object {
        @JvmField
        var instance: DeviceManager2? = null

        /** Singleton accessor. */
        @Deprecated(message = "Deprecated singleton accessor")
        @JvmStatic
        fun getInstance(): DeviceManager2 {
            // Created on the first call only; after that every caller shares this same object and
            // its state.
            if (instance == null) {
                instance = DeviceManager2()
            }
            return instance!!
        }

        @JvmStatic
        val isRunning: Boolean
            get() {
                // True only when the current profile's manufacturerId is 2, the same test
                // shouldControlSpeed uses. currentProfile reads the database on each access.
                val profile = getInstance().currentProfile
                return profile != null && profile.manufacturerId == 2
            }
    }

    /**
     * With no primary device nothing is readied, not even the sensor slots; each device gets
     * readyToStart only while it reports itself connected.
     */
    fun readyAllToStart() {
        if (this.primaryEquipment == null) {
            return
        }
        val primary = this.primaryEquipment
        if (primary!!.isConnected) {
            primary.readyToStart()
        }
        secondaryEquipment?.let { if (it.isConnected) it.readyToStart() }
        tertiaryEquipment?.let { if (it.isConnected) it.readyToStart() }
        quaternaryEquipment?.let { if (it.isConnected) it.readyToStart() }
        quinaryEquipment?.let { if (it.isConnected) it.readyToStart() }
    }

    /**
     * Callback handed to the model 6 resolver in connectEquipment; it runs after the resolver has
     * connected and learnt the type.
     */
    val listener = object : EquipmentTypeResolverListener {
        override fun onEquipmentGetType(equipment: Equipment2, typeCode: Int) {
            // The resolver of model 6 found the machine's type: its equipment takes the primary slot
            equipment.jalriliaId = typeCode
            primaryEquipment = equipment
            // primaryEntry!! relies on connectEquipment having stored the record before it starts
            // the resolver; a disconnectAll in between clears it and makes this throw.
            equipment.setEquipmentListener(EquipmentListener(this@DeviceManager2, primaryEntry!!, equipment))
            smartTrainer = null
        }
    }

    /**
     * Initializes the context and the database.
     *
     * @param context A context.
     */
    fun init(context: Context) {
        this.context = context
        // The two DAOs are taken one after the other, and loadPreferences needs both the context
        // and profileDao, so it has to run after these assignments.
        this.profileDao = JalriliaDatabase.getInstance(context).getActivityDao()
        this.profileEntryDao = JalriliaDatabase.getInstance(this.context!!).getRemoteDeviceDao()

        loadPreferences()
    }

    /**
     * Saves the level offset to the current profile.
     *
     * @param levelOffset The level offset.
     */
    fun saveLevelOffset(levelOffset: Float) {
        // The field changes even when no profile is loaded; the database is written only when one
        // is.
        this.levelOffset = levelOffset
        val profile = currentProfile
        if (profile != null) {
            profile.difficultyRate = levelOffset
            // The whole profile row is written back, not just difficultyRate.
            this.profileDao!!.update(profile)
        }
    }

    fun loadProfileSettings() {
        // Without a context, nothing here runs, not even the weight-derived fields.
        if (this.context == null) {
            return
        }
        val profile = currentProfile
        // With no profile (no row, or id -1) bodyMetric, controlEnabled and levelOffset keep their
        // old values, but the weight values below are still computed.
        if (profile != null) {
            this.bodyMetric = profile.wheelCircumference

            this.controlEnabled = profile.isSimulationEngineEnabled
            this.levelOffset = profile.difficultyRate

            val sharedPreferences = ConfigStore.getInstance()

            if (this.primaryEquipment != null) {
                this.primaryEquipment!!.jalriliaId
            }
        }
        val preferences = AppPreferences.getPreferences(this.context!!)

        val type = preferences.getString("unit", UnitType.METRIC.value) // No I18N
        for (nt in UnitType.values()) {
            if (type == nt.value) {
                break
            }
        }
        var weight = 70
        // Weight is stored as a float; if the key holds another type, getFloat throws
        // ClassCastException and 70 is kept.
        try {
            weight = preferences.getFloat("weight", 70.0f).toInt() // No I18N
        } catch (e: ClassCastException) {
        }

        this.userWeight = weight
        // Example: a weight of 70 gives (70 - 50) / 250 + 0.4 = 0.48, and 100 gives 0.6; below 50
        // the factor falls under 0.4 (e.g. 45 gives 0.38). The division is on a float, so
        // fractions survive.
        weight -= 50
        this.aerodynamicFactor = weight / 250.0f + 0.4f
    }


    /**
     * Sends age, height, sex and weight to the primary device, followed by its resistances and
     * bodyMetric. It needs primaryEntry and primaryEquipment to be set: both are dereferenced with
     * !!.
     */
    fun applyUserInfos() {
        if (context == null) {
            return
        }

        val preferences = AppPreferences.getPreferences(context!!)

        // Get weight
        var weight = 70
        try {
            weight = preferences.getFloat("weight", 70.0f).toInt() // No I18N
        } catch (e: ClassCastException) {
        }
        // equipments missing from the list count as boosted
        var overweight = true
        // primaryEntry!! throws if no primary record is set, so this must be called only after a
        // connect has stored one.
        val typeCode = primaryEntry!!.jalriliaEquipmentId
        // Looks up the primary's id in EquipmentKind; an id that is not listed keeps overweight
        // true, so it gets the 10 extra too. Example: 70 with boostWeight set becomes 80.
        for (m in Equipment2.EquipmentKind.values()) {
            if (typeCode == m.jalriliaId) {
                overweight = m.boostWeight
                break
            }
        }
        if (overweight) {
            weight += 10
        }

        // Apply PHYSICS
        val equipment = primaryEquipment
        // Traces: an absent key gives "1991.01.01", used as is. An empty string skips
        // reformatting, so the age is still computed from "1991.01.01". "1990.3.5" (8 characters)
        // is parsed and re-formatted to "1990.03.05". A string that fails parsing also falls back
        // to "1991.01.01". The 27 default survives only when getString returns null or the
        // substring step throws.
        var ageStr = "1991.01.01" // No I18N
        val birthdate = preferences.getString("birthdate", "1991.01.01") // No I18N
        var age = 27
        if (birthdate != null) {
            if (birthdate.isNotEmpty()) {
                // Only a 10-character value is taken as it stands; any other length is parsed with
                // the pattern and re-formatted to zero-padded form.
                if (birthdate.length != 10) {
                    // yyyy.mm.dd
                    try {
                        val format = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                        ageStr = format.format(format.parse(birthdate))
                    } catch (iae: IllegalArgumentException) {
                    } catch (pe: ParseException) {
                    }
                } else {
                    ageStr = birthdate
                }
            }
            try {
                // Fixed positions 0-4, 5-7 and 8-10 are read as year, month and day, so any single
                // separator character works: "1990-03-05" gives 1990, 3, 5. Any exception keeps
                // age at 27.
                age = AppUtils.calculateAge(
                    ageStr.substring(0, 4).toInt(),
                    ageStr.substring(5, 7).toInt(),
                    ageStr.substring(8, 10).toInt(),
                )
            } catch (e: Exception) {
            }
        }

        var height: Int
        try {
            // A non-float value in "heightFloat" throws ClassCastException and falls back to 180,
            // the same as the default.
            height = preferences.getFloat("heightFloat", 180.0f).toInt()
        } catch (e: ClassCastException) {
            height = 180
        }

        // Only a stored "F" sets the third value true; the default "male" and any other value give
        // false.
        equipment!!.setUserInfos(
            age, height, // No I18N
            preferences.getString("sex", "male") == "F", // No I18N
            weight
        )
        val current = primaryEquipment!!
        // The device's own rolling and wind resistances go back in unchanged, together with the
        // profile's wheel circumference; startDrafting later changes only the wind value.
        current.setOtherInfos(current.getmRollingResistance(), primaryEquipment!!.getmWindResistance(), bodyMetric)
    }

    /**
     * Sends a new slope to the primary equipment.
     *
     * @param slope New slope
     */
    fun setSlope(slope: Float) {
        AppLogger.logger.info("\ud83e\ude9c Changing slope: %s \u2192 %s", slope, currentSlope)
        // Changes smaller than 1.0 either way leave currentSlope as it is, but the old value is
        // still sent below. Example: currentSlope 2 and slope 2.5 send 2 + levelOffset.
        val dif = slope - currentSlope
        if (Math.abs(dif) >= 1.0f) {
            // Treadmills and limit 0 jump straight to the target. Otherwise, with rateLimit 2 and
            // going from 0 to 5, successive calls give 2, then 4, then 5 (the last difference is
            // 1, which is not above 2). A downward difference is never above the limit, so
            // decreases are applied in full.
            if (primaryEquipment!!.type == Equipment2.EquipmentType2.TYPE_TREADMILL) {
                currentSlope = slope
            } else {
                // upward changes are limited to rateLimit per call
                if (rateLimit == 0f) {
                    currentSlope = slope
                } else {
                    if (dif > rateLimit) {
                        currentSlope += rateLimit
                    } else {
                        currentSlope += dif
                    }
                }
            }

        }

        // currentProfile!! throws when no profile is loaded. For modelId 120, the offset is left
        // out when the requested slope is negative or when slope plus offset is not above 0;
        // example: offset 2 and slope -1 send currentSlope alone.
        if (currentProfile!!.modelId == 120 && (this.levelOffset + slope <= 0 || slope < 0)) {
            primaryEquipment!!.receive(Equipment2.FeatureType.FEATURE_SLOPE, currentSlope)

            return
        }

        primaryEquipment!!.jalriliaId
        // On the normal path the device gets the limited slope plus the user's offset, so with
        // currentSlope 4 and levelOffset 1 it receives 5.
        primaryEquipment!!.receive(Equipment2.FeatureType.FEATURE_SLOPE, currentSlope + this.levelOffset)
    }

    /**
     * Lets the app drive the machine's resistance (the workout screen calls it for interactive
     * machines, which follow the content's profile): the control flag the profile's simulation
     * setting otherwise gives is set.
     */
    fun enableInteractiveMode() {
        controlEnabled = true
    }

    /**
     * Checks whether speed should be controlled.
     *
     * @return True when speed control is enabled and a running equipment can receive speed.
     */
    fun shouldControlSpeed(): Boolean {
        val isControlEnabled =
            AppPreferences.getPreferences(context!!).getBoolean("controlSpeedTreadmill", false)
        if (isControlEnabled && primaryEquipment != null) {
            val canReceive = primaryEquipment!!.canReceive(Equipment2.FeatureType.FEATURE_SPEED)
            val running = currentProfile!!.manufacturerId == 2
            if (canReceive && running) {
                return true
            }
        }

        return false
    }

    fun isSupportedEquipment(): Boolean {
        val equip = primaryEquipment
        // Type must be non-null even for the two concrete classes, which connectEquipment builds
        // for ids 121 and 120; with controlEnabled false the answer is always false.
        return this.controlEnabled && equip != null && equip.type != null && (equip.type == Equipment2.EquipmentType2.TYPE_BIKE || (equip is BikeEquipment18) || equip is CyclingProfile)
    }

    /**
     * The order matters: the old devices are disconnected first, the new id is written before
     * loadPreferences reads "currentProfileId" again, and connectEquipment then builds the new
     * profile's devices. disconnectAll resets the in-memory id only while active.
     */
    fun setCurrentProfile(preferences: SharedPreferences, value: Long) {
        this.disconnectAll()
        preferences.edit().putLong("currentProfileId", value).apply() // No I18N

        loadPreferences()
        connectEquipment()
    }

    /**
     * The device moves its own offset; the new value is then saved to the profile unless
     * ResistanceUtils.resolveKind puts the device in the one kind excluded here.
     * primaryEquipment!! throws when no primary is connected.
     */
    fun decreaseResistance() {
        val equip = primaryEquipment!!
        val log = AppLogger.logger
        log.setTag("EQUIPMENTINFO")
        log.info("Decrease resistance from %s", equip.levelOffset)
        equip.decreaseInclineOffset()

        log.setTag("EQUIPMENTINFO")
        log.info("to %s", equip.levelOffset)

        if (ResistanceUtils.resolveKind(equip) != ResistanceUtils.Kind.KETTLER) {
            saveLevelOffset(equip.levelOffset.toFloat())
        }
    }

    fun disconnectAll() {
        // mockMode is cleared even when nothing is active; in that case the slots and
        // currentProfileId stay as they are.
        mockMode = false
        if (!active) {
            return
        }
        // Stale-data tracking is reset while the device is still enabled, before the teardown
        // below.
        if (primaryEquipment != null) {
            if(primaryEquipment!!.canStaleData()){
                primaryEquipment!!.resetStaleData()
            }
        }
        active = false
        // Each slot is disabled, told it is removed and disconnected, and only then nulled
        // together with its record. smartTrainer and the drafting state are not touched here.
        primaryEquipment?.apply {
            setEnabled(false)
            onRemove()
            disconnect()
        }
        primaryEquipment = null
        primaryEntry = null

        secondaryEquipment?.apply {
            setEnabled(false); onRemove(); disconnect()
        }
        secondaryEquipment = null
        secondaryEntry = null

        tertiaryEquipment?.apply {
            setEnabled(false); onRemove(); disconnect()
        }
        tertiaryEquipment = null
        tertiaryEntry = null

        quaternaryEquipment?.apply {
            setEnabled(false); onRemove(); disconnect()
        }
        quaternaryEquipment = null
        quaternaryEntry = null

        quinaryEquipment?.apply {
            setEnabled(false); onRemove(); disconnect()
        }

        quinaryEquipment = null
        quinaryEntry = null
        // Only the in-memory id is reset; the preference keeps its value, so the next
        // loadPreferences restores it.
        currentProfileId = -1L
    }

    fun connectEquipment() {
        mockMode = false
        // Reloads the id and profile settings first; loadPreferences catches its own failures, so
        // a null context is only caught by the check that follows.
        this.loadPreferences()

        if (this.context == null) {
            return
        }

        // Connects only when nothing is active and a real profile id is loaded; otherwise it only
        // logs. The four sensor slots are cleared here, while the primary is replaced for each
        // primary record below.
        if (!active && currentProfileId > 0) {
            secondaryEquipment = null
            secondaryEntry = null

            tertiaryEquipment = null
            tertiaryEntry = null

            quaternaryEquipment = null
            quaternaryEntry = null

            quinaryEquipment = null
            quinaryEntry = null

            // The pulse, rpm and watt overrides are turned off up front; connectSecondary turns
            // each back on for the sensor kinds it adds.
            val statistic = ProfileStatistic.obtain()
            statistic.mShouldPulseOverride = false
            statistic.mShouldRpmOverride = false
            statistic.mShouldWattOverride = false
            active = true

            // A null list counts as empty: the loop does not run, and active stays true with no
            // devices.
            val profileList = this.profileEntryDao!!.getEquipmentsForProfile(currentProfileId)
            for (i in 0 until (profileList?.size ?: 0)) {
                val entry = profileList!![i]
                if (entry.isPrimaryForAProfile) {
                    primaryEntry = entry
                    this.equipmentName = entry.name
                    // Source of the per-model levels passed to setSlopeCoefficient and of the
                    // level range for ids 75 to 78, keyed by the profile's modelId.
                    val report = EquipmentDataLoader(context!!)
                    this.primaryEquipment = null

                    // Ids not listed here leave primaryEquipment null and end in the error branch
                    // below. Id 6 also leaves it null at this point, so that branch runs for it as
                    // well, while the resolver fills the slot later through listener.
                    when (entry.jalriliaEquipmentId) {
                        0, 66, 67, 81 -> primaryEquipment =
                            BikeTrainerDevice(context!!.applicationContext, entry.connectionString)

                        1 -> {
                            // valueOf throws IllegalArgumentException when the stored
                            // equipmentType string matches no EquipmentType2 name. A bike gets
                            // cadence mode; every other type gets speed mode.
                            primaryEquipment =
                                if (Equipment2.EquipmentType2.valueOf(entry.equipmentType) == Equipment2.EquipmentType2.TYPE_BIKE) {
                                    CyclingSpeedCadenceDevice(context!!.applicationContext, entry.connectionString, Equipment2.EquipmentMode.CADENCE)
                                } else {
                                    CyclingSpeedCadenceDevice(context!!.applicationContext, entry.connectionString, Equipment2.EquipmentMode.SPEED)
                                }
                            primaryEquipment!!.setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId))
                        }

                        2 -> primaryEquipment =
                            WahooSensorEquipment(context!!.applicationContext, ConnectionParams.deserialize(entry.connectionString))
                                .apply { hardwareConnector = HardwareConnector(context!!, ConnectorListener()) }

                        3 -> primaryEquipment =
                            CyclingSpeedCadenceDevice(context!!.applicationContext, entry.connectionString, Equipment2.EquipmentMode.CADENCE)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        6 -> {
                            // the resolver connects to learn the machine's type; its listener then fills the primary slot
                            val resolver = EquipmentTypeResolver(entry.connectionString)
                            smartTrainer = resolver
                            resolver.resolverListener = listener
                            resolver.setEquipmentListener(EquipmentListener(this, entry, resolver))
                            resolver.connect()
                        }

                        7 -> primaryEquipment = BikeSlopeEquipment(entry.connectionString)

                        8 -> primaryEquipment =
                            EllipticalBikeDevice(entry.connectionString)
                                .apply { setupEllipticalFeatures() }

                        9 -> primaryEquipment =
                            Treadmill(entry.connectionString)
                                .apply { setTreadmillMode() }

                        // Ids 11, 12, 13, 15 and 54 keep a number in connectionString; toInt
                        // throws NumberFormatException on anything else, and nothing here catches
                        // it.
                        11 -> primaryEquipment = FitnessViewModel(context!!, entry.connectionString.toInt())

                        12 -> primaryEquipment =
                            AntPlusBikeEquipment(context!!, entry.connectionString.toInt(), true, false)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        13 -> primaryEquipment =
                            AntPlusBikeEquipment(context!!, entry.connectionString.toInt(), false, true)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        14 -> primaryEquipment = CyclingPowerSensor(context!!.applicationContext, entry.connectionString)

                        15 -> primaryEquipment = BikePowerEquipment(context!!, entry.connectionString.toInt())

                        18 -> primaryEquipment = EquipmentModel18(context!!, entry.connectionString)

                        19 -> primaryEquipment = EquipmentModel19(context!!, entry.connectionString)

                        21 -> primaryEquipment = EquipmentModel21(context!!, entry.connectionString)

                        // Ids 22, 23 and 24 are built from the record's uniqueId, not its
                        // connectionString; connectSecondary builds the stride device from
                        // connectionString instead.
                        22, 23 -> primaryEquipment =
                            TreadmillStrideDevice(context!!.applicationContext, entry.uniqueId)

                        24 -> primaryEquipment =
                            EquipmentModel24(context!!.applicationContext, entry.uniqueId)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        26 -> primaryEquipment = EquipmentModel26(context!!, entry.connectionString)

                        27 -> primaryEquipment = EquipmentModel27(context!!, entry.connectionString)

                        28 -> primaryEquipment = EquipmentModel28(context!!, entry.connectionString)

                        29 -> primaryEquipment = EquipmentModel29(context!!, entry.connectionString)

                        30 -> primaryEquipment = RowingMachineDevice3(entry.connectionString)

                        31, 134 -> primaryEquipment =
                            SlopeTrainerEquipment()
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        32 -> primaryEquipment = SimpleBikeEquipment()

                        33 -> primaryEquipment =
                            SimpleEquipmentWithSpeed()
                                .apply { strideEffortCoefficient = currentProfile!!.strideEffortCoefficient }

                        34 -> primaryEquipment = RowingMachineEquipment()

                        35 -> primaryEquipment = EquipmentModel35(context!!, entry.connectionString)

                        37 -> primaryEquipment = EquipmentModel37(context!!, entry.connectionString)

                        38 -> primaryEquipment = EquipmentModel38(context!!, entry.connectionString)

                        39 -> primaryEquipment = EquipmentModel39(context!!, entry.connectionString)

                        40 -> primaryEquipment = EquipmentModel40(context!!, entry.connectionString)

                        41 -> primaryEquipment = EquipmentModel41(context!!, entry.connectionString)

                        42 -> primaryEquipment = EquipmentModel42(context!!, entry.connectionString)

                        // Ids 43 to 47 take the activity from activityRef; activityRef!! throws if
                        // it was never set, and get() hands over whatever the reference still
                        // holds.
                        43 -> primaryEquipment = ActivityPrompt(activityRef!!.get(), entry.connectionString)

                        44 -> primaryEquipment = IndoorBikeProfile(activityRef!!.get(), entry.connectionString)

                        45 -> primaryEquipment = IndoorRowerProfile(activityRef!!.get(), entry.connectionString)

                        46 -> primaryEquipment = IndoorTreadmillProfile(activityRef!!.get(), entry.connectionString)

                        47 -> primaryEquipment = IndoorEllipticalProfile(activityRef!!.get(), entry.connectionString)

                        // Ids 48 and 51 also pass the profile's manufacturerId to the device.
                        48 -> {
                            val appContext = context!!.applicationContext
                            val address = entry.connectionString
                            val id = currentProfile!!.manufacturerId
                            primaryEquipment = ValdavioTreadmillEquipment(appContext, id, address)
                        }

                        51 -> {
                            val appContext = context!!.applicationContext
                            val address = entry.connectionString
                            val manufacturerId = currentProfile!!.manufacturerId
                            primaryEquipment = ValdavioBikeEquipment(appContext, manufacturerId, address)
                        }

                        53 -> primaryEquipment =
                            CyclingSpeedCadenceDevice(context!!.applicationContext, entry.connectionString, Equipment2.EquipmentMode.SPEED)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        54 -> primaryEquipment =
                            BikeEquipment3(context!!, entry.connectionString.toInt())
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        55 -> primaryEquipment = EquipmentModel55(context!!, entry.connectionString)

                        56 -> primaryEquipment = EquipmentModel56(context!!, entry.connectionString)

                        57 -> primaryEquipment = EquipmentModel57(context!!, entry.connectionString)

                        58 -> primaryEquipment = EquipmentModel58(context!!.applicationContext, entry.connectionString)

                        59 -> primaryEquipment = EquipmentModel59(context!!.applicationContext, entry.connectionString)

                        60 -> primaryEquipment =
                            BikeTrainerDevice2(context!!.applicationContext, entry.connectionString)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        61 -> primaryEquipment = EquipmentModel61(context!!.applicationContext, entry.connectionString)

                        62 -> primaryEquipment = EquipmentModel62(context!!, entry.connectionString)

                        63 -> primaryEquipment = EquipmentModel63(context!!, entry.connectionString)

                        64 -> primaryEquipment = EquipmentModel64(context!!, entry.connectionString)

                        65 -> primaryEquipment = EquipmentModel65(context!!, entry.connectionString)

                        68 -> primaryEquipment = EquipmentModel68(context!!.applicationContext, entry.connectionString)

                        69 -> primaryEquipment =
                            EquipmentModel69(context!!.applicationContext, entry.connectionString)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        70 -> primaryEquipment = EquipmentModel70(context!!.applicationContext, entry.connectionString)

                        71 -> primaryEquipment = EquipmentModel71(context!!.applicationContext, entry.connectionString)

                        72 -> primaryEquipment = EquipmentModel72(context!!.applicationContext, entry.connectionString)

                        73 -> primaryEquipment = EquipmentModel73(context!!.applicationContext, entry.connectionString)

                        // Ids 75 to 78 also get a level range that the loader looks up by the
                        // profile's modelId; 75 also gets the slope coefficients first.
                        75 -> {
                            primaryEquipment =
                                DomyosBikeEquipment(context!!.applicationContext, entry.connectionString)
                                    .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }
                            (primaryEquipment as DomyosEquipment)
                                .setLevelRange(report.getDomyosMinMaxSpeed(currentProfile!!.modelId))
                        }

                        76 -> {
                            val domyos: DomyosEquipment = DomyosEquipmentB(context!!.applicationContext, entry.connectionString)
                            primaryEquipment = domyos
                            domyos.setLevelRange(report.getDomyosMinMaxSpeed(currentProfile!!.modelId))
                        }

                        77 -> {
                            val domyos = DomyosEquipment77(context!!.applicationContext, entry.connectionString)
                            primaryEquipment = domyos
                            domyos.setLevelRange(report.getDomyosMinMaxSpeed(currentProfile!!.modelId))
                        }

                        78 -> {
                            val domyos: DomyosEquipment = DomyosEquipmentD(context!!.applicationContext, entry.connectionString)
                            primaryEquipment = domyos
                            domyos.setLevelRange(report.getDomyosMinMaxSpeed(currentProfile!!.modelId))
                        }

                        79 -> primaryEquipment = EquipmentModel79(context!!.applicationContext, entry.connectionString)

                        82 -> primaryEquipment = EquipmentModel82(context!!.applicationContext, entry.connectionString)

                        83 -> primaryEquipment = EquipmentModel83(context!!.applicationContext, entry.connectionString)

                        84 -> primaryEquipment = EquipmentModel84(context!!, entry.connectionString)

                        85 -> primaryEquipment = EquipmentModel85(context!!.applicationContext, entry.connectionString)

                        86 -> primaryEquipment = EquipmentModel86(entry.connectionString, context!!)

                        87 -> primaryEquipment = EquipmentModel87(entry.connectionString, context!!)

                        88 -> primaryEquipment = EquipmentModel88(context!!, entry.connectionString)

                        89 -> primaryEquipment = EquipmentModel89(context!!, entry.connectionString)

                        90 -> primaryEquipment =
                            EquipmentModel90(context!!, entry.connectionString)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        91 -> primaryEquipment = EquipmentModel91(context!!, entry.connectionString)

                        92 -> primaryEquipment = EquipmentModel92(context!!, entry.connectionString)

                        93 -> primaryEquipment = EquipmentModel93(context!!, entry.connectionString)

                        94 -> primaryEquipment =
                            EquipmentModel94(context!!, entry.connectionString)
                                .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }

                        95 -> primaryEquipment = EquipmentModel95(context!!, entry.connectionString)

                        // The loader is asked twice: when it has levels for the model, the device
                        // is built with false and gets those levels; otherwise it is built with
                        // true and no coefficients.
                        96 ->
                            if (report.loadEquipmentLevels(currentProfile!!.modelId) != null) {
                                primaryEquipment = TreadmillEquipment9(context!!, entry.connectionString, false)
                                    .apply {
                                        setSlopeCoefficient(
                                            report.loadEquipmentLevels(currentProfile!!.modelId),
                                        )
                                    }
                            } else {
                                primaryEquipment = TreadmillEquipment9(context!!, entry.connectionString, true)
                            }

                        97 -> primaryEquipment = EquipmentModel97(context!!.applicationContext, entry.connectionString)

                        98 -> primaryEquipment = EquipmentModel98(context!!, entry.connectionString)

                        100 -> primaryEquipment = EquipmentModel100(context!!)

                        101 -> primaryEquipment = EquipmentModel101(context!!)

                        102 -> primaryEquipment = EquipmentModel102(entry.connectionString, context!!)

                        103 -> primaryEquipment = EquipmentModel103(context!!.applicationContext, entry.connectionString)

                        104 -> primaryEquipment = EquipmentModel104(context!!, entry.connectionString)

                        // Ids 105 to 108 build the same software devices that mock mode uses, but
                        // from a stored record, so mockMode stays false and the database profile
                        // is used.
                        105 -> primaryEquipment = MockBikeEquipment()

                        106 -> primaryEquipment = TreadmillEquipmentProfile()

                        107 -> primaryEquipment = HomeTrainerEquipment()

                        108 -> primaryEquipment = MockRowingEquipment()

                        109 -> primaryEquipment = EquipmentModel109(context!!.applicationContext, entry.connectionString)

                        110 -> primaryEquipment = EquipmentModel110(context!!, entry.connectionString)

                        111 -> primaryEquipment = EquipmentModel111(context!!, entry.connectionString)

                        112 -> primaryEquipment = EquipmentModel112(context!!, entry.connectionString)

                        113 -> primaryEquipment = EquipmentModel113(context!!)

                        114 -> primaryEquipment = EquipmentModel114(context!!, entry.connectionString)

                        115 -> primaryEquipment = EquipmentModel115(context!!, entry.connectionString)

                        116 -> primaryEquipment = EquipmentModel116(context!!, entry.connectionString)

                        117 -> primaryEquipment = EquipmentModel117(context!!, entry.connectionString)

                        118 -> primaryEquipment = EquipmentModel118(context!!, entry.connectionString)

                        119 -> primaryEquipment = EquipmentModel119(context!!, entry.connectionString)

                        120 -> primaryEquipment = CyclingProfile(context!!.applicationContext, entry.connectionString)

                        121 -> primaryEquipment = BikeEquipment18(context!!, entry.connectionString)

                        130 -> primaryEquipment = TechnogymTreadmill(context!!)

                        131 -> primaryEquipment = TechnogymBike(context!!)

                        132 -> primaryEquipment = EquipmentModel132(context!!)

                        133 -> primaryEquipment = EquipmentModel133(context!!)

                        135 -> primaryEquipment = DyacoTreadmill(context!!)

                        140 -> primaryEquipment = EquipmentWaterRowerUSBRowing(context!!)

                        141 -> primaryEquipment = EquipmentModel141(context!!)

                        142 -> primaryEquipment = TechnogymEllipticalEquipment(context!!)

                        143 -> primaryEquipment = DyacoElliptical(context!!)

                        144 -> primaryEquipment = DyacoBike(context!!)

                        145 -> primaryEquipment = DyacoRowingMachine(context!!)

                        146 -> primaryEquipment = AugleticsRowingMachine(context!!)

                        147 -> primaryEquipment = EquipmentMatrixEmbeddedTreadmill(context!!)

                        148 -> primaryEquipment = EquipmentMatrixEmbeddedElliptical(context!!)

                        149 -> primaryEquipment = EquipmentMatrixEmbeddedBike(context!!)

                        150 -> primaryEquipment = EllipticalDeviceProfile()

                        151 -> primaryEquipment = EquipmentModel151(context!!)

                        152 -> primaryEquipment = EquipmentModel152(context!!)

                        153 -> primaryEquipment = EquipmentModel153(context!!)

                        154 -> primaryEquipment = EquipmentModel154(context!!)

                        155 -> primaryEquipment = EquipmentModel155(context!!)

                        156 -> primaryEquipment = EquipmentModel156(context!!)

                        157 -> primaryEquipment = EquipmentModel157(context!!)

                        158 -> primaryEquipment = EquipmentModel158(context!!)
                    }

                    // Setup order: context, id, interactivity, profile names, listener, user info,
                    // then the Bluetooth and permission checks, then enable, connect and level
                    // offset.
                    if (primaryEquipment != null) {
                        val log = AppLogger.logger
                        log.setTag("z0i")
                        log.info("primary is %s", primaryEquipment)
                        primaryEquipment!!.setApplicationContext(this.context!!.applicationContext)
                        primaryEquipment!!.jalriliaId = entry.jalriliaEquipmentId
                        val a = primaryEquipment!!
                        // this switch checks whether user sets one the following:
                        // interactive, smart, classic
                        a.interactivityType = when (primaryEntry!!.interactivity ?: "") {
                            "smart" -> Equipment2.InteractivityType.SMART
                            "classic" -> Equipment2.InteractivityType.CLASSIC
                            "interactive" -> Equipment2.InteractivityType.INTERACTIVE
                            else -> Equipment2.InteractivityType.UNKNOWN
                        }
                        if (currentProfileId != -1L) {
                            try {
                                val profile =
                                    this.profileDao!!.getById(currentProfileId)
                                if (profile != null) {
                                    profileName = profile.manufacturerName
                                    profileUser = profile.modelName
                                }
                            } catch (npe: NullPointerException) {
                                AppLogger.logger.exception(npe, "Can't get profile.")
                            }
                        }

                        val current = primaryEquipment!!
                        // The listener is set before applyUserInfos and before connect.
                        current.setEquipmentListener(EquipmentListener(this, entry, current))

                        this.applyUserInfos()

                        // A disabled adapter or a denied permission returns from the whole method:
                        // the device stays built but disabled, any records after this one are not
                        // processed, the stale-data reset at the end is skipped and active stays
                        // true.
                        if (Equipment2.isBTorBLE(entry.jalriliaEquipmentId)) {
                            val bluetoothManager =
                                context!!.getSystemService(BluetoothManager::class.java)

                            // bluetoothManager!! throws if the system service cannot be obtained.
                            val defaultAdapter: BluetoothAdapter? = bluetoothManager!!.adapter

                            if (defaultAdapter != null && !defaultAdapter.isEnabled) {
                                val warnLog = AppLogger.logger
                                warnLog.setTag("z0i")
                                warnLog.warn("Bluetooth is disabled.")
                                return
                            }
                            // -1 is PackageManager.PERMISSION_DENIED.
                            if (ContextCompat.checkSelfPermission(
                                    context!!,
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                ) == -1
                            ) {
                                val warnLog = AppLogger.logger
                                warnLog.setTag("z0i")
                                warnLog.warn("Permission ACCESS_CORSE_LOCATION is denied.")
                                return
                            }
                        }

                        if (Equipment2.isBitGym(entry.jalriliaEquipmentId)
                            && ContextCompat.checkSelfPermission(context!!, "android.permission.CAMERA") == -1
                        ) {
                            return
                        }
                        primaryEquipment!!.setEnabled(true)
                        val connectLog = AppLogger.logger
                        connectLog.setTag("z0i")
                        connectLog.info("connect profile manager")
                        primaryEquipment!!.connect()
                        // The offset is sent after connect, truncated by toInt.
                        primaryEquipment!!.setLevelOffset(levelOffset.toInt())
                    } else {
                        // Reached for any id the when does not build, including id 6; the error is
                        // logged and recorded through Crashlytics, but nothing is thrown.
                        val message =
                            "No primary equipment found for id" + entry.jalriliaEquipmentId + " and name " + entry.name // No I18N
                        val exception = EquipmentException(message, null)
                        AppLogger.logger.exception(exception)
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                } else {
                    // Every non-primary record goes to the sensor slots with no discovery holder,
                    // so no view-model registration runs for it.
                    this.connectSecondary(entry, null, null)
                }
            }
        } else {
            val log = AppLogger.logger
            log.setTag("z0i")
            log.info("is enabled")
        }
        // Runs on both paths, but not after an early return above.
        if (primaryEquipment != null && primaryEquipment!!.canStaleData()) {
            primaryEquipment!!.resetStaleData()
        }
    }

    /**
     * Only when nothing is active; it does not call disconnectAll first. mockMode is set before
     * anything reads currentProfile, so that read gets the synthetic profile.
     */
    fun startMockEquipment(mode: JalriliaSport) {
        if (active) {
            return
        }

        active = true
        mockMode = true

        val log = AppLogger.logger
        log.setTag("z0i")
        log.debug("enable mock equipment")
        // The device is chosen by the ordinal of the sport, so reordering JalriliaSport changes
        // which machine is built.
        this.primaryEquipment = when (mode.ordinal) {
            1 -> TreadmillEquipmentProfile()
            2 -> MockRowingEquipment()
            else -> MockBikeEquipment()
        }

        log.setTag("z0i")
        log.debug("Add $mode mock equipment.")

        primaryEntry = EquipmentRecord().apply {
            connectionString = ""
            name = "Equipment demo"// No I18N
            uniqueId = "119" // No I18N
            interactivity = "classic"// No I18N
            isPrimaryForAProfile = true
            id = 500L
            // The jalriliaEquipmentId and activityType set here are the ones the mock branch of
            // currentProfile maps to a modelId.
            when (mode.ordinal) {
                1 -> {
                    equipmentType = "TYPE_TREADMILL"
                    activityType = 2
                    jalriliaEquipmentId = 106
                }
                2 -> {
                    equipmentType = "TYPE_ROWING_MACHINE"
                    activityType = 3
                    jalriliaEquipmentId = 107
                }
                else -> {
                    equipmentType = "TYPE_BIKE"
                    activityType = 1
                    jalriliaEquipmentId = 105
                }
            }
        }

        val a = primaryEquipment

        log.setTag("z0i")
        log.info("primary is %s", a)

        // context!! requires init to have run, even in mock mode.
        a!!.setApplicationContext(this.context!!.applicationContext)
        a.jalriliaId = primaryEntry!!.jalriliaEquipmentId

        // this switch checks whether user sets one the following:
        // interactive, smart, classic
        a.interactivityType = when (primaryEntry!!.interactivity ?: "") {
            "interactive" -> Equipment2.InteractivityType.INTERACTIVE// No I18N
            "smart" -> Equipment2.InteractivityType.SMART// No I18N
            "classic" -> Equipment2.InteractivityType.CLASSIC// No I18N
            else -> Equipment2.InteractivityType.UNKNOWN
        }

        // Unlike connectEquipment, the listener is attached after connect, and no Bluetooth or
        // permission checks are made.
        a.setEnabled(true)
        a.connect()
        a.setEquipmentListener(EquipmentListener(this, primaryEntry!!, a))

        // applyUserInfos looks up the synthetic id in EquipmentKind, and loadProfileSettings reads
        // the freshly built mock profile, so its default values replace bodyMetric, controlEnabled
        // and levelOffset.
        this.applyUserInfos()
        this.loadProfileSettings()

        log.setTag("z0i")
        log.info("connect profile manager")
        // levelOffset here is the value that loadProfileSettings just took from the mock profile.
        a.setLevelOffset(levelOffset.toInt())

        if (primaryEquipment != null && primaryEquipment!!.canStaleData()) {
            primaryEquipment!!.resetStaleData()
        }
    }


    /**
     * Collects the sensor records only, never the primary, in the order secondary, tertiary,
     * quaternary, quinary; it returns null instead of an empty list.
     */
    fun getProfileEntries(): ArrayList<EquipmentRecord>? {
        val entries = ArrayList<EquipmentRecord>()

        secondaryEntry?.let { entries.add(it) }
        tertiaryEntry?.let { entries.add(it) }
        quaternaryEntry?.let { entries.add(it) }
        quinaryEntry?.let { entries.add(it) }

        return entries.ifEmpty { null }
    }

    /**
     * Builds a JSON array of the labels of the sensor records. It is an empty string, not "[]",
     * when there are none, and "[]" when none of the ids has a label. Example: two records whose
     * labels are x and y give ["x","y"]; a comma is added only once the builder holds more than
     * "[".
     */
    val equipmentIdsJson: String
        get() {
            val builder = StringBuilder()
            val entries = this.getProfileEntries()
            if (entries != null && !entries.isEmpty()) {
                builder.append("[")
                for (entry in entries) {
                    for (einfo in Equipment2.EquipmentLabel.values()) {
                        if (entry.jalriliaEquipmentId == einfo.jalriliaId) {
                            builder.append(if (builder.toString() == "[") "" else ",") // No I18N
                            builder.append("\"") // No I18N
                            builder.append(einfo.label)
                            builder.append("\"") // No I18N
                        }
                    }
                }

                builder.append("]")
            }

            return builder.toString()
        }

    val currentEntry: EquipmentRecord?
        get() {
            // In mock mode the synthetic record is returned; otherwise profileEntryDao is asked
            // for currentProfileId, and the answer is null before init.
            if (mockMode) {
                return primaryEntry
            }
            return if (profileEntryDao == null) null else profileEntryDao!!.findById(
                currentProfileId,
            )
        }

    val currentProfileName: String
        get() {
            // Any id from 0 upward counts, so the name is returned unless the id is -1 or below.
            if (currentProfileId > -1) {
                return equipmentName
            }
            return ""
        }

    /**
     * Starts the sensors once the devices that matter are up: the primary itself is not told to
     * start here, and only the power slot is checked besides it.
     */
    fun startTraining(): Boolean {
        // a signal to start will be sent, so we check that the primary and power equipment are connected
        if (primaryEquipment == null || !primaryEquipment!!.isConnected || quaternaryEquipment != null && !quaternaryEquipment!!.isConnected) {
            return false
        }

        secondaryEquipment?.apply { startTraining() }
        tertiaryEquipment?.apply { startTraining() }
        quaternaryEquipment?.apply { startTraining() }
        quinaryEquipment?.apply { distance = 0.0 }
        return true
    }

    /**
     * Returns the stored profile for [currentProfileId], or a placeholder profile
     * in mock mode.
     *
     * @return The profile, or null when none is stored.
     */
    val currentProfile: JalriliaProfile?
        get() {
            if (mockMode) {
                return JalriliaProfile().apply {
                    // The mock profile's modelId follows the activityType that startMockEquipment
                    // writes into primaryEntry, so the two mappings must change together. A new
                    // instance is built on every read.
                    modelId = when (primaryEntry!!.activityType) {
                        2 -> 106
                        3 -> 107
                        else -> 105
                    }
                }
            }
            // profileDao!! throws before init; outside mock mode each read queries the database
            // again.
            return this.profileDao!!.getById(currentProfileId)

        }

    /**
     * Only a level list with more than one point counts: null, empty and single-point lists all
     * give 0. context!! and currentProfile!! both throw when unset.
     */
    fun getEquipmentCount(): Int {
        val reportloader = EquipmentDataLoader(this.context!!)
        val points = reportloader.loadEquipmentLevels(this.currentProfile!!.modelId)
        if (points != null && points.size > 1) {
            return points.size
        }

        return 0
    }

    fun getPrimaryEquipment(): Equipment2? {
        return primaryEquipment
    }

    val equipmentType: Equipment2.EquipmentType2?
        get() {
            return if (primaryEquipment != null) {
                val type = primaryEquipment!!.type
                // Stride devices are reported as treadmills; the result is TYPE_NONE without a
                // primary and null if the primary's type is null.
                if (type == Equipment2.EquipmentType2.TYPE_STRIDE) Equipment2.EquipmentType2.TYPE_TREADMILL else type
            } else {
                Equipment2.EquipmentType2.TYPE_NONE
            }
        }

    /**
     * Returns the EquipmentKind label whose id matches the primary's jalriliaId, or null when
     * there is no primary or no match.
     */
    fun getEquipmentName(): String? {
        if (primaryEquipment != null) {
            for (einfo in Equipment2.EquipmentKind.values()) {
                if (primaryEquipment!!.jalriliaId == einfo.jalriliaId) {
                    return einfo.label
                }
            }
        }

        return null
    }

    fun getActivityType(): String {
        if (primaryEquipment == null) {
            return ""
        } else {
            // Works on the declaration order of EquipmentType2, so reordering that enum changes
            // the answer; equipmentType!! throws if the primary's type is null.
            when (equipmentType!!.ordinal) {
                1, 2 -> return "cycling" // No I18N
                3, 5, 6 -> return "running" // No I18N
                4 -> return "rowing" // No I18N
                else -> return ""
            }
        }
    }

    /** Gives the machine the level offset again (the profile's, or the last one saved). */
    fun refreshResistance() {
        primaryEquipment?.levelOffset = levelOffset.toInt()
    }

    /**
     * Mirrors decreaseResistance: the device raises its own offset, and the profile is saved
     * except for the one kind ResistanceUtils excludes.
     */
    fun increaseResistance() {
        val equip = primaryEquipment!!
        val log = AppLogger.logger
        log.setTag("EQUIPMENTINFO")
        log.info("Increase resistance from %s", equip.levelOffset)

        equip.increaseInclineOffset()

        log.setTag("EQUIPMENTINFO")
        log.info("to %s", equip.levelOffset)

        if (ResistanceUtils.resolveKind(equip) != ResistanceUtils.Kind.KETTLER) {
            saveLevelOffset(equip.levelOffset.toFloat())
        }
    }

    /**
     * Puts one sensor record into its slot by jalriliaEquipmentId; any other id builds nothing and
     * returns quietly. The override flag is set before the permission checks, so it stays on even
     * when the sensor does not connect.
     */
    fun connectSecondary(entry: EquipmentRecord, discoveryHolder: DiscoveryHolder?, foundDevice: FoundDevice?) {
        val equipment: Equipment2?
        val report = EquipmentDataLoader(context!!)
        val statistic = ProfileStatistic.obtain()
        when (entry.jalriliaEquipmentId) {
            2 -> {
                secondaryEntry = entry
                equipment = WahooSensorEquipment(context!!.applicationContext, ConnectionParams.deserialize(entry.connectionString))
                    .apply { hardwareConnector = HardwareConnector(context!!, ConnectorListener()) }
                secondaryEquipment = equipment
                statistic.mShouldPulseOverride = true
            }
            25 -> {
                secondaryEntry = entry
                equipment = HeartRateEquipment(context!!, entry.connectionString.toInt())
                secondaryEquipment = equipment
                statistic.mShouldPulseOverride = true
            }
            1, 3 -> {
                tertiaryEntry = entry
                val params = ConnectionParams.deserialize(entry.connectionString)
                // The address is the params id with any "BTLE-" removed, or "" when the connection
                // string does not deserialize.
                val address = if (params != null) params.id.replace("BTLE-", "") else ""
                equipment = CyclingSpeedCadenceDevice(context!!.applicationContext, address, Equipment2.EquipmentMode.CADENCE)
                    .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }
                tertiaryEquipment = equipment
                statistic.mShouldRpmOverride = true
            }
            12 -> {
                tertiaryEntry = entry
                equipment = AntPlusBikeEquipment(context!!, entry.connectionString.toInt(), true, false)
                    .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }
                tertiaryEquipment = equipment
                statistic.mShouldRpmOverride = true
            }
            13 -> {
                tertiaryEntry = entry
                // The cadence slot builds id 13 with true, true, while connectEquipment builds id
                // 13 as primary with false, true.
                equipment = AntPlusBikeEquipment(context!!, entry.connectionString.toInt(), true, true)
                    .apply { setSlopeCoefficient(report.loadEquipmentLevels(currentProfile!!.modelId)) }
                tertiaryEquipment = equipment
                statistic.mShouldRpmOverride = true
            }
            14 -> {
                quaternaryEntry = entry
                equipment = WahooSensorEquipment(context!!.applicationContext, ConnectionParams.deserialize(entry.connectionString))
                    .apply { hardwareConnector = HardwareConnector(context!!, ConnectorListener()) }
                quaternaryEquipment = equipment
                statistic.mShouldWattOverride = true
            }
            15 -> {
                quaternaryEntry = entry
                equipment = BikePowerEquipment(context!!, entry.connectionString.toInt())
                quaternaryEquipment = equipment
                statistic.mShouldWattOverride = true
            }
            16, 22, 23 -> {
                quinaryEntry = entry
                val stride = TreadmillStrideDevice(context!!.applicationContext, entry.connectionString)
                equipment = stride
                quinaryEquipment = stride
                statistic.mShouldRpmOverride = true
            }
            else -> equipment = null
        }

        equipment?.let {
            it.setApplicationContext(context!!.applicationContext)
            it.jalriliaId = entry.jalriliaEquipmentId

            it.setEquipmentListener(EquipmentListener(this, entry, it))

            if (Equipment2.isBTorBLE(entry.jalriliaEquipmentId)) {
                // Uses the static default adapter, while connectEquipment goes through
                // BluetoothManager; a disabled adapter or a denied permission returns with the
                // sensor already in its slot but not enabled.
                val defaultAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                if (defaultAdapter != null && !defaultAdapter.isEnabled) {
                    return
                }
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ) == -1
                ) {
                    return
                }
            }

            if (Equipment2.isBitGym(entry.jalriliaEquipmentId)) {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        "android.permission.CAMERA",
                    ) == -1
                ) {
                    return
                }
            }

            it.setEnabled(true)

            // The view model's registration coroutine is launched only when a discovery holder is
            // passed, and before connect is called.
            discoveryHolder?.let { holder ->
                val vm = holder.viewModel
                ViewModelScopes.getViewModelScope(vm).launch { vm.sensorRegisterCoroutine(entry, foundDevice) }
            }

            it.connect()
        }
    }

    /**
     * Builds the speed model from rider and machine: mass is (userWeight + 10) times standard
     * gravity, e.g. 70 gives 80 × 9.80665 = 784.53. The offset is the rolling resistance, and drag
     * is the wind resistance times aerodynamicFactor. Before loadProfileSettings runs, both weight
     * and factor are -1.
     */
    fun getPhysics(): VelocityIntegrator {
        val mass = this.userWeight + 10
        val rXResistance = primaryEquipment!!.getmRollingResistance()
        val wResistance = primaryEquipment!!.getmWindResistance()
        val shadow = this.aerodynamicFactor

        return VelocityIntegrator().apply {
            this.mass = mass * 9.80665f
            this.offset = rXResistance
            this.drag = wResistance * shadow
        }
    }

    /** Whether the primary machine is the camera tracker (BitGym): the training then shows its preview. */
    fun hasBitGym(): Boolean = primaryEntry?.let { Equipment2.isBitGym(it.jalriliaEquipmentId) } ?: false

    fun isDataStale(): Boolean {
        // Asks isDataStale only of devices that support stale-data tracking; false with no
        // primary.
        return primaryEquipment != null && primaryEquipment!!.canStaleData() && primaryEquipment!!.isDataStale()
    }


    public val isFixedSlopeDevice: Boolean
        /**
         * Determines whether the primary entry is one of the slope trainer or simple
         * software equipments.
         *
         * @return True for those equipments, false otherwise.
         */
        get() {
            if (primaryEntry == null) {
                return false
            }

            // These ids are the ones connectEquipment builds as the software-only devices (31 and
            // 134 slope trainer, 32 simple bike, 33 simple with speed, 34 rowing).
            val typeCode = primaryEntry!!.jalriliaEquipmentId
            return typeCode == 134
                    || typeCode == 31
                    || typeCode == 32
                    || typeCode == 33
                    || typeCode == 34
        }

    /**
     * Reads the rate limit and, only when the key exists, the profile id; with no key,
     * currentProfileId keeps its value.
     */
    fun loadPreferences() {
        val preferences: SharedPreferences

        try {
            preferences = AppPreferences.getPreferences(this.context!!)
            this.rateLimit = preferences.getFloat("play_settings_reistance_change_rate_float", 2.0f)
            if (preferences.contains("currentProfileId")) {
                currentProfileId = preferences.getLong("currentProfileId", -1L)

                val profileId = currentProfileId
                // An id whose profile row is gone is reset to -1 in memory and in preferences, so
                // later connects skip it.
                val profile = this.profileDao!!.getById(profileId)
                if (profile == null) {
                    this.currentProfileId = -1L
                    preferences.edit().putLong("currentProfileId", -1L).apply()
                }

                if (currentProfileId != -1L) {
                    loadProfileSettings()
                }
            }
        } catch (e: Exception) {
            // Any exception here is logged with the null-context message, whatever its real cause:
            // a ClassCastException on a key, a null DAO or a failing query.
            val log = AppLogger.logger
            log.setTag("z0i")
            log.warn("preferenceCurrentProfile: Context is null")
        }

    }

    fun supportsSlopeControl(): Boolean {
        val equip = primaryEquipment
        // Software devices skip the interactivity test; for all others CLASSIC and SMART turn
        // slope control off even when the device can receive slope.
        if (equip is MockEquipment) {
            return equip.canReceive(Equipment2.FeatureType.FEATURE_SLOPE)
        }

        if (equip != null
            && equip.canReceive(Equipment2.FeatureType.FEATURE_SLOPE)
            && (equip.interactivityType == Equipment2.InteractivityType.UNKNOWN // when an equipment does not know its interactivity
                    || equip.interactivityType == Equipment2.InteractivityType.INTERACTIVE)
        ) {
            return true
        }
        return false
    }

    /** The primary machine's wind resistance before drafting began; -1 while not drafting. */
    private var windBeforeDrafting = -1f

    /** A drafting rider's wind resistance, as a share of the machine's own (chosen). */
    private val draftingWindShare = 0.7f

    /** Whether a rowing console is given the training's distance instead of its own (the classic play loop). */
    var useVirtualDistance = false

    /**
     * The rider drafts behind another (the classic play loop's multiplayer slipstream): the primary
     * machine's wind resistance drops to draftingWindShare of its own until stopDrafting.
     */
    fun startDrafting() {
        // Only the first call saves the wind value; further calls do nothing until stopDrafting.
        // Example: wind 0.5 becomes 0.35. The third value here is the device's own wheel
        // circumference, not bodyMetric.
        val equipment = primaryEquipment ?: return
        if (windBeforeDrafting < 0f) {
            windBeforeDrafting = equipment.getmWindResistance()
            equipment.setOtherInfos(equipment.getmRollingResistance(), windBeforeDrafting * draftingWindShare, equipment.mWheelCircumference)
        }
    }

    /** The drafting ends: the machine's own wind resistance again. */
    fun stopDrafting() {
        val equipment = primaryEquipment
        // The saved value is applied to whatever device is primary now. disconnectAll does not
        // reset it, so after a reconnect during drafting startDrafting is a no-op until
        // stopDrafting runs.
        if (equipment != null && windBeforeDrafting >= 0f) {
            equipment.setOtherInfos(equipment.getmRollingResistance(), windBeforeDrafting, equipment.mWheelCircumference)
        }
        windBeforeDrafting = -1f
    }

    /** Sends the current slope with the level offset again (a machine that keeps its own level, after each slope). */
    fun reapplyResistance() {
        // Skips setSlope's rate limit, its one-unit threshold and the model 120 rule: it always
        // sends currentSlope plus the offset.
        primaryEquipment?.receive(Equipment2.FeatureType.FEATURE_SLOPE, currentSlope + levelOffset)
    }
}
