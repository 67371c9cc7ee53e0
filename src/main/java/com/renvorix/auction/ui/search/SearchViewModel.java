/*
 * Holds search state shared by the search activity and its pages: the filter, the current keyword,
 * the saved history and keyword suggestions. History lives in SearchRepository; each change is
 * written there, and the full list is read back and published through history. Suggestions come
 * from SuggestionUseCase, whose SuggestionCallback hands the query and the result list back
 * through postKeyword and postSuggestions.
 */
package com.renvorix.auction.ui.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.BaseViewModel;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.ui.search.suggestion.SuggestionUseCase;

import java.util.List;

import javax.inject.Inject;

public class SearchViewModel extends BaseViewModel {
    /**
     * Sent as the category of every suggestion request.
     */
    public static final String SOURCE = "renvorix";
    private static final int PAGE_SIZE = 5;
    /**
     * Published only by postKeyword; separate from the keyword field that setKeyword sets.
     */
    private final MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> suggestions = new MutableLiveData<>();
    private final SearchRepository repository;
    private final SuggestionUseCase suggestionRepository;
    /**
     * 搜索历史
     */
    private final MutableLiveData<List<String>> history;
    /**
     * 关键字
     */
    private String keyword;
    /**
     * 商品类型，拍卖 or 秒杀
     */
    private int filter;

    @Inject
    public SearchViewModel(@androidx.annotation.NonNull SearchRepository repository
            , @androidx.annotation.NonNull SuggestionUseCase suggestionRepository) {
        this.repository = repository;
        this.suggestionRepository = suggestionRepository;
        this.history = new MutableLiveData<>();
        // setValue must run on the main thread, so this view model has to be created there.
        this.history.setValue(repository.getHistories());
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    /**
     * 释放资源
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any suggestion request still running when the view model is discarded.
        suggestionRepository.cancel();
    }

    /**
     * 关键词联想
     */
    public void fetchSuggestions(final String query) {
        final SuggestionUseCase.SuggestionParams params = new SuggestionUseCase.SuggestionParams();
        params.setKeyword(query);
        params.setPage(PAGE_SIZE);
        params.setCategory(SOURCE);
        // A new callback per request carries the query it was made for, so results come back
        // tagged with their own query.
        suggestionRepository.execute(params, new SuggestionCallback(this, query));
    }

    public void addHistory(@androidx.annotation.NonNull String query) {
        repository.addHistory(query);
        // The list is read back from the repository instead of being edited here, so the published
        // list is always what the repository stores.
        history.setValue(repository.getHistories());
    }

    /**
     * 推送关键词
     *
     * @param query 查询关键词
     */
    public void postKeyword(String query) {
        keywordLiveData.setValue(query);
    }

    /**
     * 设置关键字
     *
     * @param query 关键字
     */
    public void setKeyword(String query) {
        this.keyword = query;
    }

    public void clearHistory() {
        repository.clearHistories();
        history.setValue(repository.getHistories());
    }

    public int getFilter() {
        return filter;
    }

    /**
     * 关键字
     */
    public LiveData<String> getKeywordLiveData() {
        return keywordLiveData;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * 获取历史记录
     */
    public LiveData<List<String>> getHistory() {
        return history;
    }

    public LiveData<List<String>> getSuggestions() {
        return suggestions;
    }

    /**
     * 推送关键词联想
     *
     * @param suggestions 联想结果
     */
    public void postSuggestions(List<String> suggestions) {
        // Uses setValue, so callers must be on the main thread.
        this.suggestions.setValue(suggestions);
    }
}
