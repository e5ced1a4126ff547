package unnamed

import com.jalrilia.metric.UnitType

/** A km/h speed shown as time per mile; no speed shows an empty string. */
class MilePaceStringProvider(private val formatter: UnitFormatter, private val speed: Float) : () -> String {
    override fun invoke(): String = formatter.formatPace(speed, UnitType.IMPERIAL) ?: ""
}
