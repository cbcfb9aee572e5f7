package com.cymeren.medicode;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Launch activity; all startup behavior is inherited from TiRootActivity.
 */
public final class MedicodeCprAclsPalsAndBlsActivity extends TiRootActivity
{
	// This class is intentionally left blank. Custom behavior can
	// be added here for this app.
}
