/*
 * Shows a confirmation dialog for clearing search history, with the message text passed in through
 * newInstance arguments. onCreate reads that text and gets the SearchEventViewModel scoped to the
 * host activity. onCreateView binds the views, onViewCreated fills in the text and subscribes to
 * button clicks, and onStart sizes the window. Confirming dismisses the dialog and fires the
 * view-model event so other parts of the same activity can react, while cancelling only dismisses
 * it.
 */
package com.renvorix.auction.ui.search;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.framekit.base.BaseDialogFragment;
import com.renvorix.framekit.util.DensityUtils;
import com.renvorix.framekit.util.RxUtils;
import com.jakewharton.rxbinding3.view.RxView;

public class ClearHistoryDialogFragment extends BaseDialogFragment {

    public static final String ARG_CONTENT = "args_content";

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_positive)
    TextView tvPositive;
    @BindView(R.id.tv_negative)
    TextView tvNegative;

    private Unbinder unbinder;

    /**
     * Shared with every component that asks the same activity's ViewModelProvider for a
     * SearchEventViewModel.
     */
    private SearchEventViewModel viewModel;

    /**
     * Null when the fragment was created without arguments or without ARG_CONTENT.
     */
    private String content;

    @SuppressLint("CheckResult")
    private void bindActions() {
        tvContent.setText(content);
        // Clicks are delivered on the main thread through RxUtils.mainThread before they touch the
        // dialog.
        RxView.clicks(tvPositive)
        .compose(RxUtils.mainThread())
        .subscribe(unit -> confirmClear());
        RxView.clicks(tvNegative)
        .compose(RxUtils.mainThread())
        .subscribe(unit -> dismiss());
    }

    private void confirmClear() {
        // Dismiss runs first and the event fires second, so listeners react once the dialog has
        // begun closing.
        dismiss();
        viewModel.fireEvent();
    }

    /**
     * Passes the text as arguments, so it survives when the system recreates the fragment.
     */
    public static ClearHistoryDialogFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        ClearHistoryDialogFragment fragment = new ClearHistoryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (null != args) {
            content = args.getString(ARG_CONTENT);
        }

        setCancelable(true);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
        // Scoping the view model to requireActivity instead of this fragment is what lets the
        // event reach other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(SearchEventViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_clear_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; onCreateView binds them again if the view is recreated.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = requireDialog().getWindow();
        if (null != window) {
            View view = window.getDecorView();
            DisplayMetrics metrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // A transparent decor background replaces the dialog theme's window background.
            view.setBackground(new ColorDrawable(Color.TRANSPARENT));
            // The width is fixed at 295 dp converted to pixels. -2 is WRAP_CONTENT, so the height
            // follows the layout.
            window.setLayout(DensityUtils.dp2px(295.0F), -2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindActions();
    }

    @Override
    protected boolean shouldInject() {
        // This fragment has no injected members; viewModel is obtained by hand in onCreate.
        return false;
    }
}
