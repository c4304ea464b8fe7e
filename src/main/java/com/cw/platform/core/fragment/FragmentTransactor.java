package com.cw.platform.core.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * Runs the fragment switches of one activity in its container: the fragment shown before is
 * hidden (it keeps its view and state), the new one is added under its tag the first time and
 * shown again later.
 */
public class FragmentTransactor {

    private final FragmentManager fragmentManager;
    /**
     * Changed only by switchFragment, after each commit.
     */
    private BaseFragment currentFragment;

    public FragmentTransactor(Activity activity) {
        this.fragmentManager = activity.getFragmentManager();
    }

    /**
     * @param animate        plays the standard fragment open transition
     * @param addToBackStack the switch is put on the back stack under tag, so back reverses it
     */
    public void switchFragment(BaseFragment fragment, int containerId, String tag, boolean animate,
                               boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // Switching to the fragment already shown skips the hide, so that fragment is not hidden
        // and shown in the same transaction.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        // isAdded decides between add and show, so the tag and container are used only on the
        // first switch to a fragment.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit schedules the transaction rather than running it at once. Called after the
        // activity has saved its state, it throws IllegalStateException.
        transaction.commit();
        currentFragment = fragment;
    }
}
