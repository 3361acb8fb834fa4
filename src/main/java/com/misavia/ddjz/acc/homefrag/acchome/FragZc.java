/*
 * Shows a list of policy articles built from local data and opens a detail screen for a tapped
 * entry. onCreateView inflates the root view once, then initView fills mList through initData and
 * binds it to an Ada_NewZc adapter that shares the same list instance. Each entry is converted
 * from FragQyLt's local articles. Pull-to-refresh listeners are registered, but both pull
 * directions are switched off and both callbacks are empty.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.ArtlContentBean;
import com.misavia.ddjz.acc.model.Model_LT;
import com.misavia.ddjz.acc.model.Model_ZC;
import com.misavia.ddjz.acc.util.IntentStr;

import java.util.ArrayList;
import java.util.List;

/**
 * 政策
 */
public class FragZc extends BaseFrag
        implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    private Context mContext;
    private View mRootView = null;

    private ListView mListView;
    private LinearLayout mEmpView;
    private TextView mEmptyTv = null;
    private Ada_NewZc mAda;
    private PullToRefreshView mPullView;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Model_ZC> mList = new ArrayList<>();

    // 点击条目打开政策详情
    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The position is used directly as an index into mList, because no header views are
            // added to this list view.
            Model_ZC model_zc = mList.get(position);
            Intent intent = new Intent(mContext, Act_ArticleDetail.class);
            intent.putExtra(IntentStr.ARTICALDETAIL_KEY, IntentStr.ARTICALDETAIL_VALUE_ZC);
            // The whole model, including its one-element artlList, travels as a JSON string, and
            // the ZC value tells the detail screen which kind of article it receives.
            intent.putExtra(IntentStr.ARTICALCONTENT_KEY, JSON.toJSONString(model_zc));
            startActivity(intent);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is reused across calls, but initView still runs each time, rebinding the
        // views and reloading the data.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_comhome_zc, null);
        }
        mContext = getActivity();
        initView();
        return mRootView;
    }

    private void initView() {
        initData();
        //加载框
        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        //上拉加载下拉刷新控制
        mPullView.setEnablePullTorefresh(false);
        mPullView.setEnablePullLoadMoreDataStatus(false);

        //listview
        mListView = (ListView) mRootView.findViewById(R.id.listview);
        mEmpView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mAda = new Ada_NewZc(getActivity(), mList);
        mListView.setAdapter(mAda);
        mListView.setOnItemClickListener(itemOcl);// "察看详情"
        // While mList is empty, the layout holding the text set below is shown instead of the
        // rows.
        mListView.setEmptyView(mEmpView);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有最新政策哦~");
    }

    /**
     * 本地政策数据
     */
    private void initData() {
        // Clearing first keeps entries from doubling when onCreateView runs again.
        mList.clear();
        initData(mList, "", R.mipmap.icon_zc);
    }

    /**
     * 本地文章（FragQyLt.initData）转成 Model_ZC 追加到 list，正文为一段摘要
     */
    static void initData(List<Model_ZC> list, String publishCom, int imgId) {
        // Each local article becomes one Model_ZC whose single ArtlContentBean repeats its
        // content, so three articles append three entries sharing publishCom and imgId.
        List<Model_LT> lts = new ArrayList<>();
        FragQyLt.initData(lts);
        for (Model_LT lt : lts) {
            Model_ZC zc = new Model_ZC();
            zc.setTitle(lt.getTitle());
            zc.setContent(lt.getContent());
            zc.setPublishCom(publishCom);
            zc.setImgId(imgId);
            ArtlContentBean artl = new ArtlContentBean();
            artl.setContent(lt.getContent());
            List<ArtlContentBean> artlList = new ArrayList<>();
            artlList.add(artl);
            zc.setArtlList(artlList);
            list.add(zc);
        }
    }

    /**
     * 上，预留
     *
     * @param view
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    /**
     * 下，预留
     *
     * @param view
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

}
