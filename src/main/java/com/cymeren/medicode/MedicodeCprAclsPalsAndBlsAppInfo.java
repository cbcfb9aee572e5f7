/*
 * Supplies the Titanium runtime with fixed application metadata through ITiAppInfo. Each getter
 * returns a literal and reads no runtime state, so changing the app's name, id, version, icon or
 * branding means editing these literals directly.
 */
package com.cymeren.medicode;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MedicodeCprAclsPalsAndBlsAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public MedicodeCprAclsPalsAndBlsAppInfo(TiApplication app)
	{
	}
	
	@Override
	public String getBuildType()
	{
		return "";
	}
	
	@Override
	public String getCopyright()
	{
		return "2023 by Example Health";
	}
	
	@Override
	public String getDeployType()
	{
		return "production";
	}
	
	@Override
	public String getDescription()
	{
		return "Health care app";
	}
	
	@Override
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	
	@Override
	public String getIcon()
	{
		return "appicon.png";
	}
	
	@Override
	public String getId()
	{
		// Same string as the Java package these classes live in.
		return "com.cymeren.medicode";
	}
	
	@Override
	public boolean isFullscreen()
	{
		return false;
	}
	
	@Override
	public String getName()
	{
		return "MediCode - CPR, ACLS, PALS and BLS";
	}
	
	@Override
	public String getPublisher()
	{
		return "Example Health";
	}
	
	@Override
	public String getUrl()
	{
		return "http://www.publisher.example";
	}
	
	@Override
	public String getVersion()
	{
		// Returned as the application version; nothing derives it from build data.
		return "5.0.3";
	}
}
