/*
 * setAdapter rebuilds all children from the adapter and wires each tag's click first to doSelect
 * and then to the tag click listener. Selection is kept both in each view's selected flag and as
 * positions in mSelectedView, and those positions are also used as child indexes.
 */
package com.misavia.ddjz.acc.customview.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of tags from a TagAdapter, one of them selected at a time: a click selects its tag
 * (moving the selection) or unselects it, then reports the selected positions.
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * Positions of the selected tags. The set holds at most one entry, because doSelect clears the
     * previous entry before adding a new one.
     */
    private final Set<Integer> mSelectedView = new HashSet<Integer>();

    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        // The selection is cleared together with the children, so old positions cannot point at
        // the new views.
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // A final copy is captured for each tag, so each click listener reports its own index.
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void doSelect(View tagView, int position) {
        if (!tagView.isSelected()) {
            // The stored position works as a child index because setAdapter adds the tags in
            // adapter order.
            if (mSelectedView.size() == 1) {
                Integer pre = mSelectedView.iterator().next();
                getChildAt(pre).setSelected(false);
                mSelectedView.remove(pre);
            }
            tagView.setSelected(true);
            mSelectedView.add(position);
        } else {
            tagView.setSelected(false);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // The listener receives a copy, so any changes it makes leave the internal set
            // untouched.
            mOnSelectListener.onSelected(new HashSet<Integer>(mSelectedView));
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
