/*
 * Selection popup that lists ModSpinner items and reports the tapped one back to its host
 * activity. The host must implement MyPopInf, since every constructor casts the activity to it.
 * Building the view in initView dims the host window to 70% opacity at once, and onDismiss
 * restores full opacity, so the popup should be constructed just before it is shown. A tap on an
 * item stores it, dismisses the popup and then calls seld with the pop type chosen at
 * construction.
 */
package com.misavia.ddjz.acc.customview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.PopSelAda;
import com.misavia.ddjz.acc.model.ModSpinner;

import java.util.ArrayList;
import java.util.List;

public class CustomPopView extends PopupWindow implements PopupWindow.OnDismissListener {
    public Activity mContext = null;
    private View mPopView = null;
    private ListView mListview = null;
    private Button mCancelBtn = null;
    private Button mConfirmBtn = null;
    private PopSelAda mAda = null;
    /**
     * The constructor without a list keeps this empty list, so the popup then shows no rows.
     */
    private List<ModSpinner> mList = new ArrayList<>();
    /**
     * Stays 0 unless the three-argument constructor sets it, and is echoed back unchanged as popid
     * in seld.
     */
    private int mPopType = 0;
    private ModSpinner mModSpinner=null;
    public static final int EN_GENDER = 1;
    public static final int EN_PRO = 2;
    public static final int EN_CITY = 3;
    public static final int EN_RATE = 4;
    public static final int EN_ACCTYPE = 5;
    public static final int EN_SERVERTYPE = 6;

    private MyPopInf myPopInf =null;

    public CustomPopView(Activity activity,List<ModSpinner> list){
        super(activity);
        mContext = activity;
        mList=list;
        myPopInf=(MyPopInf)activity;
        initView(activity);
    }
    public CustomPopView(Activity activity) {
        super(activity);
        mContext = activity;
        myPopInf=(MyPopInf)activity;
        initView(activity);
    }

    public CustomPopView(Activity activity, int poptype, List<ModSpinner> list) {
        super(activity);
        mContext = activity;
        mList = list;
        mPopType = poptype;
        myPopInf=(MyPopInf)activity;
        initView(activity);
    }

    /**
     * Popupwindown界面显示
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopView = inflater.inflate(R.layout.pop_sel_basedata, null);

        mListview = (ListView) mPopView.findViewById(R.id.listview_database);
        mCancelBtn = (Button) mPopView.findViewById(R.id.tv_cancel);
        mConfirmBtn = (Button) mPopView.findViewById(R.id.tv_confirm);
        // With the confirm button hidden, a choice is made only by tapping a row.
        mConfirmBtn.setVisibility(View.GONE);

        mAda = new PopSelAda(mContext,mList);
        mListview.setAdapter(mAda);
        mAda.notifyDataSetChanged();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mModSpinner=mList.get(position);
                // Dismissing first runs onDismiss, restoring the host window's opacity before the
                // callback runs.
                dismiss();
                myPopInf.seld(mPopType,mModSpinner);
            }
        });

//        取消按钮响应
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                myPopInf.seld(mPopType,mModSpinner);
            }
        });

        // 设置Popwindown外观
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        this.setBackgroundDrawable(null);

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // lp holds the host activity's window attributes; lowering alpha dims the whole activity
        // behind the popup until onDismiss sets it back to 1.0.
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Also reached through the cancel button and any other dismiss, so every close path undims
        // the host.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mContext.getWindow().setAttributes(lp);

    }
    public interface MyPopInf {
         /**
          * popid is the mPopType given at construction; modSpinner is the tapped row's item.
          */
         void seld(int popid,ModSpinner modSpinner);
    }
}
