/*
 * A dialog that shows a bank name and an account number, with a copy action and a close action.
 * newInstance stores both strings in the arguments Bundle, and onCreate reads them back.
 * onCreateView inflates the layout, binds the views and styles the window, and onViewCreated fills
 * the two TextViews. Because the values live in the arguments, a recreated fragment shows them
 * again.
 */
package com.renvorix.auction.ui.helpcenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.util.ClipboardUtils;
import com.renvorix.framekit.base.BaseDialogFragment;
import com.renvorix.framekit.util.ToastUtils;

public class PaymentInfoDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView and used in onDestroyView. Every bound view is valid only between those
     * two calls.
     */
    private Unbinder unbinder;
    private static final String EXTRA_BANK = "extra_bank";
    private static final String EXTRA_ACCOUNT = "extra_account";
    /**
     * The label given to the clipboard entry when the account text is copied.
     */
    private static final String LABEL_ACCOUNT = "label_account";

    private String bankName;
    private String accountNumber;

    @BindView(R.id.tv_bank_account_info)
    TextView tvBankAccountInfo;

    @BindView(R.id.bank_account_name_info)
    TextView tvBankNameInfo;

    @Override
    protected boolean shouldInject() {
        // The dialog has no @Inject fields, and it reports false here.
        return false;
    }

    private void setupWindow() {
        Dialog dialog = getDialog();
        // If either the dialog or its window is null, all window styling is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // The transparent decor background leaves only the layout's own drawing visible.
                decorView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                // This writes 0.75 to dimAmount on the window's attribute object. The scale runs
                // from 0, no dimming, to 1, fully dark.
                lp.dimAmount = 0.75f;
            }
        }
    }

    /**
     * Both strings go into the arguments rather than fields, so they survive the fragment being
     * recreated.
     */
    public static PaymentInfoDialogFragment newInstance(String bankName, String accountInfo) {
        Bundle args = new Bundle();
        args.putString(EXTRA_BANK, bankName);
        args.putString(EXTRA_ACCOUNT, accountInfo);
        PaymentInfoDialogFragment dialog = new PaymentInfoDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @OnClick(R.id.iv_cancel)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_copy)
    public void copy() {
        Context context = getContext();
        // The context is null when the fragment is not attached. The copy and the toast then do
        // nothing.
        if (context != null) {
            // This copies the text the TextView currently shows, which is the account number set
            // in onViewCreated.
            ClipboardUtils.copyText(context, LABEL_ACCOUNT, tvBankAccountInfo.getText().toString());
            ToastUtils.showShort("已复制");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Being cancelable means Back or a tap outside dismisses the dialog, in addition to
        // iv_cancel.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NO_TITLE,
                android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A key that is missing or holds null yields an empty string. Without any arguments,
            // as when the class is built directly instead of through newInstance, both fields stay
            // null.
            bankName = arguments.getString(EXTRA_BANK, "");
            accountNumber = arguments.getString(EXTRA_ACCOUNT, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_payment_info, container, false);
        // Binding here makes tvBankAccountInfo and tvBankNameInfo usable from onViewCreated
        // onward.
        unbinder = ButterKnife.bind(this, view);
        setupWindow();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. They must not be touched after this point until onCreateView
        // runs again.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so both TextViews exist here.
        tvBankNameInfo.setText(bankName);
        tvBankAccountInfo.setText(accountNumber);
    }
}
