package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.floatwindow.FloatResBean;
import com.cw.platform.core.floatwindow.FloatResView;
import com.cw.platform.core.floatwindow.FloatWindow;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * 悬浮窗资源管理类，方法体交由 JniLib1590485208 在 native 层执行。
 */
public class FloatResManager {
    /**
     * Static flags shared by every caller. No Java shown here reads or writes them; that happens
     * through JniLib1590485208.
     */
    private static boolean visible;
    private static boolean loaded;
    private static boolean enabled;
    private static final String TAG = LogUtil.makeTag("FloatResManager");

    /**
     * Package-private so other classes here can fetch a FloatWindow. It returns the raw cL result
     * cast to FloatWindow.
     */
    static FloatWindow getFloatWindow(Context context) {
        return (FloatWindow) JniLib1590485208.cL(context, 728);
    }

    private static List<FloatResView> getFloatWindowList(Context context) {
        // Raw List cast, so the FloatResView element type is not checked here.
        return (List) JniLib1590485208.cL(context, 729);
    }

    public static void loadFloatRes(Context context, SimpleCallback<FloatResBean> callback) {
        JniLib1590485208.cV(context, callback, 730);
    }

    public static boolean isShowing() {
        return JniLib1590485208.cZ(731);
    }

    public static void hide() {
        JniLib1590485208.cV(732);
    }

    public static FloatWindow getFloatWindowById(Context context, int windowid) {
        return (FloatWindow) JniLib1590485208.cL(context, windowid, 733);
    }
}
