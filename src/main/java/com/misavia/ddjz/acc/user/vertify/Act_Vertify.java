/*
 * Collects up to four verification pictures (ID card front or business licence, ID card back, tax
 * registration, account-opening permit) and uploads them with the saved user id. On create it
 * wires every click to one listener, resets the delete buttons and check icons, then shows any
 * pictures whose paths are stored in the saved AccInfo. Tapping a slot opens a MyPopupWindow for
 * that slot's IMGTYPE. The picked image returns through onActivityResult, is compressed off the UI
 * thread by CompressImageTask, and its path is kept in the matching mPath_ field. The confirm
 * button posts the non-empty paths, and block handles the server reply.
 */
package com.misavia.ddjz.acc.user.vertify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.MyPopupWindow;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils.IMGTYPE;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.DialogUtils;
import com.misavia.ddjz.acc.util.ImgUtil;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.PictureUtil;
import com.misavia.ddjz.acc.util.SdfStrUtil;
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
import org.xutils.common.Callback.CancelledException;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 实名认证
 * 
 */
public class Act_Vertify extends BaseAct implements NetResp {

	/**
	 * Request code passed to ulAccCerInfo and matched again in block, so the reply can be told
	 * apart from other responses.
	 */
	public static final int WHAT_1 = 1;
	/**
	 * Set in onCreate and later handed to NetStrs.checkResp when the reply is checked.
	 */
	private Context mContext = null;

	/**
	 * Anchor view; each popup is shown at its bottom edge.
	 */
	@ViewInject(R.id.layout_parent)
	private LinearLayout mParentLayout;

	@ViewInject(R.id.ver_rate_img)
	private ImageView mRateImg;
	@ViewInject(R.id.ver_post_img)
	private ImageView mPostImg;
	@ViewInject(R.id.ver_ida_img)
	private ImageView mIdaImg;
	@ViewInject(R.id.ver_idb_img)
	private ImageView mIdbImg;
	@ViewInject(R.id.ver_rate_img_add)
	private ImageView mRateImgAdd;
	@ViewInject(R.id.ver_post_img_add)
	private ImageView mPostImgAdd;
	@ViewInject(R.id.ver_ida_img_add)
	private ImageView mIdaImgAdd;
	@ViewInject(R.id.ver_idb_img_add)
	private ImageView mIdbImgAdd;
	@ViewInject(R.id.ver_rate_take)
	private ImageButton mRateTake;
	@ViewInject(R.id.ver_post_take)
	private ImageButton mPostTake;
	@ViewInject(R.id.ver_ida_take)
	private ImageButton mIdaTake;
	@ViewInject(R.id.ver_idb_take)
	private ImageButton mIdbTake;
	@ViewInject(R.id.ver_conform)
	private Button mConformBtn;

	@ViewInject(R.id.img_icon_rate)
	private ImageView img_icon_rate;
	@ViewInject(R.id.img_icon_post)
	private ImageView img_icon_post;
	@ViewInject(R.id.img_icon_ida)
	private ImageView img_icon_ida;
	@ViewInject(R.id.img_icon_idb)
	private ImageView img_icon_idb;

	/**
	 * Holds the most recently opened popup. onActivityResult and CompressImageTask both read its
	 * image type, so whichever slot was tapped last decides where a returned picture goes.
	 */
	private MyPopupWindow mPopupWindow = null;
	private DialogUtils mDialogUtils = null;
	/**
	 * These four paths are set only by CompressImageTask after a pick in this screen. Paths loaded
	 * from AccInfo in setValue go into view tags, not into these fields, so a submit sends only
	 * newly picked pictures.
	 */
	private String mPath_idimgA = null;
	private String mPath_idimgB = null;
	private String mPath_post = null;
	private String mPath_rate = null;

	/**
	 * Each slot's preview image and its button open the same popup type, so tapping either one
	 * lets the user pick or replace that slot's picture.
	 */
	private OnMultClickListener ocl = new OnMultClickListener() {
		@Override
		public void onMultClick(View v) {
			super.onMultClick(v);
			switch (v.getId()) {
			case R.id.ver_idb_take:
			case R.id.ver_idb_img:
				// 身份证反面图
				showPopupWindow(2);
				break;
			case R.id.ver_post_take:
			case R.id.ver_post_img:
				// 开户许可证图
				showPopupWindow(4);
				break;
			case R.id.ver_ida_take:
			case R.id.ver_ida_img:
				// 身份证正面图、营业执照
				showPopupWindow(1);
				break;
			case R.id.ver_rate_take:
			case R.id.ver_rate_img:
				// 税务登记图
				showPopupWindow(3);
				break;
			case R.id.ver_conform:
				// Submit is refused only when all four paths are empty. For example, one new
				// ID-front picture with the other three untouched is enough to upload.
				if (ComUtils.isEmptyOrNull(mPath_idimgA) && ComUtils.isEmptyOrNull(mPath_idimgB)
						&& ComUtils.isEmptyOrNull(mPath_post) && ComUtils.isEmptyOrNull(mPath_rate)) {
					MisaviaToast.show(getString(R.string.verify_pic));
				} else {
					doUlAccCerInfo();
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView runs before setValue because it first resets every icon to the unchecked image,
		// and setValue then switches the slots with stored paths to the checked image.
		initAct(R.layout.la_vertify, this);
		mContext = this;
		initView();
		setValue();
	}

	/**
	 * Sizes the four previews and shows what the account already has on record; nothing happens
	 * when no AccInfo is saved.
	 */
	private void setValue() {
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (!StringUtil.isNul(accInfo)) {
			// Width is one third of the screen minus 50dp. For example, a 1080px screen at density
			// 3 gives (1080 - 150) / 3 = 310px per preview.
			ImgUtil.reSize4_3(mRateImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
			ImgUtil.reSize4_3(mPostImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
			ImgUtil.reSize4_3(mIdaImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
			ImgUtil.reSize4_3(mIdbImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
			// Converted paths are computed and loaded for all four slots, including slots whose
			// stored value is empty.
			String path_idimgA = ComUtils.getPicPath(accInfo.getPath_ida());
			String path_idimgB = ComUtils.getPicPath(accInfo.getPath_idb());
			String path_rate = ComUtils.getPicPath(accInfo.getPath_rate());
			String path_post = ComUtils.getPicPath(accInfo.getPath_post());
			// The check icon and tag depend on the raw stored value, not on the converted path.
			if (!ComUtils.isEmptyOrNull(accInfo.getPath_ida())) {
				mIdaImgAdd.setTag(path_idimgA);
				img_icon_ida.setImageResource(R.mipmap.icon_veryes);
			}
			if (!ComUtils.isEmptyOrNull(accInfo.getPath_idb())) {
				mIdbImgAdd.setTag(path_idimgB);
				img_icon_idb.setImageResource(R.mipmap.icon_veryes);
			}
			if (!ComUtils.isEmptyOrNull(accInfo.getPath_rate())) {
				mRateImgAdd.setTag(path_rate);
				img_icon_rate.setImageResource(R.mipmap.icon_veryes);
			}
			if (!ComUtils.isEmptyOrNull(accInfo.getPath_post())) {
				mPostImgAdd.setTag(path_post);
				img_icon_post.setImageResource(R.mipmap.icon_veryes);
			}
			// A loaded picture makes the slot's button VISIBLE. A failed or cancelled load sets it
			// to GONE, not the INVISIBLE used in initView, so the button also stops taking layout
			// space.
			x.image().loadDrawable(path_idimgA, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {

				@Override
				public void onSuccess(Drawable result) {
					mIdaTake.setVisibility(View.VISIBLE);
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mIdaImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mIdaTake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(CancelledException cex) {
					mIdaTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
			// Same handling as the ID-front load, for the ID-back slot.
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
				public void onCancelled(CancelledException cex) {
					mIdbTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
			// Same handling, for the tax-registration slot.
			x.image().loadDrawable(path_rate, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {

				@Override
				public void onSuccess(Drawable result) {
					mRateTake.setVisibility(View.VISIBLE);
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mRateImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mRateTake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(CancelledException cex) {
					mRateTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
			// Same handling, for the account-opening-permit slot.
			x.image().loadDrawable(path_post, ComUtils.initTakePhotoOption(), new Callback.CommonCallback<Drawable>() {

				@Override
				public void onSuccess(Drawable result) {
					mPostTake.setVisibility(View.VISIBLE);
					BitmapDrawable bd = (BitmapDrawable) result;
					Bitmap bitmap = bd.getBitmap();
					mPostImgAdd.setImageBitmap(bitmap);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					mPostTake.setVisibility(View.GONE);
				}

				@Override
				public void onCancelled(CancelledException cex) {
					mPostTake.setVisibility(View.GONE);
				}

				@Override
				public void onFinished() {

				}
			});
		}
	}

	/**
	 * Routes all nine clickable views to ocl and puts every slot in its empty state: buttons
	 * invisible and icons unchecked.
	 */
	private void initView() {
		mRateImg.setOnClickListener(ocl);
		mPostImg.setOnClickListener(ocl);
		mIdaImg.setOnClickListener(ocl);
		mIdbImg.setOnClickListener(ocl);
		mRateTake.setOnClickListener(ocl);
		mPostTake.setOnClickListener(ocl);
		mIdaTake.setOnClickListener(ocl);
		mIdbTake.setOnClickListener(ocl);
		mConformBtn.setOnClickListener(ocl);
		// 隐藏删除
		mRateTake.setVisibility(View.INVISIBLE);
		mPostTake.setVisibility(View.INVISIBLE);
		mIdaTake.setVisibility(View.INVISIBLE);
		mIdbTake.setVisibility(View.INVISIBLE);
		// 隐藏对勾
		img_icon_rate.setImageResource(R.mipmap.icon_verno);
		img_icon_post.setImageResource(R.mipmap.icon_verno);
		img_icon_ida.setImageResource(R.mipmap.icon_verno);
		img_icon_idb.setImageResource(R.mipmap.icon_verno);
	}

	/**
	 * 显示弹窗选择
	 * 
	 * @param type
	 *            1:正面身份证/营业执照;2:法人身份证背面;3:税务登记;4:开户许可证
	 */
	private void showPopupWindow(int type) {
		// Type numbers map as 1 to ID front, 2 to ID back, 3 to tax registration and 4 to permit.
		// A new popup is built on each call, and it remembers both the image type and the preview
		// view.
		switch (type) {
		case 1:
			mPopupWindow = new MyPopupWindow(this, IMGTYPE.EN_IDA, mIdaImgAdd);
			break;
		case 2:
			mPopupWindow = new MyPopupWindow(this, IMGTYPE.EN_IDB, mIdbImgAdd);
			break;
		case 3:
			mPopupWindow = new MyPopupWindow(this, IMGTYPE.EN_RATE, mRateImgAdd);
			break;
		case 4:
			mPopupWindow = new MyPopupWindow(this, IMGTYPE.EN_POST, mPostImgAdd);
			break;
		}
		mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Runs only after a popup has been opened. The popup's image type tells PicTakeUtils how to
	 * turn the camera or gallery result into a file path, and compression then runs in the
	 * background to keep the UI thread free.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (!StringUtil.isNul(mPopupWindow)) {
			// 多线程处理照片返回
			IMGTYPE imgtype = mPopupWindow.getE_imgtype();
			final String mHeadImgPath = PicTakeUtils.handleResult(Act_Vertify.this,
					requestCode, resultCode, data, imgtype);
			new CompressImageTask().execute(mHeadImgPath);
		}
	}

	/**
	 * Compresses the picked file in the background, then assigns the result to one slot on the UI
	 * thread.
	 */
	class CompressImageTask extends AsyncTask<String, Integer, Boolean> {

		public CompressImageTask() {

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(String... params) {
			// Scales into a 720 x 1280 bound, into this pick's file (PicTakeUtils names a new one
			// for each pick).
			return PictureUtil.getimage(params[0],
					AccApp.appFilesPhoto + PicTakeUtils.localTempImageFileName, 720, 1280);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// The output path is rebuilt from PicTakeUtils.localTempImageFileName when the task
			// finishes, so that name must not change between doInBackground and this point.
			// Otherwise the slot would point at a different file.
			if (result) {
				String img = AccApp.appFilesPhoto + PicTakeUtils.localTempImageFileName;
				// The slot is taken from the popup as it is when compression ends, not when it
				// started.
				IMGTYPE imgtype = mPopupWindow.getE_imgtype();
				if (imgtype == null)
					return;
				// Each case does the same four things for its slot: it stores the path for upload,
				// shows the preview, sets the checked icon and reveals the slot's button.
				switch (imgtype) {
				case EN_IDA:
					mPath_idimgA = img;
					IdcsUtil.loadImg(mIdaImgAdd, mPath_idimgA, ComUtils.initImageOption());
					img_icon_ida.setImageResource(R.mipmap.icon_veryes);
					mIdaTake.setVisibility(View.VISIBLE);
					break;
				case EN_IDB:
					mPath_idimgB = img;
					IdcsUtil.loadImg(mIdbImgAdd, mPath_idimgB, ComUtils.initImageOption());
					img_icon_idb.setImageResource(R.mipmap.icon_veryes);
					mIdbTake.setVisibility(View.VISIBLE);
					break;
				case EN_RATE:
					mPath_rate = img;
					IdcsUtil.loadImg(mRateImgAdd, mPath_rate, ComUtils.initImageOption());
					img_icon_rate.setImageResource(R.mipmap.icon_veryes);
					mRateTake.setVisibility(View.VISIBLE);
					break;
				case EN_POST:
					mPath_post = img;
					IdcsUtil.loadImg(mPostImgAdd, mPath_post, ComUtils.initImageOption());
					img_icon_post.setImageResource(R.mipmap.icon_veryes);
					mPostTake.setVisibility(View.VISIBLE);
					break;
				}
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * 认证信息的提交
	 */
	private void doUlAccCerInfo() {
		// Builds one text parameter, user_id, plus one file part per non-empty path under the
		// field names ida_img, idb_img, rate_img and post_img. With no saved AccInfo, nothing is
		// sent.
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (!StringUtil.isNul(accInfo)) {
			List<PostParam> postParams = new ArrayList<PostParam>();
			postParams.add(new PostParam("user_id", accInfo.getUser_id()));
			List<FileParam> fileParams = new ArrayList<FileParam>();
			if (!ComUtils.isEmptyOrNull(mPath_idimgA))
				fileParams.add(new FileParam("ida_img", mPath_idimgA));
			if (!ComUtils.isEmptyOrNull(mPath_idimgB))
				fileParams.add(new FileParam("idb_img", mPath_idimgB));
			if (!ComUtils.isEmptyOrNull(mPath_rate))
				fileParams.add(new FileParam("rate_img", mPath_rate));
			if (!ComUtils.isEmptyOrNull(mPath_post))
				fileParams.add(new FileParam("post_img", mPath_post));
			// The reply arrives asynchronously in block, tagged with WHAT_1.
			NetStrs.NetConst.ulAccCerInfo(this, WHAT_1, postParams, fileParams);
		}
	}

	@Override
	public void block(int what, String respStr) {
		// Dispatches server replies by their request code; only the upload reply is handled here.
		switch (what) {
		case WHAT_1:
			// An empty reply is dropped without any message, and the screen stays open.
			if (StringUtil.isEmpty(respStr))
				return;
			// The body is parsed as a Result wrapping a String; checkResp decides whether it
			// counts as success.
			Result<String> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
			});
			if (NetStrs.checkResp(mContext, rsp_1)) {
				Intent intent = new Intent();
				// On success, a broadcast with this action lets listeners refresh user info. A
				// dialog then confirms the upload, and its button both dismisses the dialog and
				// finishes this screen.
				intent.setAction("BRAOD_USERINFO_UPDATE");
				sendBroadcast(intent);
				DiaOp.comDia(this, "提交成功", new OnMultClickListener() {
					@Override
					public void onMultClick(View v) {
						super.onMultClick(v);
						DiaOp.dismissDia();
						Act_Vertify.this.finish();
					}
				});
			}
			break;
		}
	}

}
