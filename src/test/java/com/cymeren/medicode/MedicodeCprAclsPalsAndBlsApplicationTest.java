/*
 * Checks what starting the app under Robolectric sets up: the app info, the asset decryptor, five
 * external modules registered in a fixed order with matching metadata, start-up hooks that log,
 * and a launcher activity that resumes. The last test makes one hook throw, and expects start-up
 * to fail with that same exception and to log which hook failed.
 */
package com.cymeren.medicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import firebase.cloudmessaging.CloudMessagingModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MedicodeCprAclsPalsAndBlsApplicationTest
{
	@Test
	public void startUpInstallsRuntimeModulesAndHooks()
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getAppInfo() instanceof MedicodeCprAclsPalsAndBlsAppInfo);
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		List<String> names = new ArrayList<>();
		// The stub map keeps insertion order, so names follows registration order. Each name must
		// map to the TiModuleBootstrap class in the package of that name.
		for (Map.Entry<String, Class<?>> module : ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().entrySet()) {
			assertEquals(module.getKey() + ".TiModuleBootstrap", module.getValue().getName());
			names.add(module.getKey());
		}
		assertEquals(List.of("org.iotashan.TiTouchImageView", "firebase.analytics", "firebase.core",
			"firebase.cloudmessaging", "ti.playservices"), names);
		// Module metadata is kept across starts in this sandbox: read the last start's entries.
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfoList();
		List<String> ids = new ArrayList<>();
		// With 10 stored entries and 5 names, subList(5, 10) reads the last five. This holds only
		// if each start adds one entry per module, in registration order.
		for (KrollModuleInfo info : infos.subList(infos.size() - names.size(), infos.size())) {
			ids.add(info.id);
		}
		assertEquals(names, ids);
		// The stub hooks log under these tags through Log.i, which ShadowLog captures, so an entry
		// shows that hook's onAppCreate ran during start-up.
		assertFalse(ShadowLog.getLogsForTag("TiTouchImageViewModule").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("CloudMessagingModule").isEmpty());
	}

	@Test
	public void launcherActivityFromManifestResumes()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MedicodeCprAclsPalsAndBlsActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(Robolectric.buildActivity(MedicodeCprAclsPalsAndBlsActivity.class, intent).setup().get().isResumed());
	}

	@Test
	public void runtimeReadsTheAppsMetadata()
	{
		ITiAppInfo info = ((TiApplication) RuntimeEnvironment.getApplication()).getAppInfo();
		assertEquals("MediCode - CPR, ACLS, PALS and BLS", info.getName());
		assertEquals("com.cymeren.medicode", info.getId());
		assertEquals("5.0.3", info.getVersion());
		assertEquals("Example Health", info.getPublisher());
	}

	/**
	 * Replaces CloudMessagingModule.onAppCreate with a version that throws. The single shared
	 * FAILURE instance lets assertSame prove that start-up rethrows this exception itself and does
	 * not wrap it.
	 */
	@Implements(CloudMessagingModule.class)
	public static class ThrowingHook
	{
		static final IllegalStateException FAILURE = new IllegalStateException("hook failed");

		@Implementation
		public static void onAppCreate(TiApplication app)
		{
			throw FAILURE;
		}
	}

	@Test
	@LazyApplication(LazyApplication.LazyLoad.ON)
	@Config(shadows = ThrowingHook.class, instrumentedPackages = "firebase.cloudmessaging")
	public void throwingHookStopsStartUpWithItsOwnError()
	{
		assertSame(ThrowingHook.FAILURE, assertThrows(IllegalStateException.class, RuntimeEnvironment::getApplication));
		// get(0) requires this error to be the first message logged under the application's tag
		// during this start.
		assertEquals("Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()",
			ShadowLog.getLogsForTag("MedicodeCprAclsPalsAndBlsApplication").get(0).msg);
	}
}
