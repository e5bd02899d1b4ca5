package com.garbemex.generalpems;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.garbemex.common.base.CommonConfig;
import com.garbemex.liblog.LogUtil;

public class AppApplication extends InjectedApplicationBase implements CameraXConfig.Provider {

	private static AppApplication instance;

	/**
	 * Null until onCreate has run, so callers must not use this before the application is created.
	 */
	public static AppApplication getInstance() {
		return instance;
	}


	@Override
	protected void onFirstActivityCreated() {

	}

	@Override
	protected void onAllActivitiesGone() {

	}

	@Override
	protected void onFatalCrash(Context context, Thread thread, Throwable throwable) {


	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Set after super.onCreate() so the base class has finished its own setup before
		// getInstance() hands this object out.
		instance = this;

		CommonConfig.setEnabled(false);

		configureLogging();
	}

	private void configureLogging() {
		b.a.a.j.a_2 config = new b.a.a.j.a_2(true);

		String maintenanceDir = getExternalFilesDir("log").getAbsolutePath();
		b.a.a.j.d.a_2.b_2 builder = new b.a.a.j.d.a_2.b_2(maintenanceDir);
		builder.b(new b.a.a.j.d.d.b_2());
		builder.d(new b.a.a.f.a_2());
		b.a.a.e_2.f(config, builder.a());
		LogUtil.log("com.garbemex.generalpems.v3");
	}

	@Override
	public CameraXConfig getCameraXConfig() {
		return Camera2Config.defaultConfig();
	}
}
