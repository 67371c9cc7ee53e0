/*
 * Supplies the coupon-list request for BaseFlowableCall. The constructor hands the task executor
 * and scheduler provider to the base class. createFlowable maps a CouponParams object onto
 * CouponRepository.getCoupons and returns the resulting Single of coupon records.
 */
package com.renvorix.auction.ui.coupon.usecase;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.coupon.data.CouponRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CouponListUseCase
        extends BaseFlowableCall<CouponListUseCase.CouponParams, List<CouponEnty>> {
    private final CouponRepository repository;

    @Inject
    public CouponListUseCase(@NonNull TaskExecutor taskExecutor, @NonNull SchedulerProvider schedulerProvider,
                             @NonNull CouponRepository repository) {
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected Single<List<CouponEnty>> createFlowable(CouponParams params) {
        // The arguments go to the repository in the order type, page index, page size. params is
        // dereferenced directly, so a null params throws NullPointerException.
        return repository.getCoupons(params.getType(),params.getPageIndex(), params.getPageSize());
    }

    /**
     * A mutable request holder. Its int fields default to 0, so a caller that sets nothing asks
     * for type 0, page index 0 and page size 0.
     */
    public static final class CouponParams {


        private int pageIndex;
        private int pageSize;
        private int type;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }
        public int getType() {
            return type;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        public void setType(int type) {
            this.type = type;
        }
    }
}
