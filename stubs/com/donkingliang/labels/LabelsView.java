// Stand-in for com.donkingliang.labels.LabelsView (not served): a flow layout of text labels with click
// and selection callbacks, written from the app's callers. Layout attribute selectType
// (none / single / multi, declared in res/values/uilib.xml) picks the selection mode.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    public static final int SELECT_NONE = 0, SELECT_SINGLE = 1, SELECT_MULTI = 2;

    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private int selectType = SELECT_NONE;
    private int labelTextColor = 0xFF333333;
    private int labelBackgroundResId;
    private int spacing;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        if (attrs != null) {
            // Only selectType is read from the layout XML; the library also takes the label text
            // colour, text size, background and margins from layout attributes, which this stub
            // ignores.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("selectType".equals(attrs.getAttributeName(i))) selectType = attrs.getAttributeIntValue(i, SELECT_NONE);
            }
        }
    }

    public <T> void setLabels(List<T> list) {
        labels.clear();
        selected.clear();
        removeAllViews();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            labels.add(list.get(i));
            addView(createLabel(String.valueOf(list.get(i)), i));
        }
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(color);
    }

    public void setLabelBackgroundResource(int resId) {
        labelBackgroundResId = resId;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBackgroundResource(resId);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    private TextView createLabel(String text, final int position) {
        final TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(labelTextColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setPadding(spacing, spacing / 5, spacing, spacing / 5);
        if (labelBackgroundResId != 0) label.setBackgroundResource(labelBackgroundResId);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectType == SELECT_SINGLE) {
                    for (int i : new ArrayList<>(selected)) if (i != position) setSelected(i, false);
                    setSelected(position, !selected.contains(position));
                } else if (selectType == SELECT_MULTI) {
                    setSelected(position, !selected.contains(position));
                }
                if (clickListener != null) clickListener.onLabelClick(label, labels.get(position), position);
            }
        });
        return label;
    }

    private void setSelected(int position, boolean select) {
        if (select) selected.add(position); else selected.remove(Integer.valueOf(position));
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (selectChangeListener != null) selectChangeListener.onLabelSelectChange(label, labels.get(position), select, position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            width = Math.max(width, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                y += lineHeight + spacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
