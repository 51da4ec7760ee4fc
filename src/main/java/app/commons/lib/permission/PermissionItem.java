package app.commons.lib.permission;

/**
 * A runtime permission asked for as part of a {@link PermissionGroup}.
 */
public class PermissionItem {
    final String permission;
    /** The text telling the user what the permission is needed for. */
    final int descRes;
    /** Whether the group counts as granted only with this one granted. */
    final boolean required;

    public PermissionItem(String permission, int descRes, boolean required) {
        this.permission = permission;
        this.descRes = descRes;
        this.required = required;
    }
}
