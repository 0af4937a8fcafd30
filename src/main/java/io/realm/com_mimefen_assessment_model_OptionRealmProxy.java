/*
 * Backs the Option model with a row in a Realm table: each proxy reads and writes four columns
 * (the integer primary key maoId, optionScore, maqId and the nullable optionText) through a
 * ProxyState that holds the owning Realm and Row. OptionColumnInfo resolves the column keys from
 * the schema, and every accessor and writer uses those keys. Static helpers bring data in from
 * JSON objects or streams, by copying objects with OsObjectBuilder, or by native bulk inserts,
 * while createDetachedCopy copies a row back out into a plain Option. Proxies over existing rows
 * are made by filling the thread-local BaseRealm.objectContext, constructing, then clearing it,
 * because realm$injectObjectContext reads that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.assessment.model.Option;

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

@SuppressWarnings("all")
public class com_mimefen_assessment_model_OptionRealmProxy extends Option
    implements RealmObjectProxy, com_mimefen_assessment_model_OptionRealmProxyInterface {

    /**
     * Holds the column key for each of the four Option columns, looked up by name in the "Option"
     * object schema. Accessors pass these keys to Row and Table calls instead of resolving names
     * on each access.
     */
    static final class OptionColumnInfo extends ColumnInfo {
        long maoIdColKey;
        long optionScoreColKey;
        long maqIdColKey;
        long optionTextColKey;

        OptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the base ColumnInfo for exactly the four columns registered below;
            // adding a field means changing this count and adding a matching addColumnDetails
            // call.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Option");
            // The Java field name and the internal column name are passed as the same string, so
            // each key is looked up under the field's own name.
            this.maoIdColKey = addColumnDetails("maoId", "maoId", objectSchemaInfo);
            this.optionScoreColKey = addColumnDetails("optionScore", "optionScore", objectSchemaInfo);
            this.maqIdColKey = addColumnDetails("maqId", "maqId", objectSchemaInfo);
            this.optionTextColKey = addColumnDetails("optionText", "optionText", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies shared state, and
         * copy(src, this) then copies the four keys this subclass adds.
         */
        OptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OptionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OptionColumnInfo src = (OptionColumnInfo) rawSrc;
            final OptionColumnInfo dst = (OptionColumnInfo) rawDst;
            dst.maoIdColKey = src.maoIdColKey;
            dst.optionScoreColKey = src.optionScoreColKey;
            dst.maqIdColKey = src.maqIdColKey;
            dst.optionTextColKey = src.optionTextColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OptionColumnInfo columnInfo;
    /**
     * Set once by realm$injectObjectContext; every getter and setter goes through it to reach the
     * Realm and the backing Row.
     */
    private ProxyState<Option> proxyState;

    com_mimefen_assessment_model_OptionRealmProxy() {
        // proxyState has no initializer, so it must already be set when this body runs, or this
        // line throws NullPointerException. Until this call, setters see the proxy as under
        // construction and treat writes as construction-time writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call cannot replace an already bound Realm, Row and column
        // info.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set just before constructing a proxy and clear right
        // after; outside that window the context holds no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Option>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether construction-time writes are kept comes from the context; every builder of a
        // proxy over an existing row in this class passes false, so field defaults applied during
        // construction do not overwrite stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$maoId() {
        // checkIfValid runs before each read so a closed or wrong-thread Realm is reported before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps only the low 32 bits, which matches values that
        // were written from int fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maoIdColKey);
    }

    public void realmSet$maoId(int value) {
        // During construction the call is ignored, so a default value in the model cannot touch
        // the primary key of the row being wrapped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // Validity is checked first, so use of an invalid Realm is reported in preference to
            // the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'maoId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$optionScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionScoreColKey);
    }

    public void realmSet$optionScore(int value) {
        // While under construction, the write is either dropped (when defaults are not accepted)
        // or sent through the table at this row's object key with a trailing true flag, rather
        // than through the row accessor used afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // generate an immutable Row for the given value
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.optionScoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.optionScoreColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$maqId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maqIdColKey);
    }

    /**
     * Same construction-time and normal paths as realmSet$optionScore, for the maqId column.
     */
    public void realmSet$maqId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // generate an immutable Row for the given value
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maqIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maqIdColKey, value);
    }

    public String realmGet$optionText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionTextColKey);
    }

    /**
     * optionText is the only nullable column, so both the construction-time path and the normal
     * path send null to setNull, since setString is only called with a non-null value.
     */
    public void realmSet$optionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // generate an immutable Row for the given value
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optionTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optionTextColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Option" class with four persisted properties and zero computed ones; the
        // count must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Option", false, 4, 0);
        // Only maoId gets true in the first flag, matching its use as the primary key everywhere
        // else in the class, and only optionText gets false in the last flag, matching that it is
        // the one field that accepts null.
        builder.addPersistedProperty("", "maoId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "optionScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maqId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "optionText", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OptionColumnInfo(schemaInfo);
    }

    /**
     * With update true, the JSON maoId is looked up and an existing row is wrapped and modified in
     * place; otherwise, or when nothing matches, a new object is created with that key. For
     * {"maoId":7,"optionText":null} and an existing row 7, row 7 is reused, optionText becomes
     * null, and optionScore and maqId keep their stored values because absent keys are skipped.
     */
    public static Option createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_mimefen_assessment_model_OptionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Option.class);
            OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
            long pkColumnKey = columnInfo.maoIdColKey;
            long rowKey = Table.NO_MATCH;
            // A null or absent maoId leaves rowKey at NO_MATCH, so the code falls through to
            // creation below.
            if (!json.isNull("maoId")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("maoId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns off construction-time writes for this proxy, so field defaults
                    // cannot overwrite the row found by key; clear in the finally block keeps the
                    // context from leaking into later constructions on this thread even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Option.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_assessment_model_OptionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing maoId is rejected even when update was requested; an explicit JSON null is
            // passed on as a null primary key to createObjectInternal.
            if (json.has("maoId")) {
                if (json.isNull("maoId")) {
                    obj = (io.realm.com_mimefen_assessment_model_OptionRealmProxy) realm.createObjectInternal(Option.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_mimefen_assessment_model_OptionRealmProxy) realm.createObjectInternal(Option.class, json.getInt("maoId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'maoId'.");
            }
        }
        com_mimefen_assessment_model_OptionRealmProxyInterface objProxy = (com_mimefen_assessment_model_OptionRealmProxyInterface) obj;
        // Non-nullable integer fields reject an explicit JSON null with IllegalArgumentException,
        // while a field that is simply absent is left unchanged.
        if (json.has("optionScore")) {
            if (json.isNull("optionScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optionScore' to null.");
            } else {
                objProxy.realmSet$optionScore((int) json.getInt("optionScore"));
            }
        }
        if (json.has("maqId")) {
            if (json.isNull("maqId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maqId' to null.");
            } else {
                objProxy.realmSet$maqId((int) json.getInt("maqId"));
            }
        }
        if (json.has("optionText")) {
            if (json.isNull("optionText")) {
                objProxy.realmSet$optionText(null);
            } else {
                objProxy.realmSet$optionText((String) json.getString("optionText"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Option createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first gathered into a plain, unmanaged Option; it only reaches the Realm
        // through copyToRealmOrUpdate at the end.
        Option obj = new Option();
        com_mimefen_assessment_model_OptionRealmProxyInterface objProxy = (com_mimefen_assessment_model_OptionRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasMaoId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maoId")) {
                // The null token is skipped before throwing so the reader is not left positioned
                // on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maoId' to null.");
                } else {
                    objProxy.realmSet$maoId((int) reader.nextInt());
                    // Recorded so a stream without maoId is rejected after the whole object has
                    // been read.
                    hasMaoId = true;
                }
            } else if (name.equals("optionScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optionScore' to null.");
                } else {
                    objProxy.realmSet$optionScore((int) reader.nextInt());
                }
            } else if (name.equals("maqId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maqId' to null.");
                } else {
                    objProxy.realmSet$maqId((int) reader.nextInt());
                }
            } else if (name.equals("optionText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$optionText(null);
                } else {
                    objProxy.realmSet$optionText((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed and ignored, so extra JSON fields do not cause an
                // error.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasMaoId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'maoId'.");
        }
        // copyToRealmOrUpdate means a stored row with the same maoId is overwritten by these
        // values rather than causing a duplicate-key failure.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by loading the thread-local context, constructing, then
     * clearing the context for the next construction on this thread.
     */
    static com_mimefen_assessment_model_OptionRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Option.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_assessment_model_OptionRealmProxy obj = new io.realm.com_mimefen_assessment_model_OptionRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Option copyOrUpdate(Realm realm, OptionColumnInfo columnInfo, Option object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy already in a Realm with the same path is returned unchanged; one owned by a
        // Realm on another thread is refused. Frozen objects skip this check and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation, so the same
        // source object is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Option) cachedRealmObject;
        }

        Option realmObject = null;
        if (update) {
            Table table = realm.getTable(Option.class);
            long pkColumnKey = columnInfo.maoIdColKey;
            com_mimefen_assessment_model_OptionRealmProxyInterface proxy = (com_mimefen_assessment_model_OptionRealmProxyInterface) object;
            // The lookup uses the source's maoId; when no row matches, update is switched off and
            // the object is copied as a new row instead.
            long rowKey = table.findFirstLong(pkColumnKey, proxy.realmGet$maoId());
            if (rowKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_assessment_model_OptionRealmProxy();
                    // The proxy is cached before update runs so other lookups in the same
                    // operation find this row for the source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, including the primary key, wraps it with
     * newProxyInstance and records the pair in the cache.
     */
    public static Option copy(Realm realm, OptionColumnInfo columnInfo, Option newObject,
            boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Option) cachedRealmObject;
        }

        com_mimefen_assessment_model_OptionRealmProxyInterface realmObjectSource = (com_mimefen_assessment_model_OptionRealmProxyInterface) newObject;

        Table table = realm.getTable(Option.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.maoIdColKey, realmObjectSource.realmGet$maoId());
        builder.addInteger(columnInfo.optionScoreColKey, realmObjectSource.realmGet$optionScore());
        builder.addInteger(columnInfo.maqIdColKey, realmObjectSource.realmGet$maqId());
        // A null optionText is handed to the builder as is; this is the one column allowed to hold
        // null.
        builder.addString(columnInfo.optionTextColKey, realmObjectSource.realmGet$optionText());


        com_mimefen_assessment_model_OptionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy and returns
     * its row key. An object already managed by a Realm at the same path just returns its existing
     * key.
     */
    public static long insert(Realm realm, Option object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        long pkColumnKey = columnInfo.maoIdColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
        }
        // A new row is created with the key; if a row with this maoId already exists, the key is
        // passed to Table.throwDuplicatePrimaryKeyException instead of creating a row.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionScoreColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maqIdColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maqId(), false);
        String realmGet$optionText = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionText();
        // A null optionText is not written, so the newly created row keeps the column's initial
        // value.
        if (realmGet$optionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionTextColKey, rowKey, realmGet$optionText, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert that shares one table pointer and column info across all objects;
     * objects already in the cache are skipped, and managed objects at the same path only get
     * their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        long pkColumnKey = columnInfo.maoIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Option) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionScoreColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maqIdColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maqId(), false);
                String realmGet$optionText = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionText();
                if (realmGet$optionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionTextColKey, rowKey, realmGet$optionText, false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same maoId is reused and its fields overwritten, so
     * this never reports a duplicate key.
     */
    public static long insertOrUpdate(Realm realm, Option object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        long pkColumnKey = columnInfo.maoIdColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionScoreColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maqIdColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maqId(), false);
        String realmGet$optionText = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionText();
        if (realmGet$optionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionTextColKey, rowKey, realmGet$optionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionTextColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert; rows with a
     * matching maoId are overwritten in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        long pkColumnKey = columnInfo.maoIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Option) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maoId());
                }
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionScoreColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maqIdColKey, rowKey, ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$maqId(), false);
                String realmGet$optionText = ((com_mimefen_assessment_model_OptionRealmProxyInterface) object).realmGet$optionText();
                if (realmGet$optionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionTextColKey, rowKey, realmGet$optionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionTextColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed Option into a plain Option, with depth limits and a cache shared across one
     * detach call. With maxDepth 1, a call at depth 2 returns null; an object cached at depth 3
     * and reached again at depth 1 is filled again and its minDepth lowered to 1, while a later
     * visit at depth 2 reuses it as is.
     */
    public static Option createDetachedCopy(Option realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Only act on objects in range
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Option unmanagedObject;
        if (cachedObject != null) {
            // Reuse object from cache or recreate it if it was updated
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (Option) cachedObject.object;
            }
            unmanagedObject = (Option) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Option();
            // Insert object to cache before filling it to avoid infinite recursions
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_mimefen_assessment_model_OptionRealmProxyInterface unmanagedCopy = (com_mimefen_assessment_model_OptionRealmProxyInterface) unmanagedObject;
        com_mimefen_assessment_model_OptionRealmProxyInterface realmSource = (com_mimefen_assessment_model_OptionRealmProxyInterface) realmObject;
        // All four fields are plain values, so copying them needs no further recursion and the
        // depth only matters for the cache.
        unmanagedCopy.realmSet$maoId(realmSource.realmGet$maoId());
        unmanagedCopy.realmSet$optionScore(realmSource.realmGet$optionScore());
        unmanagedCopy.realmSet$maqId(realmSource.realmGet$maqId());
        unmanagedCopy.realmSet$optionText(realmSource.realmGet$optionText());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including the unchanged
     * key, and returns the same realmObject instance; cache is not used here because Option has no
     * object references.
     */
    static Option update(Realm realm, OptionColumnInfo columnInfo, Option realmObject,
            Option newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_assessment_model_OptionRealmProxyInterface realmObjectTarget = (com_mimefen_assessment_model_OptionRealmProxyInterface) realmObject;
        com_mimefen_assessment_model_OptionRealmProxyInterface realmObjectSource = (com_mimefen_assessment_model_OptionRealmProxyInterface) newObject;
        Table table = realm.getTable(Option.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.maoIdColKey, realmObjectSource.realmGet$maoId());
        builder.addInteger(columnInfo.optionScoreColKey, realmObjectSource.realmGet$optionScore());
        builder.addInteger(columnInfo.maqIdColKey, realmObjectSource.realmGet$maqId());
        builder.addString(columnInfo.optionTextColKey, realmObjectSource.realmGet$optionText());
        // The builder finds the existing top-level row by primary key and writes the collected
        // values there; the flags given to the builder decide how the write is done.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy is reported without reading any column, since every getter calls
        // checkIfValid first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For maoId 1, optionScore 5, maqId 2 and no text the result is "Option =
        // proxy[{maoId:1},{optionScore:5},{maqId:2},{optionText:null}]".
        StringBuilder stringBuilder = new StringBuilder("Option = proxy[");
        stringBuilder.append("{maoId:");
        stringBuilder.append(realmGet$maoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionScore:");
        stringBuilder.append(realmGet$optionScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maqId:");
        stringBuilder.append(realmGet$maqId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionText:");
        stringBuilder.append(realmGet$optionText() != null ? realmGet$optionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row key, the same identity that equals checks, so
     * field values play no part. The row key is folded to 32 bits by XOR of its halves; key 5 adds
     * just 5 in the last step.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mimefen_assessment_model_OptionRealmProxy aOption = (com_mimefen_assessment_model_OptionRealmProxy)o;

        BaseRealm otherRealm = ((io.realm.com_mimefen_assessment_model_OptionRealmProxy) o).proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();

        String path2 = otherRealm.getPath();

        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means a frozen snapshot and a live proxy, or two snapshots taken at
        // different times, never count as equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();

        String otherTableName = aOption.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOption.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the same "Option" name used for the schema class and the column lookup above.
        return "Option";
    }

    public static final class ClassNameHelper {
        /**
         * Also "Option", matching the class name given to the schema builder and to
         * getObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "Option";
    }
}
