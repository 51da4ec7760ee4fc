/*
 * Provides one shared client for the remote setting manager service. A ServiceFetcher looks up the
 * binder named "setting_mgr" and converts it with SettingManager.Stub.asInterface. Each public
 * method fetches the service and forwards a single remote call. Remote failures go to
 * ClientCore.handleRemoteException.
 */
package com.seltatra.gaia.client.packagemanager;

import android.os.IBinder;
import android.os.RemoteException;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.server.SettingManager;

public class SettingManagerClient
{
	private ServiceFetcher<SettingManager> serviceFetcher;

	private static final SettingManagerClient INSTANCE = new SettingManagerClient();

	public SettingManagerClient(){
		Class clazz = SettingManager.class;
		// The converter gives the fetcher its step from a raw binder to the typed interface.
		serviceFetcher = new ServiceFetcher<SettingManager>("setting_mgr", clazz, new ServiceFetcher.BinderConverter<SettingManager>() {

			@Override
			public SettingManager convert(IBinder binder) {
				return SettingManager.Stub.asInterface(binder);
			}
		});
	}

	static public SettingManagerClient getInstance()
	{
		return INSTANCE;
	}

	private SettingManager getService()
	{
		return serviceFetcher.get();
	}

	public int getFlags()
	{
		try
		{
			// This reads the service's setting mode.
			return getService().getSettingMode();
		} catch (RemoteException e) {
			ClientCore.handleRemoteException(e);
		}
		// Reached when the remote call threw and handleRemoteException returned, so 0 also signals
		// failure.
		return 0;
	}

	public int getCurrentVersion()
	{
		try
		{
			// This reads the setting value.
			return getService().getSettingValue();
		} catch (RemoteException e) {
			ClientCore.handleRemoteException(e);
		}
		return 0;
	}

	public void setMode(int value)
	{
		try {
			getService().setSettingMode(value);
		} catch (RemoteException e) {
			ClientCore.handleRemoteException(e);
		}
	}

	public void setVersion(int value)
	{
		try {
			getService().setSettingValue(value);
		} catch (RemoteException e) {
			ClientCore.handleRemoteException(e);
		}
	}
}
