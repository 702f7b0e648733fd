/*
 * Asks the context about each permission in the order the constructor got them and returns the
 * codes in that same order, one entry per permission, duplicates included.
 */
package app.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Checks the permissions it was made with, in order, giving Context.checkSelfPermission's code for
 * each: 0 when granted, -1 when denied.
 */
public class PermissionChecker {
    private final Context context;
    private final String[] permissions;

    /**
     * The varargs array is kept as passed, so if a caller passes its own array and later changes
     * it, checkAll asks about the changed entries.
     */
    public PermissionChecker(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public ArrayList<Integer> checkAll() {
        ArrayList<Integer> codes = new ArrayList<>();
        for (String permission : permissions) {
            codes.add(context.checkSelfPermission(permission));
        }
        return codes;
    }
}
