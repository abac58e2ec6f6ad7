/*
 * Shows one chapter's text as a page, taking it only from the "content" argument that newInstance
 * stores, so a fragment made any other way has no arguments to read. A button toggles the text
 * colour panel through ToggleVisibilityListener, and the day/night switch recolours the page
 * through NightModeListener.
 */
package app.novel.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mahfa.dnswitch.DayNightSwitch;
import com.novelsworld.novelfour.R;

public class StoryContentFragment extends Fragment {
    public boolean textColorLayoutShown;
    public View textColorLayout;
    public TextView contentView;

    /**
     * The text goes in the arguments Bundle, so it is kept when FragmentStatePagerAdapter destroys
     * the page and later restores it from saved state.
     */
    public static StoryContentFragment newInstance(String content) {
        StoryContentFragment fragment = new StoryContentFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.story_content, container, false);
        contentView = view.findViewById(R.id.content);
        contentView.setText(getArguments().getString("content"));
        textColorLayout = view.findViewById(R.id.text_color_layout);
        view.findViewById(R.id.text_color_button).setOnClickListener(new ToggleVisibilityListener(this));
        ((DayNightSwitch) view.findViewById(R.id.day_night_switch)).listener = new NightModeListener(this);
        return view;
    }
}
