/*
 * States published through BaseViewModel's state LiveData while loading and paging data.
 */
package com.renvorix.auction.base;

public enum LoadState {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR,
    LOAD_MORE_ERROR,
    INVALIDATE,
    NO_MORE;
}
