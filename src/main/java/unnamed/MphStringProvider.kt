package unnamed

/** A km/h speed shown in miles per hour. */
class MphStringProvider(private val speed: Float) : () -> String {
    override fun invoke(): String = (speed / 1.609344f).toString()
}
