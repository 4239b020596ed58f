/*
 * Pages through a fixed list of RecommendFragment instances passed in at construction; the count
 * is the list size, and getItemPosition defers to the default, which reports every position as
 * unchanged.
 */
package com.pelbenex.plusadd.recommand;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class RecommendPagerAdapter extends FragmentPagerAdapter{

    private ArrayList<RecommendFragment> fragments;

    public RecommendPagerAdapter(FragmentManager fragmentManager, ArrayList<RecommendFragment> fragmentlist) {
        super(fragmentManager);
        this.fragments = fragmentlist;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        // Returns the existing instance rather than a new one; FragmentPagerAdapter calls this
        // only when no fragment is attached for that position yet.
        return fragments.get(position);

    }
    @Override
    public int getItemPosition(Object object)
    {
        return super.getItemPosition(object);
    }
}
