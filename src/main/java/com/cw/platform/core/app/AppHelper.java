package com.cw.platform.core.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.activity.BaseActivity;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.ResultCallbacks;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.host.activity.EWanApplication;
import com.cw.platform.open.SimpleCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Static helpers. Many bodies only forward their arguments to JniLib1590485208, each call ending
 * in its own fixed number. Keep each number with its method.
 */
public class AppHelper {
	private static EWanApplication application;
	private static Handler mainHandler;

	/**
	 * Throws NullPointerException while the static application field is still null.
	 */
	public static Context getContext() {
		return application.getApplicationContext();
	}

	public static Boolean hasAnyAppInstalled(Context context) {
		DataManager dataManager = DataManager.getInstance();
		// getInitData must return non-null, because its result is dereferenced at once.
		String installName = dataManager.getInitData(context).getAppPackageName();
		if (StringUtils.isEmpty(installName)) {
			return false;
		}
		// Splits on commas. "a,b" gives ["a","b"] and trailing empty parts are dropped. ",a" gives
		// ["","a"], so the next check returns false without looking at "a".
		String[] packageNames = installName.split("\\," + "");
		if (StringUtils.isEmpty(packageNames[0])) {
			return false;
		}
		// Returns true at the first installed package, so later names are not checked.
		for (int i = 0, length = packageNames.length; i < length; i++) {
			if (ResultCallbacks.isPackageInstalled(context, packageNames[i])) {
				return true;
			}
		}
		return false;
	}
	//判断assets中是否内置安装包
	public static boolean hasBundledApk(Context context) {
		// Looks only at direct entries of the assets folder "ewansdk". Any exception while listing
		// counts as no bundled apk.
		AssetManager am = context.getAssets();
		try {
			String[] names = am.list("ewansdk");

			if (names != null && names.length != 0) {
				for (String name : names) {
					if ("EWanApp.apk".equals(name)) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	//判断服务是否在运行
	private static boolean isServiceRunning(
		final Context context,
		final String className) {
		final ActivityManager am =
			(ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service. Since Android 8.0 the list holds only
		// the caller's own services.
		final List<ActivityManager.RunningServiceInfo> services =
			am.getRunningServices(Integer.MAX_VALUE);
		if (services.size() <= 0) return false;
		boolean isServiceFound = false;
		for (int i = 0; i < services.size(); i++) {
			// Exact match on the fully qualified class name, so a short name never matches.
			if (services.get(i).service.getClassName().equals(className)) {
				isServiceFound = true;
				break;
			}
		}
		return isServiceFound;
	}

	private static void resolveServices(
		final Context context,
		final Intent intent,
		final SimpleCallback<Intent> simpleCallback) {
		final PackageManager mPackageManager = context.getPackageManager();

		List<ResolveInfo> mApps =
			mPackageManager.queryIntentServices(intent, 0);

		for (int i = 0, count = mApps.size(); i < count; i++) {
			final String packageName =
				mApps.get(i).serviceInfo.packageName;
			final String className = mApps.get(i).serviceInfo.name;
			final ComponentName component = new ComponentName(packageName, className);
			// Each match gets its own copy with an explicit component, so the caller's intent is
			// never modified.
			final Intent newIntent = new Intent(intent);
			newIntent.setComponent(component);
			// With a null callback the query still runs but nothing is delivered.
			if (simpleCallback != null) {
				simpleCallback.callback(newIntent);
			}
		}
	}

	public static void launchActivity(
		final Context context,
		final Class<?> clazz) {
		// Same as launchActivityWithFlag with forceAction false.
		launchActivityWithFlag(context, clazz, false);
	}

	public static void startIntentService(
		final Context context,
		final Intent intent) {
		// Same as startIntent with forceAction false.
		startIntent(context, intent, false);
	}

	public static String readPacketId(final Context context) {
		try {
			InputStream is = context.getResources().getAssets().open("cw_packetid.txt");

			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			String str = "";
			String ret = "";
			// Lines are joined without separators: "ab\ncd" becomes "abcd". A missing asset or
			// read error returns "".
			while ((str = br.readLine()) != null) {
				ret += str;
			}
			return ret;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Null, finishing or destroyed activities all count as not alive.
	 */
	public static boolean isActivityAlive(final Activity activity) {
		if (activity == null) {
			return false;
		}
		if (activity.isFinishing()) {
			return false;
		}
		// Check if activity destroyed, or not (if the
		// sdk version is greater/equal than 17)
		if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
			return false;
		}
		return true;
	}

	public static void showDownloadAppDialog(
		final Activity activity,
		final int title,
		final boolean cancel,
		final DownloadAppDialog.Listener onDownloadListener) {
		JniLib1590485208.cV(activity, title, cancel, onDownloadListener, 970);
	}

	public static void startIntent(
		final Context context,
		final Intent intent,
		final boolean forceAction) {
		JniLib1590485208.cV(context, intent, forceAction, 971);
	}

	public static void launchActivityWithFlag(
		final Context context,
		final Class<?> clazz,
		final boolean forceAction) {
		JniLib1590485208.cV(context, clazz, forceAction, 972);
	}

	public static void showConfirmDialog(
		final BaseActivity activity,
		final String message) {
		JniLib1590485208.cV(activity, message, 973);
	}

	public static void initApplication(final EWanApplication application) {
		JniLib1590485208.cV(application, 974);
	}

	public static boolean isSdkReady() {
		return JniLib1590485208.cZ(975);
	}

	public static void initSdk(final Context context) {
		JniLib1590485208.cV(context, 976);
	}

	public static void releaseSdk(final Context context) {
		JniLib1590485208.cV(context, 977);
	}

	public static boolean isDebugMode(final Context context) {
		return JniLib1590485208.cZ(context, 978);
	}

	public static boolean isNetworkAvailable(final Context context) {
		return JniLib1590485208.cZ(context, 979);
	}

	public static boolean isEmulator(final Context context) {
		return JniLib1590485208.cZ(context, 980);
	}

	public static String getChannelId(final Context context) {
		return (String) JniLib1590485208.cL(context, 981);
	}

	public static int getVersionCode(final Context context) {
		return JniLib1590485208.cI(context, 982);
	}

	public static boolean isVpnActive(final Context context) {
		return JniLib1590485208.cZ(context, 983);
	}

	public static boolean isProxySet(final Context context) {
		return JniLib1590485208.cZ(context, 984);
	}

	public static boolean isSimulated(final Context context) {
		return JniLib1590485208.cZ(context, 985);
	}

	public static String getUserAgent(final Context context) {
		return (String) JniLib1590485208.cL(context, 986);
	}

	public static boolean isLocationEnabled(final Context context) {
		return JniLib1590485208.cZ(context, 987);
	}

	public static boolean isAdTrackingLimited(
		final Context context) {
		return JniLib1590485208.cZ(context, 988);
	}

	public static void saveString(
		final Context context,
		final String key,
		final String value) {
		JniLib1590485208.cV(context, key, value, 989);
	}

	public static String getOAID(final Context context) {
		return (String) JniLib1590485208.cL(context, 990);
	}

	public static void openUrl(
		final Context context,
		final String url) {
		JniLib1590485208.cV(context, url, 991);
	}

	/**
	 * The native result is cast. A value of another type throws ClassCastException here, and the
	 * same applies to getApplication.
	 */
	public static Handler getMainHandler() {
		return (Handler) JniLib1590485208.cL(992);
	}

	public static EWanApplication getApplication() {
		return (EWanApplication) JniLib1590485208.cL(993);
	}

	public static void showToast(
		Context context,
		String message) {
		JniLib1590485208.cV(context, message, 994);
	}

	public static boolean isActivityValid(Activity activity) {
		return JniLib1590485208.cZ(activity, 995);
	}

	public static void finishActivity(Activity activity) {
		JniLib1590485208.cV(activity, 996);
	}

	public static void setFlag(
		Context context,
		boolean value) {
		JniLib1590485208.cV(context, value, 997);
	}

	public static void setDebug(
		Context context,
		boolean value) {
		JniLib1590485208.cV(context, value, 998);
	}

	public static boolean isActivityPaused(Activity activity) {
		return JniLib1590485208.cZ(activity, 999);
	}

	public static void runOnUiThread(
		Runnable runnable) {
		JniLib1590485208.cV(runnable, 1000);
	}
}
