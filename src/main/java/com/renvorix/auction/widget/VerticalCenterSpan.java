package com.renvorix.auction.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text as a small badge (rounded, filled rectangle) centred on the middle of the larger
 * text that follows it on the line, e.g. the grade before a product name.
 */
public class VerticalCenterSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;
    /**
     * Corner radius, also used as the padding left and right of the text, in pixels.
     */
    private final int radius;
    /**
     * Text size of the rest of the line, in pixels: the badge is centred on it.
     */
    private final int lineTextSize;

    public VerticalCenterSpan(int backgroundColor, int textColor, int radius, int lineTextSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
        this.lineTextSize = lineTextSize;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end)) + 2 * radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Paint linePaint = new Paint(paint);
        linePaint.setTextSize(lineTextSize);
        Paint.FontMetrics line = linePaint.getFontMetrics();
        float centerY = y + (line.ascent + line.descent) / 2;

        Paint.FontMetrics badge = paint.getFontMetrics();
        float halfHeight = (badge.descent - badge.ascent) / 2;
        int oldColor = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, centerY - halfHeight, x + getSize(paint, text, start, end, null),
                centerY + halfHeight), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + radius, centerY - (badge.ascent + badge.descent) / 2, paint);
        paint.setColor(oldColor);
    }
}
