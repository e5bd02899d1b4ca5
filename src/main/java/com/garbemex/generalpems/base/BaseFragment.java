package com.garbemex.generalpems.base;

/**
 * androidx fragment base with the setup, prepare and teardown steps: setup when the fragment is
 * first seen by the user, prepare each later time it is seen, teardown when it is no longer seen.
 */
public abstract class BaseFragment extends MobileBaseSupportFragment {

    @Override
    protected void onFirstVisible() {
        onSetup();
    }

    @Override
    protected void onVisible() {
        onPrepare();
    }

    @Override
    protected void onInvisible() {
        onTeardown();
    }

    protected void onSetup() {
    }

    protected void onPrepare() {
    }

    protected void onTeardown() {
    }
}
