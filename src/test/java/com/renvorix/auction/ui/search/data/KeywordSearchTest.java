package com.renvorix.auction.ui.search.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.util.RxUtils;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J42/J44/J45: searches keep only the titles that contain the word. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchTest {

    private SearchApi api;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        api = StubBackend.api(SearchApi.class);
    }

    @Test
    public void searchesKeepOnlyMatchingTitles() {
        List<String> allAuctions = auctions("");
        List<String> auctions = auctions("thinkpad");
        assertFalse(auctions.isEmpty());
        assertEquals(allAuctions.stream().filter(KeywordSearchTest::matches).collect(Collectors.toList()), auctions);
        assertTrue(allAuctions.size() > auctions.size());

        List<String> spikes = api.searchSpikes("ThinkPad", 4, "app", 1, 30).compose(RxUtils.responseTransformer())
                .blockingGet().getSecKillProducts().stream().map(Spikes.SecKillProductsBean::getName)
                .collect(Collectors.toList());
        assertFalse(spikes.isEmpty());
        assertTrue(spikes.stream().allMatch(KeywordSearchTest::matches));

        List<SuggestionEntity> suggestions = api.searchSuggestions("ThinkPad", 1, "renvorix")
                .compose(RxUtils.responseTransformer()).blockingGet();
        assertEquals(1, suggestions.size());
        assertTrue(matches(suggestions.get(0).getTitle()));
    }

    private List<String> auctions(String word) {
        return api.searchAuctions(word, 0, "app", 1, 30).compose(RxUtils.responseTransformer()).blockingGet()
                .getProducts().stream().map(item -> item.getProduct().getName()).collect(Collectors.toList());
    }

    private static boolean matches(String title) {
        return title.toLowerCase(Locale.ROOT).contains("thinkpad");
    }
}
