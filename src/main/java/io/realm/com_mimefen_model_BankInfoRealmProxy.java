/*
 * Maps the BankInfo model onto a Realm table: instances of this class are managed objects whose
 * getters and setters read and write one database row through ProxyState instead of Java fields.
 * BankInfoColumnInfo resolves the seven column keys once per schema, and every accessor, insert
 * and copy path uses those keys. Objects enter the database in three ways: from JSON (object or
 * stream), by copying an unmanaged instance through OsObjectBuilder, or by the insert methods that
 * write straight to native table pointers. createDetachedCopy goes the other way and builds an
 * unmanaged BankInfo from a managed one. Managed proxies are only built through newProxyInstance,
 * which fills the thread-local object context that realm$injectObjectContext reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.BankInfo;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_mimefen_model_BankInfoRealmProxy extends BankInfo
    implements RealmObjectProxy, com_mimefen_model_BankInfoRealmProxyInterface {

    /**
     * Holds the column key of each BankInfo property for one schema, so accessors can address a
     * column without looking its name up on every call.
     */
    static final class BankInfoColumnInfo extends ColumnInfo {
        /**
         * Keys are resolved against the live table, so they stay valid only for the schema they
         * were read from; a new schema needs a new BankInfoColumnInfo.
         */
        long hcpIdColKey;
        long beneficiaryNameColKey;
        long accountNumberColKey;
        long ifscCodeColKey;
        long bankNameColKey;
        long branchCodeColKey;
        long cityNameColKey;

        /**
         * The capacity of 7 passed to super matches the seven properties added below; each
         * addColumnDetails call looks up a column by name in the "BankInfo" object schema and
         * returns its key.
         */
        BankInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankInfo");
            this.hcpIdColKey = addColumnDetails("hcpId", "hcpId", objectSchemaInfo);
            this.beneficiaryNameColKey = addColumnDetails("beneficiaryName", "beneficiaryName", objectSchemaInfo);
            this.accountNumberColKey = addColumnDetails("accountNumber", "accountNumber", objectSchemaInfo);
            this.ifscCodeColKey = addColumnDetails("ifscCode", "ifscCode", objectSchemaInfo);
            this.bankNameColKey = addColumnDetails("bankName", "bankName", objectSchemaInfo);
            this.branchCodeColKey = addColumnDetails("branchCode", "branchCode", objectSchemaInfo);
            this.cityNameColKey = addColumnDetails("cityName", "cityName", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state and the call
         * to copy(src, this) then fills the seven key fields.
         */
        BankInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BankInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from one instance to another; both casts throw
         * ClassCastException if either argument is some other ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankInfoColumnInfo src = (BankInfoColumnInfo) rawSrc;
            final BankInfoColumnInfo dst = (BankInfoColumnInfo) rawDst;
            dst.hcpIdColKey = src.hcpIdColKey;
            dst.beneficiaryNameColKey = src.beneficiaryNameColKey;
            dst.accountNumberColKey = src.accountNumberColKey;
            dst.ifscCodeColKey = src.ifscCodeColKey;
            dst.bankNameColKey = src.bankNameColKey;
            dst.branchCodeColKey = src.branchCodeColKey;
            dst.cityNameColKey = src.cityNameColKey;
        }
    }

    /**
     * Passed wherever the schema builder takes an alias argument.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; the accessors depend on it
     * and fail if it was never set.
     */
    private BankInfoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; its non-null value is also what makes a
     * second injection call a no-op.
     */
    private ProxyState<BankInfo> proxyState;

    /**
     * Expects proxyState to already hold a value set by realm$injectObjectContext; marking
     * construction finished switches the setters from the default-value path to direct row writes.
     */
    com_mimefen_model_BankInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the default-value and excluded-field settings from the
     * thread-local context into a new ProxyState. The early return keeps an object that already
     * has a ProxyState from being rebound to whatever the context currently holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This context is filled by newProxyInstance just before it constructs a proxy, so it must
        // be read while that call is still in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BankInfoColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<BankInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm is still usable, then reads the column
     * straight from the row; no value is cached in the object.
     */
    @SuppressWarnings("cast")
    public int realmGet$hcpId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored value
        // outside the int range comes back truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcpIdColKey);
    }

    /**
     * While the object is under construction, writes go through only if the context accepted
     * default values; they then use the table-level setter with the final flag true, which marks
     * the value as a default. Without acceptDefaultValue the call returns silently, so field
     * initializers cannot overwrite stored data.
     */
    public void realmSet$hcpId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hcpIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is finished, a write is a plain row update after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hcpIdColKey, value);
    }

    /**
     * Returns null when the column holds null, since all string columns here are nullable.
     */
    public String realmGet$beneficiaryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.beneficiaryNameColKey);
    }

    /**
     * Same two-phase pattern as realmSet$hcpId, plus a null branch: a null value clears the column
     * with setNull instead of storing a string.
     */
    public void realmSet$beneficiaryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beneficiaryNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beneficiaryNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, null and non-null values take separate row calls; the early return
        // keeps setString from being reached with null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beneficiaryNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beneficiaryNameColKey, value);
    }

    /**
     * Reads the accountNumber column; null when unset.
     */
    public String realmGet$accountNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountNumberColKey);
    }

    /**
     * Follows the same construction-phase and null rules as realmSet$beneficiaryName, applied to
     * the accountNumber column.
     */
    public void realmSet$accountNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accountNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountNumberColKey, value);
    }

    /**
     * Reads the ifscCode column; null when unset.
     */
    public String realmGet$ifscCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifscCodeColKey);
    }

    /**
     * Follows the same construction-phase and null rules as realmSet$beneficiaryName, applied to
     * the ifscCode column.
     */
    public void realmSet$ifscCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifscCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ifscCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifscCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ifscCodeColKey, value);
    }

    /**
     * Reads the bankName column; null when unset.
     */
    public String realmGet$bankName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bankNameColKey);
    }

    /**
     * Follows the same construction-phase and null rules as realmSet$beneficiaryName, applied to
     * the bankName column.
     */
    public void realmSet$bankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bankNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankNameColKey, value);
    }

    /**
     * Reads the branchCode column; null when unset.
     */
    public String realmGet$branchCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.branchCodeColKey);
    }

    /**
     * Follows the same construction-phase and null rules as realmSet$beneficiaryName, applied to
     * the branchCode column.
     */
    public void realmSet$branchCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.branchCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.branchCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.branchCodeColKey, value);
    }

    /**
     * Reads the cityName column; null when unset.
     */
    public String realmGet$cityName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityNameColKey);
    }

    /**
     * Follows the same construction-phase and null rules as realmSet$beneficiaryName, applied to
     * the cityName column.
     */
    public void realmSet$cityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityNameColKey, value);
    }

    /**
     * Describes the table this proxy expects: a non-embedded class with seven persisted properties
     * and no computed ones. By the builder's flag order, no property is a primary key or indexed,
     * and only the integer hcpId is required, which is why the JSON readers reject null for it
     * while accepting null for every string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BankInfo", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "hcpId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "beneficiaryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "accountNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ifscCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "branchCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cityName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the instance accessors
     * and static insert and copy methods cast back to BankInfoColumnInfo.
     */
    public static BankInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BankInfo";
    }

    /**
     * Exposes the table's internal class name as a compile-time constant, the same string used in
     * the schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankInfo";
    }

    /**
     * Creates a managed BankInfo first, accepting default values and excluding no fields, then
     * applies only the keys present in the JSON; absent keys leave the values the new object got
     * at creation. Example: {"hcpId":5,"bankName":null} sets hcpId to 5 and bankName to null and
     * leaves the other five columns as created.
     */
    @SuppressWarnings("cast")
    public static BankInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final com.mimefen.model.BankInfo obj = realm.createObjectInternal(com.mimefen.model.BankInfo.class, true, Collections.<String> emptyList());
        final com_mimefen_model_BankInfoRealmProxyInterface objProxy = (com_mimefen_model_BankInfoRealmProxyInterface) obj;
        if (json.has("hcpId")) {
            // A JSON null for hcpId throws; the managed object was already created above, so what
            // happens to it depends on how the caller handles the exception.
            if (json.isNull("hcpId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
            } else {
                objProxy.realmSet$hcpId((int) json.getInt("hcpId"));
            }
        }
        // For each string key, JSON null maps to a null column value and any other value goes
        // through getString.
        if (json.has("beneficiaryName")) {
            if (json.isNull("beneficiaryName")) {
                objProxy.realmSet$beneficiaryName(null);
            } else {
                objProxy.realmSet$beneficiaryName((String) json.getString("beneficiaryName"));
            }
        }
        if (json.has("accountNumber")) {
            if (json.isNull("accountNumber")) {
                objProxy.realmSet$accountNumber(null);
            } else {
                objProxy.realmSet$accountNumber((String) json.getString("accountNumber"));
            }
        }
        if (json.has("ifscCode")) {
            if (json.isNull("ifscCode")) {
                objProxy.realmSet$ifscCode(null);
            } else {
                objProxy.realmSet$ifscCode((String) json.getString("ifscCode"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                objProxy.realmSet$bankName(null);
            } else {
                objProxy.realmSet$bankName((String) json.getString("bankName"));
            }
        }
        if (json.has("branchCode")) {
            if (json.isNull("branchCode")) {
                objProxy.realmSet$branchCode(null);
            } else {
                objProxy.realmSet$branchCode((String) json.getString("branchCode"));
            }
        }
        if (json.has("cityName")) {
            if (json.isNull("cityName")) {
                objProxy.realmSet$cityName(null);
            } else {
                objProxy.realmSet$cityName((String) json.getString("cityName"));
            }
        }
        return obj;
    }

    /**
     * Builds a plain, unmanaged BankInfo, fills it from the stream, and only at the end copies it
     * into the Realm, so nothing is written if parsing throws midway. Keys may arrive in any
     * order, and a repeated key leaves its last value.
     */
    @SuppressWarnings("cast")
    public static com.mimefen.model.BankInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.mimefen.model.BankInfo obj = new com.mimefen.model.BankInfo();
        final com_mimefen_model_BankInfoRealmProxyInterface objProxy = (com_mimefen_model_BankInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hcpId")) {
                // skipValue consumes the null token before the exception, leaving the reader past
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
                } else {
                    objProxy.realmSet$hcpId((int) reader.nextInt());
                }
            } else if (name.equals("beneficiaryName")) {
                // For string fields a JSON null is consumed with skipValue and stored as null; any
                // other token is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$beneficiaryName(null);
                } else {
                    objProxy.realmSet$beneficiaryName((String) reader.nextString());
                }
            } else if (name.equals("accountNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accountNumber(null);
                } else {
                    objProxy.realmSet$accountNumber((String) reader.nextString());
                }
            } else if (name.equals("ifscCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ifscCode(null);
                } else {
                    objProxy.realmSet$ifscCode((String) reader.nextString());
                }
            } else if (name.equals("bankName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bankName(null);
                } else {
                    objProxy.realmSet$bankName((String) reader.nextString());
                }
            } else if (name.equals("branchCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$branchCode(null);
                } else {
                    objProxy.realmSet$branchCode((String) reader.nextString());
                }
            } else if (name.equals("cityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityName(null);
                } else {
                    objProxy.realmSet$cityName((String) reader.nextString());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace; a stream that ends early fails here with an
        // IOException instead of producing an object.
        reader.endObject();
        // The returned object is the managed copy from copyToRealm, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy (which picks the context up through
     * realm$injectObjectContext), then clears it so a later construction cannot reuse stale
     * values. Passing false for acceptDefaultValue makes any setter call made during construction
     * return without writing, so the row keeps its stored data.
     */
    static com_mimefen_model_BankInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.mimefen.model.BankInfo.class), false, Collections.<String> emptyList());
        com_mimefen_model_BankInfoRealmProxy obj = new com_mimefen_model_BankInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live (not frozen) managed object of a Realm at the
     * same path; otherwise it is looked up in the cache or copied. The cache maps source objects
     * to their managed copies within one operation, so an object met twice yields one row.
     */
    public static com.mimefen.model.BankInfo copyOrUpdate(Realm realm, BankInfoColumnInfo columnInfo, com.mimefen.model.BankInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before any path
                // comparison or copy is tried.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mimefen.model.BankInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects every property value from the source into an OsObjectBuilder, creates the row in
     * one step with createNewObject, and wraps that row in a new proxy. The cache check is
     * repeated here because copy can also be called directly, bypassing copyOrUpdate.
     */
    public static com.mimefen.model.BankInfo copy(Realm realm, BankInfoColumnInfo columnInfo, com.mimefen.model.BankInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mimefen.model.BankInfo) cachedRealmObject;
        }

        com_mimefen_model_BankInfoRealmProxyInterface realmObjectCopy = (com_mimefen_model_BankInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.mimefen.model.BankInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the model interface, so the source may be an unmanaged instance
        // or a managed one from another Realm.
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectCopy.realmGet$hcpId());
        builder.addString(columnInfo.beneficiaryNameColKey, realmObjectCopy.realmGet$beneficiaryName());
        builder.addString(columnInfo.accountNumberColKey, realmObjectCopy.realmGet$accountNumber());
        builder.addString(columnInfo.ifscCodeColKey, realmObjectCopy.realmGet$ifscCode());
        builder.addString(columnInfo.bankNameColKey, realmObjectCopy.realmGet$bankName());
        builder.addString(columnInfo.branchCodeColKey, realmObjectCopy.realmGet$branchCode());
        builder.addString(columnInfo.cityNameColKey, realmObjectCopy.realmGet$cityName());

        com_mimefen_model_BankInfoRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy before returning lets later lookups of the same source object within
        // this operation reuse this row instead of creating another.
        cache.put(newObject, realmCopy);

        return realmCopy;
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy,
     * returning the new object key. An object already managed by this Realm path is not copied;
     * its existing key is returned and the cache is left unchanged in that case.
     */
    public static long insert(Realm realm, com.mimefen.model.BankInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mimefen.model.BankInfo.class);
        long tableNativePtr = table.getNativePtr();
        BankInfoColumnInfo columnInfo = (BankInfoColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.BankInfo.class);
        long objKey = OsObject.createRow(table);
        // The cache is updated before the columns are written, mapping the source object to its
        // new key.
        cache.put(object, objKey);
        com_mimefen_model_BankInfoRealmProxyInterface objInterface = (com_mimefen_model_BankInfoRealmProxyInterface) object;

        // The final false writes the value as an ordinary value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, objKey, (long) objInterface.realmGet$hcpId(), false);
        // Null strings are skipped, so each such column keeps the value it had when createRow made
        // the row.
        String realmGet$beneficiaryName = objInterface.realmGet$beneficiaryName();
        if (realmGet$beneficiaryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beneficiaryNameColKey, objKey, realmGet$beneficiaryName, false);
        }
        String realmGet$accountNumber = objInterface.realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
        }
        String realmGet$ifscCode = objInterface.realmGet$ifscCode();
        if (realmGet$ifscCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifscCodeColKey, objKey, realmGet$ifscCode, false);
        }
        String realmGet$bankName = objInterface.realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
        }
        String realmGet$branchCode = objInterface.realmGet$branchCode();
        if (realmGet$branchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
        }
        String realmGet$cityName = objInterface.realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, objKey, realmGet$cityName, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row each time they appear only on first sight.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.model.BankInfo.class);
        long tableNativePtr = table.getNativePtr();
        BankInfoColumnInfo columnInfo = (BankInfoColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.BankInfo.class);
        com.mimefen.model.BankInfo object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.model.BankInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by this Realm path gets its existing key recorded in
                // the cache and no new row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each remaining object gets a fresh row and the same column writes as the
            // single-object insert, with null strings skipped.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_mimefen_model_BankInfoRealmProxyInterface objInterface = (com_mimefen_model_BankInfoRealmProxyInterface) object;

            Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, objKey, (long) objInterface.realmGet$hcpId(), false);
            String realmGet$beneficiaryName = objInterface.realmGet$beneficiaryName();
            if (realmGet$beneficiaryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beneficiaryNameColKey, objKey, realmGet$beneficiaryName, false);
            }
            String realmGet$accountNumber = objInterface.realmGet$accountNumber();
            if (realmGet$accountNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
            }
            String realmGet$ifscCode = objInterface.realmGet$ifscCode();
            if (realmGet$ifscCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifscCodeColKey, objKey, realmGet$ifscCode, false);
            }
            String realmGet$bankName = objInterface.realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
            }
            String realmGet$branchCode = objInterface.realmGet$branchCode();
            if (realmGet$branchCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
            }
            String realmGet$cityName = objInterface.realmGet$cityName();
            if (realmGet$cityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, objKey, realmGet$cityName, false);
            }
        }
    }

    /**
     * Like insert, a new row is created for any object not already managed by this Realm path and
     * the new key is returned. Unlike insert, a null string is written as an explicit null with
     * nativeSetNull instead of being skipped, so every column of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, com.mimefen.model.BankInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mimefen.model.BankInfo.class);
        long tableNativePtr = table.getNativePtr();
        BankInfoColumnInfo columnInfo = (BankInfoColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.BankInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_mimefen_model_BankInfoRealmProxyInterface objInterface = (com_mimefen_model_BankInfoRealmProxyInterface) object;

        // hcpId is an int and is widened to long for the native call; it is always written since
        // it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, objKey, (long) objInterface.realmGet$hcpId(), false);
        String realmGet$beneficiaryName = objInterface.realmGet$beneficiaryName();
        if (realmGet$beneficiaryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beneficiaryNameColKey, objKey, realmGet$beneficiaryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryNameColKey, objKey, false);
        }
        String realmGet$accountNumber = objInterface.realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberColKey, objKey, false);
        }
        String realmGet$ifscCode = objInterface.realmGet$ifscCode();
        if (realmGet$ifscCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifscCodeColKey, objKey, realmGet$ifscCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifscCodeColKey, objKey, false);
        }
        String realmGet$bankName = objInterface.realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
        }
        String realmGet$branchCode = objInterface.realmGet$branchCode();
        if (realmGet$branchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchCodeColKey, objKey, false);
        }
        String realmGet$cityName = objInterface.realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, objKey, realmGet$cityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with one lookup of table and column info for the whole iterator
     * and the same cache-based skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.model.BankInfo.class);
        long tableNativePtr = table.getNativePtr();
        BankInfoColumnInfo columnInfo = (BankInfoColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.BankInfo.class);
        com.mimefen.model.BankInfo object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.model.BankInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed at this path only have their existing key recorded and
                // are not written again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each other object gets a new row, with null strings stored as explicit nulls as in
            // the single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_mimefen_model_BankInfoRealmProxyInterface objInterface = (com_mimefen_model_BankInfoRealmProxyInterface) object;

            Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, objKey, (long) objInterface.realmGet$hcpId(), false);
            String realmGet$beneficiaryName = objInterface.realmGet$beneficiaryName();
            if (realmGet$beneficiaryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beneficiaryNameColKey, objKey, realmGet$beneficiaryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryNameColKey, objKey, false);
            }
            String realmGet$accountNumber = objInterface.realmGet$accountNumber();
            if (realmGet$accountNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberColKey, objKey, false);
            }
            String realmGet$ifscCode = objInterface.realmGet$ifscCode();
            if (realmGet$ifscCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifscCodeColKey, objKey, realmGet$ifscCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifscCodeColKey, objKey, false);
            }
            String realmGet$bankName = objInterface.realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
            }
            String realmGet$branchCode = objInterface.realmGet$branchCode();
            if (realmGet$branchCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchCodeColKey, objKey, false);
            }
            String realmGet$cityName = objInterface.realmGet$cityName();
            if (realmGet$cityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, objKey, realmGet$cityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityNameColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged BankInfo holding the same values, or returns null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache keeps one copy per source object together
     * with the smallest depth it was reached at. Example: a copy cached at depth 2 and reached
     * again at depth 1 is refilled and its minDepth lowered to 1; reached later at depth 3, it is
     * returned as is.
     */
    public static com.mimefen.model.BankInfo createDetachedCopy(com.mimefen.model.BankInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mimefen.model.BankInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mimefen.model.BankInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is complete enough, so it is
            // returned without reading the source again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.mimefen.model.BankInfo) cachedObject.object;
            }
            unmanagedObject = (com.mimefen.model.BankInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Setters on the unmanaged copy fill its own fields while the getters read the managed
        // source, so the copy stays usable after the Realm closes.
        com_mimefen_model_BankInfoRealmProxyInterface unmanagedCopy = (com_mimefen_model_BankInfoRealmProxyInterface) unmanagedObject;
        com_mimefen_model_BankInfoRealmProxyInterface realmSource = (com_mimefen_model_BankInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$hcpId(realmSource.realmGet$hcpId());
        unmanagedCopy.realmSet$beneficiaryName(realmSource.realmGet$beneficiaryName());
        unmanagedCopy.realmSet$accountNumber(realmSource.realmGet$accountNumber());
        unmanagedCopy.realmSet$ifscCode(realmSource.realmGet$ifscCode());
        unmanagedCopy.realmSet$bankName(realmSource.realmGet$bankName());
        unmanagedCopy.realmSet$branchCode(realmSource.realmGet$branchCode());
        unmanagedCopy.realmSet$cityName(realmSource.realmGet$cityName());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankInfo = proxy[");
        stringBuilder.append("{hcpId:");
        stringBuilder.append(realmGet$hcpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beneficiaryName:");
        stringBuilder.append(realmGet$beneficiaryName() != null ? realmGet$beneficiaryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountNumber:");
        stringBuilder.append(realmGet$accountNumber() != null ? realmGet$accountNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifscCode:");
        stringBuilder.append(realmGet$ifscCode() != null ? realmGet$ifscCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankName:");
        stringBuilder.append(realmGet$bankName() != null ? realmGet$bankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchCode:");
        stringBuilder.append(realmGet$branchCode() != null ? realmGet$branchCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName() != null ? realmGet$cityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mimefen_model_BankInfoRealmProxy aBankInfo = (com_mimefen_model_BankInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBankInfo.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes equality depend on the snapshot each Realm is reading, not only
        // on which row the proxies point to.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aBankInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
