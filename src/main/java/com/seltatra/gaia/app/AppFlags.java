package com.seltatra.gaia.app;

public interface AppFlags {

	public final static int FLAG_2 = 2; // 0x00000002
	public final static int FLAG_4 = 4; // 0x00000004
	public final static int FLAG_8 = 8; // 0x00000008
	public final static int FLAG_16 = 16; // 0x00000010
	public final static int FLAG_32 = 32; // 0x00000020

}
