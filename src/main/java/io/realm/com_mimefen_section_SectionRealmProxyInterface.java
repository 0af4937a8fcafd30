/*
 * Declares paired get and set accessors for three values, a RealmList of Field objects, a key
 * string and a name string.
 */
package io.realm;

import com.mimefen.section.Field;

@SuppressWarnings("all")
public interface com_mimefen_section_SectionRealmProxyInterface {
    public RealmList<Field> realmGet$fields();
    public void realmSet$fields(RealmList<Field> value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
