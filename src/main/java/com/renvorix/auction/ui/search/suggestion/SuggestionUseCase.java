package com.renvorix.auction.ui.search.suggestion;

import androidx.annotation.NonNull;

import app.executor.i_2;
import app.executor.j_2;
import app.network.base.f_2;

import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.ui.search.data.SuggestionEntity;
import com.renvorix.auction.util.RxUtils;

import d.a.L;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetches suggestion entities for a keyword, page and category from SearchRepository.
 */
public class SuggestionUseCase extends f_2<SuggestionUseCase.SuggestionParams, List<SuggestionEntity>> {
  private final SearchRepository suggestionRepository;

  @Inject
  public SuggestionUseCase(@NonNull j_2 ioSchedulerProvider, @NonNull i_2 mainSchedulerProvider, @NonNull SearchRepository suggestionRepository) {
    super(ioSchedulerProvider, mainSchedulerProvider);
    this.suggestionRepository = suggestionRepository;
  }

  /**
   * Params are read when the call runs; an unset keyword or category is passed as null, an unset
   * page as 0.
   */
  @Override
  protected L<List<SuggestionEntity>> a(SuggestionParams suggestionParams) {
    return suggestionRepository
        .searchSuggestions(suggestionParams.getKeyword(), suggestionParams.getPage(), suggestionParams.getCategory())
        .a(RxUtils.responseTransformer());
  }

  /**
   * Mutable holder; one instance may be changed between calls, so all three fields should be set
   * before each request.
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
