/*
 * Fetches paged search suggestions for a keyword and category. createFlowable turns a
 * SuggestionParams into a repository call and pipes the response through
 * RxUtils.responseTransformer to yield the suggestion list, while the two executors given to the
 * constructor are passed on to BaseFlowableCall. SuggestionParams is a mutable holder, so a caller
 * fills keyword, category and page before passing it in.
 */
package com.renvorix.auction.ui.search.suggestion;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.ui.search.data.SuggestionEntity;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SuggestionUseCase extends BaseFlowableCall<SuggestionUseCase.SuggestionParams, List<SuggestionEntity>> {
  private final SearchRepository suggestionRepository;

  @Inject
  public SuggestionUseCase(@NonNull TaskExecutor ioSchedulerProvider, @NonNull SchedulerProvider mainSchedulerProvider, @NonNull SearchRepository suggestionRepository) {
    super(ioSchedulerProvider, mainSchedulerProvider);
    this.suggestionRepository = suggestionRepository;
  }

  @Override
  protected Single<List<SuggestionEntity>> createFlowable(SuggestionParams suggestionParams) {
    return suggestionRepository
        .searchSuggestions(suggestionParams.getKeyword(), suggestionParams.getPage(), suggestionParams.getCategory())
        .compose(RxUtils.responseTransformer());
  }

  /**
   * Fields start unset: keyword and category are null and page is 0 until their setters run, and
   * whatever they hold goes to the repository as is.
   */
  public static final class SuggestionParams {
    private String keyword;
    private String category;
    private int page;

    public void setKeyword(String keyword) {
      this.keyword = keyword;
    }

    public String getKeyword() {
      return keyword;
    }

    public String getCategory() {
      return category;
    }

    public int getPage() {
      return page;
    }

    public void setCategory(String category) {
      this.category = category;
    }

    public void setPage(int page) {
      this.page = page;
    }
  }
}
