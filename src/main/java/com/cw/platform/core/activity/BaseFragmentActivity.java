/*
 * Hosts a single container of fragments for subclasses, which supply the layout, the container id,
 * the default tag and a factory for fragments by tag. onCreate sets the layout and then calls
 * restoreState, initViews, showInitialFragment and initData in that order. Subclass state is
 * therefore ready before the default tag is asked for, and the first fragment is shown before
 * initData runs. getFragment caches fragments by tag, reusing one the FragmentManager still holds
 * before creating a new one, and showFragment hands each switch to a FragmentTransactor. The shown
 * page's name is saved so recreation returns to it, while stateSaved blocks switches between
 * onSaveInstanceState and onResume.
 */
package com.cw.platform.core.activity;

import android.os.Bundle;

import com.cw.platform.core.fragment.BackHandledInterface;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.FragmentHost;
import com.cw.platform.core.fragment.FragmentTransactor;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

import java.util.LinkedHashMap;

/**
 * @ClassName: BaseFragmentActivity
 * @Description: Fragment的Activity
 */
public abstract class BaseFragmentActivity extends BaseActivity implements BackHandledInterface,
        FragmentHost {

    private static final String TAG = LogUtil.makeTag(BaseFragmentActivity.class.getSimpleName());

    private static final String KEY_CURRENT_FRAGMENT = "current_fragment";

    /**
     * Set by fragments through setCurrentFragment; its page name is what onSaveInstanceState
     * stores, and it decides what the back key does.
     */
    protected BaseFragment currentFragment;
    protected FragmentTransactor fragmentTransactor;
    /**
     * Tag-to-fragment cache, created lazily on the first getFragment call.
     */
    protected LinkedHashMap<String, BaseFragment> fragmentCache;
    /**
     * True from onSaveInstanceState until the next onResume.
     */
    private boolean stateSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutRes(getLayoutResName()));

        restoreState(savedInstanceState);
        initViews();
        showInitialFragment(savedInstanceState);
        initData();
    }

    protected abstract void restoreState(Bundle savedInstanceState);

    protected void showInitialFragment(Bundle savedInstanceState) {

        BaseFragment target = null;

        // The transactor is created only here, so showFragment can run only after
        // showInitialFragment has.
        fragmentTransactor = new FragmentTransactor(this);

        if (savedInstanceState != null) {
            // After recreation the FragmentManager still holds the shown fragment under its page
            // name; if none is found under the saved name, the default tag is used instead.
            currentFragment = (BaseFragment) getFragmentManager().findFragmentByTag(
                    savedInstanceState.getString(KEY_CURRENT_FRAGMENT));
            target = currentFragment;
            if (target == null) {
                target = getFragment(getDefaultFragmentTag());
            }
        } else {
            target = getFragment(getDefaultFragmentTag());
        }

        // A null target, for instance from an empty default tag, leaves the container empty.
        if (target == null) {
            return;
        }

        showFragment(target, false, true);
    }

    @Override
    public BaseFragment getFragment(String id) {
        if (fragmentCache == null) {
            fragmentCache = new LinkedHashMap<>();
        }

        if (StringUtils.isEmpty(id)) {
            return null;
        }

        // On a cache miss the FragmentManager is asked first, so a fragment the system restored is
        // reused rather than duplicated; only then does createFragment build a new one.
        if (fragmentCache.get(id) == null) {
            BaseFragment fragment = (BaseFragment) getFragmentManager().findFragmentByTag(id);
            if (fragment == null) {
                fragment = createFragment(id);
            }
            fragmentCache.put(id, fragment);
            LogUtil.d(TAG, "getFragment: " + fragmentCache);
        }

        return fragmentCache.get(id);
    }

    protected abstract BaseFragment createFragment(String id);

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract String getLayoutResName();

    protected abstract String getDefaultFragmentTag();

    @Override
    public void setCurrentFragment(BaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    protected abstract String getContainerResName();

    @Override
    public void showFragment(BaseFragment fragment, boolean animate, boolean backStack) {
        // fragment transactions are not allowed after the state has been saved
        if (stateSaved) {
            return;
        }

        fragmentTransactor.switchFragment(fragment, getIdRes(getContainerResName()),
                fragment.getPageName(), animate, backStack);
    }

    @Override
    public void onBackPressed() {
        // A fragment with back enabled consumes the key itself; otherwise the activity's normal
        // back behaviour runs.
        if (currentFragment.isBackEnabled()) {
            currentFragment.handleBack();
        } else {
            superOnBackPressed();
        }
    }

    /**
     * Lets fragments and subclasses reach the inherited back behaviour even where onBackPressed is
     * overridden.
     */
    protected void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (currentFragment != null) {
            outState.putString(KEY_CURRENT_FRAGMENT, currentFragment.getPageName());
        }
        // The flag is set before the platform saves, so any later showFragment call is ignored
        // until onResume.
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
    }

}
