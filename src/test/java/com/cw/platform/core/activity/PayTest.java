/*
 * Drives the SDK's pay flow under Robolectric. Each test first initialises the SDK in initSdk and,
 * where it needs one, logs in a phone user who has a pay password. It then calls Entrance.pay from
 * a bare game activity and follows the intents each screen starts, building the next activity from
 * each one. Server state such as pay types, vouchers, e-coin balances and paid orders is set
 * through run.server. Outcomes are read from views, the latest dialog or toast, and the events
 * list that the shared listener appends to. Almost every step is asynchronous, so checks poll
 * through until, which fails the test on timeout.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.fragment.PayEpayFragment;
import com.cw.platform.core.fragment.PayNormalFragment;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.Entrance;
import com.cw.platform.core.manager.PayManager;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.StandInRun;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwPayListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The pay flow from Entrance.pay through the pay center, its pages and channels to the game's
 * CwPayListener, against the stand-in (which leaves every order unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static final String PHONE = "13900139000";
    private static final String PAY_PSW = "paypass1";

    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Receives the name of each CwPayListener callback in the order it arrives; tests compare its
     * toString against strings such as "[onSuccess]".
     */
    private final List<String> events = new ArrayList<String>();
    private Activity game;
    /**
     * Kept so a test can pause and resume the pay center after openPayCenter returns; the voucher
     * test assigns it itself.
     */
    private ActivityController<PayCenterActivity> centerController;

    /**
     * A single listener passed to every pay call, so events holds the game-side outcomes of all
     * payments made in one test.
     */
    private final CwPayListener listener = new CwPayListener() {
        @Override
        public void onSuccess() {
            events.add("onSuccess");
        }

        @Override
        public void onCancel() {
            events.add("onCancel");
        }

        @Override
        public void onFail() {
            events.add("onFail");
        }
    };

    /**
     * Collects one callback answer. done is volatile because the answer may be set on another
     * thread while until polls it.
     */
    private static class Result<T> implements ResultCallback<T> {
        volatile boolean done;
        T data;

        @Override
        public void onSuccess(T result) {
            data = result;
            done = true;
        }

        @Override
        public void onError(int code, String message) {
            // An error sets done but leaves data null, so await returns null and a caller that
            // dereferences the answer fails there.
            done = true;
        }

        T await() throws Exception {
            until(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done;
                }
            });
            return data;
        }
    }

    /**
     * Fails the test with "timed out" whenever StandInRun.await returns false for the condition.
     */
    private static void until(Callable<Boolean> done) throws Exception {
        assertTrue("timed out", StandInRun.await(done));
    }

    @Before
    public void initSdk() throws Exception {
        // Gives the device a fixed ANDROID_ID and storage permissions before Entrance.init runs.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A one-element array lets the anonymous init listener set a flag, since it cannot assign
        // a local variable.
        final boolean[] ready = new boolean[1];
        game = Robolectric.setupActivity(Activity.class);
        Entrance.getInstance().init(game, StandInRun.APP_ID, StandInRun.APP_KEY, StandInRun.PACKET_ID, 1,
                "1.0", false, 3, new CwInitListener() {
                    @Override
                    public void onSuccess() {
                        ready[0] = true;
                    }
                });
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ready[0];
            }
        });
        // Registers five pay types on the server. The pay center later lists them by position, 0
        // to 3 in this order, and the fifth one is expected to be left out.
        run.server.addPayType(21, 1, "支付宝", 1);
        run.server.addPayType(34, 2, "微信", 1);
        run.server.addPayType(2, 3, "财付通", 1);
        run.server.addPayType(22, 4, "易币", 1);
        run.server.addPayType(99, 5, "unknown", 1);
    }

    @After
    public void stop() {
        run.stop();
    }

    /** A user with a bound phone (phone registration) and a pay password; returns its name. */
    private String logIn() throws Exception {
        // Sends an SMS code to PHONE, registers with the code the server last issued, then creates
        // the account under the username that registration proposed.
        Result<AuthToken> sent = new Result<AuthToken>();
        AccountApi.sendSmsCode(app, Long.parseLong(PHONE), "", "", "", 1, sent);
        sent.await();
        Result<UserAccount> first = new Result<UserAccount>();
        AccountApi.registerPhone(app, PHONE, run.server.lastCode(PHONE), first);
        UserAccount pending = first.await();
        Result<UserData> created = new Result<UserData>();
        AccountApi.registerPhoneAccount(app, pending.getTimestamp(), pending.getUsername(), "secret1", created);
        created.await();
        // A second code is requested because setting the pay password needs a fresh one, again
        // read from run.server.lastCode.
        Result<AuthToken> again = new Result<AuthToken>();
        AccountApi.sendSmsCode(app, Long.parseLong(PHONE), "", "", "", 1, again);
        again.await();
        Result<Void> psw = new Result<Void>();
        SdkApi.setPayPassword(app, PHONE, run.server.lastCode(PHONE), PAY_PSW, psw);
        psw.await();
        return pending.getUsername();
    }

    private void pay(int amount, String order) {
        // Every payment uses the same fixed values apart from amount and order, and reports to the
        // shared listener.
        Entrance.getInstance().pay(game, amount, "7", order, "60 gems", listener);
    }

    /**
     * Waits until the activity has started something, then consumes that intent. A later call
     * therefore sees only the next start.
     */
    private static Intent nextStarted(final Activity from) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends View> T view(Activity activity, String id) {
        return activity.findViewById(ResourceUtil.getId(activity, id));
    }

    /** Entrance.pay up to the pay center with its pay-type list, the pay type at position chosen. */
    private PayCenterActivity openPayCenter(int amount, String order, int position) throws Exception {
        pay(amount, order);
        Intent intent = nextStarted(game);
        assertEquals(PayCenterActivity.class.getName(), intent.getComponent().getClassName());
        // The pay center is built from the exact intent Entrance.pay started, so it receives the
        // order's extras.
        centerController = Robolectric.buildActivity(PayCenterActivity.class, intent).setup();
        final PayCenterActivity center = centerController.get();
        final ListView list = view(center, "cw_pay_list_view");
        // The click must wait until the list has an adapter and isVoucherAvailable reports false;
        // only then does position land on a filled list.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && !center.isVoucherAvailable();
            }
        });
        list.performItemClick(null, position, position);
        // Runs the main-thread work posted by the click, such as switching the page, before the
        // caller reads any views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return center;
    }

    private static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The message of the message dialog that shows next (not the loading one of a request). */
    private static String dialogMessage() throws Exception {
        // The loading dialog of a request has no cw_dialog_message view, so the wait skips it
        // until a message dialog is the latest one and showing.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing()
                        && dialog.findViewById(ResourceUtil.getId(dialog.getContext(), "cw_dialog_message")) != null;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(ResourceUtil.getId(dialog.getContext(), "cw_dialog_message")))
                .getText().toString();
    }

    /**
     * Counts all events since the test began, including earlier ones, so count is a running total.
     */
    private void awaitEvents(final int count) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.size() >= count;
            }
        });
    }

    @Test
    public void payCenterListsTheServersPayTypesAndLeavingCancels() throws Exception {
        logIn();
        PayCenterActivity center = openPayCenter(6, "order-list", 0);
        ListView list = view(center, "cw_pay_list_view");
        // Known categories only, e-coins included in the pay center.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("支付宝", center.getSelectedPayType().getName());
        // With position 0 chosen for a 6 order, the normal page shows the full price.
        assertEquals("¥6", text(center, "cw_pay_center_normal_price_tv"));
        // Another pay type on the page already shown: the pay button follows it.
        list.performItemClick(null, 2, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("财付通", text(center, "cw_pay_center_normal_charge_btn"));

        // Leaving asks first; leaving anyway is the game's cancel.
        center.onBackPressed();
        // Back does not leave at once; a confirm dialog with the exit message is shown first.
        assertEquals(app.getString(ResourceUtil.getResourceId(app, "cw_exit_pay_msg", "string")),
                dialogMessage());
        // The left button confirms leaving, which reports onCancel to the game and finishes the
        // pay center.
        ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(center, "cw_dialog_left_btn"))
                .performClick();
        awaitEvents(1);
        assertEquals("[onCancel]", events.toString());
        assertTrue(center.isFinishing());
    }

    @Test
    public void chosenVoucherLowersTheOrdersPrice() throws Exception {
        String user = logIn();
        // A 3 voucher on a 10 order: the normal page should need 10 - 3 = 7.
        run.server.addVoucher(user, "3元券", 3);
        PayCenterActivity center = openPayCenter(10, "order-voucher", 1);
        pickFirstVoucher(center, PayNormalFragment.TAG);
        assertEquals("¥7", text(center, "cw_pay_center_normal_need_tv"));

        // Without a matching activity registered, the pay type at position 1 would have nothing to
        // send its view intent to.
        allowWeChat();
        view(center, "cw_pay_center_normal_charge_btn").performClick();
        Intent page = nextStarted(center);
        // The intent's data carries the reduced bill of 7, not the order's 10.
        assertTrue(page.getDataString(), page.getDataString().contains("bill=7"));
        // The order names its voucher: once paid, the voucher is no longer offered.
        run.server.markPaid(page.getData().getQueryParameter("ordernum"));
        Result<VoucherList> left = new Result<VoucherList>();
        PayManager.queryVouchers(app, 10, left);
        assertTrue(left.await().getVouchers().isEmpty());
    }

    @Test
    public void voucherPickedAfterTheOtherPageOpenedHoldsThere() throws Exception {
        String user = logIn();
        // Balance 50, voucher 2 and a 6 order. The e-coin page should end up showing 6 - 2 = 4 易币,
        // which only happens if the voucher picked on the normal page carries over.
        run.server.addEcoin(user, 50);
        run.server.addVoucher(user, "2元券", 2);
        pay(6, "order-pages");
        Intent intent = nextStarted(game);
        final ListView list;
        // The server answers nothing until the screen is up; the e-coin page is then chosen as
        // soon as the first page shows, while its voucher query runs.
        synchronized (run.server) {
            centerController = Robolectric.buildActivity(PayCenterActivity.class, intent).setup();
            list = view(centerController.get(), "cw_pay_list_view");
            ((ViewGroup) view(centerController.get(), "cw_pay_container"))
                    .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View parent, View child) {
                            if (((ViewGroup) parent).getChildCount() == 1) {
                                list.performItemClick(null, 3, 3);
                            }
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {
                        }
                    });
        }
        final PayCenterActivity center = centerController.get();
        // The e-coin page must be added before the test goes back to position 0, so both pages
        // exist when the voucher is picked.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return center.getFragment(PayEpayFragment.TAG).isAdded();
            }
        });
        list.performItemClick(null, 0, 0);
        pickFirstVoucher(center, PayNormalFragment.TAG);
        // Returning to the e-coin page after picking on the normal page; the amount shown there is
        // what the test checks.
        list.performItemClick(null, 3, 3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("4易币", text(center, "cw_pay_center_epay_pay_tv"));
    }

    /** Picks the first voucher on the pay page shown (the page of the tag given). */
    private static void pickFirstVoucher(final PayCenterActivity center, String page) throws Exception {
        // Waits for the pay center's voucher list to be filled, so the picker dialog has a row 0
        // to choose.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !center.getVouchers().isEmpty();
            }
        });
        center.getFragment(page).getView().findViewById(ResourceUtil.getId(center, "cw_pay_voucher_btn"))
                .performClick();
        // The button opens the picker as the latest dialog. Row 0 is selected and then confirmed
        // with its ok button.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(ResourceUtil.getId(center, "cw_voucher_list_lv"))).performItemClick(null, 0, 0);
        picker.findViewById(ResourceUtil.getId(center, "cw_voucher_list_ok_btn")).performClick();
    }

    private void allowWeChat() {
        // Registers an activity that handles VIEW intents with the http scheme and the default
        // category, so the channel's page intent can resolve.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.PayActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, filter);
    }

    @Test
    public void weChatSendsItsIntentAndTheReturnReportsTheUnpaidOrder() throws Exception {
        logIn();
        PayCenterActivity center = openPayCenter(6, "order-wechat", 1);
        allowWeChat();
        view(center, "cw_pay_center_normal_charge_btn").performClick();
        Intent page = nextStarted(center);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The order number in the page's URL is the one passed to pay, unchanged.
        assertTrue(page.getDataString().startsWith(run.server.getBaseUrl() + "/pay?ordernum=order-wechat"));

        // The activity result is RESULT_OK, but the server never marked the order paid, so the
        // game hears onFail and the pay center finishes.
        shadowOf(center).receiveResult(page, Activity.RESULT_OK, null);
        awaitEvents(1);
        assertEquals("[onFail]", events.toString());
        assertTrue(center.isFinishing());
    }

    @Test
    public void webChannelOpensWebPayWithTheOrdersUrlAndParameters() throws Exception {
        logIn();
        PayCenterActivity center = openPayCenter(6, "order-web", 2);
        view(center, "cw_pay_center_normal_charge_btn").performClick();
        Intent intent = nextStarted(center);
        assertEquals(WebPayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(run.server.getBaseUrl() + "/pay", intent.getStringExtra(WebPayActivity.EXTRA_URL));
        String order = intent.getStringExtra(WebPayActivity.EXTRA_ORDER);
        // The order sent to the web page is the game's order number followed by "-" and more text,
        // so only its start is checked.
        assertTrue(order.startsWith("order-web-"));
        // The parameter string starts with that same derived order number, and the pay center
        // finishes once the web page is started.
        assertTrue(intent.getStringExtra(WebPayActivity.EXTRA_PARAM).startsWith("ordernum=" + order + "&"));
        assertTrue(center.isFinishing());
    }

    @Test
    public void ecoinPayChecksThePayPasswordAndSucceedsOnce() throws Exception {
        String user = logIn();
        run.server.addEcoin(user, 50);
        run.server.addVoucher(user, "2元券", 2);
        PayCenterActivity center = openPayCenter(6, "order-ecoin", 3);
        // Waits until the e-coin page shows the balance of 50 before the voucher is picked and the
        // charge button pressed.
        awaitBalance(center, "50易币");
        pickFirstVoucher(center, PayEpayFragment.TAG);
        view(center, "cw_pay_center_epay_charge_btn").performClick();
        Intent intent = nextStarted(center);
        CheckPayPswActivity check = Robolectric.buildActivity(CheckPayPswActivity.class, intent).setup().get();

        EditText psw = view(check, "cw_pay_psw_et");
        // A wrong password shows "支付密码错误" in a dialog whose right button leads to a charge screen.
        psw.setText("wrongpass");
        view(check, "cw_pay_psw_submit_btn").performClick();
        assertEquals("支付密码错误", dialogMessage());
        // The dialog's charge button charges what this order needs.
        ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(check, "cw_dialog_right_btn")).performClick();
        Intent charge = nextStarted(check);
        // The charge screen needs 4, the 6 order less the 2 voucher.
        assertEquals(4, Robolectric.buildActivity(EcoinChargeActivity.class, charge).create().get().getNeedCharge());

        Thread.sleep(600);
        // A fresh password check is built from the same intent, and this time the correct PAY_PSW
        // is entered.
        check = Robolectric.buildActivity(CheckPayPswActivity.class, intent).setup().get();
        psw = view(check, "cw_pay_psw_et");
        psw.setText(PAY_PSW);
        view(check, "cw_pay_psw_submit_btn").performClick();
        Intent finish = nextStarted(check);
        assertEquals(PayFinishActivity.class.getName(), finish.getComponent().getClassName());
        Robolectric.buildActivity(PayFinishActivity.class, finish).setup();
        awaitEvents(1);
        // A second result for the same payment does not reach the game.
        Robolectric.buildActivity(PayFinishActivity.class, finish).setup();
        // This wait is expected to run out with no second event, so its result is left unchecked;
        // it only gives a second onSuccess time to arrive.
        StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.size() > 1;
            }
        });
        assertEquals("[onSuccess]", events.toString());
        // Paid from the balance, the voucher taken off once: 50 - (6 - 2).
        Result<OrderInfo> order = new Result<OrderInfo>();
        PayManager.queryLatestOrder(app, order);
        // The latest order, queried as the SDK does, now has status 1.
        assertEquals(1, order.await().getStatus());
        Result<TokenBean> left = new Result<TokenBean>();
        PayManager.queryBalance(app, left);
        // Balance 50 less the 4 paid leaves "46".
        assertEquals("46", left.await().getBalance());
    }

    private static void awaitBalance(PayCenterActivity center, final String shown) throws Exception {
        final TextView balance = view(center, "cw_pay_center_epay_balance_tv");
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return balance.getText().toString().equals(shown);
            }
        });
    }

    @Test
    public void ecoinShortfallChargeIsNotTheGamesPaymentAndItsBalanceShowsOnReturn() throws Exception {
        String user = logIn();
        PayCenterActivity center = openPayCenter(6, "order-short", 3);
        // With no e-coins added, the balance reads 0 and the charge button opens the e-coin charge
        // screen instead of the password check.
        awaitBalance(center, "0易币");
        view(center, "cw_pay_center_epay_charge_btn").performClick();
        final EcoinChargeActivity charge = Robolectric.buildActivity(EcoinChargeActivity.class, nextStarted(center))
                .setup().get();
        final ListView list = view(charge, "cw_pay_list_view");
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        // The pay type at position 2 of the charge list leads to the web pay page, whose
        // parameters end with the 6 needed.
        list.performItemClick(null, 2, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view(charge, "cw_ecoin_charge_charge_btn").performClick();
        Intent page = nextStarted(charge);
        assertTrue(page.getStringExtra(WebPayActivity.EXTRA_PARAM).endsWith("&bill=6"));
        // The charge's web page closes unpaid: the game hears nothing of it.
        Robolectric.buildActivity(WebPayActivity.class, page).setup().get().onBackPressed();

        // E-coins come in meanwhile; back on the payment, its page shows them.
        run.server.addEcoin(user, 6);
        // Pausing and resuming the pay center makes the e-coin page show the balance the server
        // now holds, 0 + 6.
        centerController.pause().resume();
        awaitBalance(center, "6易币");
        Thread.sleep(600);
        // With 6 易币 against a 6 order, the same button now goes to the password check, and paying
        // reports a single onSuccess to the game.
        view(center, "cw_pay_center_epay_charge_btn").performClick();
        CheckPayPswActivity check = Robolectric.buildActivity(CheckPayPswActivity.class, nextStarted(center))
                .setup().get();
        ((EditText) view(check, "cw_pay_psw_et")).setText(PAY_PSW);
        view(check, "cw_pay_psw_submit_btn").performClick();
        Robolectric.buildActivity(PayFinishActivity.class, nextStarted(check)).setup();
        awaitEvents(1);
        assertEquals("[onSuccess]", events.toString());
    }

    @Test
    public void payIsRefusedWithoutLoginAndWithin5sOfAnother() throws Exception {
        // Paying before any login fails at once: onFail, a not-logged-in toast, and the game
        // activity stays open.
        pay(6, "order-nologin");
        awaitEvents(1);
        assertEquals("[onFail]", events.toString());
        assertEquals(app.getString(ResourceUtil.getResourceId(app, "cw_error_not_login", "string")),
                ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());

        logIn();
        pay(6, "order-first");
        // A second pay right after the first is refused. events then holds the earlier onFail plus
        // this one, while the first pay still starts the pay center, as nextStarted shows.
        pay(6, "order-second");
        awaitEvents(2);
        assertEquals("[onFail, onFail]", events.toString());
        nextStarted(game);
    }

    @Test
    public void failedPayTypeListOffersRetry() throws Exception {
        logIn();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved here so it can be restored before retrying.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Without an active network the pay-type list cannot load, and the pay center shows the
        // list-error message.
        shadowOf(cm).setActiveNetworkInfo(null);
        pay(6, "order-retry");
        PayCenterActivity center = Robolectric.buildActivity(PayCenterActivity.class, nextStarted(game))
                .setup().get();
        assertEquals(app.getString(ResourceUtil.getResourceId(app, "cw_get_pay_list_error_tip", "string")),
                dialogMessage());

        shadowOf(cm).setActiveNetworkInfo(network);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The right button of the error dialog retries. Once the network is back, the list fills
        // with the four known types and one of them is selected.
        dialog.findViewById(ResourceUtil.getId(center, "cw_dialog_right_btn")).performClick();
        final ListView list = view(center, "cw_pay_list_view");
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 4;
            }
        });
        assertNotNull(center.getSelectedPayType());
    }
}
