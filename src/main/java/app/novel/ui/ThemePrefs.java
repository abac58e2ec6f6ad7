/*
 * Reads the theme colour from the private theme_prefs SharedPreferences, falling back to
 * colorPrimary when THEME_COLOR was never stored; getInstance builds a new wrapper on each call
 * rather than sharing one.
 */
package app.novel.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.novelsworld.novelfour.R;

public class ThemePrefs {
    public final Context context;
    public SharedPreferences preferences;

    public ThemePrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
    }

    public static ThemePrefs getInstance(Context context) {
        return new ThemePrefs(context);
    }

    public int getBackgroundColor() {
        return preferences.getInt("THEME_COLOR", context.getColor(R.color.colorPrimary));
    }
}
