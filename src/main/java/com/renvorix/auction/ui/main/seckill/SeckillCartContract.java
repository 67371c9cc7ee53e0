package com.renvorix.auction.ui.main.seckill;

import androidx.annotation.NonNull;

import com.renvorix.framekit.base.MvpContract;

import me.drakeet.multitype.Items;

/**
 * Contract between the seckill cart screen and its presenter. The presenter keeps one CartView and
 * calls it from request callbacks, so every view method may run after an async response.
 */
public interface SeckillCartContract {

    /**
     * The page passed to appendCartPage and showCartPage is the next page to request: the
     * presenter passes the loaded page plus one.
     */
    interface CartView extends MvpContract.View {

        /**
         * Show empty more.
         */
        void showEmptyMore();

        /**
         * Show progress.
         */
        void showProgress();

        /**
         * Hide progress.
         */
        void hideProgress();

        /**
         * Append cart page.
         *
         * @param itemListCart
         *         the item list cart
         * @param page
         *         the page
         */
        void appendCartPage(@NonNull Items itemListCart, int page);

        /**
         * Show cart page.
         *
         * @param itemListCart
         *         the item list cart
         * @param page
         *         the page
         */
        void showCartPage(@NonNull Items itemListCart, int page);

        /**
         * Show submit success.
         */
        void showSubmitSuccess();

        /**
         * Show message.
         *
         * @param msg
         *         the msg
         */
        void showMessage(@NonNull String msg);

        /**
         * Show empty page.
         */
        void showEmptyPage();

        /**
         * Show cart.
         *
         * @param cartList
         *         the cart list
         */
        void showCart(@NonNull Items cartList);

        /**
         * Show login expired.
         */
        void showLoginExpired();
    }

    /**
     * The interface Cart presenter.
     */
    interface CartPresenter extends MvpContract.Presenter<CartView> {

        /**
         * Check seckill status.
         *
         * @param goodsId
         *         the goods id
         * @param count
         *         the count
         */
        void checkSeckillStatus(int goodsId, int count);

        /**
         * Cancel requests.
         */
        void cancelRequests();

        /**
         * Load cart page.
         *
         * @param source
         *         the source
         * @param page
         *         the page
         */
        void loadCartPage(short source, int page);

        /**
         * Load more cart.
         *
         * @param cartList
         *         the cart list
         * @param source
         *         the source
         * @param page
         *         the page
         */
        void loadMoreCart(Items cartList, short source, int page);

        /**
         * Cancel cart load.
         */
        void cancelCartLoad();
    }
}
