/*
 * Draws a horizontal row of step nodes. Each ProgressItem becomes a filled dot with its label
 * below, neighbouring nodes are joined by lines, and the status code picks the color and whether
 * an outer ring is drawn. setData stores the list and recomputes itemCount and the layout values,
 * and onSizeChanged recomputes them on resize. onDraw places node i at (i+1)*stepWidth on the
 * vertical centre. Dimensions are converted from dp in the constructor, before the paint is built
 * from them.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

public class ProgressView extends View {

    //节点半径
    public int outerRadius, ringRadius;

    //圆环的宽度
    public int strokeWidth;
    /**
     * The initial 2 is replaced by a dp-converted value in loadDimensions.
     */
    public int connectorPadding = 2;

    //节点列表的长度
    public int itemCount = 0;

    //y轴的偏移量
    public int textOffset;

    //布局的宽高
    public int contentWidth, contentHeight;

    //颜色
    public int highlightColor = Color.parseColor("#FF6A00");
    public int defaultColor = Color.parseColor("#F8F9FB");

    public Paint paint;

    //文字大小
    public int textSize;

    //字体
    public Paint.FontMetricsInt fontMetrics;

    //y轴中点
    public int centerY;

    //每一个节点的所占的长度
    public int stepWidth;



    /**
     * stepWidth depends on itemCount, so both are refreshed here; the list itself is kept, not
     * copied.
     */
    public void setData(List<ProgressItem> data) {
        this.items = data;
        updateItemCount();
        updateLayoutSize();
        invalidate();
    }

    public List<ProgressItem> items = new ArrayList<>();

    /**
     * status selects styling in getItemColor and isHighlighted; label is measured and drawn under
     * the node, so it must be non-null.
     */
    public static class ProgressItem {
        public String label;
        public int status;
    }



    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadDimensions();


        initPaint();
    }

    /**
     * Splits the content width into itemCount+1 equal steps: 400 px and 3 items give stepWidth 100
     * and nodes at 100, 200 and 300. Before the first layout the measured size is 0, so the values
     * are only usable after onSizeChanged.
     */
    public final void updateLayoutSize() {
        //计算内容宽度
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // 计算内容高度
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // y轴中点
        centerY = contentHeight / 2;
        stepWidth = contentWidth / (itemCount + 1);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout values are recomputed on size changes; setData also refreshes stepWidth.
        updateLayoutSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no items nothing is drawn, and the empty list is never read.
        if (itemCount == 0) {
            return;
        }

        for (int i = 0; i < itemCount; i++) {
            //当前节点的颜色
            int currentColor = getItemColor(i);
            //当前节点是否高亮
            boolean highlighted = isHighlighted(i);
            drawNode(canvas, (i + 1) * stepWidth, centerY, highlighted, currentColor, items.get(i).label);
            //倒数第一个节点，不需要画线了
            if (i == itemCount - 1) {
                return;
            }

            // A connector takes the color of the node it leads into.
            int nextColor = getItemColor(i + 1);
            // 实际上是当前i+1位置对应的颜色
            drawConnector(canvas, (i + 1) * stepWidth, (i + 2) * stepWidth, nextColor);
        }
    }

    public final void drawNode(Canvas canvas, int x, int y, boolean highlighted, int currentColor, String label) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(currentColor);

        canvas.drawCircle(x, y, outerRadius, paint);

        //外层文字
        int textWidth = (int) paint.measureText(label, 0, label.length());
        int textX = x - (textWidth / 2);
        // Half the font's top-to-bottom extent, used to push the label's baseline below the ring.
        int textHeight = Math.abs(Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top)) / 2;
        // With ring 18, stroke 4, offset 16 and half-height 14, the baseline sits 52 px below y.
        int textY = y + textOffset + ringRadius + strokeWidth + textHeight;
        canvas.drawText(label, textX, textY, paint);

        //外圈圆环
        if (highlighted) {
            //画空心圆
            paint.setStyle(Paint.Style.STROKE);
            // The ring uses the stroke width set in initPaint; the paint stays in STROKE style
            // afterwards, which is why each drawNode and drawConnector sets FILL first.
            canvas.drawCircle(x, y, ringRadius, paint);
        }
    }

    //节点间的线
    public final void drawConnector(Canvas canvas, int startX, int endX, int color) {
        // Both ends are inset by ring radius, stroke and padding so the line stops short of both
        // rings; stepWidth 100 with an inset of 26 gives a 48 px line.
        int rectInterval = ringRadius + strokeWidth + +connectorPadding;

        int lineLength = endX - startX - rectInterval * 2;

        int lineStartX = startX + rectInterval;

        // Same value as centerY.
        int lineStartY = contentHeight / 2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        canvas.drawLine(lineStartX, lineStartY, lineStartX + lineLength, lineStartY, paint);
    }

    /**
     * Both listed status values return the highlight color, but only 143 also gets the ring in
     * isHighlighted; any other value uses defaultColor.
     */
    public final int getItemColor(int index) {
        if (items.get(index).status == 142) {
            return highlightColor;
        } else if (items.get(index).status == 143) {
            return highlightColor;
        } else {
            return defaultColor;
        }
    }

    //此节点是否高亮
    public final boolean isHighlighted(int index) {
        return items.get(index).status == 143;
    }

    public final void updateItemCount() {
        itemCount = items.size();
    }


    //资源加载
    public final void loadDimensions() {
        outerRadius = ScreenUtils.dp2px(getContext(), 5.0F);
        ringRadius = ScreenUtils.dp2px(getContext(), 9.0F);
        strokeWidth = ScreenUtils.dp2px(getContext(), 2.0F);
        connectorPadding = ScreenUtils.dp2px(getContext(), 2.0F);
        textOffset = ScreenUtils.dp2px(getContext(), 8.0F);

        textSize = ScreenUtils.dp2px(getContext(), 11.0F);
    }

    //画笔
    public final void initPaint() {
        // Must run after loadDimensions, because the stroke width and text size come from those
        // fields; fontMetrics is read once for this text size.
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(textSize);
        fontMetrics = paint.getFontMetricsInt();
    }
}
