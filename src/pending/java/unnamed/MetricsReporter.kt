/*
 * Decides whether a session is sampled and, if so, builds and sends a session event. report
 * launches the work; isSampled refreshes the config before reading the flags and rate, and the
 * event combines session fields, a loaded label/value pair, per-collector statuses, the rate and
 * app info.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class MetricsReporter(
  private val appInfo: AppInfoProvider,
  private val sessionRepository: SessionProvider,
  private val configSource: SamplingConfig,
  private val sender: MetricsSink,
  @TargetableAnnotation
  private val coroutineContext: CoroutineContext
) : PerformanceReporter {

  private suspend fun isSampled(): Boolean {
    configSource.refresh()
    // The remote flag takes precedence over the local one; if both are null, sampling counts as
    // enabled.
    val flag = configSource.remoteFlag.value ?: configSource.localFlag.value ?: true
    if (!flag) {
      return false
    }
    // The draw is fixed once per process: with a draw of 0.3, a rate of 0.5 samples the session
    // and a rate of 0.2 does not.
    return sampleRate <= configSource.sampleRate()
  }

  override fun report(session: SessionDetails) {
    val scope = CoroutineScopes.create(coroutineContext)
    CoroutineLauncher3.launch(scope) {
      val bool = isSampled()
      if (!bool) {
        return@launch
      } else {
        val pair = StringPair2.load(sessionRepository)
        val map = ConfigFetcher2.fetch()
        val sessionId = session.sessionId
        val sessions = session.firstSessionId
        val num = session.sessionIndex
        val num2 = session.sessionStartTimestampUs
        // Each status stays not installed unless the fetched map has an entry for that collector
        // kind.
        var collectionStatus = CollectionStatus.COLLECTION_SDK_NOT_INSTALLED
        val perf = map[LogSink.CollectorKind.PERFORMANCE]
        if (perf != null) {
          val enabled = perf.isEnabled()
          collectionStatus = if (enabled) {
            CollectionStatus.COLLECTION_ENABLED
          } else {
            CollectionStatus.COLLECTION_DISABLED
          }
        }
        var collectionStatus2 = CollectionStatus.COLLECTION_SDK_NOT_INSTALLED
        val cr = map[LogSink.CollectorKind.CRASHLYTICS]
        if (cr != null) {
          val enabled2 = cr.isEnabled()
          collectionStatus2 = if (enabled2) {
            CollectionStatus.COLLECTION_ENABLED
          } else {
            CollectionStatus.COLLECTION_DISABLED
          }
        }
        val sampleRate = configSource.sampleRate()
        val collectionState = CollectionState(collectionStatus, collectionStatus2, sampleRate)
        val perfEvent = PerformanceEventRecord(
          sessionId,
          sessions,
          num,
          num2,
          collectionState,
          pair.label,
          pair.value
        )
        val applicationInfo = AppInfoFactory.createInfo(appInfo)
        val sessionEvent = SessionEvent(perfEvent, applicationInfo)
        // Only RuntimeException is swallowed; other throwables leave the launched block.
        try {
          sender.send(sessionEvent)
        } catch (e: RuntimeException) {
          // Delivery failures are ignored
        }
      }
    }
  }

  companion object {
    private val initialFlag: Int = 0
    // Random draw compared against the configured sampling rate
    private val sampleRate: Double = Math.random()
  }
}
