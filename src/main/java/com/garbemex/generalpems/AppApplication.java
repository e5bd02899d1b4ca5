/*
 * Application entry point that, when created, stores itself in a static field, switches off a
 * common config flag and sets up XLog so that logs print to logcat and to date-named files in a
 * log directory. It also supplies the Camera2-backed CameraX configuration and offers exitApp for
 * closing screens.
 */
package com.garbemex.generalpems;

import android.content.Context;

import java.io.File;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.garbemex.common.base.CommonConfig;
import com.garbemex.liblog.LogUtil;

public class AppApplication extends InjectedApplicationBase implements CameraXConfig.Provider {

	/**
	 * Set in onCreate, so getInstance returns null until the system has created the application.
	 */
	private static AppApplication instance;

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

		instance = this;

		CommonConfig.setEnabled(false);

		configureLogging();
	}

	private void configureLogging() {
		AndroidPrinter config = new AndroidPrinter(true);

		File logDir = getExternalFilesDir("log");
		// getExternalFilesDir returns null when shared storage is not available, and logs then go
		// to a log folder in internal storage instead.
		if (logDir == null) {
			logDir = new File(getFilesDir(), "log");
		}
		String maintenanceDir = logDir.getAbsolutePath();
		FilePrinter.Builder builder = new FilePrinter.Builder(maintenanceDir);
		// Each day's entries go to a file named after that date.
		builder.fileNameGenerator(new DateFileNameGenerator());
		builder.flattener(new ClassicFlattener());
		XLog.init(config, builder.build());
		LogUtil.log("com.garbemex.generalpems.v3");
	}

	/**
	 * Closes every open screen; the process itself is left to the system.
	 */
	public void exitApp() {
		finishAllActivities();
	}

	@Override
	public CameraXConfig getCameraXConfig() {
		return Camera2Config.defaultConfig();
	}
}
