/*
 * Parses decimal strings with an optional '+' or '-' into Int or Long. Both return null instead of
 * throwing when the input is empty, only a sign, has a non-digit, or is out of range. Each builds
 * the value as a negative number, so the minimum value fits even though its magnitude has no
 * positive counterpart. The sign is flipped at the end for positive input. A companion helper
 * throws NumberFormatException quoting the text, for callers that want an exception.
 */
package unnamed

public open class NumberParser : FloatingPointParser() {
    public companion object {
        @JvmStatic
        public fun invalidNumber(s: String): Nothing {
            throw NumberFormatException("Invalid number format: '$s'")
        }

        /**
         * Character.digit also accepts non-ASCII Unicode decimal digits, so those parse as well.
         */
        @JvmStatic
        public fun parseInt(s: String): Int? {
            val length: Int = s.length

            if (length == 0) {
                return null
            }

            var isNegative = false
            // The most negative value the accumulator may reach: -2147483647 for positive input,
            // or Int.MIN_VALUE for negative input.
            var limit = -Int.MAX_VALUE
            var index = 0

            val firstChar: Char = s[index]
            // Only characters below '0' are treated as a possible sign, and a lone sign is
            // rejected.
            if (firstChar < '0') {
                if (length == 1) {
                    return null
                }

                when (firstChar) {
                    '+' -> {
                        // Explicit positive sign
                    }
                    '-' -> {
                        isNegative = true
                        limit = Int.MIN_VALUE
                    }
                    else -> return null
                }

                index++
            }

            var result = 0
            // Bound valid for any radix up to 36; narrowed to limit / 10 the first time it is crossed
            val limitForMaxRadix = -Int.MAX_VALUE / 36
            var limitBeforeMul = limitForMaxRadix

            while (index < length) {
                val digit: Int = Character.digit(s[index], 10)
                if (digit < 0) {
                    return null
                }
                // Before multiplying, a result below limit / 10 would overflow; limit / 10 is
                // -214748364 for either sign.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / 10

                        if (result < limitBeforeMul) {
                            return null
                        }
                    } else {
                        return null
                    }
                }
                result *= 10
                // This tests that result - digit stays at or above limit without overflowing. For
                // "2147483648" the result is -2147483640 against -2147483639, so it returns null.
                // For "-2147483648" the bound is -2147483640, so the result reaches Int.MIN_VALUE.
                if (result < limit + digit) {
                    return null
                }
                result -= digit
                index++
            }

            // Negating positive input cannot overflow, because limit kept the result above
            // Int.MIN_VALUE.
            return if (isNegative) result else -result
        }

        /**
         * Uses the same negative-accumulation checks as parseInt, with Long bounds. Here limit /
         * 10 is -922337203685477580 for either sign.
         */
        @JvmStatic
        public fun parseLong(s: String): Long? {
            val length = s.length

            if (length == 0) {
                return null
            }

            var isNegative = false
            var limit = -Long.MAX_VALUE
            var index = 0

            val firstChar: Char = s[index]
            if (firstChar < '0') {
                if (length == 1) {
                    return null
                }

                when (firstChar) {
                    '+' -> {
                        // Explicit positive sign
                    }
                    '-' -> {
                        isNegative = true
                        limit = Long.MIN_VALUE
                    }
                    else -> return null
                }

                index++
            }

            var result = 0L
            // Bound valid for any radix up to 36; narrowed to limit / 10 the first time it is crossed
            val limitForMaxRadix = -Long.MAX_VALUE / 36
            var limitBeforeMul = limitForMaxRadix

            while (index < length) {
                val digit: Int = Character.digit(s[index], 10)
                if (digit < 0) {
                    return null
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / 10

                        if (result < limitBeforeMul) {
                            return null
                        }
                    } else {
                        return null
                    }
                }
                result *= 10
                if (result < limit + digit) {
                    return null
                }
                result -= digit
                index++
            }
            // Negative input keeps the accumulated value, and positive input is negated within
            // range.
            return if (isNegative) result else -result
        }
    }
}
