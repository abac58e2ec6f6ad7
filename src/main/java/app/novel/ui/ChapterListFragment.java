/*
 * Builds the chapter screen: loads every stored chapter from StoryStore into the chapters list,
 * then hands that same list to a RecyclerView of titles and a ViewPager of chapter pages, so both
 * read one source. After the views are wired it starts two Firestore reads, the chapters
 * collection and the config/ads document, whose results arrive later through
 * TitlesSnapshotListener and RemoteConfigListener.
 */
package app.novel.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.novelsworld.novelfour.R;

import java.util.ArrayList;

public class ChapterListFragment extends Fragment {
    public ArrayList<ChapterItem> chapters;
    public StoryStore storyStore;
    public ChapterAdapter adapter;
    public RecyclerView recyclerView;
    public ViewPager viewPager;
    public ThemePrefs prefs;
    /**
     * Read by ChapterAdapter when binding the last row, which clears it after hiding that row
     * once.
     */
    public boolean newChapterAdded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chapter_list, container, false);
        prefs = ThemePrefs.getInstance(getActivity());
        storyStore = new StoryStore(getActivity());
        chapters = storyStore.getChapters();
        adapter = new ChapterAdapter(this);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new StoryPagerAdapter(this));
        FirebaseFirestore.getInstance().collection("chapters").get().addOnCompleteListener(new TitlesSnapshotListener(this));
        FirebaseFirestore.getInstance().collection("config").document("ads").get().addOnCompleteListener(new RemoteConfigListener(this));
        return view;
    }
}
