package unnamed

/**
 * Logs a packet a machine sent (BikeTrainerDevice3's notifications) as hexadecimal bytes, at debug level.
 */
object PacketLogger {
    @JvmStatic
    fun log(packet: ByteArray) {
        AppLogger.debug(packet.joinToString(" ") { String.format("%02X", it) })
    }
}
