/*
 * Backs a BulletPoint with a database row: the proxy routes its single nullable bullet string
 * through a Row, using a column key held in BulletPointColumnInfo. Static helpers create managed
 * data from JSON, from other objects (copy and copyOrUpdate) or by direct native inserts, while
 * createDetachedCopy goes the other way, back to an unmanaged object. newProxyInstance loads
 * realm, row and column info into the thread-local object context, constructs the proxy so
 * realm$injectObjectContext can read them, then clears the context. equals and hashCode identify
 * an object by realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.BulletPoint;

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
 * Extending BulletPoint lets the proxy stand wherever a BulletPoint is expected, while the
 * interface methods read and write the row instead of Java fields.
 */
public class com_mimefen_model_BulletPointRealmProxy extends BulletPoint
    implements RealmObjectProxy, com_mimefen_model_BulletPointRealmProxyInterface {

    /**
     * Holds the native column key for bullet so accessors need not look the column up by name on
     * each call; super(1) matches the single column.
     */
    static final class BulletPointColumnInfo extends ColumnInfo {
        long bulletColKey;

        BulletPointColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BulletPoint");
            this.bulletColKey = addColumnDetails("bullet", "bullet", objectSchemaInfo);
        }

        /**
         * The mutable flag goes to the ColumnInfo base, and copy(src, this) then brings over the
         * column key.
         */
        BulletPointColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BulletPointColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BulletPointColumnInfo src = (BulletPointColumnInfo) rawSrc;
            final BulletPointColumnInfo dst = (BulletPointColumnInfo) rawDst;
            dst.bulletColKey = src.bulletColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during static initialization, so every getExpectedObjectSchemaInfo call returns
     * the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors below
     * dereference them without a null check.
     */
    private BulletPointColumnInfo columnInfo;
    private ProxyState<BulletPoint> proxyState;

    /**
     * proxyState is dereferenced without a null check, so realm$injectObjectContext must already
     * have set it; superclass construction runs before this body.
     */
    com_mimefen_model_BulletPointRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BulletPointColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<BulletPoint>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$bullet() {
        // The owning realm is validated before the row is touched, so an invalid realm fails here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bulletColKey);
    }

    public void realmSet$bullet(String value) {
        // newProxyInstance passes acceptDefaultValue as false, so any call arriving during its
        // construction returns at the check below without writing.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While under construction the value goes through the Table with a trailing true flag,
            // which marks it as a default value, rather than through the Row setters used
            // afterwards.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bulletColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bulletColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored with setNull because createExpectedObjectSchemaInfo declares the column
        // as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bulletColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bulletColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class name BulletPoint, not embedded, with room for one persisted and zero computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BulletPoint", false, 1, 0);
        // bullet is a string column that is not a primary key, not indexed and not required, which
        // is why null is accepted on every write path.
        builder.addPersistedProperty("", "bullet", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BulletPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BulletPointColumnInfo(schemaInfo);
    }

    /**
     * A new managed object is created on every call, since the table has no primary key to match.
     * An absent key leaves the created value, while an explicit JSON null stores null: {} changes
     * nothing and {"bullet":null} sets null.
     */
    public static BulletPoint createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        BulletPoint obj = realm.createObjectInternal(BulletPoint.class, true, excludeFields);
        final com_mimefen_model_BulletPointRealmProxyInterface objProxy = (com_mimefen_model_BulletPointRealmProxyInterface) obj;
        if (json.has("bullet")) {
            if (json.isNull("bullet")) {
                objProxy.realmSet$bullet(null);
            } else {
                objProxy.realmSet$bullet((String) json.getString("bullet"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static BulletPoint createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into a plain unmanaged BulletPoint and copies it in one step at the end, so a
        // parse error partway through leaves nothing in the realm.
        BulletPoint obj = new BulletPoint();
        final com_mimefen_model_BulletPointRealmProxyInterface objProxy = (com_mimefen_model_BulletPointRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bullet")) {
                // A JSON null must be consumed with skipValue; otherwise the following nextName
                // call would find an unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bullet(null);
                } else {
                    objProxy.realmSet$bullet((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_mimefen_model_BulletPointRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        final List<String> excludeFields = Collections.emptyList();
        // The context must be set before the constructor runs and cleared after, because
        // realm$injectObjectContext pulls realm, row and column info from this thread-local during
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BulletPoint.class), false, excludeFields);
        com_mimefen_model_BulletPointRealmProxy obj = new com_mimefen_model_BulletPointRealmProxy();
        // Clearing leaves no stale realm or row reference on the thread.
        objectContext.clear();
        return obj;
    }

    public static BulletPoint copyOrUpdate(Realm realm, BulletPointColumnInfo columnInfo, BulletPoint object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a realm at the same path is returned unchanged, and one from
        // another thread is rejected. Frozen and unmanaged objects fall through and get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BulletPoint) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BulletPoint copy(Realm realm, BulletPointColumnInfo columnInfo, BulletPoint newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BulletPoint) cachedRealmObject;
        }

        com_mimefen_model_BulletPointRealmProxyInterface realmObjectSource = (com_mimefen_model_BulletPointRealmProxyInterface) newObject;
        Table table = realm.getTable(BulletPoint.class);
        // Field values are gathered in the builder, and createNewObject then makes the row with
        // them in one step; flags are handed to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.bulletColKey, realmObjectSource.realmGet$bullet());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_mimefen_model_BulletPointRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before returning, so later references to newObject in the same operation reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, BulletPoint object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BulletPoint.class);
        long tableNativePtr = table.getNativePtr();
        BulletPointColumnInfo columnInfo = (BulletPointColumnInfo) realm.getSchema().getColumnInfo(BulletPoint.class);
        // createRow returns the new object's key, which is cached as the source object's row
        // before the field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$bullet = ((com_mimefen_model_BulletPointRealmProxyInterface) object).realmGet$bullet();
        // A null bullet is skipped here, whereas insertOrUpdate writes an explicit null.
        if (realmGet$bullet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bulletColKey, rowIndex, realmGet$bullet, false);
        }
        return rowIndex;
    }

    /**
     * The table and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BulletPoint.class);
        long tableNativePtr = table.getNativePtr();
        BulletPointColumnInfo columnInfo = (BulletPointColumnInfo) realm.getSchema().getColumnInfo(BulletPoint.class);
        BulletPoint object = null;
        while (objects.hasNext()) {
            object = (BulletPoint) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding a, a, b creates
            // two rows, not three.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                // An object already in this realm only records its existing key, and no row is
                // created.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$bullet = ((com_mimefen_model_BulletPointRealmProxyInterface) object).realmGet$bullet();
            if (realmGet$bullet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bulletColKey, rowIndex, realmGet$bullet, false);
            }
        }
    }

    /**
     * Behaves like insert except that a null bullet is written with nativeSetNull; with no primary
     * key it still creates a new row rather than updating one.
     */
    public static long insertOrUpdate(Realm realm, BulletPoint object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BulletPoint.class);
        long tableNativePtr = table.getNativePtr();
        BulletPointColumnInfo columnInfo = (BulletPointColumnInfo) realm.getSchema().getColumnInfo(BulletPoint.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$bullet = ((com_mimefen_model_BulletPointRealmProxyInterface) object).realmGet$bullet();
        if (realmGet$bullet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bulletColKey, rowIndex, realmGet$bullet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bulletColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert and explicit
     * nulls for a missing bullet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BulletPoint.class);
        long tableNativePtr = table.getNativePtr();
        BulletPointColumnInfo columnInfo = (BulletPointColumnInfo) realm.getSchema().getColumnInfo(BulletPoint.class);
        BulletPoint object = null;
        while (objects.hasNext()) {
            object = (BulletPoint) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$bullet = ((com_mimefen_model_BulletPointRealmProxyInterface) object).realmGet$bullet();
            if (realmGet$bullet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bulletColKey, rowIndex, realmGet$bullet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bulletColKey, rowIndex, false);
            }
        }
    }

    public static BulletPoint createDetachedCopy(BulletPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Either create a new unmanaged copy, or reuse the cached one; a cached copy first
        // reached at the same or a lower depth is returned as it is.
        if (currentDepth > maxDepth || realmObject == null) {
            // Example: with maxDepth 2, a call at currentDepth 3 returns null, as does a null
            // source.
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BulletPoint unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object, refilling it because it is now encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BulletPoint)cachedObject.object;
            } else {
                unmanagedObject = (BulletPoint)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new BulletPoint();
            // Registered before the field is copied, so a later reference back to this object
            // finds the entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_mimefen_model_BulletPointRealmProxyInterface unmanagedCopy = (com_mimefen_model_BulletPointRealmProxyInterface) unmanagedObject;
        com_mimefen_model_BulletPointRealmProxyInterface realmSource = (com_mimefen_model_BulletPointRealmProxyInterface) realmObject;
        // The only field is a scalar, so depth limits nothing below this point.
        unmanagedCopy.realmSet$bullet(realmSource.realmGet$bullet());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy cannot be read, so a fixed string is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: BulletPoint = proxy[{bullet:Hello}], or {bullet:null} when the value is
        // null.
        StringBuilder stringBuilder = new StringBuilder("BulletPoint = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("bullet");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bullet() != null ? realmGet$bullet() : "null");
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
        // Built from the realm path, table name and object key, all of which equals also compares;
        // equals additionally checks version and frozen state, so equal objects still hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are XORed: key 5 contributes 5, and key 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class is required, so a proxy never equals an unmanaged BulletPoint.
        if (o == null || getClass() != o.getClass()) return false;
        com_mimefen_model_BulletPointRealmProxy aBulletPoint = (com_mimefen_model_BulletPointRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aBulletPoint.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects from a frozen realm and a live one, or from different versions, are unequal even
        // when they name the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBulletPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBulletPoint.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Matches the class name used in createExpectedObjectSchemaInfo and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "BulletPoint";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BulletPoint";
    }
}
