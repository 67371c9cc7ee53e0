/*
 * Turns each poll tick into one bid-goods page request. BidGoodsParams is read at that moment, so
 * setter calls made between ticks take effect on the next request.
 */
package com.renvorix.auction.ui.main.home.loader;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class BidGoodsFetcher implements Function<Long, ObservableSource<BidGoods>> {
  final BidGoodsUseCase useCase;
  final BidGoodsUseCase.BidGoodsParams params;

  BidGoodsFetcher(BidGoodsUseCase useCase, BidGoodsUseCase.BidGoodsParams params) {
    this.useCase = useCase;
    this.params = params;
  }

  /**
   * The tick value is ignored. Status is always sent as 0 and sortKey as null whatever the caller
   * sets, since BidGoodsParams has no fields for them.
   */
  @Override public ObservableSource<BidGoods> apply(Long tick) throws Exception {
    int pageNum = params.getPageNum();
    int maxPageSize = params.getPageSize();
    int sortType = params.getSortType();
    String goodsId = params.getGoodsId();
    String keyword = params.getKeyword();
    String startTime = params.getStartTime();
    String endTime = params.getEndTime();
    int status = 0;
    String sortKey = null;
    return useCase.homeRepository.loadBidGoodsPage(
        pageNum,
        maxPageSize,
        sortType,
        goodsId,
        keyword,
        startTime,
        endTime,
        status,
        sortKey)
        .toObservable();
  }
}
