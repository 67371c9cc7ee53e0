package com.renvorix.auction.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.main.data.AnnouncementApi;
import com.renvorix.auction.ui.main.data.AnnouncementEntity;
import com.renvorix.auction.ui.main.data.AnnouncementRepository;
import com.renvorix.auction.ui.main.usecase.AnnouncementLoader;
import com.renvorix.auction.ui.main.usecase.CommandLoader;
import com.renvorix.auction.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the server's pop-up reaches the view until it is acknowledged, then no more. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementPopupTest {

    private final List<String> shown = new ArrayList<>();
    private AnnouncementRepository repository;
    private AnnouncementPresenterImpl presenter;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        repository = new AnnouncementRepository(StubBackend.api(AnnouncementApi.class));
        presenter = new AnnouncementPresenterImpl(
                new AnnouncementLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new CommandLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository));
        presenter.attachView((content, align) -> shown.add(align + ":" + content));
    }

    @Test
    public void announcementIsShownUntilAcknowledged() {
        AnnouncementEntity served = repository.getAnnouncement("channel-probe", null)
                .compose(RxUtils.responseTransformer()).blockingGet();
        assertFalse(served.getPopupDescList().isEmpty());
        StringBuilder expected = new StringBuilder(served.getAlign() + ":");
        for (String line : served.getPopupDescList()) {
            expected.append(line.trim()).append('\n');
        }

        presenter.loadAnnouncement("official", "71001");
        presenter.loadAnnouncement("official", "71001");
        assertEquals(2, shown.size());
        assertEquals(expected.toString(), shown.get(0));

        presenter.submitFeedback("device-71001", "71001");
        presenter.loadAnnouncement("official", "71001");
        assertEquals(2, shown.size());
    }
}
