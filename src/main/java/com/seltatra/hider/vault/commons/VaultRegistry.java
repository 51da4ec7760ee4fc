/*
 * Holds the ordered list of vault UIs and picks the active one, storing the choice by name in the
 * hider preferences. getActiveUi runs the resolution from the stored id, and setActiveUi updates
 * both the field and the stored id so that later lookups agree.
 */
package com.seltatra.hider.vault.commons;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import shared.core.commons.pref.PreferenceItem;
import util.LazyValue;

public class VaultRegistry {
    private static final String DEFAULT_ID = "";
    private static final String VAULT_UI_ID_KEY = "KEY_VAULT_UI_ID";
    private VaultUi activeUi;
    // Resolves the active UI once: the stored id if it matches an entry, else the first entry.
    private LazyValue<Void, Context> activeResolver = new LazyValue<>(context -> {
        // The lambda reads uiList and idPreference only when it runs, after construction has set
        // both. With one entry, that entry wins without a preference read, and with an empty list
        // activeUi stays null. With several entries, for example ones named A and B, a stored B
        // selects B, while an unknown or default id falls back to A.
        List<VaultUi> list = this.uiList;
        if (list.size() == 1) {
            this.activeUi = list.get(0);
        } else if (list.size() > 1) {
            String str = this.idPreference.get(null).get(context);
            if (!"".equals(str)) {
                Iterator<VaultUi> it = this.uiList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        VaultUi next = it.next();
                        if (str.equals(next.getInfo().getName())) {
                            this.activeUi = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (this.activeUi == null) {
                this.activeUi = list.get(0);
            }
        }
        return null;
    });
    /**
     * The preference default is the same value the resolver treats as unset, so when nothing is
     * stored the first entry is used.
     */
    private LazyValue<PreferenceItem<String>, Void> idPreference = new LazyValue<>(v -> new PreferenceItem<>(
            HiderPreferences.FACTORY.get(null), "KEY_VAULT_UI_ID", "", String.class));
    private List<VaultUi> uiList;

    public VaultRegistry(List<VaultUi> list) {
        this.uiList = list;
    }

    public VaultUi getActiveUi(Context context) {
        this.activeResolver.get(context);
        return this.activeUi;
    }

    public List<VaultUi> getUiList() {
        return this.uiList;
    }

    public void setActiveUi(Context context, VaultUi vaultUi) {
        // Membership goes through indexOf and so through equals. A UI that is not in the list
        // throws, and neither the field nor the stored id changes.
        if (this.uiList.indexOf(vaultUi) >= 0) {
            this.activeUi = vaultUi;
            this.idPreference.get(null).set(context, vaultUi.getInfo().getName());
            return;
        }
        throw new IllegalStateException("vault ui is not in the vault ui list " + vaultUi);
    }
}
