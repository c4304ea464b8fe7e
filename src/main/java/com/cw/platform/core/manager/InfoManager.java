package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.bean.InitData;

/**
 * 游戏内容查询接口类：激活与初始化请求。
 */
public class InfoManager {

    /**
     * Both loaders take a ResultCallback that ExtraInfoRelay or InitDataRelay completes, filling
     * empty error messages from ResultCodes.
     */
    public static void loadExtraInfo(Context context, ResultCallback<ExtraInfo> callback) {
        SdkApi.activate(context, new ExtraInfoRelay(callback, context));
    }

    public static void loadInitData(Context context, ResultCallback<InitData> callback) {
        SdkApi.init(context, new InitDataRelay(callback, context));
    }
}
