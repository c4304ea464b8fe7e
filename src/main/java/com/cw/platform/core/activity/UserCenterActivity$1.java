package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

class UserCenterActivity$1 implements ResultCallback<Integer> {
    final UserCenterActivity activity;

    UserCenterActivity$1(UserCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * The count is an Integer and may be null. Unboxing it without a check would throw.
     */
    @Override
    public void onSuccess(Integer count) {
        JniLib1590485208.cV(this, count, 366);
    }

    /**
     * The failure path receives only the code and message, and no count.
     */
    @Override
    public void onError(int code, String message) {
        JniLib1590485208.cV(this, code, message, 367);
    }
}
