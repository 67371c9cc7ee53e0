/*
 * Shows a non-cancelable prompt whose title, message and button labels travel in the fragment
 * arguments, so they survive recreation. onCreate copies them into fields and takes the host
 * activity as the PromptListener when it implements it. onCreateView binds the views and fills
 * them through refreshViews. Each button dismisses the dialog before calling the listener, and an
 * empty negative label leaves a single-button prompt.
 */
package com.renvorix.auction.ui.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.framekit.base.BaseDialogFragment;

public class PromptDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_positive)
    TextView tvPositive;
    @BindView(R.id.tv_negative)
    TextView tvNegative;

    private static final String ARG_TITLE = "args_title";
    private static final String ARG_MESSAGE = "args_message";
    private static final String ARG_POSITIVE = "args_positive";
    private static final String ARG_NEGATIVE = "args_negative";

    private Unbinder unbinder;

    /**
     * Null when the host activity does not implement PromptListener; button presses then only
     * dismiss.
     */
    private PromptListener listener;

    private String title;
    private String message;
    private String positiveText;
    private String negativeText;

    /**
     * Must run after ButterKnife.bind, since it writes to the bound views. The transparent decor
     * background lets the layout's own background show instead of the dialog theme's.
     */
    private void refreshViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvPositive.setText(positiveText);
        tvNegative.setText(negativeText);
        // Example: newInstance(title, message, "ok", "") hides the negative button, while any
        // non-empty fourth argument shows it.
        tvNegative.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
    }

    /**
     * The texts go into arguments rather than fields, so the framework restores them when it
     * recreates the fragment.
     */
    public static PromptDialogFragment newInstance(@NonNull String title, @NonNull String message, @NonNull String positive, @NonNull String negative) {
        PromptDialogFragment fragment = new PromptDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.tv_negative)
    public void negative() {
        // Dismiss runs first, so the listener is called with the dialog already closing.
        dismiss();
        if (listener != null) {
            listener.onNegativeClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(ARG_TITLE);
            message = args.getString(ARG_MESSAGE);
            positiveText = args.getString(ARG_POSITIVE);
            negativeText = args.getString(ARG_NEGATIVE);
        }
        FragmentActivity activity = getActivity();
        // The listener is the hosting activity rather than an object passed in, so it is found
        // again after recreation without being set.
        if (activity instanceof PromptListener) {
            listener = (PromptListener) activity;
        }
        // Back presses and outside taps do nothing, so one of the buttons must be used.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_prompt, container, false);
        unbinder = ButterKnife.bind(this, view);
        refreshViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners, so the destroyed view is not held.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_positive)
    public void positive() {
        dismiss();
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    public interface PromptListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    @Override
    protected boolean shouldInject() {
        return false;
    }

}
