/*
 * Presenter for the auction cart screen. It pages cart selections through one use case, polls bids
 * for the shown cart ids through another, and flattens both into a multitype item list for the
 * view. Loaded pages build up in carts. batchSubmit saves the shown ids and items, which placeBid
 * and later bid refreshes reuse. For each cart, a rebuild emits a goods item, a configuration
 * header with its optional cells, and ranking items, carrying expand states over from the previous
 * list. The callbacks read the package field view, so attachView must run before any request is
 * made.
 */
package com.renvorix.auction.ui.main.auction;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.auction.AuctionCartContract.CartPresenter;
import com.renvorix.auction.ui.main.auction.AuctionCartContract.CartView;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;
import com.renvorix.auction.ui.main.auction.adapter.type.CartMoreRanking;
import com.renvorix.auction.ui.main.auction.adapter.type.CartRanking;
import com.renvorix.auction.ui.main.auction.adapter.type.CartRankingCell;
import com.renvorix.auction.ui.main.auction.adapter.type.GoodsConfiguration;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionCartEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionSelection;
import com.renvorix.auction.ui.main.auction.usecase.AlertUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidListUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidPollUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionCartUseCase;
import com.renvorix.auction.ui.main.auction.usecase.RemoveCartUseCase;
import com.renvorix.auction.ui.main.auction.usecase.SaveAlertUseCase;

import me.drakeet.multitype.Items;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PageTrack
public class AuctionCartPresenter implements CartPresenter {
    /**
     * Rows asked for per cart page.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Set by attachView and cleared by detach. All callbacks use it directly.
     */
    CartView view;
    final AuctionCartUseCase cartListUseCase;
    final AuctionBidPollUseCase bidListUseCase;
    private final AuctionBidListUseCase bidUseCase;
    /**
     * Every cart loaded so far, in page order. Page 1 replaces the contents and later pages
     * append. refreshBids walks this list.
     */
    List<AuctionSelection> carts;
    /**
     * Ids saved by the last batchSubmit that had ids. placeBid sends them so the reply covers the
     * whole visible batch.
     */
    private List<Long> cartIds;
    /**
     * The item list saved by the last batchSubmit. BidPlaceCallback rebuilds from it so expand
     * states survive a bid.
     */
    Items currentItems;
    private final AlertUseCase alertUseCase;
    private final SaveAlertUseCase deleteGoodsUseCase;
    private final RemoveCartUseCase rankingUseCase;
    /**
     * Server time and the device's elapsed realtime, both recorded when a response arrives.
     * addGoodsItem copies the pair into every goods item.
     */
    long serverTime;
    long responseElapsedRealtime;

    @Inject
    public AuctionCartPresenter(@NonNull AuctionCartUseCase cartListUseCase,
                                @NonNull AuctionBidPollUseCase bidListUseCase,
                                @NonNull AuctionBidListUseCase bidUseCase,
                                @NonNull AlertUseCase alertUseCase,
                                @NonNull SaveAlertUseCase deleteGoodsUseCase,
                                @NonNull RemoveCartUseCase rankingUseCase) {

        this.cartListUseCase = cartListUseCase;
        this.bidListUseCase = bidListUseCase;
        this.bidUseCase = bidUseCase;
        this.alertUseCase = alertUseCase;
        this.deleteGoodsUseCase = deleteGoodsUseCase;
        this.rankingUseCase = rankingUseCase;
        carts = new ArrayList<>();
    }

    /**
     * Cancels all six use cases before dropping the view, so no pending callback starts after
     * this. The callbacks do not check view for null.
     */
    @Override
    public void detach() {
        cartListUseCase.cancel();
        bidListUseCase.cancel();
        bidUseCase.cancel();
        alertUseCase.cancel();
        deleteGoodsUseCase.cancel();
        rankingUseCase.cancel();
        view = null;
    }

    @Override
    public void attachView(CartView view) {
        this.view = view;
    }

    /**
     * Only cancels the cart-list request. It does not start a new one.
     */
    @Override
    public void reloadList() {
        cartListUseCase.cancel();
    }

    /**
     * The alert use case takes no parameters. The result decides between removing the goods and
     * opening the bid dialog.
     */
    @Override
    public void payGoods(CartGoods goods) {
        alertUseCase.execute(null, new AlertResultCallback(this, goods));
    }

    /**
     * page is passed through to the callback, which treats page 1 as a reset of carts.
     */
    @Override
    public void placeBidWithStep(long userId, short status, int page) {
        AuctionCartUseCase.GetCartParams params = new AuctionCartUseCase.GetCartParams();
        params.setPage(page);
        params.setPageSize(PAGE_SIZE);
        params.setStatus(status);
        // -1 sends no id with the request
        if (userId == -1L) params.setUserId(null);
        else params.setUserId(userId);
        cartListUseCase.execute(params, new CartPageCallback(this, page));
    }

    /**
     * Keeps response order, one id per selection. It reads getCartsBean without a null check,
     * while buildItems skips selections with a null cart bean.
     */
    List<Long> collectCartIds(List<AuctionSelection> response) {
        List<Long> ids = new ArrayList<>();
        for (AuctionSelection c : response) ids.add(c.getCartsBean().getId());
        return ids;
    }

    /**
     * Used for pages after the first. An empty page tells the view it is refreshed. Otherwise the
     * view gets the next page number, for example page 2 reports 3.
     */
    final void showPage(List<AuctionSelection> items, int page, List<Long> ids) {
        if (items.size() == 0) {
            view.showRefreshed();
            return;
        }
        Items goodsItems = buildItems(items);
        view.showBatchError(goodsItems, page + 1, ids);
    }

    private Items buildItems(List<AuctionSelection> items) {
        return buildItems(items, null);
    }

    /**
     * altItem is the previous item list, used only to look up expand states. Selections with no
     * cart bean or no product are skipped. For a cart, the order is the goods item, then the
     * configuration items, then the ranking items.
     */
    private Items buildItems(List<AuctionSelection> items, Items altItem) {
        Items goodsItems = new Items();
        for (AuctionSelection s : items) {
            AuctionCartEntity.AuctionCartsBean c = s.getCartsBean();
            AuctionBidEntity b = s.getBid();
            if (c == null || c.getProductVo() == null) continue;
            addGoodsItem(goodsItems, c, b);
            addConfigItems(goodsItems, altItem, c);
            addRankingItems(goodsItems, altItem, b);
        }
        return goodsItems;
    }

    @Override
    public void removeGoods(CartGoods goods) {
        deleteGoodsUseCase.execute(null, new DeleteGoodsCallback(this, goods));
    }

    /**
     * Each loaded cart gets the bid whose id equals its cart id, or null. For example, with carts
     * 7 and 9 and bids only for 9, cart 7 is rebuilt with no bid fields and no ranking cells.
     */
    final void refreshBids(List<AuctionBidEntity> bids, Items goodsItems) {
        for (AuctionSelection s : carts) s.setBid(findBid(bids, s.getCartsBean().getId()));
        Items newGoodsItems = buildItems(carts, goodsItems);
        view.showOrderResult(newGoodsItems);
    }

    /**
     * A linear search that returns the first match, or null when no id matches.
     */
    private AuctionBidEntity findBid(List<AuctionBidEntity> bids, long id) {
        for (AuctionBidEntity b : bids) if (b.getId() == id) return b;
        return null;
    }

    /**
     * Used for page 1. An empty result stops the refresh indicator. Otherwise the view gets the
     * items with page + 1 as the next page.
     */
    void appendPage(List<AuctionSelection> carts, int page, List<Long> ids) {
        if (carts.size() == 0) {
            view.stopRefresh();
            return;
        }
        Items goodsItems = buildItems(carts);
        view.showBatchResult(goodsItems, page + 1, ids);
    }

    /**
     * Bids are ranked by their position in the list. Three bids become cells ranked 1, 2 and 3.
     * The more-ranking item is always added, even with no bid.
     */
    private void addRankingItems(Items goodsItems, Items altItem,
                                 AuctionBidEntity b) {
        List<CartRankingCell> rankingCells = new ArrayList<>();
        if (b != null) {
            List<AuctionBidEntity.AuctionBidsBean> bidsBeans = b.getAuctionBids();
            if (bidsBeans != null && bidsBeans.size() > 0) {
                for (int i = 0; i < bidsBeans.size(); i++) {
                    AuctionBidEntity.AuctionBidsBean bid = bidsBeans.get(i);
                    CartRankingCell cell = new CartRankingCell();
                    cell.setRanking(i + 1);
                    cell.setTime(bid.getCreateTime());
                    cell.setBidder(bid.getNickName());
                    cell.setBids(bid.getBidPrice());
                    rankingCells.add(cell);
                }
            }
        }
        CartMoreRanking moreRanking = new CartMoreRanking();
        moreRanking.setCartRankingCells(rankingCells);
        moreRanking.setCartRanking(new CartRanking());
        if (b != null) moreRanking.setId(b.getId());
        // Expand state is copied only when rebuilding from a previous list and the cart has a bid.
        if (altItem != null && b != null)
            moreRanking.setExpanded(isRankingExpanded(b.getId(), altItem));
        // The header and cells go in before the more-ranking item only when isRankingEnable is
        // true.
        if (moreRanking.isRankingEnable()) {
            goodsItems.add(moreRanking.getCartRanking());
            goodsItems.addAll(moreRanking.getCartRankingCells());
        }
        goodsItems.add(moreRanking);
    }

    /**
     * With null or empty ids nothing is sent, and the previous ids and items stay as they were.
     */
    @Override
    public void batchSubmit(List<Long> ids, Items currentGoodsItems) {
        if (ids == null || ids.size() == 0) return;
        currentItems = currentGoodsItems;
        cartIds = ids;
        AuctionBidPollUseCase.BidParams params = new AuctionBidPollUseCase.BidParams();
        params.setCarIds(ids);
        bidListUseCase.execute(params, new BidListCallback(this, currentGoodsItems));
    }

    /**
     * Returns the expand state of the more-ranking item with the same id in the previous list. If
     * there is none, it returns false, so the ranking starts collapsed.
     */
    private boolean isRankingExpanded(long id, Items altItem) {
        for (Object o : altItem) {
            if (o instanceof CartMoreRanking) {
                CartMoreRanking ranking = (CartMoreRanking) o;
                if (ranking.getId() == id)
                    return ranking.isExpanded();
            }
        }
        return false;
    }

    /**
     * Builds brand and series cells from the product, then one cell per property. The header is
     * always added, and its cells follow only when it is expanded.
     */
    private void addConfigItems(Items goodsItems, Items altItem,
                                AuctionCartEntity.AuctionCartsBean c) {
        AuctionCartEntity.AuctionCartsBean.ProductVoBean productVoBean = c.getProductVo();
        AuctionCartEntity.AuctionCartsBean.ProductVoBean.ProductBean product =
                productVoBean.getProduct();
        GoodsConfiguration configurationHeader = new GoodsConfiguration();
        configurationHeader.setCartId(c.getId());
        // Without a previous list, the header keeps whatever default GoodsConfiguration sets.
        if (altItem != null)
            configurationHeader.setExpanded(isConfigExpanded(c.getId(), altItem));
        List<GoodsConfiguration.ConfigurationCell> configurationCells = new ArrayList<>();
        if (product != null) {
            String brand = product.getBrand();
            if (!TextUtils.isEmpty(brand)) {
                GoodsConfiguration.ConfigurationCell brandCell = new GoodsConfiguration.
                        ConfigurationCell();
                brandCell.setConfigrationDes("品牌");
                brandCell.setConfigration(brand);
                configurationCells.add(brandCell);
            }
            String model = product.getSerise();
            if (!TextUtils.isEmpty(model)) {
                GoodsConfiguration.ConfigurationCell modelCell =
                        new GoodsConfiguration.ConfigurationCell();
                modelCell.setConfigrationDes("系列");
                modelCell.setConfigration(model);
                configurationCells.add(modelCell);
            }
        }
        List<AuctionCartEntity.AuctionCartsBean.ProductVoBean.ProdPropertiesBean> properties =
                productVoBean.getProdProperties();
        if (properties != null) {
            for (AuctionCartEntity.AuctionCartsBean.ProductVoBean.ProdPropertiesBean p : properties) {
                GoodsConfiguration.ConfigurationCell cell = new GoodsConfiguration.ConfigurationCell();
                String des = p.getName();
                String value = p.getValue();
                // A property with an empty name or an empty value gets no cell.
                if (TextUtils.isEmpty(des) || TextUtils.isEmpty(value)) continue;
                cell.setConfigrationDes(des);
                cell.setConfigration(value);
                configurationCells.add(cell);
            }
        }
        configurationHeader.setConfigurationCells(configurationCells);
        goodsItems.add(configurationHeader);
        if (configurationHeader.isExpanded())
            goodsItems.addAll(configurationHeader.getConfigurationCells());
    }

    /**
     * Unlike rankings, a configuration not found in the previous list counts as expanded.
     */
    private boolean isConfigExpanded(long id, Items altItem) {
        for (Object o : altItem) {
            if (o instanceof GoodsConfiguration) {
                GoodsConfiguration config = (GoodsConfiguration) o;
                if (config.getCartId() == id)
                    return config.isExpanded();
            }
        }
        return true;
    }

    /**
     * Bid fields are filled only when a bid exists. Cart and product fields come from the cart
     * bean, and the product's sub-objects are checked for null one by one.
     */
    private void addGoodsItem(Items goodsItems, AuctionCartEntity.AuctionCartsBean c,
                              AuctionBidEntity b) {
        AuctionCartEntity.AuctionCartsBean.ProductVoBean productBeanVo = c.getProductVo();
        CartGoods goods = new CartGoods();
        if (b != null) {
            goods.setId(b.getId());
            goods.setServerTime(b.getCurentDate());
            goods.setMyBids(b.getMyBidPrice());
            goods.setSecondPrice(b.getSecondBidPrice());
            goods.setAuctionStatus(b.getAuctionStatus());
            goods.setMinBidPrice(b.getMinBidPrice());
            List<AuctionBidEntity.AuctionBidsBean> bids = b.getAuctionBids();
            // A null or empty bid list counts as zero bids.
            if (bids != null && bids.size() != 0) goods.setBidCount(bids.size());
            else goods.setBidCount(0);
        }
        goods.setProdId(c.getProdId());
        goods.setAuctionTitle(c.getProdName());
        goods.setAuctionStartTime(c.getAuctionStartTime());
        goods.setAuctionEndTime(c.getAuctionEndTime());
        if (productBeanVo.getProduct() != null) {
            goods.setLabels(productBeanVo.getProduct().getLabelIdList());
            goods.setLevel(productBeanVo.getProduct().getLevel());
        }
        // This replaces the server time taken from the bid's current date a few lines above with
        // the presenter's recorded value.
        goods.setServerTime(serverTime);
        goods.setResponseElapsedRealtime(responseElapsedRealtime);
        AuctionCartEntity.AuctionCartsBean.ProductVoBean.ProdImageBean imageBean =
                productBeanVo.getProdImage();
        if (imageBean != null)
            goods.setGoodsUrl(imageBean.getImageUrl());
        AuctionCartEntity.AuctionCartsBean.ProductVoBean.ProductBean bean =
                productBeanVo.getProduct();
        if (bean != null) {
            goods.setTotalPrice(bean.getStartPrice());
            goods.setTotalCount(bean.getStock());
            goods.setUnit(bean.getUnit());
        }
        goodsItems.add(goods);
    }

    /**
     * Only cancels the bid poll use case.
     */
    @Override
    public void requestRefresh() {
        bidListUseCase.cancel();
    }

    /**
     * price is sent as the bid count. cartIds is whatever the last non-empty batchSubmit saved,
     * and is null if there has been none yet.
     */
    @Override
    public void placeBid(long cartId, int price) {
        AuctionBidListUseCase.GetBidsParams params = new AuctionBidListUseCase.GetBidsParams();
        params.setCartId(cartId);
        params.setBidCount(price);
        params.setBidIds(cartIds);
        bidUseCase.execute(params, new BidPlaceCallback(this));
    }

    /**
     * The cart id sent is goods.getId(), which addGoodsItem sets from the bid entity when one
     * exists.
     */
    @Override
    public void editGoods(CartGoods goods) {
        RemoveCartUseCase.CartIdParams params = new RemoveCartUseCase.CartIdParams();
        params.setCartId(goods.getId());
        rankingUseCase.execute(params, new GoodsRankingCallback(this, goods));
    }

    /**
     * Only cancels the alert use case.
     */
    @Override
    public void loadMore() {
        alertUseCase.cancel();
    }
}
