/*
 * Use case that fetches bid entities for a list of cart ids through
 * AuctionRepository.getAuctionBidsByCarIds and passes the reply through
 * RxUtils.responseTransformer. The ids arrive in the GetBidsByIdsParams holder passed to
 * createFlowable.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@PageTrack
public class AuctionBidByIdsUseCase extends BaseFlowableCall<AuctionBidByIdsUseCase.GetBidsByIdsParams,List<AuctionBidEntity>> {
    private final AuctionRepository repository;


    @Inject
    public AuctionBidByIdsUseCase(@NonNull TaskExecutor scheduler,
                                  @NonNull SchedulerProvider postExecutionThread,
                                  @NonNull AuctionRepository repository) {
        super(scheduler, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<List<AuctionBidEntity>> createFlowable(GetBidsByIdsParams ids) {

        // The params object must not be null. Its id list is passed on as set, which means null if
        // setBidIds was never called.
        return repository.getAuctionBidsByCarIds(ids.getBidIds()).compose(RxUtils.responseTransformer());
    }

    /**
     * Mutable holder whose bidIds field is package-private, so classes in this package can also
     * set it directly.
     */
    public static  final  class GetBidsByIdsParams{
        List<Long> bidIds;

        public List<Long> getBidIds() {
            return bidIds;
        }

        public void setBidIds(List<Long> bidIds) {
            this.bidIds = bidIds;
        }
    }
}
