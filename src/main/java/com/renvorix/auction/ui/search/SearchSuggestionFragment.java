/*
 * Shows live keyword suggestions for the search screen. It shares SearchViewModel with its host
 * activity, so keyword and suggestion lists come from whatever is posted to that shared model.
 * Once the view exists, the list is set up with a SuggestionItemViewBinder, then one observer
 * feeds the current keyword to the binder for highlighting and another feeds suggestion lists to
 * the adapter. Tapping a row calls search on the host.
 */
package com.renvorix.auction.ui.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.base.inject.scope.PageTrack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.search.adapter.SuggestionItemViewBinder;
import com.renvorix.framekit.base.BaseFragment;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

@PageTrack
public class SearchSuggestionFragment extends BaseFragment {
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  @Inject ViewModelProvider.Factory viewModelFactory;
  private SearchViewModel viewModel;
  private MultiTypeAdapter adapter;
  private Unbinder unbinder;
  private SuggestionItemViewBinder suggestionBinder;

  @Inject
  public SearchSuggestionFragment() {}

  private void navigateToSearch(String keyword) {
    ((SearchActivity) requireActivity()).search(keyword);
  }

  private void setupRecyclerView() {
    adapter = new MultiTypeAdapter();
    suggestionBinder = new SuggestionItemViewBinder(this::navigateToSearch);
    adapter.register(String.class, suggestionBinder);
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
    Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_search_suggestion_divider);
    // When the drawable cannot be loaded the decoration keeps its default divider.
    if (drawable != null) {
      dividerItemDecoration.setDrawable(drawable);
    }
    recyclerView.addItemDecoration(dividerItemDecoration);
    recyclerView.setAdapter(adapter);
  }

  private void observeViewModel() {
    viewModel.getKeywordLiveData().observe(getViewLifecycleOwner(), s -> suggestionBinder.setQuery(s));
    viewModel.getSuggestions().observe(getViewLifecycleOwner(), this::showSuggestions);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoping to requireActivity rather than to this fragment gives it the same SearchViewModel
    // instance as the activity and any sibling fragments scoped the same way.
    viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SearchViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_search_suggestion, container, false);
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setupRecyclerView must run before observeViewModel, because the observers use
    // suggestionBinder and adapter, which stay null until it runs.
    setupRecyclerView();
    observeViewModel();
  }

  private void showSuggestions(List<String> suggestions) {
    adapter.setItems(suggestions);
    // The adapter takes the new list at once, but the full refresh is posted to the RecyclerView's
    // queue, so it runs after the current call returns.
    recyclerView.post(() -> adapter.notifyDataSetChanged());
  }
}
