/*
 * Declares the account module's contract: a presenter that runs checkVersion, and a view told
 * through onUpdateDismissed.
 */
package com.renvorix.auction.ui.account;

import com.renvorix.framekit.base.MvpContract;

/**
 * 定义账户模块相关协议
 */
public interface AccountContract {
    interface UpdatePresenter extends MvpContract.Presenter<UpdateView> {
        void checkVersion();
    }

    interface UpdateView extends MvpContract.View {
        void onUpdateDismissed();
    }
}
