package com.renvorix.framekit.base;

public interface MvpContract {

    interface View {
    }

    /**
     * A presenter is bound to one View subtype, so attachView accepts only that view type.
     */
    interface Presenter<V extends View> {

        void attachView(V view);

        void detach();

    }

}
