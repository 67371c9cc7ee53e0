/*
 * Drives the like screen through two use cases. loadLikeState runs the user-like query with
 * LikeStateCallback, and submitLike runs the submit use case with LikeCallback. Both callbacks
 * read view directly, so attachView must come before either call. detach cancels both use cases
 * and then clears view.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import com.renvorix.auction.ui.main.home.loader.SubmitUseCase;
import com.renvorix.auction.ui.main.home.loader.UserLikeUseCase;

import javax.inject.Inject;

@PageTrack
public class LikePresenter implements HomeContract.Presenter {
    private static final int pageSize = 30;
    private final SubmitUseCase likeSubmitUseCase;
    private final UserLikeUseCase likeUseCase;

    /**
     * Package-private so LikeCallback and LikeStateCallback can reach it.
     */
    HomeContract.View view;

    @Inject
    public LikePresenter(@NonNull UserLikeUseCase userLikeUseCase,
                         @NonNull SubmitUseCase like) {
        likeUseCase = userLikeUseCase;
        likeSubmitUseCase = like;
    }

    @Override
    public void loadLikeState() {
        // The params object is sent with no fields set.
        UserLikeUseCase.UserLikeParams loadParams = new UserLikeUseCase.UserLikeParams();
        likeUseCase.execute(loadParams, new LikeStateCallback(this));
    }

    @Override
    public void detach() {
        likeUseCase.cancel();
        likeSubmitUseCase.cancel();
        // Cleared after cancelling, because both callbacks dereference view without a null check.
        view = null;
    }

    @Override
    public void attachView(HomeContract.View mvpView) {
        view = mvpView;
    }

    @Override
    public void submitLike(String value1,String value2,String value3,String value4,String value5,String value6) {
        // Each argument maps to the setter with the same index, and nulls are passed through
        // without checks.
        SubmitUseCase.SubmitParams likeParams = new SubmitUseCase.SubmitParams();
        likeParams.setValue1(value1);
        likeParams.setValue2(value2);
        likeParams.setValue3(value3);
        likeParams.setValue4(value4);
        likeParams.setValue5(value5);
        likeParams.setValue6(value6);
        likeSubmitUseCase.execute(likeParams, new LikeCallback(this));
    }

}
