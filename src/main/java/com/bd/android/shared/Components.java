/*
 * Defines bit flags for feature components, to be combined with | and tested with &. Bit 0 is
 * unused: NONE is 0 and the first flag is 1 << 1 = 2.
 */
package com.bd.android.shared;

public final class Components {
	public final static int NONE					= 0;
	public final static int SCAN_ON_DEMAND			= 1 << 1;
	public final static int SCAN_ON_MOUNT			= 1 << 2;
	public final static int SCAN_ON_ACCESS			= 1 << 3;
	public final static int SCAN_STORAGE			= 1 << 4;

	/**
	 * SCAN_ALL is 2 | 4 | 8 | 16 = 30.
	 */
	public final static int SCAN_ALL 				= SCAN_ON_DEMAND | SCAN_ON_MOUNT | SCAN_ON_ACCESS | SCAN_STORAGE;
	public final static int WEB_SECURITY			= 1 << 5;
	public final static int ANTITHEFT_LOCATE		= 1 << 6;
	public final static int ANTITHEFT_WIPE			= 1 << 7;
	public final static int ANTITHEFT_LOCK			= 1 << 8;
	public final static int ANTITHEFT_SEND_MESSAGE	= 1 << 9;
	public final static int ANTITHEFT_SCREAM		= 1 << 10;
	public final static int APP_LOCK				= 1 << 11;
	public final static int ANTITHEFT_SNAP_PHOTO	= 1 << 12;
	public final static int APP_LOCK_SNAP_PHOTO		= 1 << 13;


	/**
	 * ANTITHEFT_ALL is 64 | 128 | 256 | 512 | 1024 = 1984, and it does not include
	 * ANTITHEFT_SNAP_PHOTO.
	 */
	public final static int ANTITHEFT_ALL			= ANTITHEFT_LOCATE | ANTITHEFT_LOCK | ANTITHEFT_SCREAM
															| ANTITHEFT_SEND_MESSAGE | ANTITHEFT_WIPE;

}
