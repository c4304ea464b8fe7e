/*
 * Every getter funnels into getResourceId, which asks Resources.getIdentifier for a name and type
 * inside context.getPackageName(). The SDK's resources must therefore be merged into the host
 * app's package. The typed getters only fix the type string, and the fetch, find and inflate
 * helpers then pass that id to the platform. There, id 0 from an unknown name shows up as
 * Resources.NotFoundException or as a null view. The visibility helpers ignore null views.
 */
package com.cw.platform.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up resources by name at run time, in the host app's package (the SDK ships no R class).
 * A missing name gives id 0.
 */
public class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * Id of the named resource of the given type ("layout", "id", "string", ...).
     */
    public static int getResourceId(Context context, String name, String defType) {
        // getIdentifier is a string lookup and slower than a constant id, so cache the result
        // where it is used often.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * Id of the named view id ("id" type).
     */
    public static int getResourceId(Context context, String name) {
        // Gives the same result as getId; both use the "id" type.
        return getResourceId(context, name, "id");
    }

    public static int getId(Context context, String name) {
        return getResourceId(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getResourceId(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return getResourceId(context, name, "drawable");
    }

    public static int getDimenId(Context context, String name) {
        return getResourceId(context, name, "dimen");
    }

    public static int getAnimId(Context context, String name) {
        return getResourceId(context, name, "anim");
    }

    public static int getStyleId(Context context, String name) {
        return getResourceId(context, name, "style");
    }

    public static int getColorId(Context context, String name) {
        return getResourceId(context, name, "color");
    }

    public static int getXmlId(Context context, String name) {
        return getResourceId(context, name, "xml");
    }

    public static Drawable getDrawable(Context context, String name) {
        // Context.getDrawable needs API 21, and an id of 0 throws Resources.NotFoundException.
        return context.getDrawable(getDrawableId(context, name));
    }

    public static ColorStateList getColorStateList(Context context, String name) {
        // Resolved without a theme, so theme attributes referenced inside the colour list are not
        // applied.
        return context.getResources().getColorStateList(getColorId(context, name));
    }

    public static String getString(Context context, String name) {
        return context.getString(getResourceId(context, name, "string"));
    }

    /**
     * The named string used as a format pattern with the given arguments.
     */
    public static String getFormattedString(Context context, String name, Object... formatArgs) {
        // The string serves as a java.util.Formatter pattern; for example, "%1$d left" with 5
        // gives "5 left".
        return context.getString(getResourceId(context, name, "string"), formatArgs);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, String name) {
        // Returns null when the name is unknown or no view has that id. A wrong T shows up as
        // ClassCastException where the caller assigns the result.
        return (T) activity.findViewById(getId(activity, name));
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildView(View parent, String name) {
        return (T) parent.findViewById(getId(parent.getContext(), name));
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewInGroup(Activity activity, String name, ViewGroup group) {
        // The id is looked up in the activity's package, but only the given group's subtree is
        // searched.
        return (T) group.findViewById(getId(activity, name));
    }

    /**
     * Inflates the named layout; with a non-null parent the view is attached to it.
     */
    public static View inflate(Context context, String name, ViewGroup parent) {
        // With a non-null parent, LayoutInflater returns the parent rather than the inflated view.
        // With null, it returns the inflated root, and that root's layout_ attributes from XML are
        // dropped.
        return LayoutInflater.from(context).inflate(getLayoutId(context, name), parent);
    }

    /**
     * Sets the view GONE.
     */
    public static void hideView(View view) {
        if (view == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
        view.setVisibility(View.GONE);
    }

    /**
     * VISIBLE when visible is true, otherwise GONE.
     */
    public static void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
