/*
 * Performs an unchecked generic cast of an object to the caller's type.
 */
package com.seltatra.gaia.client.packagemanager;

public class CastUtil {
	
	public static <T> T cast(Class<T> clazz, Object object)
	{
		return (T) object;
	}
	
}
