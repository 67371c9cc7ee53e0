package com.renvorix.auction.ui.main.auction.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.StubBackend.Outcome;
import com.renvorix.auction.ui.main.auction.data.AuctionApi;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionCartEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22/J34: join an auction, then a bid must beat the current price. */
@RunWith(RobolectricTestRunner.class)
public class PlaceBidTest {

    private static final long RUNNING_AUCTION = 5;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
    }

    @Test
    public void aBidMustBeatTheCurrentPrice() {
        StubBackend.loginAs("13800000003");
        Outcome<Void> joined = new Outcome<>();
        new HomeRepository(StubBackend.api(HomeApi.class)).addToAuctionCart(RUNNING_AUCTION).subscribe(joined);
        assertTrue(joined.succeeded);

        AuctionRepository repository = new AuctionRepository(StubBackend.api(AuctionApi.class));
        AuctionCartEntity.AuctionCartsBean cart = repository
                .getAuctionCartByPage(RUNNING_AUCTION, (short) 1, 1, 15).blockingGet().getAuctionCarts().get(0);
        List<Long> cartIds = Collections.singletonList(cart.getId());

        // no bid yet: the current price is the start price, and bidding it does not beat it
        int startPrice = (int) cart.getProductVo().getProduct().getStartPrice();
        Outcome<List<AuctionBidEntity>> refused = bid(repository, cartIds, startPrice);
        assertNull(refused.data);
        assertTrue(refused.error.getMessage().startsWith("出价需不低于"));

        double min = repository.getAuctionBidsByCarIds(cartIds).blockingGet().getData().get(0).getMinBidPrice();
        assertTrue(min > startPrice);
        Outcome<List<AuctionBidEntity>> accepted = bid(repository, cartIds, (int) min);
        assertNull(accepted.error);
        AuctionBidEntity bids = accepted.data.get(0);
        assertEquals(min, bids.getMyBidPrice(), 0);
        assertEquals(min, bids.getAuctionBids().get(0).getBidPrice(), 0);
        assertTrue(bids.getAuctionBids().get(0).isAreWinBid());
        // the accepted bid is now the price to beat
        assertTrue(bids.getMinBidPrice() > min);
    }

    private static double minBid(AuctionRepository repository, List<Long> cartIds) {
        return repository.getAuctionBidsByCarIds(cartIds).blockingGet().getData().get(0).getMinBidPrice();
    }

    private static Outcome<List<AuctionBidEntity>> bid(AuctionRepository repository, List<Long> cartIds, int price) {
        AuctionBidListUseCase.GetBidsParams params = new AuctionBidListUseCase.GetBidsParams();
        params.setCartId(cartIds.get(0));
        params.setBidCount(price);
        params.setBidIds(cartIds);
        Outcome<List<AuctionBidEntity>> outcome = new Outcome<>();
        new AuctionBidListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository).execute(params, outcome);
        return outcome;
    }
}
