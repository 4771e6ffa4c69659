/*
 * Draws text without the font's built-in top and bottom spacing. onMeasure takes the tight ink
 * bounds of the whole text, caches each layout line as a string and the layout width, then sizes
 * the view from those bounds. onDraw skips the normal TextView drawing and paints each cached line
 * at x 0, with lines spaced by the bound height plus extra spacing times the multiplier. lines is
 * only filled in onMeasure, so a measure pass that finds a layout must come before drawing.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * -1 means unset; cacheWidth fills it on the first measure and keeps it, so later text or
     * width changes do not update it.
     */
    public int lineWidth = -1;

    public Rect textBounds;
    public TextPaint textPaint;
    public String[] lines;

    public float lineSpacingExtra = 0;
    public float lineSpacingMultiplier = 1;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    public final void initPaint(Context context, AttributeSet attrs) {
        // This is the view's own paint, so the size and color set during measure apply to the text
        // drawn in onDraw.
        textPaint = getPaint();
        textBounds = new Rect();
        lineSpacingExtra = getLineSpacingExtra();
        lineSpacingMultiplier = getLineSpacingMultiplier();
    }

    /**
     * Cuts getText() at each line's start and end offsets; a line keeps any trailing space or
     * newline the layout assigns to it.
     */
    public final void cacheLines(final Layout layout) {
        lines = new String[layout.getLineCount()];
        for (int i = 0; i < layout.getLineCount(); ++i) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            final String lineString = getText().subSequence(start, end).toString();
            lines[i] = lineString;
        }
    }

    public final void cacheWidth(final Layout layout) {
        if (lineWidth < 0) {
            lineWidth = layout.getWidth();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each line advances by the tight text height plus extra times multiplier; with height 30,
        // extra 6 and multiplier 1, baselines fall at -top, -top+36 and -top+72.
        float textHeight = textBounds.bottom - textBounds.top;
        float realLineSpacing = lineSpacingExtra * lineSpacingMultiplier;
        for (int i = 0; i < lines.length; i++) {
            // Offsetting by -textBounds.top lets the highest ink touch y 0; no padding is applied.
            canvas.drawText(lines[i], 0, -textBounds.top + (textHeight + realLineSpacing) * i, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        // Bounds are measured over the whole text as one run, so every line gets the same height,
        // whatever glyphs it holds.
        final String textContent = TextUtils.isEmpty(getText()) ? "" : getText().toString();
        final int textLength = textContent.length();
        textPaint.getTextBounds(textContent, 0, textLength, textBounds);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());

        cacheLines(layout);

        final int textHeight = textBounds.bottom - textBounds.top;
        cacheWidth(layout);

        int[] size = computeMeasuredSize(widthMeasureSpec, heightMeasureSpec, lineWidth, layout.getLineCount(), textHeight);
        setMeasuredDimension(size[0], size[1]);
    }

    /**
     * Width is the spec size when EXACTLY, otherwise the cached layout width minus the left bound.
     * Height is the spec size when EXACTLY, otherwise lineCount times textHeight plus spacing
     * between lines: 3 lines of 30 with extra 6 and multiplier 1 gives 12 + 90 = 102.
     */
    public final int[] computeMeasuredSize(int widthMeasureSpec, int heightMeasureSpec, int lineWidth, int lineCount, int textHeight) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;
        int height = 0;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            width = lineWidth - textBounds.left;
        } else {
            width = widthSize;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            // A single line, or none, adds no spacing; zero lines give height 0.
            if(lineCount > 1) {
                height = (int) (lineSpacingExtra * lineSpacingMultiplier * (lineCount - 1)) + textHeight * lineCount;
            } else {
                height = textHeight * lineCount;
            }
        } else {
            height = heightSize;
        }
        return new int[]{width, height};
    }
}
