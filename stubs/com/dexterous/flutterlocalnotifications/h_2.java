// Stand-in for the notifications plugin's permission request listener.
package com.dexterous.flutterlocalnotifications;

public interface h_2 {
    void B0();

    void m0(boolean granted);
}
