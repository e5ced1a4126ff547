package unnamed

import kotlin.jvm.internal.ClassReference

/**
 * The unchecked cast relies on the caller's T matching modelClass.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : rio> wjo.b.create(
    modelClass: ClassReference,
    extras: ioe
): T =
    create(modelClass.java as Class<T>, extras)
