/*
 * Checks the record and voucher screens. Each test first initialises the SDK and registers USER,
 * then sets orders, payments or vouchers on the server through SdkApi or run.server. It starts a
 * screen with its static start(game) and builds it from the intent recorded on the game activity.
 * A helper then waits until that screen shows either a tagged page fragment or an error dialog
 * with a retry button. Rows are read by asking the list adapter for a view, so a list need not be
 * laid out.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.Entrance;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.StandInRun;
import com.cw.platform.open.CwInitListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * The pay and consume records and the voucher wallet of a logged-in user, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private static final String USER = "player01";

    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity game;

    /** Waits for one answer of a request made as the SDK makes it. */
    private static class Answer<T> implements ResultCallback<T> {
        /**
         * done is volatile because StandInRun.await polls it while the answer may come on another
         * thread; the answer's value is not kept.
         */
        volatile boolean done;

        @Override
        public void onSuccess(T result) {
            done = true;
        }

        @Override
        public void onError(int code, String message) {
            done = true;
        }

        /**
         * Fails the test when StandInRun.await reports that no answer came.
         */
        void await() throws Exception {
            assertTrue(StandInRun.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done;
                }
            }));
        }
    }

    @Before
    public void logIn() throws Exception {
        // Same device setup as for payment: a fixed ANDROID_ID and storage permissions before
        // Entrance.init.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final boolean[] ready = new boolean[1];
        game = Robolectric.setupActivity(Activity.class);
        Entrance.getInstance().init(game, StandInRun.APP_ID, StandInRun.APP_KEY, StandInRun.PACKET_ID, 1,
                "1.0", false, 3, new CwInitListener() {
                    @Override
                    public void onSuccess() {
                        ready[0] = true;
                    }
                });
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ready[0];
            }
        }));
        // USER is registered before every test; the orders, vouchers and records that follow
        // belong to this account.
        Answer<UserData> login = new Answer<UserData>();
        AccountApi.registerAccount(app, USER, "secret1", login);
        login.await();
    }

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Places an order through SdkApi.placeOrder and waits for its answer. The order stays unpaid
     * unless the test marks it paid on run.server.
     */
    private void order(String orderId, int amount) throws Exception {
        PayInfo info = new PayInfo();
        info.setOrderId(orderId);
        info.setSubject("元宝");
        info.setAmount(amount);
        Answer<RequestInfo> placed = new Answer<RequestInfo>();
        SdkApi.placeOrder(app, info, placed);
        placed.await();
    }

    /** Starts the screen the way the SDK does and waits until it shows a page or a dialog. */
    private <T extends Activity> T open(Class<T> type) throws Exception {
        // Uses the intent that start(game) recorded, so the matching start call must come first.
        // getNextStartedActivity consumes that intent.
        final T screen = Robolectric.buildActivity(type, shadowOf(game).getNextStartedActivity()).setup().get();
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(screen) != null || retryButton(screen) != null;
            }
        }));
        return screen;
    }

    /** The page shown, or null. */
    private static Fragment shown(Activity screen) {
        // Idling the main looper first lets pending fragment changes run, so isVisible reflects
        // the page just chosen.
        shadowOf(Looper.getMainLooper()).idle();
        // Checks these tags in order and returns the first visible page; one with no rows is
        // expected to show as QueryNoRecord.
        for (String page : new String[] {"QueryChargeRecord", "QueryConsumeRecord", "QueryMyVoucher",
                "QueryVoucherRecord", "QueryNoRecord"}) {
            Fragment fragment = screen.getFragmentManager().findFragmentByTag(page);
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The right button of the error dialog, or null while none shows (the loading one has none). */
    private static TextView retryButton(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null while no dialog shows, and also for a dialog without a right button, such
        // as the loading one.
        return dialog == null || !dialog.isShowing() ? null
                : (TextView) dialog.findViewById(ResourceUtil.getId(screen, "cw_dialog_right_btn"));
    }

    /** The texts of one list row, by view id. */
    private static String text(Fragment page, String list, int row, String id) {
        ListView listView = page.getView().findViewById(ResourceUtil.getId(page.getActivity(), list));
        Adapter adapter = listView.getAdapter();
        // Passing a null convertView makes the adapter build a fresh row, so rows can be read
        // without laying out the list.
        View view = adapter.getView(row, null, listView);
        return ((TextView) view.findViewById(ResourceUtil.getId(page.getActivity(), id))).getText().toString();
    }

    private static void click(Activity screen, String id) {
        screen.findViewById(ResourceUtil.getId(screen, id)).performClick();
    }

    @Test
    public void recordsShowPaidOrdersUnderChargeAndUnpaidOnesUnderConsume() throws Exception {
        order("order-paid", 30);
        order("order-open", 6);
        // Only order-paid is marked paid: the charge tab should list it alone with 30元 and 成功,
        // while order-open shows under consume with 失败.
        run.server.markPaid("order-paid");

        QueryPayActivity.start(game);
        QueryPayActivity screen = open(QueryPayActivity.class);
        Fragment charge = shown(screen);
        assertEquals("QueryChargeRecord", charge.getTag());
        // The page's root view is itself the list, hence the cast of getView.
        assertEquals(1, ((ListView) charge.getView()).getAdapter().getCount());
        assertEquals("order-paid", text(charge, "cw_query_record_lv", 0, "cw_query_item_order_tv"));
        assertEquals("30元", text(charge, "cw_query_record_lv", 0, "cw_query_item_amount_tv"));
        assertEquals("成功", text(charge, "cw_query_record_lv", 0, "cw_query_item_state_tv"));

        click(screen, "cw_query_consume_btn");
        Fragment consume = shown(screen);
        assertEquals("QueryConsumeRecord", consume.getTag());
        assertEquals("order-open", text(consume, "cw_query_record_lv", 0, "cw_query_item_order_tv"));
        assertEquals("失败", text(consume, "cw_query_record_lv", 0, "cw_query_item_state_tv"));
    }

    @Test
    public void walletShowsTheUsersVouchersAndTheNoRecordPageForAnEmptyTab() throws Exception {
        run.server.addVoucher(USER, "新手礼券", 10);
        run.server.addVoucher(USER, "首充礼券", 5);

        QueryVoucherActivity.start(game);
        QueryVoucherActivity screen = open(QueryVoucherActivity.class);
        Fragment mine = shown(screen);
        assertEquals("QueryMyVoucher", mine.getTag());
        // Both vouchers added for USER are listed, the first added being row 0.
        assertEquals(2, ((ListView) mine.getView()).getAdapter().getCount());
        assertEquals("新手礼券", text(mine, "cw_query_voucher_lv", 0, "cw_query_voucher_title_tv"));
        assertEquals("10元", text(mine, "cw_query_voucher_lv", 0, "cw_query_voucher_balance_tv"));
        assertEquals("可使用", text(mine, "cw_query_voucher_lv", 0, "cw_query_voucher_state_tv"));

        // no voucher used yet: the records tab is empty
        click(screen, "cw_query_voucher_record_btn");
        assertEquals("QueryNoRecord", shown(screen).getTag());
    }

    @Test
    public void failedRequestOffersRetryAndRetryLoadsTheList() throws Exception {
        order("order-open", 6);
        // With the server unavailable, loading the records fails, and the screen shows an error
        // dialog instead of a page.
        run.server.setAvailable(false);

        QueryPayActivity.start(game);
        QueryPayActivity screen = open(QueryPayActivity.class);
        // The right button of the error dialog reads 重试.
        TextView retry = retryButton(screen);
        assertEquals("重试", retry.getText().toString());

        run.server.setAvailable(true);
        // Retrying once the server is back loads the records again until a page shows.
        retry.performClick();
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(screen) != null;
            }
        }));
        // nothing paid: the charge tab has the no-record page, the order is under consume
        assertEquals("QueryNoRecord", shown(screen).getTag());
        click(screen, "cw_query_consume_btn");
        Fragment consume = shown(screen);
        assertEquals("order-open", text(consume, "cw_query_record_lv", 0, "cw_query_item_order_tv"));
    }
}
