/*
 * Shows a dialog that cannot be cancelled, with a title, a message and one positive button. The
 * three strings travel through newInstance() into the fragment arguments. onCreate reads the
 * arguments back, and onCreateView binds the views with ButterKnife and fills them. Tapping the
 * positive view dismisses the dialog, then calls the listener set with setPositiveListener, if
 * there is one. shouldInject() is overridden to return false.
 */
package com.renvorix.auction.ui.main.prompt;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.framekit.base.BaseDialogFragment;

public class BidRulesDialogFragment extends BaseDialogFragment {

    public static final String CLASS_NAME        = "com.renvorix.auction.ui.main.prompt.BidRulesDialogFragment";
    private static final String ARG_TITLE        = "args_title";
    private static final String ARG_MESSAGE      = "args_message";
    private static final String ARG_POSITIVE     = "args_positive";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_positive)
    TextView tvPositive;

    private String title;
    private String message;
    private String positiveText;

    /**
     * Held only in memory, not in the arguments, so it must be set again if the system re-creates
     * the fragment.
     */
    private OnPositiveListener positiveListener;

    /**
     * Passing the strings as arguments instead of fields lets them come back when the system
     * re-creates the fragment from saved state.
     */
    public static BidRulesDialogFragment newInstance(@NonNull String title, @NonNull String message,
            @NonNull String positive) {
        BidRulesDialogFragment fragment = new BidRulesDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, as after the public constructor alone, the three strings stay null
        // and TextView shows empty text for each.
        if (args != null) {
            title = args.getString(ARG_TITLE);
            message = args.getString(ARG_MESSAGE);
            positiveText = args.getString(ARG_POSITIVE);
        }
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_bid_rules, container, false);
        unbinder = ButterKnife.bind(this, view);
        populateViews();
        return view;
    }

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // unbind clears the three view fields and the positive click listener; calling it twice
        // throws IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }

    private void populateViews() {
        // Same transparent decor background as the privacy dialog, guarded against a missing
        // dialog or window.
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
    }

    @OnClick(R.id.tv_positive)
    public void positive() {
        // Dismisses before notifying, so the listener runs after the dialog has been asked to
        // close.
        dismiss();
        if (positiveListener != null) {
            positiveListener.onPositive();
        }
    }

    public void setPositiveListener(OnPositiveListener listener) {
        this.positiveListener = listener;
    }

    public interface OnPositiveListener {
        void onPositive();
    }

    @Override
    protected boolean shouldInject() {
        return false;
    }
}
