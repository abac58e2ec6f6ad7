/*
 * Applies the saved theme colour to the status bar at start and lets the user pick a new one. The
 * theme button and the dialog's colour button both route to onClick, which either opens a fresh
 * ColorDialog or saves the dialog's colour under THEME_COLOR, closes it and repaints the status
 * bar.
 */
package com.novelsworld.novelfour;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.novel.ui.ColorDialog;
import app.novel.ui.ThemePrefs;

public class Main extends Activity implements View.OnClickListener {

    public enum ThemeColor { Red, Green, Pink, Gray, Blue, LightBlue, Fairozi, Brown, Yellow, Orange, Purple, Black }

    public ColorDialog colorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.theme_button).setOnClickListener(this);
        showThemeColor();
    }

    public void showThemeColor() {
        getWindow().setStatusBarColor(ThemePrefs.getInstance(this).getBackgroundColor());
    }

    @Override
    public void onClick(View v) {
        // Any other click opens the dialog first, so colorDialog is set before its colour button
        // can be clicked.
        if (v.getId() == R.id.color_button) {
            ThemePrefs.getInstance(this).preferences.edit().putInt("THEME_COLOR", colorDialog.color).commit();
            colorDialog.dismiss();
            showThemeColor();
        } else {
            colorDialog = new ColorDialog(this);
            colorDialog.colorButton.setOnClickListener(this);
            colorDialog.show();
        }
    }
}
