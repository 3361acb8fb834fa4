// Stand-in for the Umeng share SDK's WeChat callback screen, written for this project.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
