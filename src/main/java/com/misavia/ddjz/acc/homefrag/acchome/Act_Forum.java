/*
 * Shows one forum circle: the circle is read as JSON from the launching intent, its title and
 * image fill the header, and its posts are loaded into a list. The posts come from
 * FragZc.initData, filtered by the circle's title and image id, and go into mList, which Ada_NewZc
 * then displays. Tapping a post opens Act_ArticleDetail with that post serialized as JSON.
 * Pull-to-refresh is turned off and its callbacks are empty, so the list is filled only once, in
 * onCreate.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.Model_LT;
import com.misavia.ddjz.acc.model.Model_ZC;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 论坛
 */
public class Act_Forum extends BaseAct implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    @ViewInject(R.id.img_head)
    private ImageView img_head;
    //集合
    private List<Model_ZC> mList = new ArrayList<>();
    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;
    // views
    @ViewInject(R.id.listview)
    private ListView mListView;
    @ViewInject(R.id.refresh_view)
    private PullToRefreshView mPullView;
    // adapter
    private Ada_NewZc mAda;
    private Context mContext;

    /**
     * Stays null when the intent has no forum extra or it is empty; then the header is left unset
     * and the list stays empty.
     */
    private Model_LT mModel_lt = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initAct(R.layout.la_ltdetail, this);
        mContext = this;

        // Must run first, because setView and initData both read mModel_lt.
        initItentValue();
        setView();
        initView();
    }

    private void initItentValue() {
        Intent intent = getIntent();
        if (intent != null) {
            String fourumStr = intent.getStringExtra(IntentStr.FORUM_INFO);
            if (!ComUtils.isEmptyOrNull(fourumStr)) {
                mModel_lt = JSON.parseObject(fourumStr, Model_LT.class);
            }
        }
    }

    private void setView() {
        if (mModel_lt != null) {
            tv_title_name.setText(mModel_lt.getTitle());
            img_head.setImageResource(mModel_lt.getImgId());
        }
    }


    /**
     * 初始化view
     */
    private void initView() {
        // 初始化数据
        initData();
        // 设置listener
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);

        // Both pull directions are disabled, so the list is loaded only from initData.
        mPullView.setEnablePullTorefresh(false);
        mPullView.setEnablePullLoadMoreDataStatus(false);

        // The adapter wraps the same mList that initData has already filled, so no separate load
        // step is needed.
        mAda = new Ada_NewZc(this, mList);
        mListView.setAdapter(mAda);
        // Shown instead of the list whenever mList is empty, for example when no forum info was
        // passed.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(itemOcl);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有圈子标题哦~");
    }

    /**
     * 本圈子的帖子：本地文章，来源为圈子名
     */
    private void initData() {
        if (mModel_lt != null) {
            // Fills mList in place, so it must run before the adapter is built.
            FragZc.initData(mList, mModel_lt.getTitle(), mModel_lt.getImgId());
        }
    }

    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // No header views are added to the list, so position maps directly to an index in
            // mList.
            Model_ZC zc = mList.get(position);
            Intent intent = new Intent(mContext, Act_ArticleDetail.class);
            intent.putExtra(IntentStr.ARTICALDETAIL_KEY, IntentStr.ARTICALDETAIL_VALUE_JRQZ);
            // The detail screen receives the whole post as JSON, along with a key that tells it
            // which kind of source the post comes from.
            intent.putExtra(IntentStr.ARTICALCONTENT_KEY, JSON.toJSONString(zc));
            startActivity(intent);
        }
    };


    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
    }

    /**
     * 上拉加载
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
    }
}
