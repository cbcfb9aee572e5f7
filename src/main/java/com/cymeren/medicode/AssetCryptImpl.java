package com.cymeren.medicode;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor. This project ships no encrypted assets, so it has no members.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
