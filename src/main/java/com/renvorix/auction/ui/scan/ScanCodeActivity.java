/*
 * Hosts a ZBar camera scanner that returns one parsed scan result to the calling activity and then
 * finishes. start launches it for a result. onCreate binds the views and registers this activity
 * as the scanner delegate, and onStart and onStop start and stop the camera each time the screen
 * is shown or hidden. The flashOn field is shared by toggleFlash and the brightness callback, so
 * the flash button stays visible while the light is on.
 */
package com.renvorix.auction.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.renvorix.auction.R;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.StringUtils;

public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    public static final String EXTRA_RESULT = "extra_result";
    public static final String EXTRA_SN = "sn";

    @BindView(R.id.zbar_view)
    ZBarView zbarView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_flash)
    TextView tvFlash;

    /**
     * Records whether toggleFlash last turned the light on; it starts false, and only toggleFlash
     * changes it.
     */
    private boolean flashOn = false;

    private void initTitle() {
        tvTitle.setText("扫码");
    }

    /**
     * The caller gets the outcome in onActivityResult under the given requestCode, and reads
     * EXTRA_RESULT when the code is RESULT_OK.
     */
    public static void start(@NonNull Activity activity, int requestCode) {
        ActivityUtils.startActivityForResult(activity, new Intent(activity, ScanCodeActivity.class), requestCode);
    }

    /**
     * Extracts the serial number from a scanned URL, falling back to the raw result.
     */
    private String parseScanResult(String result) {
        // Empty or null input yields an empty string instead of null.
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        String sn = null;
        // Example: a URL whose query has sn=A1 gives A1. A URL with no sn parameter whose text
        // contains /device/ and whose path ends in A2 gives A2. Any other input, including text
        // that StringUtils.isUrl rejects, is returned unchanged.
        if (StringUtils.isUrl(result)) {
            Uri uri = Uri.parse(result);
            sn = uri.getQueryParameter("sn");
            if (sn == null && result.contains("/device/")) {
                sn = uri.getLastPathSegment();
            }
        }
        return null != sn ? sn : result;
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        ActivityUtils.finish(this);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Each successful decode finishes the screen, so only the first result is sent back.
        String sn = parseScanResult(result);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, sn);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_bar_code);
        ButterKnife.bind(this);
        StatusBarUtils.setTitleBar(this, toolbar);
        initTitle();
        zbarView.setDelegate(this);
    }

    @Override
    protected void onDestroy() {
        zbarView.onDestroy();
        zbarView.closeFlashlight();
        super.onDestroy();
    }

    /**
     * Setup runs again every time the activity becomes visible, pairing with the zbarView.stopCamera() call
     * in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        zbarView.startCamera();
        // The scan-box restriction, barcode style and BarcodeType.ALL are set after startCamera
        // and before startSpotAndShowRect, so spotting starts with this configuration.
        zbarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        zbarView.changeToScanBarcodeStyle();
        zbarView.setType(BarcodeType.ALL, null);
        zbarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zbarView.stopCamera();
        super.onStop();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zbarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // While the flash is off, the button follows the light level: it is shown when dark and
        // hidden when bright. Once the flash is on, the button is left visible so it can be turned
        // off.
        if (!flashOn) {
            tvFlash.setVisibility(isDark ? View.VISIBLE : View.GONE);
            tvFlash.setText("轻触点亮");
        }
        if (isDark) {
            // The contains check stops repeated dark callbacks from adding the tip more than once.
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip text at the first occurrence of the darkness tip, which drops the
                // tip and anything after it.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zbarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @OnClick(R.id.tv_flash)
    void toggleFlash() {
        if (flashOn) {
            zbarView.closeFlashlight();
            tvFlash.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.scan_ic_flash_off, 0, 0);
            tvFlash.setText("轻触点亮");
        } else {
            zbarView.openFlashlight();
            tvFlash.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.scan_ic_flash_on, 0, 0);
            tvFlash.setText("轻触关闭");
        }
        // The flag flips after the hardware call and the label change, so it records the state now
        // shown.
        flashOn = !flashOn;
    }
}
