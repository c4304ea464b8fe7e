/*
 * Holds the EWanApplication and a main-looper Handler as static state, set by initApplication,
 * which must run before getContext, isSdkReady or a PrefsStore lookup with a null context. Starts
 * go through startIntent and launchActivityWithFlag. Activity starts are handed to runOnUiThread,
 * which runs them on the main thread. Service starts resolve every matching service and hand each
 * one its own explicit intent. The remaining methods are thin reads of DataManager's global data,
 * PrefsStore, system services and Build fields: SDK state, channel, debug flag, network, VPN,
 * proxy, emulator and location checks.
 */
package com.cw.platform.core.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.cw.platform.core.activity.BaseActivity;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.CwSdkManager;
import com.cw.platform.core.util.DeviceUtils;
import com.cw.platform.core.util.NetworkUtils;
import com.cw.platform.core.util.PackageUtils;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.host.activity.EWanApplication;
import com.cw.platform.open.SimpleCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Static helpers: the application, the main thread, intents, device and network facts.
 */
public class AppHelper {
	/**
	 * Null until initApplication; getContext and getApplication read it directly, so getContext
	 * fails before then.
	 */
	private static EWanApplication application;
	/**
	 * Bound to the main looper, so runnables posted to it run on the UI thread.
	 */
	private static Handler mainHandler;

	public static Context getContext() {
		return application.getApplicationContext();
	}

	/**
	 * Reads the comma-separated package list from init data and returns true as soon as one listed
	 * package is installed. An empty list, or one whose first entry is empty (for example
	 * ",com.a"), gives false without checking the rest.
	 */
	public static Boolean hasAnyAppInstalled(Context context) {
		DataManager dataManager = DataManager.getInstance();
		String installName = dataManager.getInitData(context).getAppPackageName();
		if (StringUtils.isEmpty(installName)) {
			return false;
		}
		String[] packageNames = installName.split(",");
		if (StringUtils.isEmpty(packageNames[0])) {
			return false;
		}
		for (int i = 0, length = packageNames.length; i < length; i++) {
			if (PackageUtils.isPackageInstalled(context, packageNames[i])) {
				return true;
			}
		}
		return false;
	}
	//判断assets中是否内置安装包
	public static boolean hasBundledApk(Context context) {
		AssetManager am = context.getAssets();
		try {
			// Lists the ewansdk asset folder and looks for an exact file name; a listing failure
			// is printed and treated as absent.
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
		// Scans the services ActivityManager reports as running for an exact class-name match,
		// returning early when the list is empty.
		final ActivityManager am =
			(ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningServiceInfo> services =
			am.getRunningServices(Integer.MAX_VALUE);
		if (services.size() <= 0) return false;
		boolean isServiceFound = false;
		for (int i = 0; i < services.size(); i++) {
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
		final PackageManager packageManager = context.getPackageManager();

		List<ResolveInfo> resolved =
			packageManager.queryIntentServices(intent, 0);

		// Each match gets its own copy of the intent with an explicit component, so the caller's
		// intent is left unchanged and the callback gets one ready intent per resolved service;
		// with no match the callback is never called.
		for (int i = 0, count = resolved.size(); i < count; i++) {
			final String packageName =
				resolved.get(i).serviceInfo.packageName;
			final String className = resolved.get(i).serviceInfo.name;
			final ComponentName component = new ComponentName(packageName, className);
			final Intent newIntent = new Intent(intent);
			newIntent.setComponent(component);
			if (simpleCallback != null) {
				simpleCallback.callback(newIntent);
			}
		}
	}

	/**
	 * Not forced, so NEW_TASK is added only when context is not an Activity.
	 */
	public static void launchActivity(
		final Context context,
		final Class<?> clazz) {
		launchActivityWithFlag(context, clazz, false);
	}

	/**
	 * Takes the service route of startIntent, so nothing starts unless some service answers the
	 * intent.
	 */
	public static void startIntentService(
		final Context context,
		final Intent intent) {
		startIntent(context, intent, false);
	}

	/**
	 * Joins the lines of cw_packetid.txt with no separator, so "ab" and "cd" on two lines give
	 * "abcd"; a missing or unreadable file gives "".
	 */
	public static String readPacketId(final Context context) {
		try (InputStream is = context.getResources().getAssets().open("cw_packetid.txt")) {

			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			String str = "";
			String ret = "";
			while ((str = br.readLine()) != null) {
				ret += str;
			}
			return ret;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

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

	/**
	 * title is a string resource id, resolved through activity.getString before the dialog is
	 * built.
	 */
	public static void showDownloadAppDialog(
		final Activity activity,
		final int title,
		final boolean cancel,
		final DownloadAppDialog.Listener onDownloadListener) {
		new DownloadAppDialog(activity, activity.getString(title), cancel, onDownloadListener).show();
	}

	public static void startIntent(
		final Context context,
		final Intent intent,
		final boolean forceAction) {
		// An explicit start goes to an activity; otherwise every service that answers the intent
		// is started through ServiceStartCallback.
		if (forceAction) {
			// Android refuses to start an activity from a non-Activity context unless
			// FLAG_ACTIVITY_NEW_TASK is set.
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			// Going through runOnUiThread lets callers on worker threads use this path.
			runOnUiThread(new StartIntentTask(context, intent));
		} else {
			resolveServices(context, intent, new ServiceStartCallback(context));
		}
	}

	public static void launchActivityWithFlag(
		final Context context,
		final Class<?> clazz,
		final boolean forceAction) {
		final Intent intent = new Intent(context, clazz);
		// NEW_TASK is added when forced, or when context is not an Activity and so cannot host the
		// new activity in its own task.
		if (forceAction || !(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		runOnUiThread(new LaunchActivityTask(context, intent));
	}

	public static void showConfirmDialog(
		final BaseActivity activity,
		final String message) {
		// Button labels come from the cw_cancel and cw_sure string resources, and the message is
		// also handed to the confirm listener.
		SDKDialog.showConfirm(activity, null, message,
				ResourceUtil.getString(activity, "cw_cancel"), new DismissClickListener(),
				ResourceUtil.getString(activity, "cw_sure"), new OpenLinkClickListener(activity, message));
	}

	/**
	 * Call once when the application starts; after it, getContext works and CwSdkManager receives
	 * every activity lifecycle callback.
	 */
	public static void initApplication(final EWanApplication application) {
		AppHelper.application = application;
		mainHandler = new Handler(Looper.getMainLooper());
		application.registerActivityLifecycleCallbacks(CwSdkManager.getInstance());
	}

	public static boolean isSdkReady() {
		// Reads through getContext, so it also needs initApplication to have run.
		return DataManager.getInstance().getGlobalData(getContext()).isSdkReady();
	}

	public static void initSdk(final Context context) {
		DataManager.getInstance().checkCache(context);
	}

	public static void releaseSdk(final Context context) {
		// Only clears the ready flag; nothing else is released here.
		DataManager.getInstance().setSdkReady(context, false);
	}

	public static boolean isDebugMode(final Context context) {
		return DataManager.getInstance().getGlobalData(context).isDebugMode();
	}

	public static boolean isNetworkAvailable(final Context context) {
		// Any network type other than NETWORK_NO counts as available.
		return NetworkUtils.getNetworkType(context) != NetworkUtils.NetworkType.NETWORK_NO;
	}

	public static boolean isEmulator(final Context context) {
		// Only Build fields decide the result, and the context argument is not read. Each test
		// matches a marker that emulator images set.
		return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu");
	}

	public static String getChannelId(final Context context) {
		return DataManager.getInstance().getGlobalData(context).getChannelId();
	}

	public static int getVersionCode(final Context context) {
		return DeviceUtils.getVersionCode(context);
	}

	public static boolean isVpnActive(final Context context) {
		final ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No manager or no active network means no VPN. Otherwise the active network's
		// capabilities must include the VPN transport.
		if (cm == null || cm.getActiveNetwork() == null) {
			return false;
		}
		final NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
		return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
	}

	public static boolean isProxySet(final Context context) {
		// An unset or empty http.proxyHost property means no proxy.
		return !StringUtils.isEmpty(System.getProperty("http.proxyHost"));
	}

	public static boolean isSimulated(final Context context) {
		// True for an emulator build or a set proxy host; the VPN check is not part of this.
		return isEmulator(context) || isProxySet(context);
	}

	public static String getUserAgent(final Context context) {
		return System.getProperty("http.agent");
	}

	public static boolean isLocationEnabled(final Context context) {
		final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Either the GPS provider or the network provider being on is enough.
		return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	public static boolean isAdTrackingLimited(
		final Context context) {
		// The secure setting reads as 0 when absent, so only a stored value of exactly 1 reports
		// limited tracking.
		return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 1;
	}

	public static void copyAndToast(
		final Context context,
		final String text,
		final String value) {
		// Copies text (a page's copy link text) and toasts value.
		StringUtils.copyText(context, text, text);
		ToastUtils.show(context, value);
	}

	public static String getOAID(final Context context) {
		// PrefsStore decodes the stored hex, and a key that was never stored gives "".
		return PrefsStore.getInstance(context).getString(DataConstants.NetworkConfig.OAID_KEY);
	}

	public static void openUrl(
		final Context context,
		final String url) {
		// A bare phone number (a tel: link's or the page script's call) is dialled as tel:.
		final Uri uri = Uri.parse(url);
		// For "12345" the parsed Uri has no scheme, so "tel:12345" is opened; a URL that has a
		// scheme is opened as given. Passing true sends it down the activity path of startIntent.
		startIntent(context, new Intent(Intent.ACTION_VIEW,
				uri.getScheme() == null ? Uri.parse("tel:" + url) : uri), true);
	}

	/**
	 * The main-thread handler, made at initApplication or on first use.
	 */
	public static Handler getMainHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

	public static EWanApplication getApplication() {
		return application;
	}

	public static void showToast(
		Context context,
		String message) {
		ToastUtils.show(context, message);
	}

	public static boolean isActivityValid(Activity activity) {
		// Same test as isActivityAlive.
		return isActivityAlive(activity);
	}

	/**
	 * Only the class name string is kept, not the activity, and PrefsStore stores it hex-encoded.
	 */
	public static void saveMainActivity(Activity activity) {
		// Remembers the game's main activity.
		PrefsStore.getInstance(activity).putString(DataConstants.PreferenceKeys.MAIN_ACTIVITY_NAME_KEY,
				activity.getClass().getName());
	}

	public static void setInitSuccess(
		Context context,
		boolean value) {
		// Stored as a plain boolean in PrefsStore, apart from DataManager's ready flag.
		PrefsStore.getInstance(context).putBoolean(DataConstants.SdkStateKeys.SDK_INIT_SUCCESS_FLAG, value);
	}

	public static void setDebug(
		Context context,
		boolean value) {
		// saveCache follows so the new flag is written out and not held only in memory.
		DataManager.getInstance().getGlobalData(context).setDebugMode(value);
		DataManager.getInstance().saveCache(context);
	}

	public static boolean isActivityPaused(Activity activity) {
		// Window focus stands in for the paused state, so an activity covered by a dialog or
		// another window also reports true.
		return !activity.hasWindowFocus();
	}

	public static void runOnUiThread(
		Runnable runnable) {
		// On the main thread the runnable finishes before this returns; from any other thread it
		// is queued and runs later.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			getMainHandler().post(runnable);
		}
	}
}
