/*
 * Personal verification screen: the user enters a name and an ID card number and picks front and
 * back card photos. Tapping either card image asks for storage and camera permission and opens the
 * album with a request code for that side. onImageSelected then sends the chosen file to the
 * presenter, which returns the uploaded URLs through showCardPhotoUrl for the front and
 * showAvatarUrl for the back. submit calls registerPersonal only when both fields pass and both
 * URLs are set.
 */
package com.renvorix.auction.ui.account;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.auction.util.ImagePickerUtils;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.DialogUtils;
import com.renvorix.framekit.util.RegexUtils;
import com.renvorix.framekit.util.RxUtil;
import com.renvorix.framekit.util.SettingsIntentFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

/**
 * 个人认证页面
 */
public class PersonalRegisterActivity extends BaseRegisterActivity implements RegisterContract.PersonalRegisterView {
    /**
     * Request codes passed to the album and matched in onImageSelected to tell the two card sides
     * apart.
     */
    private static final int REQUEST_CODE_FRONT = 100;
    private static final int REQUEST_CODE_BACK = 200;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;

    @Inject
    RegisterContract.PersonalRegisterPresenter presenter;

    /**
     * Set only from upload results; submit refuses while either is empty, so a picked photo that
     * has not been uploaded does not count.
     */
    private String cardFrontUrl;
    private String cardBackUrl;
    /**
     * Holds the latest permission request; onDestroy disposes it.
     */
    private Disposable permissionSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        RxUtil.dispose(permissionSubscription);
        super.onDestroy();
    }

    @Override
    protected void setTitle(TextView tvTitle) {
        tvTitle.setText(getString(R.string.account_personal_register_title));
    }

    @Override
    protected void submit() {
        String name = etName.getText().toString().trim();
        String card = etCard.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast: empty name, empty card,
        // card failing RegexUtils.isIdCard, missing front URL, missing back URL. For example, a
        // valid name and card with only the front uploaded stop at the back-URL toast.
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.account_personal_register_name_hint));
            return;
        }

        if (TextUtils.isEmpty(card)) {
            showToast(getString(R.string.account_personal_card_num_hint));
            return;
        }

        if (!RegexUtils.isIdCard(card)) {
            showToast(getString(R.string.account_personal_correct_card_code));
            return;
        }

        if (TextUtils.isEmpty(cardFrontUrl)) {
            showToast(getString(R.string.account_personal_prompt_card_front_empty));
            return;
        }

        if (TextUtils.isEmpty(cardBackUrl)) {
            showToast(getString(R.string.account_personal_prompt_card_back_empty));
            return;
        }

        presenter.registerPersonal(name, card, cardFrontUrl, cardBackUrl);

    }

    /**
     * 显示用户认证页面
     */
    public static void start(@androidx.annotation.NonNull Context context) {
        ActivityUtils.startActivity(context, PersonalRegisterActivity.class);
    }

    @OnClick({R.id.iv_card_back, R.id.iv_card_front})
    public void chooseCardPictrue(View view) {
        // Both card images share this handler; the tapped view's id picks the side once permission
        // is granted.
        pickCardImage(view);
    }

    /**
     * 选择照片
     */
    private void pickCardImage(View scrcView) {
        // Asks for storage and camera together. On the granted branch the album opens with the request
        // code matching the tapped view; otherwise the rationale flag chooses between a dialog that asks
        // again and a dialog that leads to settings.
        permissionSubscription = new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (R.id.iv_card_front == scrcView.getId()) {
                            ImagePickerUtils.openAlbum(this, REQUEST_CODE_FRONT);
                        } else if (R.id.iv_card_back == scrcView.getId()) {
                            ImagePickerUtils.openAlbum(this, REQUEST_CODE_BACK);
                        }
                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            showPermissionRationale(scrcView);
                        } else {
                            showPermissionSettingsDialog();
                        }
                    }
                });
    }

    @Override
    public void showAvatarUrl(@androidx.annotation.NonNull String cardBackUrl) {
        // Stores the uploaded URL as cardBackUrl and shows it in the back image; UploadCallback
        // calls this for an upload that is not the front.
        this.cardBackUrl = cardBackUrl;
        ImageLoaderUtils.loadWithoutCache(ivCardBack, cardBackUrl);
    }

    @Override
    public void showCardPhotoUrl(@androidx.annotation.NonNull String cardFrontUrl) {
        // Front counterpart, called by UploadCallback for the front upload.
        this.cardFrontUrl = cardFrontUrl;
        ImageLoaderUtils.loadWithoutCache(ivCardFront, cardFrontUrl);
    }

    @Override
    protected void onImageSelected(File file, int requestCode) {
        // Front files go to uploadPhoto and back files to uploadPhotoSilently; any other request
        // code is ignored.
        if (REQUEST_CODE_FRONT == requestCode) {
            presenter.uploadPhoto(file);
        } else if (REQUEST_CODE_BACK == requestCode) {
            presenter.uploadPhotoSilently(file);
        }
    }

    /**
     * 显示权限拒绝提醒对话框
     *
     * @param view
     */
    private void showPermissionRationale(View view) {
        // Confirming dismisses the dialog and runs pickCardImage again for the same view, which
        // asks for the permissions once more.
        DialogUtils.showDialog(this, getString(R.string.msg_prompt), getString(R.string.msg_splash_request_permission), getString(R.string.msg_confirm), (dialog, which) -> {
            dialog.dismiss();
            pickCardImage(view);
        });
    }

    /**
     * 显示权限设置对话框
     */
    private void showPermissionSettingsDialog() {
        // Confirming opens this app's system settings and finishes the screen rather than waiting
        // for a result.
        DialogUtils.showDialog(this, getString(R.string.msg_prompt), getString(R.string.msg_personal_request_permission), getString(R.string.msg_setting), (dialog, which) -> {
            dialog.dismiss();
            startActivity(SettingsIntentFactory.createAppSettingsIntent(this));
            finish();
        });
    }
}
