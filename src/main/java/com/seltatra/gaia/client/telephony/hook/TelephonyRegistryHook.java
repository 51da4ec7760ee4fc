package com.seltatra.gaia.client.telephony.hook;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.ArgsIndexCheckHook;
import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.NetworkMethodHook;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.com.android.internal.telephony.ITelephonyRegistryCAG;

import java.lang.reflect.Method;

public class TelephonyRegistryHook extends ServiceHook {


    private static final String serviceName = "telephony.registry";

    @Override
    protected void onHolderCreated(@NonNull HookHandler<IInterface> holder) {
        holder.addHook(new NetworkMethodHook("listen"));
        holder.addHook(new NetworkMethodHook("listenWithEventList"));

        holder.addHook(new ArgsIndexCheckHook("listenForSubscriber", 1) {
            @Override
            public boolean beforeCall(Object who, Method method, Object... args) {
                return super.beforeCall(who, method, args);
            }
        });
    }

    @Override
    protected
    @Nullable
    IInterface queryInterface(
            @Nullable
                    IBinder iBinder) {
        if (iBinder == null) return null;
        return ITelephonyRegistryCAG.G.Stub.asInterface().call(iBinder);
    }

    @Override
    protected String getServiceName() {
        return serviceName;
    }
}
