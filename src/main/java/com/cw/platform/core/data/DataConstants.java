/*
 * Groups the SDK's fixed values into nested classes: account and login kinds, floating-window
 * placement and timing, screen and orientation modes, preference and feature keys, version
 * numbers, file names, network settings and storage paths. Apart from StoragePaths, whose values
 * are computed when that class is loaded, every value is a compile-time constant. Several groups
 * reuse the same numbers under different names, so a bare value does not tell which constant
 * produced it.
 */
package com.cw.platform.core.data;

import android.os.Environment;

public class DataConstants {
    /**
     * Account kinds are 0, 1 and 2. LoginChannel below reuses 0 and 1 with other names, so values
     * from the two classes must not be mixed.
     */
    public static final class AccountType {
        public final static int PHONE = 0;
        public final static int ACCOUNT = 1;
        public final static int GUEST = 2;
    }

    public static final class LoginChannel {
        public static final int ACCOUNT_MODE = 0;
        public static final int PHONE = 1;
    }

    /**
     * DEFAULT is 0 and VERIFY is 1, even though they are declared in the reverse order.
     */
    public static final class LoginMode {
        public final static int VERIFY = 1;
        public final static int DEFAULT = 0;
    }

    /**
     * Nine placements numbered 0 to 8, with OTHER as 0.
     */
    public static final class FloatPosition {
        public static final int OTHER = 0;
        public static final int TOP_LEFT = 1;
        public static final int TOP_RIGHT = 2;
        public static final int BOTTOM_LEFT = 3;
        public static final int BOTTOM_RIGHT = 4;
        public static final int LEFT = 5;
        public static final int CENTER = 6;
        public static final int RIGHT = 7;
        public static final int BOTTOM = 8;
    }

    public static final class FloatConfig {
        /**
         * Durations in milliseconds: a 300 ms delay, then timeouts of 3 and 6 seconds.
         */
        public static final int FLOAT_DELAY_MS = 300;
        public static final int FLOAT_TIMEOUT_MS = 3000;
        public static final int FLOAT_LONG_TIMEOUT_MS = 6000;

        /**
         * These positions run from 0 to 5 and do not match FloatPosition; for example,
         * POSITION_TOP is 1 here, while 1 is TOP_LEFT there.
         */
        public static final int POSITION_DEFAULT = 0;
        public static final int POSITION_TOP = 1;
        public static final int POSITION_BOTTOM = 2;
        public static final int POSITION_LEFT = 3;
        public static final int POSITION_RIGHT = 4;
        public static final int POSITION_CENTER = 5;

        /**
         * Key names under which an x and a y coordinate of the float are stored.
         */
        public static final String FLOAT_PLACE_X_KEY = "float_place_x";
        public static final String FLOAT_PLACE_Y_KEY = "float_place_y";
    }

    public static final class ScreenMode {
        public static final int MODE_NONE = 0;
        public static final int MODE_PARTIAL = 1;
        public static final int MODE_FULL = 2;
    }

    public static final class ButtonType {
        public static final int BUTTON_TYPE_0 = 0;
        public static final int BUTTON_TYPE_1 = 1;
        public static final int BUTTON_TYPE_2 = 2;
        public static final int BUTTON_TYPE_3 = 3;
        public static final int BUTTON_TYPE_4 = 4;
        public static final int BUTTON_TYPE_5 = 5;
        /**
         * Sits one past BUTTON_TYPE_5, so it equals the count of types 0 to 5 and can bound a loop
         * or size an array.
         */
        public static final int BUTTON_TYPE_MAX = 6;
    }

    public static final class OrientationOptions {
        public static final int ORIENTATION_NONE = 0;
        /**
         * ORIENTATION_DEFAULT, OPTION_A and ORIENTATION_1 all equal 1, and OPTION_B and
         * ORIENTATION_2 both equal 2. A switch over these values therefore cannot give them
         * separate cases.
         */
        public static final int ORIENTATION_DEFAULT = 1;
        public static final int OPTION_A = 1;
        public static final int OPTION_B = 2;

        public static final int ORIENTATION_1 = 1;
        public static final int ORIENTATION_2 = 2;
        public static final int ORIENTATION_3 = 3;
        public static final int ORIENTATION_4 = 4;
        public static final int ORIENTATION_5 = 5;
        public static final int ORIENTATION_6 = 6;
    }

    public static final class StatusLevels {
        /**
         * LEVEL_ONE and LEVEL_TWO carry the same numbers as FLAG_ONE, FLAG_TWO, MODE_ONE and
         * MODE_TWO below.
         */
        public static final int LEVEL_ONE = 1;
        public static final int LEVEL_TWO = 2;
    }

    public static final class OrderState {
        public static final int STATE_NONE = 0;
        public static final int STATE_A = 1;
        public static final int STATE_B = 2;
        /**
         * STATE_C and STATE_D repeat the values of STATE_A and STATE_B, so a stored 1 or 2 cannot
         * tell which pair was meant.
         */
        public static final int STATE_C = 1;
        public static final int STATE_D = 2;
        public static final int STATE_E = 3;
    }

    public static final class PreferenceKeys {
        /**
         * DataManager.isTouristVerified reads TOURIST_VERIFIED_KEY as a boolean, and TouristInfo
         * keeps its JSON copy under TOURIST_INFO_KEY.
         */
        public static final String TOURIST_VERIFIED_KEY = "TouristVerified";
        public static final String TOURIST_INFO_KEY = "TouristInfo";
        public static final String PASSWORD = "password";
        public static final String FLOAT_READY_KEY = "FloatReady";
        public static final String USERNAME_KEY = "username";
        /**
         * DataManager.clearCache blanks host_data, core_data and ordernum by writing literal
         * strings rather than these constants. Changing a value here therefore changes neither
         * what clearCache blanks nor what checkCache reads.
         */
        public static final String HOST_DATA_KEY = "host_data";
        public static final String CORE_DATA_KEY = "core_data";
        public static final String INIT_URL_FLAG_KEY = "init_url_flag";
        public static final String NOTICE_INIT_COUNT_KEY = "notice_init_count";
        public static final String NOTICE_LOGIN_COUNT_KEY = "notice_login_count";
        public static final String REQUESTED_PERMISSIONS_KEY = "RequestedPermissions";
        public static final String LINK_ID_KEY = "linkid";
        public static final String IS_OPEN_APP_KEY = "isOpenApp";
        public static final String ACTIVATION_KEY = "activation";
        public static final String ORDER_NUM_KEY = "ordernum";
        public static final String APP_CLICK_STATE_KEY = "app_click_state";
        public static final String APP_PACKET_LIST_ID_KEY = "app_packet_list_id";
        public static final String SMS_LOGIN_PHONE_KEY = "sms_login_phone";
        public static final String SMS_LOGIN_TOKEN_KEY = "sms_login_token";
        public static final String USER_LOGIN_TYPE_KEY = "user_login_type";
        public static final String MAIN_ACTIVITY_NAME_KEY = "MainActivityName";
        public static final String PAY_NO_CALLBACK_KEY = "pay_no_callback";
    }

    public static final class FeatureKeys {
        /**
         * Lookup names for feature switches; callers look things up by the string values, not by
         * the Java names.
         */
        public static final String SHOW_INIT_LOADING_KEY = "SHOW_INIT_LOADING";
        public static final String FLOAT_HW_STATUS_KEY = "CW_FLOAT_HW_STATUS";
        public static final String MAIN_ACTIVITY_NAME_KEY_EWAN = "EWAN_MAIN_ACTIVITY_NAME";
        public static final String SCREEN_ORIENTATION_KEY = "EWAN_SUPERSDK_SCREENORIENTATION";
        public static final String REQUEST_RW_PERMISSION_KEY = "REQUEST_RW_PERMISSION";
        public static final String REQUEST_READ_PHONE_STATE_KEY = "REQUEST_READ_PHONE_STATE";
        public static final String AUTO_REGISTER_KEY = "EW_ENABLE_AUTO_REGISTER";
        public static final String CHECK_MSG_ASYNC_KEY = "CHECK_MSG_ASYNC";
    }

    public static final class SdkStateKeys {
        public static final String SDK_INIT_SUCCESS_FLAG = "CW_IS_INIT_SUCCESS";
        public static final String FLOAT_HIDDEN_FLAG = "CW_IS_FLOAT_HIDDEN";
    }

    public static final class SdkVersion {
        /**
         * VERSION_NAME 5.5.7 matches VERSION_CODE_LATEST 557 digit for digit, while VERSION_CODE
         * is 257.
         */
        public static final String VERSION_NAME = "5.5.7";
        public static final int VERSION_CODE = 257;
        public static final int VERSION_CODE_LATEST = 557;
    }

    public static final class SysFilePaths {
        /**
         * Each name starts with a slash, so it can be appended straight to a directory path; each
         * Debug name pairs with the plain name before it.
         */
        public static final String SYS_FILE = "/ewan.sys";
        public static final String DEBUG_SYS_FILE = "/ewanDebug.sys";
        public static final String HIDDEN_SYS_FILE = "/.ewsys";
        public static final String DEBUG_HIDDEN_FILE = "/.ewsysDebug";
    }

    public static final class ErrorCodeValues {
        /**
         * Seven plain codes from 0 to 6, each equal to the number in its name.
         */
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
    }

    public static final class FlagValues {
        public static final int FLAG_ONE = 1;
        public static final int FLAG_TWO = 2;
    }

    public static final class ModeValues {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
    }

    public static final class LevelCodes {
        public static final int LEVEL_0 = 0;
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_3 = 3;
        public static final int LEVEL_4 = 4;
    }

    public static final class NetworkConfig {
        /**
         * CHANNEL_ID and CHANNEL_PREFIX hold the same value.
         */
        public static final String CHANNEL_ID = "cw";
        public static final String ICON_ASSETS_DIR = "assets/ewanfloaticons/";
        public static final String CHANNEL_PREFIX = "cw";
        public static final String INIT_SDK_MODE_KEY = "init_sdk_mode";
        public static final String OAID_KEY = "OAID";
        public static final String SDK_PACKAGE_NAME = "cn.ewan.supersdk";
        public static final String HTTP_METHOD_GET = "get";
        public static final String PACKET_ID_FILE_NAME = "cw_packetid.txt";
        public static final String DEFAULT_VALUE_ZERO = "0";
        public static final String ENCODING_UTF8 = "UTF-8";

        /**
         * RETRY_COUNT and MAX_RETRY_COUNT are both 2.
         */
        public static final int RETRY_COUNT = 2;
        public static final int MAX_RETRY_COUNT = 2;
        public static final int BUFFER_SIZE = 100;
        /**
         * Both are in seconds: a 5-second interval and a 60-second timeout.
         */
        public static final int POLL_INTERVAL_SECONDS = 5;
        public static final int TIMEOUT_SECONDS = 60;
        public static final boolean DEBUG_ENABLED = false;
    }

    public static final class StoragePaths {
        /**
         * Computed once, when StoragePaths is first loaded, from the external storage directory
         * plus /changwan; later changes to that directory are not picked up. TouristInfo builds
         * its file path under this root.
         */
        public static final String STORAGE_ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/changwan";
        /**
         * DOWNLOAD_DIR has no trailing slash, while CRASH_DIR and NETWORK_LOG_DIR end with one, so
         * callers must join names to them differently.
         */
        public static final String DOWNLOAD_DIR = STORAGE_ROOT_DIR + "/down";
        public static final String CRASH_DIR = STORAGE_ROOT_DIR + "/crash/";
        public static final String NETWORK_LOG_DIR = STORAGE_ROOT_DIR + "/networklogs/";
    }
}
