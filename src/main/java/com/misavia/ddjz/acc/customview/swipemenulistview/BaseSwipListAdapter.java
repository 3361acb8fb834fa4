/*
 * Base list adapter that lets every row swipe unless a subclass overrides the per-position check.
 */
package com.misavia.ddjz.acc.customview.swipemenulistview;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {

	public boolean getSwipEnableByPosition(int position) {
		return true;
	} 
}
