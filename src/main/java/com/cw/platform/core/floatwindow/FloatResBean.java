/*
 * Resolves a float-window icon by drawable name. It looks in the icon directory given at
 * construction for a PNG of that name and decodes it. It falls back to the SDK's own drawable when
 * there is no directory, no such file, or the file does not decode. The directory stays fixed for
 * the life of the bean.
 */
package com.cw.platform.core.floatwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cw.platform.core.util.ResourceUtil;

import java.io.File;

/**
 * The float window's icons, delivered by FloatResManager.loadFloatRes: those the game ships under
 * assets/ewanfloaticons/ (copied into a directory), the SDK's placeholder drawables otherwise.
 */
public class FloatResBean {
    private final File iconDir;

    /**
     * @param iconDir where the game's icons were copied, named as the drawables with ".png"; null
     *                when the game ships none
     */
    public FloatResBean(File iconDir) {
        this.iconDir = iconDir;
    }

    /**
     * The game's icon of that drawable name, or the SDK's own drawable.
     */
    public Drawable getIcon(Context context, String name) {
        if (iconDir != null) {
            File file = new File(iconDir, name + ".png");
            if (file.isFile()) {
                // createFromPath returns null when the file cannot be decoded, and that case falls
                // through to the SDK drawable below.
                Drawable icon = Drawable.createFromPath(file.getPath());
                if (icon != null) {
                    return icon;
                }
            }
        }
        return ResourceUtil.getDrawable(context, name);
    }
}
