/*
 * Drives Main end to end under Robolectric against the stubbed Firestore. start writes a JSON data
 * file of chapters and ads config for the stub to read, launches the activity, and idles the main
 * looper for two seconds so the Firestore tasks, layout listeners and switch animations finish
 * before the assertions. The helpers find views inside the chapter fragment's pager, rows of its
 * list and its stored preferences.
 */
package com.novelsworld.novelfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.novel.ui.ChapterListFragment;
import app.novel.ui.ColorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    Main main;
    ChapterListFragment list;

    void start(String chapters, String ads) throws Exception {
        // Single quotes become double quotes so tests can write JSON inline; with chapters null
        // the property names the file missing instead, which no test writes, so every stubbed read
        // fails.
        Files.write(Paths.get("target/test.json"), ("{'chapters': {" + chapters + "}, 'config': {'ads': {" + ads + "}}}").replace('\'', '"').getBytes());
        System.setProperty("firestore.data", chapters == null ? "missing" : "target/test.json");
        launch();
    }

    void launch() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        list = (ChapterListFragment) main.getFragmentManager().findFragmentById(R.id.chapter_list);
        idle();
    }

    void idle() {
        // Runs posted tasks while advancing the paused main looper's clock by two seconds, long
        // enough for the async completions and the switch animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    <T extends View> T view(int id) {
        // Searches only inside the pager, so ids resolve among story page views and not the
        // activity's own.
        return list.viewPager.findViewById(id);
    }

    TextView row(int position) {
        // Gives null for a row that is not laid out, so tests only ask for rows on screen.
        return (TextView) list.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    int pref(String key) {
        // -1 marks a key that was never stored.
        return list.prefs.preferences.getInt(key, -1);
    }

    @Test
    public void startShowsChaptersAndFirstPage() throws Exception {
        // Empty chapters and ads data leave the two chapters seeded from resources in place.
        start("", "");
        assertEquals("The Letter", row(0).getText());
        assertEquals("The Road North", row(1).getText());
        assertEquals(2, list.viewPager.getAdapter().getCount());
        assertEquals(list.chapters.get(0).content, ((TextView) view(R.id.content)).getText());
    }

    @Test
    public void syncAddsNewChapterAndOverwritesReplacedOne() throws Exception {
        // Document a replaces the first chapter because it carries replaced '1', b matches an
        // existing title without that flag and must leave its text alone, and c is new and
        // appended third. The Java literal holds two backslashes, which JSON decodes to a
        // backslash and n, and the assert expects a real line break.
        start("'a': {'title': 'The Letter', 'replaced': '1', 'content': 'New.'}, 'b': {'title': 'The Road North', 'content': 'x'},"
                + "'c': {'title': 'Sea', 'content': 'A\\\\nB'}", "");
        assertEquals("New.", ((TextView) view(R.id.content)).getText());
        assertFalse(list.chapters.get(1).content.equals("x"));
        assertEquals("A\nB", list.chapters.get(2).content);
        assertEquals("Sea", row(2).getText());
        // The new last row must be visible again after idling, and the list scrolled to its end.
        assertEquals(View.VISIBLE, row(2).getVisibility());
        assertFalse(list.recyclerView.canScrollVertically(1));
        assertEquals(3, list.viewPager.getAdapter().getCount());
    }

    @Test
    public void remoteConfigStoresAdSettingsUnlessMissingOrFailed() throws Exception {
        // Each start relaunches with new data: the first stores all three settings, the second
        // changes only banstate to 2, and the third, whose reads fail, must keep the seeded
        // chapters and every stored value.
        start("", "'banstate': '1', 'interstate': '0', 'intertimer': '45'");
        start("", "'banstate': '2'");
        start(null, "");
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(2, pref("BANNER_STATUS"));
        assertEquals(0, pref("INTER_ADD_STATUS"));
        assertEquals(45, pref("INTER_ADD_TIME"));
    }

    @Test
    public void pageButtonShowsAndHidesTextColourPanel() throws Exception {
        start("", "");
        // The first click shows the panel and the second hides it as GONE.
        for (int visibility : new int[] {View.VISIBLE, View.GONE}) {
            view(R.id.text_color_button).performClick();
            assertEquals(visibility, view(R.id.text_color_layout).getVisibility());
        }
    }

    @Test
    public void dayNightSwitchTurnsPageToNightAndBack() throws Exception {
        start("", "");
        // Night ends with light grey text, and a second tap returns it to black.
        for (int color : new int[] {Color.LTGRAY, Color.BLACK}) {
            view(R.id.day_night_switch).performClick();
            idle();
            assertEquals(color, ((TextView) view(R.id.content)).getCurrentTextColor());
        }
    }

    @Test
    public void colorDialogPicksStoresAndShowsThemeColour() throws Exception {
        start("", "");
        main.findViewById(R.id.theme_button).performClick();
        ColorDialog dialog = main.colorDialog;
        // Red is picked and then green, so the last pick sets both the selected theme and the
        // button colour.
        dialog.findViewById(R.id.red_theme).performClick();
        dialog.findViewById(R.id.green_theme).performClick();
        int green = main.getColor(R.color.green);
        assertEquals(Main.ThemeColor.Green, dialog.selectedTheme);
        assertEquals(green, ((GradientDrawable) dialog.colorButton.getBackground()).getColor().getDefaultColor());
        // The click goes through Main.onClick, which saves and applies the colour; the fragment's
        // own ThemePrefs reads it back from the shared preferences.
        dialog.colorButton.performClick();
        assertEquals(green, main.getWindow().getStatusBarColor());
        assertEquals(green, list.prefs.getBackgroundColor());
    }
}
