/*
 * Stand-in for BGAQRCode (not served by the registries here): the scan box drawn over the camera
 * preview, square for QR codes or wide for barcodes, with its tip text under it; it can restrict
 * decoding to the box.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "将条码/二维码放入框内，即可自动扫描";
    private boolean onlyDecodeScanBoxArea;
    private boolean isBarcode;

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        boxPaint.setColor(Color.WHITE);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public void setIsBarcode(boolean isBarcode) {
        this.isBarcode = isBarcode;
        invalidate();
    }

    /** The box in this view: 70% of its width, half as high for barcodes, in the middle. */
    Rect getScanBoxRect() {
        int width = getWidth() * 7 / 10;
        int height = isBarcode ? width / 2 : width;
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * The box in a preview frame of the given size, or null while this view has no size. A frame
     * turned against the view (landscape camera, portrait screen) has its axes swapped; the box
     * is centred, so the direction of the turn does not matter.
     */
    public Rect getScanBoxAreaRect(int frameWidth, int frameHeight) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Rect box = getScanBoxRect();
        boolean turned = (getWidth() > getHeight()) != (frameWidth > frameHeight);
        float x = (float) frameWidth / (turned ? getHeight() : getWidth());
        float y = (float) frameHeight / (turned ? getWidth() : getHeight());
        return turned
                ? new Rect((int) (box.top * x), (int) (box.left * y), (int) (box.bottom * x), (int) (box.right * y))
                : new Rect((int) (box.left * x), (int) (box.top * y), (int) (box.right * x), (int) (box.bottom * y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect box = getScanBoxRect();
        canvas.drawRect(box, boxPaint);
        if (tipText != null) {
            StaticLayout tip = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, box.width())
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(box.left, box.bottom + boxPaint.getStrokeWidth() * 8);
            tip.draw(canvas);
            canvas.restore();
        }
    }
}
