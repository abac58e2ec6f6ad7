/*
 * Supplies one StoryContentFragment per chapter to the ViewPager, built from ChapterListFragment's
 * current chapters list and kept by its child fragment manager.
 */
package app.novel.ui;

import android.app.Fragment;

import androidx.legacy.app.FragmentStatePagerAdapter;

public class StoryPagerAdapter extends FragmentStatePagerAdapter {
    public final ChapterListFragment owner;
    public StoryPagerAdapter(ChapterListFragment owner) {
        super(owner.getChildFragmentManager());
        this.owner = owner;
    }

    @Override
    public Fragment getItem(int position) {
        return StoryContentFragment.newInstance(owner.chapters.get(position).content);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a replaced chapter's
        // text appears instead of the old page.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return owner.chapters.size();
    }
}
