/*
 * Handles the app-info response for UpdatePresenterImpl.checkVersion. A response missing its
 * version or download address ends the check. A server version higher than curVersion builds an
 * Update on the presenter and asks the view to show the update dialog; otherwise the check ends,
 * with a message only when showToast is set. API errors also end the check, and the Update stored
 * here is what startUpdate later downloads.
 */
package com.renvorix.auction.ui.main;

import android.text.TextUtils;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.data.AppInfoEntity;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * 版本更新检查回调
 */

class UpdateCheckCallback extends ApiObserver<AppInfoEntity> {

    final UpdatePresenterImpl presenter;
    final String curVersion;
    final boolean showToast;

    UpdateCheckCallback(UpdatePresenterImpl presenter, String curVersion, boolean showToast) {
        this.presenter = presenter;
        this.curVersion = curVersion;
        this.showToast = showToast;
    }

    @Override
    public void onSuccess(AppInfoEntity entity) {
        super.onSuccess(entity);
        if (TextUtils.isEmpty(entity.getVersion())
                || TextUtils.isEmpty(entity.getDownload())) {
            //invalid.
            presenter.view.onCheckFinished();
        } else {
            // Both version strings are compared as integers, so "12" is newer than "9"; a value
            // that is not a plain integer makes parseInt throw NumberFormatException.
            final int newVersionCode = Integer.parseInt(entity.getVersion());
            if (newVersionCode > Integer.parseInt(curVersion)) {
                presenter.updateInfo = new Update();
                // An update value of 0 marks the update as forced; any other value makes it
                // optional.
                presenter.updateInfo.setForced(entity.getUpdate() == 0);
                presenter.updateInfo.setIgnore(false);
                presenter.updateInfo.setVersionCode(newVersionCode);
                presenter.updateInfo.setVersionName(entity.getVersionName());
                presenter.updateInfo.setUpdateUrl(entity.getDownload());
                String updateDesc
                        = presenter.joinLines(entity.getUpdateDescList());
                //将更新的描述为空的加个默认的描述吧
                if (TextUtils.isEmpty(updateDesc)) {
                    updateDesc = "发现新版本，请更新！";
                }
                presenter.updateInfo.setUpdateContent(updateDesc);
                // The dialog is fed from the stored Update, so it shows the defaulted description
                // when the list was empty.
                presenter.view.showUpdateDialog(
                        presenter.updateInfo.getVersionName(),
                        presenter.updateInfo.getUpdateContent(),
                        presenter.updateInfo.isForced());
            } else {
                if (showToast) {
                    presenter.view.showMessage( "当前已是最新版本");
                }
                presenter.view.onCheckFinished();
            }
        }
    }

    @Override
    protected void onApiError(ApiException exception) {
        super.onApiError(exception);
        presenter.view.onCheckFinished();
        if (showToast) {
            presenter.view.showMessage( "检测版本失败");
        }
    }
}
