/*
 * Bridges a WebView's chrome events to a host listener and runs an image picker for page file
 * uploads. A file request from onShowFileChooser or an openFileChooser overload stores its
 * callback and asks the listener to launch a chooser activity. The host must then forward its
 * activity result to onActivityResultForWebChrome, which answers the stored callback once and
 * clears it. Only one request can be pending at a time.
 */
package com.cw.platform.core.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cw.platform.core.util.VersionUtils;
import com.cw.platform.core.util.LogUtil;

/**
 * 通用WebChromeClient，用于处理网页图片上传网页标题进度等变化
 */

public class CommonWebChromeClient extends WebChromeClient {
    private static final String TAG = LogUtil.makeTag( "CommonWebChromeClient");

    /**
     * Request code the host's activity result must carry for onActivityResultForWebChrome to treat
     * it as the picker's answer.
     */
    private static final int REQUEST_FILE_CHOOSER = 124;  //选择文件（上传文件）
    private WebChromeListener listener;
    private Activity activity;
    /**
     * Raw type because it holds either a Uri[] callback from onShowFileChooser or a single-Uri
     * callback from openFileChooser; non-null means a request is pending.
     */
    private ValueCallback filePathCallback;        //文件
    private String acceptTypes = "";             //文件类型
    private int count;

    public CommonWebChromeClient(Activity activity, WebChromeListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
        count = 0;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        listener.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Only the title is forwarded; the other two listener arguments are always null here.
        listener.onReceivedTitle(title, null, null);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The SDK holds no camera or microphone permission, so a page is given neither.
        request.deny();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Uses the first accept type, or an empty string when the params, their type array or the
        // array's contents are missing.
        String acceptType = fileChooserParams != null &&
                fileChooserParams.getAcceptTypes() != null &&
                fileChooserParams.getAcceptTypes().length > 0 ? fileChooserParams.getAcceptTypes()[0] : "";
        fileChooser(valueCallback, acceptType);
        // Returning true tells WebView this client will answer the callback, which
        // deliverFileResult does once the activity result arrives.
        return true;
    }

    public void fileChooser(ValueCallback uploadMsg, String acceptType) {
        // While a request is pending, a new one is dropped and its callback is not called.
        if (filePathCallback != null) return;
        filePathCallback = uploadMsg;
        showFilePicker(activity);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        fileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        fileChooser(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        fileChooser(uploadMsg, acceptType);
    }

    public void onActivityResultForWebChrome(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Results with another request code, or results that arrive when nothing is pending, are
        // ignored.
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            Uri uri = null;
            // A cancelled pick, or a result with no data, leaves uri null, so the page still gets
            // an empty answer and the pending slot is freed.
            if (intent != null && resultCode == Activity.RESULT_OK) {
                uri = intent.getData();
            }
            // 文件没有选择
            if (uri == null) {
                deliverFileResult(null);
            } else {
                // 处理文件 Uri
                handleFileUri(activity, uri);
            }
        }
    }

    private void handleFileUri(Activity activity, Uri uri) {
        LogUtil.d(TAG, "File Uri: " + uri);
        deliverFileResult(uri);
    }

    // 启动打开文件选择
    private void showFilePicker(Activity activity) {
        // Always picks from external image media, whatever accept type the page asked for.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent intentChooser = Intent.createChooser(intent,null);
        listener.openActivity(intentChooser, REQUEST_FILE_CHOOSER);
    }

    private void deliverFileResult(Uri uri) {
        // On Lollipop and later the callback came from onShowFileChooser and expects Uri[], so one
        // picked image becomes a one-element array; earlier versions pass the bare Uri.
        if (uri == null) {
            filePathCallback.onReceiveValue(null);
        } else if (VersionUtils.isLollipopOrAbove()) {
            filePathCallback.onReceiveValue(new Uri[] { uri });
        } else {
            filePathCallback.onReceiveValue(uri);
        }
        // Cleared after every answer so that fileChooser accepts the next request.
        filePathCallback = null;
    }
}
