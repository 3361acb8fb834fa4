/*
 * Shows one article. It reads an intent flag and a JSON string, parses the JSON into a Model_ZC,
 * and fills the header texts and a content list from it. A second list shows evaluations through
 * MyEvaAddAda and has an empty-state view. Tapping the add-feedback text toggles an input field
 * and a send icon, and isOpen tracks which state is showing. The send icon and the adapter's toEva
 * callback both open the evaluation dialog, while toCloseDetail hides the input.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.ArContentAda;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.CustomListView;
import com.misavia.ddjz.acc.model.ArtlContentBean;
import com.misavia.ddjz.acc.model.Model_ZC;
import com.misavia.ddjz.acc.user.eva.EvaModel;
import com.misavia.ddjz.acc.user.eva.MyEvaAddAda;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;

/**
 * 
 * 文章具体内容
 */
public class Act_ArticleDetail extends BaseAct implements MyEvaAddAda.Op {

	private Context mContext;
	@ViewInject(R.id.listview_content)
	private CustomListView mListView_content;
	private ArContentAda mAda_content = null;
	private ArrayList<ArtlContentBean> mList_content = new ArrayList<>();

	@ViewInject(R.id.listview_hot_eval)
	private CustomListView mListView_eval;
	private MyEvaAddAda mAda_eval = null;
	private ArrayList<EvaModel> mList_eval = new ArrayList<EvaModel>();

	@ViewInject(R.id.lay_empty_list)
	private LinearLayout mEmptyView = null;
	@ViewInject(R.id.tv_empty_list)
	private TextView mEmptyTv = null;

	@ViewInject(R.id.tv_add_feedback)
	private TextView tv_add_feedback;
	@ViewInject(R.id.evitem_feedback)
	private EditText evitem_feedback;
	@ViewInject(R.id.img_send_eval)
	private ImageView img_send_eval;
	/**
	 * True while the feedback input and send icon are visible; only setOpenView changes it.
	 */
	private boolean isOpen;

	@ViewInject(R.id.tv_title)
	private TextView tv_title;
	@ViewInject(R.id.tv_arlt_title)
	private TextView tv_arlt_title;
	@ViewInject(R.id.tv_publiccom)
	private TextView tv_publiccom;
	@ViewInject(R.id.tv_time)
	private TextView tv_time;

	/** 来自政策刊物启用标志 */
	private boolean isFromZC;
	/** 需要显示的内容实体 */
	private Model_ZC mModel_zc;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.act_articaldetail, this);
		mContext = this;
		// initValue must come first, because the title choice below and initContentView read
		// isFromZC and mModel_zc.
		initValue();
		if (isFromZC) {
			tv_title.setText("最新政策");
		} else {
			tv_title.setText("圈子标题");
		}
		initContentView();
		intiBackEval();
		initEvalView();
	}

	private void initValue() {
		Intent intent = getIntent();
		if (intent != null) {
			String flg = intent.getStringExtra(IntentStr.ARTICALDETAIL_KEY);
			// Only the exact ZC value sets the flag; a missing or different value leaves it false,
			// so the generic title is used.
			if (flg != null && IntentStr.ARTICALDETAIL_VALUE_ZC.equals(flg)) {
				isFromZC = true;
			}

			String contentList = intent
					.getStringExtra(IntentStr.ARTICALCONTENT_KEY);
			// Without this extra mModel_zc stays null, and the header texts stay unset while the
			// content list shows empty.
			if (contentList != null) {
				mModel_zc = JSON.parseObject(contentList, Model_ZC.class);
			}

		}
	}

	private void initContentView() {
		if (mModel_zc != null) {
			tv_arlt_title.setText(mModel_zc.getTitle());
			tv_publiccom.setText("来源：" + mModel_zc.getPublishCom());
			tv_time.setText(ComUtils.convertString2DateStr(mModel_zc.getTime()));
			// A null article list from the model would make addAll throw a NullPointerException.
			mList_content.addAll(mModel_zc.getArtlList());

		}
		mAda_content = new ArContentAda(this, mList_content);
		mListView_content.setAdapter(mAda_content);
		mAda_content.notifyDataSetChanged();
	}

	private void intiBackEval() {
		evitem_feedback.setVisibility(View.GONE);
		img_send_eval.setVisibility(View.GONE);
		tv_add_feedback.setOnClickListener(oclClick);
		img_send_eval.setOnClickListener(ocl);
	}

	private View.OnClickListener oclClick = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.tv_add_feedback:
				// Passing the current state toggles the input: when open it hides, when closed it
				// shows.
				setOpenView(isOpen);
				// Collapses every evaluation row and refreshes the adapter once per row, so an
				// empty list triggers no refresh.
				for (int i = 0; i < mList_eval.size(); i++) {
					mList_eval.get(i).setEvaOpen(false);
					mAda_eval.notifyDataSetChanged();
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Handles the send icon by opening the evaluation dialog; other view ids are ignored.
	 */
	private OnMultClickListener ocl = new OnMultClickListener() {

		@Override
		public void onMultClick(View v) {
			super.onMultClick(v);
			switch (v.getId()) {
			case R.id.img_send_eval:
				DiaOp.ShowDiaEval(mContext);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Sets both views from flg rather than toggling: true hides them and records closed, false
	 * shows them and records open. Callers pass isOpen to toggle, or true to force the input
	 * closed.
	 */
	private void setOpenView(boolean flg) {
		if (flg) {
			evitem_feedback.setVisibility(View.GONE);
			img_send_eval.setVisibility(View.GONE);
			isOpen = false;
		} else {
			evitem_feedback.setVisibility(View.VISIBLE);
			img_send_eval.setVisibility(View.VISIBLE);
			isOpen = true;
		}
	}

	private void initEvalView() {
		// The adapter reads mList_eval directly, which is why the toggle loop calls
		// notifyDataSetChanged after changing the rows.
		mAda_eval = new MyEvaAddAda(mContext, mList_eval, true);
		mListView_eval.setAdapter(mAda_eval);
		// The empty view shows while the evaluation list has no rows; its text is set two lines
		// below.
		mListView_eval.setEmptyView(mEmptyView);
		mAda_eval.notifyDataSetChanged();
		mEmptyTv.setText("还没有热门评价哦~");
	}

	private void iniContentData() {
		for (int i = 0; i < 6; i++) {
			ArtlContentBean mBean = new ArtlContentBean();
			mBean.setImgUrl("");
			mBean.setContent("啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦了啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦");
			mList_content.add(mBean);
		}
	}

	private void initEvalDate() {
		for (int i = 0; i < 10; i++) {
			EvaModel eval = new EvaModel();
			eval.setEvaOpen(false);
			mList_eval.add(eval);
		}
	}

	/**
	 * Adapter callback that opens the same evaluation dialog as the send icon.
	 */
	@Override
	public void toEva() {
		DiaOp.ShowDiaEval(mContext);
	}

	@Override
	public void toCloseDetail() {
		setOpenView(true);
	}

}
