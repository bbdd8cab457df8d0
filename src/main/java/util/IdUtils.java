/*
 * Makes random UUID strings as ids, with createId delegating to generateId, and formats the
 * current time with a caller's DateFormat.
 */
package util;

import java.text.DateFormat;
import java.util.Date;
import java.util.UUID;

public class IdUtils {
    /** A new unique id. */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static String createId() {
        return generateId();
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}
