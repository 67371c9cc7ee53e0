/*
 * Removes one cart through AuctionRepository.removeAuctionCart, taking the id from CartIdParams
 * and unwrapping the empty BaseResponse with responseTransformer.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class RemoveCartUseCase extends BaseFlowableCall<RemoveCartUseCase.CartIdParams, Void> {
    private final AuctionRepository repository;

    @Inject
    public RemoveCartUseCase(@NonNull TaskExecutor threadExecutor,
                             @NonNull SchedulerProvider postExecutionThread,
                             @NonNull AuctionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<Void> createFlowable(CartIdParams cartIdParams) {
        // The id is sent as the form field carId. responseTransformer turns BaseResponse<Void>
        // into Single<Void>, and no request goes out until subscription.
        return repository.removeAuctionCart(cartIdParams.getCartId()).compose(RxUtils.responseTransformer());
    }

    public static final class CartIdParams {
        /**
         * Defaults to 0 when setCartId is never called, and that 0 is then sent as carId.
         */
        private long cartId;

        public long getCartId() {
            return cartId;
        }

        public void setCartId(long cartId) {
            this.cartId = cartId;
        }
    }
}
