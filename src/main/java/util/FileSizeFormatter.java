/*
 * Scales a byte count by 1024 until it falls below 1024 or reaches TB.
 */
package util;

import java.util.Locale;

public class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** A byte count as text: 512 gives "512B", 1536 gives "1.50KB". */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + UNITS[0];
        }
        double size = bytes;
        int unit = 0;
        // The loop stops at TB: 2^50 bytes stops at unit 4 and prints "1024.00TB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, UNITS[unit]);
    }
}
