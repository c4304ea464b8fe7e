/*
 * Checks the e-coin charge screen of a logged-in user against the server run by StandInRun, which
 * leaves a charge order unpaid until the test calls markPaid. The @Before method logs USER in,
 * registers three pay types and creates a plain game activity. Each test calls
 * EcoinChargeActivity.start on that activity and then openCharge, which takes the started intent
 * and builds the screen. One test follows a charge through WebPayActivity to PayFinishActivity;
 * the other checks how the screen behaves when it is opened for a payment's shortfall.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.StandInLogin;
import com.cw.platform.example.StandInRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * The e-coin charge of a logged-in user, from the user center or from the shortfall of a payment,
 * against the stand-in (which leaves the charge order unpaid until the test marks it paid).
 */
@RunWith(RobolectricTestRunner.class)
public class EcoinChargeTest {
    /**
     * Account the charges belong to; addEcoin credits this same name.
     */
    private static final String USER = "charger01";

    /**
     * Owns the server the SDK talks to; stop() shuts it down after each test.
     */
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity game;

    @Before
    public void logIn() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandInLogin.initAndLogIn(app, USER);
        // Three pay types are registered, but the third (id 22) is the one the charge screen
        // leaves out, so the list shows two.
        run.server.addPayType(21, 1, "支付宝", 1);
        run.server.addPayType(2, 3, "财付通", 1);
        run.server.addPayType(22, 4, "易币", 1);
        game = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Fails the test with "timed out" when StandInRun.await returns false instead of the condition
     * coming true.
     */
    private static void until(Callable<Boolean> done) throws Exception {
        assertTrue("timed out", StandInRun.await(done));
    }

    private static <T extends View> T view(Activity activity, String id) {
        // Looks views up by resource name through ResourceUtil.getId, not by generated R ids.
        return activity.findViewById(ResourceUtil.getId(activity, id));
    }

    /** The charge screen the game activity started, once its pay types and balance are shown. */
    private EcoinChargeActivity openCharge() throws Exception {
        // getNextStartedActivity consumes the intent, so each start call must be matched by
        // exactly one openCharge.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(EcoinChargeActivity.class.getName(), intent.getComponent().getClassName());
        final EcoinChargeActivity charge = Robolectric.buildActivity(EcoinChargeActivity.class, intent)
                .setup().get();
        // The balance text starts empty, and non-empty text is taken as the sign that the screen
        // has finished loading.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView balance = view(charge, "cw_ecoin_charge_balance_tv");
                return balance != null && balance.getText().length() > 0;
            }
        });
        return charge;
    }

    @Test
    public void chargeOrderStaysUnpaidUntilPaidThenTheBalanceIsHigher() throws Exception {
        EcoinChargeActivity.start(game);
        EcoinChargeActivity charge = openCharge();
        ListView payTypes = view(charge, "cw_pay_list_view");
        // E-coins are not offered to charge e-coins.
        assertEquals(2, payTypes.getAdapter().getCount());
        assertEquals("0易币", ((TextView) view(charge, "cw_ecoin_charge_balance_tv")).getText().toString());
        // Position 1 picks the second of the two listed pay types; idling the main looper runs the
        // work the click posted.
        payTypes.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) view(charge, "cw_ecoin_charge_amount_et")).setText("30");
        view(charge, "cw_ecoin_charge_charge_btn").performClick();
        final Activity from = charge;
        // The charge request completes off the main thread, so the test polls until the screen has
        // started its next activity.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent page = shadowOf(charge).getNextStartedActivity();
        assertEquals(WebPayActivity.class.getName(), page.getComponent().getClassName());
        String order = page.getStringExtra(WebPayActivity.EXTRA_ORDER);
        // The amount typed (30) is passed to the web page as the last parameter.
        assertTrue(page.getStringExtra(WebPayActivity.EXTRA_PARAM).endsWith("&bill=30"));
        assertTrue(charge.isFinishing());

        // Unpaid, the balance stays; paid, the charge is in it.
        EcoinChargeActivity.start(game);
        // The order is still unpaid, so a fresh charge screen still shows a balance of 0.
        assertEquals("0易币", ((TextView) view(openCharge(), "cw_ecoin_charge_balance_tv")).getText().toString());
        run.server.addEcoin(USER, 5);
        run.server.markPaid(order);
        EcoinChargeActivity.start(game);
        // The 5 e-coins credited directly plus the 30 from the order now marked paid give 0 + 5 +
        // 30 = 35.
        assertEquals("35易币", ((TextView) view(openCharge(), "cw_ecoin_charge_balance_tv")).getText().toString());

        // The web page closes on the paid charge: its result page shows the e-coins and the balance.
        Robolectric.buildActivity(WebPayActivity.class, page).setup().get().onBackPressed();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(app).peekNextStartedActivity() != null;
            }
        });
        Activity result = Robolectric.buildActivity(PayFinishActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // The result shows the charged 30 alone, while the balance includes the extra 5.
        assertEquals("30易币", ((TextView) view(result, "cw_pay_finish_amount_tv")).getText().toString());
        assertEquals("35易币", ((TextView) view(result, "cw_pay_finish_balance_tv")).getText().toString());
    }

    @Test
    public void shortfallFillsTheAmountRefusesAnEmptyOneAndLeavesBackToThePayment() throws Exception {
        // The fourth argument, 4, is the shortfall; it fills both the amount field and the needed
        // text below.
        EcoinChargeActivity.start(game, 10, "order-short", "60 gems", 4, "0");
        EcoinChargeActivity charge = openCharge();
        EditText amount = view(charge, "cw_ecoin_charge_amount_et");
        assertEquals("4", amount.getText().toString());
        assertEquals("4易币", ((TextView) view(charge, "cw_ecoin_charge_need_tv")).getText().toString());

        // A preset fills the amount in.
        RadioGroup presets = view(charge, "cw_ecoin_charge_radio_group");
        // Clicking the second preset replaces the amount with 30.
        presets.getChildAt(1).performClick();
        assertEquals("30", amount.getText().toString());

        amount.setText("");
        view(charge, "cw_ecoin_charge_charge_btn").performClick();
        // The input error shows in a popup, so its text is read from the latest popup window.
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertEquals(app.getString(ResourceUtil.getResourceId(app, "cw_amount_error", "string")),
                ((TextView) ResourceUtil.findChildView(tip.getContentView(), "cw_input_error_tv")).getText()
                        .toString());
        // No request with code 100011 reaches the server, so the empty amount is refused on the
        // device.
        assertEquals(0, run.server.getRequestCount(100011));
        assertFalse(charge.isFinishing());

        // Leaving goes straight back to the payment underneath, with nothing to confirm.
        charge.onBackPressed();
        // Back finishes the screen at once, with no confirmation dialog.
        assertTrue(charge.isFinishing());
    }
}
