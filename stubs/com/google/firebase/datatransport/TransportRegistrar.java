// Stand-in for Firebase's transport registrar: no Firebase transport runs here, so the component it makes is a plain handle.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    public static Object a(D.h_2 container) {
        return new TransportRegistrar();
    }
}
