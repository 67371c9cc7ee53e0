/*
 * Runs the verification-code button through a countdown. Each Long tick disables the button, shows
 * the value in the label and stores it in activity.remainTime. Completion restores the label and
 * re-enables the button. The subscription is kept on the activity so the activity can stop the
 * countdown.
 */
package com.renvorix.auction.ui.account;

import com.renvorix.auction.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginCountdownObserver implements Observer<Long> {
    final LoginActivity activity;
    LoginCountdownObserver(LoginActivity activity) {this.activity = activity;}

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the Disposable in activity.countdownDisposable is what lets the activity cancel
        // the countdown.
        activity.countdownDisposable = d;
    }

    @Override
    public void onNext(Long v) {
        // Set on every tick, so the flag stays true for the whole countdown.
        activity.codeButtonLocked = true;
        activity.remainTime = v;
        activity.tvVerificationCode.setEnabled(false);
        // The tick value fills the resource's format placeholder, so a tick of 42 puts 42 into the
        // label.
        String str = String.format(activity.getString(R.string.account_login_count_down), v);
        activity.tvVerificationCode.setText(str);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // On completion the button is re-enabled and remainTime is reset to 60 for the next
        // run.
        activity.tvVerificationCode.setText(R.string.account_login_get_verification_code);
        activity.tvVerificationCode.setEnabled(true);
        activity.remainTime = 60L;
        activity.codeButtonLocked = false;
    }
}
