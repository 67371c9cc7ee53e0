/*
 * Stand-in for the Tencent XG push SDK (not served by the registries here). The push service
 * broadcasts a message (ACTION_PUSH_MESSAGE) or the feedback of an operation (ACTION_FEEDBACK, its
 * kind in EXTRA_TYPE, its result code in EXTRA_CODE); this receiver turns each into its callback.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_ACTIVITY = "activity";

    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_UNREGISTER = 2;
    public static final int TYPE_SET_TAG = 3;
    public static final int TYPE_DEL_TAG = 4;
    public static final int TYPE_NOTIFACTION_CLICKED = 5;
    public static final int TYPE_NOTIFACTION_SHOWED = 6;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        int code = intent.getIntExtra(EXTRA_CODE, 0);
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_REGISTER:
                onRegisterResult(context, code, new XGPushRegisterResult(intent));
                break;
            case TYPE_UNREGISTER:
                onUnregisterResult(context, code);
                break;
            case TYPE_SET_TAG:
                onSetTagResult(context, code, intent.getStringExtra(EXTRA_TAG));
                break;
            case TYPE_DEL_TAG:
                onDeleteTagResult(context, code, intent.getStringExtra(EXTRA_TAG));
                break;
            case TYPE_NOTIFACTION_CLICKED:
                onNotifactionClickedResult(context, new XGPushClickedResult(intent));
                break;
            case TYPE_NOTIFACTION_SHOWED:
                onNotifactionShowedResult(context, new XGPushShowedResult(intent));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
