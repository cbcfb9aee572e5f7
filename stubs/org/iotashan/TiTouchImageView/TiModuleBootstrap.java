// Stand-in for the bootstrap of the org.iotashan.TiTouchImageView native module (TiTouchImageView, a zoomable image view).
package org.iotashan.TiTouchImageView;

public class TiModuleBootstrap
{
}
