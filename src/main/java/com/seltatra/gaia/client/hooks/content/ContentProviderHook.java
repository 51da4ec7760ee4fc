package com.seltatra.gaia.client.hooks.content;

import com.seltatra.gaia.client.hook.base.PassThroughHook;

/**
 * The content service's hooks: the changes and sync requests guests send name the calling package, which the
 * system only takes as the host's.
 */
final class ContentProviderHook {

    static final class NotifyChange extends PassThroughHook {
        NotifyChange() {
            super("notifyChange");
        }
    }

    static final class RequestSync extends PassThroughHook {
        RequestSync() {
            super("requestSync");
        }
    }

    static final class SyncAsUser extends PassThroughHook {
        SyncAsUser() {
            super("syncAsUser");
        }
    }
}
