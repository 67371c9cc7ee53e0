/*
 * Stand-in for RxPermissions 2 (not served by the registries here): the headless fragment that
 * asks the system for permissions and receives its answer.
 */
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Deque;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    interface Answer {
        void onAnswer(String[] permissions, int[] grantResults);
    }

    private final Deque<Answer> pending = new ArrayDeque<>();

    void request(String[] permissions, Answer answer) {
        pending.add(answer);
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE && !pending.isEmpty()) {
            pending.poll().onAnswer(permissions, grantResults);
        }
    }
}
