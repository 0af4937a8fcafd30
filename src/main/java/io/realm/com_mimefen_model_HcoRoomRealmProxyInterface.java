package io.realm;

/**
 * Declares the Realm accessors for the HcoRoom model, a getter and a setter of matching type for
 * each stored field.
 */
public interface com_mimefen_model_HcoRoomRealmProxyInterface {
    /**
     * dayOfWeek, startTime and endTime are Strings, so a range check on them is text comparison.
     * "09:00" < "17:30" holds, but "9:00" > "17:30" also holds, so only fixed-width values order
     * correctly.
     */
    public String realmGet$dayOfWeek();
    public int realmGet$dptId();
    public String realmGet$endTime();
    public int realmGet$hcoRId();
    public String realmGet$location();
    public int realmGet$roomId();
    public String realmGet$roomName();
    public String realmGet$roomType();
    public String realmGet$startTime();
    public void realmSet$dayOfWeek(String value);
    public void realmSet$dptId(int value);
    public void realmSet$endTime(String value);
    public void realmSet$hcoRId(int value);
    public void realmSet$location(String value);
    public void realmSet$roomId(int value);
    public void realmSet$roomName(String value);
    public void realmSet$roomType(String value);
    public void realmSet$startTime(String value);
}
