/*
 * Pairs a ModuleConfig with its HiderModule instance and holds the encoded form of the config's
 * module id. The encoding runs once, in the constructor; the other getters read straight through
 * to the config.
 */
package com.seltatra.hider.modules.config.model;

import com.seltatra.hider.module.commons.HiderModule;
import com.seltatra.hider.prefs.ModuleIds;

public class ModuleInfo {
  private ModuleConfig moduleConfig;
  private HiderModule module; // the actual module class logic
  private String encodedPkg;

  public ModuleInfo(ModuleConfig tm, HiderModule module) {
    moduleConfig = tm;
    this.module = module;
    // Computed once here, so getEncodedPkg does not re-encode the id on each call.
    encodedPkg = ModuleIds.encode(tm.moduleId);
  }

  public int getDataVersion() {
    return moduleConfig.dataVersion;
  }

  public String getEncodedPkg() {
    return encodedPkg;
  }

  public HiderModule getModule() {
    return module;
  }

  public ModuleConfig getModuleConfig() {
    return moduleConfig;
  }

  public String getModuleId() {
    return moduleConfig.moduleId;
  }

}
