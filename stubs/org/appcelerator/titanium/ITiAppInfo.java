// Stand-in for the Titanium SDK: the app metadata that the runtime reads.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getBuildType();
	String getCopyright();
	String getDeployType();
	String getDescription();
	String getGUID();
	String getIcon();
	String getId();
	boolean isFullscreen();
	String getName();
	String getPublisher();
	String getUrl();
	String getVersion();
}
