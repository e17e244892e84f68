// Stand-in for Firebase's installations registrar: no Firebase installation service runs here, so the component it makes is a plain handle.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public static Object a(D.h_2 container) {
        return new FirebaseInstallationsRegistrar();
    }
}
