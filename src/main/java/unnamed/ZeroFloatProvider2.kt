package unnamed

/**
 * Float supplier that always yields 0f, shared as the ZERO singleton.
 */
class ZeroFloatProvider2 : () -> Float {

    override fun invoke(): Float = 0f

    companion object {
        @JvmField
        val ZERO = ZeroFloatProvider2()
    }
}
