/*
 * Host callbacks for running and tracking the page-load progress animations.
 */
package com.cw.platform.core.webview;

import android.view.animation.Animation;

public interface ProgressAnimationListener {
    // 准备播放progress动画的时候回调
    void prepareProgress(Animation progressAnimation);
    // 进度条开始走的时候回调
    void onFakeProgressStart();
    // 网页加载完成时回调
    void onRealProgressEnd();
}
