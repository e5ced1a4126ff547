package unnamed

/**
 * The response a remote display acknowledges loadVideo with; the app reads only the envelope's
 * success and error, so the payload holds nothing it uses.
 */
class SocketPayload
