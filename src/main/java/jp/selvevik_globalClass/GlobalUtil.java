/*
 * Two small string helpers: concat joins parts with no separator, and checkString only logs an
 * empty or null text and never throws.
 */
package jp.selvevik_globalClass;

public class GlobalUtil {
    public static String concat(Object[] parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void checkString(String text) {
        if (text == null || text.length() == 0) {
            DebugLog.print("checkString", "empty text");
        }
    }
}
