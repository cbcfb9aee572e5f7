// Stand-in for the org.iotashan.TiTouchImageView native module: its start-up hook only logs that it ran.
package org.iotashan.TiTouchImageView;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TiTouchImageViewModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("TiTouchImageViewModule", "onAppCreate");
	}
}
