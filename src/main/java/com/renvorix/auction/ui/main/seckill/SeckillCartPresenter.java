/*
 * Drives the seckill cart screen: it loads pages of seckill products, polls to refresh rows
 * already shown, and runs a purchase as a chain of three requests. Each response is flattened into
 * a multitype Items list in which every product gives a goods row, a configuration header, that
 * header's cells when expanded, and a ranking row. The server timestamp and the local elapsed time
 * taken at each list or poll response are kept in shared fields and stamped into every goods row
 * built afterwards. attachView must come before any request, because the callbacks call the view
 * directly; detach cancels all five use cases and drops the view.
 */
package com.renvorix.auction.ui.main.seckill;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.auction.adapter.type.CartMoreRanking;
import com.renvorix.auction.ui.main.auction.adapter.type.GoodsConfiguration;
import com.renvorix.auction.ui.main.auction.adapter.type.GoodsConfiguration.ConfigurationCell;
import com.renvorix.auction.ui.main.seckill.SeckillCartContract.CartPresenter;
import com.renvorix.auction.ui.main.seckill.SeckillCartContract.CartView;
import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity.SecKillProductsBean;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity.SecKillProductsBean.ProductImagesBean;
import com.renvorix.auction.ui.main.seckill.data.SeckillStatusEntity;
import com.renvorix.auction.ui.main.seckill.data.StockEntity;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartPollUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartPollUseCase.SeckillCartPollParams;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartUseCase.SeckillCartParams;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillStatusUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillStatusUseCase.SeckillStatusParams;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillSubmitUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillSubmitUseCase.SeckillSubmitParams;
import com.renvorix.auction.ui.main.seckill.usecase.StockUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.StockUseCase.StockParams;

import me.drakeet.multitype.Items;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PageTrack
public class SeckillCartPresenter implements CartPresenter {

    /**
     * Rows per page in loadCartPage, and also the multiplier for the row count that loadMoreCart
     * requests.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Serves loadCartPage; cancelCartLoad cancels only this use case.
     */
    final SeckillCartUseCase cartListUseCase;

    /**
     * Serves the loadMoreCart poll; cancelRequests cancels only this use case.
     */
    final SeckillCartPollUseCase cartPageUseCase;

    /**
     * The three use cases of the purchase chain (status, stock, submit); only detach cancels them.
     */
    private final SeckillSubmitUseCase seckillSubmitUseCase;

    private final SeckillStatusUseCase statusUseCase;

    private final StockUseCase stockUseCase;

    /**
     * Server timestamp read from the use case after the last successful list or poll response; it
     * is copied into each goods row as its create time.
     */
    long serverTime;

    /**
     * SystemClock.elapsedRealtime taken at that same response and copied as each row's update
     * time. Because elapsed time ignores wall-clock changes, the pair records one instant on two
     * clocks.
     */
    long requestTime;

    CartView view;

    /**
     * Instantiates a new Seckill cart presenter.
     *
     * @param cartListUseCase
     *         the use case
     * @param cartPageUseCase
     *         the cart page use case
     * @param seckillSubmitUseCase
     *         the seckill submit use case
     * @param statusUseCase
     *         the status use case
     * @param stockUseCase
     *         the stock use case
     */
    @Inject
    public SeckillCartPresenter(@NonNull SeckillCartUseCase cartListUseCase,
                                @NonNull SeckillCartPollUseCase cartPageUseCase,
                                @NonNull SeckillSubmitUseCase seckillSubmitUseCase,
                                @NonNull SeckillStatusUseCase statusUseCase, @NonNull StockUseCase stockUseCase) {
        this.cartListUseCase = cartListUseCase;
        this.cartPageUseCase = cartPageUseCase;
        this.seckillSubmitUseCase = seckillSubmitUseCase;
        this.statusUseCase = statusUseCase;
        this.stockUseCase = stockUseCase;
    }

    @Override
    public void detach() {
        cartListUseCase.cancel();
        cartPageUseCase.cancel();
        seckillSubmitUseCase.cancel();
        statusUseCase.cancel();
        stockUseCase.cancel();
        // The view is cleared only after all use cases are cancelled.
        this.view = null;
    }

    @Override
    public void cancelCartLoad() {
        cartListUseCase.cancel();
    }

    /**
     * Submit seckill.
     *
     * @param goodsId
     *         the goods id
     * @param count
     *         the count
     */
    final void submitSeckill(int goodsId, int count) {
        // Last step of the purchase chain, reached only from checkStock when enough is 1.
        SeckillSubmitParams params = new SeckillSubmitParams();
        params.setGoodsId(goodsId);
        params.setQuantity(count);
        seckillSubmitUseCase.execute(params, new ApiObserver<Void>() {
            @Override
            protected void onErrorMessage(@Nullable String message) {
                super.onErrorMessage(message);
                view.showMessage("秒杀成功");
                view.showSubmitSuccess();
            }

            @Override
            protected void onLoginExpired() {
                super.onLoginExpired();
                view.showMessage("请重新登录");
                view.showProgress();
            }

            @Override
            protected void onApiError(ApiException e) {
                super.onApiError(e);
                view.showMessage(e.getMessage());
            }
        });
    }

    /**
     * A null or empty product list ends the paging. Otherwise items are built with no
     * previous list, so every configuration row starts expanded.
     */
    private void renderCartPage(SeckillCartEntity cartEntity, int page) {
        List<SecKillProductsBean> beans = cartEntity.getSecKillProducts();
        if (beans == null || beans.size() == 0) {
            view.showEmptyMore();
            return;
        }
        Items items = buildCartItems(beans, null);
        // The page is handed back already advanced, so after loading page 2 the view receives 3.
        view.appendCartPage(items, page + 1);
    }

    @Override
    public void loadCartPage(short source, final int page) {
        // The request carries the source, the page number (set through setGoodsId) and PAGE_SIZE
        // as the quantity.
        SeckillCartParams params = new SeckillCartParams();
        params.setSource(source);
        params.setGoodsId(page);
        params.setQuantity(PAGE_SIZE);

        cartListUseCase.execute(params, new ApiObserver<SeckillCartEntity>() {
            @Override
            public void onSuccess(SeckillCartEntity data) {
                super.onSuccess(data);
                // Both times are captured before rendering because addGoodsItem stamps them into
                // every goods row it builds.
                serverTime = cartListUseCase.getServerTimestamp();
                requestTime = SystemClock.elapsedRealtime();
                // Page 1 and later pages use different render paths. For page 1 an empty result
                // calls showEmptyPage; for later pages it calls showEmptyMore.
                if (page == 1) {
                    renderFirstCartPage(data, page);
                } else {
                    renderCartPage(data, page);
                }
            }

            @Override
            protected void onLoginExpired() {
                super.onLoginExpired();
                view.showMessage("请重新登录");
                view.showProgress();
            }

            @Override
            protected void onApiError(ApiException e) {
                super.onApiError(e);
                view.showMessage(e.getMessage());
                view.hideProgress();
                if (page == 1) {
                    view.showLoginExpired();
                }
            }
        });
    }

    /**
     * Second step of the purchase chain, run after checkSeckillStatus sees status 0. If enough is
     * 1 it goes on to submitSeckill, if 0 it shows an out-of-stock message, and any other value
     * shows nothing.
     */
    private void checkStock(final int goodsId, final int count) {
        StockParams stockParams = new StockParams();
        stockParams.setGoodsId(goodsId);
        stockParams.setQuantity(count);
        stockUseCase.execute(stockParams, new ApiObserver<StockEntity>() {
            @Override
            public void onSuccess(StockEntity data) {
                super.onSuccess(data);
                int enough = data.getEnough();
                if (enough == 1) {
                    submitSeckill(goodsId, count);
                } else if (enough == 0) {
                    view.showMessage("库存不足");
                }
            }

            @Override
            protected void onLoginExpired() {
                super.onLoginExpired();
                view.showMessage("请重新登录");
                view.showProgress();
            }

            @Override
            protected void onApiError(ApiException e) {
                super.onApiError(e);
                view.showMessage(e.getMessage());
            }
        });
    }

    /**
     * Polls to refresh rows already on screen rather than fetching a new page. Nothing is sent
     * when queryType is 2 or when cartList is null or empty. The result is rebuilt into a new
     * Items and passed to showCart, and each row keeps the expanded state it had in cartList.
     */
    @Override
    public void loadMoreCart(final Items cartList, short queryType, final int page) {
        final Items itemList = cartList;
        if (queryType != 2) {
            if (cartList != null && !cartList.isEmpty()) {
                SeckillCartPollParams seckillCartParams = new SeckillCartPollParams();
                seckillCartParams.setSource(queryType);
                seckillCartParams.setGoodsId(1);
                // Asks for every row loaded up to this page: page 2 requests 30 and page 3
                // requests 45.
                seckillCartParams.setQuantity(page * PAGE_SIZE);
                cartPageUseCase
                        .execute(seckillCartParams, new ApiSubscriber<SeckillCartEntity>() {
                            @Override
                            public void onNext(SeckillCartEntity data) {
                                // Same timestamp capture as loadCartPage, so refreshed rows carry
                                // the newer times.
                                serverTime = cartPageUseCase.getServerTimestamp();
                                requestTime = SystemClock.elapsedRealtime();
                                appendCartGoods(data, itemList);
                            }

                            @Override
                            protected void onLoginExpired() {
                                super.onLoginExpired();
                                view.showMessage("请重新登录");
                                view.showProgress();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * A null or empty poll result leaves the shown list untouched. cartList is only read here, to
     * look up expanded flags.
     */
    private void appendCartGoods(SeckillCartEntity moreCartGoods, Items cartList) {
        List<SecKillProductsBean> secKillProducts = moreCartGoods.getSecKillProducts();
        if (secKillProducts != null && secKillProducts.size() > 0) {
            Items list = buildCartItems(secKillProducts, cartList);
            view.showCart(list);
        }
    }

    /**
     * Same shape as renderCartPage, but it calls showEmptyPage and showCartPage instead.
     */
    private void renderFirstCartPage(SeckillCartEntity cartGoods, int page) {
        List<SecKillProductsBean> list = cartGoods.getSecKillProducts();
        if (list == null || list.size() == 0) {
            view.showEmptyPage();
            return;
        }
        Items itemList = buildCartItems(list, null);
        view.showCartPage(itemList, page + 1);
    }

    /**
     * Stops only the poll; an in-flight page load keeps running until cancelCartLoad.
     */
    @Override
    public void cancelRequests() {
        cartPageUseCase.cancel();
    }

    /**
     * Entry to the purchase chain, which runs status, then stock, then submit, each starting from
     * the previous step's success callback.
     */
    @Override
    public void checkSeckillStatus(final int goodsId, final int count) {
        SeckillStatusParams params = new SeckillStatusParams();
        params.setGoodsId(goodsId);
        // 查询商品状态
        statusUseCase.execute(params, new ApiObserver<SeckillStatusEntity>() {

            @Override
            public void onSuccess(SeckillStatusEntity data) {
                super.onSuccess(data);
                int status = data.getStatus();
                // Only status 0 goes on to the stock check; 1 and 2 show a message, and any other
                // value does nothing.
                if (status == 0) {
                    // 检查库存
                    checkStock(goodsId, count);
                } else if (status == 1) {
                    // 秒杀预热中
                    view.showMessage("秒杀预热中");

                } else if (status == 2) {
                    // 秒杀结束
                    view.showMessage("秒杀已结束");
                }
            }

            @Override
            protected void onLoginExpired() {
                super.onLoginExpired();
                view.showProgress();
                view.showMessage("请重新登录");
            }

            @Override
            protected void onApiError(ApiException e) {
                super.onApiError(e);
                view.showMessage(e.getMessage());
            }
        });
    }


    /**
     * Flattens the products in order. For two products A and B the result is goods A, config A,
     * cells A if expanded, ranking A, then the same four for B. allItems is only read, for the
     * expanded flags.
     */
    private Items buildCartItems(List<SecKillProductsBean> currentItems, Items allItems) {
        Items itemList = new Items();
        for (SecKillProductsBean item : currentItems) {
            addGoodsItem(item, itemList);
            addConfigurationItems(item, itemList, allItems);
        }
        return itemList;
    }

    private void addConfigurationItems(SecKillProductsBean item, Items itemList, Items extraItems) {
        GoodsConfiguration configuration = new GoodsConfiguration();
        configuration.setCartId(item.getId());
        // The flag is looked up by cart id in the previous list, so a refresh keeps a collapsed
        // row collapsed.
        configuration.setExpanded(isConfigExpanded(extraItems, item.getId()));
        List<ConfigurationCell> cells = new ArrayList<>();

        String productBrand = item.getBrandName();
        // A cell is added only for a non-empty brand or series, so a header has zero, one or two
        // cells.
        if (!TextUtils.isEmpty(productBrand)) {
            ConfigurationCell nameCell = new ConfigurationCell();
            nameCell.setConfigrationDes("品牌");
            nameCell.setConfigration(productBrand);
            cells.add(nameCell);
        }
        String seriesName = item.getSeriesName();
        if (!TextUtils.isEmpty(seriesName)) {
            ConfigurationCell dateCell = new ConfigurationCell();
            dateCell.setConfigrationDes("系列");
            dateCell.setConfigration(seriesName);
            cells.add(dateCell);
        }
        configuration.setConfigurationCells(cells);
        itemList.add(configuration);
        // Cells are inserted right after their header only when it is expanded; a collapsed header
        // still holds them in configurationCells.
        if (configuration.isExpanded()) {
            itemList.addAll(configuration.getConfigurationCells());
        }
        // Every product ends with a ranking row, even when it has no cells.
        itemList.add(new CartMoreRanking());
    }

    /**
     * Returns true when there is no previous list, or when no configuration in it has this cart
     * id, as for a product that first appears in a poll. Otherwise the first matching header
     * decides, so a duplicate id follows the earlier row.
     */
    private boolean isConfigExpanded(Items extraItems, int cartId) {
        if (extraItems == null) {
            return true;
        }
        for (Object oldItem : extraItems) {
            if (oldItem instanceof GoodsConfiguration) {
                GoodsConfiguration configuration = (GoodsConfiguration) oldItem;
                if (configuration.getCartId() == cartId) {
                    return configuration.isExpanded();
                }
            }
        }
        return true;
    }

    /**
     * The mapping does not go by name: getUserBuyLimit feeds setStatus, getStatus feeds
     * setQuantity, getResult feeds setSortOrder, and the brand name feeds setGoodsNo.
     */
    private void addGoodsItem(final SecKillProductsBean item, final Items itemList) {
        CartSeckillGoods goods = new CartSeckillGoods();
        // 商品名称
        goods.setGoodsName(item.getName());
        goods.setPrice(item.getSinglePrice());
        // 限购数量
        goods.setLimitCount(item.getBuyLimit());
        goods.setStatus(item.getUserBuyLimit());
        goods.setBeginTime(item.getStartSeckillTime());
        // 结束时间
        goods.setEndTime(item.getEndSeckillTime());
        // 库存
        goods.setStock(item.getRestStock());
        goods.setQuantity(item.getStatus());
        goods.setCurrentTime(item.getUseTime());
        goods.setSortOrder(item.getResult());
        // 品牌
        goods.setGoodsNo(item.getBrandName());
        // 系列
        goods.setDescription(item.getSeriesName());
        // 等级
        goods.setSubtitle(item.getLevel());
        // 商品 ID
        goods.setGoodsId(item.getId());
        // Both values come from the last response, so all rows built in one pass share the same
        // pair.
        goods.setCreateTime(serverTime);
        goods.setUpdateTime(requestTime);
        List<ProductImagesBean> images = item.getProductImages();
        // Only the first product image is used; with no images the image URL is left unset.
        if (images != null && images.size() > 0) {
            goods.setImageUrl(images.get(0).getImageUrl());
        }
        itemList.add(goods);
    }

    /**
     * Must be called before any load or check, since the callbacks use view without a null check.
     */
    @Override
    public void attachView(CartView view) {
        this.view = view;
    }
}
