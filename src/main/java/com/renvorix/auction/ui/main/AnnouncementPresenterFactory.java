/*
 * Builds AnnouncementPresenterImpl instances for Dagger from two providers: one for the
 * announcement loader and one for the command loader that carries feedback. get() pulls a fresh
 * value from each provider on every call. The static create and newInstance either wrap the
 * providers in a factory or take ready loaders directly.
 */
package com.renvorix.auction.ui.main;

import com.renvorix.auction.ui.main.usecase.AnnouncementLoader;
import com.renvorix.auction.ui.main.usecase.CommandLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementPresenterFactory implements Factory<AnnouncementPresenterImpl> {
    /**
     * Supplies the AnnouncementLoader passed as the presenter's first constructor argument; the
     * CommandLoader provider supplies the second.
     */
    private final Provider<AnnouncementLoader> announcementApiProvider;
    private final Provider<CommandLoader> feedbackApiProvider;

    public AnnouncementPresenterFactory(Provider<AnnouncementLoader> announcementApiProvider,
                                        Provider<CommandLoader> feedbackApiProvider) {
        this.announcementApiProvider = announcementApiProvider;
        this.feedbackApiProvider = feedbackApiProvider;
    }

    @Override
    public AnnouncementPresenterImpl get() {
        return new AnnouncementPresenterImpl(announcementApiProvider.get(), feedbackApiProvider.get());
    }

    public static AnnouncementPresenterFactory create(
            Provider<AnnouncementLoader> announcementApiProvider,
            Provider<CommandLoader> feedbackApiProvider) {
        return new AnnouncementPresenterFactory(announcementApiProvider, feedbackApiProvider);
    }

    /**
     * Proxies {@link AnnouncementPresenterImpl#AnnouncementPresenterImpl(AnnouncementLoader,
     * CommandLoader)}
     */
    public static AnnouncementPresenterImpl newInstance(AnnouncementLoader announcementApi,
                                                        CommandLoader feedbackApi) {
        return new AnnouncementPresenterImpl(announcementApi, feedbackApi);
    }
}
