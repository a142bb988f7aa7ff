/*
 * Turns an int icon id into a Drawable for display.
 */
package app.marker;

import android.graphics.drawable.Drawable;

public interface IconProvider {
   Drawable getIcon(int  icon);
}
