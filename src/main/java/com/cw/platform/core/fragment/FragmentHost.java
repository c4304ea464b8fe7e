/*
 * Contract between an activity and its fragments: getFragment turns a tag into a fragment, and
 * showFragment switches to that fragment.
 */
package com.cw.platform.core.fragment;

/**
 * Implemented by an activity that lets its fragments switch to other fragments by tag.
 */
public interface FragmentHost {

    /**
     * The fragment for the tag, created on first use; null for an empty tag.
     */
    BaseFragment getFragment(String tag);

    void showFragment(BaseFragment fragment, boolean animate, boolean addToBackStack);
}
