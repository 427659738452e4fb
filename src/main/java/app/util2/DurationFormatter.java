/*
 * Formats a millisecond duration as a signed compact string such as +1h2m3s0ms and prints it to a
 * PrintWriter. Every public entry point ends in printPadded, which runs formatInto under one lock
 * because formatInto writes into a single shared static buffer. formatInto splits the value into
 * days, hours, minutes, seconds and milliseconds and emits each with appendUnit; when a padding
 * width is given, digitCount first predicts the output width so leading spaces can right-align it.
 */
package app.util2;

import java.io.PrintWriter;

public final class DurationFormatter {
    /**
     * Guards buffer; it is only touched inside printPadded's synchronized block.
     */
    private static final Object lock = new Object();
    private static char[] buffer = new char[24];

    /**
     * Mirrors appendUnit's width for one unit plus suffixLength; for example, value 5 with padding
     * width 2 gives 3, matching 05h, and an unpadded zero gives 0.
     */
    private static int digitCount(int unit, int suffixLength, boolean shouldPad, int zeroPadWidth) {
        if (unit > 99 || (shouldPad && zeroPadWidth >= 3)) {
            return suffixLength + 3;
        }
        if (unit > 9 || (shouldPad && zeroPadWidth >= 2)) {
            return suffixLength + 2;
        }
        if (shouldPad || unit > 0) {
            return suffixLength + 1;
        }
        return 0;
    }

    public static void printDelta(long deltaMillis, long firstMillis, PrintWriter pw) {
        // A zero delta prints -- rather than a time.
        if (deltaMillis == 0) {
            pw.print("--");
            return;
        }

        printPadded(deltaMillis - firstMillis, pw, 0);
    }

    public static void print(long duration, PrintWriter pw) {
        printPadded(duration, pw, 0);
    }

    public static void printPadded(long duration, PrintWriter pw, int paddingLength) {
        synchronized (lock) {
            int len = formatInto(duration, paddingLength);
            // The String copy is taken inside the lock, before another call can overwrite the
            // buffer.
            pw.print(new String(buffer, 0, len));
        }
    }

    private static int formatInto(long duration, int paddingLength) {
        if (buffer.length < paddingLength) {
            buffer = new char[paddingLength];
        }

        char[] result = buffer;
        int idx = 0;

        // Zero has no sign or units; for example, width 4 gives three spaces and then 0.
        if (duration == 0) {
            int padEnd = paddingLength - 1;
            while (idx < padEnd) {
                result[idx++] = ' ';
            }
            result[idx++] = '0';
            return idx;
        }

        int sign;
        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int days = 0, hours = 0, minutes = 0;

        // Larger units are peeled off only when seconds strictly exceed them; for example, 3723000
        // ms gives 1h, 2m, 3s and 0 millis.
        if (seconds > 24 * 60 * 60) {
            days = seconds / (24 * 60 * 60);
            seconds -= (days * 24 * 60 * 60);
        }
        if (seconds > 60 * 60) {
            hours = seconds / (60 * 60);
            seconds -= (hours * 60 * 60);
        }
        if (seconds > 60) {
            minutes = seconds / 60;
            seconds -= (minutes * 60);
        }

        if (paddingLength != 0) {
            int fieldWidth = digitCount(days, 1, false, 0);
            fieldWidth += digitCount(hours, 1, fieldWidth > 0, 2);
            fieldWidth += digitCount(minutes, 1, fieldWidth > 0, 2);
            fieldWidth += digitCount(seconds, 1, fieldWidth > 0, 2);
            // The extra 1 is the sign; for example, 1500 ms with padding 12 predicts 8 for
            // +1s500ms, so 4 spaces come first.
            fieldWidth += digitCount(millis, 2, true, fieldWidth > 0 ? 3 : 0) + 1;
            for (int i = fieldWidth + idx; i < paddingLength; i++) {
                result[idx++] = ' ';
            }
        }

        result[idx++] = (char) sign;
        int initialIdx = idx;
        boolean zeroPad = paddingLength != 0;

        idx = appendUnit(result, days, 'd', idx, false, 0);
        // Once a unit is written, later ones are always written, so zero middle units still
        // appear.
        idx = appendUnit(result, hours, 'h', idx, idx != initialIdx, zeroPad ? 2 : 0);
        idx = appendUnit(result, minutes, 'm', idx, idx != initialIdx, zeroPad ? 2 : 0);
        idx = appendUnit(result, seconds, 's', idx, idx != initialIdx, zeroPad ? 2 : 0);
        idx = appendUnit(result, millis, 'm', idx, true, zeroPad ? (idx != initialIdx ? 3 : 0) : 0);
        result[idx++] = 's';

        return idx;
    }

    private static int appendUnit(
            char[] result, int value, char unit, int idx, boolean always, int zeroPadWidth) {
        if (always || value > 0) {
            int start = idx;
            // A hundreds digit forces the tens digit through start != idx, so 500 prints as 500,
            // not 50.
            if ((always && zeroPadWidth >= 3) || value > 99) {
                int num = value / 100;
                result[idx++] = (char) (num + '0');
                value -= (num * 100);
            }
            if ((always && zeroPadWidth >= 2) || value > 9 || start != idx) {
                int num = value / 10;
                result[idx++] = (char) (num + '0');
                value -= (num * 10);
            }
            result[idx++] = (char) (value + '0');
            result[idx++] = unit;
        }
        return idx;
    }
}
