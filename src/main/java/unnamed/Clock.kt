/*
 * Supplies the current system time in epoch milliseconds as a function reference.
 */
package unnamed

val currentTimeMillisProvider: () -> Long = System::currentTimeMillis
