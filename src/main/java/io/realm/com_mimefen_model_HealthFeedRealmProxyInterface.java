package io.realm;

/**
 * Declares the Realm accessors for the HealthFeed model, a getter and a setter of the same type
 * for each field.
 */
public interface com_mimefen_model_HealthFeedRealmProxyInterface {
    public String realmGet$artBlobKey();
    public String realmGet$artContent();
    public int realmGet$artId();
    /**
     * artLikes and artViewed are int counters, while userLike and userShare are Strings, so a like
     * or share state is read as text, not as a boolean. artPublishDate is also text.
     */
    public int realmGet$artLikes();
    public String realmGet$artPublishDate();
    public String realmGet$artServingUrl();
    public String realmGet$artStatus();
    public String realmGet$artTitle();
    public int realmGet$artViewed();
    public int realmGet$docHcpId();
    public String realmGet$type();
    public String realmGet$userLike();
    public String realmGet$userShare();
    public void realmSet$artBlobKey(String value);
    public void realmSet$artContent(String value);
    public void realmSet$artId(int value);
    public void realmSet$artLikes(int value);
    public void realmSet$artPublishDate(String value);
    public void realmSet$artServingUrl(String value);
    public void realmSet$artStatus(String value);
    public void realmSet$artTitle(String value);
    public void realmSet$artViewed(int value);
    public void realmSet$docHcpId(int value);
    public void realmSet$type(String value);
    public void realmSet$userLike(String value);
    public void realmSet$userShare(String value);
}
