package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.permission.PermissionInfo;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * 权限请求辅助类，封装权限请求和回调逻辑
 */
public class PermissionHelper {

    // 内部访问方法
    static void access$1300(SimpleCallback callback, Object value) {
        // Gives the helper classes in the package access to the private invokeCallback.
        invokeCallback(callback, value);
    }

    /**
     * 执行权限请求，并通过回调返回请求结果
     *
     * @param context         上下文
     * @param requestPerms    权限请求选项
     * @param requestAppPerms 权限请求选项
     * @param callback        权限请求结果回调，返回是否成功
     */
    public static void requestPermissions(final Context context, boolean requestPerms,
            boolean requestAppPerms, final SimpleCallback<Boolean> callback) {
        // Both flags are passed through as given. The result arrives later through callback as a
        // Boolean.
        JniLib1590485208.cV(context, requestPerms, requestAppPerms, callback, 827);
    }

    /**
     * 执行权限请求（扩展版本）
     *
     * @param context         上下文
     * @param requestPerms    权限请求选项
     * @param requestAppPerms 权限请求选项
     * @param requestAndrR    权限请求选项
     * @param callback        权限请求结果回调，返回是否成功
     */
    public static void requestPermissionsEx(final Context context, boolean requestPerms,
            boolean requestAppPerms, boolean requestAndrR, final SimpleCallback<Boolean> callback) {
        // Same as requestPermissions with one more flag, requestAndrR, which is also passed
        // through unchanged.
        JniLib1590485208.cV(context, requestPerms, requestAppPerms, requestAndrR, callback, 828);
    }

    /**
     * The generic T ties the value to the callback type, so a SimpleCallback<Boolean> only
     * receives a Boolean.
     */
    private static <T> void invokeCallback(final SimpleCallback<T> callback, final T value) {
        JniLib1590485208.cV(callback, value, 829);
    }

    /**
     * 查询权限授权状态
     *
     * @param context  Context 对象
     * @param callback 权限信息回调
     */
    public static void queryPermissions(Context context,
            final SimpleCallback<List<PermissionInfo>> callback) {
        // The result is handed to callback as a List of PermissionInfo.
        JniLib1590485208.cV(context, callback, 830);
    }

}
