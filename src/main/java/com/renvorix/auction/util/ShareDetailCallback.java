/*
 * Share listener used by ShareUtils.shareMedia. Like ShareCallback, it shows the loading dialog on
 * start and dismisses it on cancel, error or result. It shows no toast on success and checks
 * errors for "2008" before the colon rules.
 */
package com.renvorix.auction.util;

import android.text.TextUtils;

import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareDetailCallback implements UMShareListener {
    final LoadingDialog loadingDialog;

    ShareDetailCallback(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (t != null) {
            String errorMsg = t.getMessage();
            // A message containing "2008" gets the same toast shareWeibo shows when the Weibo app
            // is missing.
            if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("2008")) {
                ToastUtils.showShort("分享失败，原因可能是您尚未安装APP");
            } else if (!TextUtils.isEmpty(errorMsg) && t.getMessage().contains("：")) {
                String[] arr = t.getMessage().split("：");
                if (arr.length > 0) {
                    ToastUtils.showShort(arr[arr.length - 1]);
                }
            } else if (t.getMessage() != null && !t.getMessage().contains(":")) {
                ToastUtils.showShort(t.getMessage());
            }
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }
}
