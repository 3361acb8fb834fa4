/*
 * Shows a fixed list of forum entries inside a fragment. onCreateView inflates the layout once and
 * then calls initView on every call. initView refills the shared mList with five hard-coded
 * entries and binds it to the ListView through a new Ada_ComFurm adapter, with an empty-state view
 * behind it. The header and footer refresh gestures are registered but switched off, and both
 * callbacks do nothing. The static initData appends a longer set of fixed entries to any list a
 * caller passes in.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.Model_LT;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业论坛
 */
public class FragQyLt extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener{

    /**
     * Cached root view. It is kept across onCreateView calls so the layout is inflated only the
     * first time.
     */
    private View mRootView=null;

    private PullToRefreshView mPullView;
    private ListView mListView;
    private LinearLayout mEmpView;
    private TextView mEmptyTv=null;
    private Ada_ComFurm mAda;
    /**
     * Backing list handed to the adapter. initData2 clears and refills this same object rather
     * than replacing it, so the adapter's reference to it stays valid.
     */
    private List<Model_LT> mList= new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only while mRootView is null. A later onCreateView returns the same
        // view tree.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_comhome_lt,null);
        }

        // Runs on every onCreateView, including reuse of the cached view. Each call therefore
        // rebuilds the data, re-binds the listeners and creates a fresh adapter.
        initView();

        return mRootView;
    }

    private void initView(){

        // The data must be filled before the adapter is built below, so the adapter receives five
        // entries from the start.
        initData2();

        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.refresh_view);
        // This fragment is registered as both listeners, but the two setters below turn both
        // gestures off.
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(false);//关闭下拉刷新
        mPullView.setEnablePullLoadMoreDataStatus(false);//关闭上拉加载


        mListView = (ListView)mRootView.findViewById(R.id.listview);
        mEmpView = (LinearLayout)mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mAda = new Ada_ComFurm(getActivity(),mList);
        mListView.setAdapter(mAda);
        // The ListView shows mEmpView only while the adapter reports zero items. With the five
        // fixed entries it stays hidden.
        mListView.setEmptyView(mEmpView);
        mAda.notifyDataSetChanged();
        // The message is set after the empty view is attached. It is only visible if the list ends
        // up empty.
        mEmptyTv.setText("还没有企业论坛哦~");
    }

    /**
     * Intentionally empty: loading more is disabled above, so no extra data is fetched.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    /**
     * Intentionally empty: pull-to-refresh is disabled above, so no reload happens here.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    //本地固定数据
    private void initData2(){
        // Clearing first keeps repeated initView calls from stacking data. Without it, a second
        // onCreateView would leave ten entries with ids "1" to "5" each appearing twice.
        mList.clear();
        Model_LT m1=new Model_LT();
        m1.setId("1");
        m1.setTitle("山西会计群");
        m1.setContent("制造业的朋友们，一起聊聊吧~");
        m1.setImgId(R.mipmap.lt_a);
        // The hot flag is stored as a string. Across the five entries the values are "1", "0",
        // "0", "1" and "2", and this file never reads them back.
        m1.setHotFlg("1");
        mList.add(m1);

        Model_LT m2=new Model_LT();
        m2.setId("2");
        m2.setTitle("北京会计圈子");
        m2.setContent("资本寒冬怎么破！行家里手帮你解答");
        m2.setImgId(R.mipmap.lt_b);
        m2.setHotFlg("0");
        mList.add(m2);

        Model_LT m3=new Model_LT();
        m3.setId("3");
        m3.setTitle("江苏会计社区");
        m3.setContent("如何紧跟服务业新风尚？来看看");
        m3.setImgId(R.mipmap.lt_c);
        m3.setHotFlg("0");
        mList.add(m3);

        Model_LT m4=new Model_LT();
        m4.setId("4");
        m4.setTitle("湖北会计群");
        m4.setContent("网上运营与销售，各种攻略全在这里了~");
        m4.setImgId(R.mipmap.lt_d);
        m4.setHotFlg("1");
        mList.add(m4);

        Model_LT m5=new Model_LT();
        m5.setId("5");
        m5.setTitle("浙江会计群");
        m5.setContent("新手创业应该注意什么，专家帮你指点迷津");
        m5.setImgId(R.mipmap.lt_e);
        m5.setHotFlg("2");
        mList.add(m5);
    }

    //本地固定数据
    static void initData(List<Model_LT> mList){

        // Appends seventeen entries with ids "1" to "17" to the caller's list. Each entry gets
        // only an id, title and content, with no image or hot flag. The list is not cleared first,
        // so calling this twice on one list yields 34 entries with every id duplicated. A null
        // list would fail at the first add with a NullPointerException.
        Model_LT m1 = new Model_LT();
        m1.setId("1");
        m1.setTitle("会计人 |首届CFO百人论坛成功举行");
        m1.setContent("2016年12月18日下午，由中财MBA财务俱乐部主办的以全面预算管理为主题的首届CFO百");
        mList.add(m1);

        Model_LT m2 = new Model_LT();
        m2.setId("2");
        m2.setTitle("解读 |强化法治理念 完善法制体系 依法推进会计改革与发展 ——《会计改革与发展“十三五”规划纲要》系列解读之七");
        m2.setContent("强化法治理念 完善法制体系依法推进会计改革与发展——《会计改革与发展“十三五”规划纲要》系列解读之七");
        mList.add(m2);

        Model_LT m3 = new Model_LT();
        m3.setId("3");
        m3.setTitle("提醒 |会计人，培训费出新规！什么钱能花什么钱不能花，你得弄清楚");
        m3.setContent("1月4日，财政部等三部门印发《中央和国家机关培训费管理办法》。培训管理费最高标准合计760元，最低标准合计550元。");
        mList.add(m3);

        Model_LT m4 = new Model_LT();
        m4.setId("4");
        m4.setTitle("聚焦 |2017，与全国1900多万会计人共同前行");
        m4.setContent("充满新希望的2017年悄然而至，满怀着信心与期待的1900多万会计人在建");
        mList.add(m4);

        Model_LT m5 = new Model_LT();
        m5.setId("5");
        m5.setTitle("考试 |会计人猛戳！2017年度全国会计专业技术中高级资格考试考务日程安排等公布！");
        m5.setContent("各省、自治区、直辖市和新疆生产建设兵团会计资格考试管理机构：经财政部、人力资源和社会保障部研究决定，2017年度全国会");
        mList.add(m5);

        Model_LT m6 = new Model_LT();
        m6.setId("6");
        m6.setTitle("不懂这一点，99%的财务抱憾终身！");
        m6.setContent("同样是考会计从业资格证，考初级会计，然后一起毕业，携手进入公司做财务，为什么没过几年，有人开始拿年薪，有人却仍苦熬资历，拿可怜的月薪。");
        mList.add(m6);

        // Content strings are stored exactly as written, whatever their length. Some are truncated
        // mid-sentence, and any shortening for display is left to the adapter.
        Model_LT m7 = new Model_LT();
        m7.setId("7");
        m7.setTitle("财政部会计司副司长舒惠好：强化信息技术支撑 提升管理会计效能");
        m7.setContent("编者按：12月25日，以“打破数据藩篱 提升管理会计效能”为主题的“管理会计之中国实践”走进四川活动，在四川绵阳举行，该活动由中国会计报、中国会计学会主办，四川省财政厅联合主办，四川长虹承办。");
        mList.add(m7);

        Model_LT m8 = new Model_LT();
        m8.setId("8");
        m8.setTitle("@会计人，全国增值税发票查验平台将正式启用！");
        m8.setContent("近日，国家税务总局发布《关于启用全国增值税发票查验平台的公告》。公告称，为进一步优化纳税服务，加强发票管理，税务总局依托增值税发票管理新");
        mList.add(m8);

        Model_LT m9 = new Model_LT();
        m9.setId("9");
        m9.setTitle("1月1日起，H股企业审计报告要变样！");
        m9.setContent("2016年12月23日，财政部印发《在审计报告中沟通关键审计事项》等12项中国注册会计师审计准则（新审计报告准则）。");
        mList.add(m9);

        Model_LT m10 = new Model_LT();
        m10.setId("10");
        m10.setTitle("这部即将于2018年施行的法律，会计人岂能不看？！");
        m10.setContent("走过6年立法之路、历经两次审议，《中华人民共和国环境保护税法》25日在十二届全国人大常委会第二十五次会议上获表决通过，并将于2018年1月1日起施行。");
        mList.add(m10);

        Model_LT m11 = new Model_LT();
        m11.setId("11");
        m11.setTitle("《会计改革与发展“十三五”规划纲要》解读之五");
        m11.setContent("立足国情 解放思想 开拓创新进一步完善并有效执行企业会计准则体系《会计改革与发展“十三五”规划纲要》解读之五");
        mList.add(m11);

        Model_LT m12 = new Model_LT();
        m12.setId("12");
        m12.setTitle("证书有实力，财务无所惧！");
        m12.setContent("众所周知，财务行业讲究证书与经验并进，两者落一不可。可是证书对于职业发展的重要性究竟如何呢？通过对1320名财务从业者的线上调查，我们作了如下统计：");
        mList.add(m12);

        Model_LT m13 = new Model_LT();
        m13.setId("13");
        m13.setTitle("新老纳税人必须知道的8个税务常识");
        m13.setContent("不管有没有生意，都需要进行申报有的纳税人认为有生意时要填报申报表，而没有生意或是不达起征点就无需申报了。");
        mList.add(m13);

        Model_LT m14 = new Model_LT();
        m14.setId("14");
        m14.setTitle("银行表外业务风险管理“痛点”将获根治");
        m14.setContent("近年来，我国银行业金融机构表外业务得到快速发展，表外业务收入也已成为商业银行盈利的主要手段。但是表外业务为商业银行带来机遇的同时，其自身蕴含的风险对银行风险管理也提出了更高要求。");
        mList.add(m14);

        Model_LT m15 = new Model_LT();
        m15.setId("15");
        m15.setTitle("47个较难的会计科目处理方法，您都会了吗？");
        m15.setContent("01.补贴收入”在会计报表如何设置问题对企业收到即征即退、先征后退、先征后返的增值税，现行财会规定，应通过“补贴收入”会计科目来反映");
        mList.add(m15);

        Model_LT m16 = new Model_LT();
        m16.setId("16");
        m16.setTitle("财务要想混的好，全靠此证来撑腰！");
        m16.setContent("很多时候，对财务人来说，所持证书不同，直接决定了自己的职场方向、含金量和市场价值。选一个好的证书，犹如选自己的另一半，独到的眼光和智慧必不可少。");
        mList.add(m16);

        // The last entry appended. After this call the list has grown by exactly seventeen items,
        // in id order.
        Model_LT m17 = new Model_LT();
        m17.setId("17");
        m17.setTitle("财政部党组成员、部长助理赵鸣骥： 贯彻落实好会计改革与发展“十三五”规划纲要");
        m17.setContent("“十三五”时期是全面建成小康社会的决胜阶段，也是进一步深化会计改革与发展的关键时期。");
        mList.add(m17);
    }
}
