package unnamed

import kotlinx.coroutines.Job

object SuspendListCollector : ChainableAction {

  override fun then(task: AsyncOperation): Any? {
    // The task is ignored.
    call2.API
    return null
  }

  @JvmStatic
  suspend fun forEachSuspending(list: ArrayList<*>) {
    // Runs elements in list order; an element that is not a Job throws
    // ClassCastException.
    for (element in list) {
      (element as Job).execute()
    }
  }

  @JvmStatic
  fun describeObject(obj: Any): String {
    // Anonymous classes have an empty simple name, so their full name is used.
    val typeName = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
    val hash = Integer.toHexString(System.identityHashCode(obj)).padStart(7, '0')
    return "$typeName@$hash"
  }

  const val DEFAULT_INDEX = 0
}
