/*
 * Opens each of the SDK's web screens through its static start method and checks what the screen
 * loads and how it reacts to links, script calls, permission requests and back presses. open()
 * reads the intent that the start call left on the application and builds the activity from it, so
 * every start call has to be followed by exactly one open. Each check reads the Robolectric shadow
 * of the screen's WebView for the last URL or data loaded, its clients and its call counts.
 * allowClick resets the static state of ClickGuard by reflection before any click that would
 * otherwise land too soon after the last one.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.ClickGuard;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.webview.CommonWebViewClient;
import com.cw.platform.core.webview.WebViewHolder;
import com.cw.platform.example.StandInLogin;
import com.cw.platform.example.StandInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * J39-J42 and the notice types of J05: the web pages as their start methods open them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        run.stop();
    }

    /** Builds the activity the last start call asked for. */
    private <T extends Activity> T open(Class<T> type) {
        // The intent is removed from the application's queue as it is read, so a later open sees
        // the next start call.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The click guard drops a click closer than its interval to the last one, which the test
     * clock (starting near 0 for each test) would otherwise make of the next click.
     */
    private static void allowClick() throws Exception {
        // lastClickTime is a static field, which is why setLong is called with a null target.
        Field last = ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE rather than the minimum itself: a clock value near 0 minus this
        // stays positive, about 4.6e18, and far above any interval, whereas subtracting
        // Long.MIN_VALUE from a value near 0 would wrap around to a negative number.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    private static WebView webView(Activity activity) {
        // CommonWebActivity, ForumActivity and HelpActivity all use this view id for their
        // WebView.
        return ResourceUtil.findView(activity, "cw_web_webview");
    }

    @Test
    public void commonPageLoadsItsUrlAndAnswersItsScript() throws Exception {
        final String url = run.server.getBaseUrl() + "/agreement.html";
        CommonWebActivity.start(app, "Agreement", url);
        CommonWebActivity page = open(CommonWebActivity.class);

        WebView webView = webView(page);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Agreement", ((android.widget.TextView) ResourceUtil.findView(page,
                "cw_title_bar_title_tv")).getText().toString());
        // The script bridge is reached through the JavaScript interface registered under
        // WebViewHolder.JS_INTERFACE_NAME, and it is called directly the way a page script would
        // call it.
        CommonWebViewClient bridge = (CommonWebViewClient) shadowOf(webView)
                .getJavascriptInterface(WebViewHolder.JS_INTERFACE_NAME);
        assertEquals("5.5.7", bridge.JS2And("getSdkVersionName", null));

        // A copy link puts its text on the clipboard; a phone link and the script's call dial.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://sdk/copy/QQ%2012345"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QQ 12345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ResourceUtil.getString(app, "cw_copy_success"), ShadowToast.getTextOfLatestToast());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:4008123123");
        // The dial intent is read only after the main looper has run, because the test expects it
        // to be started through the main looper rather than at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:4008123123", shadowOf(app).getNextStartedActivity().getDataString());
        // The script passes the number as JSON under "phone" and has to end in the same dial
        // intent as a tel: link.
        bridge.JS2And("call", "{\"phone\":\"4008123124\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:4008123124", shadowOf(app).getNextStartedActivity().getDataString());

        // A page asking for the camera is refused.
        final String[] answer = new String[1];
        // A hand-built request that asks only for video capture; grant and deny each record which
        // way the page was answered.
        shadowOf(webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(url);
            }

            @Override
            public String[] getResources() {
                return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answer[0] = "grant";
            }

            @Override
            public void deny() {
                answer[0] = "deny";
            }
        });
        assertEquals("deny", answer[0]);
    }

    @Test
    public void backWalksThePageHistoryBeforeItCloses() throws Exception {
        String first = run.server.getBaseUrl() + "/a.html";
        String second = run.server.getBaseUrl() + "/b.html";
        // The fourth argument is false here, and the check below expects the title bar's right
        // button to be GONE for this screen.
        CommonWebActivity.start(app, "Links", first, false);
        CommonWebActivity page = open(CommonWebActivity.class);
        WebView webView = webView(page);
        assertEquals(View.GONE, ResourceUtil.findView(page, "cw_title_bar_right_btn").getVisibility());

        // A link in the page loads in place (the stand-in web view keeps no history of its own).
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, second));
        assertEquals(second, shadowOf(webView).getLastLoadedUrl());
        // Three history entries are pushed by hand: two steps back reach the first entry, and only
        // the third back press finds nothing left and closes the page.
        shadowOf(webView).pushEntryToHistory(first);
        shadowOf(webView).pushEntryToHistory(second);
        shadowOf(webView).pushEntryToHistory(first + "#more");

        // The title steps back too.
        allowClick();
        ResourceUtil.findView(page, "cw_title_bar_title_tv").performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        page.onBackPressed();
        assertEquals(2, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void forumAndHelpPagesCarryTheLoggedInUser() throws Exception {
        // initAndLogIn returns the UserData whose id, session and token the forum URL, header and
        // cookie must carry.
        UserData user = StandInLogin.initAndLogIn(app, "reader02");

        ForumActivity.start(app);
        WebView forum = webView(open(ForumActivity.class));
        String url = shadowOf(forum).getLastLoadedUrl();
        assertTrue(url, url.startsWith(run.server.getBaseUrl() + "/web/forum?appid=" + StandInRun.APP_ID));
        // Only the order of the query and the presence of each value are checked; the token value
        // itself is not matched here.
        assertTrue(url, url.contains("&userid=" + user.getUserId() + "&username=reader02&token="));
        assertTrue(url, url.contains("&sessionid=" + user.getSessionId()));
        // The login token travels both in the URL and as an extra "token" HTTP header.
        assertEquals(user.getLoginToken(), shadowOf(forum).getLastAdditionalHttpHeaders().get("token"));
        // A cookie with the session id is set for the forum URL before the page loads.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("sessionid=" + user.getSessionId()));
        assertTrue(forum.getSettings().getUserAgentString().endsWith(" CwSdk/5.5.7"));

        HelpActivity.start(app, 3);
        String help = shadowOf(webView(open(HelpActivity.class))).getLastLoadedUrl();
        // The help type passed to start, 3, has to come out as the last query parameter.
        assertTrue(help, help.startsWith(run.server.getBaseUrl() + "/web/help?") && help.endsWith("&funtype=3"));
    }

    @Test
    public void preDownloadAndAnnouncementNoticesHaveTheirButtons() throws Exception {
        String url = run.server.getBaseUrl() + "/notice/update";
        NoticeActivity.start(app, NoticeActivity.TYPE_UPDATE, url);
        NoticeActivity update = open(NoticeActivity.class);
        WebView webView = ResourceUtil.findView(update, "cw_notice_predownload_webview");
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        ResourceUtil.findView(update, "cw_notice_predownload_refresh_btn").performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // The refresh click was just recorded by the guard, so without this reset the close click
        // would be dropped and the page would stay open.
        allowClick();
        ResourceUtil.findView(update, "cw_notice_predownload_close_btn").performClick();
        assertTrue(update.isFinishing());

        // A notice that is no address shows as a page of its own.
        NoticeActivity.start(app, NoticeActivity.TYPE_ANNOUNCEMENT, "<p>Server maintenance at 3:00</p>");
        NoticeActivity announcement = open(NoticeActivity.class);
        WebView text = ResourceUtil.findView(announcement, "cw_notice_normal_webview");
        assertEquals("<p>Server maintenance at 3:00</p>", shadowOf(text).getLastLoadDataWithBaseURL().data);
        announcement.onBackPressed();
        assertTrue(announcement.isFinishing());
    }
}
