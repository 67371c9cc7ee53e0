/*
 * Serves as the login view and both registration views at once. Each presenter callback becomes a
 * string in calls, in the order the calls are made, so a test can check a whole sequence with one
 * list equality. The three URL callbacks are kept in fields instead and add nothing to calls.
 */
package com.renvorix.auction.ui.account;

import java.util.ArrayList;
import java.util.List;

/** The account screens' views, reduced to the list of calls the presenters make on them. */
class RecordingView implements LoginContract.View2, RegisterContract.PersonalRegisterView,
        RegisterContract.EnterpriseRegisterView {

    /**
     * A toast is stored as "toast " plus its message, so a test expects, for example, "toast 请登录"
     * as one entry.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * Set only by the show*Url callbacks; a test reads licenseUrl back to pass it on to
     * registerEnterprise.
     */
    String cardFrontUrl;
    String cardBackUrl;
    String licenseUrl;

    @Override
    public void showLoading() {
        calls.add("showLoading");
    }

    @Override
    public void hideLoading() {
        calls.add("hideLoading");
    }

    @Override
    public void showToast(String message) {
        calls.add("toast " + message);
    }

    @Override
    public void onLoginSuccess() {
        calls.add("onLoginSuccess");
    }

    @Override
    public void onAccountVerified() {
        calls.add("onAccountVerified");
    }

    @Override
    public void disableCodeButton() {
        calls.add("disableCodeButton");
    }

    @Override
    public void startCountdown() {
        calls.add("startCountdown");
    }

    @Override
    public void resetCountdown() {
        calls.add("resetCountdown");
    }

    @Override
    public void navigateToLogin() {
        calls.add("navigateToLogin");
    }

    @Override
    public void finishPage() {
        calls.add("finishPage");
    }

    @Override
    public void showNextStep() {
        calls.add("showNextStep");
    }

    @Override
    public void showUploadEnded() {
        calls.add("showUploadEnded");
    }

    @Override
    public void showAvatarUrl(String avatarUrl) {
        // The avatar URL lands in cardBackUrl, while showCardPhotoUrl fills cardFrontUrl.
        cardBackUrl = avatarUrl;
    }

    @Override
    public void showCardPhotoUrl(String cardUrl) {
        cardFrontUrl = cardUrl;
    }

    @Override
    public void showLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }
}
