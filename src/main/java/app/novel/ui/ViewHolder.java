package app.novel.ui;

import android.view.View;

public class ViewHolder {

    public View view;
}
