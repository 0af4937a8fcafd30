/*
 * Eager process-wide singleton holding a single int, the last chosen dashboard drawer position,
 * which stays 0 until set.
 */
package com.mimefen.dashboard;

public class LastKnownMenu {

    private static final LastKnownMenu ourInstance = new LastKnownMenu();

    public static LastKnownMenu getInstance() {
        return ourInstance;
    }

    private int menuPos;

    private LastKnownMenu() {

    }

    public int getMenuPos() {
        return menuPos;
    }

    public void setMenuPos(int menuPos) {
        this.menuPos = menuPos;
    }
}
