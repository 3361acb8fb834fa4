/*
 * Empty Fragment subclass; it adds nothing to the support-library Fragment.
 */
package com.misavia.ddjz.acc.base;

import android.support.v4.app.Fragment;

public class BaseFrag extends Fragment {

}
