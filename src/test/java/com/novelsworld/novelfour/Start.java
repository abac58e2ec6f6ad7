/*
 * Launches the app with the data file that firestore.data names, the stub default when unset, and
 * prints the visible list rows and the current page text. Extending MainTest also runs its tests.
 */
package com.novelsworld.novelfour;

import android.widget.TextView;

import org.junit.Test;

// The start command (see README.md)
public class Start extends MainTest {

    @Test
    public void run() {
        launch();
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            System.out.println("List: " + ((TextView) list.recyclerView.getChildAt(i)).getText());
        }
        System.out.println("Page: " + ((TextView) view(R.id.content)).getText());
    }
}
