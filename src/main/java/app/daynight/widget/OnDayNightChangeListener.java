/*
 * Callback contract with a start hook, a per-step float progress report and an end hook.
 */
package app.daynight.widget;

public interface OnDayNightChangeListener {
    void onStart();

    void onProgress(float progress);

    void onEnd();
}
