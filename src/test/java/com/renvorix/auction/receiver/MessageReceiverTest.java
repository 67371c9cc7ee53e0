/*
 * Drives MessageReceiver.onReceive directly with feedback intents shaped like the push SDK's, and
 * records the tab names the receiver posts on the default EventBus. The test class subscribes to
 * TokenHolder events, so each post appends holder.getToken() to tabs. Registration in @Before and
 * removal in @After keep this subscriber from lingering on the shared bus. Robolectric supplies
 * the application context.
 */
package com.renvorix.auction.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renvorix.auction.common.TokenHolder;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J57: a tapped push notification switches the main screen to the tab its scheme names. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

    private final List<String> tabs = new ArrayList<>();

    @Subscribe
    public void onTab(TokenHolder holder) {
        tabs.add(holder.getToken());
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void clickedNotificationSelectsTheTabOfItsScheme() {
        // selectType 1 and 2 map to the two tab names asserted below, in that order.
        deliver(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "xgscheme://com.xg.push//toMain?selectType=1");
        deliver(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "xgscheme://com.xg.push//toMain?selectType=2");
        // a cleared notification and an unknown scheme switch nothing
        deliver(XGPushClickedResult.NOTIFACTION_DELETED_TYPE, "xgscheme://com.xg.push//toMain?selectType=1");
        // selectType 3 leads to no post at all.
        deliver(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "xgscheme://com.xg.push//toMain?selectType=3");

        List<String> expected = new ArrayList<>();
        expected.add("auction_cart_fragment");
        expected.add("seckill_fragment");
        assertEquals(expected, tabs);
    }

    /**
     * Every intent has TYPE_NOTIFACTION_CLICKED as its type; only the action type and the scheme
     * string in EXTRA_ACTIVITY vary, so click versus delete rests on EXTRA_ACTION_TYPE alone.
     */
    private void deliver(long actionType, String activity) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_NOTIFACTION_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, actionType)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, activity);
        // A new receiver is used for each delivery, so no receiver state carries between calls.
        new MessageReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }
}
