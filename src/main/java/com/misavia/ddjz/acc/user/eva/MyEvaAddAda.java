/*
 * Binds a list of EvaModel rows, each showing an avatar, name, time, content, star rating and a
 * follow-up input that can open or close. The host Context is cast to Op, and row clicks report
 * back through toCloseDetail and toEva. Each model's evaOpen flag holds whether its input is open.
 * A click on a follow-up title toggles that row and closes all others, then rebinds the list. When
 * isArticalEval is true, the badge and rating are hidden for article evaluations.
 */
package com.misavia.ddjz.acc.user.eva;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.M_ComInfoEva;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 我的评价(全部、待评价)-评价adapter
 */
public class MyEvaAddAda extends BaseAdapter {

    private Context mContext = null;
    private List<EvaModel> mList = null;

    private Op mOrderOp = null;
    private LayoutInflater mInflater = null;
    private boolean isOpen = false;
    /**
     * Set only by the three-argument constructor; when true, getView hides the verification badge
     * and the rating on each bind.
     */
    private boolean isArticalEval = false;

    public MyEvaAddAda(Context context, List<EvaModel> mList){
        this.mContext = context;
        this.mList = mList;

        // The context must implement Op, or construction throws ClassCastException.
        this.mOrderOp = (Op) context;
        mInflater = LayoutInflater.from(mContext);
        isOpen = false;
    }

    public MyEvaAddAda(Context context, List<EvaModel> mList,boolean isArticalEval){
        this.mContext = context;
        this.mList = mList;

        this.mOrderOp = (Op) context;
        mInflater = LayoutInflater.from(mContext);
        isOpen = false;
        this.isArticalEval = isArticalEval;
    }

    @Override
    public int getCount() {
        return AdapterUtil.getCount(mList);
    }

    @Override
    public Object getItem(int position) {
        return AdapterUtil.getItem(mList,position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyEvaAccHolder firHolder = null;
        // View holder pattern: the views are looked up once per inflation and then reused through
        // the tag.
        if (convertView == null){
            firHolder = new MyEvaAccHolder();
            convertView = mInflater.inflate(R.layout.item_evaacc, null);
            fillHolder(firHolder, convertView);
            convertView.setTag(firHolder);
        }else{
            firHolder = (MyEvaAccHolder)convertView.getTag();
        }
        // Visibility is reset on each bind because a recycled row keeps its old state. The score
        // check below runs later, so for a non-empty score it sets the rating's final visibility.
        if (isArticalEval){
            firHolder.img_ver.setVisibility(View.GONE);
            firHolder.ratingbar_eval_level.setVisibility(View.GONE);
        }else{
            firHolder.img_ver.setVisibility(View.VISIBLE);
            firHolder.ratingbar_eval_level.setVisibility(View.VISIBLE);
        }
        EvaModel evaComEva2Acc = mList.get(position);
        // A null entry, or one without acc_info, returns before text, rating and click listeners
        // are bound for this position.
        if (StringUtil.isNul(evaComEva2Acc)){
            return convertView;
        }
        M_ComInfoEva m_accInfoEva = evaComEva2Acc.getAcc_info();
        if (m_accInfoEva == null) {
            return convertView;
        }
        IdcsUtil.loadImg(firHolder.img_head_eva_h, ComUtils.getPicPath(m_accInfoEva.getHead_img()),
                ComUtils.roundImageOption());
        firHolder.tv_name_eva_h.setText(m_accInfoEva.getUser_name());
        firHolder.tv_time_eva_h.setText(evaComEva2Acc.getDate_tween());
        firHolder.tv_content_eva_h.setText(evaComEva2Acc.getEva_content());
        // An empty score leaves the rating as set above. "0" hides it but keeps its space
        // (INVISIBLE). Any other value is parsed as the star count, so "4" shows 4 stars and a
        // non-numeric value throws NumberFormatException.
        if (!ComUtils.isEmptyOrNull(evaComEva2Acc.getEva_score())){
            if ("0".equals(evaComEva2Acc.getEva_score())){
                firHolder.ratingbar_eval_level.setVisibility(View.INVISIBLE);
            }else{
                firHolder.ratingbar_eval_level.setVisibility(View.VISIBLE);
                firHolder.ratingbar_eval_level.setNumStars(Integer.parseInt(evaComEva2Acc.getEva_score()));
            }
        }
        // An open row shows the input and send icon, prefilled from getEvaStr. A closed row hides
        // both and clears the text so a recycled row shows no stale input.
        if (evaComEva2Acc.isEvaOpen()){
            firHolder.evitem_feedback.setVisibility(View.VISIBLE);
            firHolder.img_send_eval.setVisibility(View.VISIBLE);
            firHolder.evitem_feedback.setText(evaComEva2Acc.getEvaStr());
        }else {
            firHolder.evitem_feedback.setVisibility(View.GONE);
            firHolder.img_send_eval.setVisibility(View.GONE);
            firHolder.evitem_feedback.setText("");
        }
        // 追评
        firHolder.evitem_add_feedback.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                // Toggles the tapped row and forces every other row closed. For example, if row 0
                // is open and row 2 is tapped, row 0 closes, row 2 opens and toCloseDetail is
                // called once. Tapping row 2 again closes it.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i){
                        boolean isSel = mList.get(position).isEvaOpen();
                        mList.get(position).setEvaOpen(!isSel);
                        mOrderOp.toCloseDetail();
                    }else{
                        mList.get(i).setEvaOpen(false);
                    }
                }
                // Rebinds every visible row so the input visibility matches the updated flags.
                notifyDataSetChanged();
            }
        });
        // 追评发送
        firHolder.img_send_eval.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                // Runs the base click behaviour first, then passes the send action to the host
                // through toEva.
                super.onMultClick(v);
                mOrderOp.toEva();
            }
        });
        return convertView;
    }

    private void fillHolder(MyEvaAccHolder holder, View convertView) {
        // Each lookup assumes item_evaacc contains these ids; a missing one leaves the field null.
        holder.img_ver = (ImageView) convertView.findViewById(R.id.img_ver);
        holder.evitem_add_feedback = (TextView) convertView.findViewById(R.id.evitem_add_feedback);
        holder.evitem_feedback = (EditText) convertView.findViewById(R.id.evitem_feedback);
        holder.img_send_eval = (ImageView) convertView.findViewById(R.id.img_send_eval);
        holder.img_head_eva_h = (ImageView) convertView.findViewById(R.id.img_head_eva_h);
        holder.tv_name_eva_h = (TextView) convertView.findViewById(R.id.tv_name_eva_h);
        holder.tv_time_eva_h = (TextView) convertView.findViewById(R.id.tv_time_eva_h);
        holder.tv_content_eva_h = (TextView) convertView.findViewById(R.id.tv_content_eva_h);
        holder.ratingbar_eval_level = (RatingBar) convertView.findViewById(R.id.ratingbar_eval_level);
    }

    /**
     * Host callback: toEva is called when the send icon is clicked, and toCloseDetail on each
     * follow-up title toggle.
     */
    public interface Op{
        void toEva();

        void toCloseDetail();
    }

    class MyEvaAccHolder{

        /**
         * 认证标签
         */
        private ImageView img_ver;

        /**
         * 追评input
         */
        private EditText evitem_feedback;

        /**
         * 追评添加
         */
        private ImageView img_send_eval;

        /**
         * 头像
         */
        private ImageView img_head_eva_h;

        /**
         * 姓名
         */
        private TextView tv_name_eva_h;

        /**
         * 发表时间
         */
        private TextView tv_time_eva_h;

        /**
         * 评价星级
         */
        private RatingBar ratingbar_eval_level;

        /**
         * 评价内容
         */
        private TextView tv_content_eva_h;

        /**
         * 追评title  追评或者追评1
         */
        private TextView evitem_add_feedback;

    }
}
