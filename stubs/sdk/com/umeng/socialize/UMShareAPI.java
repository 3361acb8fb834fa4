// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** 没有平台授权流程，结果无需处理 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
