/*
 * After the base class handles success, passes the received banner list to the view model through
 * setBanners; errors are left to the base class.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.ui.main.home.adapter.type.BannersEnty;

import java.util.List;

class BannerCallback extends ApiObserver<List<BannersEnty.Item>> {
    final HomeViewModel presenter;

    BannerCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannersEnty.Item> banners) {
        super.onSuccess(banners);
        presenter.setBanners(banners);
    }
}
