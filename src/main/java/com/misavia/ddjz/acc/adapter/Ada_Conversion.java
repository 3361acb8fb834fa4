/*
 * Adapter for a conversation list built from LastMsg entries, with one row per entry. Each row
 * shows an avatar, the name, the time, the last content and an unread badge. Taps and long presses
 * are passed on to the ConvClick supplied at construction, so the owning screen decides what
 * happens. The avatar comes either from the chat SDK's bitmap fetch or from the shared image
 * loader, depending on the head image path.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.LastMsg;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * Conversation list; clicks are passed on to the ConvClick (fragment or screen) that created the adapter.
 */
public class Ada_Conversion extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private List<LastMsg> mList;
    private ConvClick mConvClick = null;
    private Context mContext = null;

    /**
     * The fragment is cast straight to ConvClick, so a fragment that does not implement it throws
     * ClassCastException; getActivity() also supplies the context and inflater.
     */
    public Ada_Conversion(List<LastMsg> list, Fragment frag) {
        this(list, frag.getActivity(), (ConvClick) frag);
    }

    public Ada_Conversion(List<LastMsg> list, Context context, ConvClick click) {
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
        this.mConvClick = click;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return AdapterUtil.getCount(mList);
    }

    @Override
    public Object getItem(int position) {
        return AdapterUtil.getItem(mList, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ConvHolder holder;
        if (view == null) {
            holder = new ConvHolder();
            view = mInflater.inflate(R.layout.item_conversion, null);
            holder.convitem_targetimg = (ImageView) view.findViewById(R.id.conv_headimg);
            holder.convitem_unreadcount = (TextView) view.findViewById(R.id.tv_eval_count);
            holder.convitem_targetname = (TextView) view.findViewById(R.id.conv_name);
            holder.convitem_time = (TextView) view.findViewById(R.id.conv_time);
            holder.convitem_content = (TextView) view.findViewById(R.id.conv_msg);
            // The badge starts hidden on a new row; its real state is set on every bind below.
            holder.convitem_unreadcount.setVisibility(View.INVISIBLE);
            view.setTag(holder);
        } else {
            holder = (ConvHolder) view.getTag();
        }

        // mList is read directly here, not through getItem; a null element takes the empty branch
        // and leaves the recycled row's old texts and image in place.
        final LastMsg lastMsg = mList.get(position);

        if (StringUtil.isNul(lastMsg)) {
        } else {
            // A head image path that starts with "qiniu" is fetched through the chat user's avatar
            // callback and rounded; any other path is resolved by ComUtils.getPicPath and loaded
            // by IdcsUtil.loadImg.
            if (StringUtil.isNotEmpty(lastMsg.getHeadImg()) && lastMsg.getHeadImg().startsWith("qiniu") ) {
                lastMsg.getWithUser().getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        // The int and String arguments are ignored; the bitmap goes straight to
                        // the rounding helper and into the holder captured for this bind.
                        holder.convitem_targetimg.setImageBitmap(Jutil.getRoundedCornerBitmap(bitmap));
                    }
                });
            } else {
                IdcsUtil.loadImg(holder.convitem_targetimg, ComUtils.getPicPath(lastMsg.getHeadImg()), ComUtils.headImgOption());
            }

            String unReadCount = lastMsg.getUnReadCount();
            // Only the exact string "0" hides the badge; any other value, such as "12", shows the
            // badge with that text.
            if ("0".equals(unReadCount)) {
                holder.convitem_unreadcount.setVisibility(View.INVISIBLE);
            } else {
                holder.convitem_unreadcount.setVisibility(View.VISIBLE);
                holder.convitem_unreadcount.setText(unReadCount);
            }

            // A null or empty nickname falls back to the literal 未知 ("unknown").
            String name = StringUtil.isEmpty(lastMsg.getNickName()) ? "未知" : lastMsg.getNickName();

            holder.convitem_targetname.setText(name);
            holder.convitem_time.setText(lastMsg.getDatetime());
            holder.convitem_content.setText(lastMsg.getContent());
        }

        // New listeners are created on each bind, so they capture this row's lastMsg and position
        // rather than those of a row the view was recycled from.
        view.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mConvClick.tikClk(lastMsg, position);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mConvClick.longClk(lastMsg);
                // Returning true consumes the long press, so the normal click does not also fire
                // for it.
                return true;
            }
        });

        return view;
    }

    class ConvHolder {
        private ImageView convitem_targetimg;//头像
        private TextView convitem_targetname;//名字
        private TextView convitem_time;//时间
        private TextView convitem_content;//内容
        private TextView convitem_unreadcount;//未读数
    }

    /**
     * Must be implemented by whoever creates the Ada_Conversion.
     */
    public interface ConvClick {

        /**
         * Receives the tapped entry together with its adapter position.
         */
        public abstract void tikClk(LastMsg topic, int pos);

        /**
         * Receives only the entry, with no position.
         */
        public abstract void longClk(LastMsg topic);

    }

}
