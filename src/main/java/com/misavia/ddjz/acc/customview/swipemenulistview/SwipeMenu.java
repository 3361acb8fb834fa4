package com.misavia.ddjz.acc.customview.swipemenulistview;

/**
 * The menu a SwipeMenuCreator fills.
 */
public class SwipeMenu {
}
