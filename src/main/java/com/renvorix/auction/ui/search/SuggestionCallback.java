/*
 * Receives the result of a keyword suggestion request and writes it into SearchViewModel together
 * with the query it was made for. Success maps each entity to its title, keeping their order. Both
 * error paths publish an empty list, so suggestions from an earlier query do not stay on screen.
 */
package com.renvorix.auction.ui.search;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.ui.search.data.SuggestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 联想相关回调
 */
class SuggestionCallback extends ApiObserver<List<SuggestionEntity>> {
    final SearchViewModel viewModel;
    final String query;

    SuggestionCallback(SearchViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull List<SuggestionEntity> entities) {
        super.onSuccess(entities);

        final List<String> keywords = new ArrayList<>();
        for (SuggestionEntity entity : entities) {
            keywords.add(entity.getTitle());
        }
        // The keyword is posted before the list, so a keyword observer already has the query when
        // the suggestions arrive.
        viewModel.postKeyword(query);
        viewModel.postSuggestions(keywords);
    }

    @Override
    protected void onErrorMessage(@androidx.annotation.Nullable String message) {
        super.onErrorMessage(message);
        viewModel.postKeyword(query);
        viewModel.postSuggestions(Collections.emptyList());
    }

    @Override
    public void onApiError(com.renvorix.auction.network.error.ApiException throwable) {
        // Same outcome as onErrorMessage: the query is kept and the list emptied.
        viewModel.postKeyword(query);
        viewModel.postSuggestions(Collections.emptyList());
    }
}
