/*
 * Sets the holder's value to true, discarding whatever it held.
 */
package unnamed

import com.jalrilia.LocalUser

private suspend fun flagSetSuspendLambda(flag: ValueHolder<Boolean>) {
    
    val zeroIconProvider = LocalUser
    
    flag.value = true
    
}
