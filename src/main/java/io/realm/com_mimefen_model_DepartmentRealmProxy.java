/*
 * Maps the Department model onto a Realm table with four columns: integer primaryHcp, integer
 * primary key deptId, nullable string deptName and integer hcoId. A proxy instance is tied to one
 * table row through a thread-local object context, which callers fill just before construction and
 * clear afterward. Its accessors then read and write that row, validating the Realm first. Static
 * helpers build the expected schema and resolve column keys. They also move data into the table
 * from JSON objects and streams, by copying or updating objects keyed on deptId, or by inserting
 * rows directly through native table calls. They move it out again as detached unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.Department;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Extends Department so it can be used wherever a Department is expected, while overriding the
 * realmGet$/realmSet$ accessors to act on the bound row rather than on plain fields.
 */
public class com_mimefen_model_DepartmentRealmProxy extends Department
    implements RealmObjectProxy, com_mimefen_model_DepartmentRealmProxyInterface {

    /**
     * Holds the column key of each Department property as resolved against the live schema; these
     * opaque longs are what every row read and write below passes to the table.
     */
    static final class DepartmentColumnInfo extends ColumnInfo {
        long primaryHcpColKey;
        long deptIdColKey;
        long deptNameColKey;
        long hcoIdColKey;

        DepartmentColumnInfo(OsSchemaInfo schemaInfo) {
            // Four matches the number of properties registered in this constructor.
            super(4);
            // The class name looked up here must match the one used in
            // createExpectedObjectSchemaInfo and ClassNameHelper, or the keys would be resolved
            // against a different or absent schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Department");
            this.primaryHcpColKey = addColumnDetails("primaryHcp", "primaryHcp", objectSchemaInfo);
            this.deptIdColKey = addColumnDetails("deptId", "deptId", objectSchemaInfo);
            this.deptNameColKey = addColumnDetails("deptName", "deptName", objectSchemaInfo);
            this.hcoIdColKey = addColumnDetails("hcoId", "hcoId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state first, then
         * copy(src, this) fills the four keys.
         */
        DepartmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DepartmentColumnInfo(this, mutable);
        }

        /**
         * Every key field has to be copied here; a key field added to the class but left out would
         * stay zero in each copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DepartmentColumnInfo src = (DepartmentColumnInfo) rawSrc;
            final DepartmentColumnInfo dst = (DepartmentColumnInfo) rawDst;
            dst.primaryHcpColKey = src.primaryHcpColKey;
            dst.deptIdColKey = src.deptIdColKey;
            dst.deptNameColKey = src.deptNameColKey;
            dst.hcoIdColKey = src.hcoIdColKey;
        }
    }

    /**
     * Passed wherever the schema builder takes an internal name alongside the public one.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    private DepartmentColumnInfo columnInfo;
    private ProxyState<Department> proxyState;

    /**
     * proxyState must be non-null when this body runs, so realm$injectObjectContext has to have
     * run first, reading the thread's object context that each caller fills before new and clears
     * after.
     */
    com_mimefen_model_DepartmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls no-ops, so the binding is taken from the context only
     * once per instance; acceptDefaultValue copied here later decides whether setter calls made
     * during construction reach the row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DepartmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Department>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryHcp() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryHcpColKey);
    }

    public void realmSet$primaryHcp(int value) {
        // Calls made while the proxy is still under construction count as default values: they are
        // dropped unless the context accepted defaults, and otherwise written through the table
        // with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.primaryHcpColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, writes go straight to the bound row once the Realm has been
        // validated.
        proxyState.getRow$realm().setLong(columnInfo.primaryHcpColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$deptId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deptIdColKey);
    }

    /**
     * The primary key is fixed once the row exists: during construction the value is ignored
     * because the row already carries its key, and any later call throws after the validity check.
     */
    public void realmSet$deptId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'deptId' cannot be changed after object was created.");
    }

    public String realmGet$deptName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deptNameColKey);
    }

    public void realmSet$deptName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // deptName is the only optional column, so null is stored as a null cell rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.deptNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deptNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as during construction, but through the row instead of the table with
        // the default flag.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deptNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deptNameColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hcoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcoIdColKey);
    }

    /**
     * Same pattern as realmSet$primaryHcp: default writes only when accepted, otherwise a
     * validated direct write.
     */
    public void realmSet$hcoId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hcoIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hcoIdColKey, (long) value);
    }

    /**
     * The boolean triplets on each property mark primary key, indexed and required: deptId alone
     * is the primary key, and deptName alone is not required, which matches the null handling in
     * its setter and in the insert paths.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Department", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryHcp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deptId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deptName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hcoId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the four column keys against the given schema; the result is what the helpers below
     * later obtain by casting getColumnInfo.
     */
    public static DepartmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DepartmentColumnInfo(schemaInfo);
    }

    /**
     * With update true, first looks for an existing row whose deptId equals the JSON value and
     * binds a proxy to it; otherwise a new object is created with the JSON deptId as key. Only
     * fields present in the JSON are then written, so absent keys leave the row as it was:
     * {"deptId":5,"hcoId":2} against an existing row 5 changes only hcoId.
     */
    public static Department createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_mimefen_model_DepartmentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Department.class);
            DepartmentColumnInfo columnInfo = (DepartmentColumnInfo) realm.getSchema().getColumnInfo(Department.class);
            long pkColumnKey = columnInfo.deptIdColKey;
            long colIndex = Table.NO_MATCH;
            // isNull is true for both a missing and a null deptId, so in either case the lookup is
            // skipped and the creation branch below decides.
            if (!json.isNull("deptId")) {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("deptId"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are disabled so constructing the proxy cannot overwrite the
                    // existing row, and clear runs in finally so a failure does not leave this row
                    // in the thread's context.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(Department.class), false, Collections.<String> emptyList());
                    obj = new com_mimefen_model_DepartmentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing deptId is rejected outright, while a present-but-null deptId is passed on
            // as a null key.
            if (json.has("deptId")) {
                if (json.isNull("deptId")) {
                    obj = (com_mimefen_model_DepartmentRealmProxy) realm.createObjectInternal(Department.class, null, true, excludeFields);
                } else {
                    // Here the third argument is true, unlike the false used when binding an
                    // existing row above.
                    obj = (com_mimefen_model_DepartmentRealmProxy) realm.createObjectInternal(Department.class, json.getInt("deptId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deptId'.");
            }
        }
        final com_mimefen_model_DepartmentRealmProxyInterface objProxy = (com_mimefen_model_DepartmentRealmProxyInterface) obj;
        // Non-nullable integer fields reject an explicit JSON null with IllegalArgumentException;
        // a key that is absent is simply skipped.
        if (json.has("primaryHcp")) {
            if (json.isNull("primaryHcp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'primaryHcp' to null.");
            } else {
                objProxy.realmSet$primaryHcp((int) json.getInt("primaryHcp"));
            }
        }
        // deptName accepts null and stores it as a null cell through the proxy setter.
        if (json.has("deptName")) {
            if (json.isNull("deptName")) {
                objProxy.realmSet$deptName(null);
            } else {
                objProxy.realmSet$deptName((String) json.getString("deptName"));
            }
        }
        if (json.has("hcoId")) {
            if (json.isNull("hcoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
            } else {
                objProxy.realmSet$hcoId((int) json.getInt("hcoId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Department, then hands it to copyToRealmOrUpdate, so
     * a row with the same deptId is updated rather than duplicated. Unknown names are skipped, a
     * null for any of the three integer fields aborts with IllegalArgumentException, and a null
     * deptName is accepted.
     */
    public static Department createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Department obj = new Department();
        final com_mimefen_model_DepartmentRealmProxyInterface objProxy = (com_mimefen_model_DepartmentRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasDeptId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryHcp")) {
                // skipValue consumes the null token before throwing, so the reader is positioned
                // after the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryHcp' to null.");
                } else {
                    objProxy.realmSet$primaryHcp((int) reader.nextInt());
                }
            } else if (name.equals("deptId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deptId' to null.");
                } else {
                    objProxy.realmSet$deptId((int) reader.nextInt());
                }
                // Only presence is tracked here; a missing deptId is reported after the whole
                // object has been read.
                hasDeptId = true;
            } else if (name.equals("deptName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deptName(null);
                } else {
                    objProxy.realmSet$deptName((String) reader.nextString());
                }
            } else if (name.equals("hcoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
                } else {
                    objProxy.realmSet$hcoId((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasDeptId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deptId'.");
        }
        // The returned object is the managed one, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The context must be filled before the constructor runs and cleared right after, so the next
     * proxy constructed on this thread does not pick up this row.
     */
    static com_mimefen_model_DepartmentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/JSON objects
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Department.class), false, Collections.<String>emptyList());
        com_mimefen_model_DepartmentRealmProxy obj = new com_mimefen_model_DepartmentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already a live proxy in a Realm with the same path,
     * and rejects live proxies owned by another thread. Otherwise the cache makes a source reached
     * twice in one operation map to one result. The data then either updates the row with the same
     * deptId, when update is true and such a row exists, or is copied into a new row.
     */
    public static Department copyOrUpdate(Realm realm, DepartmentColumnInfo columnInfo, Department object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a Realm with a different path on the same thread falls through and
                // is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Department) cachedRealmObject;
        }

        Department realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Department.class);
            long pkColumnKey = columnInfo.deptIdColKey;
            com_mimefen_model_DepartmentRealmProxyInterface proxy = (com_mimefen_model_DepartmentRealmProxyInterface) object;
            long rowIndex = table.findFirstLong(pkColumnKey, proxy.realmGet$deptId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mimefen_model_DepartmentRealmProxy();
                    // Recorded before any field is written, so later references to the same source
                    // in this operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is inserted instead; the original update flag
                // is still passed on to copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all four values, primary key included, in an OsObjectBuilder and creates the row in
     * one step; the row is then wrapped by newProxyInstance and recorded in the cache against the
     * source object.
     */
    public static Department copy(Realm realm, DepartmentColumnInfo columnInfo, Department newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Department) cachedRealmObject;
        }

        com_mimefen_model_DepartmentRealmProxyInterface source = (com_mimefen_model_DepartmentRealmProxyInterface) newObject;

        Table table = realm.getTable(Department.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.primaryHcpColKey, source.realmGet$primaryHcp());
        builder.addInteger(columnInfo.deptIdColKey, source.realmGet$deptId());
        builder.addString(columnInfo.deptNameColKey, source.realmGet$deptName());
        builder.addInteger(columnInfo.hcoIdColKey, source.realmGet$hcoId());

        com_mimefen_model_DepartmentRealmProxy realmObject = (com_mimefen_model_DepartmentRealmProxy) newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes straight through native table calls without building proxies and returns the row key.
     * A live proxy already in this Realm returns its own key, and a deptId already present raises
     * a duplicate-key exception instead of overwriting.
     */
    public static long insert(Realm realm, Department object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Department.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentColumnInfo columnInfo = (DepartmentColumnInfo) realm.getSchema().getColumnInfo(Department.class);
        long pkColumnKey = columnInfo.deptIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, so only the other three columns
            // are written afterward.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source object to its row key, which lets the batch insert skip
        // objects already written.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.primaryHcpColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$primaryHcp(), false);
        String realmGet$deptName = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptName();
        // A null deptName is simply not written, leaving the column as the new row was created.
        if (realmGet$deptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptNameColKey, rowIndex, realmGet$deptName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$hcoId(), false);
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert but resolves the table and column keys
     * once for the whole iterator. Objects already in the cache are skipped, and a live proxy in
     * this Realm only has its existing key recorded. A duplicate deptId throws partway through,
     * after the earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Department.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentColumnInfo columnInfo = (DepartmentColumnInfo) realm.getSchema().getColumnInfo(Department.class);
        long pkColumnKey = columnInfo.deptIdColKey;
        Department object = null;
        while (objects.hasNext()) {
            object =  (Department) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.primaryHcpColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$primaryHcp(), false);
                String realmGet$deptName = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptName();
                if (realmGet$deptName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptNameColKey, rowIndex, realmGet$deptName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$hcoId(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same deptId is overwritten instead of rejected,
     * and every column is written. For example, updating row 7, named "A", with deptId 7 and a
     * null deptName leaves row 7 with a null name.
     */
    public static long insertOrUpdate(Realm realm, Department object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Department.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentColumnInfo columnInfo = (DepartmentColumnInfo) realm.getSchema().getColumnInfo(Department.class);
        long pkColumnKey = columnInfo.deptIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.primaryHcpColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$primaryHcp(), false);
        String realmGet$deptName = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptName();
        if (realmGet$deptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptNameColKey, rowIndex, realmGet$deptName, false);
        } else {
            // Unlike insert, a null name is written explicitly so an existing row's old value is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.deptNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$hcoId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; table and keys are resolved once, cached and same-Realm
     * objects are handled as in the batch insert, and an existing deptId updates that row instead
     * of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Department.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentColumnInfo columnInfo = (DepartmentColumnInfo) realm.getSchema().getColumnInfo(Department.class);
        long pkColumnKey = columnInfo.deptIdColKey;
        Department object = null;
        while (objects.hasNext()) {
            object =  (Department) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.primaryHcpColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$primaryHcp(), false);
                String realmGet$deptName = ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$deptName();
                if (realmGet$deptName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptNameColKey, rowIndex, realmGet$deptName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deptNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_DepartmentRealmProxyInterface) object).realmGet$hcoId(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Department holding the current values, returning null past maxDepth or
     * for null input. The cache, keyed by the managed object, records the shallowest depth at
     * which each copy was made. If the same object is first copied at depth 2 and met again at
     * depth 1, the same instance is refilled and its minDepth lowered to 1.
     */
    public static Department createDetachedCopy(Department realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Department unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Department();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Department) cachedObject.object;
            }
            unmanagedObject = (Department) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_DepartmentRealmProxyInterface unmanagedCopy = (com_mimefen_model_DepartmentRealmProxyInterface) unmanagedObject;
        com_mimefen_model_DepartmentRealmProxyInterface realmSource = (com_mimefen_model_DepartmentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryHcp(realmSource.realmGet$primaryHcp());
        // unmanagedObject is a plain Department, not this proxy, so the primary-key guard in this
        // class's realmSet$deptId does not run here.
        unmanagedCopy.realmSet$deptId(realmSource.realmGet$deptId());
        unmanagedCopy.realmSet$deptName(realmSource.realmGet$deptName());
        unmanagedCopy.realmSet$hcoId(realmSource.realmGet$hcoId());

        return unmanagedObject;
    }

    /**
     * Writes all four source values into the row already bound to realmObject through
     * updateExistingTopLevelObject. The builder's deptId equals the key copyOrUpdate found, and
     * the same proxy is returned rather than a new one.
     */
    static Department update(Realm realm, DepartmentColumnInfo columnInfo, Department realmObject, Department newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_DepartmentRealmProxyInterface realmObjectTarget = (com_mimefen_model_DepartmentRealmProxyInterface) realmObject;
        com_mimefen_model_DepartmentRealmProxyInterface realmObjectSource = (com_mimefen_model_DepartmentRealmProxyInterface) newObject;
        Table table = realm.getTable(Department.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.primaryHcpColKey, realmObjectSource.realmGet$primaryHcp());
        builder.addInteger(columnInfo.deptIdColKey, realmObjectSource.realmGet$deptId());
        builder.addString(columnInfo.deptNameColKey, realmObjectSource.realmGet$deptName());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row or Realm is no longer valid instead of
     * letting the getters throw; otherwise it yields text such as Department =
     * proxy[{primaryHcp:1},{deptId:5},{deptName:null},{hcoId:2}].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Department = proxy[");
        stringBuilder.append("{primaryHcp:");
        stringBuilder.append(realmGet$primaryHcp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deptId:");
        stringBuilder.append(realmGet$deptId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deptName:");
        stringBuilder.append(realmGet$deptName() != null ? realmGet$deptName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcoId:");
        stringBuilder.append(realmGet$hcoId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row key, a subset of what equals compares, so equal
     * proxies always hash alike; the long key is folded by xoring its halves, so key 5 contributes
     * 5.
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
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, with the same frozen state and version; field values are never compared, so proxies
     * for one row read at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_model_DepartmentRealmProxy aDepartment = (com_mimefen_model_DepartmentRealmProxy)o;

        BaseRealm otherRealm = aDepartment.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDepartment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aDepartment.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Must stay in line with the class name used when building and looking up the schema above.
     */
    public static String getSimpleClassName() {
        return "Department";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Department";
    }
}
