package unnamed

import com.jalrilia.HomeScreenKt

private suspend fun flagSetSuspendLambda(flag: ValueHolder<Boolean>) {
    
    val zeroIconProvider = HomeScreenKt.ZeroIconProvider
    
    // This always overwrites any earlier value with true.
    flag.value = true
    
}
