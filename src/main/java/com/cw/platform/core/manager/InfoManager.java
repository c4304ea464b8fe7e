package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.bean.InitData;

/**
 * 游戏内容查询接口类，方法体交由 JniLib1590485208 在 native 层执行。
 */
public class InfoManager {

    /**
     * Both loaders take a ResultCallback that InfoManager$1 or InfoManager$2 completes, filling
     * empty error messages from ResultCodes.
     */
    public static void loadExtraInfo(Context context, ResultCallback<ExtraInfo> callback) {
        JniLib1590485208.cV(context, callback, 751);
    }

    public static void loadInitData(Context context, ResultCallback<InitData> callback) {
        JniLib1590485208.cV(context, callback, 752);
    }
}
