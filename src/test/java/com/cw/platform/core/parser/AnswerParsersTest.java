/*
 * Feeds JSON answers straight into the account, pay, order, unread-count and update parsers and
 * reads what each hands to a Result listener. Result records the data on success, or the code and
 * message on error. A test therefore checks one side and expects the other to stay at its default.
 */
package com.cw.platform.core.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The answers of the account, pay, message and update families, as their parsers read them.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerParsersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** What a parser handed its listener. */
    static class Result<T> implements ResponseListener<T> {
        /**
         * This stays null when the parser reports an error, which
         * countAnswerWithoutItsCountFailsAs2002 relies on.
         */
        T data;
        int code;
        String message;

        @Override
        public void onSuccess(T resultData) {
            data = resultData;
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            code = errorCode;
            message = errorMsg;
        }
    }

    @Test
    public void userAnswerFillsTheLoggedInUser() {
        Result<UserData> result = new Result<UserData>();
        // The nickname arrives percent-encoded and bindflag as 1; the assertions expect the
        // decoded name and isBound true.
        new UserParser(context, 100003, result).parse("{\"status\":200,\"userid\":42,\"username\":\"player01\","
                + "\"nickname\":\"%E5%B0%8F%E6%98%8E\",\"phone\":\"13800000000\",\"bindflag\":1,\"sessionid\":\"s-1\"}");

        assertEquals(42L, result.data.getUserId());
        assertEquals("小明", result.data.getNickName());
        assertTrue(result.data.isBound());
        assertEquals("s-1", result.data.getSessionId());
    }

    @Test
    public void payAnswersKeepTheirParamsUndecoded() {
        Result<RequestInfo> pay = new Result<RequestInfo>();
        // params keeps its '+' and percent escapes exactly as sent, whereas the nickname above is
        // decoded.
        new PayDataParser(context, 100011, pay).parse(
                "{\"status\":200,\"url\":\"https://pay.example/x\",\"params\":\"a=1+2&b=%41\"}");
        assertEquals("a=1+2&b=%41", pay.data.getParams());

        Result<OrderInfo> order = new Result<OrderInfo>();
        // ordernum becomes the order id, and orderstatus 0 is kept as status 0.
        new OrderStateParser(context, 320006, order).parse(
                "{\"status\":200,\"ordernum\":\"o-7\",\"orderstatus\":0}");
        assertEquals("o-7", order.data.getOrderId());
        assertEquals(0, order.data.getStatus());
    }

    @Test
    public void countAnswerWithoutItsCountFailsAs2002() {
        Result<Integer> count = new Result<Integer>();
        // Status 200 alone is not enough: without a count field the parser calls onError with
        // 2002, and data stays null.
        new UnreadMessageCountParser(context, 400007, count).parse("{\"status\":200}");
        assertNull(count.data);
        assertEquals(2002, count.code);
    }

    @Test
    public void updateAnswerCarriesVersionAndForceFlag() {
        Result<VersionInfo> version = new Result<VersionInfo>();
        // forceupdate 1 reads as isForceUpdate true, and versioncode 3 as version code 3.
        new PluginUpdateParser(context, 400001, version).parse(
                "{\"status\":200,\"versioncode\":3,\"forceupdate\":1,\"downloadurl\":\"http://h/p.apk\"}");
        assertEquals(3, version.data.getVersionCode());
        assertTrue(version.data.isForceUpdate());
    }
}
