package com.renvorix.auction.ui.promotion.seckill;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.BaseViewModel;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.product.usecase.SpikesPollUseCase;
import com.renvorix.auction.product.usecase.SpikesUseCase;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;

import me.drakeet.multitype.Items;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the paged list. The paged fetch (spikesService) appends one page; the preview
 * (spikesRepository) re-reads page 1 at size page * PAGE_SIZE and is published whole through
 * previewLiveData.
 */
public class SeckillPromotionViewModel extends BaseViewModel {

    private final SpikesUseCase spikesService;
    private final SpikesPollUseCase spikesRepository;
    private final CancelTimestampUseCase seckillRepository;

    public MutableLiveData<Items> listLiveData = new MutableLiveData<>();
    public MutableLiveData<Items> previewLiveData = new MutableLiveData<>();
    public MutableLiveData<Spikes.SecKillProductsBean> joinedLiveData = new MutableLiveData<>();
    public MutableLiveData<LoadState> loadStateLiveData = new MutableLiveData<>();

    public static final int PAGE_SIZE = 30;
    public static final int FIRST_PAGE = 1;
    /**
     * Size of the list before the last append; the activity uses it as the insert position.
     */
    public int            lastListSize;
    /**
     * Next page to request; starts at FIRST_PAGE and moves forward only after a non-empty
     * response.
     */
    int                   page = FIRST_PAGE;

    @Inject
    public SeckillPromotionViewModel(@NonNull SpikesUseCase spikesService,
                                     @NonNull SpikesPollUseCase spikesRepository,
                                     @NonNull CancelTimestampUseCase seckillRepository) {
        this.spikesService = spikesService;
        this.spikesRepository = spikesRepository;
        this.seckillRepository = seckillRepository;
    }

    @NotNull
    private SpikesUseCase.Params buildParams() {
        SpikesUseCase.Params params = new SpikesUseCase.Params();
        params.setType(4);
        params.setFixedPriceType(1);
        params.setSource("app");
        params.setPageIndex(page);
        params.setPageSize(PAGE_SIZE);
        return params;
    }

    /**
     * Only the preview request is disposed; a paged request already running continues.
     */
    public void cancelRequests() {
        spikesRepository.cancel();
    }

    /**
     * page advances only when items come back, so an empty or failed page is requested again next
     * time. Every outcome ends in a preview reload.
     */
    public void loadMore() {
        cancelRequests();
        spikesService.execute(buildParams(), new ApiObserver<Spikes>() {
            @Override
            public void onSuccess(Spikes data) {
                super.onSuccess(data);
                List<Spikes.SecKillProductsBean> list = data.getSecKillProducts();
                if (list != null && list.size() > 0) {
                    setState(LoadState.SUCCESS);
                    Items items = getProducts();
                    // For example, 30 items held and 30 more arrive: lastListSize becomes 30 and
                    // the list holds 60.
                    lastListSize = items.size();
                    items.addAll(list);
                    listLiveData.setValue(items);
                    // Uses the page before the increment: after page 2 arrives this asks page 1
                    // with 60 items, then page becomes 3.
                    loadPage(page); // 执行预览加载
                    page++;
                } else {
                    setState(LoadState.NO_MORE);
                    loadPage(page);
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                super.onFailure(e);
                setMessage(e.getMessage());
                setState(LoadState.LOAD_MORE_ERROR);
                loadPage(page);
            }
        });
    }

    public void refresh() {
        cancelRequests();
        // Reset before buildParams, which reads page when it builds the request.
        page = FIRST_PAGE;
        spikesService.execute(buildParams(), new ApiObserver<Spikes>() {
            @Override
            public void onSuccess(Spikes data) {
                super.onSuccess(data);
                setState(LoadState.SUCCESS);
                Items items = new Items();
                collectProducts(data, items);
                listLiveData.setValue(items);
                loadPage(page); // 执行预览加载
                List<Spikes.SecKillProductsBean> list = data.getSecKillProducts();
                if (list != null && list.size() > 0) {
                    // An empty first page leaves page at FIRST_PAGE, which the activity uses to
                    // show the no-data state.
                    page++;
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                super.onFailure(e);
                // Republishes the list already held so the activity's showProducts still runs
                // after a failure.
                listLiveData.setValue(getProducts());
                setState(LoadState.ERROR);
                loadPage(page);
                setMessage(e.getMessage());
            }
        });
    }

    /**
     * Never returns null: a new empty list when nothing has been published yet.
     */
    public Items getProducts() {
        Items items = listLiveData.getValue();
        if (items == null) {
            return new Items();
        }
        return items;
    }

    public int getPage() {
        return page;
    }

    public int getLastListSize() {
        return lastListSize;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        spikesService.cancel();
        spikesRepository.cancel();
        seckillRepository.cancel();
    }

    /**
     * Always page 1 with size pages * PAGE_SIZE, so pages 3 asks for 90 items; the previous
     * preview request is disposed first.
     */
    public void loadPage(int pages) {
        cancelRequests();
        SpikesPollUseCase.Params params = new SpikesPollUseCase.Params();
        params.setType(0);
        params.setType(4);
        params.setFixedPriceType(1);
        params.setSource("app");
        params.setPageIndex(1);
        params.setPageSize(pages * PAGE_SIZE);
        spikesRepository.execute(params, new ApiSubscriber<Spikes>() {
            @Override
            public void onSuccess(Spikes data) {
                appendPreview(data);
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Returns -1 when the bean is not in the held list.
     */
    public int indexOfProduct(Spikes.SecKillProductsBean bean) {
        Items items = getProducts();
        if (items != null) {
            return items.indexOf(bean);
        }
        return -1;
    }

    private void appendPreview(Spikes spikes) {
        Items items = new Items();
        collectProducts(spikes, items);
        previewLiveData.setValue(items);
    }

    private void collectProducts(Spikes spikes, Items itemList) {
        List<Spikes.SecKillProductsBean> list = spikes.getSecKillProducts();
        if (list != null && list.size() > 0) {
            itemList.addAll(list);
        }
    }

    /**
     * The flag is not changed here; joinedLiveData hands the bean back and the activity toggles
     * it. LOADING is posted from onStart so the dialog stays up for the request, and login expiry
     * posts INVALIDATE.
     */
    public void joinSeckill(final Spikes.SecKillProductsBean bean) {
        CancelTimestampUseCase.CancelTimestampParams params = new CancelTimestampUseCase.CancelTimestampParams();
        params.setTimestamp(bean.getId());
        seckillRepository.execute(params, new ApiObserver<Void>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadStateLiveData.setValue(LoadState.LOADING);
            }

            @Override
            protected void onLoginExpired() {
                super.onLoginExpired();
                loadStateLiveData.setValue(LoadState.INVALIDATE);
                setMessage("请登录");
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                super.onErrorMessage(message);
                loadStateLiveData.setValue(LoadState.SUCCESS);
                joinedLiveData.setValue(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                super.onFailure(e);
                loadStateLiveData.setValue(LoadState.ERROR);
                setMessage(e.getMessage());
            }
        });
    }
}
