/*
 * Receives push-service callbacks for registration, unregistration, tags, notifications and
 * pass-through messages. Each callback builds a status text from its result code, where 0 means
 * success. It logs that text under TAG and, for most events, passes it to showMessage. Beyond
 * that, notification clicks on two fixed activity URIs post a TokenHolder naming a fragment to the
 * default EventBus.
 */
package com.renvorix.auction.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renvorix.auction.common.TokenHolder;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

    private Intent updateListIntent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");
    /**
     * Log tag for every callback; onTextMessage also writes one extra line under a separate tag.
     */
    public static final String TAG = "TPushReceiver";

    @Override
    public void onDeleteTagResult(Context arg0, int arg1, String tag) {
        // Without a context nothing is logged. arg1 is the result code, and 0 means the tag was
        // deleted.
        if (arg0 == null) {
            return;
        }
        String text = "";
        if (arg1 == 0) {
            text = "\"" + tag + "\"删除成功";
        } else {
            text = "\"" + tag + "\"删除失败,错误码：" + arg1;
        }
        Log.d(TAG, text);
        showMessage(arg0, text);
    }

    @Override
    public void onNotifactionClickedResult(Context arg0,
                                           XGPushClickedResult message) {
        if (arg0 == null || message == null) {
            return;
        }
        String text = "";
        // Only a clicked notification can post an event; a cleared one is just logged. Any other
        // action type logs an empty string.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            text = "通知被打开 :" + message;
            // The activity name is compared with two fixed URIs. selectType=1 posts a TokenHolder
            // for the auction cart fragment and selectType=2 one for the seckill fragment; any
            // other name posts nothing.
            if ("xgscheme://com.xg.push//toMain?selectType=1".equals(message.getActivityName())) {
                EventBus.getDefault().post(new TokenHolder("auction_cart_fragment"));
            } else if ("xgscheme://com.xg.push//toMain?selectType=2".equals(message.getActivityName())) {
                EventBus.getDefault().post(new TokenHolder("seckill_fragment"));
            }
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            text = "通知被清除 :" + message;
        }
        Log.d(TAG, text);
    }

    /**
     * Displayed notifications are neither logged nor passed on.
     */
    @Override
    public void onNotifactionShowedResult(Context arg0,
                                          XGPushShowedResult message) {
    }

    @Override
    public void onRegisterResult(Context arg0, int arg1,
                                 XGPushRegisterResult message) {
        if (arg0 == null || message == null) {
            return;
        }
        String text = "";
        // Result code 0 marks a successful registration. Any other code is appended to the failure
        // text, which is logged and shown the same way.
        if (arg1 == 0) {
            text = message + "注册成功";
            // 在这里拿token
            message.getToken();
        } else {
            text = message + "注册失败错误码：" + arg1;
        }
        Log.d(TAG, text);
        showMessage(arg0, text);
    }

    @Override
    public void onSetTagResult(Context arg0, int arg1, String tag) {
        if (arg0 == null) {
            return;
        }
        String text = "";
        // As with deletion, 0 means the tag was set; otherwise the code follows the failure text.
        if (arg1 == 0) {
            text = "\"" + tag + "\"设置成功";
        } else {
            text = "\"" + tag + "\"设置失败,错误码：" + arg1;
        }
        Log.d(TAG, text);
        showMessage(arg0, text);
    }

    @Override
    public void onTextMessage(Context arg0, XGPushTextMessage arg1) {
        String text = "收到消息:" + arg1.toString();
        // 获取自定义key-value
        String customContent = arg1.getCustomContent();
        // The custom content is parsed as a JSON object only when it is non-empty. The value under
        // key is logged if present and not null. Malformed JSON only prints a stack trace, so the
        // message is still logged and shown afterwards.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d(TAG, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("LC", "++++++++++++++++透传消息");
        Log.d(TAG, text+"onTextMessage");
        showMessage(arg0, text);
    }

    @Override
    public void onUnregisterResult(Context arg0, int arg1) {
        if (arg0 == null) {
            return;
        }
        String text = "";
        // Result code 0 means unregistration succeeded; otherwise the code is appended to the
        // failure text.
        if (arg1 == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + arg1;
        }
        Log.d(TAG, text);
        showMessage(arg0, text);
    }

    private void showMessage(Context context, String text) {
    }

}
