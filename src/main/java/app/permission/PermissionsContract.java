/*
 * Implements a request-permissions result contract whose input is an array of permission names.
 * createIntent puts the names into the standard androidx request-permissions intent.
 * getSynchronousResult answers at once when nothing needs asking, and returns null otherwise.
 * parseResult turns the returned grant codes into a map from each permission name to whether it
 * was granted.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PermissionsContract extends ResultContract {
    @Override
    public final Intent createIntent(Object obj) {
        String[] permissions = (String[]) obj;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public final ResultContract.ImmediateResult getSynchronousResult(Context context, Object obj) {
        ResultContract.ImmediateResult result;
        String[] permissions = (String[]) obj;
        // An empty request is answered immediately with an empty map.
        if (permissions.length == 0) {
            result = new ResultContract.ImmediateResult(Collections.emptyMap());
        } else {
            SimpleArrayMap grantMap = new ArrayMap();
            boolean allGranted = true;
            for (String permissionName : permissions) {
                // Each name is checked against its current grant state. A duplicate name simply
                // writes the same key again with the same value.
                boolean granted = ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
                grantMap.put(permissionName, Boolean.valueOf(granted));
                if (!granted) {
                    allGranted = false;
                }
            }
            // Only answer synchronously when every permission is already granted.
            if (!allGranted) {
                // If even one permission is missing, there is no immediate answer, and the whole
                // array, including already-granted entries, is left to the intent.
                result = null;
            } else {
                result = new ResultContract.ImmediateResult(grantMap);
            }
        }
        return result;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map hashMap;
        // A cancelled result or one without data yields an empty map.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                hashMap = new HashMap();
                // grantResults is read at the same index, so it must be at least as long as
                // permissions. For example, names [CAMERA, RECORD_AUDIO] with codes [0, -1] give
                // CAMERA true and RECORD_AUDIO false, since PERMISSION_GRANTED is 0.
                for (int i = 0; i < permissions.length; i++) {
                    // Names and grant codes are paired by index.
                    hashMap.put(permissions[i], Boolean.valueOf(grantResults[i] == PackageManager.PERMISSION_GRANTED));
                }
                return hashMap;
            }
        }
        hashMap = Collections.emptyMap();
        return hashMap;
    }
}
