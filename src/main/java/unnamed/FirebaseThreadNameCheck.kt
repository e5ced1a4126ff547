/*
 * Reports whether the current thread's name starts with the Firebase background thread prefix.
 */
package unnamed

class FirebaseThreadNameCheck : () -> Boolean {
    override fun invoke(): Boolean =
        StringUtils.startsWithOptionalCase(Thread.currentThread().name, "Firebase Background Thread #", false)
}
