/*
 * Canonicalizes a host string. Any input that contains a colon is parsed as IPv6, with or without
 * brackets, and rewritten with the longest zero run compressed to "::". Any other input is
 * converted with IDN to ASCII, lowercased, and rejected when it is empty or holds control,
 * non-ASCII or delimiter characters. parseIpv6Address fills a 16-byte array one group at a time.
 * It allows a single "::" and a trailing dotted IPv4 part, and it returns null for malformed
 * input.
 */
package unnamed

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

object InetHosts {
    @JvmStatic
    fun canonicalizeHost(host: String): String? {
        return if (host.contains(":")) {
            val inetAddress = if (host.startsWith("[", false) && host.endsWith("]", false)) {
                parseIpv6Address(host, 1, host.length - 1)
            } else {
                parseIpv6Address(host, 0, host.length)
            }
            if (inetAddress == null) {
                return null
            }
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups, to be written as "::"
                var longestRunOffset = -1
                var longestRunLength = 0
                var start = 0
                // Each pass measures the zero run that starts at start. Only runs of two or more
                // groups qualify, and the strict > keeps the first of equal runs. For
                // 2001:db8:0:0:1:0:0:1 the runs at offsets 4 and 10 are both 4 bytes, so offset 4
                // wins and the output is 2001:db8::1:0:0:1.
                while (start < address.size) {
                    var run = start
                    while (run < 16) {
                        if (address[run] == 0.toByte() && address[run + 1] == 0.toByte()) {
                            run += 2
                        } else {
                            break
                        }
                    }
                    val current = run - start
                    if (current > longestRunLength && current >= 4) {
                        longestRunLength = current
                        longestRunOffset = start
                    }
                    // The + 2 steps past the non-zero group that ended the run.
                    start = run + 2
                }
                val buffer = Buffer2()
                var i = 0
                while (i < address.size) {
                    // This ':' joins with the separator written before the next group to form
                    // "::". When the run reaches the end, no group follows, so a second ':' is
                    // written: all zeros give "::", and ::1 comes out because the run starts at
                    // offset 0.
                    if (i == longestRunOffset) {
                        buffer.writeByte(58)
                        i += longestRunLength
                        if (i == 16) {
                            buffer.writeByte(58)
                        }
                    } else {
                        if (i > 0) {
                            buffer.writeByte(58)
                        }
                        // Two bytes are combined big-endian into one 16-bit group value.
                        val octetGroup = ((address[i].toInt() and 0xFF) shl 8) or (address[i + 1].toInt() and 0xFF)
                        buffer.writeHexadecimalUnsignedLong(octetGroup.toLong())
                        i += 2
                    }
                }
                buffer.readUtf8()
            } else if (address.size == 4) {
                inetAddress.hostAddress
            } else {
                AssertionErrorHandler.fail(MessageFormatter3.concat('\'', "Invalid IPv6 address: '", host))
                null
            }
        } else {
            try {
                // IDN.toASCII turns Unicode labels into punycode and throws
                // IllegalArgumentException on invalid labels; the catch below turns that into
                // null.
                val ascii = IDN.toASCII(host).lowercase(Locale.US)
                when {
                    ascii.isEmpty() -> null
                    else -> {
                        val isValidHostName = ascii.all {
                            // This accepts only printable ASCII from 32 to 126 and also rejects
                            // space and the listed URL delimiters.
                            it.code > 31 && it.code < 127 && " #%/:?@[\\]".indexOf(it) == -1
                        }
                        if (isValidHostName) ascii else null
                    }
                }
            } catch (_: IllegalArgumentException) {
                null
            }
        }
    }

    @JvmStatic
    fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
        val address = ByteArray(16)
        var byteCount = 0
        // range is the byte offset where "::" expands, and it stays -1 when there is none;
        // groupPos is the index where the current group's text starts.
        var range = -1
        var groupPos = -1
        var position = pos
        while (position < limit) {
            if (byteCount == 16) return null
            val next = position + 2
            // "::" stands for at least one zero group, so it reserves two bytes at once. In "::1",
            // range becomes 2 and the 1 lands in bytes 2–3; the shift at the end then moves it to
            // bytes 14–15. A second "::" returns null.
            if (next <= limit && input.startsWith("::", position, false)) {
                if (range != -1) {
                    return null
                }
                byteCount += 2
                range = byteCount
                if (next == limit) {
                    break
                }
                groupPos = next
            } else {
                // Every group after the first must follow a ':'. A '.' in that place means the
                // group just read was really the first octet of a dotted IPv4 tail.
                if (byteCount != 0) {
                    if (!input.startsWith(":", position, false)) {
                        if (input.startsWith(".", position, false)) {
                            // Embedded dotted IPv4 suffix: the last group is re-read as four decimal bytes
                            val ipv4Start = byteCount - 2
                            var ipv4Offset = ipv4Start
                            var octetPos = groupPos
                            while (octetPos < limit) {
                                if (ipv4Offset == 16) return null
                                if (ipv4Offset != ipv4Start) {
                                    if (input[octetPos] != '.') return null
                                    octetPos++
                                }
                                var octet = 0
                                var digitPos = octetPos
                                while (digitPos < limit) {
                                    val c = input[digitPos]
                                    if (c < '0' || c > '9') {
                                        break
                                    }
                                    // Leading zeros are rejected: "0" is accepted, but "01" or
                                    // "00" returns null.
                                    if (octet == 0 && octetPos != digitPos) return null
                                    octet = octet * 10 + c.code - '0'.code
                                    if (octet > 255) return null
                                    digitPos++
                                }
                                if (digitPos - octetPos == 0) return null
                                address[ipv4Offset] = octet.toByte()
                                ipv4Offset++
                                octetPos = digitPos
                            }
                            if (ipv4Offset == byteCount + 2) {
                                byteCount += 2
                                break
                            }
                        }
                        return null
                    }
                    position++
                }
                groupPos = position
            }
            var value = 0
            position = groupPos
            while (position < limit) {
                val hexDigit = HexUtils.hexDigitValue(input[position])
                if (hexDigit == -1) {
                    break
                }
                value = (value shl 4) + hexDigit
                position++
            }
            val groupLength = position - groupPos
            // A group needs one to four hex digits, because five digits would not fit in 16 bits.
            if (groupLength == 0 || groupLength > 4) {
                return null
            }
            address[byteCount++] = (value ushr 8 and 0xFF).toByte()
            address[byteCount++] = (value and 0xFF).toByte()
        }
        if (byteCount != 16) {
            if (range == -1) return null
            val length = byteCount - range
            System.arraycopy(address, range, address, 16 - length, length)
            Arrays.fill(address, range, 16 - byteCount + range, 0.toByte())
        }
        // Given a raw 16-byte array, getByAddress does not perform a DNS lookup.
        return InetAddress.getByAddress(address)
    }
}
