/*
 * Maps the Member model onto a Realm table: each proxy instance sits on one stored row and reads
 * or writes its 38 columns through the keys held in MemberColumnInfo. A proxy takes its realm, row
 * and column keys from the thread's object context in realm$injectObjectContext, which must run
 * before the constructor closes the construction phase. During construction the setters honour or
 * drop default values; after it they write straight to the row. Static methods build the expected
 * schema, import JSON, copy or update plain Member objects into a Realm, bulk-insert rows through
 * native table calls, and make detached plain copies, all matched by the integer primary key
 * memId.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.Member;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Member so a managed object can be handed out wherever a Member is expected, while every
 * access on a proxy goes through the realmGet$/realmSet$ methods below, which read and write the
 * stored row. A proxy is only usable while its Realm is open on the owning thread; each accessor
 * checks that before touching the row.
 */
public class com_mimefen_model_MemberRealmProxy extends Member
    implements RealmObjectProxy, com_mimefen_model_MemberRealmProxyInterface {

    /**
     * Caches the column key of each Member property for one schema, so accessors pass a long key
     * instead of looking a column up by name on every call. Instances can be duplicated as mutable
     * or read-only copies through the two copy hooks below, which keep all 38 keys in step.
     */
    static final class MemberColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. A key only addresses the right column in the table of
         * the schema it was read from, so a proxy must use the MemberColumnInfo that came with its
         * row, never one from another Realm.
         */
        long memIdColKey;
        long userIdColKey;
        long genderColKey;
        long dobColKey;
        long bloodGroupColKey;
        long mobilePhColKey;
        long firstNameColKey;
        long lastNameColKey;
        long emailColKey;
        long stateColKey;
        long countryColKey;
        long addressColKey;
        long cityColKey;
        long zipColKey;
        long professionColKey;
        long qualificationsColKey;
        long otherPreferredLanguageColKey;
        long isPrimaryUserColKey;
        long typeColKey;
        long disableNotificationsColKey;
        long allergiesColKey;
        long barcodeColKey;
        long uhIdColKey;
        long imagePathColKey;
        long blobKeyColKey;
        long servingUrlColKey;
        long medicalHistoryColKey;
        long currentMedicationColKey;
        long medInfoColKey;
        long hypertensionColKey;
        long hypothyroidismColKey;
        long diabetesColKey;
        long planningPreg3MthsColKey;
        long maritalStatusColKey;
        long createdAtColKey;
        long updateAtColKey;
        long createdByColKey;
        long updatedByColKey;

        /**
         * Resolves every key from the live schema for class "Member". The 38 names passed here
         * must match the properties registered in createExpectedObjectSchemaInfo, and each result
         * lands in the field the accessors use for that property.
         */
        MemberColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the property count, 38, to the base class; it matches the number of
            // addColumnDetails calls that follow and the persisted-property capacity given to the
            // schema builder, so adding a property means raising all three together.
            super(38);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Member");
            // Each call passes the Java field name and the internal column name, identical for
            // every property here, and returns the key the table uses for that column.
            this.memIdColKey = addColumnDetails("memId", "memId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.dobColKey = addColumnDetails("dob", "dob", objectSchemaInfo);
            this.bloodGroupColKey = addColumnDetails("bloodGroup", "bloodGroup", objectSchemaInfo);
            this.mobilePhColKey = addColumnDetails("mobilePh", "mobilePh", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.countryColKey = addColumnDetails("country", "country", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.zipColKey = addColumnDetails("zip", "zip", objectSchemaInfo);
            this.professionColKey = addColumnDetails("profession", "profession", objectSchemaInfo);
            this.qualificationsColKey = addColumnDetails("qualifications", "qualifications", objectSchemaInfo);
            this.otherPreferredLanguageColKey = addColumnDetails("otherPreferredLanguage", "otherPreferredLanguage", objectSchemaInfo);
            // isPrimaryUser is one of six boolean columns; all six are required in the schema, so
            // their keys are only ever used with getBoolean and setBoolean, never with setNull.
            this.isPrimaryUserColKey = addColumnDetails("isPrimaryUser", "isPrimaryUser", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.disableNotificationsColKey = addColumnDetails("disableNotifications", "disableNotifications", objectSchemaInfo);
            this.allergiesColKey = addColumnDetails("allergies", "allergies", objectSchemaInfo);
            this.barcodeColKey = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.uhIdColKey = addColumnDetails("uhId", "uhId", objectSchemaInfo);
            this.imagePathColKey = addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
            this.blobKeyColKey = addColumnDetails("blobKey", "blobKey", objectSchemaInfo);
            this.servingUrlColKey = addColumnDetails("servingUrl", "servingUrl", objectSchemaInfo);
            this.medicalHistoryColKey = addColumnDetails("medicalHistory", "medicalHistory", objectSchemaInfo);
            this.currentMedicationColKey = addColumnDetails("currentMedication", "currentMedication", objectSchemaInfo);
            this.medInfoColKey = addColumnDetails("medInfo", "medInfo", objectSchemaInfo);
            this.hypertensionColKey = addColumnDetails("hypertension", "hypertension", objectSchemaInfo);
            this.hypothyroidismColKey = addColumnDetails("hypothyroidism", "hypothyroidism", objectSchemaInfo);
            this.diabetesColKey = addColumnDetails("diabetes", "diabetes", objectSchemaInfo);
            this.planningPreg3MthsColKey = addColumnDetails("planningPreg3Mths", "planningPreg3Mths", objectSchemaInfo);
            this.maritalStatusColKey = addColumnDetails("maritalStatus", "maritalStatus", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updateAtColKey = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor takes the source's shared
         * state and the mutability flag, then copy(src, this) fills the 38 key fields that the
         * base class knows nothing about.
         */
        MemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh MemberColumnInfo carrying the same keys; the mutable flag lets the
         * caller obtain either an editable or a read-only duplicate without sharing this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MemberColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key field of rawDst with the value from rawSrc. Both arguments must
         * really be MemberColumnInfo, or the casts throw ClassCastException. A field left out of
         * this list would stay at its default 0 in every new copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MemberColumnInfo src = (MemberColumnInfo) rawSrc;
            final MemberColumnInfo dst = (MemberColumnInfo) rawDst;
            dst.memIdColKey = src.memIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.genderColKey = src.genderColKey;
            dst.dobColKey = src.dobColKey;
            dst.bloodGroupColKey = src.bloodGroupColKey;
            dst.mobilePhColKey = src.mobilePhColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.emailColKey = src.emailColKey;
            dst.stateColKey = src.stateColKey;
            dst.countryColKey = src.countryColKey;
            dst.addressColKey = src.addressColKey;
            dst.cityColKey = src.cityColKey;
            dst.zipColKey = src.zipColKey;
            dst.professionColKey = src.professionColKey;
            dst.qualificationsColKey = src.qualificationsColKey;
            dst.otherPreferredLanguageColKey = src.otherPreferredLanguageColKey;
            dst.isPrimaryUserColKey = src.isPrimaryUserColKey;
            dst.typeColKey = src.typeColKey;
            dst.disableNotificationsColKey = src.disableNotificationsColKey;
            dst.allergiesColKey = src.allergiesColKey;
            dst.barcodeColKey = src.barcodeColKey;
            dst.uhIdColKey = src.uhIdColKey;
            dst.imagePathColKey = src.imagePathColKey;
            dst.blobKeyColKey = src.blobKeyColKey;
            dst.servingUrlColKey = src.servingUrlColKey;
            dst.medicalHistoryColKey = src.medicalHistoryColKey;
            dst.currentMedicationColKey = src.currentMedicationColKey;
            dst.medInfoColKey = src.medInfoColKey;
            dst.hypertensionColKey = src.hypertensionColKey;
            dst.hypothyroidismColKey = src.hypothyroidismColKey;
            dst.diabetesColKey = src.diabetesColKey;
            dst.planningPreg3MthsColKey = src.planningPreg3MthsColKey;
            dst.maritalStatusColKey = src.maritalStatusColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updateAtColKey = src.updateAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.updatedByColKey = src.updatedByColKey;
        }
    }

    /**
     * Passed as the first argument of each schema-builder call below, once for the class and once
     * for every one of the 38 properties.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared; getExpectedObjectSchemaInfo
     * returns this same instance on every call, so the description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm; null until realm$injectObjectContext copies them from
     * the thread's object context, so no accessor may run before injection.
     */
    private MemberColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags of this proxy. Its non-null value is what marks
     * the proxy as already injected, and realmGet$proxyState hands it to the static helpers.
     */
    private ProxyState<Member> proxyState;

    /**
     * Package-private, so only code in io.realm creates proxies. proxyState must already be set
     * when this body runs, which means realm$injectObjectContext has run first; each factory in
     * this class fills BaseRealm.objectContext before calling new so that injection has data to
     * read, and clears it afterwards.
     */
    com_mimefen_model_MemberRealmProxy() {
        // Ends the construction phase: from here on the setters skip their default-value branch
        // and write directly to the row, and realmSet$memId throws instead of silently dropping
        // its value.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the realm, row and column keys that a factory left in the
     * thread-local object context. The acceptDefaultValue and excludeFields settings are copied
     * too, and the setters consult the first of them while construction is still open.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once on a second call, so an already bound proxy never has its row replaced
        // by whatever the current thread context happens to hold.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local: it only holds this object's data because the caller set it
        // on this same thread just before constructing, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MemberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Member>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False in every factory of this class that wraps an existing row, so values assigned
        // during construction cannot overwrite what is stored; createObjectInternal is called with
        // true, letting such values fill a brand-new row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads memId from the row on every call; no value is cached in the proxy, so the result
     * always reflects the row as this Realm currently sees it.
     */
    @SuppressWarnings("cast")
    public int realmGet$memId() {
        // Throws if the Realm is closed or used from a thread other than its own, before any
        // native read is attempted; every getter and setter runs this check first.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit value and the cast keeps only its low 32 bits, so a stored
        // 4294967301 would read back as 5; values inside int range come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.memIdColKey);
    }

    /**
     * memId is the primary key and cannot be rewritten through a proxy. While the object is under
     * construction the value is dropped silently, because the row was created with its key
     * already; after construction every call throws RealmException once the validity check has
     * passed.
     */
    public void realmSet$memId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
        } else {
            // The validity check runs first so that a call on a closed or wrong-thread Realm
            // reports that problem rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'memId' cannot be changed after object was created.");
        }
    }

    /**
     * userId is a required integer, so the getter returns a plain int with no null handling; the
     * same 32-bit truncation as memId applies to its 64-bit column.
     */
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * Two paths: while the proxy is being constructed, the value is written through the Table with
     * the default flag set, or dropped entirely when defaults are not accepted; once construction
     * is finished the value goes straight to the row.
     */
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps the stored userId of an existing row when the proxy wraps that
            // row, since a value assigned during construction would otherwise reset it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
           // Writing through Table with the final argument true records the value as a default
           // rather than an explicit write; the Row call used after construction takes no such
           // flag, which is why this branch goes through the Table.
           row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Widened to long for the 64-bit column; no range check is needed in this direction
        // because every int fits.
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, (long) value);
    }

    /**
     * Returns null when the column holds null, since gender is optional in the schema; an empty
     * string and null are stored and returned as two different values.
     */
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Every optional string setter below has this shape: null goes to setNull and anything else to
     * setString, in both the construction path and the normal path, so a Java null is always
     * stored as a real null.
     */
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Splitting on null keeps setString from ever receiving null; a null default is stored
            // as a real null with the default flag still set.
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        // Outside construction the write carries no default flag; the validity check still comes
        // first, exactly as in every other setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
        }
    }

    /**
     * dob is kept as free text: no date parsing or format check happens here, so any string,
     * including an empty one, is stored and returned as given.
     */
    public String realmGet$dob() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dobColKey);
    }

    /**
     * Stores the text unchanged; both JSON import methods pass string fields as text, so a numeric
     * JSON value arrives here already turned into its string form.
     */
    public void realmSet$dob(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dobColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.dobColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dobColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dobColKey, value);
        }
    }

    public String realmGet$bloodGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bloodGroupColKey);
    }

    /**
     * No list of allowed values is enforced; any string or null is stored exactly as passed.
     */
    public void realmSet$bloodGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bloodGroupColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.bloodGroupColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bloodGroupColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bloodGroupColKey, value);
        }
    }

    /**
     * Kept as a string, so leading zeros, spaces or a leading plus sign survive storage exactly;
     * for example "+0123 456" reads back unchanged.
     */
    public String realmGet$mobilePh() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobilePhColKey);
    }

    public void realmSet$mobilePh(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobilePhColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.mobilePhColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobilePhColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobilePhColKey, value);
        }
    }

    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * firstName and lastName are independent optional columns; nothing here joins them or requires
     * either one to be present.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
        }
    }

    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
        }
    }

    /**
     * Stored without any format check, and no uniqueness rule applies: only memId is the primary
     * key, and no string column is registered as indexed.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * state, country, address and city are separate optional strings; the proxy never checks that
     * they agree with one another.
     */
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
        }
    }

    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
        }
    }

    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
        }
    }

    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
        }
    }

    /**
     * A string column, so a code such as "01234" keeps its leading zero, which an integer column
     * would drop.
     */
    public String realmGet$zip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zipColKey);
    }

    public void realmSet$zip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.zipColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zipColKey, value);
        }
    }

    public String realmGet$profession() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.professionColKey);
    }

    public void realmSet$profession(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.professionColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.professionColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.professionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.professionColKey, value);
        }
    }

    public String realmGet$qualifications() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qualificationsColKey);
    }

    public void realmSet$qualifications(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualificationsColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.qualificationsColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualificationsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qualificationsColKey, value);
        }
    }

    public String realmGet$otherPreferredLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherPreferredLanguageColKey);
    }

    public void realmSet$otherPreferredLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherPreferredLanguageColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.otherPreferredLanguageColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherPreferredLanguageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.otherPreferredLanguageColKey, value);
        }
    }

    /**
     * Booleans are read via getBoolean; the column is required, so there is no null state to map,
     * and the cast to boolean changes nothing.
     */
    public boolean realmGet$isPrimaryUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrimaryUserColKey);
    }

    /**
     * Same default-flag handling as userId. Boolean setters have no null branch because the schema
     * marks these columns required; both JSON importers reject a JSON null for them before this
     * setter is reached.
     */
    public void realmSet$isPrimaryUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
           row.getTable().setBoolean(columnInfo.isPrimaryUserColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrimaryUserColKey, value);
    }

    /**
     * type is free text, not an enum: any string or null is accepted, and nothing maps it onto a
     * fixed set of values.
     */
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    public boolean realmGet$disableNotifications() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.disableNotificationsColKey);
    }

    /**
     * During construction with defaults accepted, a false value is written with the default flag
     * like any other value; false gets no special treatment.
     */
    public void realmSet$disableNotifications(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
           row.getTable().setBoolean(columnInfo.disableNotificationsColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.disableNotificationsColKey, value);
    }

    /**
     * Free text such as allergies is stored as an ordinary optional string, with no length limit
     * or parsing applied here.
     */
    public String realmGet$allergies() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.allergiesColKey);
    }

    public void realmSet$allergies(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allergiesColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.allergiesColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allergiesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.allergiesColKey, value);
        }
    }

    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.barcodeColKey);
    }

    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.barcodeColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeColKey, value);
        }
    }

    public String realmGet$uhId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uhIdColKey);
    }

    public void realmSet$uhId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uhIdColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.uhIdColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uhIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uhIdColKey, value);
        }
    }

    /**
     * imagePath, blobKey and servingUrl are three unrelated string columns; nothing in this class
     * keeps them consistent or fetches anything from them.
     */
    public String realmGet$imagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagePathColKey);
    }

    public void realmSet$imagePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagePathColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.imagePathColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagePathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imagePathColKey, value);
        }
    }

    public String realmGet$blobKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.blobKeyColKey);
    }

    public void realmSet$blobKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blobKeyColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.blobKeyColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.blobKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.blobKeyColKey, value);
        }
    }

    public String realmGet$servingUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.servingUrlColKey);
    }

    public void realmSet$servingUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servingUrlColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.servingUrlColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servingUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.servingUrlColKey, value);
        }
    }

    public String realmGet$medicalHistory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medicalHistoryColKey);
    }

    public void realmSet$medicalHistory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.medicalHistoryColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.medicalHistoryColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.medicalHistoryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.medicalHistoryColKey, value);
        }
    }

    public String realmGet$currentMedication() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentMedicationColKey);
    }

    public void realmSet$currentMedication(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentMedicationColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.currentMedicationColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentMedicationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentMedicationColKey, value);
        }
    }

    public String realmGet$medInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medInfoColKey);
    }

    public void realmSet$medInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.medInfoColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.medInfoColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.medInfoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.medInfoColKey, value);
        }
    }

    /**
     * hypertension, hypothyroidism, diabetes and planningPreg3Mths are required booleans, so every
     * row holds true or false for each and never null.
     */
    public boolean realmGet$hypertension() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hypertensionColKey);
    }

    public void realmSet$hypertension(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
           row.getTable().setBoolean(columnInfo.hypertensionColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hypertensionColKey, value);
    }

    public boolean realmGet$hypothyroidism() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hypothyroidismColKey);
    }

    public void realmSet$hypothyroidism(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
           row.getTable().setBoolean(columnInfo.hypothyroidismColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hypothyroidismColKey, value);
    }

    public boolean realmGet$diabetes() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.diabetesColKey);
    }

    public void realmSet$diabetes(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
           row.getTable().setBoolean(columnInfo.diabetesColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.diabetesColKey, value);
    }

    public boolean realmGet$planningPreg3Mths() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.planningPreg3MthsColKey);
    }

    public void realmSet$planningPreg3Mths(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
           row.getTable().setBoolean(columnInfo.planningPreg3MthsColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.planningPreg3MthsColKey, value);
    }

    public String realmGet$maritalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maritalStatusColKey);
    }

    public void realmSet$maritalStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maritalStatusColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.maritalStatusColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maritalStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maritalStatusColKey, value);
        }
    }

    /**
     * Timestamps are kept as strings, so any ordering of them depends on the text format chosen by
     * whoever writes them; the proxy never parses or fills them itself.
     */
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    public String realmGet$updateAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateAtColKey);
    }

    /**
     * Nothing in this class sets updateAt on writes; it changes only when a caller or an import
     * passes a value.
     */
    public void realmSet$updateAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateAtColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.updateAtColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updateAtColKey, value);
        }
    }

    /**
     * createdBy and updatedBy are plain optional strings; the proxy does not fill them from any
     * user or session.
     */
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.createdByColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdByColKey, value);
        }
    }

    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByColKey, row.getObjectKey(), true);
            } else {
               row.getTable().setString(columnInfo.updatedByColKey, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedByColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: class "Member", not embedded, with 38 persisted and
     * no computed properties. Field names, types and flags here must match the keys in
     * MemberColumnInfo and the way the accessors read and write each column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are alias, internal class name, embedded flag, persisted-property capacity
        // and computed-property capacity; 38 must equal the number of addPersistedProperty calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Member", false, 38, 0);
        // The three flags after the type are primary key, indexed and required: memId is the
        // required primary key, with no separate index flag set.
        builder.addPersistedProperty(NO_ALIAS, "memId", RealmFieldType.INTEGER, true, false, true);
        // userId is required but not a key, which is why its setters have no null branch.
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        // Every string property is registered as not required, which is what lets the string
        // setters store null.
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dob", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bloodGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mobilePh", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "zip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "profession", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "qualifications", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "otherPreferredLanguage", RealmFieldType.STRING, false, false, false);
        // isPrimaryUser and the other five booleans are required, matching the boolean setters
        // that have no null path.
        builder.addPersistedProperty(NO_ALIAS, "isPrimaryUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "disableNotifications", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allergies", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "uhId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imagePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "blobKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "servingUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "medicalHistory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "currentMedication", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "medInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hypertension", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hypothyroidism", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "diabetes", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "planningPreg3Mths", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "maritalStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedBy", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh keys from the given schema on each call; unlike the expected schema
     * description, nothing is cached here.
     */
    public static MemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemberColumnInfo(schemaInfo);
    }

    /**
     * The same "Member" string appears in the schema builder, the column lookup and
     * INTERNAL_CLASS_NAME; all of them must change together if the stored class name changes.
     */
    public static String getSimpleClassName() {
        return "Member";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Member";
    }

    /**
     * Imports one JSON object as a managed Member. With update true, an existing row holding the
     * same memId is reused; otherwise, or when none matches, a new row is created with memId as
     * its key. Each property key present in the JSON then overwrites its column and absent keys
     * leave the column as it is. Example: {"memId":5,"city":null} with update true and row 5
     * present clears city and touches nothing else.
     */
    public static Member createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Handed to createObjectInternal as the list of excluded fields; it is empty, so no
        // property is excluded for a new row.
        final List<String> excludeFields = Collections.<String> emptyList();
        Member obj = null;
        if (update) {
            Table table = realm.getTable(Member.class);
            // Column keys come from the open Realm's schema rather than from a passed
            // MemberColumnInfo, since this entry point receives only the Realm.
            long pkColumnKey = ((MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class)).memIdColKey;
            // Stays NO_MATCH when memId is JSON null, which sends control to the create branch
            // below with a null key.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("memId")) {
                // The key is read with getLong for the lookup; the proxy later reads it back
                // through a 32-bit cast.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("memId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Wraps the found row in a proxy through the thread-local handoff;
                // acceptDefaultValue is false, so setter calls made during construction do not
                // overwrite the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Member.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_MemberRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // context for the next object built on the thread.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false, when memId was JSON null, or when no row held
        // the key.
        if (obj == null) {
            // memId must be present as a key; a JSON object without it is rejected here, even when
            // update is false.
            if (json.has("memId")) {
                if (json.isNull("memId")) {
                    // A JSON null key is passed on as a null primary key, and the outcome is left
                    // to createObjectInternal.
                    obj = (io.realm.com_mimefen_model_MemberRealmProxy) realm.createObjectInternal(Member.class, null, true, excludeFields);
                } else {
                    // Here acceptDefaultValue is true, so values assigned while the new proxy is
                    // constructed are written to its fresh row.
                    obj = (io.realm.com_mimefen_model_MemberRealmProxy) realm.createObjectInternal(Member.class, json.getInt("memId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'memId'.");
            }
        }
        // From here obj is a fully constructed proxy, so every realmSet$ call below takes the
        // direct-write path.
        final com_mimefen_model_MemberRealmProxyInterface objProxy = (com_mimefen_model_MemberRealmProxyInterface) obj;
        // Required int and boolean properties reject an explicit JSON null with
        // IllegalArgumentException. The new or found row already exists when that happens, and for
        // later fields such as isPrimaryUser the earlier columns have already been set.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                // getInt also accepts numeric strings such as "5" and throws JSONException for
                // values it cannot convert, which propagates to the caller.
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        // Optional strings have three distinct cases: an explicit JSON null clears the column, a
        // value sets it, and a missing key leaves it untouched.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                // getString turns a non-string JSON value into its text, so a number such as 42 is
                // stored as "42".
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("dob")) {
            if (json.isNull("dob")) {
                objProxy.realmSet$dob(null);
            } else {
                objProxy.realmSet$dob((String) json.getString("dob"));
            }
        }
        if (json.has("bloodGroup")) {
            if (json.isNull("bloodGroup")) {
                objProxy.realmSet$bloodGroup(null);
            } else {
                objProxy.realmSet$bloodGroup((String) json.getString("bloodGroup"));
            }
        }
        if (json.has("mobilePh")) {
            if (json.isNull("mobilePh")) {
                objProxy.realmSet$mobilePh(null);
            } else {
                objProxy.realmSet$mobilePh((String) json.getString("mobilePh"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                objProxy.realmSet$country(null);
            } else {
                objProxy.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("zip")) {
            if (json.isNull("zip")) {
                objProxy.realmSet$zip(null);
            } else {
                objProxy.realmSet$zip((String) json.getString("zip"));
            }
        }
        if (json.has("profession")) {
            if (json.isNull("profession")) {
                objProxy.realmSet$profession(null);
            } else {
                objProxy.realmSet$profession((String) json.getString("profession"));
            }
        }
        if (json.has("qualifications")) {
            if (json.isNull("qualifications")) {
                objProxy.realmSet$qualifications(null);
            } else {
                objProxy.realmSet$qualifications((String) json.getString("qualifications"));
            }
        }
        if (json.has("otherPreferredLanguage")) {
            if (json.isNull("otherPreferredLanguage")) {
                objProxy.realmSet$otherPreferredLanguage(null);
            } else {
                objProxy.realmSet$otherPreferredLanguage((String) json.getString("otherPreferredLanguage"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings "true" and "false"; any other value
        // throws JSONException.
        if (json.has("isPrimaryUser")) {
            if (json.isNull("isPrimaryUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrimaryUser' to null.");
            } else {
                objProxy.realmSet$isPrimaryUser((boolean) json.getBoolean("isPrimaryUser"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("disableNotifications")) {
            if (json.isNull("disableNotifications")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disableNotifications' to null.");
            } else {
                objProxy.realmSet$disableNotifications((boolean) json.getBoolean("disableNotifications"));
            }
        }
        if (json.has("allergies")) {
            if (json.isNull("allergies")) {
                objProxy.realmSet$allergies(null);
            } else {
                objProxy.realmSet$allergies((String) json.getString("allergies"));
            }
        }
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                objProxy.realmSet$barcode(null);
            } else {
                objProxy.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("uhId")) {
            if (json.isNull("uhId")) {
                objProxy.realmSet$uhId(null);
            } else {
                objProxy.realmSet$uhId((String) json.getString("uhId"));
            }
        }
        if (json.has("imagePath")) {
            if (json.isNull("imagePath")) {
                objProxy.realmSet$imagePath(null);
            } else {
                objProxy.realmSet$imagePath((String) json.getString("imagePath"));
            }
        }
        if (json.has("blobKey")) {
            if (json.isNull("blobKey")) {
                objProxy.realmSet$blobKey(null);
            } else {
                objProxy.realmSet$blobKey((String) json.getString("blobKey"));
            }
        }
        if (json.has("servingUrl")) {
            if (json.isNull("servingUrl")) {
                objProxy.realmSet$servingUrl(null);
            } else {
                objProxy.realmSet$servingUrl((String) json.getString("servingUrl"));
            }
        }
        if (json.has("medicalHistory")) {
            if (json.isNull("medicalHistory")) {
                objProxy.realmSet$medicalHistory(null);
            } else {
                objProxy.realmSet$medicalHistory((String) json.getString("medicalHistory"));
            }
        }
        if (json.has("currentMedication")) {
            if (json.isNull("currentMedication")) {
                objProxy.realmSet$currentMedication(null);
            } else {
                objProxy.realmSet$currentMedication((String) json.getString("currentMedication"));
            }
        }
        if (json.has("medInfo")) {
            if (json.isNull("medInfo")) {
                objProxy.realmSet$medInfo(null);
            } else {
                objProxy.realmSet$medInfo((String) json.getString("medInfo"));
            }
        }
        // The four health flags follow the same rule as isPrimaryUser: present-and-null throws,
        // and an absent key leaves the column unchanged.
        if (json.has("hypertension")) {
            if (json.isNull("hypertension")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hypertension' to null.");
            } else {
                objProxy.realmSet$hypertension((boolean) json.getBoolean("hypertension"));
            }
        }
        if (json.has("hypothyroidism")) {
            if (json.isNull("hypothyroidism")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hypothyroidism' to null.");
            } else {
                objProxy.realmSet$hypothyroidism((boolean) json.getBoolean("hypothyroidism"));
            }
        }
        if (json.has("diabetes")) {
            if (json.isNull("diabetes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diabetes' to null.");
            } else {
                objProxy.realmSet$diabetes((boolean) json.getBoolean("diabetes"));
            }
        }
        if (json.has("planningPreg3Mths")) {
            if (json.isNull("planningPreg3Mths")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'planningPreg3Mths' to null.");
            } else {
                objProxy.realmSet$planningPreg3Mths((boolean) json.getBoolean("planningPreg3Mths"));
            }
        }
        if (json.has("maritalStatus")) {
            if (json.isNull("maritalStatus")) {
                objProxy.realmSet$maritalStatus(null);
            } else {
                objProxy.realmSet$maritalStatus((String) json.getString("maritalStatus"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("updateAt")) {
            if (json.isNull("updateAt")) {
                objProxy.realmSet$updateAt(null);
            } else {
                objProxy.realmSet$updateAt((String) json.getString("updateAt"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                objProxy.realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                objProxy.realmSet$updatedBy(null);
            } else {
                objProxy.realmSet$updatedBy((String) json.getString("updatedBy"));
            }
        }
        // Returns the proxy itself, so the caller receives a live managed object rather than a
        // detached copy of the JSON values.
        return obj;
    }

    /**
     * Streams one JSON object into a plain Member, then hands it to copyToRealmOrUpdate, so unlike
     * the JSONObject variant it always inserts or replaces by memId and never merges with the
     * stored row. Unknown keys are skipped; an explicit null for memId or for any required int or
     * boolean throws IllegalArgumentException after the null token has been consumed.
     */
    @SuppressWarnings("cast")
    public static Member createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain object, not a proxy: values are gathered on it while reading, and the Realm only
        // receives them through the final copyToRealmOrUpdate.
        final Member obj = new Member();
        final com_mimefen_model_MemberRealmProxyInterface objProxy = (com_mimefen_model_MemberRealmProxyInterface) obj;
        reader.beginObject();
        // Reads name/value pairs until the closing brace; each branch consumes exactly one value
        // token so the reader stays aligned with the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("memId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader sits on the next
                    // name, though the exception still ends the import.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
                } else {
                    // nextInt accepts integers, including ones written as strings like "5", and
                    // throws NumberFormatException for a number such as 5.5.
                    objProxy.realmSet$memId((int) reader.nextInt());
                }
                // Set only after a non-null key was read; a repeated memId key simply replaces the
                // earlier value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("gender")) {
                // Optional strings accept JSON null: the token is skipped and the field set to
                // null on the plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                } else {
                    // nextString also accepts number tokens and returns their text, so a string
                    // field sent as 1 ends up as "1".
                    objProxy.realmSet$gender((String) reader.nextString());
                }
            } else if (name.equals("dob")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dob(null);
                } else {
                    objProxy.realmSet$dob((String) reader.nextString());
                }
            } else if (name.equals("bloodGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bloodGroup(null);
                } else {
                    objProxy.realmSet$bloodGroup((String) reader.nextString());
                }
            } else if (name.equals("mobilePh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobilePh(null);
                } else {
                    objProxy.realmSet$mobilePh((String) reader.nextString());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                } else {
                    objProxy.realmSet$firstName((String) reader.nextString());
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                } else {
                    objProxy.realmSet$lastName((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                } else {
                    objProxy.realmSet$state((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$country(null);
                } else {
                    objProxy.realmSet$country((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    objProxy.realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                } else {
                    objProxy.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("zip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zip(null);
                } else {
                    objProxy.realmSet$zip((String) reader.nextString());
                }
            } else if (name.equals("profession")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profession(null);
                } else {
                    objProxy.realmSet$profession((String) reader.nextString());
                }
            } else if (name.equals("qualifications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qualifications(null);
                } else {
                    objProxy.realmSet$qualifications((String) reader.nextString());
                }
            } else if (name.equals("otherPreferredLanguage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherPreferredLanguage(null);
                } else {
                    objProxy.realmSet$otherPreferredLanguage((String) reader.nextString());
                }
            } else if (name.equals("isPrimaryUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrimaryUser' to null.");
                } else {
                    // nextBoolean accepts only true or false tokens; a quoted "true" throws
                    // IllegalStateException.
                    objProxy.realmSet$isPrimaryUser((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("disableNotifications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disableNotifications' to null.");
                } else {
                    objProxy.realmSet$disableNotifications((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allergies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allergies(null);
                } else {
                    objProxy.realmSet$allergies((String) reader.nextString());
                }
            } else if (name.equals("barcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                } else {
                    objProxy.realmSet$barcode((String) reader.nextString());
                }
            } else if (name.equals("uhId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uhId(null);
                } else {
                    objProxy.realmSet$uhId((String) reader.nextString());
                }
            } else if (name.equals("imagePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imagePath(null);
                } else {
                    objProxy.realmSet$imagePath((String) reader.nextString());
                }
            } else if (name.equals("blobKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blobKey(null);
                } else {
                    objProxy.realmSet$blobKey((String) reader.nextString());
                }
            } else if (name.equals("servingUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servingUrl(null);
                } else {
                    objProxy.realmSet$servingUrl((String) reader.nextString());
                }
            } else if (name.equals("medicalHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicalHistory(null);
                } else {
                    objProxy.realmSet$medicalHistory((String) reader.nextString());
                }
            } else if (name.equals("currentMedication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentMedication(null);
                } else {
                    objProxy.realmSet$currentMedication((String) reader.nextString());
                }
            } else if (name.equals("medInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medInfo(null);
                } else {
                    objProxy.realmSet$medInfo((String) reader.nextString());
                }
            } else if (name.equals("hypertension")) {
                // A null for any of the four health flags ends the import here, the same as for
                // isPrimaryUser.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hypertension' to null.");
                } else {
                    objProxy.realmSet$hypertension((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hypothyroidism")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hypothyroidism' to null.");
                } else {
                    objProxy.realmSet$hypothyroidism((boolean) reader.nextBoolean());
                }
            } else if (name.equals("diabetes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diabetes' to null.");
                } else {
                    objProxy.realmSet$diabetes((boolean) reader.nextBoolean());
                }
            } else if (name.equals("planningPreg3Mths")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'planningPreg3Mths' to null.");
                } else {
                    objProxy.realmSet$planningPreg3Mths((boolean) reader.nextBoolean());
                }
            } else if (name.equals("maritalStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$maritalStatus(null);
                } else {
                    objProxy.realmSet$maritalStatus((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("updateAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updateAt(null);
                } else {
                    objProxy.realmSet$updateAt((String) reader.nextString());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    objProxy.realmSet$createdBy((String) reader.nextString());
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedBy(null);
                } else {
                    objProxy.realmSet$updatedBy((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; a missing key can only be detected once the whole object has
        // been read.
        reader.endObject();
        // A stream in which memId never appeared is rejected here, after every other value was
        // already read into the plain object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'memId'.");
        }
        // Inserts a new row or overwrites the one with the same memId. Every property of the plain
        // object is written, so fields absent from the JSON take the plain object's values instead
        // of keeping stored ones.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: fills the thread-local context with defaults off,
     * constructs the proxy, then clears the context. copy uses it right after createNewObject so
     * the caller receives a live object.
     */
    static com_mimefen_model_MemberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Member.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_model_MemberRealmProxy obj = new io.realm.com_mimefen_model_MemberRealmProxy();
        // Clearing straight after construction keeps this row out of the next proxy created on
        // this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Member for object in realm. A live proxy from the same Realm file comes
     * back unchanged, and one from another thread is rejected. Otherwise, with update true and a
     * row already holding the same memId, that row is overwritten through update; every other case
     * goes to copy, which makes a new row. Example: update true with memId 7 stored leads to
     * update on row 7, and memId 8 unstored leads to copy inserting row 8.
     */
    public static Member copyOrUpdate(Realm realm, MemberColumnInfo columnInfo, Member object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_mimefen_model_MemberRealmProxyInterface realmObjectSource = (com_mimefen_model_MemberRealmProxyInterface) object;
        // Frozen proxies skip this shortcut and are treated as plain data, so their values get
        // copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Must check for equality on threadId.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already belongs here, so no copy
                // is made; a proxy from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy operation, so an object
        // met twice yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Member) cachedRealmObject;
        }

        Member realmObject = null;
        // Starts as the caller's update flag and drops to false when no row holds the key, turning
        // an update request into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Member.class);
            long pkColumnKey = columnInfo.memIdColKey;
            // Looks up the target row by the source's memId through the shared interface, which
            // works for plain and managed sources alike.
            long rowIndex = table.findFirstLong(pkColumnKey, realmObjectSource.realmGet$memId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy on the found row with defaults off; the finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_MemberRealmProxy();
                    // Cached before update runs, so the mapping from source to managed object
                    // already exists while the fields are written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update returns the proxy just created on the existing row; copy returns a new proxy on a
        // new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values. All 38 properties, key included, are collected in
     * an OsObjectBuilder and written in one createNewObject call, after which the row is wrapped
     * by newProxyInstance and cached. The ImportFlag set goes to the builder unchanged.
     */
    public static Member copy(Realm realm, MemberColumnInfo columnInfo, Member newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the object already copied during this operation, so the same source
        // never produces a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Member) cachedRealmObject;
        }

        final com_mimefen_model_MemberRealmProxyInterface realmObjectSource = (com_mimefen_model_MemberRealmProxyInterface) newObject;
        Table table = realm.getTable(Member.class);
        // The builder only collects values, so a getter that throws while they are gathered leaves
        // the table without a new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        // Null strings are added as null, so the new row holds null wherever the source has null.
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.dobColKey, realmObjectSource.realmGet$dob());
        builder.addString(columnInfo.bloodGroupColKey, realmObjectSource.realmGet$bloodGroup());
        builder.addString(columnInfo.mobilePhColKey, realmObjectSource.realmGet$mobilePh());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.countryColKey, realmObjectSource.realmGet$country());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.zipColKey, realmObjectSource.realmGet$zip());
        builder.addString(columnInfo.professionColKey, realmObjectSource.realmGet$profession());
        builder.addString(columnInfo.qualificationsColKey, realmObjectSource.realmGet$qualifications());
        builder.addString(columnInfo.otherPreferredLanguageColKey, realmObjectSource.realmGet$otherPreferredLanguage());
        builder.addBoolean(columnInfo.isPrimaryUserColKey, realmObjectSource.realmGet$isPrimaryUser());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.disableNotificationsColKey, realmObjectSource.realmGet$disableNotifications());
        builder.addString(columnInfo.allergiesColKey, realmObjectSource.realmGet$allergies());
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addString(columnInfo.uhIdColKey, realmObjectSource.realmGet$uhId());
        builder.addString(columnInfo.imagePathColKey, realmObjectSource.realmGet$imagePath());
        builder.addString(columnInfo.blobKeyColKey, realmObjectSource.realmGet$blobKey());
        builder.addString(columnInfo.servingUrlColKey, realmObjectSource.realmGet$servingUrl());
        builder.addString(columnInfo.medicalHistoryColKey, realmObjectSource.realmGet$medicalHistory());
        builder.addString(columnInfo.currentMedicationColKey, realmObjectSource.realmGet$currentMedication());
        builder.addString(columnInfo.medInfoColKey, realmObjectSource.realmGet$medInfo());
        builder.addBoolean(columnInfo.hypertensionColKey, realmObjectSource.realmGet$hypertension());
        builder.addBoolean(columnInfo.hypothyroidismColKey, realmObjectSource.realmGet$hypothyroidism());
        builder.addBoolean(columnInfo.diabetesColKey, realmObjectSource.realmGet$diabetes());
        builder.addBoolean(columnInfo.planningPreg3MthsColKey, realmObjectSource.realmGet$planningPreg3Mths());
        builder.addString(columnInfo.maritalStatusColKey, realmObjectSource.realmGet$maritalStatus());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The caller receives a live proxy on the row just created, not the source object it
        // passed in.
        io.realm.com_mimefen_model_MemberRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later references to it within this operation resolve to
        // this same proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row's key. A proxy
     * already in this Realm is not copied; its own key is returned. A row with the same memId
     * already present leads to a duplicate-key exception. Null strings are skipped, while ints and
     * booleans are always written.
     */
    public static long insert(Realm realm, Member object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matched by file path alone, and only for proxies that are not frozen.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Member.class);
        // The raw native pointer lets the per-column writes below call static Table methods
        // directly, without a Row object.
        long tableNativePtr = table.getNativePtr();
        MemberColumnInfo columnInfo = (MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class);
        long pkColumnKey = columnInfo.memIdColKey;
        Integer primaryKeyValue = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row holds this key, so a row is created with memId already set; the remaining
            // columns are filled one by one below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
        } else {
            // A row with this key already exists; insert never overwrites, so this call throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its new row key for the rest of this insert operation.
        cache.put(object, rowIndex);
        // The final false on each native write marks the value as explicit rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$gender = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$gender();
        // A null string is skipped rather than written as null; on a freshly created row that
        // leaves the column with whatever the new row started with.
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        String realmGet$dob = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$dob();
        if (realmGet$dob != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
        }
        String realmGet$bloodGroup = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$bloodGroup();
        if (realmGet$bloodGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bloodGroupColKey, rowIndex, realmGet$bloodGroup, false);
        }
        String realmGet$mobilePh = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$mobilePh();
        if (realmGet$mobilePh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobilePhColKey, rowIndex, realmGet$mobilePh, false);
        }
        String realmGet$firstName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        String realmGet$email = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$state = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        String realmGet$country = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        }
        String realmGet$address = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$city = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$zip = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$zip();
        if (realmGet$zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipColKey, rowIndex, realmGet$zip, false);
        }
        String realmGet$profession = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$profession();
        if (realmGet$profession != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.professionColKey, rowIndex, realmGet$profession, false);
        }
        String realmGet$qualifications = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$qualifications();
        if (realmGet$qualifications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationsColKey, rowIndex, realmGet$qualifications, false);
        }
        String realmGet$otherPreferredLanguage = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$otherPreferredLanguage();
        if (realmGet$otherPreferredLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherPreferredLanguageColKey, rowIndex, realmGet$otherPreferredLanguage, false);
        }
        // Booleans are written unconditionally because their columns have no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryUserColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$isPrimaryUser(), false);
        String realmGet$type = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNotificationsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$disableNotifications(), false);
        String realmGet$allergies = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$allergies();
        if (realmGet$allergies != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allergiesColKey, rowIndex, realmGet$allergies, false);
        }
        String realmGet$barcode = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        }
        String realmGet$uhId = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$uhId();
        if (realmGet$uhId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uhIdColKey, rowIndex, realmGet$uhId, false);
        }
        String realmGet$imagePath = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathColKey, rowIndex, realmGet$imagePath, false);
        }
        String realmGet$blobKey = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$blobKey();
        if (realmGet$blobKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blobKeyColKey, rowIndex, realmGet$blobKey, false);
        }
        String realmGet$servingUrl = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$servingUrl();
        if (realmGet$servingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
        }
        String realmGet$medicalHistory = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medicalHistory();
        if (realmGet$medicalHistory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicalHistoryColKey, rowIndex, realmGet$medicalHistory, false);
        }
        String realmGet$currentMedication = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$currentMedication();
        if (realmGet$currentMedication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentMedicationColKey, rowIndex, realmGet$currentMedication, false);
        }
        String realmGet$medInfo = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medInfo();
        if (realmGet$medInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medInfoColKey, rowIndex, realmGet$medInfo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hypertensionColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypertension(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hypothyroidismColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypothyroidism(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.diabetesColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$diabetes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.planningPreg3MthsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$planningPreg3Mths(), false);
        String realmGet$maritalStatus = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updateAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updateAt();
        if (realmGet$updateAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        // The returned key identifies the row inside the Member table.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column keys are fetched once and reused for every
     * object. Objects already in the cache are skipped, managed ones from this Realm just record
     * their key, and the rest get new rows; the first duplicate memId throws, leaving rows written
     * before it in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Member.class);
        long tableNativePtr = table.getNativePtr();
        MemberColumnInfo columnInfo = (MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class);
        long pkColumnKey = columnInfo.memIdColKey;
        Member object = null;
        while (objects.hasNext()) {
            object = (Member) objects.next();
            // Skips an object already handled in this batch or in an earlier call sharing the
            // cache, so the same object passed twice is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so this object still maps to a row in the cache.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
            } else {
                // Two different plain objects with the same memId in one batch land here: the
                // second finds the row the first one created.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$userId(), false);
            String realmGet$gender = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            }
            String realmGet$dob = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$dob();
            if (realmGet$dob != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
            }
            String realmGet$bloodGroup = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$bloodGroup();
            if (realmGet$bloodGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bloodGroupColKey, rowIndex, realmGet$bloodGroup, false);
            }
            String realmGet$mobilePh = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$mobilePh();
            if (realmGet$mobilePh != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobilePhColKey, rowIndex, realmGet$mobilePh, false);
            }
            String realmGet$firstName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            }
            String realmGet$lastName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            }
            String realmGet$email = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            }
            String realmGet$state = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            }
            String realmGet$country = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
            }
            String realmGet$address = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            String realmGet$city = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            String realmGet$zip = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$zip();
            if (realmGet$zip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipColKey, rowIndex, realmGet$zip, false);
            }
            String realmGet$profession = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$profession();
            if (realmGet$profession != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionColKey, rowIndex, realmGet$profession, false);
            }
            String realmGet$qualifications = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$qualifications();
            if (realmGet$qualifications != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualificationsColKey, rowIndex, realmGet$qualifications, false);
            }
            String realmGet$otherPreferredLanguage = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$otherPreferredLanguage();
            if (realmGet$otherPreferredLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherPreferredLanguageColKey, rowIndex, realmGet$otherPreferredLanguage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryUserColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$isPrimaryUser(), false);
            String realmGet$type = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNotificationsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$disableNotifications(), false);
            String realmGet$allergies = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$allergies();
            if (realmGet$allergies != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allergiesColKey, rowIndex, realmGet$allergies, false);
            }
            String realmGet$barcode = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
            }
            String realmGet$uhId = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$uhId();
            if (realmGet$uhId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uhIdColKey, rowIndex, realmGet$uhId, false);
            }
            String realmGet$imagePath = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$imagePath();
            if (realmGet$imagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePathColKey, rowIndex, realmGet$imagePath, false);
            }
            String realmGet$blobKey = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$blobKey();
            if (realmGet$blobKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blobKeyColKey, rowIndex, realmGet$blobKey, false);
            }
            String realmGet$servingUrl = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$servingUrl();
            if (realmGet$servingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
            }
            String realmGet$medicalHistory = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medicalHistory();
            if (realmGet$medicalHistory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicalHistoryColKey, rowIndex, realmGet$medicalHistory, false);
            }
            String realmGet$currentMedication = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$currentMedication();
            if (realmGet$currentMedication != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentMedicationColKey, rowIndex, realmGet$currentMedication, false);
            }
            String realmGet$medInfo = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medInfo();
            if (realmGet$medInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medInfoColKey, rowIndex, realmGet$medInfo, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hypertensionColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypertension(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hypothyroidismColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypothyroidism(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.diabetesColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$diabetes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.planningPreg3MthsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$planningPreg3Mths(), false);
            String realmGet$maritalStatus = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$maritalStatus();
            if (realmGet$maritalStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
            }
            String realmGet$createdAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            }
            String realmGet$updateAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updateAt();
            if (realmGet$updateAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
            }
            String realmGet$createdBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            }
            String realmGet$updatedBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same memId is reused instead of rejected, and every column
     * is rewritten. Null strings are written as null so they clear stored values. Example: stored
     * firstName "Ann" and an object whose firstName is null leave the column null after this call.
     */
    public static long insertOrUpdate(Realm realm, Member object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Member.class);
        long tableNativePtr = table.getNativePtr();
        MemberColumnInfo columnInfo = (MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class);
        long pkColumnKey = columnInfo.memIdColKey;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
        }
        // A row is created only when none holds this key; otherwise rowIndex already points at the
        // row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$gender = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            // The explicit null write is what sets this apart from insert: an existing value is
            // cleared rather than left in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        String realmGet$dob = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$dob();
        if (realmGet$dob != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dobColKey, rowIndex, false);
        }
        String realmGet$bloodGroup = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$bloodGroup();
        if (realmGet$bloodGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bloodGroupColKey, rowIndex, realmGet$bloodGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bloodGroupColKey, rowIndex, false);
        }
        String realmGet$mobilePh = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$mobilePh();
        if (realmGet$mobilePh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobilePhColKey, rowIndex, realmGet$mobilePh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobilePhColKey, rowIndex, false);
        }
        String realmGet$firstName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$lastName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        String realmGet$email = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$state = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        String realmGet$country = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
        }
        String realmGet$address = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        String realmGet$city = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$zip = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$zip();
        if (realmGet$zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipColKey, rowIndex, realmGet$zip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipColKey, rowIndex, false);
        }
        String realmGet$profession = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$profession();
        if (realmGet$profession != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.professionColKey, rowIndex, realmGet$profession, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.professionColKey, rowIndex, false);
        }
        String realmGet$qualifications = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$qualifications();
        if (realmGet$qualifications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationsColKey, rowIndex, realmGet$qualifications, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualificationsColKey, rowIndex, false);
        }
        String realmGet$otherPreferredLanguage = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$otherPreferredLanguage();
        if (realmGet$otherPreferredLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherPreferredLanguageColKey, rowIndex, realmGet$otherPreferredLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherPreferredLanguageColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryUserColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$isPrimaryUser(), false);
        String realmGet$type = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNotificationsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$disableNotifications(), false);
        String realmGet$allergies = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$allergies();
        if (realmGet$allergies != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allergiesColKey, rowIndex, realmGet$allergies, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allergiesColKey, rowIndex, false);
        }
        String realmGet$barcode = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
        }
        String realmGet$uhId = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$uhId();
        if (realmGet$uhId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uhIdColKey, rowIndex, realmGet$uhId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uhIdColKey, rowIndex, false);
        }
        String realmGet$imagePath = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathColKey, rowIndex, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePathColKey, rowIndex, false);
        }
        String realmGet$blobKey = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$blobKey();
        if (realmGet$blobKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blobKeyColKey, rowIndex, realmGet$blobKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blobKeyColKey, rowIndex, false);
        }
        String realmGet$servingUrl = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$servingUrl();
        if (realmGet$servingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, false);
        }
        String realmGet$medicalHistory = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medicalHistory();
        if (realmGet$medicalHistory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicalHistoryColKey, rowIndex, realmGet$medicalHistory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicalHistoryColKey, rowIndex, false);
        }
        String realmGet$currentMedication = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$currentMedication();
        if (realmGet$currentMedication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentMedicationColKey, rowIndex, realmGet$currentMedication, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentMedicationColKey, rowIndex, false);
        }
        String realmGet$medInfo = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medInfo();
        if (realmGet$medInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medInfoColKey, rowIndex, realmGet$medInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medInfoColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hypertensionColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypertension(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hypothyroidismColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypothyroidism(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.diabetesColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$diabetes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.planningPreg3MthsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$planningPreg3Mths(), false);
        String realmGet$maritalStatus = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$updateAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updateAt();
        if (realmGet$updateAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateAtColKey, rowIndex, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-Realm shortcuts as bulk insert. Two
     * objects with the same memId in one batch leave the row holding the later object's values,
     * since the second finds the first one's row and overwrites every column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Member.class);
        long tableNativePtr = table.getNativePtr();
        MemberColumnInfo columnInfo = (MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class);
        long pkColumnKey = columnInfo.memIdColKey;
        Member object = null;
        while (objects.hasNext()) {
            object = (Member) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$memId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$userId(), false);
            String realmGet$gender = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
            }
            String realmGet$dob = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$dob();
            if (realmGet$dob != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dobColKey, rowIndex, false);
            }
            String realmGet$bloodGroup = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$bloodGroup();
            if (realmGet$bloodGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bloodGroupColKey, rowIndex, realmGet$bloodGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bloodGroupColKey, rowIndex, false);
            }
            String realmGet$mobilePh = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$mobilePh();
            if (realmGet$mobilePh != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobilePhColKey, rowIndex, realmGet$mobilePh, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobilePhColKey, rowIndex, false);
            }
            String realmGet$firstName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
            }
            String realmGet$lastName = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
            }
            String realmGet$email = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            String realmGet$state = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
            }
            String realmGet$country = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
            }
            String realmGet$address = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            String realmGet$city = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            String realmGet$zip = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$zip();
            if (realmGet$zip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipColKey, rowIndex, realmGet$zip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipColKey, rowIndex, false);
            }
            String realmGet$profession = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$profession();
            if (realmGet$profession != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionColKey, rowIndex, realmGet$profession, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.professionColKey, rowIndex, false);
            }
            String realmGet$qualifications = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$qualifications();
            if (realmGet$qualifications != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualificationsColKey, rowIndex, realmGet$qualifications, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualificationsColKey, rowIndex, false);
            }
            String realmGet$otherPreferredLanguage = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$otherPreferredLanguage();
            if (realmGet$otherPreferredLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherPreferredLanguageColKey, rowIndex, realmGet$otherPreferredLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otherPreferredLanguageColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryUserColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$isPrimaryUser(), false);
            String realmGet$type = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNotificationsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$disableNotifications(), false);
            String realmGet$allergies = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$allergies();
            if (realmGet$allergies != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allergiesColKey, rowIndex, realmGet$allergies, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allergiesColKey, rowIndex, false);
            }
            String realmGet$barcode = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
            }
            String realmGet$uhId = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$uhId();
            if (realmGet$uhId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uhIdColKey, rowIndex, realmGet$uhId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uhIdColKey, rowIndex, false);
            }
            String realmGet$imagePath = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$imagePath();
            if (realmGet$imagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePathColKey, rowIndex, realmGet$imagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagePathColKey, rowIndex, false);
            }
            String realmGet$blobKey = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$blobKey();
            if (realmGet$blobKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blobKeyColKey, rowIndex, realmGet$blobKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.blobKeyColKey, rowIndex, false);
            }
            String realmGet$servingUrl = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$servingUrl();
            if (realmGet$servingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, false);
            }
            String realmGet$medicalHistory = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medicalHistory();
            if (realmGet$medicalHistory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicalHistoryColKey, rowIndex, realmGet$medicalHistory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.medicalHistoryColKey, rowIndex, false);
            }
            String realmGet$currentMedication = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$currentMedication();
            if (realmGet$currentMedication != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentMedicationColKey, rowIndex, realmGet$currentMedication, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentMedicationColKey, rowIndex, false);
            }
            String realmGet$medInfo = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$medInfo();
            if (realmGet$medInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medInfoColKey, rowIndex, realmGet$medInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.medInfoColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hypertensionColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypertension(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hypothyroidismColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$hypothyroidism(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.diabetesColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$diabetes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.planningPreg3MthsColKey, rowIndex, ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$planningPreg3Mths(), false);
            String realmGet$maritalStatus = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$maritalStatus();
            if (realmGet$maritalStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, false);
            }
            String realmGet$createdAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            String realmGet$updateAt = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updateAt();
            if (realmGet$updateAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateAtColKey, rowIndex, false);
            }
            String realmGet$createdBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
            }
            String realmGet$updatedBy = ((com_mimefen_model_MemberRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes a plain Member holding the values of a managed one. Member has only simple fields
     * here, so the depth only decides whether a copy is made at all. The cache, keyed by source,
     * records the shallowest depth at which each object was copied, so one source maps to one
     * plain object.
     */
    public static Member createDetachedCopy(Member realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null; for example currentDepth 1 with
        // maxDepth 0 returns null, while 0 with 0 makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Member unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Member();
            // Stored with its depth so later visits at the same or a greater depth reuse this
            // object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached again at depth 2, so 2 ≥ 1 and the
                // cached copy is returned as it is.
                return (Member)cachedObject.object;
            }
            unmanagedObject = (Member)cachedObject.object;
            // Reached at a shallower depth, say 0 after an earlier visit at 1: the same plain
            // object is refilled below and minDepth drops to 0.
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_MemberRealmProxyInterface unmanagedCopy = (com_mimefen_model_MemberRealmProxyInterface) unmanagedObject;
        com_mimefen_model_MemberRealmProxyInterface realmSource = (com_mimefen_model_MemberRealmProxyInterface) realmObject;
        // Copies memId too, so the detached object keeps the key that ties it back to its row.
        unmanagedCopy.realmSet$memId(realmSource.realmGet$memId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$dob(realmSource.realmGet$dob());
        unmanagedCopy.realmSet$bloodGroup(realmSource.realmGet$bloodGroup());
        unmanagedCopy.realmSet$mobilePh(realmSource.realmGet$mobilePh());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$zip(realmSource.realmGet$zip());
        unmanagedCopy.realmSet$profession(realmSource.realmGet$profession());
        unmanagedCopy.realmSet$qualifications(realmSource.realmGet$qualifications());
        unmanagedCopy.realmSet$otherPreferredLanguage(realmSource.realmGet$otherPreferredLanguage());
        unmanagedCopy.realmSet$isPrimaryUser(realmSource.realmGet$isPrimaryUser());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$disableNotifications(realmSource.realmGet$disableNotifications());
        unmanagedCopy.realmSet$allergies(realmSource.realmGet$allergies());
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$uhId(realmSource.realmGet$uhId());
        unmanagedCopy.realmSet$imagePath(realmSource.realmGet$imagePath());
        unmanagedCopy.realmSet$blobKey(realmSource.realmGet$blobKey());
        unmanagedCopy.realmSet$servingUrl(realmSource.realmGet$servingUrl());
        unmanagedCopy.realmSet$medicalHistory(realmSource.realmGet$medicalHistory());
        unmanagedCopy.realmSet$currentMedication(realmSource.realmGet$currentMedication());
        unmanagedCopy.realmSet$medInfo(realmSource.realmGet$medInfo());
        unmanagedCopy.realmSet$hypertension(realmSource.realmGet$hypertension());
        unmanagedCopy.realmSet$hypothyroidism(realmSource.realmGet$hypothyroidism());
        unmanagedCopy.realmSet$diabetes(realmSource.realmGet$diabetes());
        unmanagedCopy.realmSet$planningPreg3Mths(realmSource.realmGet$planningPreg3Mths());
        unmanagedCopy.realmSet$maritalStatus(realmSource.realmGet$maritalStatus());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updateAt(realmSource.realmGet$updateAt());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, key included, through
     * one OsObjectBuilder call, and returns realmObject itself. The memId written equals the row's
     * key, because copyOrUpdate found the row by that value.
     */
    static Member update(Realm realm, MemberColumnInfo columnInfo, Member realmObject, Member newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_MemberRealmProxyInterface realmObjectTarget = (com_mimefen_model_MemberRealmProxyInterface) realmObject;
        com_mimefen_model_MemberRealmProxyInterface realmObjectSource = (com_mimefen_model_MemberRealmProxyInterface) newObject;
        Table table = realm.getTable(Member.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.dobColKey, realmObjectSource.realmGet$dob());
        builder.addString(columnInfo.bloodGroupColKey, realmObjectSource.realmGet$bloodGroup());
        builder.addString(columnInfo.mobilePhColKey, realmObjectSource.realmGet$mobilePh());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.countryColKey, realmObjectSource.realmGet$country());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.zipColKey, realmObjectSource.realmGet$zip());
        builder.addString(columnInfo.professionColKey, realmObjectSource.realmGet$profession());
        builder.addString(columnInfo.qualificationsColKey, realmObjectSource.realmGet$qualifications());
        builder.addString(columnInfo.otherPreferredLanguageColKey, realmObjectSource.realmGet$otherPreferredLanguage());
        builder.addBoolean(columnInfo.isPrimaryUserColKey, realmObjectSource.realmGet$isPrimaryUser());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.disableNotificationsColKey, realmObjectSource.realmGet$disableNotifications());
        builder.addString(columnInfo.allergiesColKey, realmObjectSource.realmGet$allergies());
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addString(columnInfo.uhIdColKey, realmObjectSource.realmGet$uhId());
        builder.addString(columnInfo.imagePathColKey, realmObjectSource.realmGet$imagePath());
        builder.addString(columnInfo.blobKeyColKey, realmObjectSource.realmGet$blobKey());
        builder.addString(columnInfo.servingUrlColKey, realmObjectSource.realmGet$servingUrl());
        builder.addString(columnInfo.medicalHistoryColKey, realmObjectSource.realmGet$medicalHistory());
        builder.addString(columnInfo.currentMedicationColKey, realmObjectSource.realmGet$currentMedication());
        builder.addString(columnInfo.medInfoColKey, realmObjectSource.realmGet$medInfo());
        builder.addBoolean(columnInfo.hypertensionColKey, realmObjectSource.realmGet$hypertension());
        builder.addBoolean(columnInfo.hypothyroidismColKey, realmObjectSource.realmGet$hypothyroidism());
        builder.addBoolean(columnInfo.diabetesColKey, realmObjectSource.realmGet$diabetes());
        builder.addBoolean(columnInfo.planningPreg3MthsColKey, realmObjectSource.realmGet$planningPreg3Mths());
        builder.addString(columnInfo.maritalStatusColKey, realmObjectSource.realmGet$maritalStatus());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());

        // Writes the collected values into the existing row matched by the primary key among them;
        // the ImportFlag set passed to the builder governs how the writes are applied.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every property in schema order as {name:value} groups inside "Member = proxy[...]",
     * e.g. Member = proxy[{memId:5},{userId:2},{gender:null},...]. A deleted row or a closed Realm
     * yields "Invalid object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Member = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("memId:");
        stringBuilder.append(realmGet$memId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        // Null strings print as the word null; each string getter runs twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dob:");
        stringBuilder.append(realmGet$dob() != null ? realmGet$dob() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bloodGroup:");
        stringBuilder.append(realmGet$bloodGroup() != null ? realmGet$bloodGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobilePh:");
        stringBuilder.append(realmGet$mobilePh() != null ? realmGet$mobilePh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zip:");
        stringBuilder.append(realmGet$zip() != null ? realmGet$zip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profession:");
        stringBuilder.append(realmGet$profession() != null ? realmGet$profession() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualifications:");
        stringBuilder.append(realmGet$qualifications() != null ? realmGet$qualifications() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherPreferredLanguage:");
        stringBuilder.append(realmGet$otherPreferredLanguage() != null ? realmGet$otherPreferredLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrimaryUser:");
        stringBuilder.append(realmGet$isPrimaryUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disableNotifications:");
        stringBuilder.append(realmGet$disableNotifications());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allergies:");
        stringBuilder.append(realmGet$allergies() != null ? realmGet$allergies() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uhId:");
        stringBuilder.append(realmGet$uhId() != null ? realmGet$uhId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath() != null ? realmGet$imagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blobKey:");
        stringBuilder.append(realmGet$blobKey() != null ? realmGet$blobKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servingUrl:");
        stringBuilder.append(realmGet$servingUrl() != null ? realmGet$servingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicalHistory:");
        stringBuilder.append(realmGet$medicalHistory() != null ? realmGet$medicalHistory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentMedication:");
        stringBuilder.append(realmGet$currentMedication() != null ? realmGet$currentMedication() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medInfo:");
        stringBuilder.append(realmGet$medInfo() != null ? realmGet$medInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hypertension:");
        stringBuilder.append(realmGet$hypertension());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hypothyroidism:");
        stringBuilder.append(realmGet$hypothyroidism());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diabetes:");
        stringBuilder.append(realmGet$diabetes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planningPreg3Mths:");
        stringBuilder.append(realmGet$planningPreg3Mths());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maritalStatus:");
        stringBuilder.append(realmGet$maritalStatus() != null ? realmGet$maritalStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateAt:");
        stringBuilder.append(realmGet$updateAt() != null ? realmGet$updateAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? realmGet$updatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the link the static helpers use to reach this proxy's Realm and row; null before
     * injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row key with the 17/31 scheme, so distinct proxies on
     * the same row hash alike. The 64-bit key is folded by xoring its halves: key 4294967297 gives
     * 0x100000001 ^ 0x1 = 0x100000000, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, at the same version and with the same frozen state; two frozen snapshots of one row
     * taken at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison means a plain Member never equals a proxy, even with identical
        // field values.
        if (getClass() != o.getClass()) return false;

        com_mimefen_model_MemberRealmProxy aMember = (com_mimefen_model_MemberRealmProxy)o;

        final BaseRealm otherRealm = aMember.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        // Compares by file path, not by instance, so two Realm instances opened on the same file
        // still pass this step.
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // hashCode leaves the version out, so equal objects still hash alike while proxies at
        // different versions may share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMember.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last comes the row key: same file, version and table but a different key means a
        // different Member.
        if (proxyState.getRow$realm().getObjectKey() != aMember.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
