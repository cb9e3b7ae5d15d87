/*
 * Logs its values at debug level under tag, joined by single spaces; a null value appears as
 * "null".
 */
package jp.selvevik_globalClass;

import android.util.Log;

public class DebugLog {
    public static void print(String tag, Object... values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(value);
        }
        Log.d(tag, builder.toString());
    }
}
