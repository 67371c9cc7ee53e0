/*
 * Runs the search screen: a search box above a nav host that switches between the history,
 * suggestion and result pages of nav_graph_search. onCreate binds the views, gets the
 * SearchViewModel from the injected factory and gives it the injected filter. It then creates or
 * reuses the nav host, and only after that wires the listeners, because the first text emission
 * already navigates. Every text change goes through handleTextChange, which picks the page from
 * the text and the focus, while debounced text becomes a suggestion request. Submitting calls
 * search, which records history; the history page also calls search, and the history and result
 * fragments share the same activity-scoped view model.
 */
package com.renvorix.auction.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.SearchFragmentDirections;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.KeyboardUtils;
import com.renvorix.framekit.util.RxUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SearchActivity extends BaseActivity {
    /**
     * Intent extra key that start writes the filter under.
     */
    public static final String EXTRA_FILTER = "extra_filter";
    /**
     * Product type handed to the view model in onCreate; per start's doc, 1 means auction and 2
     * means seckill.
     */
    @Inject
    int filter;
    @Inject
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.fragment_container)
    FragmentContainerView fragmentContainer;
    private SearchViewModel viewModel;
    /**
     * Set by initNavHostFragment before any navigation; navigateTo uses it without a null check.
     */
    private NavHostFragment navHostFragment;

    /**
     * 初始化NavHostFragment
     */
    private void initNavHostFragment() {
        // The host is looked up by its class-name tag first, so after recreation the restored
        // fragment is reused instead of a second host being added into fragment_container.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        final String tag = NavHostFragment.class.getName();
        NavHostFragment fragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            navHostFragment = NavHostFragment.create(R.navigation.nav_graph_search);
            final FragmentTransaction addTransaction = transaction.add(R.id.fragment_container, navHostFragment, tag);
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, navHostFragment, tag, addTransaction);
            // commitNow runs the add synchronously, so the host is in place before bindListeners,
            // whose first text emission already calls navigateTo; it is also made the primary
            // navigation fragment.
            addTransaction.setReorderingAllowed(true)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commitNow();
        } else {
            navHostFragment = fragment;
        }
    }

    @SuppressLint("CheckResult")
    private void bindListeners() {
        // Every click stream goes through RxUtils.clickTransformer before acting; the
        // subscriptions are not kept, hence the suppressed CheckResult.
        RxView.clicks(tvSearch)
                .compose(RxUtils.clickTransformer())
                .subscribe(unit -> search(getSearchText()));

        RxView.clicks(ivNavigation)
                .compose(RxUtils.clickTransformer())
                .subscribe(unit -> {
                    // The keyboard is hidden before the activity finishes.
                    KeyboardUtils.hideKeyboard(etSearch);
                    finish();
                });

        RxView.clicks(ivClear)
                .compose(RxUtils.clickTransformer())
                .subscribe(unit -> clearSearchText());

        RxView.clicks(tvSearch)
                .compose(RxUtils.clickTransformer())
                .subscribe(unit -> search(getSearchText()));

        // The keyboard's search key submits the same trimmed text as the search button; other
        // editor actions are ignored.
        RxTextView.editorActionEvents(etSearch)
                .subscribe(event -> {
                    if (event.getActionId() == EditorInfo.IME_ACTION_SEARCH) {
                        search(getSearchText());
                    }
                });

        // Order matters: map runs handleTextChange on every emission, including the current text
        // that textChanges emits on subscription, so the matching page is shown at once. skip(1)
        // then stops only that first value from reaching requestSuggestions. debounce waits for
        // 200 ms without changes, so typing "abc" quickly sends one request for "abc". debounce
        // delivers on another scheduler, hence observeOn the main thread before the view model is
        // called.
        RxTextView.textChanges(etSearch)
                // 处理输入变化
                .map(this::handleTextChange)
                // 抛弃空搜索
                .skip(1L)
                // 防抖
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::requestSuggestions);

        // 焦点变化
        RxView.focusChanges(etSearch)
                .subscribe(hasFocus -> {
                    // Setting the same text again makes textChanges emit once more, so
                    // handleTextChange runs with the box focused and swaps a shown result page
                    // back to suggestions, or to history when the text is blank.
                    if (hasFocus) {
                        etSearch.setText(etSearch.getText());
                    }
                });

        // 延迟弹出键盘
        etSearch.postDelayed(() -> KeyboardUtils.showKeyboard(etSearch), 200);
    }

    /**
     * 清空搜索输入
     */
    private void clearSearchText() {
        // Setting null emits an empty text change, which hides the clear icon and shows history;
        // focus is requested so typing can go on.
        etSearch.setText(null);
        etSearch.requestFocus();
    }

    @NotNull
    private String getSearchText() {
        // Trimmed, so a box holding only spaces yields "" and search returns without doing
        // anything.
        return etSearch.getText().toString().trim();
    }

    /**
     * 显示历史记录
     */
    private void showSearchHistory() {
        navigateTo(R.id.searchHistoryFragment, SearchFragmentDirections.actionToHistory());
        // The search button is shown on the history and suggestion pages and hidden on the result
        // page.
        tvSearch.setVisibility(View.VISIBLE);
    }

    /**
     * 显示联想fragment
     */
    private void showSuggestions() {
        navigateTo(R.id.searchSuggestionFragment, SearchFragmentDirections.actionToSuggestion());
        tvSearch.setVisibility(View.VISIBLE);
    }

    /**
     * 启动搜索
     *
     * @param filter 1，拍卖，2，秒杀
     */
    public static void start(@androidx.annotation.NonNull Context context, int filter) {
        // The filter travels as an int extra under EXTRA_FILTER.
        final Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_FILTER, filter);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * 请求关键词联想
     *
     * @param query 关键字
     */
    private void requestSuggestions(String query) {
        // An empty query sends no request.
        if (!TextUtils.isEmpty(query)) {
            viewModel.fetchSuggestions(query);
        }
    }

    /**
     * 显示搜索结果
     *
     * @param query 关键字
     */
    private void showSearchResult(String query) {
        // The query becomes the navigation argument that SearchResultFragment reads in its
        // onCreate.
        navigateTo(R.id.searchResultFragment, SearchFragmentDirections.actionToResult(query));
        tvSearch.setVisibility(View.GONE);
    }

    /**
     * 搜索关键词
     * 0.空字符串不进行搜索
     * 1.填入关键字
     * 2.跳转搜索结果
     * 3.隐藏键盘
     * 4.更新搜索历史
     *
     * @param query 关键字
     */
    public void search(String query) {
        // Focus is cleared before setText, so the text change fired by setText is handled as
        // unfocused and already opens the result page. The following showSearchResult then finds
        // that page current and leaves it as it is. History is stored only for non-empty trimmed
        // queries.
        if (TextUtils.isEmpty(query)) return;
        etSearch.clearFocus();
        etSearch.setText(query);
        showSearchResult(query);
        KeyboardUtils.hideKeyboard(etSearch);
        viewModel.addHistory(query);
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this, false);

        // Scoped to this activity, so fragments asking through requireActivity() get this same
        // instance.
        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        viewModel.setFilter(filter);

        initNavHostFragment();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initStatusBar in onCreate.
        StatusBarUtils.destroy2(this);
    }

    @NotNull
    private String handleTextChange(CharSequence charSequence) {
        final String query = charSequence.toString();
        // The clear icon follows the raw text, so spaces alone still show it while the history
        // page is shown.
        ivClear.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(query.trim())) {
            //搜索历史
            showSearchHistory();
        } else {
            // Focus tells typing apart from text set in code: search clears focus before setting
            // text, so that change leads to results, while typed text leads to suggestions.
            if (etSearch.isFocused()) {
                //显示联想
                showSuggestions();
            } else {
                showSearchResult(charSequence.toString());
            }
        }
        // Returns the untrimmed text for the suggestion pipeline.
        return query;
    }

    /**
     * The id passed in is compared with the current destination's id. Navigation happens only when
     * they differ, and it pops the current destination inclusively, so the back stack holds a
     * single search page. Example: on history, showSuggestions replaces history with the
     * suggestion page; a second call while on suggestions does nothing. With no current
     * destination nothing happens.
     */
    private void navigateTo(@androidx.annotation.IdRes int actionId, NavDirections options) {
        final NavController navController = navHostFragment.getNavController();
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null) {
            final int id = destination.getId();
            if (id != actionId) {
                navController.navigate(options, new androidx.navigation.NavOptions.Builder()
                        .setPopUpTo(id, true)
                        .build());
            }
        }
    }
}
