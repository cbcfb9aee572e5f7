/*
 * Boots the Titanium app process. It installs app metadata and asset handling, starts the base
 * application, then registers five external modules with a V8 runtime. It initializes the Kroll
 * runtime with that V8 runtime, runs module startup hooks and records each module's metadata.
 * Every step runs inside onCreate in a fixed order. Any failure while loading a module or running
 * a startup hook is logged and rethrown, so the process start fails instead of continuing without
 * that module.
 */
package com.cymeren.medicode;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class MedicodeCprAclsPalsAndBlsApplication extends TiApplication {

    private static final String TAG = "MedicodeCprAclsPalsAndBlsApplication";

    @Override
    public void onCreate() {
        // appInfo, the asset crypt and the asset cache are all set before super.onCreate(), so
        // they are already in place for any startup work the base class does.
        appInfo = new MedicodeCprAclsPalsAndBlsAppInfo(this);
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollAssetCache.init(this);
        super.onCreate();
        // Each external module is registered by name, paired with its bootstrap class loaded by
        // reflection; all registrations must finish before KrollRuntime.init receives this
        // runtime.
        V8Runtime v8 = new V8Runtime();
        try {
            v8.addExternalModule("org.iotashan.TiTouchImageView", Class.forName("org.iotashan.TiTouchImageView.TiModuleBootstrap"));
        } catch(Throwable e) {
            Log.e(TAG, "Failed to add external module: org.iotashan.TiTouchImageView.TiModuleBootstrap");
            // Class.forName throws checked exceptions, so they are wrapped: a
            // ClassNotFoundException is not a RuntimeException, becomes new RuntimeException(e),
            // and aborts onCreate.
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }

        try {
            v8.addExternalModule("firebase.analytics", Class.forName("firebase.analytics.TiModuleBootstrap"));
        } catch(Throwable e) {
            Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }

        try {
            v8.addExternalModule("firebase.core", Class.forName("firebase.core.TiModuleBootstrap"));
        } catch(Throwable e) {
            Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }

        try {
            v8.addExternalModule("firebase.cloudmessaging", Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
        } catch(Throwable e) {
            Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }

        try {
            v8.addExternalModule("ti.playservices", Class.forName("ti.playservices.TiModuleBootstrap"));
        } catch(Throwable e) {
            Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }

        // Runs only after every module above is registered, since the runtime is handed over at
        // this point.
        KrollRuntime.init(this, v8);
        postAppInfo();
        postOnCreate();
        try {
            // onAppCreate is static, so invoke gets a null receiver and this application as its
            // single argument.
            Class.forName("org.iotashan.TiTouchImageView.TiTouchImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch(Throwable e) {
            Log.e(TAG, "Error invoking: org.iotashan.TiTouchImageView.TiTouchImageViewModule.onAppCreate()");
            Throwable t = e;
            // Reflection wraps anything the hook throws in InvocationTargetException; unwrapping
            // means an IllegalStateException thrown inside onAppCreate is rethrown as that same
            // exception rather than as a wrapper.
            if (e instanceof InvocationTargetException && e.getCause() != null) {
                t = e.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }
        // Module metadata is added after that module's startup hook has run; the analytics and
        // core modules get no hook call here.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titouchimageview", "org.iotashan.TiTouchImageView", "773f5121-35cb-47cc-9081-6d0f84bf1606", "4.0.0", "TiTouchImageView", "Sam Taylor", "MIT", "Copyright (c) 2014 by Sam Taylor"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "5.1.0", "titanium-firebase-analytics", "Jordan Lee", "Apache 2", "Copyright (c) 2017-present by Jordan Lee"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.3", "titanium-firebase-core", "Jordan Lee", "Apache 2", "Copyright (c) 2017-present by Jordan Lee"));
        try {
            Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch(Throwable e) {
            Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
            Throwable t = e;
            if (e instanceof InvocationTargetException && e.getCause() != null) {
                t = e.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.3.1", "titanium-firebase-cloud-messaging", "Casey Morgan", "Apache 2", "Copyright (c) 2018-present by Casey Morgan"));
        // The Play Services module is registered and described but receives no onAppCreate call.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "18.3.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
    }

    /**
     * Empty override, so no check of custom modules runs against the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
