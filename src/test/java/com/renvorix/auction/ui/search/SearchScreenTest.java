/*
 * Tests SearchViewModel's suggestions and history. The viewModel helper builds one
 * SearchRepository over a SearchHistory store and the given SearchApi, and shares it with
 * SuggestionUseCase. The suggestion test passes an API whose requests cannot connect, and the
 * history test passes the StubBackend API. History is checked both in the view model's live data
 * and in a SearchHistory opened afresh on the same application context.
 */
package com.renvorix.auction.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.search.data.SearchApi;
import com.renvorix.auction.ui.search.data.SearchHistory;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.ui.search.suggestion.SuggestionUseCase;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** J42 suggestions on a failed request and J43 history rules, through SearchViewModel. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
    }

    @Test
    public void j42_aFailedRequestClearsTheSuggestions() {
        // nothing listens on port 1: the request fails the way a lost network does
        SearchApi unreachable = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(SearchApi.class);
        SearchViewModel viewModel = viewModel(unreachable);
        // Seeded first so that an empty list afterwards shows the failure cleared it.
        viewModel.postSuggestions(Arrays.asList("ThinkPad T480 i5/8G/256G"));

        viewModel.fetchSuggestions("latitude");

        assertTrue(viewModel.getSuggestions().getValue().isEmpty());
        // The keyword stays set even though the request failed.
        assertEquals("latitude", viewModel.getKeywordLiveData().getValue());
    }

    @Test
    public void j43_historyKeepsTheNewestFirstOnceEightDeepAndClears() {
        SearchViewModel viewModel = viewModel(StubBackend.api(SearchApi.class));
        viewModel.addHistory("thinkpad");
        viewModel.addHistory("latitude");
        viewModel.addHistory("thinkpad");
        // Adding a word already present moves it to the front rather than adding it twice.
        assertEquals(Arrays.asList("thinkpad", "latitude"), viewModel.getHistory().getValue());

        // After eight more words the list is trimmed to MAX_SIZE, with word8 newest at index 0 and
        // word1 at index 7.
        for (int i = 1; i <= 8; i++) {
            viewModel.addHistory("word" + i);
        }
        List<String> history = viewModel.getHistory().getValue();
        assertEquals(SearchHistory.MAX_SIZE, history.size());
        assertEquals("word8", history.get(0));
        assertEquals("word1", history.get(7));
        // stored: a store opened afresh reads the same list
        assertEquals(history, new SearchHistory(RuntimeEnvironment.getApplication()).getHistories());

        viewModel.clearHistory();
        assertTrue(viewModel.getHistory().getValue().isEmpty());
        // Clearing empties the stored list too, not only the live data.
        assertTrue(new SearchHistory(RuntimeEnvironment.getApplication()).getHistories().isEmpty());
    }

    private static SearchViewModel viewModel(SearchApi api) {
        SearchRepository repository = new SearchRepository(new SearchHistory(RuntimeEnvironment.getApplication()), api);
        return new SearchViewModel(repository,
                new SuggestionUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository));
    }
}
