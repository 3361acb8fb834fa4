/*
 * Constant holder for the app's custom JPush message permission name.
 */
package com.misavia.ddjz.acc;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.misavia.ddjz.acc.permission.JPUSH_MESSAGE";

        public permission() {
        }
    }

}
