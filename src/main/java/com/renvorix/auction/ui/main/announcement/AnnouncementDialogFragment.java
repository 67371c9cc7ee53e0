/*
 * Shows a dialog that cannot be cancelled. Its text and alignment come from the fragment
 * arguments. When the confirm button is pressed, the dialog closes and reports the device id, and
 * the signed-in user id when there is one, to the injected presenter. Views are bound with
 * ButterKnife in onCreateView and released in onDestroyView. The message is filled in
 * onViewCreated, so the arguments must carry EXTRA_ANNOUNCEMENT before the fragment is shown.
 */
package com.renvorix.auction.ui.main.announcement;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.main.AnnouncementContract;
import com.renvorix.framekit.base.BaseDialogFragment;
import com.renvorix.framekit.util.DeviceUtils;

import javax.inject.Inject;

public class AnnouncementDialogFragment extends BaseDialogFragment {

    public static final String CLASS_NAME = "com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment";

    /**
     * Argument key for the message string. It is read with getString, so a missing key passes null
     * to setText and leaves the text view empty.
     */
    public static final String EXTRA_ANNOUNCEMENT = "extra_announcement";

    /**
     * Argument key for the alignment code. The value must be stored with putShort because it is
     * read back with getShort. A value stored as another type is not read, and the default of 1
     * applies.
     */
    public static final String EXTRA_ALIGN = "extra_align";

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindColor(R.color.base_color_blue_37a3ff)
    int colorPrivacy;

    @Inject
    AnnouncementContract.AnnouncementPresenter presenter;

    @Inject
    AccountManager accountManager;

    private Unbinder unbinder;

    /**
     * Injectable no-argument constructor, called by the factory's newInstance. The injected fields
     * are filled afterwards by the members injector, not here.
     */
    @Inject
    public AnnouncementDialogFragment() {
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // The dialog is dismissed before the feedback is submitted, so it closes however the
        // presenter handles the call.
        dismiss();
        final String deviceId = DeviceUtils.getDeviceId(requireContext());
        final UserInfo userInfo = accountManager.getUserInfo();
        // A missing user and a user id of 0 both count as signed out and send null. An id of 42 is
        // sent as "42".
        final String userId = userInfo == null || userInfo.getId() == 0 ? null
                : String.valueOf(userInfo.getId());
        presenter.submitFeedback(deviceId, userId);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the dialog is not cancelable, back presses and taps outside it do not close it;
        // only the confirm button does.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.dialog_fragment_announcement, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, root);
        setTransparentBackground();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens before super, while the view is being torn down. The binding throws if
        // it is unbound a second time.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateMessage();
    }

    private void setTransparentBackground() {
        // requireDialog succeeds here because DialogFragment creates its dialog before
        // onCreateView runs. The window can still be null, hence the check.
        final Window window = requireDialog().getWindow();
        if (window != null) {
            // Replaces the window's default background with a transparent one, so only what the
            // inflated layout draws is visible.
            window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void populateMessage() {
        // The link movement method makes any link spans in the message respond to taps.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        final Bundle arguments = requireArguments();
        final String message = arguments.getString(EXTRA_ANNOUNCEMENT);
        // A missing alignment falls back to 1, which reaches the default branch and centers the
        // text.
        final short align = arguments.getShort(EXTRA_ALIGN, (short) 1);
        tvMessage.setGravity(alignmentToGravity(align));
        tvMessage.setText(message);
    }

    // Maps the alignment code passed in the arguments to a text gravity; anything unknown is centered.
    private int alignmentToGravity(final short align) {
        switch (align) {
            case 2:
                return Gravity.START;
            case 3:
                return Gravity.END;
            default:
                return Gravity.CENTER;
        }
    }
}
