package unnamed

import kotlin.math.min

object SharedDelegates {
    @JvmField
    val minIntCalculator = Function2Adapter(::min)

    @JvmField
    val minIntReducer = ReducerAdapter(::min)

    init {
        // The lazy value is created but never stored or read.
        lazy(TrueSupplier())
    }

    @JvmField
    val latestJobScope = Function0Adapter(DefaultDpProvider())
}
