/*
 * Fragment that shows and edits a company's paper photos: five fixed slots (ida, idb, trade A,
 * trade B, open), each with one picture, plus a grid of extra images capped at IMGMAX_NUM. When
 * the view is created it requests the stored papers (WHAT_1), and block() passes the parsed
 * ComPaperInfo to setValue, which fills the slots and grid from server paths. Tapping a slot or
 * the grid's "+" opens a MyPopupWindow tagged with that slot's IMGTYPE; the pick returns through
 * onActivityResult, CompressImageTask scales it into a local file and stores that path for the
 * slot. Commit sends only locally picked files (WHAT_2) and closes the activity on success;
 * mPopupWindow and imgList are the state shared across these steps.
 */
package com.misavia.ddjz.acc.homefrag.myproject.cominfos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.ImgListAdp;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.CustomGridView;
import com.misavia.ddjz.acc.customview.MyPopupWindow;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.acc.model.ComPaperInfo;
import com.misavia.ddjz.acc.model.ImgBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.ImgUtil;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.PictureUtil;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.callback.NetResp;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.DensityUtil;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.ScreenUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * Receives both network replies through block(), keyed by the WHAT_ codes it passes to NetStrs.
 */
public class FragPapersInfo extends BaseFrag implements NetCommCallBack.NetResp, NetResp {

	private static final int IMGMAX_NUM=9;//照片最大数量
	public static final int WHAT_1 = 1;// 证件信息
	public static final int WHAT_2 = 2;// 提交证件资料
	/**
	 * Set from getActivity() on every onCreateView; later code casts it to Activity.
	 */
	private Context mContext = null;
	/**
	 * Inflated once and reused, so a recreated view keeps the same widgets.
	 */
	private View mRootView = null;
	private LinearLayout mParentLayout;// 根节点
	private ImageView mIdaImg, mIdbImg, mTradeAImg, mTradeBImg, mOpenImg;
	private ImageView mIdaImgAdd, mIdbImgAdd, mTradeAImgAdd, mTradeBImgAdd, mOpenImgAdd;
	private ImageButton mIdaTake,mIdbTake,mTradeATake,mTradeBTake,mOpenTake;  //拍摄图像
	private CustomGridView mGridView;//存放协议合同/其他资料
	/**
	 * Invariant: a bean whose imgUrlFile is "add" sits last as the grid's "+" cell, and is dropped
	 * once IMGMAX_NUM real images are present.
	 */
	private ArrayList<ImgBean> imgList= new ArrayList<ImgBean>();//这里用来装图片的资源地址
	private ImgListAdp imgListAdp;
	private TextView tv_papersinfo_commit;// 提交
	private TextView tv_papersinfo_reset;// 重置

	/**
	 * Holds the last opened picker; its IMGTYPE decides which slot a returned picture fills.
	 */
	private MyPopupWindow mPopupWindow = null;//图片选择器
	/**
	 * The five mPath_ fields hold local files picked in this session; null or "" means nothing to
	 * upload for that slot, and server images never set them.
	 */
	private String mPath_idimgA = null;//身份证
	private String mPath_idimgB = null;//身份证
	private String mPath_tradeimgA = null;
	private String mPath_tradeimgB = null;
	private String mPath_openimg = null;

	private ImageView img_icon_ida,img_icon_idb,img_icon_tradeA,img_icon_tradeB,img_icon_open;

	/**
	 * Sent as com_no in both requests; must be set before onCreateView, because initView issues
	 * the load request right away.
	 */
	private String		mComNo="";

	public String getmComNo() {
		return mComNo;
	}

	public void setmComNo(String mComNo) {
		this.mComNo = mComNo;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate only on the first call; initView still runs on every call and rebinds the cached
		// views.
		if (mRootView == null) {						
			mRootView = inflater.inflate(R.layout.frag_papersinfo, null);
		}
		mContext = getActivity();
		initView();
		return mRootView;
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// Parent used only as the anchor when a picker popup is shown.
		mParentLayout = (LinearLayout)mRootView.findViewById(R.id.parentlay_papersinfo);

		mIdaImg = (ImageView) mRootView.findViewById(R.id.img_ver_ida);
		mIdaImgAdd = (ImageView) mRootView.findViewById(R.id.img_ver_ida_add);
		mIdaTake = (ImageButton)mRootView.findViewById(R.id.imgbtn_ver_ida_take);

		mIdbImg = (ImageView) mRootView.findViewById(R.id.ver_idb_img);
		mIdbImgAdd = (ImageView) mRootView.findViewById(R.id.ver_idb_img_add);
		mIdbTake = (ImageButton)mRootView.findViewById(R.id.ver_idb_take);

		mTradeAImg = (ImageView) mRootView.findViewById(R.id.ver_trade_a_img);
		mTradeAImgAdd = (ImageView) mRootView.findViewById(R.id.ver_trade_a_img_add);
		mTradeATake = (ImageButton)mRootView.findViewById(R.id.ver_trade_a_take);

		mTradeBImg = (ImageView) mRootView.findViewById(R.id.ver_trade_b_img);
		mTradeBImgAdd = (ImageView) mRootView.findViewById(R.id.ver_trade_b_img_add);
		mTradeBTake = (ImageButton)mRootView.findViewById(R.id.ver_trade_b_take);

		mOpenImg = (ImageView) mRootView.findViewById(R.id.ver_open_img);
		mOpenImgAdd = (ImageView) mRootView.findViewById(R.id.ver_open_img_add);
		mOpenTake = (ImageButton)mRootView.findViewById(R.id.ver_open_take);
		//认证标志
		img_icon_ida=(ImageView)mRootView.findViewById(R.id.img_icon_ida);
		img_icon_idb=(ImageView)mRootView.findViewById(R.id.img_icon_idb);
		img_icon_tradeA=(ImageView)mRootView.findViewById(R.id.img_icon_trade_a);
		img_icon_tradeB=(ImageView)mRootView.findViewById(R.id.img_icon_trade_b);
		img_icon_open=(ImageView)mRootView.findViewById(R.id.img_icon_open);
		//协议合同/其他资料
		mGridView=(CustomGridView)mRootView.findViewById(R.id.gv_const_img);

		tv_papersinfo_commit = (TextView)mRootView.findViewById(R.id.tv_papersinfo_commit);

		tv_papersinfo_reset = (TextView)mRootView.findViewById(R.id.tv_papersinfo_reset);
		//点击事件
		mIdaImg.setOnClickListener(ocl);
		mIdbImg.setOnClickListener(ocl);
		mTradeAImg.setOnClickListener(ocl);
		mTradeBImg.setOnClickListener(ocl);
		mOpenImg.setOnClickListener(ocl);
		mIdaTake.setOnClickListener(ocl);
		mIdbTake.setOnClickListener(ocl);
		mTradeATake.setOnClickListener(ocl);
		mTradeBTake.setOnClickListener(ocl);
		mOpenTake.setOnClickListener(ocl);
		tv_papersinfo_commit.setOnClickListener(ocl);
		tv_papersinfo_reset.setOnClickListener(ocl);
		//不显示
		mIdaTake.setVisibility(View.INVISIBLE);
		mIdbTake.setVisibility(View.INVISIBLE);
		mTradeATake.setVisibility(View.INVISIBLE);
		mTradeBTake.setVisibility(View.INVISIBLE);
		mOpenTake.setVisibility(View.INVISIBLE);
		//认证标志
		img_icon_ida.setImageResource(R.mipmap.icon_verno);
		img_icon_idb.setImageResource(R.mipmap.icon_verno);
		img_icon_tradeA.setImageResource(R.mipmap.icon_verno);
		img_icon_tradeB.setImageResource(R.mipmap.icon_verno);
		img_icon_open.setImageResource(R.mipmap.icon_verno);
		//请求网络
		getComPapersInfo();
		//初始化gridview
		initGridView();
	}
	//选择项目中的合同、其他图片
	private void initGridView() {
		// Seeds the grid with only the "+" cell, so an empty list still offers an add action.
		ImgBean imgBean=new ImgBean();
		imgBean.imgId="1";
		imgBean.imgUrlFile="add";
		imgList.add(imgList.size(),imgBean);
		imgListAdp=new ImgListAdp(mContext,imgList);
		imgListAdp.isDelVisib=true;
		mGridView.setAdapter(imgListAdp);
		//对gridview设置点击事件监听
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			// Handles a tap on either the "+" cell or an existing image.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				ImgBean clickedImg=imgList.get(position);
				if(clickedImg != null) {
					//add展示+号
					if ("add".equals(clickedImg.imgUrlFile)) {
						showPopupWindow(6);//上传文件
					} else { //点击图片查看
						// The gallery gets only real images; the "+" cell is always last, so a
						// real image's position is the same in both lists. For example, imgList
						// [A, B, +] and a tap on B at 1 give pics [A, B] and currentpoi 1.
						ArrayList<ImgBean> arrImgList = new ArrayList<ImgBean>();
						arrImgList.clear();
						for (int i = 0; i < imgList.size(); i++) {
							if (!"add".equals(imgList.get(i).imgUrlFile)) {
								arrImgList.add(imgList.get(i));
							}
						}
						// The list goes to the gallery as a JSON string under "pics"; its reply
						// comes back to onActivityResult with request code 1.
						Intent intent = new Intent(mContext, ViewGallyAct.class);
						intent.putExtra("viewpagerkey", "viewpager_addshow");
						intent.putExtra("VIEWPAGERACTFLG", 0);
						intent.putExtra("currentpoi", position);
						intent.putExtra("pics", JSON.toJSONString(arrImgList));
						startActivityForResult(intent, 1);
					}
				}
			}
		});
	}

	//重置
	private void clearView() {
		//取消认证
		mIdaTake.setVisibility(View.INVISIBLE);
		// Reset only clears local state and views; nothing is sent to the server until commit.
		mIdbTake.setVisibility(View.INVISIBLE);
		mTradeATake.setVisibility(View.INVISIBLE);
		mTradeBTake.setVisibility(View.INVISIBLE);
		mOpenTake.setVisibility(View.INVISIBLE);

		img_icon_ida.setImageResource(R.mipmap.icon_verno);
		img_icon_idb.setImageResource(R.mipmap.icon_verno);
		img_icon_tradeA.setImageResource(R.mipmap.icon_verno);
		img_icon_tradeB.setImageResource(R.mipmap.icon_verno);
		img_icon_open.setImageResource(R.mipmap.icon_verno);
		//隐藏已选图片
		mIdaImgAdd.setVisibility(View.INVISIBLE);
		// Hides the slot pictures, including ones loaded from the server.
		mIdbImgAdd.setVisibility(View.INVISIBLE);
		mTradeAImgAdd.setVisibility(View.INVISIBLE);
		mTradeBImgAdd.setVisibility(View.INVISIBLE);
		mOpenImgAdd.setVisibility(View.INVISIBLE);

		// Empty paths make upComPapersInfo skip these slots.
		mPath_idimgA="";
		mPath_idimgB="";
		mPath_tradeimgA="";
		mPath_tradeimgB="";
		mPath_openimg="";

		// Grid image beans are discarded; only a new "+" cell remains.
		imgList.clear();
		//0个图片则显示add
		ImgBean imgBean=new ImgBean();
		imgBean.imgId="1";
		imgBean.imgUrlFile="add";
		imgList.add(imgList.size(),imgBean);
		imgListAdp.notifyDataSetChanged();
	}

	/**
	 * 设置值
	 * 
	 **/
	private void setValue(ComPaperInfo comPaperInfo) {

		// A null response leaves the view untouched.
		if (!StringUtil.isNul(comPaperInfo)) {
			// Each slot picture is sized from a third of the screen width less 50dp; for example,
			// a 1080px screen at density 3 gives (1080 - 150) / 3 = 310px.
			ImgUtil.reSize4_3(mIdaImgAdd,(ScreenUtil.getScreenWidth(mContext)- DensityUtil.dip2px(mContext,50))/3);
			ImgUtil.reSize4_3(mIdbImgAdd,(ScreenUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext, 50))/3);
			ImgUtil.reSize4_3(mTradeAImgAdd,(ScreenUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext, 50))/3);
			ImgUtil.reSize4_3(mTradeBImgAdd,(ScreenUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext, 50))/3);
			ImgUtil.reSize4_3(mOpenImgAdd, (ScreenUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext, 50))/3);

			// Raw server paths are turned into loadable addresses with getPicPath; the raw values
			// are tested for emptiness below.
			String path_idimgA = ComUtils.getPicPath(comPaperInfo.getPath_ida());//获取正确的图片绝对路径
			String path_idimgB = ComUtils.getPicPath(comPaperInfo.getPath_idb());
			String path_tradeimgA = ComUtils.getPicPath(comPaperInfo.getPath_trade_a());
			String path_tradeimgB = ComUtils.getPicPath(comPaperInfo.getPath_trade_b());
			String path_openimg = ComUtils.getPicPath(comPaperInfo.getPath_open());
			//处理协议合同/其他资料
			imgList.clear();
			// Server images are marked "SHOW" so upComPapersInfo does not upload them again.
			List<String> listConst=comPaperInfo.getPath_const(); //协议合同/其他资料
			if (listConst!=null){
				for (int i = 0; i < listConst.size(); i++) {
					ImgBean imgBean1=new ImgBean();
					// Server grid entries carry only a network url; imgUrlFile stays unset.
					imgBean1.setImgId("SHOW");
					imgBean1.setImgUrlNet(listConst.get(i));
					imgList.add(imgBean1);
				}
			}
			//显示+号
			ImgBean imgBean=new ImgBean();
			// The "+" is appended after the server images; this list is not capped here, unlike
			// onActivityResult and CompressImageTask.
			imgBean.imgId="1";
			imgBean.imgUrlFile="add";
			imgList.add(imgList.size(),imgBean);
			imgListAdp.notifyDataSetChanged();
			//加载图片
			if (!ComUtils.isEmptyOrNull(comPaperInfo.getPath_ida())) {
				// A slot is marked verified only when the server returned a non-empty path; the
				// tag records the resolved address.
				mIdaImgAdd.setTag(path_idimgA);
				img_icon_ida.setImageResource(R.mipmap.icon_veryes);
			}
			if (!ComUtils.isEmptyOrNull(comPaperInfo.getPath_idb())) {
				mIdbImgAdd.setTag(path_idimgB);
				img_icon_idb.setImageResource(R.mipmap.icon_veryes);
			}
			if (!ComUtils.isEmptyOrNull(comPaperInfo.getPath_trade_a())) {
				mTradeAImgAdd.setTag(path_tradeimgA);
				img_icon_tradeA.setImageResource(R.mipmap.icon_veryes);
			}
			if (!ComUtils.isEmptyOrNull(comPaperInfo.getPath_trade_b())) {
				mTradeBImgAdd.setTag(path_tradeimgB);
				img_icon_tradeB.setImageResource(R.mipmap.icon_veryes);

			}
			if (!ComUtils.isEmptyOrNull(comPaperInfo.getPath_open())) {
				mOpenImgAdd.setTag(path_openimg);
				img_icon_open.setImageResource(R.mipmap.icon_veryes);
			}
			//获取网络图片
			x.image().loadDrawable(path_idimgA, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {
				// Each of the five loads runs the same way: success shows that slot's retake
				// button and puts the bitmap in its picture view. Error or cancel makes the button
				// GONE.
				@Override
				public void onSuccess(Drawable result) {
					mIdaTake.setVisibility(View.VISIBLE);
					// Casts the result to BitmapDrawable, so the loader must return one for the
					// retake button and picture to be set.
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mIdaImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mIdaTake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
					mIdaTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
			x.image().loadDrawable(path_idimgB, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {
				@Override
				public void onSuccess(Drawable result) {
					mIdbTake.setVisibility(View.VISIBLE);
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mIdbImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mIdbTake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
					mIdbTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
			x.image().loadDrawable(path_tradeimgA, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {
				@Override
				public void onSuccess(Drawable result) {
					mTradeATake.setVisibility(View.VISIBLE);
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mTradeAImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mTradeATake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
					mTradeATake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
			x.image().loadDrawable(path_tradeimgB, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {
				@Override
				public void onSuccess(Drawable result) {
					mTradeBTake.setVisibility(View.VISIBLE);
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mTradeBImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mTradeBTake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
					mTradeBTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
			x.image().loadDrawable(path_openimg, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {
				@Override
				public void onSuccess(Drawable result) {
					mOpenTake.setVisibility(View.VISIBLE);
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mOpenImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mOpenTake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
					mOpenTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});

		}
	}

	/**
	 * One listener serves all slots: a slot's picture and its retake button open the same picker
	 * type, and reset and commit share it too.
	 */
	private OnMultClickListener ocl=new OnMultClickListener() {
		@Override
		public void onMultClick(View view) {
			super.onMultClick(view);
			int id = view.getId();
			switch (id) {
				// Type numbers are the ones showPopupWindow maps: 1 ida, 2 idb, 3 trade A, 4 trade
				// B, 5 open, 6 grid.
				case R.id.ver_trade_a_img:
				case R.id.ver_trade_a_take:
					showPopupWindow(3);
					break;
				case R.id.ver_trade_b_img:
				case R.id.ver_trade_b_take:
					showPopupWindow(4);
					break;
				case R.id.img_ver_ida:
				case R.id.imgbtn_ver_ida_take:
					showPopupWindow(1);
					break;
				case R.id.ver_idb_img:
				case R.id.ver_idb_take:
					showPopupWindow(2);
					break;
				case R.id.ver_open_img:
				case R.id.ver_open_take:
					showPopupWindow(5);
					break;
				case R.id.tv_papersinfo_reset:
					clearView();
					break;
				case R.id.tv_papersinfo_commit:
					upComPapersInfo();
					break;
			}
		}
	};

	/**
	 * A new popup replaces mPopupWindow on each call, so only the latest pick's type is
	 * remembered; a number outside 1..6 leaves the previous popup in place.
	 */
	private void showPopupWindow(int imgType) {
		switch(imgType) {
			case 1: mPopupWindow = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_IDA,mIdaImgAdd);
				break;
			case 2: mPopupWindow = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_IDB,mIdbImgAdd);
				break;
			case 3: mPopupWindow = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_TRADEA,mTradeAImgAdd);
				break;
			case 4: mPopupWindow = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_TRADEB,mTradeBImgAdd);
				break;
			case 5: mPopupWindow = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_OPEN,mOpenImgAdd);
				break;
			case 6: //其他证照/协议
				// A grid pick has no target view; CompressImageTask appends it to imgList.
				mPopupWindow = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_CONST,null);
				break;
		}
		// Shown at the bottom of the parent layout, centered horizontally.
		mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
								 Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the gallery opened from the grid; any other code is treated as a
		// picker result.
		if(requestCode == 1) {
			//从预览页面回传过来的数据
			switch (resultCode) {
				// The gallery returns the remaining images as JSON under "picsdel", and the grid
				// is rebuilt from it.
				case 2: //用户点击了删除某张图片
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						//得到传输过来的图片列表，重新加载
						String picListStr = bundle.getString("picsdel");
						// Assumes "picsdel" holds a JSON array; the loop below reads its size.
						List<ImgBean> mPicList = JSON.parseArray(picListStr, ImgBean.class);
						//处理协议合同/其他资料
						imgList.clear();
						// Rebuilds beans one at a time, copying imgId plus either the file path or
						// the network url.
						for (int i = 0; i < mPicList.size(); i++) {
							//预览页传过来的url可能是文件地址也可能是网络地址
							ImgBean imgBeanPic = mPicList.get(i);
							String imgUrlFile = imgBeanPic.getImgUrlFile();
							ImgBean imgBean=new ImgBean();
							// Each rebuilt bean keeps either the file path or the network url, and
							// its imgId ("SHOW" for server images).
							imgBean.imgId = imgBeanPic.getImgId();
							// A non-null file path wins; only beans without one keep their network
							// url.
							if (imgUrlFile != null) {
								imgBean.imgUrlFile  = mPicList.get(i).getImgUrlFile();
							} else {
								imgBean.imgUrlNet= mPicList.get(i).getImgUrlNet();
							}
							imgList.add(imgBean);
						}
						// The "+" is appended first and then removed when the cap is hit: with 9
						// images the size is 10, and 10 - 1 >= 9 drops it.
						ImgBean imgBean = new ImgBean();
						imgBean.imgId = "1";
						imgBean.imgUrlFile = "add";
						imgList.add(imgList.size(), imgBean);
						//如果大于阈值限定，则去掉
						if (imgList.size()-1 >= IMGMAX_NUM) {
							for (int i = 0; i < imgList.size(); i++) {
								if ("add".equals(imgList.get(i).imgUrlFile)) {
									imgList.remove(i);
								}
							}
						}
						// Refreshes once, after the cap check, so the grid never draws a list that
						// is over the limit.
						imgListAdp.notifyDataSetChanged();
					}
					break;
				case 3:  //删除全部
					// Code 3 means every image was removed; the grid returns to the single "+"
					// cell.
					imgList.clear();
					ImgBean imgBean=new ImgBean();
					imgBean.imgId="1";
					imgBean.imgUrlFile="add";
					imgList.add(imgList.size(),imgBean);
					imgListAdp.notifyDataSetChanged();
					break;
			}
		}else {
			// Picker results are handled only once a popup exists to give the slot type.
			if (!StringUtil.isNul(mPopupWindow)) {
				PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
				// PicTakeUtils turns the returned intent into a file path for that type; scaling
				// then runs off the main thread.
				String mHeadImgPath = PicTakeUtils.handleResult((Activity) mContext, requestCode, resultCode, data, imgtype);
				new CompressImageTask().execute(mHeadImgPath);
			}

		}
	}

	/**得到照片**/
	class CompressImageTask extends AsyncTask<String, Integer, Boolean>{
		/**
		 * Takes the source path as its only parameter and reports through a Boolean whether the
		 * scaled file was written.
		 */
		public CompressImageTask() {
			super();
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Returns the success flag from PictureUtil.getimage; onPostExecute rebuilds the same
		 * destination path from localTempImageFileName.
		 */
		@Override
		protected Boolean doInBackground(String... params) {
			// The picture is scaled within 720x1280 into this pick's file (PicTakeUtils names a new
			// one for each pick).
			return PictureUtil.getimage(params[0], AccApp.appFilesPhoto+ PicTakeUtils.localTempImageFileName, 720, 1280);
		}

		/**
		 * Runs on the main thread and writes the new file into the slot chosen by the popup that
		 * is current when the task ends.
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			//选择图片回来的数据，然后加载图片
			if(result){
				// Must match the destination used in doInBackground, because the file is found
				// again by this path.
				String img = AccApp.appFilesPhoto+ PicTakeUtils.localTempImageFileName;
				PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
				// A popup with no type leaves every slot unchanged.
				if(imgtype == null) return;
				// Each fixed slot stores the path for upload, shows and loads the picture, marks
				// the slot verified and shows its retake button.
				switch(imgtype) {
					case EN_IDA:
						mPath_idimgA = img;
						mIdaImgAdd.setVisibility(View.VISIBLE);
						IdcsUtil.loadImg(mIdaImgAdd,mPath_idimgA,ComUtils.initImageOption());
						img_icon_ida.setImageResource(R.mipmap.icon_veryes);
						mIdaTake.setVisibility(View.VISIBLE);
						break;
					case EN_IDB:
						mPath_idimgB = img;
						mIdbImgAdd.setVisibility(View.VISIBLE);
						IdcsUtil.loadImg(mIdbImgAdd,mPath_idimgB,ComUtils.initImageOption());
						img_icon_idb.setImageResource(R.mipmap.icon_veryes);
						mIdbTake.setVisibility(View.VISIBLE);
						break;
					case EN_TRADEA:
						mPath_tradeimgA = img;
						mTradeAImgAdd.setVisibility(View.VISIBLE);
						IdcsUtil.loadImg(mTradeAImgAdd,mPath_tradeimgA,ComUtils.initImageOption());
						img_icon_tradeA.setImageResource(R.mipmap.icon_veryes);
						mTradeATake.setVisibility(View.VISIBLE);
						break;
					case EN_TRADEB:
						mPath_tradeimgB = img;
						mTradeBImgAdd.setVisibility(View.VISIBLE);
						IdcsUtil.loadImg(mTradeBImgAdd,mPath_tradeimgB,ComUtils.initImageOption());
						img_icon_tradeB.setImageResource(R.mipmap.icon_veryes);
						mTradeBTake.setVisibility(View.VISIBLE);
						break;
					case EN_OPEN:
						mPath_openimg = img;
						mOpenImgAdd.setVisibility(View.VISIBLE);
						IdcsUtil.loadImg(mOpenImgAdd,mPath_openimg,ComUtils.initImageOption());
						img_icon_open.setImageResource(R.mipmap.icon_veryes);
						mOpenTake.setVisibility(View.VISIBLE);
						break;
					// Grid pick: remove the "+", append the new file, then put "+" back only while
					// below the cap.
					case EN_CONST:
						//先去掉add
						for (int i = 0; i < imgList.size(); i++) {

							if ("add".equals(imgList.get(i).imgUrlFile)) {
								imgList.remove(i);
							}
						}
						// The new bean has no imgId, so upComPapersInfo treats it as a local file
						// and uploads it.
						ImgBean imgdata = new ImgBean();
						imgdata.imgUrlFile = img;
						imgList.add(imgdata);
						//重新增加add
						ImgBean imgBean = new ImgBean();
						// For example, with 8 images after this pick the size is 8, which is under
						// 9, so "+" returns; at 9 it stays off.
						imgBean.imgId = "1";
						imgBean.imgUrlFile = "add";
						if (imgList.size() < IMGMAX_NUM) {
							imgList.add(imgList.size(), imgBean);
						}
						imgListAdp.notifyDataSetChanged();
						break;
				}
			}
			super.onPostExecute(result);
		}
	}


	/**
	 * 接口
	 */
	private void getComPapersInfo() {
		// Loads the saved papers. acc_no is sent only when account info is stored, and com_no only
		// when mComNo is non-empty.
		List<PostParam> postParams = new ArrayList<>();
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (accInfo != null)
			postParams.add(new PostParam("acc_no", accInfo.getUnit_no()));
		if (!ComUtils.isEmptyOrNull(mComNo))
			postParams.add(new PostParam("com_no",mComNo));

		// The reply comes back through block() with WHAT_1.
		NetStrs.NetConst.getComPapersInfo(this, WHAT_1, postParams);
	}

	/**
	 * Sends the stored papers with only the locally picked files attached; server-side images are
	 * not uploaded again.
	 */
	private void upComPapersInfo() {
		List<PostParam> postParams = new ArrayList<>();
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (accInfo != null)
			postParams.add(new PostParam("acc_no", accInfo.getUnit_no()));
		if (!ComUtils.isEmptyOrNull(mComNo))
			postParams.add(new PostParam("com_no",mComNo));
		// Each fixed slot becomes one file part named after its server field, and only when its
		// path is non-empty.
		List<FileParam> fileParams = new ArrayList<>();
		if (!ComUtils.isEmptyOrNull(mPath_idimgA))
			fileParams.add(new FileParam("path_ida",mPath_idimgA));
		if (!ComUtils.isEmptyOrNull(mPath_idimgB))
			fileParams.add(new FileParam("path_idb",mPath_idimgB));
		if (!ComUtils.isEmptyOrNull(mPath_tradeimgA))
			fileParams.add(new FileParam("path_trade_a",mPath_tradeimgA));
		if (!ComUtils.isEmptyOrNull(mPath_tradeimgB))
			fileParams.add(new FileParam("path_trade_b",mPath_tradeimgB));
		if (!ComUtils.isEmptyOrNull(mPath_openimg))
			fileParams.add(new FileParam("path_open",mPath_openimg));
		//path_const
		for (int i = 0; i < imgList.size(); i++) {
			// Grid images are all sent under the same name, path_const, one part each.
			ImgBean imgBean=imgList.get(i);
			// Skips the "+" cell and the server images marked "SHOW"; gallery rebuilds keep imgId,
			// so server images stay excluded.
			if(!"add".equals(imgBean.getImgUrlFile()) && !"SHOW".equals(imgBean.getImgId())) {
				fileParams.add(new FileParam("path_const",imgBean.getImgUrlFile()));
			}
		}

		// The reply comes back through block() with WHAT_2.
		NetStrs.NetConst.upComPapersInfo(this, WHAT_2, postParams, fileParams);
	}

	/**
	 * Shared reply handler; an empty reply string is ignored for both request codes.
	 */
	@Override
	public void block(int what, String respStr) {
		switch (what) {
			// The load reply is parsed as Result<ComPaperInfo>, and setValue runs only when
			// checkResp accepts it and a result is present.
			case WHAT_1:
				if (!StringUtil.isEmpty(respStr)) {
					Result<ComPaperInfo> rsp = JSON.parseObject(respStr,
							new TypeReference<Result<ComPaperInfo>>(){});
					if(NetStrs.checkResp(getContext(), rsp)){
						ComPaperInfo comPaperInfo = rsp.getResult();
						if(comPaperInfo != null) {
							setValue(comPaperInfo);
						}
					}
				}
				break;
			// The commit reply is parsed as Result<String>; its payload is not read.
			case WHAT_2:
				if (!StringUtil.isEmpty(respStr)) {
					Result<String> rsp = JSON.parseObject(respStr,
						new TypeReference<Result<String>>() {});
					if (NetStrs.checkResp(getContext(), rsp)) {
						MisaviaToast.show("提交成功！");
						// On success the hosting activity closes, which ends this fragment as
						// well.
						Activity activity=(Activity)mContext;
						activity.finish();
					}
				}
				break;
			default:
				break;
		}
	}
}
