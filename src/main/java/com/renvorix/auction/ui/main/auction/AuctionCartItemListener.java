/*
 * Routes actions from a cart list item back to the owning fragment. Opening an auction's detail
 * goes through the fragment's navigator, removal goes through the fragment's confirmation step,
 * and bidding goes to the presenter. It reads the fragment's package-visible navigator and
 * presenter fields, so it works only inside this package.
 */
package com.renvorix.auction.ui.main.auction;

import android.content.Context;

import com.renvorix.auction.ui.main.auction.listener.CartActionListener;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;

/**
 * 竞拍列表项监听
 * 查看宝贝详情 / 出价 / 移除
 *
 * @see AuctionCartFragment
 */
class AuctionCartItemListener implements CartActionListener {
	final AuctionCartFragment fragment;

	AuctionCartItemListener(AuctionCartFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 查看宝贝详情
	 *
	 * @param auctionId 竞拍ID
	 */
	@Override
	public void openDetail(long auctionId) {
		Context ctx = fragment.getContext();
		// getContext is null when the fragment is detached, and the tap is then ignored.
		if (ctx != null) {
			fragment.navigator.openAuctionDetail(ctx, auctionId);
		}
	}

	/**
	 * 移除
	 *
	 * @param goods 竞拍宝贝
	 */
	@Override
	public void removeGoods(CartGoods goods) {
		fragment.confirmRemove(goods);
	}

	@Override
	public void placeBid(CartGoods goods) {
		// loadMore is requested first and then payGoods for the tapped goods, in that order.
		fragment.presenter.loadMore();
		fragment.presenter.payGoods(goods);
	}
}
