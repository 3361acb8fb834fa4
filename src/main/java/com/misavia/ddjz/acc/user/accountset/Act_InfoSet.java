/*
 * Lets the signed-in user view and edit their own profile: name, gender, province and city, ID
 * number, work start date, title, practice type, service type, up to two skill areas, a personal
 * note and up to three work photos. onCreate loads the option lists and the stored AccInfo, then
 * puts the screen into read-only mode. The toolbar button toggles between read-only and edit mode,
 * and a save is sent each time the screen leaves edit mode. Pop-up pickers report back through
 * seld, and the date dialog reports through dateChangedLis. Network replies arrive in block, keyed
 * by WHAT_1 (save) or WHAT_2 (city list). Photos come back through onActivityResult and are
 * compressed off the main thread before they join imgList.
 */
package com.misavia.ddjz.acc.user.accountset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.model.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.ImgListAdp;
import com.misavia.ddjz.acc.adapter.ImgShowAdp;
import com.misavia.ddjz.acc.adapter.sel.Ada_Sel;
import com.misavia.ddjz.acc.adapter.sel.Ada_Seld;
import com.misavia.ddjz.acc.adapter.sel.SelModel;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.CustomGridView;
import com.misavia.ddjz.acc.customview.CustomPopView;
import com.misavia.ddjz.acc.customview.MyPopupWindow;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.acc.homefrag.myproject.cominfos.ViewGallyAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.ImgBean;
import com.misavia.ddjz.acc.model.ModSpinner;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DialogPickDate;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.PictureUtil;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.callback.NetResp;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Acts as the listener for the skill adapter (sel), the network layer (block), the option pop-up
 * (seld) and the date dialog (dateChangedLis and dismissLis), so every callback lands on this
 * activity's fields.
 */
public class Act_InfoSet extends BaseAct implements Ada_Sel.Op, NetCommCallBack.NetResp, NetResp, CustomPopView.MyPopInf, DialogPickDate.OnDateChanged {
    /**
     * Limit on entries in imgList. When the list holds fewer than this, a trailing "add"
     * placeholder fills the next slot; when it is full, the placeholder is dropped.
     */
    private static final int IMGMAX_NUM = 3;
    /**
     * Request id for the profile save. block uses it to route the reply to the save-success
     * branch.
     */
    public static final int WHAT_1 = 1;
    /**
     * Request id for the city lookup. block uses it to refill mList_city.
     */
    public static final int WHAT_2 = 2;
    @ViewInject(R.id.lay_parent)
    private LinearLayout mParentLayout;
    @ViewInject(R.id.tv_toolbar_right)
    private TextView tv_toolbar_right;
    @ViewInject(R.id.edt_name)
    private EditText edt_name;
    @ViewInject(R.id.tv_gender)
    private TextView tv_gender;
    @ViewInject(R.id.tv_area_a)
    private TextView tv_area_a;
    @ViewInject(R.id.tv_area_b)
    private TextView tv_area_b;
    @ViewInject(R.id.edt_idnum)
    private EditText edt_idnum;
    @ViewInject(R.id.tv_work_year)
    private TextView tv_work_year;
    @ViewInject(R.id.tv_rate)
    private TextView tv_rate;
    @ViewInject(R.id.tv_acctype)
    private TextView tv_acctype;
    @ViewInject(R.id.edt_price)
    private EditText edt_price;
    @ViewInject(R.id.edt_person_trait)
    private EditText edt_person_trait;
    @ViewInject(R.id.tv_servertype)
    private TextView tv_servertype;
    @ViewInject(R.id.gv_info_img)
    private CustomGridView mGridViewWorkImg;
    @ViewInject(R.id.gv_show_img)
    private CustomGridView mGridViewWorkImgShow;
    @ViewInject(R.id.grid_unsel)
    private CustomGridView mSelView;
    @ViewInject(R.id.grid_seled)
    private CustomGridView mSeledView;

    //model 选择的适配器
    private List<SelModel> mSelModels = new ArrayList<SelModel>();
    /**
     * Adapter for the full list of skill areas. It reports taps through sel(pos), where pos
     * indexes mSelModels.
     */
    private Ada_Sel mSelAda = null;
    /**
     * Labels for the skill areas, parallel to mSelStringKey by index. getSelMsgByCode repeats the
     * same code-to-label mapping for codes loaded from the server.
     */
    private String[] mSelStringValue = new String[]{"建筑", "进出口", "服务", "免税", "商业", "工业", "农业"};
    /**
     * Codes sent to and received from the server for each skill area. Index i here matches label i
     * in mSelStringValue.
     */
    private String[] mSelStringKey = new String[]{"01", "02", "03", "04", "05", "06","07"};

    //model 已选择的适配器
    private List<SelModel> mSeledModels = new ArrayList<SelModel>();
    /**
     * Adapter for the chosen skill areas. Its list, mSeledModels, is what doMgrComInfo joins into
     * skill_y_code.
     */
    private Ada_Seld mSeledAda = null;


    //選擇基礎資料 popwindow
    private CustomPopView mPopupWindow_CHOOSE = null;

    //工作图片
    private ImgListAdp imgListAdp;
    /**
     * Photos for the edit grid. Real entries hold a local file path in imgUrlFile; a placeholder
     * holds the literal "add" and is always kept as the last entry.
     */
    private ArrayList<ImgBean> imgList = new ArrayList<ImgBean>();
    /**
     * Photo-source pop-up. It is created on the first "add" tap and read later in onActivityResult
     * and CompressImageTask to learn the picked image type.
     */
    private MyPopupWindow mPopupWindow_WorkImg = null;

    //图片展示适配器
    private ImgShowAdp mAdaImgShow;
    /**
     * Photo URLs from the stored profile, shown only in the read-only grid. imgList is not filled
     * from them.
     */
    private ArrayList<String> mList_imgshow = new ArrayList<String>();

    /**
     * Option lists loaded once in getBaseList. Each feeds one pop-up type in showPopupWindow.
     * mList_city is the exception: block fills it after a province is known.
     */
    private List<ModSpinner> mList_gender = new ArrayList<ModSpinner>();
    //省
    private List<ModSpinner> mList_pro = new ArrayList<ModSpinner>();
    //市
    private List<ModSpinner> mList_city = new ArrayList<ModSpinner>();
    //职称
    private List<ModSpinner> mList_rate = new ArrayList<ModSpinner>();
    //类型
    private List<ModSpinner> mList_acctype = new ArrayList<ModSpinner>();
    //类型
    private List<ModSpinner> mList_servertype = new ArrayList<ModSpinner>();

    //基础资料的选中code
    private String mCode_gender = "01";
    /**
     * Codes of the current choices. They start empty (gender starts as "01"), are set from the
     * stored profile in setValue, are changed by seld, and are posted by doMgrComInfo.
     */
    private String mCode_pro = "";
    private String mCode_city = "";
    private String mCode_rate = "";
    private String mCode_acctype = "";
    private String mCode_servertype = "";

    //true 可以编辑 false 不可编辑
    private boolean isCanEdit;
    //上下文
    private Context mContext;
    //時間選擇
    private DialogPickDate mDialogU = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. The option lists and skill models must exist before the adapters are
        // built. The adapters must be attached before setEditModel calls their enable or disable
        // methods. setValue runs last so the stored data overwrites the default views.
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_infoset,this);
        mContext = this;
        getBaseList();
        initDate();
        initAda();
        initView();
        initGridView();
        initWidgetView();
        setEditModel();
        setValue();
    }

    private void initWidgetView() {
        tv_toolbar_right.setOnClickListener(ocl);
        tv_gender.setOnClickListener(ocl);
        tv_area_a.setOnClickListener(ocl);
        tv_area_b.setOnClickListener(ocl);
        tv_rate.setOnClickListener(ocl);
        tv_acctype.setOnClickListener(ocl);
        tv_servertype.setOnClickListener(ocl);
        tv_work_year.setOnClickListener(ocl);
        ComUtils.setPricePoint(edt_price);
    }

    //设置编辑模式或者不可编辑模式
    private void setEditModel() {
        // isCanEdit is flipped on every call. It starts false, so the first call from onCreate
        // takes the else branch and leaves the screen read-only with isCanEdit true. A true value
        // therefore means the next tap opens edit mode, and a false value means the screen is
        // being edited.
        if(isCanEdit){
            isCanEdit = false;
            tv_toolbar_right.setText("完成");
            edt_name.setEnabled(true);
            tv_gender.setClickable(true);
            tv_area_a.setClickable(true);
            tv_area_b.setClickable(true);
            edt_idnum.setEnabled(true);
            tv_work_year.setClickable(true);
            tv_rate.setClickable(true);
            tv_acctype.setClickable(true);
            tv_servertype.setClickable(true);
            edt_price.setEnabled(true);
            edt_person_trait.setEnabled(true);
            edt_person_trait.setHint("输入个人特点");
            // The chooser grid appears and its items become pickable only in edit mode. Read-only
            // mode shows just the chosen grid.
            mSelAda.enableItemChoser();
            mSeledAda.enableItemChoser();
            mSelView.setVisibility(View.VISIBLE);
            //重新添加add
            ImgBean imgBean = new ImgBean();
            imgBean.imgId = "1";
            imgBean.imgUrlFile = "add";
            // The placeholder is added only while there is room for another photo, so a full set
            // of three shows no add tile.
            if (imgList.size() < IMGMAX_NUM) {
                imgList.add(imgBean);
            }
            imgListAdp.notifyDataSetChanged();
            mGridViewWorkImg.setVisibility(View.VISIBLE);
            mGridViewWorkImgShow.setVisibility(View.GONE);

        }else{
            isCanEdit = true;
            tv_toolbar_right.setText("编辑");
            edt_name.setEnabled(false);
            tv_gender.setClickable(false);
            tv_area_a.setClickable(false);
            tv_area_b.setClickable(false);
            edt_idnum.setEnabled(false);
            tv_work_year.setClickable(false);
            tv_rate.setClickable(false);
            tv_acctype.setClickable(false);
            tv_servertype.setClickable(false);
            edt_price.setEnabled(false);
            edt_person_trait.setEnabled(false);
            edt_person_trait.setHint("");
            mSelAda.disableAllItemChoser();
            mSeledAda.disableAllItemChoser();
            mSelView.setVisibility(View.GONE);
            //去掉add
            if(imgList.size()>0 && "add".equals(imgList.get(imgList.size() - 1).getImgUrlFile())){
                imgList.remove(imgList.size() - 1);
                imgListAdp.notifyDataSetChanged();
            }
            // The editable photo grid and the read-only URL grid swap visibility, so only one is
            // shown at a time.
            mGridViewWorkImg.setVisibility(View.GONE);
            mGridViewWorkImgShow.setVisibility(View.VISIBLE);
        }


    }

    private void setValue() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // If no profile is stored, every field keeps its layout default and the codes keep their
        // initial values.
        if(!StringUtil.isNul(accInfo)){
            //姓名
            edt_name.setText(accInfo.getUser_name());
            tv_gender.setText(accInfo.getGender() == null ? null : accInfo.getGender().getName());
            tv_area_a.setText(accInfo.getAreaA() == null ? null : accInfo.getAreaA().getName());
            tv_area_b.setText(accInfo.getAreaB() == null ? null : accInfo.getAreaB().getName());
            edt_idnum.setText(accInfo.getId_no());
            tv_work_year.setText(ComUtils.convert2DateStr(accInfo.getStart_work_date()));
            tv_rate.setText(accInfo.getRate() == null ? null : accInfo.getRate().getName());
            tv_acctype.setText(accInfo.getAcc_type() == null ? null : accInfo.getAcc_type().getName());
            edt_price.setText(accInfo.getPrice());

            //省
            Pair pro =  accInfo.getAreaA();
            if(!StringUtil.isNul(pro)){
                mCode_pro = pro.getCode();
                // The city list is fetched for the stored province so the city picker has options.
                // The reply arrives later in block under WHAT_2.
                getCityByPro(mCode_pro);
            }
            //市
            Pair city =  accInfo.getAreaB();
            if(!StringUtil.isNul(city)){
                mCode_city = city.getCode();
            }
            //职称
            Pair rate =  accInfo.getRate();
            if(!StringUtil.isNul(rate)){
                mCode_rate = rate.getCode();
            }
            //类型
            Pair type =  accInfo.getAcc_type();
            if(!StringUtil.isNul(type)){
                mCode_acctype = type.getCode();
            }
            //性别
            Pair gender =  accInfo.getGender();
            if(!StringUtil.isNul(gender)){
                mCode_gender = gender.getCode();
            }
            //selectModel
            String kill_y_code =  accInfo.getSkill_y();
            // The server stores skills as comma-separated codes. For example, "01,05" becomes two
            // chosen models labelled 建筑 and 商业. The chosen list is replaced, not appended to.
            if(!ComUtils.isEmptyOrNull(kill_y_code)){
                String[] kill_codes = kill_y_code.split(",");
                mSeledModels.clear();
                for(int i=0;i<kill_codes.length;i++){
                    SelModel selModel = new SelModel();
                    selModel.setCode(kill_codes[i]);
                    selModel.setMsg(getSelMsgByCode(kill_codes[i]));
                    mSeledModels.add(selModel);
                }
                mSeledAda.notifyDataSetChanged();
            }

            Pair serverType =   accInfo.getServer_type();
            // Service type is the only Pair here read with a plain null check. Its code feeds
            // server_type_code, which doMgrComInfo sends without validation.
            if(serverType!=null){
                tv_servertype.setText(serverType.getName());
                mCode_servertype = serverType.getCode();
            }



            edt_person_trait.setText(accInfo.getPerson_trait());
            //图片显示
            mList_imgshow.clear();
            // The read-only grid gets a fresh ImgShowAdp over the cleared and refilled URL list
            // each time setValue runs.
            mList_imgshow.addAll(accInfo.getWork_imgs());
            mAdaImgShow = new ImgShowAdp(mContext, mList_imgshow);
            mGridViewWorkImgShow.setAdapter(mAdaImgShow);
            mAdaImgShow.notifyDataSetChanged();
        }
    }

    //设置选择模块
    private String getSelMsgByCode(String code) {
        // Returns the label for a skill code, or an empty string for any code outside 01 to 07. An
        // unknown stored code therefore shows as a blank chip instead of failing.
        String msg = "";
        if("01".equals(code)){
            msg = "建筑";
        }else if("02".equals(code)){
            msg = "进出口";
        }else if("03".equals(code)){
            msg = "服务";
        }else if("04".equals(code)){
            msg = "免税";
        }else if("05".equals(code)){
            msg = "商业";
        }else if("06".equals(code)){
            msg = "工业";
        }else if("07".equals(code)){
            msg = "农业";
        }
        return msg;
    }

    //获取基础数据
    private void getBaseList() {
        // Each list is converted from the stored base data for its key into spinner entries. The
        // lists are appended to, so calling this twice would duplicate entries. onCreate calls it
        // once.
        mList_gender.addAll(ComUtils.dyListRes2SpinnBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.gender)));
        mList_pro.addAll(ComUtils.dyListRes2SpinnBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.province)));
        mList_rate.addAll(ComUtils.dyListRes2SpinnBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.acc_rate)));
        mList_acctype.addAll(ComUtils.dyListRes2SpinnBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.acc_type)));
        mList_servertype.addAll(ComUtils.dyListRes2SpinnBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.kjwork_by)));

    }

    private void initView() {
        mSeledView.setAdapter(mSeledAda);
        mSelView.setAdapter(mSelAda);
    }

    private void initAda() {
        mSelAda = new Ada_Sel(this, mSelModels);
        mSeledAda = new Ada_Seld(this, mSeledModels);
    }

    private void initDate() {
        // Builds one SelModel per index from the two parallel arrays. For example, index 2 gives
        // code "03" with label 服务.
        for (int i = 0; i < mSelStringValue.length; i++) {
            SelModel selModel = new SelModel();
            selModel.setMsg(mSelStringValue[i]);
            selModel.setCode(mSelStringKey[i]);
            mSelModels.add(selModel);
        }
    }


    /**
     * sel ada callback
     * @param pos
     */
    @Override
    public void sel(int pos) {
        // No more than two skill areas can be chosen. A tap is ignored when two are already chosen
        // or when the tapped code is already in the list. For example, with [01] chosen, tapping
        // 05 gives [01,05], and any later tap does nothing until one is removed.
        if (mSeledModels.size() < 2) {
            boolean has = false;
            for (SelModel selModel : mSeledModels) {
                if (selModel.getCode().equals(mSelModels.get(pos).getCode())) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                // The same SelModel object is added to both lists, not a copy.
                mSeledModels.add(mSelModels.get(pos));
                mSeledAda.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化gridview
     */
    private void initGridView() {
        imgListAdp = new ImgListAdp(mContext, imgList, 1);
        imgListAdp.isDelVisib=true;
        mGridViewWorkImg.setAdapter(imgListAdp);
        mGridViewWorkImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes imgList directly, and the placeholder is always last. So i is
                // also the position of the tapped photo in the filtered list sent to the gallery.
                ImgBean imgItem = imgList.get(i);
                if (imgItem != null) {
                    if ("add".equals(imgItem.imgUrlFile)) {
                        showPopupWindow_WorkImg(1);
                    }else{
                        ArrayList<ImgBean> arrImgList = new ArrayList<>();
                        arrImgList.clear();
                        // The gallery gets only real photos. The placeholder is left out so it
                        // cannot be viewed or deleted there.
                        for (int iadd = 0; iadd < imgList.size(); iadd++) {
                            if(!"add".equals(imgList.get(iadd).imgUrlFile)){
                                arrImgList.add(imgList.get(iadd));
                            }
                        }
                        if(!arrImgList.isEmpty()){
                            Intent intent = new Intent(mContext, ViewGallyAct.class);
                            intent.putExtra("viewpagerkey", "viewpager_addshow");
                            intent.putExtra("VIEWPAGERACTFLG", 1);
                            intent.putExtra("currentpoi", i);
                            intent.putExtra("pics", JSON.toJSONString(arrImgList));
                            // Request code 1 marks a gallery return in onActivityResult. Any other
                            // request code is treated as a camera or album result.
                            startActivityForResult(intent, 1);
                        }
                    }
                }
            }
        });
    }
    // 打开基础资料PopupWindow
    private void showPopupWindow(int popType) {
        // The popType passed to CustomPopView comes back unchanged in seld, so each number here
        // must match the same case there: 1 gender, 2 province, 3 city, 4 title, 5 practice type,
        // 6 service type.
        switch(popType){
            case 1:
                mPopupWindow_CHOOSE = new CustomPopView(this,1,mList_gender);
                break;
            case 2:
                mPopupWindow_CHOOSE = new CustomPopView(this,2,mList_pro);
                break;
            case 3:
                mPopupWindow_CHOOSE = new CustomPopView(this,3,mList_city);
                break;
            case 4:
                mPopupWindow_CHOOSE = new CustomPopView(this,4,mList_rate);
                break;
            case 5:
                mPopupWindow_CHOOSE = new CustomPopView(this,5,mList_acctype);
                break;
            case 6:
                mPopupWindow_CHOOSE = new CustomPopView(this,6,mList_servertype);
                break;
        }
        mPopupWindow_CHOOSE.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1,-2);
    }

    private void showPopupWindow_WorkImg(int popType) {
        switch(popType){
            case 1:
                // Only type 1 exists. It sets the pop-up to the EN_CONST image type, which
                // CompressImageTask needs in order to place the result in imgList.
                mPopupWindow_WorkImg = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_CONST, null);
                break;
       }
        mPopupWindow_WorkImg.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1,-2);
    }

    /**
     * 点击确定的回调
     * @param popType
     */
    @Override
    public void seld(int popType, ModSpinner modSpinner) {
        // Each case stores the shown label and the code that doMgrComInfo will post, using the
        // same numbering as showPopupWindow.
        switch(popType){
            case 1:
                tv_gender.setText(modSpinner.getValue());
                mCode_gender = modSpinner.getKey();
                break;
            case 2:
                tv_area_a.setText(modSpinner.getValue());
                mCode_pro = modSpinner.getKey();
                // A new province clears the chosen city, because its code belonged to the old
                // province. The city list is then refetched for the new province code.
                tv_area_b.setText("");
                mCode_city = null;
                //根据省code查询city
                getCityByPro(modSpinner.getKey());
                break;
            case 3:
                tv_area_b.setText(modSpinner.getValue());
                mCode_city = modSpinner.getKey();
                break;
            case 4:
                tv_rate.setText(modSpinner.getValue());
                mCode_rate = modSpinner.getKey();
                break;
            case 5:
                tv_acctype.setText(modSpinner.getValue());
                mCode_acctype = modSpinner.getKey();
                break;
            case 6:
                tv_servertype.setText(modSpinner.getValue());
                mCode_servertype = modSpinner.getKey();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 from the gallery carries the remaining images as JSON under "picsdel"; result 3
        // (no image left) comes without data and stands for an empty list. An empty string leaves
        // imgList unchanged.
        if( 1 == requestCode){
            // Case 3 has no break, so after it substitutes an empty list it falls into the case 2
            // parsing.
            switch (resultCode) {
                case 3:
                    data = new Intent().putExtra("picsdel", "[]");
                case 2:
                    //代表从图片浏览返回,刷新页面
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String picListStr = bundle.getString("picsdel");
                        if (!StringUtil.isEmpty(picListStr)) {
                            imgList.clear();
                            List<ImgBean> picList = JSON.parseArray(picListStr, ImgBean.class);
                            // The list is rebuilt from the gallery's remaining photos. If exactly
                            // three remain, no placeholder is added. Otherwise a trailing "add"
                            // entry is appended. For example, deleting one of three photos returns
                            // two, giving [p1, p2, add]. Deleting the last photo returns "[]",
                            // giving [add].
                            if (picList != null
                                    && !picList.isEmpty()
                                    && picList.size() == IMGMAX_NUM) {
                                imgList.addAll(picList);
                            } else {
                                if(picList==null){
                                    picList = new ArrayList<>();
                                }
                                imgList.addAll(picList);
                                ImgBean imgBean = new ImgBean();
                                imgBean.imgId = "1";
                                imgBean.imgUrlFile = "add";
                                imgList.add(imgBean);
                            }
                            imgListAdp.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }else {
            // Camera and album results are handled only once the photo pop-up exists, because its
            // image type is needed. The path from PicTakeUtils.handleResult is then compressed on
            // a background thread.
            if (!StringUtil.isNul(mPopupWindow_WorkImg)) {
                PicTakeUtils.IMGTYPE imgtype = mPopupWindow_WorkImg.getE_imgtype();
                String mHeadImgPath = PicTakeUtils.handleResult((Activity)mContext,requestCode, resultCode, data, imgtype);
                CompressImageTask cit = new CompressImageTask();
                cit.execute(mHeadImgPath);
            }
        }
    }

    private void doMgrComInfo() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // Without a stored profile nothing is sent, because the request needs its user_id.
        if(accInfo!=null){
            //登录名与昵称
            String accName = edt_name.getText().toString().trim();
            if(StringUtil.isEmpty(accName)){
                MisaviaToast.show("请输入会计名称");
                return;
            }

            String idNo = edt_idnum.getText().toString().trim();
            if(StringUtil.isEmpty(idNo)){
                MisaviaToast.show("请输入身份证号");
                return;
            }
            // A non-empty ID number must also pass ComUtils.checkIdNo before the save continues.
            if(!ComUtils.checkIdNo(idNo)){
                MisaviaToast.show("请输入正确的身份证号");
                return;
            }


            String workStartTime = tv_work_year.getText().toString().trim();
            if(StringUtil.isEmpty(workStartTime)){
                MisaviaToast.show("请选择从业日期");
                return;
            }
            // The work date is kept in display format in the text view and converted here to the
            // format the server expects.
            workStartTime = ComUtils.convertString2DateStr(workStartTime);

            //擅长领域
            StringBuffer skill_y_code = new StringBuffer();
            // sel caps the chosen list at two, so this yields either one code ("01") or two joined
            // by one comma ("01,05").
            if(mSeledModels.size() != 0){
                if (mSeledModels.size() == 1) {
                    skill_y_code.append(mSeledModels.get(0).getCode());
                }else{
                    for(int i=0;i<mSeledModels.size();i++){
                        if(i==0){
                            skill_y_code.append(mSeledModels.get(i).getCode());
                            skill_y_code.append(",");
                        }else{
                            skill_y_code.append(mSeledModels.get(i).getCode());
                        }
                    }
                }
            }
            if (StringUtil.isEmpty(skill_y_code.toString())) {
                MisaviaToast.show("请输入选择擅长领域");
                return;
            }


            //跟新昵称与性别
            Jutil.updateNickName(accName);
            // Gender code "01" maps to male. Any other code maps to female.
            Jutil.updateGender(("01".equals(mCode_gender))? UserInfo.Gender.male:UserInfo.Gender.female);
            //省代码
            if(StringUtil.isEmpty(mCode_pro)){
                MisaviaToast.show("请输入选择省份");
                return;
            }
            //市代码
            if(StringUtil.isEmpty(mCode_city)){
                MisaviaToast.show("请输入选择城市");
                return;
            }
            //职称代码
            if(StringUtil.isEmpty(mCode_rate)){
                MisaviaToast.show("请输入选择职称");
                return;
            }
            //账务类型代码
            if(StringUtil.isEmpty(mCode_acctype)){
                MisaviaToast.show("请输入选择类型");
                return;
            }

            // The personal note and the service type are optional. They are posted as they are,
            // even when empty.
            String personTrait = edt_person_trait.getText().toString().trim();

            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id",accInfo.getUser_id()));
            //姓名
            postParams.add(new PostParam("user_name",accName));
            postParams.add(new PostParam("user_idno",idNo));
            //性别
            postParams.add(new PostParam("gender_code",mCode_gender));
            //省代码
            postParams.add(new PostParam("areaAcode",mCode_pro));
            //市代码
            postParams.add(new PostParam("areaBCode",mCode_city));
            //职称
            postParams.add(new PostParam("rateCode",mCode_rate));
            //start_work_date
            postParams.add(new PostParam("work_start_date",workStartTime));

            postParams.add(new PostParam("skill_y_code",skill_y_code.toString()));
            //执业类型
            postParams.add(new PostParam("acc_type_code",mCode_acctype));
            //服务类型
            postParams.add(new PostParam("server_type_code",mCode_servertype));
            //个人特点
            postParams.add(new PostParam("person_trait",personTrait));

            // Photos map to photo_a, photo_b and photo_c by position, and the placeholder is
            // skipped. For example, [imgA, imgB, add] has size 3, so only photo_a and photo_b are
            // sent. An empty list sends no files.
            List<FileParam> fileParams = new ArrayList<>();
            int size = imgList.size();
            switch (size){
                case 1:
                    if(!"add".equals(imgList.get(0).getImgUrlFile())){
                        fileParams.add(new FileParam("photo_a", imgList.get(0).getImgUrlFile()));
                    }
                    break;
                case 2:
                    if(!"add".equals(imgList.get(0).getImgUrlFile())){
                        fileParams.add(new FileParam("photo_a", imgList.get(0).getImgUrlFile()));
                    }
                    if(!"add".equals(imgList.get(1).getImgUrlFile())){
                        fileParams.add(new FileParam("photo_b", imgList.get(1).getImgUrlFile()));
                    }
                    break;
                case 3:
                    if(!"add".equals(imgList.get(0).getImgUrlFile())){
                        fileParams.add(new FileParam("photo_a", imgList.get(0).getImgUrlFile()));
                    }
                    if(!"add".equals(imgList.get(1).getImgUrlFile())){
                        fileParams.add(new FileParam("photo_b", imgList.get(1).getImgUrlFile()));
                    }
                    if(!"add".equals(imgList.get(2).getImgUrlFile())){
                        fileParams.add(new FileParam("photo_c", imgList.get(2).getImgUrlFile()));
                    }
                    break;
            }
            // The reply comes back through block with WHAT_1.
            NetStrs.NetConst.mgrAccInfo(this,WHAT_1,postParams,fileParams);
        }
    }

    //根据省code获取市code
    private void getCityByPro(String pro_code) {
        // The reply comes back through block with WHAT_2 and replaces mList_city.
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("pro_code",pro_code));
        NetStrs.NetConst.getCityByPro(this,WHAT_2,postParams);
    }

    /**
     * 网络访问回调
     * @param what
     */
    @Override
    public void block(int what, String respStr) {
        // An empty response body is ignored in both cases. NetStrs.checkResp decides whether the
        // parsed result counts as success before anything changes.
        switch (what){
            case WHAT_1:
                if(!StringUtil.isEmpty(respStr)){
                    Result<String> rsp_1 =  JSON.parseObject(respStr,new TypeReference<Result<String>>(){});
                    if(NetStrs.checkResp(mContext,rsp_1)){
                        MisaviaToast.show("提交成功");
                        //发送个人信息更新通知
                        Intent intent = new Intent();
                        // Other components can refresh their copy of the profile on this broadcast
                        // action after a successful save.
                        intent.setAction("BRAOD_USERINFO_UPDATE");
                        sendBroadcast(intent);
                    }
                }
                break;
            case WHAT_2:
                if(!StringUtil.isEmpty(respStr)){
                    Result<Pair> rsp_2 =  JSON.parseObject(respStr,new TypeReference<Result<Pair>>(){});
                    if(NetStrs.checkResp(mContext,rsp_2)){
                        List<Pair> list = rsp_2.getList();
                        // The old city list is cleared before the new one is added, so cities from
                        // a previous province do not remain. The city field becomes clickable once
                        // the list has arrived.
                        mList_city.clear();
                        mList_city.addAll(ComUtils.dyListRes2SpinnBean(list));
                        tv_area_b.setClickable(true);
                    }
                }
                break;
        }
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View view) {
            super.onMultClick(view);
            switch (view.getId()) {
                case R.id.tv_toolbar_right:
                    // The mode is toggled first, and the save runs only when that toggle has just
                    // left edit mode, which leaves isCanEdit true. Entering edit mode sends
                    // nothing.
                    setEditModel();
                    if(isCanEdit){
                        doMgrComInfo();
                    }
                    break;

                case  R.id.tv_gender:
                    showPopupWindow(1);
                    break;
                case R.id.tv_area_a:
                    showPopupWindow(2);
                    break;
                case R.id.tv_area_b:
                    showPopupWindow(3);
                    break;
                case R.id.tv_work_year:
                    String dateStr = tv_work_year.getText().toString();
                    // The date dialog is created once and reused until dismissLis clears it. The
                    // current text is passed in as the starting date.
                    if (StringUtil.isNul(mDialogU)) {
                        mDialogU = new DialogPickDate(mContext, null, ComUtils.getCurrDate());
                    }
                    mDialogU.showPickDateDialog(dateStr);
                    break;
                case R.id.tv_rate:
                    showPopupWindow(4);
                    break;
                case R.id.tv_acctype:
                    showPopupWindow(5);
                    break;
                case R.id.tv_servertype:
                    showPopupWindow(6);
                    break;
            }
        }
    };


    //时间选择
    @Override
    public void dateChangedLis(String dateStr) {
        // The dialog's date string is converted to the display format. doMgrComInfo converts it
        // back before posting.
        tv_work_year.setText(ComUtils.convert2DateStr(dateStr));
    }

    //dialogu dismiss
    @Override
    public void dismissLis() {
        // Dropping the reference makes the next tap on the work-year field build a new dialog.
        mDialogU = null;
    }

    /**
     * 压缩图片 async
     */
    class CompressImageTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Boolean doInBackground(String... params) {
            // Compresses the path from handleResult into this pick's file (PicTakeUtils names a
            // new one for each pick). onPostExecute reads from that path.
            return PictureUtil.getimage(params[0], AccApp.appFilesPhoto + PicTakeUtils.localTempImageFileName,720, 1280);
        }
        @Override
        protected void onPostExecute(Boolean result) {

            // The compressed file is shown from the same path doInBackground wrote to. On failure
            // imgList is left unchanged.
            if (result) {
                //默认本地保存路径来进行显示
                String img = AccApp.appFilesPhoto + PicTakeUtils.localTempImageFileName;
                PicTakeUtils.IMGTYPE imgtype = mPopupWindow_WorkImg.getE_imgtype();
                if (imgtype == null) {
                    return;
                }
                switch (imgtype) {
                    case EN_CONST: {
                        // The trailing placeholder is removed first so that the new photo takes
                        // its slot.
                        for(int i=0;i<imgList.size();i++){
                                if("add".equals(imgList.get(i).getImgUrlFile())){
                                    imgList.remove(i);
                                }
                            }
                            ImgBean imgdata = new ImgBean();
                            imgdata.imgUrlFile = img;
                            imgList.add(imgdata);

                            //重新添加add
                            ImgBean imgBean = new ImgBean();
                            imgBean.imgId = "1";
                            imgBean.imgUrlFile = "add";
                            // The placeholder is restored only if there is room left. For example,
                            // [a, add] becomes [a, b, add], while [a, b, add] becomes [a, b, c]
                            // with no placeholder.
                            if (imgList.size() < IMGMAX_NUM) {
                                imgList.add(imgList.size(), imgBean);
                            }
                            imgListAdp.notifyDataSetChanged();
                    }
                        break;
                }
            }
            super.onPostExecute(result);
        }
    }

}
