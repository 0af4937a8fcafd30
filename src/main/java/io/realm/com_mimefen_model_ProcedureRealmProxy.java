/*
 * Binds the Procedure model to a Realm table of five columns keyed by the integer servId.
 * ProcedureColumnInfo resolves the column keys from the schema, and each proxy instance reads and
 * writes one row through its ProxyState. realm$injectObjectContext fills that state from the
 * thread-local BaseRealm.objectContext, which the static factories set just before constructing a
 * proxy and clear right after. Other static helpers move data into the realm from JSON objects,
 * JSON streams or unmanaged Procedure objects (copy, copyOrUpdate, insert, insertOrUpdate), and
 * createDetachedCopy moves it back out to unmanaged objects. Caller-supplied cache maps keep each
 * source object tied to a single row within one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * A managed Procedure whose accessors go to the backing row instead of to fields. columnInfo and
 * proxyState stay null until realm$injectObjectContext runs, and every accessor below dereferences
 * both.
 */
public class com_mimefen_model_ProcedureRealmProxy extends com.mimefen.model.Procedure
    implements RealmObjectProxy, com_mimefen_model_ProcedureRealmProxyInterface {

    /**
     * Holds the keys of the five Procedure columns, resolved once per schema so that accessors can
     * address cells by key rather than by name.
     */
    static final class ProcedureColumnInfo extends ColumnInfo {
        long servIdColKey;
        long hcoIdColKey;
        long dptIdColKey;
        long procedureTypeColKey;
        long procedureNameColKey;

        ProcedureColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Procedure");
            // Each call looks up the column in the Procedure object schema, passing the same name
            // as both field name and internal name, and returns that column's key.
            this.servIdColKey = addColumnDetails("servId", "servId", objectSchemaInfo);
            this.hcoIdColKey = addColumnDetails("hcoId", "hcoId", objectSchemaInfo);
            this.dptIdColKey = addColumnDetails("dptId", "dptId", objectSchemaInfo);
            this.procedureTypeColKey = addColumnDetails("procedureType", "procedureType", objectSchemaInfo);
            this.procedureNameColKey = addColumnDetails("procedureName", "procedureName", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag, then copy(src, this)
         * brings over the five keys.
         */
        ProcedureColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProcedureColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume ProcedureColumnInfo arguments; any other ColumnInfo subtype throws
            // ClassCastException here.
            final ProcedureColumnInfo src = (ProcedureColumnInfo) rawSrc;
            final ProcedureColumnInfo dst = (ProcedureColumnInfo) rawDst;
            dst.servIdColKey = src.servIdColKey;
            dst.hcoIdColKey = src.hcoIdColKey;
            dst.dptIdColKey = src.dptIdColKey;
            dst.procedureTypeColKey = src.procedureTypeColKey;
            dst.procedureNameColKey = src.procedureNameColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema-builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes; getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Both this and proxyState are null before that call.
     */
    private ProcedureColumnInfo columnInfo;
    private ProxyState<com.mimefen.model.Procedure> proxyState;

    /**
     * Requires proxyState to be non-null already, since it is populated by
     * realm$injectObjectContext from the thread-local context. Marking construction finished makes
     * later setter calls write to the row instead of being handled as construction-time defaults.
     */
    com_mimefen_model_ProcedureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Idempotent: a second call keeps the state from the first one.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context must already hold the realm, row and column info for this
        // object. The factories in this file set it immediately before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProcedureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.mimefen.model.Procedure>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are stored (see
        // the setters). excludeFields is carried along unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$servId() {
        // Validates the owning realm before reading. The stored long is narrowed to int, which
        // loses nothing for values written through the int setters.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.servIdColKey);
    }

    /**
     * The primary key can never change through a proxy. During construction the call is ignored;
     * after that it validates the realm and then always throws RealmException.
     */
    public void realmSet$servId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'servId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$hcoId() {
        // Same pattern as realmGet$servId: validate, read the long, narrow to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcoIdColKey);
    }

    public void realmSet$hcoId(int value) {
        // Setter calls made while the proxy is still under construction are dropped unless the
        // context asked to accept default values. When accepted, they are written through the
        // table rather than through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The trailing true marks this write as a default value.
            row$realm.getTable().setLong(columnInfo.hcoIdColKey, row$realm.getObjectKey(), value, true);
            return;
        } else {
            // Once construction is finished, the realm is validated and the row is written in
            // place.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.hcoIdColKey, value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$dptId() {
        // Validated read narrowed to int, as for the other integer columns.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dptIdColKey);
    }

    public void realmSet$dptId(int value) {
        // Same construction and default-value rules as realmSet$hcoId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.dptIdColKey, row$realm.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dptIdColKey, value);
            return;
        }
    }

    public String realmGet$procedureType() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell is null, because this column is optional.
        return proxyState.getRow$realm().getString(columnInfo.procedureTypeColKey);
    }

    public void realmSet$procedureType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is written with setNull, both during construction and afterwards, since the
            // column is optional.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.procedureTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.procedureTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.procedureTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.procedureTypeColKey, value);
            return;
        }
    }

    public String realmGet$procedureName() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null; the column is optional.
        return proxyState.getRow$realm().getString(columnInfo.procedureNameColKey);
    }

    public void realmSet$procedureName(String value) {
        // Same rules as realmSet$procedureType: construction-time writes need acceptDefaultValue,
        // and null is stored with setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.procedureNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.procedureNameColKey, row$realm.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.procedureNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.procedureNameColKey, value);
            return;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the layout this class expects: five persisted properties and no computed ones.
        // servId is the primary key, the three integers are required, and the two strings are
        // optional.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Procedure", false, 5, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "servId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hcoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dptId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "procedureType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "procedureName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProcedureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The given schema must contain the Procedure class, because the constructor resolves
        // every column key from it.
        return new ProcedureColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Procedure";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Procedure";
    }

    @SuppressWarnings("cast")
    public static com.mimefen.model.Procedure createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.mimefen.model.Procedure obj = null;
        // The existing row is searched for only when update is requested.
        if (update) {
            Table table = realm.getTable(com.mimefen.model.Procedure.class);
            final long pkColumnKey = ((ProcedureColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Procedure.class)).servIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for an absent key as well as for an explicit null. Without
            // servId no lookup happens, rowIndex stays NO_MATCH, and the code falls through to the
            // missing-key error below.
            if (!json.isNull("servId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("servId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context binds the new proxy to the found row. acceptDefaultValue is
                    // false, so setter calls made during construction are ignored. The finally
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.mimefen.model.Procedure.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_ProcedureRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: with update true and servId 7
        // absent from the table, a new object with key 7 is created here.
        if (obj == null) {
            if (!json.has("servId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'servId'.");
            }
            if (json.isNull("servId")) {
                // An explicit JSON null creates the object with a null primary key.
                obj = (io.realm.com_mimefen_model_ProcedureRealmProxy) realm.createObjectInternal(com.mimefen.model.Procedure.class, null, true, excludeFields);
            } else {
                // The key is read with getInt here, while the lookup above used getLong.
                obj = (io.realm.com_mimefen_model_ProcedureRealmProxy) realm.createObjectInternal(com.mimefen.model.Procedure.class, json.getInt("servId"), true, excludeFields);
            }
        }
        final com_mimefen_model_ProcedureRealmProxyInterface objProxy = (com_mimefen_model_ProcedureRealmProxyInterface) obj;
        if (json.has("hcoId")) {
            // Null for a required integer is rejected. By then the object above has already been
            // found or created.
            if (json.isNull("hcoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
            } else {
                objProxy.realmSet$hcoId((int) json.getInt("hcoId"));
            }
        }
        if (json.has("dptId")) {
            if (json.isNull("dptId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dptId' to null.");
            } else {
                objProxy.realmSet$dptId((int) json.getInt("dptId"));
            }
        }
        if (json.has("procedureType")) {
            // An explicit null clears the optional string, while an absent key leaves it
            // untouched.
            if (json.isNull("procedureType")) {
                objProxy.realmSet$procedureType(null);
            } else {
                objProxy.realmSet$procedureType((String) json.getString("procedureType"));
            }
        }
        if (json.has("procedureName")) {
            if (json.isNull("procedureName")) {
                objProxy.realmSet$procedureName(null);
            } else {
                objProxy.realmSet$procedureName((String) json.getString("procedureName"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.mimefen.model.Procedure createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy. Its setters store values locally, so setting the
        // primary key below is allowed.
        final com.mimefen.model.Procedure obj = new com.mimefen.model.Procedure();
        final com_mimefen_model_ProcedureRealmProxyInterface objProxy = (com_mimefen_model_ProcedureRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("servId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'servId' to null.");
                } else {
                    objProxy.realmSet$servId((int) reader.nextInt());
                }
                // Recorded so that a stream without servId can be rejected once the whole object
                // has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hcoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
                } else {
                    objProxy.realmSet$hcoId((int) reader.nextInt());
                }
            } else if (name.equals("dptId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dptId' to null.");
                } else {
                    objProxy.realmSet$dptId((int) reader.nextInt());
                }
            } else if (name.equals("procedureType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$procedureType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$procedureType(null);
                }
            } else if (name.equals("procedureName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$procedureName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$procedureName(null);
                }
            } else {
                // Skips an unknown name together with its whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'servId'.");
        }
        // Updates the row that has the same servId if one exists, otherwise inserts a new row. The
        // returned object is managed.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * clearing the context again.
     */
    static com_mimefen_model_ProcedureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.mimefen.model.Procedure.class), false, Collections.<String> emptyList());
        final com_mimefen_model_ProcedureRealmProxy realmObjectSource = new com_mimefen_model_ProcedureRealmProxy();
        objectContext.clear();
        return realmObjectSource;
    }

    /**
     * Returns a managed Procedure for newObject. A live object from the same realm file is
     * returned as is. With update set, a row with the same servId is overwritten; otherwise copy
     * creates a new row.
     */
    public static com.mimefen.model.Procedure copyOrUpdate(Realm realm, ProcedureColumnInfo columnInfo, com.mimefen.model.Procedure newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) newObject;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Live objects owned by a realm on another thread are rejected, even when the file
                // is the same.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so a
        // source reached twice yields a single object.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.mimefen.model.Procedure) realmObject;
        }

        com.mimefen.model.Procedure realmObject1 = null;
        boolean canUpdate = update;
        // Only with update set is an existing row looked up by servId.
        if (canUpdate) {
            Table table = realm.getTable(com.mimefen.model.Procedure.class);
            final long pkColumnKey = columnInfo.servIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) newObject).realmGet$servId());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so a new row is created even though update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new io.realm.com_mimefen_model_ProcedureRealmProxy();
                    // Cached before update runs, so later lookups of newObject get this same
                    // proxy.
                    cache.put(newObject, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Example: newObject with servId 5 and row 5 present leads to update rewriting row 5.
            // With row 5 absent, copy inserts it.
            return update(realm, columnInfo, realmObject1, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    public static com.mimefen.model.Procedure copy(Realm realm, ProcedureColumnInfo columnInfo, com.mimefen.model.Procedure newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Already copied in this operation, so that copy is reused.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.mimefen.model.Procedure) realmObject;
        }

        com_mimefen_model_ProcedureRealmProxyInterface realmObjectSource = (com_mimefen_model_ProcedureRealmProxyInterface) newObject;
        Table table = realm.getTable(com.mimefen.model.Procedure.class);
        // The import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.servIdColKey, realmObjectSource.realmGet$servId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addInteger(columnInfo.dptIdColKey, realmObjectSource.realmGet$dptId());
        builder.addString(columnInfo.procedureTypeColKey, realmObjectSource.realmGet$procedureType());
        builder.addString(columnInfo.procedureNameColKey, realmObjectSource.realmGet$procedureName());

        // Create the underlying object and cache it
        com_mimefen_model_ProcedureRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // A later visit to newObject in the same operation reuses this row instead of inserting
        // again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table without creating a proxy, and returns the row key. A
     * servId that is already present is reported as a duplicate instead of being overwritten.
     */
    public static long insert(Realm realm, com.mimefen.model.Procedure object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its
            // existing key is returned.
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mimefen.model.Procedure.class);
        long tableNativePtr = table.getNativePtr();
        ProcedureColumnInfo columnInfo = (ProcedureColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Procedure.class);
        long pkColumnKey = columnInfo.servIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
        }
        // A missing key creates a new row. An existing one goes to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded in the cache before the remaining columns are written.
        cache.put(object, rowIndex);
        // The false flag writes these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$hcoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dptIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$dptId(), false);
        String realmGet$procedureType = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureType();
        // A null string is skipped, so the freshly created row keeps the value it was created
        // with.
        if (realmGet$procedureType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.procedureTypeColKey, rowIndex, realmGet$procedureType, false);
        }
        String realmGet$procedureName = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureName();
        if (realmGet$procedureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.procedureNameColKey, rowIndex, realmGet$procedureName, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to every object in the iterator. The table, its
     * native pointer and the column keys are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.model.Procedure.class);
        long tableNativePtr = table.getNativePtr();
        ProcedureColumnInfo columnInfo = (ProcedureColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Procedure.class);
        long pkColumnKey = columnInfo.servIdColKey;
        com.mimefen.model.Procedure object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.model.Procedure) objects.next();
            // An object already in the cache was handled earlier in this operation, so duplicates
            // in the iterator are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm file is recorded with its existing key
                    // and not written again.
                    cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
            } else {
                // As in the single insert, a servId already present in the table is reported as a
                // duplicate.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$hcoId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dptIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$dptId(), false);
            String realmGet$procedureType = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureType();
            if (realmGet$procedureType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.procedureTypeColKey, rowIndex, realmGet$procedureType, false);
            }
            String realmGet$procedureName = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureName();
            if (realmGet$procedureName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.procedureNameColKey, rowIndex, realmGet$procedureName, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same servId is reused and overwritten rather than rejected.
     * Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, com.mimefen.model.Procedure object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mimefen.model.Procedure.class);
        long tableNativePtr = table.getNativePtr();
        ProcedureColumnInfo columnInfo = (ProcedureColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Procedure.class);
        long pkColumnKey = columnInfo.servIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
        }
        // Only a missing key creates a row. Otherwise the found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$hcoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dptIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$dptId(), false);
        String realmGet$procedureType = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureType();
        if (realmGet$procedureType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.procedureTypeColKey, rowIndex, realmGet$procedureType, false);
        } else {
            // Unlike insert, a null string is written explicitly, because the row may be an
            // existing one whose old value has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.procedureTypeColKey, rowIndex, false);
        }
        String realmGet$procedureName = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureName();
        if (realmGet$procedureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.procedureNameColKey, rowIndex, realmGet$procedureName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.procedureNameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.model.Procedure.class);
        long tableNativePtr = table.getNativePtr();
        ProcedureColumnInfo columnInfo = (ProcedureColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.model.Procedure.class);
        long pkColumnKey = columnInfo.servIdColKey;
        com.mimefen.model.Procedure object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.model.Procedure) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
            }
            // Rows with an existing servId are reused rather than rejected.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$servId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$hcoId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dptIdColKey, rowIndex, ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$dptId(), false);
            String realmGet$procedureType = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureType();
            if (realmGet$procedureType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.procedureTypeColKey, rowIndex, realmGet$procedureType, false);
            } else {
                // Null is written explicitly so that an overwritten row does not keep a stale
                // string.
                Table.nativeSetNull(tableNativePtr, columnInfo.procedureTypeColKey, rowIndex, false);
            }
            String realmGet$procedureName = ((com_mimefen_model_ProcedureRealmProxyInterface) object).realmGet$procedureName();
            if (realmGet$procedureName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.procedureNameColKey, rowIndex, realmGet$procedureName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.procedureNameColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Procedure into a new unmanaged one, bounded by depth, and reuses earlier
     * copies through the cache.
     */
    public static com.mimefen.model.Procedure createDetachedCopy(com.mimefen.model.Procedure realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null or anything beyond maxDepth yields null. Example: with maxDepth 0, only the
        // top-level object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mimefen.model.Procedure unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mimefen.model.Procedure();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at depth 1 and requested again at depth 2 is returned as
            // is. Requested at depth 0, the same instance is refilled and its minDepth lowered to
            // 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.mimefen.model.Procedure) cachedObject.object;
            }
            unmanagedObject = (com.mimefen.model.Procedure) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_ProcedureRealmProxyInterface unmanagedCopy = (com_mimefen_model_ProcedureRealmProxyInterface) unmanagedObject;
        com_mimefen_model_ProcedureRealmProxyInterface realmSource = (com_mimefen_model_ProcedureRealmProxyInterface) realmObject;
        // Copies all five values. Procedure has no links, so depth matters here only for reuse.
        unmanagedCopy.realmSet$servId(realmSource.realmGet$servId());
        unmanagedCopy.realmSet$hcoId(realmSource.realmGet$hcoId());
        unmanagedCopy.realmSet$dptId(realmSource.realmGet$dptId());
        unmanagedCopy.realmSet$procedureType(realmSource.realmGet$procedureType());
        unmanagedCopy.realmSet$procedureName(realmSource.realmGet$procedureName());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed realmObject from newObject, servId included, by
     * building the full value set and applying it with updateExistingTopLevelObject. Returns the
     * managed object it was given.
     */
    static com.mimefen.model.Procedure update(Realm realm, ProcedureColumnInfo columnInfo, com.mimefen.model.Procedure realmObject, com.mimefen.model.Procedure newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_ProcedureRealmProxyInterface realmObjectTarget = (com_mimefen_model_ProcedureRealmProxyInterface) realmObject;
        com_mimefen_model_ProcedureRealmProxyInterface realmObjectSource = (com_mimefen_model_ProcedureRealmProxyInterface) newObject;
        Table table = realm.getTable(com.mimefen.model.Procedure.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // servId matches the target row, because copyOrUpdate found that row by this same value.
        builder.addInteger(columnInfo.servIdColKey, realmObjectSource.realmGet$servId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addInteger(columnInfo.dptIdColKey, realmObjectSource.realmGet$dptId());
        builder.addString(columnInfo.procedureTypeColKey, realmObjectSource.realmGet$procedureType());
        builder.addString(columnInfo.procedureNameColKey, realmObjectSource.realmGet$procedureName());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because every getter below validates the realm before reading.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Procedure =
        // proxy[{servId:1},{hcoId:2},{dptId:3},{procedureType:null},{procedureName:x}].
        StringBuilder stringBuilder = new StringBuilder("Procedure = proxy[");
        stringBuilder.append("{servId:");
        stringBuilder.append(realmGet$servId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcoId:");
        stringBuilder.append(realmGet$hcoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dptId:");
        stringBuilder.append(realmGet$dptId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{procedureType:");
        stringBuilder.append(realmGet$procedureType() != null ? realmGet$procedureType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{procedureName:");
        stringBuilder.append(realmGet$procedureName() != null ? realmGet$procedureName() : "null");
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
        // Hashes realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000002 XOR its upper half 0x1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged Procedure never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_model_ProcedureRealmProxy aProcedure = (com_mimefen_model_ProcedureRealmProxy)o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aProcedure.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal, as are views at different
        // realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProcedure.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object key must match within that table.
        if (proxyState.getRow$realm().getObjectKey() != aProcedure.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
