/*
 * Shows SDKDialog's alert, a LoadingDialog and a CustomDialog on a plain activity and reads their
 * texts back by resource id name. The alert is found as ShadowDialog's latest dialog and the
 * others are held directly. The text helper casts each found view to TextView.
 */
package com.cw.platform.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared views inflate their layouts by name and show the texts they are given.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private String text(Dialog dialog, String id) {
        // The id is resolved by name through ResourceUtil, and the cast fails if that name belongs
        // to a view that is not a TextView.
        View view = dialog.findViewById(ResourceUtil.getId(activity, id));
        return ((TextView) view).getText().toString();
    }

    @Test
    public void alertShowsItsMessageAndOneButton() {
        // The right button takes the cw_sure string while the left button stays hidden, as the
        // last assertion checks.
        SDKDialog.showAlert(activity, "", "网络异常", ResourceUtil.getString(activity, "cw_sure"), null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        assertEquals("网络异常", text(dialog, "cw_dialog_message"));
        assertEquals("确定", text(dialog, "cw_dialog_right_btn"));
        assertEquals(View.GONE, dialog.findViewById(ResourceUtil.getId(activity, "cw_dialog_left_btn")).getVisibility());
    }

    @Test
    public void loadingDialogShowsItsTip() {
        // The message set on the builder ends up in cw_loading_tip_tv once the dialog is shown.
        LoadingDialog dialog = new LoadingDialog.LoadingDialogBuilder(activity).setMessage("正在加载").build();
        dialog.show();

        assertEquals("正在加载", text(dialog, "cw_loading_tip_tv"));
    }

    @Test
    public void customDialogShowsTitleContentAndButton() {
        // cancelable(true) is the last builder call and still returns the CustomDialog, which
        // showDialog then shows.
        CustomDialog dialog = CustomDialog.with(activity).title("领取奖励").message("奖励已发放")
                .positiveText("知道了").cancelable(true);
        dialog.showDialog();

        assertTrue(dialog.isShowing());
        assertEquals("领取奖励", text(dialog, "cw_custom_title_tv"));
        assertEquals("奖励已发放", text(dialog, "cw_content_tv"));
        assertEquals("知道了", text(dialog, "cw_submit_btn"));
    }
}
