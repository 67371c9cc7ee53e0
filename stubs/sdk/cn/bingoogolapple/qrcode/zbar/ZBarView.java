/*
 * Stand-in for BGAQRCode's ZBar scanner (not served by the registries here). The ZBar native
 * decoder is replaced by ZXing's: a preview frame, or only its part under the scan box, is decoded
 * for the formats set by setType.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class ZBarView extends QRCodeView {

    private final MultiFormatReader reader = new MultiFormatReader();

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(BarcodeType.ALL, null);
    }

    /** ALL decodes every format; a non-null list narrows decoding to its formats. */
    public void setType(BarcodeType barcodeType, List<BarcodeFormat> formatList) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatList != null ? formatList : EnumSet.allOf(BarcodeFormat.class));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        Rect box = scanBoxView.isOnlyDecodeScanBoxArea() ? scanBoxView.getScanBoxAreaRect(width, height) : null;
        if (box == null || !box.intersect(0, 0, width, height)) {
            box = new Rect(0, 0, width, height);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                box.left, box.top, box.width(), box.height(), false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
