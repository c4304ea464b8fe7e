package com.cw.platform.core.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.permission.PermissionCallback;
import com.cw.platform.core.util.permission.PermissionInfo;
import com.cw.platform.core.util.permission.PermissionUtils;
import com.cw.platform.open.SimpleCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限请求辅助类，封装权限请求和回调逻辑
 */
public class PermissionHelper {
    private static final String TAG = LogUtil.makeTag("PermissionHelper");
    private static final int REQUEST_CODE = 1001;

    // 内部访问方法
    static void postResult(SimpleCallback callback, Object value) {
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
        requestPermissionsEx(context, requestPerms, requestAppPerms, false, callback);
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
        // requestPerms asks for storage, requestAppPerms for the phone state. Missing ones are
        // asked of an Activity; the answer reports what is granted now, without waiting for the
        // system dialog (the game's own onRequestPermissionsResult gets that). From Android 11
        // the storage permissions are not asked for when requestAndrR is false.
        List<String> wanted = new ArrayList<String>();
        if (requestPerms && (requestAndrR || Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {
            wanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (requestAppPerms) {
            wanted.add(Manifest.permission.READ_PHONE_STATE);
        }
        List<String> missing = new ArrayList<String>();
        for (String permission : wanted) {
            if (!PermissionUtils.isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty() && context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
        collect(context, wanted, new PermissionGrantCallback(callback));
    }

    /**
     * The generic T ties the value to the callback type, so a SimpleCallback<Boolean> only
     * receives a Boolean.
     */
    private static <T> void invokeCallback(final SimpleCallback<T> callback, final T value) {
        AppHelper.runOnUiThread(new PermissionResultTask(callback, value));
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
        // Every permission the app's manifest asks for, with its state.
        List<String> requested = new ArrayList<String>();
        try {
            String[] names = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (names != null) {
                requested.addAll(Arrays.asList(names));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "queryPermissions", e);
        }
        collect(context, requested, new PermissionListCallback(callback));
    }


    /**
     * Hands the state of each named permission to the PermissionCallback.
     */
    private static void collect(Context context, List<String> permissions, PermissionCallback callback) {
        List<PermissionInfo> result = new ArrayList<PermissionInfo>();
        for (String permission : permissions) {
            result.add(new PermissionInfo(permission, PermissionUtils.isGranted(context, permission)));
        }
        callback.onResult(result);
    }
}
