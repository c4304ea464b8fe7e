/*
 * Opens CwDialogActivity with a title, a message and two button labels, and keeps the two button
 * callbacks in a singleton so that activity can fetch them through getLeftAction and
 * getRightAction. Only one pair is held, so the callbacks always belong to the most recent show.
 */
package com.cw.platform.core.app;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.activity.CwDialogActivity;


public class DialogManager {

    //***** singleton
    private DialogManager() { }
    private static DialogManager inst;
    /**
     * Created lazily on the first call. The lock stops two threads from each building their own
     * instance.
     */
    public static DialogManager getInstance() {
        if (inst == null) {
            synchronized (DialogManager.class) {
                if (inst == null) {
                    inst = new DialogManager();
                }
            }
        }
        return inst;
    }


    private DialogCallback leftAction;
    private DialogCallback rightAction;

    public DialogCallback getLeftAction() {
        return leftAction;
    }

    public DialogCallback getRightAction() {
        return rightAction;
    }

    public void show(Context context, String title, String message, String leftBtnText, DialogCallback leftAction,
                     String rightBtnText, DialogCallback rightAction) {
        // The actions stay here for CwDialogActivity's buttons; a later show replaces them.
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        CwDialogActivity.start(context, title, message, leftBtnText, rightBtnText);
    }

    public interface DialogCallback {
        void onAction(Activity activity);
    }
}
