/*
 * Turns an 84-bit field into text. It appends fixed digits, then a value field at bit 48, then,
 * when present, a date field read from bits 68 onward, written as two-digit year, month and day
 * after its own AI. The base class calls appendValue and computeValue to split the number read at
 * bit 48.
 */
package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Decodes fixed digits, a value field and an optional date field with its own AI.
 */
public final class DateAiDecoder extends ZeroPaddedFormatter {

    /**
     * AI code written in parentheses before the date digits.
     */
    public final String dateAi;
    /**
     * Digits placed inside the parentheses before the leading part of the value.
     */
    public final String aiPrefix;

    public DateAiDecoder(BitVector information, String firstAIdigits, String dateCode) {
        super(information);
        this.dateAi = dateCode;
        this.aiPrefix = firstAIdigits;
    }

    @Override
    public final String decodeText() throws NotFoundException {
        // Any length other than 84 bits fails with NotFoundException.
        if (((BitVector) bits).size != 84) {
            throw NotFoundException.a();
        }
        StringBuilder buf = new StringBuilder();
        this.appendFixedDigits(8, buf);
        // Value field
        appendPadded(buf, 48, 20);
        // Date field; 38400 means that no date is encoded
        int d = GeneralFieldDecoder.extractNumericValue(68, 16, ((GeneralFieldDecoder) decoder).information);
        if (d != 38400) {
            buf.append('(').append(dateAi).append(')');
            // The packed date is day + 32 × (month − 1 + 12 × year). For d = 3500: day 3500 % 32 =
            // 12, then d = 109; month 109 % 12 + 1 = 2, then d = 9; year 9, giving 090212.
            int day = d % 32;
            d /= 32;
            int month = d % 12 + 1;
            d /= 12;
            int year = d;
            // Values below 10 get a leading zero so each part is always two digits.
            if (year / 10 == 0) {
                buf.append('0');
            }
            buf.append(year);
            if (month / 10 == 0) {
                buf.append('0');
            }
            buf.append(month);
            if (day / 10 == 0) {
                buf.append('0');
            }
            buf.append(day);
        }
        return buf.toString();
    }

    @Override
    public final void appendValue(int value, StringBuilder buf) {
        // For aiPrefix "392" and value 312345, writes "(3923)": the digits above the lowest five
        // go inside the parentheses.
        buf.append('(').append(aiPrefix).append(value / 100000).append(')');
    }

    @Override
    public final int computeValue(int base) {
        // Keeps the lowest five digits; 312345 gives 12345.
        return base % 100000;
    }
}
