/*
 * Shows a list of ImgBean thumbnails, each with an optional delete button. An entry whose
 * imgUrlFile is "add" acts as the add tile: it shows a fixed add icon and its delete button stays
 * invisible. Local files load through Picasso, and network images load through IdcsUtil when the
 * entry's id is SHOW. A delete tap goes to the ImageItemDelCallBack if one is set; otherwise the
 * adapter removes the entry itself.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.ImgBean;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ImgListAdp extends BaseAdapter{

    /**
     * When this is set, a delete tap only hands the row position to it, and the adapter neither
     * removes the entry nor refreshes.
     */
    public ImageItemDelCallBack delItemCallBack;

    private String TAG="ImgListAdp";
	
	private Context mContext=null;
	
	private LayoutInflater layoutInflator; // 布局加载器
    
    private ArrayList<ImgBean> imgList;//图片组
    
    /**
     * Read on each bind, so a change appears once the rows are rebound, for example after
     * notifyDataSetChanged.
     */
    public  boolean isDelVisib;		//删除按钮显示与否

	/**
	 * Selects the thumbnail side in pixels: 1 gives 130 x 130, while 0 and any other value give
	 * 200 x 200.
	 */
	private int mFlgImgWH=0;//长宽标志(0:200;1:130)


    public ImgListAdp(Context mContext,
                       ArrayList<ImgBean> imgList){
    	this.mContext=mContext ;
        //初始化inflator
        this.layoutInflator = LayoutInflater.from(mContext);
        this.imgList=imgList;
        isDelVisib=false;
    }
	
    
    public ImgListAdp(Context mContext,
            ArrayList<ImgBean> imgList,int mFlgImgWH ){
    	this.mContext=mContext ;
        //初始化inflator
        this.layoutInflator = LayoutInflater.from(mContext);
        this.imgList=imgList;
        isDelVisib=false;
		this.mFlgImgWH=mFlgImgWH;
    }
	




    @Override
    public int getCount(){
        return imgList== null ? 0 : imgList.size();
    }                

    @Override
    public Object getItem(int position){
    	return null;
    }                                       

    @Override
    public long getItemId(int position){
       return 0;
   }

    /**
     * for initial view resource or receive the view resource
     */
    @Override  
    public View getView(final int position, View convertView, ViewGroup parent) {

        //开始组装item对象
        ViewHolder vh = null;  
        //没有可复用的convertView
        if(convertView==null){
            vh = new ViewHolder();
            convertView = layoutInflator.inflate(R.layout.imglist_item, null);
            vh.rimg = (ImageView) convertView.findViewById(R.id.imgitem_roundImageView);
            vh.btn_del = (ImageButton) convertView.findViewById(R.id.imgItem_imgBtn_del);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();  
        }

		// The layout params are changed in place and set again, so the size is applied on every
		// bind, recycled rows included.
		ViewGroup.LayoutParams params = vh.rimg.getLayoutParams();
		switch (mFlgImgWH) {
			case 0:
				params.height=200;
				params.width=200;
				break;
			case 1:
				params.height=130;
				params.width=130;
				break;
			default:
				params.height=200;
				params.width=200;
				break;
		}
		vh.rimg.setLayoutParams(params);

        // 删除按钮：可删除时显示，add 格不显示
        vh.btn_del.setVisibility(isDelVisib && !"add".equals(imgList.get(position).imgUrlFile) ? View.VISIBLE : View.INVISIBLE);

        /** 设置图片的路径 */
        String imgUrlFile =imgList.get(position).imgUrlFile;
        String imgUrlNet =imgList.get(position).imgUrlNet;

        if(!ComUtils.isEmptyOrNull(imgUrlFile)){
        	 if(!"add".equals(imgUrlFile)){
                 	Picasso.with(mContext).load(new File(imgUrlFile)).into(vh.rimg);
                 }else{
                 	Picasso.with(mContext).load(R.mipmap.icon_add_img).into(vh.rimg);
                 }
        }

        // Runs after the local-file branch, so an entry with both a file path and a SHOW network
        // url gets two loads issued into the same view.
        if(!ComUtils.isEmptyOrNull(imgUrlNet)){
        	 if("SHOW".equals(imgList.get(position).getImgId())){
        		 IdcsUtil.loadImg(vh.rimg,
     					ComUtils.getPicPath(imgUrlNet),
     					ComUtils.initImageOption());
        	 }
        }
        
        // *** 可删除时，设置删除按钮点击事件
        if (isDelVisib) {
            // The listener captures this bind's position; after a removal, notifyDataSetChanged
            // rebinds the rows, so the remaining buttons pick up their new positions.
            vh.btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
        			if (delItemCallBack != null) {
        				if(delItemCallBack.delItemCallBack(position)) {
        				}
        			} else {
        				// Removes by index, shifting all later entries down by one.
        				imgList.remove(position);
        				ImgListAdp.this.notifyDataSetChanged();
        			}
                }
            });

        }

       return convertView;

    }

    /**
     * holder class for optimize
     */  
    class ViewHolder {
    	ImageView rimg;
    	ImageButton btn_del;
    }


  //删除子项的回调
    public interface ImageItemDelCallBack{
    	  /**
    	   * Receives the position of the tapped delete button; getView does not act on the
    	   * returned value.
    	   */
    	  boolean  delItemCallBack(int pos);
    }



}
