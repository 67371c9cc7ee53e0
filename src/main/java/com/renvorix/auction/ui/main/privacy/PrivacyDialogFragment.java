/*
 * Shows a privacy notice dialog that cannot be cancelled, whose message carries a colored,
 * clickable policy title. Dagger builds the fragment and fills agreementService and
 * accountManager. ButterKnife binds tvMessage, the confirm click and colorPrivacy in onCreateView,
 * and onDestroyView releases that binding. onViewCreated then builds the message from three
 * strings, and PrivacyLinkSpan opens the policy through agreementService. Confirming dismisses the
 * dialog and reports through accountManager that the notice was shown.
 */
package com.renvorix.auction.ui.main.privacy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseDialogFragment;

import javax.inject.Inject;

public class PrivacyDialogFragment extends BaseDialogFragment {

    public static final String CLASS_NAME = "com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment";

    @BindView(R.id.tv_message)
    TextView  tvMessage;
    @Inject
    AppNavigator agreementService;
    @Inject
    AccountManager accountManager;
    /**
     * Set by the view binding from the color resource and read by buildMessage for the title's
     * ForegroundColorSpan, so binding must happen before onViewCreated.
     */
    @BindColor(R.color.base_color_blue_37a3ff)
    int colorPrivacy;

    @Inject
    public PrivacyDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back button and taps outside do not close the dialog, so the user has to tap the
        // confirm view to leave it.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_privacy, container, false);
        // Keeps the Unbinder so onDestroyView can clear tvMessage and the confirm click listener.
        unbinder = ButterKnife.bind(this, view);
        // requireDialog() succeeds here because DialogFragment creates its dialog while preparing
        // the layout inflater, which happens before onCreateView.
        setTransparentBackground();
        return view;
    }

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Clears the bound view and listener before the superclass tears down the view; the
        // binding throws IllegalStateException if unbind is called a second time.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so tvMessage and colorPrivacy are already bound when the
        // message is built.
        populateMessage();
    }

    private void setTransparentBackground() {
        Window window = requireDialog()
                .getWindow();
        if (window != null) {
            window.getDecorView()
                    .setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // The dialog is dismissed first, and only then is the shown flag saved through
        // accountManager.
        dismiss();
        accountManager.setPrivacyShown(true);
    }

    private void populateMessage() {
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan, so
        // PrivacyLinkSpan.onClick would never run.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(buildMessage());
    }

    private CharSequence buildMessage() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String body = getBodyText();
        String privacy = privacy();
        String intro = getIntroText();
        builder.append(body)
                .append(privacy)
                .append(intro);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorPrivacy);
        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan(this);
        // The policy title sits between the two text blocks and is colored and clickable
        int bodyEnd = body.length();
        int privacyEnd = bodyEnd + privacy.length();
        // Both spans cover exactly the title range: if the body were 100 chars and the title 10,
        // each would span [100, 110). EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the range.
        builder.setSpan(privacySpan, bodyEnd, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan, bodyEnd, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private String getIntroText() {
        return "（本隐私政策”）向您说明我们在您使用我们的服务时如何收集、使用、保存、共享和转让这些信息，以及我们为您提供的访问、更新、删除和保护这些信息的方式。";
    }

    private String getBodyText() {
        return "欢迎使用示例商城客户端软件，示例商城指示范网络股份公司运营之示例商城网站（域名为：shop.example）、示例商城客户端及示例商城其他应用程序，以下称“我们”。\n"
            + "       示范网络股份公司注册地址为：示例市示例区示例路88号。\n"
            + "       个人信息保护负责人联系方式为：000-000-0000。\n"
            + "       我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。您在使用我们的服务时，我们可能会收集和使用您的相关信息。我们希望通过";
    }

    private String privacy() {
        return "《示例商城隐私政策》";
    }

}
