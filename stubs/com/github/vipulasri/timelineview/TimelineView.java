/*
 * Stand-in for com.github.vipulasri:timelineview (com.github.vipulasri.timelineview.TimelineView).
 * No registry serves that library, so this small replacement keeps the real class name and the
 * members the app calls (getTimeLineViewType, initLine, setMarker). It draws a vertical timeline
 * row: the marker in the middle, a line above it unless the row is the first, a line below it
 * unless the row is the last. It reads no XML attributes.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    // row types, as the library's LineType numbers them
    private static final int NORMAL = 0;
    private static final int BEGIN = 1;
    private static final int END = 2;
    private static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private boolean startLine = true;
    private boolean endLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * density);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    /** The row's type from its place in a list of totalSize rows. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return BEGIN;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /** Sets which line segments are drawn for a row type from getTimeLineViewType. */
    public void initLine(int viewType) {
        startLine = viewType != BEGIN && viewType != ONLYONE;
        endLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        int size = Math.min(markerSize, Math.min(width, height));
        int cx = left + width / 2;
        int cy = top + height / 2;
        int markerTop = cy - size / 2;
        int markerBottom = markerTop + size;

        if (startLine) {
            canvas.drawLine(cx, 0, cx, markerTop, linePaint);
        }
        if (endLine) {
            canvas.drawLine(cx, markerBottom, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(cx - size / 2, markerTop, cx - size / 2 + size, markerBottom);
            marker.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, size / 2f, linePaint);
        }
    }
}
