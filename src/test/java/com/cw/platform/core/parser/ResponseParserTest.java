/*
 * Runs PayRecordDataParser on both sides of the answer envelope and checks what its Result
 * listener records. The success answer spreads its records over two arrays, and the error answer
 * arrives wholly percent-encoded.
 */
package com.cw.platform.core.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cw.platform.core.bean.PayRecordList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The answer envelope every parser reads: status 200 hands the data on, any other status the
 * server's error code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void statusOkHandsTheRecordsOn() {
        AnswerParsersTest.Result<PayRecordList> result = new AnswerParsersTest.Result<PayRecordList>();
        // recharge entries become paid records and record entries become unpaid ones, and an entry
        // may lack fields, so the counts are 2 and 1.
        new PayRecordDataParser(context, 100017, result).parse(
                "{\"status\":200,\"recharge\":[{\"bill\":\"gems\",\"datetime\":\"2026-01-01\"},{\"bill\":\"gold\"}],"
                        + "\"record\":[{\"bill\":\"pass\"}]}");
        assertEquals(2, result.data.getPaidRecords().size());
        assertEquals(1, result.data.getUnpaidRecords().size());
    }

    @Test
    public void otherStatusGivesTheServersCodeAndUrlDecodedMessage() {
        AnswerParsersTest.Result<PayRecordList> result = new AnswerParsersTest.Result<PayRecordList>();
        new PayRecordDataParser(context, 100017, result).parse(
                "%7B%22status%22%3A500%2C%22error%22%3A3001%2C%22errorMsg%22%3A%22no+such+user%22%7D");
        assertNull(result.data);
        assertEquals(3001, result.code);
        assertEquals("no such user", result.message);
    }
}
