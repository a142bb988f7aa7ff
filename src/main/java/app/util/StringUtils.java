package app.util;

import androidx.annotation.Nullable;

public final class StringUtils {
    public static boolean isNotEmpty(@Nullable CharSequence cs) {
        return cs != null && cs.length() > 0;
    }
}
