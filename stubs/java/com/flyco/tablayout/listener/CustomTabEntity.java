// Stands in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (not served): one tab's title and
// icons (0 for none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
