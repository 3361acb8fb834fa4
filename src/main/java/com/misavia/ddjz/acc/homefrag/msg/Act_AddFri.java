/*
 * Add-friend screen holding a list of strings shown through Ada_FriSearch. The add button appends
 * an entry to the list, which the adapter also holds, and asks the adapter to redraw. Selecting a
 * list item opens KjDetailAct.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.homefrag.findacc.KjDetailAct;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 
 * 类作用：添加好友
 */
public class Act_AddFri extends BaseAct {
	@ViewInject(R.id.addfri_input)
	private EditText mSearchEd;
	@ViewInject(R.id.addfri_addbtn)
	private Button mAddBtn;
	@ViewInject(R.id.addfri_listview)
	private ListView mListView;
	/**
	 * The same list object is handed to the adapter, so changes here show up after
	 * notifyDataSetChanged.
	 */
	private List<String> mList = new ArrayList<String>();
	private Ada_FriSearch mAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.la_addfri, this);
		init();
	}

	private void init() {
		mAdapter = new Ada_FriSearch(this, mList);
		mListView.setAdapter(mAdapter);
		// 添加按钮事件
		mAddBtn.setOnClickListener(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				// Appends one fixed entry per click, so repeated clicks add duplicate rows.
				mList.add("aaaaa");
				mAdapter.notifyDataSetChanged();
			}
		});
		// listview子项的选中事件
		mListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// This fires on selection, such as focus moved by keys, not on a tap. Taps on rows are
			// handled by the adapter's own row listener.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(new Intent(Act_AddFri.this, KjDetailAct.class));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

}
