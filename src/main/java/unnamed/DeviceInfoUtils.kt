package unnamed

/**
 * Written (no file holds it): the training mates a session records, as the ids of the users training
 * alongside, comma-separated (a form chosen); none when the user trains alone.
 */
object DeviceInfoUtils {
    @JvmStatic
    var mateIds: List<Int> = emptyList()

    @JvmStatic
    fun getMates(): String = mateIds.joinToString(",")
}
