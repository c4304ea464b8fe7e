package com.cw.platform.core.constant;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;

public class ResultCodes {
    /**
     * The failure code is negative, so it does not collide with any of the positive codes below.
     */
    public static final int CODE_FAILURE = -100;
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SERVER_ERROR = 1000;
    public static final int CODE_PAY_CANCELLED = 1029;
    public static final int CODE_ACCOUNT_ERROR = 2000;
    public static final int CODE_STATUS_2001 = 2001;
    public static final int CODE_STATUS_2002 = 2002;
    public static final int CODE_STATUS_2003 = 2003;
    public static final int CODE_STATUS_3001 = 3001;

    /**
     * Mutable static that starts at 1002 and is shared by every caller in the process.
     */
    public static int currentCode = 1002;

    private static String resolveMessage(int code) {
        return (String) JniLib1590485208.cL(code, 619);
    }

    public static String getMessage(Context context, int resultCode) {
        // resultCode is autoboxed to Integer before it goes to the bridge, and the result is cast
        // to String.
        return (String) JniLib1590485208.cL(context, resultCode, 620);
    }
}
