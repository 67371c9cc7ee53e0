/*
 * Share listener that shows the loading dialog when sharing starts and dismisses it on cancel,
 * error or success. On success it shows a fixed toast; on error it shows text taken from the error
 * message.
 */
package com.renvorix.auction.util;

import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareCallback implements UMShareListener {
    final LoadingDialog loadingDialog;

    ShareCallback(LoadingDialog loadingDialog) {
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
            // A message with a full-width colon shows only the part after the last one, so
            // "code：detail" shows "detail"; a message with only ASCII colons shows no toast.
            if (t.getMessage() != null && t.getMessage().contains("：")) {
                String[] arr = t.getMessage().split("：");
                // split drops trailing empty strings, so a message that is just "：" gives an empty
                // array and no toast.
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
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }
}
