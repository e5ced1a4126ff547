/*
 * Suspend lambda that always returns the fixed string "2.35.0".
 */
package unnamed

val versionLambda: suspend () -> String = { "2.35.0" }
