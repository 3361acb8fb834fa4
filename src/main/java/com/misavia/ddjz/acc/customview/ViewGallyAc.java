package com.misavia.ddjz.acc.customview;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.homefrag.myproject.cominfos.ViewGallyAct;
import com.misavia.ddjz.acc.model.ImgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture viewer for chat images and the photo popup's preview: turns JPUSH_IMGS (JSON array of
 * local paths or urls) and JPUSH_IMGPOI into ViewGallyAct's extras and shows them read-only.
 */
public class ViewGallyAc extends ViewGallyAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        List<String> paths = JSON.parseArray(intent.getStringExtra("JPUSH_IMGS"), String.class);
        List<ImgBean> pics = new ArrayList<ImgBean>();
        if (paths != null) {
            for (String path : paths) {
                ImgBean imgBean = new ImgBean();
                imgBean.imgUrlFile = path;
                pics.add(imgBean);
            }
        }
        intent.putExtra("pics", JSON.toJSONString(pics));
        intent.putExtra("currentpoi", intent.getIntExtra("JPUSH_IMGPOI", 0));
        intent.putExtra("viewpagerkey", "");
        super.onCreate(savedInstanceState);
    }
}
