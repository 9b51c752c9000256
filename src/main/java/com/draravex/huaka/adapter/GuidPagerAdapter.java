package com.draravex.huaka.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager of the welcome guide's pages; they have no titles.
 */
public class GuidPagerAdapter extends ViewPagerAdapter {

    public GuidPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }
}
