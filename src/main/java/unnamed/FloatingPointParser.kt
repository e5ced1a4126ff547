package unnamed

/**
 * Checks and converts textual floating-point values without relying on
 * exceptions for ordinary malformed input.
 */
open class FloatingPointParser : StringConversions() {
    companion object {
        /**
         * Returns whether the string has a form that the JDK floating-point
         * parsers accept: optional surrounding whitespace, an optional sign,
         * decimal or hexadecimal digits, an optional exponent and an optional
         * f/d type suffix, or NaN / Infinity.
         */
        @JvmStatic
        fun isValidFloatingPointString(predicate: String): Boolean {
            // e is an inclusive end index. An empty string gives e = -1 and is rejected below.
            var e = predicate.length - 1
            var i = 0

            // Skip leading whitespace and control characters
            while (i <= e && predicate.get(i) <= ' ') {
                ++i
            }
            if (i > e) {
                return false
            }
            // Skip trailing whitespace and control characters
            while (e > i && predicate.get(e) <= ' ') {
                --e
            }

            if (predicate.get(i) == '+' || predicate.get(i) == '-') {
                ++i
            }
            // No digits?
            if (i > e) {
                return false
            }

            var isHex = false
            // A lone "0", with or without a sign, is accepted right away.
            if (predicate.get(i) == '0') {
                val afterZero = i + 1
                if (afterZero > e) {
                    // just a single 0; ok
                    return true
                }

                // Hexadecimal form: hex digits, optional hex fraction, then a binary exponent
                if ((predicate.get(afterZero).code or 0x20) == 'x'.code) {
                    i += 2
                    var end = i
                    while (end <= e) {
                        val current = predicate.get(end).code
                        // Subtraction then masking to 16 bits turns chars below the range into
                        // large values, so one unsigned compare tests each range. For example, ' '
                        // gives 32 - 48 = -16, which masks to 65520 and is rejected. After
                        // lower-casing, 'a'..'f' map to 0..5.
                        if (((current - 48) and 0xffff) >= 10 && (((current or 0x20) - 97) and 0xffff) >= 6) {
                            break
                        }
                        ++end
                    }
                    val hasDigits = i != end
                    if (end <= e) {
                        val hasFraction: Boolean
                        if (predicate.get(end) == '.') {
                            ++end
                            var fractionEnd = end
                            while (fractionEnd <= e) {
                                val current = predicate.get(fractionEnd).code
                                if (((current - 48) and 0xffff) >= 10 && (((current or 0x20) - 97) and 0xffff) >= 6) {
                                    break
                                }
                                ++fractionEnd
                            }
                            hasFraction = end != fractionEnd
                            end = fractionEnd
                        } else {
                            hasFraction = false
                        }
                        // At least one hex digit is required, before or after the point. "0x." is
                        // rejected.
                        i = if (hasDigits || hasFraction) end else -1
                    } else {
                        i = -1
                    }
                    // Reaching the end here means no 'p' exponent follows, so a hex form without
                    // one is rejected.
                    if (i == -1 || i > e) {
                        return false
                    }
                    isHex = true
                }
            }

            if (!isHex) {
                // Decimal digits with an optional fraction, or NaN / Infinity
                var digitEnd = i
                while (digitEnd <= e && ((predicate.get(digitEnd).code - 48) and 0xffff) < 10) {
                    ++digitEnd
                }
                val hasDigits = i != digitEnd
                // The string ends with integer digits, for example "123".
                if (digitEnd > e) {
                    i = digitEnd
                } else {
                    val hasFraction: Boolean
                    if (predicate.get(digitEnd) == '.') {
                        ++digitEnd
                        i = digitEnd
                        while (i <= e && ((predicate.get(i).code - 48) and 0xffff) < 10) {
                            ++i
                        }
                        hasFraction = digitEnd != i
                    } else {
                        i = digitEnd
                        hasFraction = false
                    }
                    // With no digits at all, only "NaN" (3 chars) or "Infinity" (8 chars) may fill
                    // the rest. Length is checked first, and matching is case-sensitive.
                    if (!hasDigits && !hasFraction) {
                        val typeStr =
                            if (e == i + 2)
                                "NaN"
                            else if (e == i + 7)
                                "Infinity"
                            else
                                null
                        // Setting i to e + 1 marks the whole string as consumed, so the check
                        // below returns true.
                        i = if (typeStr == null || predicate.indexOf(typeStr, i, false) != i) -1 else e + 1
                    }
                }
                if (i == -1) {
                    return false
                }
                if (i > e) {
                    return true
                }
            }

            // Exponent ('p' for hexadecimal, 'e' for decimal), then an optional type suffix
            var expIndex = i + 1
            // Lower-casing lets 'E', 'P', 'F' and 'D' match as well.
            val marker = predicate.get(i).code or 0x20
            if (marker != (if (isHex) 'p'.code else 'e'.code)) {
                // Without an exponent, only a decimal may end, and only with a single f or d
                // suffix, as in "1.5f".
                return !isHex && (marker == 'f'.code || marker == 'd'.code) && expIndex > e
            }
            if (expIndex > e) {
                return false
            }
            if (predicate.get(expIndex) == '+' || predicate.get(expIndex) == '-') {
                // Skips the exponent sign. A sign with nothing after it is rejected.
                expIndex = i + 2
                if (expIndex > e) {
                    return false
                }
            }
            while (expIndex <= e && ((predicate.get(expIndex).code - 48) and 0xffff) < 10) {
                ++expIndex
            }
            if (expIndex > e) {
                return true
            }
            if (expIndex == e) {
                val last = predicate.get(expIndex).code or 0x20
                // At most one f or d suffix may follow the exponent digits.
                return /*f*/last == 102 || /*d*/ last == 100
            }
            return false
        }

        /**
         * @param predicate          String to parse
         *
         * @return Double value decoded, or null if the string is not a valid representation
         */
        @JvmStatic
        fun toDoubleOrNull(predicate: String): Double? {
            // Validating first means ordinary malformed input returns null without an exception
            // being thrown. The catch handles anything the check lets through.
            try {
                if (isValidFloatingPointString(predicate)) {
                    return predicate.toDouble()
                }
            } catch (ignored: NumberFormatException) {
            }
            return null
        }

        /**
         * @param predicate          String to parse
         *
         * @return Float value decoded, or null if the string is not a valid representation
         */
        @JvmStatic
        fun toFloatOrNull(predicate: String): Float? {
            try {
                if (isValidFloatingPointString(predicate)) {
                    return predicate.toFloat()
                }
            } catch (ignored: NumberFormatException) {
            }
            return null
        }
    }
}
