/*
 * Photo-action popup offering take photo, pick from album, cancel and, when an existing image path
 * is known, a preview. The three-argument constructor reads that path from an ImageView's tag
 * before initView runs, because initView decides from the path whether the preview button and its
 * companion view appear. Take and pick hand off to PicTakeUtils with the host activity and then
 * dismiss. Building the view dims the host window to 70% opacity, and onDismiss restores it.
 */
package com.misavia.ddjz.acc.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class MyPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    public Activity mContext = null;
    private View mPopView = null;
    private Button mTakePicBtn = null;
    private Button mSelectPicBtn = null;
    private Button mCancelBtn = null;
    private Button mShowBtn = null;
    private View mShowDV = null;
    /**
     * Empty unless taken from the ImageView tag; an empty path hides the preview controls.
     */
    private String mFilePath = "";
    /**
     * Holds at most the one preview path; cleared and refilled in initView.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Defaults to EN_HEADIMG; only the three-argument constructor changes it, before initView logs
     * it.
     */
    private PicTakeUtils.IMGTYPE e_imgtype=PicTakeUtils.IMGTYPE.EN_HEADIMG;

    public MyPopupWindow(Activity aty) {
        super(aty);
        mContext = aty;
        initView(aty);
    }

    public MyPopupWindow(Activity aty, View.OnClickListener itemsOnClick) {
        super(aty);
        mContext = aty;
        initView(aty);
        // These replace the PicTakeUtils listeners set in initView, so the caller's listener alone
        // handles both buttons and the popup does not dismiss itself on those taps.
        mSelectPicBtn.setOnClickListener(itemsOnClick);
        mTakePicBtn.setOnClickListener(itemsOnClick);
    }

    //    调用相机，查看图片
    public MyPopupWindow(Activity aty,PicTakeUtils.IMGTYPE imgType,ImageView imageView) {
        super(aty);
        mContext = aty;
        this.setE_imgtype(imgType);
        // The tag must be a String, since it is cast without a check.
        if(!StringUtil.isNul(imageView)&&!StringUtil.isNul(imageView.getTag())){
            mFilePath=(String)imageView.getTag();
        }
        initView(aty);
    }

    public void setE_imgtype(PicTakeUtils.IMGTYPE e_imgtype) {
        this.e_imgtype = e_imgtype;
    }

    public PicTakeUtils.IMGTYPE getE_imgtype() {
        return e_imgtype;
    }

    /**
     * Popupwindown界面显示
     */
    private void initView(Context context) {
        LogUtil.v("imgType" + e_imgtype);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopView = inflater.inflate(R.layout.pop_takephoto, null);
        mTakePicBtn = (Button) mPopView.findViewById(R.id.tv_take_photo);
        mSelectPicBtn = (Button) mPopView.findViewById(R.id.tv_pick_photo);
        mCancelBtn = (Button) mPopView.findViewById(R.id.tv_cancel);
        mShowBtn = (Button) mPopView.findViewById(R.id.tv_preshow);
        mShowDV = mPopView.findViewById(R.id.tv_preshowd);


        imgList.clear();
        if (StringUtil.isEmpty(mFilePath)) {
            mShowBtn.setVisibility(View.GONE);
            mShowDV.setVisibility(View.GONE);
        } else {
            mShowBtn.setVisibility(View.VISIBLE);
            mShowDV.setVisibility(View.VISIBLE);
            imgList.add(mFilePath);
        }
        mShowBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ViewGallyAc.class);
                // The single path goes to ViewGallyAc as a JSON array string, opened at index 0.
                intent.putExtra("JPUSH_IMGS", JSON.toJSONString(imgList));
                intent.putExtra("JPUSH_IMGPOI", 0);
                intent.putExtra("JPUSH_IMG_DATETYPE", 1);
                mContext.startActivity(intent);
                dismiss();
            }

        });
        // 取消按钮
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        // 从相册选择
        mSelectPicBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PicTakeUtils.selectPhoto(mContext);
                dismiss();
            }
        });
        // 拍照
        mTakePicBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PicTakeUtils.takePhoto(mContext);
                dismiss();
            }
        });

        // 设置MyPopupWindow的View
        setContentView(mPopView);
        // 设置MyPopupWindow弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置MyPopupWindow弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置MyPopupWindow弹出窗体可点击
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Dismissal by any route lands in onDismiss, which undims the host.
        setOnDismissListener(this);
        this.setBackgroundDrawable(null);

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // The dim applies as soon as the popup is constructed, not when it is shown, so construct
        // it right before showing.
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Resets the host window alpha lowered in initView back to fully opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mContext.getWindow().setAttributes(lp);

    }
}
