/*
 * Fetches the server message for MessageManager and decides how the flow goes on. With content, it
 * parks the caller's callback and posts a notice; otherwise it completes the callback at once. The
 * async config flag decides whether the exit receiver is registered first. The anonymous
 * ResultCallback drives MessageManager's static helpers with this$0 and the Context and callback
 * captured here.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.LoadingManager;
import com.cw.platform.core.bean.ResourceInfo;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.open.SimpleCallback;

class LoadMessageTask implements Runnable {
    final Context val$context;
    final SimpleCallback val$callback;
    /**
     * The MessageManager whose stored info and notice state the query result updates.
     */
    final MessageManager this$0;

    LoadMessageTask(MessageManager manager, Context context, SimpleCallback callback) {
        this$0 = manager;
        val$context = context;
        val$callback = callback;
    }

    @Override
    public void run() {
        // SDKConfigs.load reads preferences only on its first call, and later calls reuse the
        // cached flag.
        boolean checkMsgAsync = SDKConfigs.load(val$context).isCheckMsgAsync();
        // In synchronous mode the exit receiver is registered before the resource request starts.
        // In asynchronous mode that step is skipped.
        if (!checkMsgAsync) {
            LoadingManager.getInstance().registerExitReceiver(val$context);
        }

        SdkApi.queryMessage(val$context, new ResultCallback<ResourceInfo>() {
            @Override
            public void onSuccess(ResourceInfo info) {
                // The info is stored before the branch, even when it is null or its content is
                // empty.
                MessageManager.storeInfo(this$0, info);
                if (info != null && !StringUtils.isEmpty(info.getContent())) {
                    // setPending comes before postNotice, so the callback is already stored when
                    // the notice is posted.
                    MessageManager.setPending(val$callback);
                    MessageManager.postNotice(this$0, val$context, info.getContent());
                } else {
                    // Null info or empty content, for example content "", means there is nothing
                    // to show, so the callback completes now.
                    MessageManager.notifyDone(this$0, val$callback);
                }
            }

            @Override
            public void onError(int code, String message) {
                // No message to show: the flow goes on.
                MessageManager.notifyDone(this$0, val$callback);
            }
        });
    }
}
