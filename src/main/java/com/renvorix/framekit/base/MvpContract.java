package com.renvorix.framekit.base;

public interface MvpContract {

    interface View2 {
    }

    /**
     * A presenter is bound to one View2 subtype, so attachView accepts only that view type.
     */
    interface Presenter<V extends View2> {

        void attachView(V view);

        void detach();

    }

}
