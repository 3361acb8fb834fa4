/*
 * Pager adapter that serves fragments from a caller-supplied list and, being state-based, may
 * destroy off-screen fragments while keeping their saved state.
 */
package com.misavia.ddjz.acc.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class Ada4StateViewPage extends FragmentStatePagerAdapter {

    private List<?> fragmentsList;

  public Ada4StateViewPage(FragmentManager fragmentManager) {
      super(fragmentManager);
  }
    public Ada4StateViewPage(FragmentManager fragmentManager, List<?> fragList) {
        super(fragmentManager);
        fragmentsList = fragList;
    }
    /**
     * 返回页面的个数
     */
    @Override
    public int getCount() {
        // A null list, as left by the one-argument constructor, yields zero pages.
        return fragmentsList == null ? 0 : fragmentsList.size();
    }

    /**
     * 返回相应position的Fragment
     */
    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragmentsList.get(i);
    }

    /**
     * 数据变化时页面重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages through
        // getItem.
        return POSITION_NONE;
    }

}
