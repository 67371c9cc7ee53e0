package com.renvorix.auction.ui.main.seckill;

import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartPollUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillStatusUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillSubmitUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.StockUseCase;

import javax.inject.Provider;

/**
 * The type Seckill cart presenter factory.
 */
public final class SeckillCartPresenter_Factory implements dagger.internal.Factory<SeckillCartPresenter> {

    /**
     * Field order mirrors the presenter constructor: list, poll, submit, status, stock.
     */
    private final Provider<SeckillCartUseCase> cartListUseCaseProvider;

    private final Provider<SeckillCartPollUseCase> cartPageUseCaseProvider;

    private final Provider<SeckillSubmitUseCase> seckillSubmitUseCaseProvider;

    private final Provider<SeckillStatusUseCase> statusUseCaseProvider;

    private final Provider<StockUseCase> stockUseCaseProvider;

    /**
     * Instantiates a new Seckill cart presenter factory.
     *
     * @param cartListUseCaseProvider
     *         the cart list use case provider
     * @param cartPageUseCaseProvider
     *         the cart page use case provider
     * @param seckillSubmitUseCaseProvider
     *         the seckill submit use case provider
     * @param statusUseCaseProvider
     *         the status use case provider
     * @param stockUseCaseProvider
     *         the stock use case provider
     */
    public SeckillCartPresenter_Factory(Provider<SeckillCartUseCase> cartListUseCaseProvider,
                                        Provider<SeckillCartPollUseCase> cartPageUseCaseProvider,
                                        Provider<SeckillSubmitUseCase> seckillSubmitUseCaseProvider,
                                        Provider<SeckillStatusUseCase> statusUseCaseProvider,
                                        Provider<StockUseCase> stockUseCaseProvider) {
        this.cartListUseCaseProvider = cartListUseCaseProvider;
        this.cartPageUseCaseProvider = cartPageUseCaseProvider;
        this.seckillSubmitUseCaseProvider = seckillSubmitUseCaseProvider;
        this.statusUseCaseProvider = statusUseCaseProvider;
        this.stockUseCaseProvider = stockUseCaseProvider;
    }

    /**
     * Create seckill cart presenter factory.
     *
     * @param cartListUseCaseProvider
     *         the cart list use case provider
     * @param cartPageUseCaseProvider
     *         the cart page use case provider
     * @param seckillSubmitUseCaseProvider
     *         the seckill submit use case provider
     * @param statusUseCaseProvider
     *         the status use case provider
     * @param stockUseCaseProvider
     *         the stock use case provider
     *
     * @return the seckill cart presenter factory
     */
    public static SeckillCartPresenter_Factory create(Provider<SeckillCartUseCase> cartListUseCaseProvider,
                                                      Provider<SeckillCartPollUseCase> cartPageUseCaseProvider,
                                                      Provider<SeckillSubmitUseCase> seckillSubmitUseCaseProvider,
                                                      Provider<SeckillStatusUseCase> statusUseCaseProvider,
                                                      Provider<StockUseCase> stockUseCaseProvider) {
        // Only stores the providers; nothing is resolved until get().
        return new SeckillCartPresenter_Factory(cartListUseCaseProvider, cartPageUseCaseProvider, seckillSubmitUseCaseProvider, statusUseCaseProvider, stockUseCaseProvider);
    }

    /**
     * New instance seckill cart presenter.
     *
     * @param cartListUseCase
     *         the cart list use case
     * @param cartPageUseCase
     *         the cart page use case
     * @param seckillSubmitUseCase
     *         the seckill submit use case
     * @param statusUseCase
     *         the status use case
     * @param stockUseCase
     *         the stock use case
     *
     * @return the seckill cart presenter
     */
    public static SeckillCartPresenter newInstance(SeckillCartUseCase cartListUseCase,
                                                   SeckillCartPollUseCase cartPageUseCase,
                                                   SeckillSubmitUseCase seckillSubmitUseCase,
                                                   SeckillStatusUseCase statusUseCase, StockUseCase stockUseCase) {
        // The five parameter types all differ, so an argument in the wrong position fails to
        // compile instead of injecting the wrong use case.
        return new SeckillCartPresenter(cartListUseCase, cartPageUseCase, seckillSubmitUseCase, statusUseCase, stockUseCase);
    }

    @Override
    public SeckillCartPresenter get() {
        // Builds a new presenter on every call, pulling each use case from its provider at that
        // moment. Any sharing depends on how the providers are scoped.
        return newInstance(cartListUseCaseProvider.get(), cartPageUseCaseProvider.get(), seckillSubmitUseCaseProvider.get(), statusUseCaseProvider.get(), stockUseCaseProvider.get());
    }
}
