/*
 * Saves six string values through the repository's savePreferences call and yields a Void Single.
 * SubmitParams is a plain holder whose fields are passed in order, value1 through value6.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class SubmitUseCase extends BaseFlowableCall<SubmitUseCase.SubmitParams, Void> {
    private final HomeRepository repository;

    @Inject
    public SubmitUseCase(@NonNull TaskExecutor threadExecutor,
                         @NonNull SchedulerProvider postExecutionThread,
                         @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Repository errors reach the subscriber unchanged, and there is no retry here.
     */
    @Override
    protected Single<Void> createFlowable(SubmitUseCase.SubmitParams params) {


        // The values are positional, so value1 fills the first parameter and so on. Swapping two
        // setters compiles but stores values in the wrong slots, and unset values are sent as
        // null.
        return repository.savePreferences(params.getValue1(), params.getValue2(), params.getValue3(), params.getValue4(), params.getValue5(), params.getValue6());
    }

    /**
     * No validation or trimming happens here: empty strings and nulls pass through to the
     * repository unchanged.
     */
    public final static class SubmitParams {
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        private String value6;

        public String getValue1() {
            return value1;
        }

        public String getValue2() {
            return value2;
        }

        public String getValue3() {
            return value3;
        }

        public String getValue4() {
            return value4;
        }

        public String getValue5() {
            return value5;
        }

        public String getValue6() {
            return value6;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }

        public void setValue4(String value4) {
            this.value4 = value4;
        }

        public void setValue5(String value5) {
            this.value5 = value5;
        }

        public void setValue6(String value6) {
            this.value6 = value6;
        }
    }

}
