/*
 * Supplies the image pager with one fragment per file message, each built from that message's blob
 * key. Returning POSITION_NONE makes the pager drop and rebuild every page on each data change.
 */
package com.mimefen.zoom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mimefen.model.ConsultChat;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    List<ConsultChat> fileList = new ArrayList<>();
    /**
     * Offset added to positions in getItemId; each list replacement raises it by the old list
     * size, so new ids start past all earlier ones. For example, 3 files use ids 0 to 2, then
     * loading 5 sets it to 3 with ids 3 to 7, so no cached fragment from the old list is reused.
     */
    private long baseId = 0;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ShowAllImageFragment.newInstance(fileList.get(position).getBlobKey());
    }

    @Override
    public int getCount() {
        return fileList.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void addCurrentFile(ConsultChat data) {
        // Both add methods replace the whole list rather than append to it.
        baseId += fileList.size();
        fileList.clear();
        fileList.add(data);
        notifyDataSetChanged();
    }

    public void addFiles(List<ConsultChat> data) {
        baseId += fileList.size();
        fileList.clear();
        fileList.addAll(data);
        notifyDataSetChanged();
    }
}
