/*
 * Callback interface with one method, which is handed a SwipeMenu to set up.
 */
package com.misavia.ddjz.acc.customview.swipemenulistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
