// Stand-in for XXPermissions' result callback (not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** all: every permission asked for is granted. */
    void hasPermission(List<String> granted, boolean all);

    /** never: the system will not ask again for (one of) them. */
    void noPermission(List<String> denied, boolean never);
}
