package com.cw.platform.core.app;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Static helpers that build Animation objects. The work is done inside JniLib1590485208.
 */
public class AnimationFactory {

    public static Animation createTranslate(long duration, float fromX, float toX,
                                           Animation.AnimationListener listener) {
        return (Animation) JniLib1590485208.cL(duration, fromX, toX, listener, 946);
    }

    public static Animation loadAnimation(int animResId){
        return (Animation) JniLib1590485208.cL(animResId, 947);
    }

    /**
     * Takes a resource name instead of an id, unlike loadAnimation.
     */
    public static Animation loadAnimationFor(Activity context, String animResName){
        return (Animation) JniLib1590485208.cL(context, animResName, 948);
    }

    private static int getResId(Context context, String name) {
        return JniLib1590485208.cI(context, name, 949);
    }
}
