/*
 * Shows a theme picker dialog. The constructor inflates the layout and paints its container white,
 * with a border in the stored background color. It then loads the preview animation and registers
 * the dialog as click listener on twelve theme views. Each click goes through onClick, which
 * records the chosen theme enum and its resolved color, marks a selection as made, and reveals a
 * preview button filled with that color while playing the animation. The fields color,
 * selectedTheme and colorSelected hold the result; before any click, color is the primary color
 * and selectedTheme is null.
 */
package app.novel.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.novelsworld.novelfour.Main;
import com.novelsworld.novelfour.R;

public class ColorDialog extends Dialog implements View.OnClickListener {

    public Context context;

    public int color;
    public Main.ThemeColor selectedTheme;
    public Button colorButton;
    /**
     * Boxed flag, false after construction and set true on the first click on any theme view.
     */
    public Boolean colorSelected;
    public Animation animation;
    public ThemePrefs prefs;
    public ColorDialog(Context context) {
        super(context);
        // Content must be set before the findViewById calls below, or those lookups find nothing.
        setContentView(R.layout.color_dialog);
        setCancelable(true);
        this.context = context;
        prefs = ThemePrefs.getInstance(context);
        colorButton = findViewById(R.id.color_button);
        // Hidden until a theme is chosen; onClick makes it visible.
        colorButton.setVisibility(View.INVISIBLE);
        colorSelected=false;

        LinearLayout layout = findViewById(R.id.color_dialog_layout);
        // The cast requires the layout background to be a GradientDrawable; it is then repainted
        // with a white fill and a 6-pixel border in the saved background color.
        GradientDrawable shape = (GradientDrawable) layout.getBackground();
        shape.setColor(Color.WHITE);
        shape.setStroke(6, prefs.getBackgroundColor());

        // Loaded once here and replayed by every click.
        animation =
        AnimationUtils.loadAnimation(context,R.anim.color_button_anim);


        bindClick(null,R.id.red_theme);
        bindClick(null,R.id.green_theme);
        bindClick(null,R.id.pink_theme);
        bindClick(null,R.id.gray_theme);
        bindClick(null,R.id.blue_theme);
        bindClick(null,R.id.light_blue_theme);
        bindClick(null,R.id.fairozi_theme);
        bindClick(null,R.id.brown_theme);
        bindClick(null,R.id.yellow_theme);
        bindClick(null,R.id.orange_theme);
        bindClick(null,R.id.purple_theme);
        bindClick(null,R.id.black_theme);
        // Default preview color, so color holds a value even if the dialog closes without a click.
        color=context.getResources().getColor(R.color.colorPrimary);

        // A transparent window background lets only the layout's own drawable show.
        getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

    }
    /**
     * Registers this dialog as click listener of the view with the given id; the view argument
     * plays no part.
     */
    public final void bindClick(View view ,int id){
        (findViewById(id)).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Set before the switch, so a click from a view not listed below still counts as a
        // selection while leaving selectedTheme and color unchanged.
        colorSelected = true;
        Log.d("ColorDialog", "onClick:inside ");
        switch (v.getId()) {
            case R.id.red_theme:
                selectedTheme = Main.ThemeColor.Red;
                color = context.getResources().getColor(R.color.red);
                break;
            case R.id.green_theme:
                selectedTheme = Main.ThemeColor.Green;
                color = context.getResources().getColor(R.color.green);

                break;
            case R.id.pink_theme:
                selectedTheme = Main.ThemeColor.Pink;
                color = context.getResources().getColor(R.color.pink);

                break;
            case R.id.gray_theme:
                selectedTheme = Main.ThemeColor.Gray;
                color = context.getResources().getColor(R.color.grey);

                break;
            case R.id.blue_theme:
                selectedTheme = Main.ThemeColor.Blue;
                // Blue maps to the primary color, the same value as the constructor default, while
                // LightBlue below uses the blue resource.
                color = context.getResources().getColor(R.color.colorPrimary);
                break;
            case R.id.light_blue_theme:
                selectedTheme = Main.ThemeColor.LightBlue;
                color = context.getResources().getColor(R.color.blue);
                break;
            case R.id.fairozi_theme:
                selectedTheme = Main.ThemeColor.Fairozi;
                color = context.getResources().getColor(R.color.blueGreen);
                break;
            case R.id.brown_theme:
                selectedTheme = Main.ThemeColor.Brown;
                color = context.getResources().getColor(R.color.brown);

                break;
            case R.id.yellow_theme:
                selectedTheme = Main.ThemeColor.Yellow;
                color = context.getResources().getColor(R.color.yellow);

                break;
            case R.id.orange_theme:
                selectedTheme = Main.ThemeColor.Orange;
                color = context.getResources().getColor(R.color.orange);

                break;
            case R.id.purple_theme:
                selectedTheme = Main.ThemeColor.Purple;
                color = context.getResources().getColor(R.color.purple);

                break;
            case R.id.black_theme:
                selectedTheme = Main.ThemeColor.Black;
                color = context.getResources().getColor(R.color.dark_red);

                break;
        }
        colorButton.setVisibility(View.VISIBLE);
        // Mutates the button's background drawable in place with 30-pixel corners and the chosen
        // fill, then restarts the shared animation on each click.
        GradientDrawable shape = (GradientDrawable)colorButton.getBackground();
        shape.setCornerRadius(30);
        shape.setColor(color);
        colorButton.startAnimation(animation);
    }
}
