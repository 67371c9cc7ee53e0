/*
 * Enterprise registration form. The user types a company name and credit code and picks a licence
 * photo. Tapping the photo asks for storage and camera permission and then opens the album. The
 * base class hands the picked file back, the presenter uploads it, and the URL returns through
 * showLicenseUrl, which stores and shows it. Submit checks all three values before calling
 * registerEnterprise.
 */
package com.renvorix.auction.ui.account;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.auction.util.ImagePickerUtils;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.RxUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

/**
 * 企业认证页面
 */
public class EnterpriseRegisterActivity extends BaseRegisterActivity implements RegisterContract.EnterpriseRegisterView {
    /**
     * Request code passed to the album; onImageSelected acts only on this code.
     */
    private static final int REQUEST_CODE_LICENSE = 300;

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_license_num)
    EditText etLicenseNum;
    @BindView(R.id.iv_license)
    ImageView ivLicense;

    @Inject
    RegisterContract.EnterpriseRegisterPresenter presenter;

    /**
     * URL of the uploaded licence photo; submit refuses to proceed while it is empty.
     */
    private String licenseUrl;
    /**
     * Kept so a repeat tap or onDestroy can dispose of a permission request that is still pending.
     */
    private Disposable permissionSubscription;

    public static void start(@androidx.annotation.NonNull Context context) {
        ActivityUtils.startActivity(context, EnterpriseRegisterActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached after super.onCreate, so the views are bound and the loading dialog exists
        // before the presenter can call back.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before anything else so no callback reaches a view being torn
        // down. The pending permission request is disposed next.
        presenter.detach();
        RxUtil.dispose(permissionSubscription);
        super.onDestroy();
    }

    @Override
    protected void setTitle(TextView tvTitle) {
        tvTitle.setText("企业认证");
    }

    @Override
    protected void submit() {
        // trim() makes input of only spaces count as empty.
        String companyName = etCompanyName.getText().toString().trim();
        String licenseNum = etLicenseNum.getText().toString().trim();

        // Same order as the form; only the first failure shows.
        if (TextUtils.isEmpty(companyName)) {
            showToast("请输入企业名称");
            return;
        }

        if (TextUtils.isEmpty(licenseNum)) {
            showToast("请输入统一社会信用代码");
            return;
        }

        if (TextUtils.isEmpty(licenseUrl)) {
            showToast("请上传营业执照照片");
            return;
        }

        presenter.registerEnterprise(companyName, licenseNum, licenseUrl);
    }

    /**
     * 选择营业执照照片: the album opens once storage and camera are both granted.
     */
    @OnClick(R.id.iv_license)
    public void choosePicture() {
        // An earlier request is disposed of first, so two quick taps do not leave two
        // subscriptions that each open the album.
        RxUtil.dispose(permissionSubscription);
        // requestEachCombined emits a single Permission covering both requests. all() reduces that
        // to one boolean that is true only if every emission was granted.
        permissionSubscription = new RxPermissions(this)
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .all(permission -> permission.granted)
                .subscribe(granted -> {
                    if (granted) {
                        ImagePickerUtils.openAlbum(this, REQUEST_CODE_LICENSE);
                    } else {
                        showToast(getString(R.string.msg_personal_request_permission));
                    }
                });
    }

    @Override
    protected void onImageSelected(File file, int requestCode) {
        if (REQUEST_CODE_LICENSE == requestCode) {
            presenter.uploadEnterpriseFile(file);
        }
    }

    @Override
    public void showLicenseUrl(@androidx.annotation.NonNull String licenseUrl) {
        // Each new upload replaces the stored URL, so submit sends the most recent licence.
        this.licenseUrl = licenseUrl;
        ImageLoaderUtils.loadWithoutCache(ivLicense, licenseUrl);
    }
}
