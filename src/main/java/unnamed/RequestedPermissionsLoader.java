/*
 * Callable that returns the names of permissions the app's own package both requested and was
 * granted, read from its PackageInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RequestedPermissionsLoader implements Callable {
    public final NetworkOwner owner;
    @Override
    public final Object call() {
        Context context = ContextUtils.resolve(this.owner.context);
        ArrayList<Object> arrayList = new ArrayList<Object>();
        PackageInfo packageInfo;
        try {
            // 4096 = PackageManager.GET_PERMISSIONS
            packageInfo = PackageManagerProvider.of(context).getPackageInfo(context.getApplicationInfo().packageName, 4096);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // An unknown package, or a missing name or flag array below, gives an empty list
            // rather than null.
            return arrayList;
        }
        if (packageInfo.requestedPermissions == null) return arrayList;
        if (packageInfo.requestedPermissionsFlags == null) return arrayList;
        int index = 0;
        // The loop ends only when the index reaches the length of the names array.
        do {
            String[] requestedPermissions = packageInfo.requestedPermissions;
            if (index >= requestedPermissions.length) return arrayList;
            // 2 = PackageInfo.REQUESTED_PERMISSION_GRANTED
            if ((packageInfo.requestedPermissionsFlags[index] & 2) != 0) {
                arrayList.add(requestedPermissions[index]);
            }
            ++index;
        } while (true);
    }

    public RequestedPermissionsLoader(NetworkOwner networkOwner) {
        this.owner = networkOwner;
    }
}
