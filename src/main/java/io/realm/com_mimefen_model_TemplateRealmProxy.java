/*
 * Binds the Template model to a Realm table row. Each realmGet$/realmSet$ reads or writes one
 * column of the row held in proxyState, using column keys that TemplateColumnInfo resolves from
 * the schema. A proxy gets its row only through realm$injectObjectContext, which reads the
 * thread-local BaseRealm.objectContext, so the factories here set that context, construct the
 * proxy and then clear it. The static methods move data into and out of the table: from a
 * JSONObject or a JsonReader stream, by copying or updating an unmanaged Template through an
 * OsObjectBuilder, by direct native inserts keyed on rxtId, and back out as unmanaged detached
 * copies. A cache map passed through the copy and bulk-insert methods lets them reuse the result
 * for a source object already handled.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.Template;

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
 * As a Template subclass, an instance can be returned from the factories below wherever a Template
 * is expected. Its columnInfo and proxyState stay null until realm$injectObjectContext runs, and
 * every accessor, toString, hashCode and equals dereference one or both of them.
 */
public class com_mimefen_model_TemplateRealmProxy extends Template
    implements RealmObjectProxy, com_mimefen_model_TemplateRealmProxyInterface {

    /**
     * Holds the table column key for each of the twelve Template fields. The keys are resolved
     * once from the schema, and every accessor and insert method then uses them instead of looking
     * columns up by name.
     */
    static final class TemplateColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. It is also the key passed to findFirstLong and
         * nativeFindFirstInt when the static methods search for an existing row by rxtId.
         */
        long rxtIdColKey;
        long templateNameColKey;
        long diseaseAreaColKey;
        long hcpIdColKey;
        long hcoIdColKey;
        long specialityColKey;
        long descColKey;
        long consultNoteColKey;
        long createdAtColKey;
        long createdByColKey;
        long updatedAtColKey;
        long updatedByColKey;

        /**
         * super(12) sizes the base class for the twelve columns registered below. Each
         * addColumnDetails call looks the named property up in the "Template" object schema and
         * returns its column key. The Java field name and the column name are the same string for
         * every field here.
         */
        TemplateColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Template");
            this.rxtIdColKey = addColumnDetails("rxtId", "rxtId", objectSchemaInfo);
            this.templateNameColKey = addColumnDetails("templateName", "templateName", objectSchemaInfo);
            this.diseaseAreaColKey = addColumnDetails("diseaseArea", "diseaseArea", objectSchemaInfo);
            this.hcpIdColKey = addColumnDetails("hcpId", "hcpId", objectSchemaInfo);
            this.hcoIdColKey = addColumnDetails("hcoId", "hcoId", objectSchemaInfo);
            this.specialityColKey = addColumnDetails("speciality", "speciality", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.consultNoteColKey = addColumnDetails("consultNote", "consultNote", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor handles the shared state,
         * and copy(src, this) then duplicates the twelve keys, so the new instance starts with
         * exactly the key values of src.
         */
        TemplateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate TemplateColumnInfo with the same column keys, passing the requested
         * mutability through to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TemplateColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be TemplateColumnInfo, or the casts throw ClassCastException.
         * Every key field has to be listed here: a field left out would keep Java's default of 0
         * in any copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TemplateColumnInfo src = (TemplateColumnInfo) rawSrc;
            final TemplateColumnInfo dst = (TemplateColumnInfo) rawDst;
            dst.rxtIdColKey = src.rxtIdColKey;
            dst.templateNameColKey = src.templateNameColKey;
            dst.diseaseAreaColKey = src.diseaseAreaColKey;
            dst.hcpIdColKey = src.hcpIdColKey;
            dst.hcoIdColKey = src.hcoIdColKey;
            dst.specialityColKey = src.specialityColKey;
            dst.descColKey = src.descColKey;
            dst.consultNoteColKey = src.consultNoteColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.updatedByColKey = src.updatedByColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread's object context, and never
     * reassigned afterwards.
     */
    private TemplateColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row and records whether construction has finished. Every
     * setter branches on that construction flag.
     */
    private ProxyState<com.mimefen.model.Template> proxyState;

    /**
     * Dereferences proxyState, so it must already be non-null when this body runs, or a
     * NullPointerException follows. The factories below set BaseRealm.objectContext right before
     * each new, so injection has a realm and row to bind. Marking construction finished switches
     * every setter from its construction-time branch to ordinary checked writes.
     */
    com_mimefen_model_TemplateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes this idempotent: once bound, a proxy keeps its first realm and row,
     * even if the context later holds another row. All values are copied from the thread-local
     * context, so a caller must have set that context on the current thread before the proxy is
     * built. The factories in this class do this around each new.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemplateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.mimefen.model.Template>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid guards every read in this class. The column is stored as a long and narrowed to
     * int, which keeps only its low 32 bits.
     */
    @Override
    public int realmGet$rxtId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rxtIdColKey);
    }

    /**
     * While the object is under construction, the call is ignored whatever value is passed. After
     * construction, any call, even one passing the current value, ends in a RealmException once
     * checkIfValid passes. So the only way to change rxtId is to create another row.
     */
    @Override
    public void realmSet$rxtId(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set when the object is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'rxtId' cannot be changed after object was created.");
    }

    /**
     * templateName is an optional column, so this returns null when the cell holds null.
     */
    @Override
    public String realmGet$templateName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.templateNameColKey);
    }

    /**
     * During construction, the value reaches the table only if the context accepted default
     * values, and it is then written through the table with the trailing default flag set to true.
     * After construction, the realm is checked and the row is updated directly. In both paths,
     * null becomes a null cell rather than an empty string.
     */
    @Override
    public void realmSet$templateName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes by object key through the table, not through the Row, on this
                // construction-only path.
                row.getTable().setNull(columnInfo.templateNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.templateNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.templateNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.templateNameColKey, value);
        }
    }

    /**
     * Reads the optional diseaseArea column; a null cell comes back as null.
     */
    @Override
    public String realmGet$diseaseArea() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diseaseAreaColKey);
    }

    /**
     * Follows the same two-phase rules as the templateName setter, applied to the diseaseArea
     * column.
     */
    @Override
    public void realmSet$diseaseArea(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diseaseAreaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diseaseAreaColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diseaseAreaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diseaseAreaColKey, value);
        }
    }

    /**
     * hcpId is a required integer column, so there is no null case. The stored long is narrowed to
     * int.
     */
    @Override
    public int realmGet$hcpId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcpIdColKey);
    }

    /**
     * The parameter is a primitive, so there is no null branch. During construction, the value is
     * written only when defaults are accepted; afterwards it goes straight to the row.
     */
    @Override
    public void realmSet$hcpId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hcpIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hcpIdColKey, value);
    }

    /**
     * Like hcpId, this is read as a long and narrowed to int, with no null case.
     */
    @Override
    public int realmGet$hcoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcoIdColKey);
    }

    /**
     * Mirrors the hcpId setter for the hcoId column, including the construction-time default
     * handling.
     */
    @Override
    public void realmSet$hcoId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hcoIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hcoIdColKey, value);
    }

    /**
     * Reads the optional speciality string of the bound row.
     */
    @Override
    public String realmGet$speciality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.specialityColKey);
    }

    /**
     * Applies the construction-time default rule and then writes speciality, storing null as a
     * null cell.
     */
    @Override
    public void realmSet$speciality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specialityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.specialityColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specialityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.specialityColKey, value);
        }
    }

    /**
     * Returns the desc column, or null when it holds no value.
     */
    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * The desc setter uses the same construction and null handling as the other optional string
     * setters.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descColKey, value);
        }
    }

    /**
     * Reads consultNote from the row after the validity check.
     */
    @Override
    public String realmGet$consultNote() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.consultNoteColKey);
    }

    /**
     * consultNote accepts null. Writes made during construction are dropped unless the context
     * accepted default values.
     */
    @Override
    public void realmSet$consultNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consultNoteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.consultNoteColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consultNoteColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.consultNoteColKey, value);
        }
    }

    /**
     * createdAt is held as a plain optional string column, not a date type, so it is returned
     * exactly as stored.
     */
    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Stores createdAt as given. No format is checked, and null clears the cell.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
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

    /**
     * Reads createdBy after checkIfValid; null when unset.
     */
    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * Writes createdBy under the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdByColKey, row.getObjectKey(), value, true);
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

    /**
     * updatedAt is another optional string column, read without conversion.
     */
    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Writes updatedAt verbatim. During construction the value is written only with default values
     * accepted.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * Reads the last column, updatedBy.
     */
    @Override
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    /**
     * Sets updatedBy; null clears the cell in both the construction and the normal path.
     */
    @Override
    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updatedByColKey, row.getObjectKey(), value, true);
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
     * Describes the table this proxy expects. The Builder is sized for 12 persisted properties and
     * 0 computed ones, matching the twelve addPersistedProperty calls. The three trailing flags of
     * each property are primary key, indexed and required: rxtId is the required primary key,
     * hcpId and hcoId are required integers, and the nine string columns accept null. The JSON
     * readers below enforce the same nullability.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Template", false, 12, 0);
        builder.addPersistedProperty("", "rxtId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "templateName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "diseaseArea", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hcpId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hcoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "speciality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "consultNote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedBy", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Every call returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new TemplateColumnInfo whose keys come from the given schema.
     */
    public static TemplateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemplateColumnInfo(schemaInfo);
    }

    /**
     * Returns the same object name that TemplateColumnInfo looks up in the schema.
     */
    public static String getSimpleClassName() {
        return "Template";
    }

    /**
     * Exposes that table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Template";
    }

    /**
     * With update false, the method goes straight to creating a new object. With update true, an
     * existing row with the same rxtId is reused if there is one. Only keys present in the JSON
     * are applied, so absent fields keep their stored or default values. An explicit JSON null
     * clears an optional string column but raises IllegalArgumentException for hcpId or hcoId.
     */
    public static com.mimefen.model.Template createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list is empty, so createObjectInternal below is asked to exclude no field.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.mimefen.model.Template obj = null;
        if (update) {
            Table table = realm.getTable(com.mimefen.model.Template.class);
            long pkColumnKey = ((TemplateColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Template.class)).rxtIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also returns true when the key is absent, so JSON without rxtId
            // leaves rowIndex at NO_MATCH and reaches the missing-key error further down. The
            // lookup reads the id with getLong, while creation below reads it with getInt.
            if (!json.isNull("rxtId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("rxtId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is bound to the matched row through the thread-local context, and the
                // finally clears the context whether or not construction succeeds. The false flag
                // turns off default values, so construction-time assignments do not overwrite the
                // stored columns.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.mimefen.model.Template.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_TemplateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: {"rxtId":7,"desc":"x"} with
        // update true and no row 7 creates row 7 and then sets desc to "x". {"desc":"x"} throws
        // the missing-key error before any row is created.
        if (obj == null) {
            if (json.has("rxtId")) {
                if (json.isNull("rxtId")) {
                    obj = (io.realm.com_mimefen_model_TemplateRealmProxy) realm.createObjectInternal(com.mimefen.model.Template.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_mimefen_model_TemplateRealmProxy) realm.createObjectInternal(com.mimefen.model.Template.class, json.getInt("rxtId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rxtId'.");
            }
        }
        // Both branches leave obj as a proxy bound to a row. Construction has finished by then, so
        // each setter call below writes directly into the stored object.
        final com_mimefen_model_TemplateRealmProxyInterface objProxy = (com_mimefen_model_TemplateRealmProxyInterface) obj;
        if (json.has("templateName")) {
            if (json.isNull("templateName")) {
                objProxy.realmSet$templateName(null);
            } else {
                objProxy.realmSet$templateName((String) json.getString("templateName"));
            }
        }
        if (json.has("diseaseArea")) {
            if (json.isNull("diseaseArea")) {
                objProxy.realmSet$diseaseArea(null);
            } else {
                objProxy.realmSet$diseaseArea((String) json.getString("diseaseArea"));
            }
        }
        // A JSON null for a required integer column throws here. Fields applied earlier in this
        // method keep the values already written, because nothing is undone.
        if (json.has("hcpId")) {
            if (json.isNull("hcpId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
            } else {
                objProxy.realmSet$hcpId((int) json.getInt("hcpId"));
            }
        }
        if (json.has("hcoId")) {
            if (json.isNull("hcoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
            } else {
                objProxy.realmSet$hcoId((int) json.getInt("hcoId"));
            }
        }
        if (json.has("speciality")) {
            if (json.isNull("speciality")) {
                objProxy.realmSet$speciality(null);
            } else {
                objProxy.realmSet$speciality((String) json.getString("speciality"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("consultNote")) {
            if (json.isNull("consultNote")) {
                objProxy.realmSet$consultNote(null);
            } else {
                objProxy.realmSet$consultNote((String) json.getString("consultNote"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                objProxy.realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                objProxy.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                objProxy.realmSet$updatedBy(null);
            } else {
                objProxy.realmSet$updatedBy((String) json.getString("updatedBy"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a new unmanaged Template. Only after the closing
     * brace is read does it hand the object to copyToRealmOrUpdate, so the realm is not touched
     * while parsing. JSON null is accepted for the string fields but rejected for rxtId, hcpId and
     * hcoId.
     */
    @SuppressWarnings("cast")
    public static com.mimefen.model.Template createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.mimefen.model.Template obj = new com.mimefen.model.Template();
        final com_mimefen_model_TemplateRealmProxyInterface objProxy = (com_mimefen_model_TemplateRealmProxyInterface) obj;
        reader.beginObject();
        // Set only after an rxtId value has been read. A repeated key simply overwrites the
        // earlier value, for rxtId as for any other field.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rxtId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token first, so the reader is positioned past it
                    // when the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rxtId' to null.");
                } else {
                    // Called on the unmanaged instance, not on a proxy, so the primary-key
                    // restriction of this class's rxtId setter does not apply here.
                    objProxy.realmSet$rxtId((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("templateName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$templateName(null);
                } else {
                    objProxy.realmSet$templateName((String) reader.nextString());
                }
            } else if (name.equals("diseaseArea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$diseaseArea(null);
                } else {
                    objProxy.realmSet$diseaseArea((String) reader.nextString());
                }
            } else if (name.equals("hcpId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
                } else {
                    objProxy.realmSet$hcpId((int) reader.nextInt());
                }
            } else if (name.equals("hcoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
                } else {
                    objProxy.realmSet$hcoId((int) reader.nextInt());
                }
            } else if (name.equals("speciality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$speciality(null);
                } else {
                    objProxy.realmSet$speciality((String) reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                } else {
                    objProxy.realmSet$desc((String) reader.nextString());
                }
            } else if (name.equals("consultNote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$consultNote(null);
                } else {
                    objProxy.realmSet$consultNote((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    objProxy.realmSet$createdBy((String) reader.nextString());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedBy(null);
                } else {
                    objProxy.realmSet$updatedBy((String) reader.nextString());
                }
            } else {
                // A name matching no column is skipped together with its whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so input without rxtId fails here
        // rather than partway through.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rxtId'.");
        }
        // copyToRealmOrUpdate updates the row with this rxtId if it exists and creates it
        // otherwise. Reading the same object twice therefore replaces the stored values instead of
        // failing on a duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row with default values turned off, so no construction-time
     * assignment overwrites the row's data. The context is cleared right after construction.
     */
    static com_mimefen_model_TemplateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.mimefen.model.Template.class), false, Collections.<String>emptyList());
        io.realm.com_mimefen_model_TemplateRealmProxy obj = new io.realm.com_mimefen_model_TemplateRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of a Template in this realm. A live proxy from a realm on
     * another thread is refused with IllegalArgumentException, and one already in a realm with the
     * same path is returned unchanged. Otherwise the cache is consulted. With update true, the row
     * with the same rxtId is bound and overwritten through update; when there is no such row, or
     * update is false, copy creates a new row.
     */
    public static com.mimefen.model.Template copyOrUpdate(Realm realm, TemplateColumnInfo columnInfo, com.mimefen.model.Template object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the cache and copy path, just like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // refused even when its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation gets back its existing managed
        // counterpart, so one source object never produces two rows here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mimefen.model.Template) cachedRealmObject;
        }

        com.mimefen.model.Template realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.mimefen.model.Template.class);
            long pkColumnKey = columnInfo.rxtIdColKey;
            // Example: with update true and a source whose rxtId is 12, an existing row 12 is
            // bound, cached and then fully overwritten by update. If there is no row 12, canUpdate
            // becomes false and copy inserts row 12.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_TemplateRealmProxy();
                    // Cached before update runs, so any lookup of the same source during the
                    // update finds this bound proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the caller's update flag, even when the lookup found no row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds every column, rxtId included, to an OsObjectBuilder and creates the row in one step;
     * newProxyInstance then binds a proxy to it. Null strings are handed to the builder as null.
     * The result is cached under the source object, so later requests for the same source return
     * this proxy.
     */
    public static com.mimefen.model.Template copy(Realm realm, TemplateColumnInfo columnInfo, com.mimefen.model.Template newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mimefen.model.Template) cachedRealmObject;
        }

        com_mimefen_model_TemplateRealmProxyInterface realmObjectSource = (com_mimefen_model_TemplateRealmProxyInterface) newObject;

        Table table = realm.getTable(com.mimefen.model.Template.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.rxtIdColKey, realmObjectSource.realmGet$rxtId());
        builder.addString(columnInfo.templateNameColKey, realmObjectSource.realmGet$templateName());
        builder.addString(columnInfo.diseaseAreaColKey, realmObjectSource.realmGet$diseaseArea());
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectSource.realmGet$hcpId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addString(columnInfo.specialityColKey, realmObjectSource.realmGet$speciality());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addString(columnInfo.consultNoteColKey, realmObjectSource.realmGet$consultNote());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());

        // Create the underlying object and cache it
        com_mimefen_model_TemplateRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object through direct native calls, without building a proxy, and returns the
     * row key. A proxy already stored in a realm at this path just returns its own key. An
     * existing row with the same rxtId triggers the duplicate-key exception, so this method never
     * overwrites a row. Only non-null strings are written; both integer columns are always
     * written.
     */
    public static long insert(Realm realm, com.mimefen.model.Template object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mimefen.model.Template.class);
        long tableNativePtr = table.getNativePtr();
        TemplateColumnInfo columnInfo = (TemplateColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Template.class);
        long pkColumnKey = columnInfo.rxtIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its columns are filled, so the cache maps the source to the new
        // row key even if a later column write throws.
        cache.put(object, rowIndex);
        String realmGet$templateName = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$templateName();
        if (realmGet$templateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateNameColKey, rowIndex, realmGet$templateName, false);
        }
        String realmGet$diseaseArea = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$diseaseArea();
        if (realmGet$diseaseArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseAreaColKey, rowIndex, realmGet$diseaseArea, false);
        }
        // hcpId and hcoId are required ints, so they are written without a null check. Every
        // native setter here passes false as its last argument, unlike the true that the
        // construction-time setters pass.
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcoId(), false);
        String realmGet$speciality = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$speciality();
        if (realmGet$speciality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
        }
        String realmGet$desc = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        }
        String realmGet$consultNote = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$consultNote();
        if (realmGet$consultNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultNoteColKey, rowIndex, realmGet$consultNote, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$updatedAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are looked up once, before
     * the loop. Objects already in the cache are skipped, and proxies already in this realm only
     * record their existing key, so an iterator that yields the same object twice inserts it once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.model.Template.class);
        long tableNativePtr = table.getNativePtr();
        TemplateColumnInfo columnInfo = (TemplateColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Template.class);
        long pkColumnKey = columnInfo.rxtIdColKey;
        com.mimefen.model.Template object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.model.Template) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // continue skips the native writes for a proxy that already lives in this
                        // realm.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
                } else {
                    // Any object in the batch whose rxtId already has a row, whether inserted
                    // earlier in this loop or before the call, throws here. This method does not
                    // remove rows written earlier in the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$templateName = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$templateName();
                if (realmGet$templateName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.templateNameColKey, rowIndex, realmGet$templateName, false);
                }
                String realmGet$diseaseArea = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$diseaseArea();
                if (realmGet$diseaseArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseaseAreaColKey, rowIndex, realmGet$diseaseArea, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcpId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcoId(), false);
                String realmGet$speciality = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$speciality();
                if (realmGet$speciality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
                }
                String realmGet$desc = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                }
                String realmGet$consultNote = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$consultNote();
                if (realmGet$consultNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consultNoteColKey, rowIndex, realmGet$consultNote, false);
                }
                String realmGet$createdAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$createdBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
                }
                String realmGet$updatedAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                }
                String realmGet$updatedBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedBy();
                if (realmGet$updatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same rxtId is reused instead of rejected, and every column
     * is rewritten. Null strings are written as null, so the stored row ends up matching the
     * object exactly. Example: row 3 holds desc "a"; calling insertOrUpdate with an object whose
     * rxtId is 3 and desc is null leaves desc null.
     */
    public static long insertOrUpdate(Realm realm, com.mimefen.model.Template object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mimefen.model.Template.class);
        long tableNativePtr = table.getNativePtr();
        TemplateColumnInfo columnInfo = (TemplateColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Template.class);
        long pkColumnKey = columnInfo.rxtIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has this rxtId. Otherwise rowIndex already points at the
            // existing row, and the writes below overwrite it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
        }
        cache.put(object, rowIndex);
        String realmGet$templateName = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$templateName();
        if (realmGet$templateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateNameColKey, rowIndex, realmGet$templateName, false);
        } else {
            // The else branch clears the column, which is how an update removes a previously
            // stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.templateNameColKey, rowIndex, false);
        }
        String realmGet$diseaseArea = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$diseaseArea();
        if (realmGet$diseaseArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseAreaColKey, rowIndex, realmGet$diseaseArea, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseaseAreaColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcoId(), false);
        String realmGet$speciality = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$speciality();
        if (realmGet$speciality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialityColKey, rowIndex, false);
        }
        String realmGet$desc = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
        }
        String realmGet$consultNote = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$consultNote();
        if (realmGet$consultNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultNoteColKey, rowIndex, realmGet$consultNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consultNoteColKey, rowIndex, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
        }
        String realmGet$updatedAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm shortcuts as the bulk
     * insert. The cache check matches object identity only, so two different objects with the same
     * rxtId in one batch both write the same row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.model.Template.class);
        long tableNativePtr = table.getNativePtr();
        TemplateColumnInfo columnInfo = (TemplateColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Template.class);
        long pkColumnKey = columnInfo.rxtIdColKey;
        com.mimefen.model.Template object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.model.Template) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$rxtId());
                }
                cache.put(object, rowIndex);
                String realmGet$templateName = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$templateName();
                if (realmGet$templateName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.templateNameColKey, rowIndex, realmGet$templateName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.templateNameColKey, rowIndex, false);
                }
                String realmGet$diseaseArea = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$diseaseArea();
                if (realmGet$diseaseArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseaseAreaColKey, rowIndex, realmGet$diseaseArea, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diseaseAreaColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcpId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$hcoId(), false);
                String realmGet$speciality = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$speciality();
                if (realmGet$speciality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specialityColKey, rowIndex, false);
                }
                String realmGet$desc = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
                }
                String realmGet$consultNote = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$consultNote();
                if (realmGet$consultNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consultNoteColKey, rowIndex, realmGet$consultNote, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consultNoteColKey, rowIndex, false);
                }
                String realmGet$createdAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                String realmGet$createdBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                String realmGet$updatedBy = ((com_mimefen_model_TemplateRealmProxyInterface) object).realmGet$updatedBy();
                if (realmGet$updatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged Template holding the current column values of realmObject, or null
     * when realmObject is null or the depth exceeds maxDepth. The cache records the smallest depth
     * at which each source was copied. A later visit at that depth or deeper returns the cached
     * copy, while a visit at a smaller depth refills the same instance and lowers minDepth.
     */
    public static com.mimefen.model.Template createDetachedCopy(com.mimefen.model.Template realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object and any call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mimefen.model.Template unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mimefen.model.Template();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.mimefen.model.Template)cachedObject.object;
            }
            unmanagedObject = (com.mimefen.model.Template)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_TemplateRealmProxyInterface unmanagedCopy = (com_mimefen_model_TemplateRealmProxyInterface) unmanagedObject;
        com_mimefen_model_TemplateRealmProxyInterface realmSource = (com_mimefen_model_TemplateRealmProxyInterface) realmObject;
        // Each getter reads the live row, so the source must still be valid while this runs. The
        // values are written into the unmanaged instance.
        unmanagedCopy.realmSet$rxtId(realmSource.realmGet$rxtId());
        unmanagedCopy.realmSet$templateName(realmSource.realmGet$templateName());
        unmanagedCopy.realmSet$diseaseArea(realmSource.realmGet$diseaseArea());
        unmanagedCopy.realmSet$hcpId(realmSource.realmGet$hcpId());
        unmanagedCopy.realmSet$hcoId(realmSource.realmGet$hcoId());
        unmanagedCopy.realmSet$speciality(realmSource.realmGet$speciality());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$consultNote(realmSource.realmGet$consultNote());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values through a
     * builder, the unchanged rxtId included. Null strings in newObject are passed as null. It
     * returns the same realmObject reference it was given, not a new proxy.
     */
    static com.mimefen.model.Template update(Realm realm, TemplateColumnInfo columnInfo, com.mimefen.model.Template realmObject, com.mimefen.model.Template newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_TemplateRealmProxyInterface realmObjectTarget = (com_mimefen_model_TemplateRealmProxyInterface) realmObject;
        com_mimefen_model_TemplateRealmProxyInterface realmObjectSource = (com_mimefen_model_TemplateRealmProxyInterface) newObject;
        Table table = realm.getTable(com.mimefen.model.Template.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.rxtIdColKey, realmObjectSource.realmGet$rxtId());
        builder.addString(columnInfo.templateNameColKey, realmObjectSource.realmGet$templateName());
        builder.addString(columnInfo.diseaseAreaColKey, realmObjectSource.realmGet$diseaseArea());
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectSource.realmGet$hcpId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addString(columnInfo.specialityColKey, realmObjectSource.realmGet$speciality());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addString(columnInfo.consultNoteColKey, realmObjectSource.realmGet$consultNote());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object yields "Invalid object" without reading the row. Otherwise every column is
     * read, and each string getter is called twice because of the null check. Example output
     * begins "Template = proxy[{rxtId:5},{templateName:null},{diseaseArea:null},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Template = proxy[");
        stringBuilder.append("{rxtId:");
        stringBuilder.append(realmGet$rxtId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateName:");
        stringBuilder.append(realmGet$templateName() != null ? realmGet$templateName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diseaseArea:");
        stringBuilder.append(realmGet$diseaseArea() != null ? realmGet$diseaseArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcpId:");
        stringBuilder.append(realmGet$hcpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcoId:");
        stringBuilder.append(realmGet$hcoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speciality:");
        stringBuilder.append(realmGet$speciality() != null ? realmGet$speciality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consultNote:");
        stringBuilder.append(realmGet$consultNote() != null ? realmGet$consultNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? realmGet$updatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers above access to the realm, row and construction state; they compare
     * realm paths and read object keys through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme, so proxies for the
     * same row in the same realm file hash alike, consistent with equals. The 64-bit key is folded
     * by XOR of its halves: key 0x100000002 contributes 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are exactly this class and they share realm path, frozen
     * state, version, table name and object key. Because of the frozen and version checks, a
     * frozen snapshot and a live object for the same row are not equal, and neither are snapshots
     * taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rules out unmanaged Template instances, so a proxy never equals an
        // unmanaged copy of itself.
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_model_TemplateRealmProxy aTemplate = (com_mimefen_model_TemplateRealmProxy)o;

        BaseRealm otherRealm = aTemplate.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTemplate.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTemplate.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
