/*
 * Runs a training session as a foreground service steered by start intents that carry a mode, a
 * status and a sport. onStartCommand checks the extras and records the mode. For outdoor statuses
 * it reports play states to the session manager and launches coroutine collectors, while indoor
 * modes restart collection of the indoor event flow. Notifications are built from progressState
 * for outdoor and from notificationData for indoor, and are posted under a per-mode id that
 * startForeground also uses, so later updates replace the ongoing one. stopTraining cancels the
 * jobs, leaves the foreground, clears notifications and stops the service.
 */
package com.jalrilia.screen.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRowing
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DistanceConverter
import unnamed.EquipmentConnectionManager
import unnamed.PlayState
import unnamed.ForegroundApi29
import unnamed.ForegroundApi34
import unnamed.ForegroundCompat
import unnamed.ForegroundEquipmentCollector
import unnamed.JalriliaSessionCollector
import unnamed.JalriliaSessionManager
import unnamed.AppLogger
import unnamed.OutdoorRepository
import unnamed.SharedPreferencesStorage
import unnamed.StateController
import unnamed.TrackingSession
import unnamed.TrainingMode
import unnamed.TrainingNotifications
import unnamed.TrainingSample
import unnamed.TrainingServiceCallback

/**
 * TrainingForegroundService - сервис для выполнения тренировки в фоновом режиме.
 */
@AndroidEntryPoint
class TrainingForegroundService : Hilt_TrainingForegroundService() {
    @Inject
    lateinit var equipmentListener: EquipmentConnectionManager

    @Inject
    lateinit var saveTrainingDataUseCase: JalriliaSessionManager

    @Inject
    lateinit var serviceState: OutdoorRepository

    @Inject
    lateinit var convertDistanceInMeterToUserUnit: DistanceConverter

    @Inject
    lateinit var indoorTrainingDataRepository: TrackingSession

    @Inject
    lateinit var trainingProgressRepository: StateController

    /**
     * Each launch below cancels the job held here before assigning the new one, so one collector
     * per field runs at a time.
     */
    private var trainingJob: Job? = null
    private var equipmentJob: Job? = null
    /**
     * Set from the intent on every start; outdoor paths that need it return early while it is
     * null.
     */
    private var sport: JalriliaSport? = null
    /**
     * Mode accepted by the last valid start; a different mode on a later start cancels the
     * training job and every notification before this is replaced.
     */
    private var trainingMode: TrainingMode? = null
    /**
     * Last notification built; both startForeground helpers return without starting when it is
     * null, so it must be built first.
     */
    private var notification: Notification? = null

    val binder = ServiceBinder()

    /**
     * Zeroed sample shown until something assigns this public var; outdoor notifications read
     * speed, distance, kilocalories and elapsed time from it.
     */
    var progressState: TrainingSample = TrainingSample().apply {
        distance = DEFAULT_ZERO
        speed = DEFAULT_ZERO_FLOAT
        elapsedTime = DEFAULT_ZERO.toLong()
        accumulatedKcalories = DEFAULT_ZERO
    }

    // Data class для данных notification indoor тренировок
    data class IndoorNotificationData(
        val userDistanceMeters: Int,
        val totalDistanceMeters: Int,
        val currentSlope: Int,
        val elapsedTimeMs: Int
    )

    /**
     * Written by the indoor emitter and read by both custom layouts. The initial total of
     * Int.MAX_VALUE gives the progress bar a non-zero maximum, so with user distance 0 the bar
     * starts empty.
     */
    var notificationData: IndoorNotificationData = IndoorNotificationData(
        userDistanceMeters = DEFAULT_ZERO,
        totalDistanceMeters = DEFAULT_ZERO_MAX,
        currentSlope = DEFAULT_ZERO,
        elapsedTimeMs = DEFAULT_ZERO
    )

    /**
     * Binder returned from onBind.
     */
    inner class ServiceBinder : Binder()

    /**
     * The base class call runs first; clients then get the binder, which adds no methods of its
     * own.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so older releases skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TrainingNotifications.createNotificationChannel2(this)
        }
    }

    /**
     * Extras are read in the order mode, status, sport. A missing or unknown mode exits before any
     * state changes, while a missing status exits after the mode is already recorded.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        val log = AppLogger

        // A null intent is only logged; the service keeps whatever session it already had.
        intent ?: run {
            val result = super.onStartCommand(intent, flags, startId)
            log.tag(TAG)
            log.error(ERROR_INTENT_NULL)
            return result
        }

        val trainingModeTagName =
            intent.getStringExtra(EXTRA_TRAINING_MODE_NAME) ?: run {
                val result = super.onStartCommand(intent, flags, startId)
                log.tag(TAG)
                log.error(ERROR_TRAINING_MODE_NOT_FOUND)
                return result
            }

        val trainingMode =
            TrainingMode.entries.firstOrNull { it.value == trainingModeTagName } ?: run {
                val result = super.onStartCommand(intent, flags, startId)
                log.tag(TAG)
                log.error(ERROR_TRAINING_MODE_NOT_FOUND)
                return result
            }

        // Switching modes drops the old training collector and every notification, but the
        // equipment job is left running. A repeated mode keeps its job until a branch below
        // replaces it.
        this.trainingMode?.let {
            if (it != trainingMode) {
                log.tag(TAG)
                log.info("$LOG_MODE_CHANGED${it.value} → ${trainingMode.value}")
                trainingJob?.cancel()
                cancelAllNotifications()
            }
        }
        this.trainingMode = trainingMode
        log.tag(TAG)
        log.info("$LOG_TRAINING_MODE${this.trainingMode?.value}")

        val trainingStatusTagName =
            intent.getStringExtra(EXTRA_STATUS) ?: run {
                val result = super.onStartCommand(intent, flags, startId)
                log.tag(TAG)
                log.error(ERROR_TRAINING_STATUS_NOT_FOUND)
                return result
            }
        log.tag(TAG)
        log.info(LOG_TRAINING_STATUS + trainingStatusTagName)

        // A missing sport falls back to cycling; if fromApiName still yields null, the outdoor
        // branches below return before reporting a state.
        val sportName =
            intent.getStringExtra(EXTRA_SELECTED_SPORT) ?: JalriliaSport.CYCLING.apiName

        sport = JalriliaSport.fromApiName(sportName)
        log.tag(TAG)
        log.info("$LOG_SPORT${sport?.apiName}")

        val trainingModeNonNull = this.trainingMode ?: run {
            log.tag(TAG)
            log.error(ERROR_TRAINING_MODE_NULL)
            return super.onStartCommand(intent, flags, startId)
        }

        when (trainingModeNonNull) {
            TrainingMode.OUTDOOR -> {
                // Statuses other than these four do nothing in outdoor mode.
                when (trainingStatusTagName) {
                    "STARTED" -> {
                        // startForegroundSafely uses whatever notification is stored. Outdoor
                        // STARTED builds none, so one built earlier, such as on COUNT_DOWN, is
                        // used; without one, the service does not enter the foreground.
                        saveTrainingDataUseCase.onStateChanged(PlayState.STARTED, sport ?: return super.onStartCommand(intent, flags, startId))
                        startForegroundSafely()

                        // Equipment data is collected only when the connection manager reports it
                        // started; otherwise the session goes on without it and the gap is only
                        // logged.
                        if (equipmentListener.started) {
                            equipmentJob?.cancel()
                            equipmentJob = CoroutineScope(Dispatchers.IO).launch { ForegroundEquipmentCollector(this@TrainingForegroundService).collect() }
                        } else {
                            log.tag(TAG)
                            log.error(ERROR_EQUIPMENT_LISTENER_NOT_LISTENING)
                        }

                        // Отслеживаем данные из активного состояния сессии
                        trainingJob?.cancel()

                        val trainingServiceCallback = TrainingServiceCallback(this, 1)
                        // The job runs on the IO dispatcher in its own scope, not tied to the
                        // service lifecycle; only the cancel calls here and in stopTraining end
                        // it.
                        trainingJob =
                            CoroutineScope(Dispatchers.IO).launch {
                                JalriliaSessionCollector(this@TrainingForegroundService, trainingServiceCallback).collect()
                            }
                    }

                    "PAUSED_BY_USER" -> {
                        // The notification is redrawn in its paused form from the current sample,
                        // then the manager is told.
                        refreshNotification(progressState, true)
                        saveTrainingDataUseCase.onStateChanged(PlayState.PAUSED_BY_USER, sport ?: return super.onStartCommand(intent, flags, startId))
                    }

                    "COUNT_DOWN" -> {
                        saveTrainingDataUseCase.onStateChanged(PlayState.COUNT_DOWN, sport ?: return super.onStartCommand(intent, flags, startId))
                        // The notification must exist before startForegroundSafely, whose helpers
                        // return silently without one.
                        buildModeNotification(TrainingMode.OUTDOOR.value)
                        startForegroundSafely()
                    }

                    "STOP" -> {
                        log.tag(TAG)
                        log.info(LOG_OUTDOOR_STOPPING)
                        // stopTraining also reports STOP to the manager, since the mode is still
                        // outdoor.
                        stopTraining()
                    }
                }
            }

            // Indoor modes act only on STARTED and STOP. Every status restarts the data collection
            // (one at a time; stopTraining ends it) but other statuses change nothing else.
            TrainingMode.CHALLENGE, TrainingMode.DISCOVERY, TrainingMode.INDOOR -> {
                trainingJob?.cancel()
                trainingJob = CoroutineScope(Dispatchers.IO).launch {
                    // Each update received here rewrites notificationData and reposts the
                    // notification, even before STARTED has put the service in the foreground.
                    indoorTrainingDataRepository.eventFlow.collect(IndoorProgressEmitter(this@TrainingForegroundService))
                }
                when (trainingStatusTagName) {
                    "STARTED" -> {
                        this.trainingMode?.let {
                            // Building first matters here too: the foreground helpers read the
                            // stored notification.
                            buildModeNotification(it.value)
                            startForegroundSafely()
                        }
                    }

                    "STOP" -> {
                        log.tag(TAG)
                        log.info(LOG_CHALLENGE_STOPPING)
                        // STOP also cancels the collector launched just above.
                        stopTraining()
                    }
                }
            }

            else -> {
                // Any other mode is only logged; the mode stays recorded.
                log.tag(TAG)
                log.error("$ERROR_NO_LOGIC_FOR_MODE${this.trainingMode?.value}")
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Остановить тренировку.
     */
    fun stopTraining() {
        // Only outdoor sessions report STOP to the manager, and this happens before any cleanup.
        if (trainingMode == TrainingMode.OUTDOOR) {
            saveTrainingDataUseCase.onStateChanged(PlayState.STOP, sport ?: return)
        }

        // Collectors are cancelled first, so they are asked to stop before the notifications they
        // post are cleared.
        trainingJob?.cancel()
        equipmentJob?.cancel()
        val log = AppLogger
        log.tag(TAG)
        log.info(LOG_JOBS_CANCELLED)

        // Используем compat метод для совместимости с API < 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ForegroundCompat.stopForegroundAndRemove(this)
        } else {
            // On older releases the boolean form both leaves the foreground and removes the
            // notification.
            @Suppress("DEPRECATION")
            stopForeground(true)
        }

        log.tag(TAG)
        log.info(LOG_FOREGROUND_REMOVED)

        // Clears all four ids, which also covers a notification posted by notify rather than by
        // startForeground.
        cancelAllNotifications()

        // Stops a service
        stopSelf()
        log.tag(TAG)
        log.info(LOG_SERVICE_STOPPED)

        // Remove resources
        notification = null
    }

    /**
     * Called by the system when a foreground service time limit runs out; the session is fully
     * stopped before the base call.
     */
    override fun onTimeout(startId: Int) {
        val log = AppLogger
        log.tag(TAG)
        log.info(LOG_ON_TIMEOUT)
        stopTraining() // free resources
        super.onTimeout(startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Only a service that never accepted a mode stops here; an active session keeps running
        // after its task is removed.
        if (trainingMode == null) {
            val log = AppLogger
            log.tag(TAG)
            log.info(LOG_ON_TASK_REMOVED)
            stopTraining()
        }

        super.onTaskRemoved(rootIntent)
    }

    /**
     * Takes the mode's value string rather than the enum. Outdoor always builds the unpaused form.
     * When sport is null, the return leaves the previously stored notification in place, and
     * unknown values store null.
     */
    private fun buildModeNotification(trainingMode: String) {
        notification = when (trainingMode) {
            TrainingMode.OUTDOOR.value -> {
                val sport = sport ?: return
                TrainingNotifications.buildTrainingNotification(
                    this,
                    false,
                    sport,
                    progressState.speed,
                    progressState.distance,
                    progressState.accumulatedKcalories,
                    progressState.elapsedTime
                )
            }

            TrainingMode.CHALLENGE.value, TrainingMode.DISCOVERY.value, TrainingMode.INDOOR.value -> {
                // Indoor trainings use custom notification layout
                TrainingNotifications.buildForegroundNotification(
                    this,
                    createCollapsedViews(),
                    createExpandedViews()
                )
            }

            else -> null
        }

        if (notification != null) {
            val log = AppLogger
            log.tag(TAG)
            log.info(LOG_NOTIFICATION_CREATED)
        }
    }

    /**
     * The outdoor, challenge and discovery ids are cancelled here, along with the id used by indoor.
     */
    private fun cancelAllNotifications() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling an id that is not posted has no effect, so every id is cleared regardless of
        // mode.
        notificationManager.cancel(NOTIFICATION_ID_OUTDOOR)
        notificationManager.cancel(NOTIFICATION_ID_CHALLENGE)
        notificationManager.cancel(NOTIFICATION_ID_DISCOVERY)
        notificationManager.cancel(NOTIFICATION_ID_NONE)
        val log = AppLogger
        log.tag(TAG)
        log.info(LOG_NOTIFICATIONS_DELETED)
    }

    /**
     * Each call builds fresh views from the current notificationData snapshot; slope is shown as
     * the stored integer followed by " %", for example "4 %".
     */
    private fun createCollapsedViews(): RemoteViews {
        return RemoteViews(packageName, R.layout.notification_collapsed).apply {
            setTextViewText(
                R.id.distance_text,
                formatDistance(notificationData.userDistanceMeters)
            )
            setTextViewText(
                R.id.slope_text,
                "${notificationData.currentSlope} %"
            )
            setTextViewText(
                R.id.timer_text,
                formatTime(notificationData.elapsedTimeMs)
            )
        }
    }

    /**
     * Same three fields as the collapsed layout plus a determinate bar: with total 5000 and user
     * distance 1250 it is a quarter full.
     */
    private fun createExpandedViews(): RemoteViews {
        return RemoteViews(packageName, R.layout.notification_expanded).apply {
            setTextViewText(
                R.id.distance_text,
                formatDistance(notificationData.userDistanceMeters)
            )
            setTextViewText(
                R.id.slope_text,
                "${notificationData.currentSlope} %"
            )
            setTextViewText(
                R.id.timer_text,
                formatTime(notificationData.elapsedTimeMs)
            )
            setProgressBar(
                R.id.progressBar,
                notificationData.totalDistanceMeters,
                notificationData.userDistanceMeters,
                false
            )
        }
    }

    private fun formatDistance(meters: Int): String {
        // The unit preference is reached through the converter's settings repository, whose data
        // source is cast to SharedPreferencesStorage; the cast fails with ClassCastException if it
        // is another type.
        val preferences: SharedPreferences =
            (convertDistanceInMeterToUserUnit.settingsRepository.dataSource as SharedPreferencesStorage).preferences
        // A missing or unrecognised unit value falls back to metric.
        val unitType = when (preferences.getString(PREF_UNIT, UnitType.METRIC.value)) {
            UnitType.METRIC.value -> UnitType.METRIC
            UnitType.IMPERIAL.value -> UnitType.IMPERIAL
            else -> UnitType.METRIC
        }
        val cyclingMode = when (preferences.getString(PREF_CYCLING_UNITS, UNITS_KPH)) {
            UNITS_KPH -> UnitModeCycling.KMH
            UNITS_WATTS -> UnitModeCycling.WATTS
            else -> UnitModeCycling.KMH
        }
        val runningMode = when (preferences.getString(PREF_RUNNING_UNITS, UNITS_KPH)) {
            UNITS_KPH -> UnitModeRunning.KMH
            UNITS_TIME_PER_KM -> UnitModeRunning.TPK
            else -> UnitModeRunning.KMH
        }
        val rowingMode = UnitModeRowing.TP500M

        val distanceValue = meters.toFloat()
        val unit: String

        val convertedValue = when (unitType) {
            UnitType.METRIC -> {
                // The test is strict: 1000 m stays "1000 m" while 1500 m becomes "1.5 km".
                if (distanceValue > METERS_PER_KILOMETER_METRIC) {
                    unit = UNIT_KILOMETERS_METRIC
                    distanceValue / METERS_PER_KILOMETER_METRIC
                } else {
                    unit = UNIT_METERS_METRIC
                    distanceValue
                }
            }
            UnitType.IMPERIAL -> {
                // Imperial converts to feet first. 1000 m is 3280.84 ft and stays in feet, while
                // 2000 m is 6561.68 ft, over 5280, so it shows as "1.243 mi".
                val feetValue = distanceValue * METERS_TO_FEET_IMPERIAL
                if (feetValue > FEET_PER_MILE_IMPERIAL) {
                    unit = UNIT_MILES_IMPERIAL
                    feetValue / FEET_PER_MILE_IMPERIAL
                } else {
                    unit = UNIT_FEET_IMPERIAL
                    feetValue
                }
            }
        }

        // Locale.US fixes the decimal point as '.', which the trimming relies on. Trailing zeros
        // go first, then a bare dot, so "1.500" becomes "1.5" and "1000.000" becomes "1000". The
        // dot stops the zero trim, so whole numbers keep their zeros.
        val formattedValue = String.format(Locale.US, FORMAT_DISTANCE_PATTERN, convertedValue)
            .trimEnd(PADDING_CHARACTER)
            .trimEnd(DECIMAL_SEPARATOR_CHARACTER)

        return "$formattedValue $unit"
    }

    /**
     * Rebuilds the notification for the current mode, stores it for later foreground starts and
     * posts it under the mode's id so it replaces the ongoing one. The progressState argument is
     * read only in outdoor mode; indoor layouts come from notificationData.
     */
    fun refreshNotification(progressState: TrainingSample, isPaused: Boolean) {
        val trainingMode = trainingMode
        // When sport is null in outdoor mode, the method returns before storing or posting
        // anything.
        val notification = when (trainingMode) {
            TrainingMode.OUTDOOR -> {
                val sport = sport ?: return
                TrainingNotifications.buildTrainingNotification(
                    this,
                    isPaused,
                    sport,
                    progressState.speed,
                    progressState.distance,
                    progressState.accumulatedKcalories,
                    progressState.elapsedTime
                )
            }

            TrainingMode.CHALLENGE, TrainingMode.DISCOVERY, TrainingMode.INDOOR -> {
                // Indoor trainings use custom notification layout
                TrainingNotifications.buildForegroundNotification(
                    this,
                    createCollapsedViews(),
                    createExpandedViews()
                )
            }

            else -> null
        }
        this.notification = notification

        // A null result is still stored, clearing the field, but nothing is posted.
        if (notification == null || trainingMode == null) return

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // This mapping is repeated in both foreground helpers and must stay identical, or notify
        // would post a second notification beside the foreground one; indoor falls to
        // NOTIFICATION_ID_NONE.
        val notificationId = when (trainingMode.value) {
            TrainingMode.OUTDOOR.value -> NOTIFICATION_ID_OUTDOOR
            TrainingMode.CHALLENGE.value -> NOTIFICATION_ID_CHALLENGE
            TrainingMode.DISCOVERY.value -> NOTIFICATION_ID_DISCOVERY
            else -> NOTIFICATION_ID_NONE
        }
        notificationManager.notify(notificationId, notification)
        val log = AppLogger
        log.tag(TAG)
        log.info(LOG_NOTIFICATION_UPDATED)
    }

    /**
     * Start a service in a safe way.
     */
    private fun startForegroundSafely() {
        // Any exception from starting the foreground is logged and ends the whole session through
        // stopTraining.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A single location type is requested; startForegroundWithTypes ORs the list into
                // one mask.
                val foregroundServiceTypes = listOf(
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
                startForegroundWithTypes(foregroundServiceTypes)
            } else {
                startForegroundWithStoredNotification()
            }
        } catch (e: Exception) {
            val log = AppLogger
            log.tag(TAG)
            log.error("$ERROR_START_FOREGROUND${e.message}\n${e.stackTrace}")
            stopTraining()
        }
    }

    /**
     * Start the foreground service using the stored notification.
     */
    private fun startForegroundWithStoredNotification() {
        // Used below API 29, where no type mask is passed; without a stored notification or mode
        // it returns and the service stays in the background.
        val notification = notification ?: return
        val trainingMode = trainingMode ?: return
        val notificationId = when (trainingMode.value) {
            TrainingMode.OUTDOOR.value -> NOTIFICATION_ID_OUTDOOR
            TrainingMode.CHALLENGE.value -> NOTIFICATION_ID_CHALLENGE
            TrainingMode.DISCOVERY.value -> NOTIFICATION_ID_DISCOVERY
            else -> NOTIFICATION_ID_NONE
        }
        startForeground(notificationId, notification)
        val log = AppLogger
        log.tag(TAG)
        log.info(LOG_FOREGROUND_SERVICE_STARTED)
    }

    /**
     * Start the foreground service with the given service types.
     */
    private fun startForegroundWithTypes(types: List<Int>) {
        val notification = notification ?: return
        val trainingMode = trainingMode ?: return
        // Flags are ORed into one mask, so [LOCATION] gives the location flag alone, and an empty
        // list gives 0.
        val serviceTypes = types.reduceOrNull { acc, type -> acc or type } ?: 0
        val notificationId = when (trainingMode.value) {
            TrainingMode.OUTDOOR.value -> NOTIFICATION_ID_OUTDOOR
            TrainingMode.CHALLENGE.value -> NOTIFICATION_ID_CHALLENGE
            TrainingMode.DISCOVERY.value -> NOTIFICATION_ID_DISCOVERY
            else -> NOTIFICATION_ID_NONE
        }

        // Both API-specific helpers receive the same id, notification and mask; only the plain
        // startForeground path drops the mask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34+
            ForegroundApi34.startForeground(this, notificationId, notification, serviceTypes)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API 29-33
            @Suppress("NewApi")
            ForegroundApi29.startForeground(this, notificationId, notification, serviceTypes)
        } else {
            // Below API 29
            startForeground(notificationId, notification)
        }

        val log = AppLogger
        log.tag(TAG)
        log.info(LOG_FOREGROUND_SERVICE_STARTED)
    }

    /**
     * Constants
     */
    private companion object {
        private const val TAG = "TrainingService"

        // Intent extras
        private const val EXTRA_TRAINING_MODE_NAME =
            "com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE"
        private const val EXTRA_STATUS = "EXTRA_TRAINING_STATUS"
        private const val EXTRA_SELECTED_SPORT =
            "com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT"

        // Notification ids
        private const val NOTIFICATION_ID_OUTDOOR = 1024
        private const val NOTIFICATION_ID_CHALLENGE = 1025
        private const val NOTIFICATION_ID_DISCOVERY = 1026
        private const val NOTIFICATION_ID_NONE = -1

        // Default values
        private const val DEFAULT_ZERO = 0
        private const val DEFAULT_ZERO_FLOAT = 0f
        /**
         * Initial total distance for the indoor progress bar.
         */
        private const val DEFAULT_ZERO_MAX = Int.MAX_VALUE

        // Unit preferences
        private const val PREF_UNIT = "unit"
        private const val PREF_CYCLING_UNITS = "cycling_units"
        private const val PREF_RUNNING_UNITS = "running_units"
        private const val UNITS_KPH = "kph"
        private const val UNITS_WATTS = "watts"
        private const val UNITS_TIME_PER_KM = "time/km"

        // Distance conversion
        private const val METERS_PER_KILOMETER_METRIC = 1000f
        private const val FEET_PER_MILE_IMPERIAL = 5280f
        private const val METERS_TO_FEET_IMPERIAL = 3.28084f

        // Units
        private const val UNIT_KILOMETERS_METRIC = "km"
        private const val UNIT_METERS_METRIC = "m"
        private const val UNIT_MILES_IMPERIAL = "mi"
        private const val UNIT_FEET_IMPERIAL = "ft"

        // Формат отображения расстояния
        private const val FORMAT_DISTANCE_PATTERN = "%.3f"
        private const val DECIMAL_SEPARATOR_CHARACTER = '.'
        private const val PADDING_CHARACTER = '0'

        // Error messages
        private const val ERROR_INTENT_NULL = "\u26d4\ufe0f Intent is null"
        private const val ERROR_TRAINING_MODE_NOT_FOUND = "\u26d4\ufe0f Training mode not found"
        private const val ERROR_TRAINING_STATUS_NOT_FOUND = "\u26d4\ufe0f Training status not found"
        private const val ERROR_TRAINING_MODE_NULL = "\u26d4\ufe0f Training Mode is null"
        private const val ERROR_NO_LOGIC_FOR_MODE = "\u26d4\ufe0f No logic yet for mode "
        private const val ERROR_START_FOREGROUND =
            "\u26d4\ufe0f Unable to start foreground service: "
        private const val ERROR_EQUIPMENT_LISTENER_NOT_LISTENING =
            "Equipment listener is not listening, unable to update notification."

        // Log messages
        private const val LOG_MODE_CHANGED = "\ud83d\udd04 Mode change detected: "
        private const val LOG_TRAINING_MODE = "\u2705 Training mode: "
        private const val LOG_TRAINING_STATUS = "\u2705 Training status: "
        private const val LOG_SPORT = "\u2705 Sport name: "
        private const val LOG_OUTDOOR_STOPPING = "\ud83d\uded1 Outdoor stoping"
        private const val LOG_CHALLENGE_STOPPING = "\ud83d\uded1 challenge stoping"
        private const val LOG_JOBS_CANCELLED = "\ud83d\udca3 cancel running coroutine jobs"
        private const val LOG_FOREGROUND_REMOVED = "\ud83d\udca3 removed from foreground"
        private const val LOG_SERVICE_STOPPED = "\ud83d\udca3 service stopped"
        private const val LOG_ON_TIMEOUT = "\ud83d\udca3 onTimeout()"
        private const val LOG_ON_TASK_REMOVED = "\ud83d\udca3 onTaskRemoved()"
        private const val LOG_NOTIFICATION_CREATED = "\u2705 Notification created."
        private const val LOG_NOTIFICATIONS_DELETED = "\ud83d\udca3 All notifications deleted"
        private const val LOG_FOREGROUND_SERVICE_STARTED = "\u2705 Foreground service started"
        private const val LOG_NOTIFICATION_UPDATED = "\u2705 Notification updated"

        /**
         * Форматировать время из миллисекунд в формат HH:MM:SS.
         */
        private fun formatTime(timeMs: Int): String {
            val totalSeconds = timeMs / TIME_MS_TO_SECONDS
            val hours = totalSeconds / TIME_SECONDS_PER_HOUR
            val minutes = (totalSeconds % TIME_SECONDS_PER_HOUR) / TIME_SECONDS_PER_MINUTE
            val seconds = totalSeconds % TIME_SECONDS_PER_MINUTE
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }

        // Time conversion
        private const val TIME_MS_TO_SECONDS = 1000
        private const val TIME_SECONDS_PER_HOUR = 3600
        private const val TIME_SECONDS_PER_MINUTE = 60
    }
}
