/*
 * Sets the contract that LikePresenter implements and its view receives.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.framekit.base.MvpContract;

public interface HomeContract {

    interface Presenter extends MvpContract.Presenter<View> {
        /**
         * LikePresenter copies the six strings into its submit params by position.
         */
        void submitLike(String value1,String value2,String value3,String value4,String value5,String value6);

        void loadLikeState();
    }

    interface View extends MvpContract.View {

        void showLoginRequired();

        void showError(String message);

        /**
         * Gets the status from the loaded like state as it stands.
         */
        void showPage(int type);

        void showEmpty();

        void hideLoading();

        void showLoading();
    }

}
