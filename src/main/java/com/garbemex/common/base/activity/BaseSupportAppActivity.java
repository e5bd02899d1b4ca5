package com.garbemex.common.base.activity;

/**
 * Base of the activities that host androidx fragments (getSupportFragmentManager) and Hilt
 * injection; it shares every member of BaseAppActivity.
 */
public abstract class BaseSupportAppActivity extends BaseAppActivity {
}
