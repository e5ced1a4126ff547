package io.fenteno.internal.contracts

/**
 * Called when a port member is accessed before the port is wired; currently does nothing.
 */
fun warnPortAccessedBeforeWiring(member: String) {
}
