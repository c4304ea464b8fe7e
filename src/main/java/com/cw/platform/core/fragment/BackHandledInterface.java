/*
 * A single callback through which the host learns which BaseFragment is current, so that it can
 * send back presses there.
 */
package com.cw.platform.core.fragment;

/**
 * Implemented by the activity that hosts BaseFragments. A fragment reports itself as the current
 * one when it starts or is shown again, and the host sends back presses to that fragment.
 */
public interface BackHandledInterface {

    void setCurrentFragment(BaseFragment fragment);
}
