package com.cw.platform.core.manager;

import android.content.Context;
import android.view.View;

import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.app.ResourceManager;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.floatwindow.FloatResBean;
import com.cw.platform.core.floatwindow.FloatResView;
import com.cw.platform.core.floatwindow.FloatWindow;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.open.SimpleCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗资源管理类。
 */
public class FloatResManager {
    /**
     * Static flags shared by every caller.
     */
    private static boolean visible;
    private static boolean loaded;
    private static boolean enabled;
    private static final String TAG = LogUtil.makeTag("FloatResManager");
    /** The icons once loaded, and the window made last (whose menu hide() closes). */
    private static FloatResBean floatRes;
    private static FloatWindow floatWindow;
    /** The menu entries: user center tab (-1: the voucher list), icon and label. */
    private static final int[] ITEM_ENTRANCES = {0, 1, 2, -1, 3, 4};
    private static final String[] ITEM_ICONS = {"cw_float_item_account", "cw_float_item_message",
            "cw_float_item_gift", "cw_float_item_voucher", "cw_center_item_forum_unselected",
            "cw_float_item_help"};
    private static final String[] ITEM_LABELS = {"cw_float_account", "cw_float_msg", "cw_float_gift",
            "cw_float_voucher", "cw_float_forum", "cw_float_help"};

    /**
     * Package-private so other classes here can fetch a FloatWindow.
     */
    static FloatWindow getFloatWindow(Context context) {
        // The ball with its menu, back at the place the user last dragged it to.
        FloatResBean res = floatRes != null ? floatRes : new FloatResBean(null);
        FloatWindow window = new FloatWindow(context);
        window.setMenu(res, getFloatWindowList(context));
        PrefsStore prefs = PrefsStore.getInstance(context);
        if (prefs.contains(DataConstants.FloatConfig.FLOAT_PLACE_X_KEY)) {
            window.setX(prefs.getInt(DataConstants.FloatConfig.FLOAT_PLACE_X_KEY));
            window.setY(prefs.getInt(DataConstants.FloatConfig.FLOAT_PLACE_Y_KEY));
        }
        floatWindow = window;
        return window;
    }

    private static List<FloatResView> getFloatWindowList(Context context) {
        FloatResBean res = floatRes != null ? floatRes : new FloatResBean(null);
        List<FloatResView> items = new ArrayList<FloatResView>();
        for (int i = 0; i < ITEM_ENTRANCES.length; i++) {
            final FloatResView item = new FloatResView(context, ITEM_ENTRANCES[i], res, ITEM_ICONS[i],
                    ITEM_LABELS[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An entry closes the menu and opens its page.
                    hide();
                    if (item.getEntrance() < 0) {
                        QueryVoucherActivity.start(v.getContext());
                    } else {
                        UserCenterActivity.launchWithEntrance(v.getContext(), item.getEntrance());
                    }
                }
            });
            items.add(item);
        }
        return items;
    }

    public static void loadFloatRes(Context context, SimpleCallback<FloatResBean> callback) {
        // Loaded once: the game's icons copied out of its assets, the placeholders otherwise.
        if (loaded) {
            callback.callback(floatRes);
            return;
        }
        final File iconDir = new File(context.getFilesDir(), "ewanfloaticons");
        ResourceManager.getInstance().load(context, iconDir, new ResourceManager.StateListener() {
            @Override
            public void onStart() {
                LogUtil.d(TAG, "loadFloatRes: start");
            }

            @Override
            public void onStop() {
                onLoaded(new FloatResBean(null));
            }

            @Override
            public void onFinish() {
                onLoaded(new FloatResBean(iconDir));
            }

            private void onLoaded(FloatResBean res) {
                floatRes = res;
                loaded = true;
                callback.callback(res);
            }
        });
    }

    public static boolean isShowing() {
        // Whether the menu of the float window is open.
        return floatWindow != null && floatWindow.isMenuShowing();
    }

    public static void hide() {
        // Closes the float window's menu.
        if (floatWindow != null) {
            floatWindow.showMenu(false);
        }
    }

    /**
     * Marks the ball and its message entry while there are unread messages.
     */
    static void setUnreadCount(int count) {
        FloatWindow window = floatWindow;
        if (window == null) {
            return;
        }
        window.setMarked(count > 0);
        window.setMessageMarked(count > 0);
    }

    public static FloatWindow getFloatWindowById(Context context, int windowid) {
        // The ball is the only float window there is; every id gets it.
        return getFloatWindow(context);
    }
}
