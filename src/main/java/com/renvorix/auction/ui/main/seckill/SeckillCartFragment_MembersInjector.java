package com.renvorix.auction.ui.main.seckill;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.seckill.SeckillCartContract.CartPresenter;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The type Seckill cart fragment members injector.
 */
public final class SeckillCartFragment_MembersInjector implements MembersInjector<SeckillCartFragment> {

    /**
     * One provider per injected member. a() calls get() on each provider every time it runs, so
     * whether instances are shared depends only on the providers.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    private final Provider<CartPresenter> presenterProvider;

    private final Provider<AccountManager> userProvider;

    /**
     * Despite its name, this provider supplies the AppNavigator that ends up in the fragment's
     * navigator field.
     */
    private final Provider<AppNavigator> adapterListenerProvider;

    /**
     * Instantiates a new Seckill cart fragment members injector.
     *
     * @param androidInjectorProvider
     *         the android injector provider
     * @param presenterProvider
     *         the presenter provider
     * @param userProvider
     *         the user provider
     * @param adapterListenerProvider
     *         the adapter listener provider
     */
    public SeckillCartFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<CartPresenter> presenterProvider,
            Provider<AccountManager> userProvider,
            Provider<AppNavigator> adapterListenerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.userProvider = userProvider;
        this.adapterListenerProvider = adapterListenerProvider;
    }

    /**
     * Creates the members injector.
     *
     * @param androidInjectorProvider
     *         the android injector provider
     * @param presenterProvider
     *         the presenter provider
     * @param userProvider
     *         the user provider
     * @param adapterListenerProvider
     *         the adapter listener provider
     *
     * @return the members injector
     */
    public static MembersInjector<SeckillCartFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<CartPresenter> presenterProvider,
            Provider<AccountManager> userProvider,
            Provider<AppNavigator> adapterListenerProvider) {
        return new SeckillCartFragment_MembersInjector(androidInjectorProvider, presenterProvider, userProvider,
                                                       adapterListenerProvider);
    }

    /**
     * The base fragment injector runs first, then the presenter, accountManager and navigator
     * fields are set, each from a fresh get().
     */
    @Override
    public void injectMembers(SeckillCartFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectUser(instance, userProvider.get());
        injectAdapterListener(instance, adapterListenerProvider.get());
    }

    /**
     * Inject presenter.
     *
     * @param instance
     *         the instance
     * @param presenter
     *         the presenter
     */
    public static void injectPresenter(SeckillCartFragment instance, CartPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Inject user.
     *
     * @param instance
     *         the instance
     * @param user
     *         the user
     */
    public static void injectUser(SeckillCartFragment instance, AccountManager user) {
        // The AccountManager is stored in the accountManager field, not in a field named user.
        instance.accountManager = user;
    }

    /**
     * Inject adapter listener.
     *
     * @param instance
     *         the instance
     * @param adapterListener
     *         the adapter listener
     */
    public static void injectAdapterListener(SeckillCartFragment instance, AppNavigator adapterListener) {
        // CartAdapterListener.openDetail reads this navigator field without a null check, so it
        // must be injected before list items can be clicked.
        instance.navigator = adapterListener;
    }
}
