package com.cw.platform.core.manager;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Result callback for the bind step. It keeps the already flag that the success dialog uses to
 * decide whether to show its tip.
 */
class RewardManager$1 implements ResultCallback<Void> {
    final RewardManager this$0;
    final boolean val$already;

    RewardManager$1(RewardManager manager, boolean already) {
        this$0 = manager;
        val$already = already;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1590485208.cV(this, result, 840);
    }

    @Override
    public void onError(int code, String error) {
        JniLib1590485208.cV(this, code, error, 841);
    }
}
