/*
 * Starts the app under Robolectric as the Android launcher would, then prints the application
 * class, the app name and version, the registered external modules, the custom module metadata and
 * the activity left on screen. It asserts nothing, so it fails only when start-up, activity setup
 * or a cast throws.
 */
package com.cymeren.medicode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: opens the launcher activity named in the manifest and prints what was set up.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
	@Test
	public void launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and the next line then
		// throws a NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs create, start, post-create, resume and visible in turn, so everything the
		// activity does on start has run before anything is printed.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
			.asSubclass(Activity.class), intent).setup().get();
		ITiAppInfo info = ((TiApplication) context).getAppInfo();
		System.out.println("Application: " + context.getClass().getName());
		System.out.println("App: " + info.getName() + " " + info.getVersion());
		System.out.println("External modules: " + ((V8Runtime) KrollRuntime.getInstance()).getExternalModules());
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfoList()) {
			System.out.println("Module: " + module.name + " " + module.version);
		}
		System.out.println("On screen: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
	}
}
