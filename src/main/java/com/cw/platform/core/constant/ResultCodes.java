/*
 * Defines the integer result codes and turns a code into a user-facing message through a string
 * resource name. resolveMessage maps each code to a resource name, and getMessage looks that name
 * up for a context.
 */
package com.cw.platform.core.constant;

import android.content.Context;

import com.cw.platform.core.util.ResourceUtil;


public class ResultCodes {
    public static final int CODE_FAILURE = -100;
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SERVER_ERROR = 1000;
    public static final int CODE_PAY_CANCELLED = 1029;
    public static final int CODE_NO_NETWORK = 2000;
    public static final int CODE_REQUEST_FAILED = 2001;
    public static final int CODE_PARSE_ERROR = 2002;
    public static final int CODE_UNKNOWN_ERROR = 2003;
    public static final int CODE_PARAM_ERROR = 3001;

    /**
     * Public, static and mutable; it starts at 1002, which is none of the named codes above.
     */
    public static int currentCode = 1002;

    private static String resolveMessage(int code) {
        // The client's own codes; anything else (a server code without text) is "unknown".
        switch (code) {
            case CODE_SERVER_ERROR:
                return "cw_string_error_receive_null_data";
            case CODE_NO_NETWORK:
                return "cw_string_error_network_disconnected";
            case CODE_REQUEST_FAILED:
                return "cw_string_error_request_fail";
            case CODE_PARSE_ERROR:
                return "cw_string_error_json_parse";
            case CODE_PARAM_ERROR:
                return "cw_string_error_request_param";
            default:
                return "cw_string_error_unknown";
        }
    }

    /**
     * Looks up the resource that resolveMessage names. For example, 2000 gives
     * cw_string_error_network_disconnected, while 200 and 1029 both fall to
     * cw_string_error_unknown.
     */
    public static String getMessage(Context context, int resultCode) {
        return ResourceUtil.getString(context, resolveMessage(resultCode));
    }
}
