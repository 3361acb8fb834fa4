/*
 * Pager adapter that serves fragments from a caller-supplied list; unlike the state-based variant,
 * its fragments stay held by the FragmentManager once created.
 */
package com.misavia.ddjz.acc.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class Ada4ViewPage extends FragmentPagerAdapter {

    private List<?> fragmentsList;
  public Ada4ViewPage(FragmentManager fragmentManager) {
      super(fragmentManager);
  }
  public Ada4ViewPage(FragmentManager fragmentManager, List<?> fragList) {
      super(fragmentManager);
      fragmentsList = fragList;
  }
    /**
     * 返回页面的个数
     */
    @Override
    public int getCount() {
        return fragmentsList == null ? 0 : fragmentsList.size();
    }

    /**
     * 返回相应position的Fragment
     */
    @Override
    public Fragment getItem(int i) {
        // Elements must be Fragments; any other element type throws ClassCastException here.
        return (Fragment) fragmentsList.get(i);
    }
  /**
   * Fragment viewpage不自动刷新
   */
  @Override
  public int getItemPosition(Object object) {
      // The default reports positions unchanged, so notifyDataSetChanged keeps the existing
      // fragments.
      return super.getItemPosition(object);
  }

}
