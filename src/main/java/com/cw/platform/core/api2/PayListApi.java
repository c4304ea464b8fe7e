package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.parser.PayListParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.util.LogUtil;

/**
 * The pay channels. notifySuccess keeps the list in GlobalData (saved with it) before the caller
 * hears of it, so the pay screens read the channels from there.
 */
public class PayListApi extends BaseApi<PayListData> {

    public PayListApi(Context context, int apiType, ResultCallback<PayListData> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("PayListApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<PayListData> getParser() {
        return new PayListParser(appContext, apiType, new PayListResponseListener(this));
    }

    @Override
    protected void notifySuccess(final PayListData data) {
        DataManager.getInstance().getGlobalData(appContext).setPayListData(data);
        DataManager.getInstance().saveCache(appContext);
        super.notifySuccess(data);
    }
}
