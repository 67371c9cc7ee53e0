/*
 * Shows saved search keywords as wrapping chips, with a header and delete icon that appear only
 * while the list is non-empty. It shares the activity-scoped SearchViewModel with SearchActivity
 * and observes its history; tapping a chip hands that keyword to SearchActivity.search. The delete
 * icon opens ClearHistoryDialogFragment, and any event on the activity-scoped SearchEventViewModel
 * calls clearHistory, whose republished list then redraws the chips. Views are bound in
 * onCreateView, set up and observed in onViewCreated, and unbound in onDestroyView.
 */
package com.renvorix.auction.ui.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.search.adapter.SearchHistoryItemViewBinder;
import com.renvorix.framekit.base.BaseFragment;
import com.renvorix.framekit.util.KeyboardUtils;
import com.renvorix.framekit.util.RxUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.growingio.android.sdk.autoburry.VdsAgent;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

@app.config.base.inject.scope.PageTrack
public class SearchHistoryFragment extends BaseFragment {
    @Inject
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * Activity-scoped and obtained without the injected factory; its events trigger clearing.
     */
    private SearchEventViewModel historyViewModel;
    private Unbinder unbinder;
    private SearchViewModel viewModel;
    private MultiTypeAdapter adapter;

    @Inject
    public SearchHistoryFragment() {
    }

    private void updateHistory(@androidx.annotation.NonNull List<String> data) {
        // An empty list hides both the delete icon and the header. The adapter gets the list at
        // once, but the redraw is posted to the RecyclerView's queue rather than run inside the
        // observer call.
        final boolean empty = data.size() == 0;
        ivDelete.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.setItems(data);
        recyclerView.post(() -> adapter.notifyDataSetChanged());
    }

    @SuppressLint("CheckResult")
    private void initRecyclerView() {
        RxView.clicks(ivDelete)
                .compose(RxUtils.clickTransformer())
                .subscribe(unit -> showClearDialog());

        adapter = new MultiTypeAdapter();
        // Only String items are registered, matching List<String> history; chip clicks go to
        // onHistoryItemClick.
        adapter.register(String.class, new SearchHistoryItemViewBinder(this::onHistoryItemClick));

        // A flexbox row with wrap lays keywords out left to right and starts a new line when one
        // is full.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void clearHistoryItems() {
        viewModel.clearHistory();
    }

    private void showClearDialog() {
        // Hides the keyboard before the dialog is shown.
        KeyboardUtils.hideActivityKeyboard(requireActivity());
        final FragmentManager manager = getChildFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // An existing dialog with the same tag is removed in the same transaction, so repeated
        // taps leave one dialog. addToBackStack puts the dialog on the child back stack.
        final ClearHistoryDialogFragment dialog = (ClearHistoryDialogFragment) manager.findFragmentByTag(ClearHistoryDialogFragment.class.getName());
        if (dialog != null) {
            transaction.remove(dialog);
        }
        transaction.addToBackStack((String) null);
        final DialogFragment dialogFragment = ClearHistoryDialogFragment.newInstance(getString(R.string.search_clear_histories));
        final String tag = ClearHistoryDialogFragment.class.getName();
        // show commits the transaction and returns its id, which VdsAgent receives along with the
        // dialog and tag.
        VdsAgent.showDialogFragment(dialogFragment, transaction, tag, dialogFragment.show(transaction, tag));
    }

    private void observeViewModels() {
        // Both observers follow the view lifecycle, so they stop at onDestroyView and never touch
        // views that unbind has nulled.
        viewModel.getHistory()
                .observe(getViewLifecycleOwner(), this::updateHistory);

        // The event's value is ignored; any event clears the history.
        historyViewModel.getEvents()
                .observe(getViewLifecycleOwner(), event -> clearHistoryItems());
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are keyed to the activity, so state is shared with SearchActivity and
        // the other search pages.
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity(), viewModelFactory).get(SearchViewModel.class);
        historyViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(SearchEventViewModel.class);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search_history, container, false);
        // Kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        observeViewModels();
    }

    /**
     * Assumes the host is SearchActivity; any other host throws ClassCastException.
     */
    private void onHistoryItemClick(String data) {
        ((SearchActivity) requireActivity()).search(data);
    }
}
