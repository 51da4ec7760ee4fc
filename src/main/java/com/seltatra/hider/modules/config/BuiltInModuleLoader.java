/*
 * Builds the built-in module list from a JSON resource packaged with the app. Gson parses each
 * entry into a ModuleConfig. Its class is then created by reflection through a constructor taking
 * a Context, and the result is paired with its config as a ModuleInfo for ModuleLoader to register
 * and place. An entry that fails to load is logged, reported through ErrorReporter and left out,
 * so one bad entry does not stop the rest. Launcher preparation and filtering do nothing here, and
 * getTypeName gives the BUILD_IN loader name.
 */
package com.seltatra.hider.modules.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import util.LogTags;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.google.gson.Gson;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.hider.module.commons.HiderModule;
import com.seltatra.hider.modules.config.model.ModuleConfig;
import com.seltatra.hider.modules.config.model.ModuleConfigList;
import com.seltatra.hider.modules.config.model.ModuleInfo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class BuiltInModuleLoader extends ModuleLoader {
    private static final String TAG3 = LogTags.of(BuiltInModuleLoader.class);

    @Override
    protected List<ModuleInfo> loadModules(Context context) {

        ArrayList<ModuleInfo> moduleInfos = new ArrayList<>();

        // The raw resource is opened on every call, and Gson reads it through an InputStreamReader
        // using the platform default charset.
        InputStream in = context.getResources().openRawResource(R.raw.hider_modules);
        Gson gson = new Gson();
        Log.d(TAG3, "loadModules");
        ModuleConfigList moduleConfigList = gson.fromJson(new InputStreamReader(in), ModuleConfigList.class);
        // A resource that parses to null, or has no modules array, yields an empty list instead of
        // an exception.
        if (moduleConfigList == null || moduleConfigList.getModules() == null) {
            Log.d(TAG3, "load no modules");
            return moduleInfos;
        }


        ModuleConfig[] moduleConfigs = moduleConfigList.getModules();
        Log.d(TAG3, moduleConfigs.length + " modules found!");

        // Entries are handled in file order. Under one specific host package name, compared
        // case-insensitively, the ids me, enhance.hide and no.ads are skipped, also
        // case-insensitively; under any other host every entry is attempted.
        for (ModuleConfig moduleConfig : moduleConfigs) {
            // 该包名下不加载这些模块
            if (context.getPackageName().equalsIgnoreCase("com.app.hider.master.pro2.cn")) {
                if ("me".equalsIgnoreCase(moduleConfig.getModuleId())) {
                    continue;
                } else if ("enhance.hide".equalsIgnoreCase(moduleConfig.getModuleId())) {
                    continue;
                } else if ("no.ads".equalsIgnoreCase(moduleConfig.getModuleId())) {
                    continue;
                }
            }
            Log.d(TAG3, "module id:" + moduleConfig.getModuleId());
            Log.d(TAG3, "module primary:" + moduleConfig.getLocation().primary);
            HiderModule module = null;
            String errorMsg = null;
            try {
                // 模块类需要有一个 Context 参数的构造函数
                Class clazz = Class.forName(moduleConfig.moduleClass);
                // The generic type here is unchecked. A class that is not a HiderModule gets
                // through this line and then fails on the assignment below with a
                // ClassCastException, which the final Throwable clause reports.
                Constructor<? extends HiderModule> constructor = clazz.getConstructor(Context.class);
                module = constructor.newInstance(context);
                // The id from the config replaces whatever the constructor set, so the config file
                // decides the module id.
                module.setModuleId(moduleConfig.getModuleId());
                // Only a fully built module reaches the list; any exception above skips this add.
                moduleInfos.add(new ModuleInfo(moduleConfig, module));
            } catch (ClassNotFoundException e) {
                // Each catch sends the same report under MODULE_INIT_ERROR, carrying process type,
                // message and module id; only the message text differs.
                errorMsg = "module class not found : " + moduleConfig.moduleClass;
                Log.e(TAG3, errorMsg, e);
                Bundle params = new Bundle();
                params.putString("PROCESS_TYPE", ClientCore.get().getProcessType().name());
                params.putString("MSG", errorMsg);
                params.putString("MODULE_ID", moduleConfig.getModuleId());
                ErrorReporter.getInstance().report(e, "MODULE_INIT_ERROR", params);
            } catch (NoSuchMethodException e) {
                errorMsg = "module constructor not found : " + moduleConfig.moduleClass;
                Log.e(TAG3, errorMsg, e);
                Bundle params = new Bundle();
                params.putString("PROCESS_TYPE", ClientCore.get().getProcessType().name());
                params.putString("MSG", errorMsg);
                params.putString("MODULE_ID", moduleConfig.getModuleId());
                ErrorReporter.getInstance().report(e, "MODULE_INIT_ERROR", params);
            } catch (IllegalAccessException e) {
                errorMsg = "module constructor not public : " + moduleConfig.moduleClass;
                Log.e(TAG3, errorMsg, e);
                Bundle params = new Bundle();
                params.putString("PROCESS_TYPE", ClientCore.get().getProcessType().name());
                params.putString("MSG", errorMsg);
                params.putString("MODULE_ID", moduleConfig.getModuleId());
                ErrorReporter.getInstance().report(e, "MODULE_INIT_ERROR", params);
            } catch (InstantiationException e) {
                errorMsg = "module constructor calling error : " + moduleConfig.moduleClass;
                Log.e(TAG3, errorMsg, e);
                Bundle params = new Bundle();
                params.putString("PROCESS_TYPE", ClientCore.get().getProcessType().name());
                params.putString("MSG", errorMsg);
                params.putString("MODULE_ID", moduleConfig.getModuleId());
                ErrorReporter.getInstance().report(e, "MODULE_INIT_ERROR", params);

            } catch (InvocationTargetException e) {
                errorMsg = "module constructor invoke target error : " + moduleConfig.moduleClass;
                Log.e(TAG3, errorMsg, e);
                Bundle params = new Bundle();
                params.putString("PROCESS_TYPE", ClientCore.get().getProcessType().name());
                params.putString("MSG", errorMsg);
                params.putString("MODULE_ID", moduleConfig.getModuleId());
                ErrorReporter.getInstance().report(e, "MODULE_INIT_ERROR", params);
            } catch (Throwable t) {
                errorMsg = "module initialize error id:" + moduleConfig.getModuleId()
                        + " class:" + moduleConfig.getModuleClass();
                Log.e(TAG3, errorMsg, t);
                Bundle params = new Bundle();
                params.putString("PROCESS_TYPE", ClientCore.get().getProcessType().name());
                params.putString("MSG", errorMsg);
                params.putString("MODULE_ID", moduleConfig.getModuleId());
                ErrorReporter.getInstance().report(t, "MODULE_INIT_ERROR", params);
            }
        }
        return moduleInfos;
    }

    /**
     * No launcher state is read before loading built-in modules.
     */
    @Override
    protected void prepareLauncher(Launcher launcher) {

    }

    @Override
    protected List<ModuleInfo> filterModules(Launcher launcher, List<ModuleInfo> modules) {
        // Returns the loaded list unchanged, so every built module goes on to registration and
        // shortcut placement.
        return modules;
    }

    @Override
    protected String getTypeName() {
        // ModuleLoader compares this name with each shortcut's loader type. Only shortcuts tagged
        // BUILD_IN are therefore updated or deleted by this loader.
        return ModuleLoaderId.BUILD_IN.name();
    }
}
