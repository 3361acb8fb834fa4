/*
 * Shows and edits a company's basic details: free-text fields, a founding date picked from a
 * dialog, and four pickers for industry, company type, province and city. When the view is
 * created, the first three pickers are filled from locally stored base data and the saved record
 * is requested with code WHAT_1; its reply fills the fields and pickers. Choosing a province
 * empties the city picker and requests that province's cities with WHAT_3, and that reply
 * re-selects the saved city. Submit posts the trimmed values plus any chosen codes with WHAT_2 and
 * closes the host activity on success. All three replies come back through block, which tells them
 * apart by request code.
 */
package com.misavia.ddjz.acc.homefrag.myproject.cominfos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_Spinner;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.CustomSpinner;
import com.misavia.ddjz.acc.model.ComBaseInfo;
import com.misavia.ddjz.acc.model.ModSpinner;
import com.misavia.ddjz.acc.model.PopBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DialogPickDate;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragBaseInfo extends BaseFrag implements NetCommCallBack.NetResp, DialogPickDate.OnDateChanged {

	/**
	 * Request codes passed with each network call and handed back to block, which switches on them
	 * to pick the parser and follow-up for each reply.
	 */
	public static final int WHAT_1 = 1;// 获取单位基本信息
	public static final int WHAT_2 = 2;// 提交单位基本信息
	public static final int WHAT_3 = 3;// 获取城市信息

	/**
	 * Set from getActivity in onCreateView; block later casts it to Activity so it can finish the
	 * screen after a successful submit.
	 */
	private Context mContext = null;
	/**
	 * Inflated only once, so a later onCreateView reuses it. initView still runs again each time,
	 * rebinding listeners and fetching the record again.
	 */
	private View mRootView = null;
	private EditText edt_comname;
	private EditText edt_credit_code;
	private EditText edt_legalname;
	private EditText edt_regist_office;
	private TextView tv_build_date;
	private EditText edt_address;
	private EditText edt_range;
	private CustomSpinner mSpinnerA;
	private CustomSpinner mSpinnerB;
	private CustomSpinner mSpinnerC;
	private CustomSpinner mSpinnerD;
	/**
	 * Backing lists for the four spinner adapters. They are refilled in place, always starting
	 * with ComUtils.addDefaultFirst, and each refill is followed by notifyDataSetChanged on the
	 * matching adapter.
	 */
	private List<PopBean> mList_A = new ArrayList<>();
	private List<PopBean> mList_B = new ArrayList<>();
	private List<PopBean> mList_C = new ArrayList<>();
	private List<PopBean> mList_D = new ArrayList<>();
	private Ada_Spinner mAda_SpA;
	private Ada_Spinner mAda_SpB;
	private Ada_Spinner mAda_SpC;
	private Ada_Spinner mAda_SpD;
	/**
	 * Built on the first date tap and reused until dismissLis sets it back to null.
	 */
	private DialogPickDate mDialogU = null;

	/**
	 * "-10" means nothing has been chosen yet. While a code holds it, upComBaseInfo leaves the
	 * matching parameter out, and every province change puts mCode_City back to it.
	 */
	private String mCode_Industry = "-10";// 行业
	private String mCode_Comtype = "-10";// 企业性质
	private String mCode_Province = "-10";// 企业所在地的省
	private String mCode_City = "-10";// 企业所在地的市
	/**
	 * Sent as com_no only when it is non-empty. getComBaseInfo reads it during onCreateView, so
	 * setmComNo must be called before the view is created if the first fetch is to include it.
	 */
	private String mComNo = "";// 企业编号
	/**
	 * The record from the last WHAT_1 reply. setView and setSelectCity match spinner entries
	 * against its codes.
	 */
	private ComBaseInfo mComBaseInfo;
	private TextView tv_baseinfo_commit;
	private TextView tv_baseinfo_reset;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.frag_baseinfo, null);
		}
		this.mContext = getActivity();
		initView();
		return mRootView;
	}

	/**
	 * Spinner lists are filled before getComBaseInfo is called, so the lists already exist when
	 * the reply reaches setView and it searches them for the saved codes.
	 */
	private void initView() {
		edt_comname = (EditText) mRootView.findViewById(R.id.edt_comname);
		edt_credit_code = (EditText) mRootView
				.findViewById(R.id.edt_credit_code);
		edt_legalname = (EditText) mRootView.findViewById(R.id.edt_legalname);
		edt_regist_office = (EditText) mRootView
				.findViewById(R.id.edt_regist_office);
		tv_build_date = (TextView) mRootView.findViewById(R.id.tv_build_date);
		edt_address = (EditText) mRootView.findViewById(R.id.edt_address);
		edt_range = (EditText) mRootView.findViewById(R.id.edt_range);
		mSpinnerA = (CustomSpinner) mRootView
				.findViewById(R.id.spinner_industry);
		mSpinnerB = (CustomSpinner) mRootView
				.findViewById(R.id.spinner_comtype);
		mSpinnerC = (CustomSpinner) mRootView
				.findViewById(R.id.spinner_comprovince);
		mSpinnerD = (CustomSpinner) mRootView.findViewById(R.id.spinner_comcity);

		tv_baseinfo_commit = (TextView) mRootView
				.findViewById(R.id.tv_baseinfo_commit);
		tv_baseinfo_reset = (TextView) mRootView
				.findViewById(R.id.tv_baseinfo_reset);

		tv_baseinfo_commit.setOnClickListener(ocl);
		tv_baseinfo_reset.setOnClickListener(ocl);
		tv_build_date.setOnClickListener(ocl);

		// Today is shown as the default founding date until a saved record replaces it.
		tv_build_date.setText(ComUtils.convert2DateStr(ComUtils.getCurrDate()));

		initSpinner();
		getComBaseInfo();
	}

	/**
	 * Adapters are attached first and their lists filled afterwards. The city list is left empty
	 * here; it is filled only from a WHAT_3 reply after a province is chosen.
	 */
	private void initSpinner() {
		mAda_SpA = new Ada_Spinner(mList_A, this);
		mSpinnerA.setAdapter(mAda_SpA);
		mAda_SpB = new Ada_Spinner(mList_B, this);
		mSpinnerB.setAdapter(mAda_SpB);
		mAda_SpC = new Ada_Spinner(mList_C, this);
		mSpinnerC.setAdapter(mAda_SpC);
		mAda_SpD = new Ada_Spinner(mList_D, this);
		mSpinnerD.setAdapter(mAda_SpD);

		mList_A.clear();
		ComUtils.addDefaultFirst(mList_A, "请选择");
		mList_A.get(0).setIdSelected(false);
		mList_A.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil
				.getBaseDateByKey(SdfStrUtil.KEY.industry)));
		mAda_SpA.notifyDataSetChanged();
		mList_B.clear();
		ComUtils.addDefaultFirst(mList_B, "请选择");
		mList_B.get(0).setIdSelected(false);
		mList_B.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil
				.getBaseDateByKey(SdfStrUtil.KEY.com_type)));
		mAda_SpB.notifyDataSetChanged();

		mList_C.clear();
		ComUtils.addDefaultFirst(mList_C, "请选择");
		mList_C.get(0).setIdSelected(false);
		mList_C.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil
				.getBaseDateByKey(SdfStrUtil.KEY.province)));
		mAda_SpC.notifyDataSetChanged();

		// Flags only the chosen position as selected and records its code. For example, picking
		// position 2 in a five-entry list leaves entry 2 true and entries 0, 1, 3 and 4 false.
		mSpinnerA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View view,
					int position, long id) {
				for (int i = 0; i < mList_A.size(); i++) {
					mList_A.get(i).setIdSelected(position == i);
				}
				mCode_Industry = mList_A.get(position).getCode();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}
		});
		// Mirrors the dropdown state onto the view's selected flag while the list is open.
		mSpinnerA
				.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
					@Override
					public void onSpinnerOpened() {
						mSpinnerA.setSelected(true);
					}

					@Override
					public void onSpinnerClosed() {
						mSpinnerA.setSelected(false);
					}
				});

		mSpinnerB.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View view,
					int position, long id) {
				for (int i = 0; i < mList_B.size(); i++) {
					mList_B.get(i).setIdSelected(position == i);
				}
				mCode_Comtype = mList_B.get(position).getCode();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}
		});
		mSpinnerB
				.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
					@Override
					public void onSpinnerOpened() {
						mSpinnerB.setSelected(true);
					}

					@Override
					public void onSpinnerClosed() {
						mSpinnerB.setSelected(false);
					}
				});
		mSpinnerC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View view,
					int position, long id) {
				for (int i = 0; i < mList_C.size(); i++) {
					mList_C.get(i).setIdSelected(position == i);
				}
				mCode_Province = mList_C.get(position).getCode();

				// The city code and list are reset before the new cities are fetched. Without
				// this, a city from the previous province could remain chosen and be submitted
				// with the new one.
				mCode_City = "-10";
				mList_D.clear();
				ComUtils.addDefaultFirst(mList_D, "请选择");
				mAda_SpD.notifyDataSetChanged();
				// The reply arrives in block under WHAT_3, which refills mList_D and re-applies
				// the saved city.
				getCityList();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}
		});
		mSpinnerC
				.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
					@Override
					public void onSpinnerOpened() {
						mSpinnerC.setSelected(true);
					}

					@Override
					public void onSpinnerClosed() {
						mSpinnerC.setSelected(false);
					}
				});
		mSpinnerD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View view,
					int position, long id) {
				for (int i = 0; i < mList_D.size(); i++) {
					mList_D.get(i).setIdSelected(position == i);
				}

				mCode_City = mList_D.get(position).getCode();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}
		});
		mSpinnerD
				.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
					@Override
					public void onSpinnerOpened() {
						mSpinnerD.setSelected(true);
					}

					@Override
					public void onSpinnerClosed() {
						mSpinnerD.setSelected(false);
					}
				});
	}

	/**
	 * Dispatches clicks on the date, reset and submit views by view id. The superclass handler
	 * runs first.
	 */
	private View.OnClickListener ocl = new OnMultClickListener() {

		@Override
		public void onMultClick(View v) {
			super.onMultClick(v);
			switch (v.getId()) {
			case R.id.tv_build_date:
				// The currently shown text is passed in so the dialog opens on the date already
				// displayed.
				String dateStr = tv_build_date.getText().toString();
				if (StringUtil.isNul(mDialogU)) {
					mDialogU = new DialogPickDate(FragBaseInfo.this, null,
							ComUtils.getCurrDate(), true);
				}
				mDialogU.showPickDateDialog(dateStr);
				break;

			case R.id.tv_baseinfo_reset:
				clearView();
				break;
			case R.id.tv_baseinfo_commit:
				upComBaseInfo();
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Resets the texts, sets the date back to today and moves each spinner back to entry 0. The
	 * mCode_ fields are not touched here; they change only when a spinner's selection listener
	 * runs.
	 */
	private void clearView() {
		edt_comname.setText("");
		edt_credit_code.setText("");
		edt_legalname.setText("");
		edt_regist_office.setText("");
		tv_build_date.setText(ComUtils.convert2DateStr(ComUtils.getCurrDate()));

		edt_address.setText("");
		edt_range.setText("");
		// The size checks prevent a get(0) call on an empty list. For example, mList_D stays empty
		// until the first city reply arrives.
		if (mList_A.size() > 0) {
			mSpinnerA.setSelection(0);
			mList_A.get(0).setIdSelected(false);
			mAda_SpA.notifyDataSetChanged();
		}
		if (mList_B.size() > 0) {
			mSpinnerB.setSelection(0);
			mList_B.get(0).setIdSelected(false);
			mAda_SpB.notifyDataSetChanged();
		}
		if (mList_C.size() > 0) {
			mSpinnerC.setSelection(0);
			mList_C.get(0).setIdSelected(false);
			mAda_SpC.notifyDataSetChanged();
		}
		if (mList_D.size() > 0) {
			mSpinnerD.setSelection(0);
			mList_D.get(0).setIdSelected(false);
			mAda_SpD.notifyDataSetChanged();
		}
	}

	/**
	 * Does nothing while no record has been loaded. An empty build_date falls back to today's date
	 * before formatting.
	 */
	private void setView() {
		if (this.mComBaseInfo != null) {
			edt_comname.setText(mComBaseInfo.getCom_name());
			edt_credit_code.setText(mComBaseInfo.getCredit_code());
			edt_legalname.setText(mComBaseInfo.getLegal_name());
			edt_regist_office.setText(mComBaseInfo.getRegist_auth());

			String foundDate = "";// 成立时间
			if (StringUtil.isEmpty(mComBaseInfo.getBuild_date())) {
				foundDate = ComUtils.getCurrDate();
			} else {
				foundDate = mComBaseInfo.getBuild_date();
			}
			tv_build_date.setText(ComUtils.convert2DateStr(foundDate));

			edt_address.setText(mComBaseInfo.getCom_address());
			edt_range.setText(mComBaseInfo.getBusiness_scope());

			// Copies each PopBean into a ModSpinner (code to key, name to value, additional to
			// otherValue). ComUtils.getDefSelect can then find the index whose key equals the code
			// taken from the record's industry by getCodeFromPair.
			List<ModSpinner> listIndusty = new ArrayList<>();
			for (int i = 0; i < mList_A.size(); i++) {
				PopBean popBean = mList_A.get(i);
				ModSpinner modSpinner = new ModSpinner();
				modSpinner.setKey(popBean.getCode());
				modSpinner.setValue(popBean.getName());
				modSpinner.setOtherValue(popBean.getAdditional());
				listIndusty.add(modSpinner);
			}
			int industySel = ComUtils.getDefSelect(listIndusty,
					ComUtils.getCodeFromPair(mComBaseInfo.getIndustry()));
			// A result of -1 means the saved code is not in the list, and the spinner is left
			// where it was.
			if (-1 != industySel) {
				mSpinnerA.setSelection(industySel);
				mList_A.get(industySel).setIdSelected(false);
				mAda_SpA.notifyDataSetChanged();
			}

			List<ModSpinner> listComType = new ArrayList<>();
			for (int i = 0; i < mList_B.size(); i++) {
				PopBean popBean = mList_B.get(i);
				ModSpinner modSpinner = new ModSpinner();
				modSpinner.setKey(popBean.getCode());
				modSpinner.setValue(popBean.getName());
				modSpinner.setOtherValue(popBean.getAdditional());
				listComType.add(modSpinner);
			}
			int comtypeSel = ComUtils.getDefSelect(listComType,
					ComUtils.getCodeFromPair(mComBaseInfo.getCom_type()));
			if (-1 != comtypeSel) {
				mSpinnerB.setSelection(comtypeSel);
				mList_B.get(comtypeSel).setIdSelected(false);
				mAda_SpB.notifyDataSetChanged();
			}

			List<ModSpinner> listProvince = new ArrayList<>();
			for (int i = 0; i < mList_C.size(); i++) {
				PopBean popBean = mList_C.get(i);
				ModSpinner modSpinner = new ModSpinner();
				modSpinner.setKey(popBean.getCode());
				modSpinner.setValue(popBean.getName());
				modSpinner.setOtherValue(popBean.getAdditional());
				listProvince.add(modSpinner);
			}
			int provinceSel = ComUtils.getDefSelect(listProvince,
					ComUtils.getCodeFromPair(mComBaseInfo.getProvince()));
			if (-1 != provinceSel) {
				// When this changes the province, its listener runs: it clears the cities and
				// requests them. setSelectCity then applies the saved city once that reply lands.
				mSpinnerC.setSelection(provinceSel);
				mList_C.get(provinceSel).setIdSelected(false);
				mAda_SpC.notifyDataSetChanged();
			}

		}
	}

	/**
	 * Runs after each city-list reply. If a record is loaded, it looks up the record's city code
	 * in the new list the same way setView does for the other spinners, and leaves the spinner
	 * alone when there is no match.
	 */
	private void setSelectCity() {
		if (this.mComBaseInfo != null) {
			List<ModSpinner> listCity = new ArrayList<>();
			for (int i = 0; i < mList_D.size(); i++) {
				PopBean popBean = mList_D.get(i);
				ModSpinner modSpinner = new ModSpinner();
				modSpinner.setKey(popBean.getCode());
				modSpinner.setValue(popBean.getName());
				modSpinner.setOtherValue(popBean.getAdditional());
				listCity.add(modSpinner);
			}
			int citySel = ComUtils.getDefSelect(listCity,
					ComUtils.getCodeFromPair(mComBaseInfo.getCity()));
			if (-1 != citySel) {
				mSpinnerD.setSelection(citySel);
				mList_D.get(citySel).setIdSelected(false);
				mAda_SpD.notifyDataSetChanged();
			}

		}
	}

	/**
	 * Called by the date dialog with the picked date, which is shown in the same display format
	 * used elsewhere in this class.
	 */
	@Override
	public void dateChangedLis(String dateStr) {
		tv_build_date.setText(ComUtils.convert2DateStr(dateStr));
	}

	/**
	 * Dropping the reference means the next tap builds a new dialog.
	 */
	@Override
	public void dismissLis() {
		mDialogU = null;
	}

	public String getmComNo() {
		return mComNo;
	}

	public void setmComNo(String mComNo) {
		this.mComNo = mComNo;
	}

	/**
	 * Sends acc_no only when account info is stored, and com_no only when mComNo is non-empty. The
	 * reply is handled in block under WHAT_1.
	 */
	private void getComBaseInfo() {
		List<PostParam> postParams = new ArrayList<>();
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (accInfo != null) {
			postParams.add(new PostParam("acc_no", accInfo.getUnit_no()));
		}
		if (!ComUtils.isEmptyOrNull(mComNo)) {
			postParams.add(new PostParam("com_no", mComNo));
		}
		NetStrs.NetConst.getComBaseInfo(this, WHAT_1, postParams);
	}

	/**
	 * Text fields are trimmed. build_date is sent exactly as displayed in tv_build_date. Spinner
	 * codes still at "-10" are left out of the request.
	 */
	private void upComBaseInfo() {
		String comName = edt_comname.getText().toString().trim();
		String credit_code = edt_credit_code.getText().toString().trim();
		String legalName = edt_legalname.getText().toString().trim();
		String regist_office = edt_regist_office.getText().toString().trim();
		String buildDate = tv_build_date.getText().toString().trim();
		String address = edt_address.getText().toString().trim();
		String range = edt_range.getText().toString().trim();

		List<PostParam> postParams = new ArrayList<>();
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (accInfo != null) {
			postParams.add(new PostParam("acc_no", accInfo.getUnit_no()));
		}
		if (!ComUtils.isEmptyOrNull(mComNo)) {
			postParams.add(new PostParam("com_no", mComNo));
		}
		postParams.add(new PostParam("com_name", comName));
		postParams.add(new PostParam("credit_code", credit_code));
		postParams.add(new PostParam("legal_name", legalName));
		postParams.add(new PostParam("regist_auth", regist_office));
		if (!"-10".equals(mCode_Comtype)) {
			postParams.add(new PostParam("com_type", mCode_Comtype));
		}
		postParams.add(new PostParam("build_date", buildDate));
		postParams.add(new PostParam("com_address", address));
		postParams.add(new PostParam("business_scope", range));
		if (!"-10".equals(mCode_Industry)) {
			postParams.add(new PostParam("industry_code", mCode_Industry));
		}
		if (!"-10".equals(mCode_Province)) {
			postParams.add(new PostParam("province_code", mCode_Province));
		}
		if (!"-10".equals(mCode_City)) {
			postParams.add(new PostParam("city_code", mCode_City));
		}
		NetStrs.NetConst.upComBaseInfo(this, WHAT_2, postParams);
	}

	/**
	 * Sends whatever mCode_Province holds at call time, including the code of the prompt entry
	 * when that entry was picked.
	 */
	private void getCityList() {
		List<PostParam> postParams = new ArrayList<>();
		postParams.add(new PostParam("province_code", mCode_Province));
		NetStrs.NetConst.getCityList(this, WHAT_3, postParams);
	}

	/**
	 * Empty replies are ignored. Each TypeReference keeps the generic type so fastjson builds the
	 * right Result, and NetStrs.checkResp must pass before any view or list is changed.
	 */
	@Override
	public void block(int what, String respStr) {
		switch (what) {
		case WHAT_1:
			if (!StringUtil.isEmpty(respStr)) {
				TypeReference<Result<ComBaseInfo>> type_CBI = new TypeReference<Result<ComBaseInfo>>() {
				};
				Result<ComBaseInfo> rsp_1 = JSON.parseObject(respStr, type_CBI);
				if (NetStrs.checkResp(getContext(), rsp_1)) {
					this.mComBaseInfo = rsp_1.getResult();
					setView();
				}
			}
			break;
		case WHAT_2:
			if (!StringUtil.isEmpty(respStr)) {
				TypeReference<Result<String>> type_CBI = new TypeReference<Result<String>>() {
				};
				Result<String> rsp_2 = JSON.parseObject(respStr, type_CBI);
				if (NetStrs.checkResp(getContext(), rsp_2)) {
					MisaviaToast.show("提交成功");
					// The cast relies on mContext having been set from getActivity in
					// onCreateView.
					Activity activity = (Activity) mContext;
					activity.finish();
				}
			}
			break;
		case WHAT_3:
			if (!StringUtil.isEmpty(respStr)) {
				TypeReference<Result<Pair>> type_MDR_CS = new TypeReference<Result<Pair>>() {
				};
				Result<Pair> rsp_3 = JSON.parseObject(respStr, type_MDR_CS);
				if (NetStrs.checkResp(mContext, rsp_3)) {
					// Cities come from getList, not getResult. A null list leaves the city spinner
					// holding only the prompt set up by the province listener.
					List<Pair> list = rsp_3.getList();
					if (list != null) {
						mList_D.clear();
						ComUtils.addDefaultFirst(mList_D, "请选择");
						mList_D.addAll(ComUtils.dyListRes2PopBean(list));
						mAda_SpD.notifyDataSetChanged();
						setSelectCity();
					}
				}
			}
			break;

		default:
			break;
		}
	}

}
