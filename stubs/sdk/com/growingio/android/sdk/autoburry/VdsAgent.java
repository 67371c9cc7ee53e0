/*
 * Stand-in for GrowingIO's auto-tracking agent (not served by the registries here). Analytics is a
 * plain pass-through: each hook is told of a click, check, dialog, toast or fragment the app has
 * already handled itself, and hands it on to nothing.
 */
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class VdsAgent {

    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean isChecked) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showDialogFragment(DialogFragment fragment, FragmentManager manager, String tag) {
    }

    public static void showDialogFragment(DialogFragment fragment, FragmentTransaction transaction, String tag, int backStackId) {
    }

    public static void onFragmentTransactionAdd(FragmentTransaction transaction, Fragment fragment, String tag,
                                                FragmentTransaction added) {
    }

    public static void onFragmentTransactionAdd(FragmentTransaction transaction, int containerId, Fragment fragment,
                                                String tag, FragmentTransaction added) {
    }

    public static void onFragmentShow(FragmentTransaction transaction, Fragment fragment, FragmentTransaction shown) {
    }
}
