/*
 * Builds Animation objects in one of two ways. The first is a horizontal translate built in code.
 * The second loads an animation resource, either by id against the context from AppHelper or by
 * name, which ResourceUtil.getAnimId turns into an id first.
 */
package com.cw.platform.core.app;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.cw.platform.core.util.ResourceUtil;

/**
 * Static helpers that build Animation objects.
 */
public class AnimationFactory {

    public static Animation createTranslate(long duration, float fromX, float toX,
                                           Animation.AnimationListener listener) {
        // A horizontal move in pixels; the vertical position stays.
        Animation animation = new TranslateAnimation(fromX, toX, 0, 0);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        return animation;
    }

    /**
     * Needs no Activity, because the context comes from AppHelper.getContext.
     */
    public static Animation loadAnimation(int animResId){
        return AnimationUtils.loadAnimation(AppHelper.getContext(), animResId);
    }

    /**
     * The name goes through getResId, and the animation is loaded against the given Activity.
     */
    public static Animation loadAnimationFor(Activity context, String animResName){
        return AnimationUtils.loadAnimation(context, getResId(context, animResName));
    }

    private static int getResId(Context context, String name) {
        return ResourceUtil.getAnimId(context, name);
    }
}
