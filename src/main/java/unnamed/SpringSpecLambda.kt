package unnamed

/**
 * Size transform that ignores the initial and target sizes and always returns a spring
 * with the default damping ratio, stiffness 400 and a one-by-one visibility threshold.
 */
internal object SpringSpecLambda : (PackedSize, PackedSize) -> Any? {

    override fun invoke(initial: PackedSize, target: PackedSize): Any? {
        // A new spec is created on each call and returned as Any?, so callers must cast it.
        // Mask 1 leaves the damping ratio at its default.
        val spring = Factories.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)

        return spring
    }
}
