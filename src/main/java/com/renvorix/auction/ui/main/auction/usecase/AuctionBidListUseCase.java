/*
 * Places a bid and then, only if the server accepts it, fetches fresh bid entities for a set of
 * cart ids. addAuctionBid receives the cart id and bid count from GetBidsParams, and its
 * BaseResponse decides whether the second request runs. The list that request returns goes through
 * RxUtils.responseTransformer.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.network.error.ServerException;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@PageTrack
public class AuctionBidListUseCase extends BaseFlowableCall<AuctionBidListUseCase.GetBidsParams,List<AuctionBidEntity>> {
    private final AuctionRepository repository;


    @Inject
    public AuctionBidListUseCase(@NonNull TaskExecutor scheduler,
                                 @NonNull SchedulerProvider postExecutionThread,
                                 @NonNull AuctionRepository repository) {
        super(scheduler, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<List<AuctionBidEntity>> createFlowable(GetBidsParams params) {
        // Code 0 counts as success. Any other code throws ServerException with the server's code
        // and message inside flatMap; RxJava delivers this as onError, so the bid list request is
        // skipped. The transformer at the end applies only to the list reply, not to the bid
        // response.
        return repository.addAuctionBid(params.getCartId(),params.getBidCount())
                .flatMap((BaseResponse t) -> {
                    //出价成功，获取对应的出价信息
                    if(t.getCode()==0){
                        return repository.getAuctionBidsByCarIds(params.getBidIds());
                    }else{
                        throw new ServerException(t.getCode(),t.getMessage());
                    }
                }).compose(RxUtils.responseTransformer());
    }

    /**
     * cartId and bidCount feed the bid request, and bidIds feeds the follow-up query. bidIds is a
     * separate list, so it need not contain cartId.
     */
    public static   final class GetBidsParams{
        private long cartId;
        private int bidCount;
        private List<Long> bidIds;

        public void setBidIds(List<Long> bidIds) {
            this.bidIds = bidIds;
        }

        public List<Long> getBidIds() {
            return bidIds;
        }

        public int getBidCount() {
            return bidCount;
        }

        public long getCartId() {
            return cartId;
        }

        public void setCartId(long cartId) {
            this.cartId = cartId;
        }

        public void setBidCount(int bidCount) {
            this.bidCount = bidCount;
        }
    }

}
