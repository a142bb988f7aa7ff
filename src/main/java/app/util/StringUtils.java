/*
 * Null-tolerant string checks plus UTF-8 decoding of byte arrays.
 */
package app.util;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

public final class StringUtils {
    public static boolean isNotEmpty(@Nullable CharSequence cs) {
        return cs != null && cs.length() > 0;
    }

    public static boolean isEmpty(@Nullable String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(@Nullable String s) {
        // Whitespace-only strings count as blank, so "  " is blank but not empty.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNull(@Nullable Object o) {
        return o == null;
    }

    public static String fromBytes(byte[] data) {
        // Malformed UTF-8 sequences decode to the replacement character instead of throwing.
        return new String(data, StandardCharsets.UTF_8);
    }
}
