/*
 * Binds the BusinessHour model to a Realm table row. Each realmGet$ and realmSet$ accessor reads
 * or writes one of eleven columns through the row held in proxyState, using column keys cached in
 * BusinessHourColumnInfo. Static helpers bring data in from JSON objects, JSON streams and
 * unmanaged instances, either by building a whole row with OsObjectBuilder or by writing columns
 * one at a time through native Table calls; createDetachedCopy copies a managed row back out into
 * a plain BusinessHour. Proxies are made by filling the thread-local BaseRealm.objectContext with
 * realm, row and column info, constructing the proxy, then clearing the context;
 * realm$injectObjectContext copies that context into the proxy's own fields. The integer column
 * bhId is the primary key: every update lookup and duplicate check here goes through it, and the
 * proxy refuses to change it once a row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.BusinessHour;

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
 * Managed view of one BusinessHour row. The field values live in the database row, not in
 * inherited Java fields. Every accessor goes through proxyState, so an instance is only usable
 * after its object context has been injected.
 */
public class com_mimefen_model_BusinessHourRealmProxy extends BusinessHour
    implements RealmObjectProxy, com_mimefen_model_BusinessHourRealmProxyInterface {

    /**
     * Caches the column key of each BusinessHour property, so the accessors can read and write a
     * column without looking it up by name. A copy can be made mutable or immutable through the
     * ColumnInfo base.
     */
    static final class BusinessHourColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. Each is filled from the live schema by the schema
         * constructor and carried over unchanged by copy(src, dst). A new property needs a field
         * here, an addColumnDetails call and a line in copy.
         */
        long hcpIdColKey;
        long hcoIdColKey;
        long bhIdColKey;
        long dayOfWColKey;
        long startHoursColKey;
        long endHoursColKey;
        long descColKey;
        long createdAtColKey;
        long updateAtColKey;
        long createdByColKey;
        long updatedByColKey;

        /**
         * The 11 passed to super must match the number of addColumnDetails calls below, one per
         * persisted property. Each call resolves a property name against the "BusinessHour" object
         * schema and returns the key that later getLong and setString calls use.
         */
        BusinessHourColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BusinessHour");
            this.hcpIdColKey = addColumnDetails("hcpId", "hcpId", objectSchemaInfo);
            this.hcoIdColKey = addColumnDetails("hcoId", "hcoId", objectSchemaInfo);
            this.bhIdColKey = addColumnDetails("bhId", "bhId", objectSchemaInfo);
            this.dayOfWColKey = addColumnDetails("dayOfW", "dayOfW", objectSchemaInfo);
            this.startHoursColKey = addColumnDetails("startHours", "startHours", objectSchemaInfo);
            this.endHoursColKey = addColumnDetails("endHours", "endHours", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updateAtColKey = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then fills the eleven keys from the source.
         */
        BusinessHourColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Makes a copy with the requested mutability by going through the copy constructor, so the
         * new instance gets every key of this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BusinessHourColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to BusinessHourColumnInfo, so passing a ColumnInfo of another
         * model fails with ClassCastException before any key is copied. A property left out of the
         * list below keeps its default key of 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BusinessHourColumnInfo src = (BusinessHourColumnInfo) rawSrc;
            final BusinessHourColumnInfo dst = (BusinessHourColumnInfo) rawDst;
            dst.hcpIdColKey = src.hcpIdColKey;
            dst.hcoIdColKey = src.hcoIdColKey;
            dst.bhIdColKey = src.bhIdColKey;
            dst.dayOfWColKey = src.dayOfWColKey;
            dst.startHoursColKey = src.startHoursColKey;
            dst.endHoursColKey = src.endHoursColKey;
            dst.descColKey = src.descColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updateAtColKey = src.updateAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.updatedByColKey = src.updatedByColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, through createExpectedObjectSchemaInfo, and returned
     * unchanged by getExpectedObjectSchemaInfo. It describes the table layout this proxy expects
     * to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors, hashCode and
     * equals dereference them without checks, so a proxy made outside the object-context path
     * fails on first use.
     */
    private BusinessHourColumnInfo columnInfo;
    private ProxyState<BusinessHour> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or this line throws
     * NullPointerException. Until setConstructionFinished is called, isUnderConstruction holds and
     * the setters take their default-value branch, which covers any field initializers that run
     * during construction.
     */
    com_mimefen_model_BusinessHourRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The early return makes a second call
     * a no-op, so the first context seen wins. Callers must call objectContext.set before
     * constructing the proxy and clear it afterwards, as newProxyInstance and copyOrUpdate do;
     * otherwise the proxy picks up whatever row the context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy only sees the values its own thread set just
        // before constructing it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BusinessHourColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BusinessHour>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row.
        // Every construction path in this class passes false, so model field initializers cannot
        // overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm's validity before reading, so a closed or otherwise unusable instance fails
     * here rather than reading through the row. The column holds a long, and the cast keeps only
     * the low 32 bits: a stored 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$hcpId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcpIdColKey);
    }

    /**
     * The first branch handles calls made while the proxy is still being built. If
     * acceptDefaultValue is false the value is dropped, so a constructor default of, say, 0 does
     * not replace the stored hcpId. Otherwise the value goes straight to the table with the
     * default flag set.
     */
    public void realmSet$hcpId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table rather than the Row, and the final true marks the value as
            // a default rather than a normal write.
            row.getTable().setLong(columnInfo.hcpIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path once construction is finished. The validity check comes before the
        // write so an unusable Realm raises its own error rather than failing inside the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hcpIdColKey, value);
    }

    /**
     * Same read path as hcpId. The stored long is narrowed to int, so only the low 32 bits
     * survive.
     */
    @SuppressWarnings("cast")
    public int realmGet$hcoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcoIdColKey);
    }

    /**
     * Same construction rule as hcpId: during construction the value is dropped unless
     * acceptDefaultValue is true, and it is then written with the default flag; after construction
     * it is a normal validated write.
     */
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
     * Reads the primary key column. The value was fixed when the row was created through
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
     */
    @SuppressWarnings("cast")
    public int realmGet$bhId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bhIdColKey);
    }

    /**
     * On a managed proxy the primary key is read-only. During construction the call is silently
     * ignored; after it, the call throws RealmException. The validity check runs first, so an
     * unusable Realm reports that instead. To change a key, copy the data into a new row with the
     * other bhId.
     */
    public void realmSet$bhId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'bhId' cannot be changed after object was created.");
    }

    /**
     * dayOfW is an optional string column, so this returns null when the row holds null rather
     * than an empty string.
     */
    public String realmGet$dayOfW() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dayOfWColKey);
    }

    /**
     * Null and non-null values need separate calls because the Row and Table string setters take a
     * value; null is stored through setNull. Both construction and normal paths branch the same
     * way.
     */
    public void realmSet$dayOfW(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayOfWColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dayOfWColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayOfWColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dayOfWColKey, value);
        }
    }

    /**
     * Same nullable string read as dayOfW, against the startHours key.
     */
    public String realmGet$startHours() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startHoursColKey);
    }

    /**
     * Follows the dayOfW pattern: writes made during construction are dropped unless defaults are
     * accepted, and null is stored with setNull instead of setString.
     */
    public void realmSet$startHours(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startHoursColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startHoursColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startHoursColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startHoursColKey, value);
        }
    }

    /**
     * Returns null when endHours is unset, because the column is declared not required in the
     * schema.
     */
    public String realmGet$endHours() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endHoursColKey);
    }

    /**
     * Same two-branch setter as the other string fields: construction writes go through the Table
     * with the default flag, later writes go through the Row after a validity check.
     */
    public void realmSet$endHours(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endHoursColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endHoursColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endHoursColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endHoursColKey, value);
        }
    }

    /**
     * Nullable string read, as for the other text columns.
     */
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Same rules as dayOfW. Under construction with acceptDefaultValue false the value, null or
     * not, is discarded.
     */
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
     * createdAt is stored as a plain optional string, so this returns the text exactly as written,
     * or null.
     */
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Stores the text as given with no parsing; null clears the column through setNull.
     */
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
     * Reads the updateAt string column, or null.
     */
    public String realmGet$updateAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateAtColKey);
    }

    /**
     * Same null and construction handling as the other string setters.
     */
    public void realmSet$updateAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updateAtColKey, row.getObjectKey(), value, true);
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
     * Reads the createdBy string column, or null.
     */
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * Same pattern: dropped during construction unless defaults are accepted, then null goes to
     * setNull and text to setString.
     */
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
     * Reads the updatedBy string column, or null.
     */
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    /**
     * Last of the string setters, with the same rules as dayOfW.
     */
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
     * Declares the schema this proxy expects: class "BusinessHour" with 11 persisted and 0
     * computed properties, no embedded flag. The three integers are required and the eight strings
     * are optional, which is why only the string setters accept null and why the JSON readers
     * reject null for hcpId, hcoId and bhId.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusinessHour", false, 11, 0);
        // arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "hcpId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hcoId", RealmFieldType.INTEGER, false, false, true);
        // The only property flagged as primary key, and so the column every lookup by key in this
        // class searches.
        builder.addPersistedProperty("", "bhId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "dayOfW", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startHours", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endHours", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedBy", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands back the schema built at class load, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. The schema must already contain a
     * "BusinessHour" class with all eleven property names.
     */
    public static BusinessHourColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BusinessHourColumnInfo(schemaInfo);
    }

    /**
     * Both this and INTERNAL_CLASS_NAME hold the same table name used in the schema builder and
     * the column info constructor; all of them must change together.
     */
    public static String getSimpleClassName() {
        return "BusinessHour";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BusinessHour";
    }

    /**
     * Builds or updates a managed BusinessHour from a JSONObject. With update true it first looks
     * for a row whose bhId matches and wraps it; if none is found, or update is false, it creates
     * a new row keyed by bhId. It then copies every other field that is present in the JSON. Keys
     * absent from the JSON leave the row's values as they are.
     */
    @SuppressWarnings("cast")
    public static BusinessHour createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        BusinessHour obj = null;
        if (update) {
            Table table = realm.getTable(BusinessHour.class);
            BusinessHourColumnInfo columnInfo = (BusinessHourColumnInfo) realm.getSchema().getColumnInfo(BusinessHour.class);
            // The primary key column is searched with the JSON value read as a long. A JSON null
            // bhId skips the search and falls through to creation.
            long pkColumnKey = columnInfo.bhIdColKey;
            long colKey = Table.NO_MATCH;
            if (!json.isNull("bhId")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("bhId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed, so that injection
                    // binds it to the found row. The finally block clears it even if construction
                    // throws, so later constructions on this thread start from an empty context.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(BusinessHour.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_BusinessHourRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing bhId key throws; a JSON null
        // bhId is passed as a null key, and a numeric one is read with getInt. The true argument
        // accepts the primary key value given here.
        if (obj == null) {
            if (!json.has("bhId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bhId'.");
            }
            if (json.isNull("bhId")) {
                obj = (io.realm.com_mimefen_model_BusinessHourRealmProxy) realm.createObjectInternal(BusinessHour.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_mimefen_model_BusinessHourRealmProxy) realm.createObjectInternal(BusinessHour.class, json.getInt("bhId"), true, excludeFields);
            }
        }

        // From here on the object is managed, so each setter writes straight into the row. If a
        // later step throws, for example on a null hcpId, the row created above already exists.
        // bhId is not set again here because it was fixed when the row was made.
        final com_mimefen_model_BusinessHourRealmProxyInterface objProxy = (com_mimefen_model_BusinessHourRealmProxyInterface) obj;
        if (json.has("hcpId")) {
            if (json.isNull("hcpId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
            } else {
                // Null is rejected for the integer fields because their columns are required.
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
        // For string fields an explicit JSON null clears the column, while an absent key leaves it
        // unchanged. Example: {"bhId":3,"desc":null} sets desc to null and leaves dayOfW
        // untouched.
        if (json.has("dayOfW")) {
            if (json.isNull("dayOfW")) {
                objProxy.realmSet$dayOfW(null);
            } else {
                objProxy.realmSet$dayOfW((String) json.getString("dayOfW"));
            }
        }
        if (json.has("startHours")) {
            if (json.isNull("startHours")) {
                objProxy.realmSet$startHours(null);
            } else {
                objProxy.realmSet$startHours((String) json.getString("startHours"));
            }
        }
        if (json.has("endHours")) {
            if (json.isNull("endHours")) {
                objProxy.realmSet$endHours(null);
            } else {
                objProxy.realmSet$endHours((String) json.getString("endHours"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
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
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged BusinessHour, then hands it to
     * copyToRealmOrUpdate. The setters called here are on a plain BusinessHour, not this proxy, so
     * setting bhId does not throw. The data only reaches the database at the last step.
     */
    @SuppressWarnings("cast")
    public static BusinessHour createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BusinessHour obj = new BusinessHour();
        final com_mimefen_model_BusinessHourRealmProxyInterface objProxy = (com_mimefen_model_BusinessHourRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether bhId appeared anywhere in the object, since the stream can list keys in
        // any order and the check can only happen after the loop.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hcpId")) {
                // The null value is consumed before throwing, leaving the reader past the value
                // instead of stuck on the null token.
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
            } else if (name.equals("bhId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bhId' to null.");
                } else {
                    objProxy.realmSet$bhId((int) reader.nextInt());
                }
                // Set only after a non-null bhId is read; a null bhId has already thrown above.
                hasPrimaryKey = true;
            } else if (name.equals("dayOfW")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dayOfW(null);
                } else {
                    objProxy.realmSet$dayOfW((String) reader.nextString());
                }
            } else if (name.equals("startHours")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startHours(null);
                } else {
                    objProxy.realmSet$startHours((String) reader.nextString());
                }
            } else if (name.equals("endHours")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endHours(null);
                } else {
                    objProxy.realmSet$endHours((String) reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                } else {
                    objProxy.realmSet$desc((String) reader.nextString());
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
                // Unknown keys are skipped, along with whatever value follows them, including
                // nested objects or arrays, so extra JSON fields do not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing key is reported only once the whole object
        // has been read. Example: {"hcpId":1} reads fine and then throws here.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bhId'.");
        }
        // Writes the collected values, updating any existing row with the same bhId instead of
        // failing on a duplicate key, and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set first, so that injection binds the
     * proxy to this row, and cleared afterwards.
     */
    static com_mimefen_model_BusinessHourRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false means model initializers that run during construction do not
        // write into the row, which already holds real data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BusinessHour.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_model_BusinessHourRealmProxy obj = new io.realm.com_mimefen_model_BusinessHourRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any BusinessHour into a managed object in the given realm. A live proxy already in
     * this realm's file is returned as it is. A previously converted object is taken from the
     * cache. Otherwise, when update is true and a row with the same bhId exists, that row is
     * overwritten; in all other cases a new row is copied in.
     */
    public static BusinessHour copyOrUpdate(Realm realm, BusinessHourColumnInfo columnInfo, BusinessHour object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even if they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy bound to a Realm on another thread is rejected rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so no copy is made. A
                // managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this operation, so the
        // same source is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusinessHour) cachedRealmObject;
        }

        BusinessHour realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row with the same bhId
        // is found, so update mode falls back to creating a row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BusinessHour.class);
            long pkColumnKey = columnInfo.bhIdColKey;
            long colKey = table.findFirstLong(pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_BusinessHourRealmProxy();
                    // The existing-row proxy is cached before update runs, so any later lookup of
                    // the same source during this operation reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrites the found row with the source's values, primary key included.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Creates a new row. update is passed through to copy.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from the source's current values. OsObjectBuilder collects every column,
     * including the primary key, and createNewObject writes them together. If the source is itself
     * a proxy, each getter reads from its own row.
     */
    public static BusinessHour copy(Realm realm, BusinessHourColumnInfo columnInfo, BusinessHour newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusinessHour) cachedRealmObject;
        }

        com_mimefen_model_BusinessHourRealmProxyInterface realmObjectSource = (com_mimefen_model_BusinessHourRealmProxyInterface) newObject;

        Table table = realm.getTable(BusinessHour.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectSource.realmGet$hcpId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        // bhId travels with the other values, so the new row gets its primary key in the same
        // createNewObject call.
        builder.addInteger(columnInfo.bhIdColKey, realmObjectSource.realmGet$bhId());
        builder.addString(columnInfo.dayOfWColKey, realmObjectSource.realmGet$dayOfW());
        builder.addString(columnInfo.startHoursColKey, realmObjectSource.realmGet$startHours());
        builder.addString(columnInfo.endHoursColKey, realmObjectSource.realmGet$endHours());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row, and the wrapper is cached against the source so a repeat request for
        // the same source returns it.
        com_mimefen_model_BusinessHourRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native Table calls and returns its object key, without building a
     * proxy. A live proxy already in this file returns its own key. Otherwise a row with the
     * object's bhId is created, and an existing row with that bhId makes it throw instead.
     */
    public static long insert(Realm realm, BusinessHour object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BusinessHour.class);
        long tableNativePtr = table.getNativePtr();
        BusinessHourColumnInfo columnInfo = (BusinessHourColumnInfo) realm.getSchema().getColumnInfo(BusinessHour.class);
        long pkColumnKey = columnInfo.bhIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The key is boxed so that it can be handed to throwDuplicatePrimaryKeyException as an
        // Object.
        Object primaryKeyValue = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
        }
        // NO_MATCH means the key is free and a row is made with it; any match goes to the
        // duplicate-key exception, so insert never overwrites data.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so callers can map this object to its
        // row.
        cache.put(object, rowIndex);
        // Add all non-"object reference" fields
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcoId(), false);
        String realmGet$dayOfW = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$dayOfW();
        // Null strings are skipped rather than written, leaving the column of the just-created row
        // as it was created.
        if (realmGet$dayOfW != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfWColKey, rowIndex, realmGet$dayOfW, false);
        }
        String realmGet$startHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$startHours();
        if (realmGet$startHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startHoursColKey, rowIndex, realmGet$startHours, false);
        }
        String realmGet$endHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$endHours();
        if (realmGet$endHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endHoursColKey, rowIndex, realmGet$endHours, false);
        }
        String realmGet$desc = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updateAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updateAt();
        if (realmGet$updateAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert for one table. Column info and the native table pointer are fetched once
     * for all objects. Objects already in the cache are skipped, so an object seen twice is
     * written once. A duplicate bhId among new objects throws and stops the loop, leaving earlier
     * objects written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BusinessHour.class);
        long tableNativePtr = table.getNativePtr();
        BusinessHourColumnInfo columnInfo = (BusinessHourColumnInfo) realm.getSchema().getColumnInfo(BusinessHour.class);
        long pkColumnKey = columnInfo.bhIdColKey;
        BusinessHour object = null;
        while (objects.hasNext()) {
            object = (BusinessHour) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy already in this file is cached under its existing key and not
                // written again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Each new row is created with its primary key; a match found above throws
                // instead.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Add all non-"object reference" fields
            Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcpId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcoId(), false);
            String realmGet$dayOfW = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$dayOfW();
            if (realmGet$dayOfW != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayOfWColKey, rowIndex, realmGet$dayOfW, false);
            }
            String realmGet$startHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$startHours();
            if (realmGet$startHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startHoursColKey, rowIndex, realmGet$startHours, false);
            }
            String realmGet$endHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$endHours();
            if (realmGet$endHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endHoursColKey, rowIndex, realmGet$endHours, false);
            }
            String realmGet$desc = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
            }
            String realmGet$createdAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            }
            String realmGet$updateAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updateAt();
            if (realmGet$updateAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
            }
            String realmGet$createdBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            }
            String realmGet$updatedBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same bhId is reused and overwritten instead of
     * causing an error. Every field, including nulls, is written, so the row ends up matching the
     * object exactly.
     */
    public static long insertOrUpdate(Realm realm, BusinessHour object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BusinessHour.class);
        long tableNativePtr = table.getNativePtr();
        BusinessHourColumnInfo columnInfo = (BusinessHourColumnInfo) realm.getSchema().getColumnInfo(BusinessHour.class);
        long pkColumnKey = columnInfo.bhIdColKey;
        Object primaryKeyValue = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
        }
        // With no match a row is created; with a match rowIndex already holds the existing row's
        // key and that row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
        }
        cache.put(object, rowIndex);
        // Add all non-"object reference" fields
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcoId(), false);
        String realmGet$dayOfW = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$dayOfW();
        if (realmGet$dayOfW != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfWColKey, rowIndex, realmGet$dayOfW, false);
        } else {
            // Unlike insert, a null string is written as null, so a value stored by an earlier
            // import is cleared. Example: a row with desc "x" and an incoming object whose desc is
            // null ends with desc null.
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWColKey, rowIndex, false);
        }
        String realmGet$startHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$startHours();
        if (realmGet$startHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startHoursColKey, rowIndex, realmGet$startHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startHoursColKey, rowIndex, false);
        }
        String realmGet$endHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$endHours();
        if (realmGet$endHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endHoursColKey, rowIndex, realmGet$endHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endHoursColKey, rowIndex, false);
        }
        String realmGet$desc = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$updateAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updateAt();
        if (realmGet$updateAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateAtColKey, rowIndex, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each new object either creates a row or overwrites the row with
     * the same bhId, writing nulls as well. Objects already in the cache, or already stored in
     * this file, are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BusinessHour.class);
        long tableNativePtr = table.getNativePtr();
        BusinessHourColumnInfo columnInfo = (BusinessHourColumnInfo) realm.getSchema().getColumnInfo(BusinessHour.class);
        long pkColumnKey = columnInfo.bhIdColKey;
        BusinessHour object = null;
        while (objects.hasNext()) {
            object = (BusinessHour) objects.next();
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
            Object primaryKeyValue = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
            }
            // No duplicate check here: a matching row is simply reused.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$bhId());
            }
            cache.put(object, rowIndex);
            // Add all non-"object reference" fields
            Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcpId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$hcoId(), false);
            String realmGet$dayOfW = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$dayOfW();
            if (realmGet$dayOfW != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayOfWColKey, rowIndex, realmGet$dayOfW, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWColKey, rowIndex, false);
            }
            String realmGet$startHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$startHours();
            if (realmGet$startHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startHoursColKey, rowIndex, realmGet$startHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startHoursColKey, rowIndex, false);
            }
            String realmGet$endHours = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$endHours();
            if (realmGet$endHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endHoursColKey, rowIndex, realmGet$endHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endHoursColKey, rowIndex, false);
            }
            String realmGet$desc = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
            }
            String realmGet$createdAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            String realmGet$updateAt = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updateAt();
            if (realmGet$updateAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateAtColKey, rowIndex, realmGet$updateAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateAtColKey, rowIndex, false);
            }
            String realmGet$createdBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
            }
            String realmGet$updatedBy = ((com_mimefen_model_BusinessHourRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged BusinessHour. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 1 yields null.
     * The cache keys on the source object and remembers the shallowest depth at which each copy
     * was made.
     */
    public static BusinessHour createDetachedCopy(BusinessHour realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        BusinessHour unmanagedObject;
        // A cached copy made at the same or a shallower depth is returned as it is. If it was made
        // deeper, for example cached at depth 2 and now reached at depth 1, the same instance is
        // refilled below and its minDepth lowered to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BusinessHour) cachedObject.object;
            }
            unmanagedObject = (BusinessHour) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new BusinessHour();
            // New copies are cached before their fields are filled, so a repeated request for the
            // same source reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_mimefen_model_BusinessHourRealmProxyInterface unmanagedCopy = (com_mimefen_model_BusinessHourRealmProxyInterface) unmanagedObject;
        com_mimefen_model_BusinessHourRealmProxyInterface realmSource = (com_mimefen_model_BusinessHourRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$hcpId(realmSource.realmGet$hcpId());
        unmanagedCopy.realmSet$hcoId(realmSource.realmGet$hcoId());
        // The target is a plain BusinessHour, so setting bhId here does not hit the proxy's
        // primary-key guard.
        unmanagedCopy.realmSet$bhId(realmSource.realmGet$bhId());
        unmanagedCopy.realmSet$dayOfW(realmSource.realmGet$dayOfW());
        unmanagedCopy.realmSet$startHours(realmSource.realmGet$startHours());
        unmanagedCopy.realmSet$endHours(realmSource.realmGet$endHours());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updateAt(realmSource.realmGet$updateAt());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with all values from newObject, through one
     * OsObjectBuilder pass and updateExistingTopLevelObject. bhId is included, but it equals the
     * row's key because copyOrUpdate found the row by it. The managed realmObject passed in is
     * returned.
     */
    static BusinessHour update(Realm realm, BusinessHourColumnInfo columnInfo, BusinessHour realmObject, BusinessHour newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_BusinessHourRealmProxyInterface realmObjectTarget = (com_mimefen_model_BusinessHourRealmProxyInterface) realmObject;
        com_mimefen_model_BusinessHourRealmProxyInterface realmObjectSource = (com_mimefen_model_BusinessHourRealmProxyInterface) newObject;
        Table table = realm.getTable(BusinessHour.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectSource.realmGet$hcpId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addInteger(columnInfo.bhIdColKey, realmObjectSource.realmGet$bhId());
        builder.addString(columnInfo.dayOfWColKey, realmObjectSource.realmGet$dayOfW());
        builder.addString(columnInfo.startHoursColKey, realmObjectSource.realmGet$startHours());
        builder.addString(columnInfo.endHoursColKey, realmObjectSource.realmGet$endHours());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy instead of reading through a dead
     * row. Otherwise it prints every field in schema order, nulls shown as the text null, for
     * example BusinessHour = proxy[{hcpId:1},{hcoId:2},{bhId:3},{dayOfW:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusinessHour = proxy[");
        stringBuilder.append("{hcpId:");
        stringBuilder.append(realmGet$hcpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcoId:");
        stringBuilder.append(realmGet$hcoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bhId:");
        stringBuilder.append(realmGet$bhId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfW:");
        stringBuilder.append(realmGet$dayOfW() != null ? realmGet$dayOfW() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startHours:");
        stringBuilder.append(realmGet$startHours() != null ? realmGet$startHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endHours:");
        stringBuilder.append(realmGet$endHours() != null ? realmGet$endHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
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
     * Exposes the proxy's state, which the static helpers use to read another proxy's realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key, so proxies for the same row hash
     * alike even across versions. For the key the upper and lower 32 bits are XORed: a key of
     * 4294967296 gives 4294967296 ^ 1 = 4294967297, which the int cast turns into 1.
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
     * Two proxies are equal only if they share class, Realm file path, frozen state, snapshot
     * version, table name and object key. Two proxies for the same row are unequal if one is
     * frozen or they see different versions. Anything that is equal also shares path, table and
     * key, so equal objects get equal hashCodes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_model_BusinessHourRealmProxy aBusinessHour = (com_mimefen_model_BusinessHourRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aBusinessHour.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so a frozen snapshot never equals a proxy of the same row from
        // another version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBusinessHour.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares the object key last, after the cheaper mismatches have returned false.
        if (proxyState.getRow$realm().getObjectKey() != aBusinessHour.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
