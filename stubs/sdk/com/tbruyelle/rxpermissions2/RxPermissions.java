/*
 * Stand-in for RxPermissions 2 (not served by the registries here). requestEach emits one
 * Permission per name, in order, then completes (requestEachCombined one for them all): whether it is granted and whether a rationale
 * should be shown are read from the system, and the names not yet granted are first asked of the
 * system through a headless fragment.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = RxPermissions.class.getName();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (!isGranted(name)) {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                emitAll(emitter, permissions, new HashMap<>());
            } else {
                fragment().request(missing.toArray(new String[0]), (asked, results) -> {
                    Map<String, Boolean> answers = new HashMap<>();
                    for (int i = 0; i < asked.length && i < results.length; i++) {
                        answers.put(asked[i], results[i] == PackageManager.PERMISSION_GRANTED);
                    }
                    emitAll(emitter, permissions, answers);
                });
            }
        });
    }

    /** One Permission for all the names: granted when each is, a rationale when any wants one. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(each -> {
            boolean granted = true;
            boolean rationale = false;
            for (Permission permission : each) {
                granted &= permission.granted;
                rationale |= permission.shouldShowRequestPermissionRationale;
            }
            return new Permission(String.join(", ", permissions), granted, rationale);
        });
    }

    /** A name the system was just asked about takes its answer; any other is read as it stands. */
    private void emitAll(ObservableEmitter<Permission> emitter, String[] permissions, Map<String, Boolean> answers) {
        for (String name : permissions) {
            Boolean answer = answers.get(name);
            emitter.onNext(new Permission(name, answer != null ? answer : isGranted(name),
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
        }
        emitter.onComplete();
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
