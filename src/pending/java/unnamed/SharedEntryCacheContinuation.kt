/*
 * Continuation for SharedEntryCache.putEntry: session, request and label hold state across
 * suspensions, and each resume stores the result, sets the label's sign bit and calls
 * putEntry(null, this) again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SharedEntryCacheContinuation(private val cache: SharedEntryCache, completion: ContinuationImpl) : ContinuationImpl(completion)
{
  var session: ChatEntry? = null
  var request: CoroutineScopeHolder? = null
  var result: Any? = null
  var label: Int = 0
  
  override fun invokeSuspend(result: Any?): Any?
  {
    this.result = result
    label = label or Int.MIN_VALUE
    return cache.putEntry(null, this)
  }
}
