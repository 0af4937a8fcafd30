/*
 * Maps the HealthFeed model onto a Realm table of thirteen columns keyed by the integer artId, and
 * moves data between plain objects, JSON and that table. HealthFeedColumnInfo resolves each
 * property name to a column key once, and every accessor reads or writes the row held in
 * proxyState through those keys. Objects enter the table by several routes: JSON trees or streams,
 * copyOrUpdate/copy/update through an OsObjectBuilder, and insert/insertOrUpdate, which write
 * through native table calls without building proxies. createDetachedCopy goes the other way and
 * fills an unmanaged HealthFeed from a managed one. A proxy is only bound while
 * BaseRealm.objectContext holds a realm, a row and column info, which realm$injectObjectContext
 * copies into proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.HealthFeed;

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
 * Managed form of HealthFeed: each realmGet$/realmSet$ override goes to the bound database row
 * rather than to state kept in the object, and the static methods serve schema setup, JSON import,
 * copying and bulk insertion for the HealthFeed table.
 */
public class com_mimefen_model_HealthFeedRealmProxy extends HealthFeed
    implements RealmObjectProxy, com_mimefen_model_HealthFeedRealmProxyInterface {

    /**
     * Holds the column key of each of the thirteen HealthFeed properties, resolved by name from
     * the schema, so accessors index the row by a cached long instead of looking a column up by
     * name on every call.
     */
    static final class HealthFeedColumnInfo extends ColumnInfo {
        long artIdColKey;
        long artTitleColKey;
        long artBlobKeyColKey;
        long artServingUrlColKey;
        long artPublishDateColKey;
        long artStatusColKey;
        long artContentColKey;
        long artViewedColKey;
        long artLikesColKey;
        long docHcpIdColKey;
        long typeColKey;
        long userLikeColKey;
        long userShareColKey;

        /**
         * Resolves every key from the live HealthFeed schema; super(13) sizes the base for
         * thirteen columns to match the thirteen addColumnDetails calls, so adding a property
         * means changing both places as well as copy below.
         */
        HealthFeedColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HealthFeed");
            // Each call passes the same name twice, once as the Java field name and once as the
            // stored column name, so renaming a field here also changes which column it binds to.
            this.artIdColKey = addColumnDetails("artId", "artId", objectSchemaInfo);
            this.artTitleColKey = addColumnDetails("artTitle", "artTitle", objectSchemaInfo);
            this.artBlobKeyColKey = addColumnDetails("artBlobKey", "artBlobKey", objectSchemaInfo);
            this.artServingUrlColKey = addColumnDetails("artServingUrl", "artServingUrl", objectSchemaInfo);
            this.artPublishDateColKey = addColumnDetails("artPublishDate", "artPublishDate", objectSchemaInfo);
            this.artStatusColKey = addColumnDetails("artStatus", "artStatus", objectSchemaInfo);
            this.artContentColKey = addColumnDetails("artContent", "artContent", objectSchemaInfo);
            this.artViewedColKey = addColumnDetails("artViewed", "artViewed", objectSchemaInfo);
            this.artLikesColKey = addColumnDetails("artLikes", "artLikes", objectSchemaInfo);
            this.docHcpIdColKey = addColumnDetails("docHcpId", "docHcpId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.userLikeColKey = addColumnDetails("userLike", "userLike", objectSchemaInfo);
            this.userShareColKey = addColumnDetails("userShare", "userShare", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor takes the mutable flag, then
         * copy(src, this) duplicates the thirteen key fields that the base class does not know
         * about.
         */
        HealthFeedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance carrying the same keys, with the mutable flag chosen by the
            // caller, so changes to one instance's keys never show in the other.
            return new HealthFeedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume HealthFeedColumnInfo, so passing the ColumnInfo of another model
            // fails with ClassCastException; a key field added to the class but not to this method
            // would stay at its default of 0 in every copy.
            final HealthFeedColumnInfo src = (HealthFeedColumnInfo) rawSrc;
            final HealthFeedColumnInfo dst = (HealthFeedColumnInfo) rawDst;
            dst.artIdColKey = src.artIdColKey;
            dst.artTitleColKey = src.artTitleColKey;
            dst.artBlobKeyColKey = src.artBlobKeyColKey;
            dst.artServingUrlColKey = src.artServingUrlColKey;
            dst.artPublishDateColKey = src.artPublishDateColKey;
            dst.artStatusColKey = src.artStatusColKey;
            dst.artContentColKey = src.artContentColKey;
            dst.artViewedColKey = src.artViewedColKey;
            dst.artLikesColKey = src.artLikesColKey;
            dst.docHcpIdColKey = src.docHcpIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.userLikeColKey = src.userLikeColKey;
            dst.userShareColKey = src.userShareColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the schema this class expects: artId is the integer primary key and required,
     * artViewed, artLikes and docHcpId are required integers, and the nine string properties are
     * nullable. The builder is sized for 13 persisted and 0 computed properties, which must agree
     * with the number of addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HealthFeed", false, 13, 0);
        // The three booleans are primary key, indexed and required; artId is the only property
        // flagged as primary key in this builder.
        builder.addPersistedProperty("", "artId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "artTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "artBlobKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "artServingUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "artPublishDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "artStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "artContent", RealmFieldType.STRING, false, false, false);
        // Required integer, which is why the JSON import paths throw when this field arrives as
        // null instead of storing it.
        builder.addPersistedProperty("", "artViewed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "artLikes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "docHcpId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userLike", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userShare", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Column keys for the realm this proxy is bound to, copied from the object context at
     * injection and used by every accessor.
     */
    private HealthFeedColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards holds the realm, the row, the
     * default-value flag and the excluded fields that each accessor consults.
     */
    private ProxyState<HealthFeed> proxyState;

    com_mimefen_model_HealthFeedRealmProxy() {
        // Ends the construction phase, after which setters take the checkIfValid-and-row path
        // instead of the isUnderConstruction branch. proxyState must already be set here, and each
        // construction of this proxy in this file happens while objectContext is filled for the
        // target row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens once: a second call returns here, so the realm and row of an already
        // bound proxy cannot be replaced.
        if (proxyState != null) {
            return;
        }
        // Everything comes from the thread-local BaseRealm.objectContext, so this must run on the
        // same thread, after objectContext.set and before clear, or the proxy binds to whatever
        // the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (HealthFeedColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<HealthFeed>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$artId() {
        // checkIfValid comes first so a closed or wrong-thread realm fails with a clear error
        // before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer that is narrowed to int; a value above
        // Integer.MAX_VALUE written by other means would wrap, for example 2147483648 reads back
        // as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.artIdColKey);
    }

    @Override
    public void realmSet$artId(int value) {
        // During construction the call is ignored whatever the default-value flag says, so an
        // initial value given to artId never reaches the row; the key is instead supplied when the
        // row is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // Outside construction the primary key is read-only: the validity check runs, then the
        // exception is thrown for every value, even one equal to the current key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'artId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$artTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, which the schema allows because artTitle is
        // nullable.
        return proxyState.getRow$realm().getString(columnInfo.artTitleColKey);
    }

    @Override
    public void realmSet$artTitle(String value) {
        // Two phases: during construction a value is written only as a flagged default, afterwards
        // it is a normal write that needs a valid realm and, for managed objects, an open write
        // transaction.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Defaults are dropped unless the context asked for them; every objectContext.set
                // in this file passes false, so binding a proxy to an existing row never lets
                // field defaults overwrite stored data.
                return;
            }
            // The final true argument marks the Table write as a default value rather than an
            // ordinary user write, which is why this path goes through the Table instead of the
            // Row used below.
            final Row row = proxyState.getRow$realm();
            // A null value becomes an explicit null in the column rather than being skipped, so a
            // field initialised to null still overrides whatever the row held.
            if (value == null) {
                row.getTable().setNull(columnInfo.artTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Checks the realm before any write so a closed realm fails here; the Row call then writes
        // the value at the cached column key.
        proxyState.getRealm$realm().checkIfValid();
        // Null maps to setNull because setString is not used for nulls; the same split appears in
        // every nullable string setter of this class.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artTitleColKey, value);
        }
    }

    @Override
    public String realmGet$artBlobKey() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as artTitle: a validity check, then a string read at the cached artBlobKey
        // column key, giving null when the column is empty of a value.
        return proxyState.getRow$realm().getString(columnInfo.artBlobKeyColKey);
    }

    @Override
    public void realmSet$artBlobKey(String value) {
        // Same two-phase rules as realmSet$artTitle, applied to the artBlobKey column; the only
        // difference is the column key used.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artBlobKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artBlobKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artBlobKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artBlobKeyColKey, value);
        }
    }

    @Override
    public String realmGet$artServingUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the artServingUrl string column; null means no value was stored, since the schema
        // declares it nullable.
        return proxyState.getRow$realm().getString(columnInfo.artServingUrlColKey);
    }

    @Override
    public void realmSet$artServingUrl(String value) {
        // Nullable string setter for artServingUrl following the two-phase rules of
        // realmSet$artTitle: flagged default write during construction, checked row write
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artServingUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artServingUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artServingUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artServingUrlColKey, value);
        }
    }

    @Override
    public String realmGet$artPublishDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string as is; the column is a plain nullable string, so no date
        // parsing or checking happens here.
        return proxyState.getRow$realm().getString(columnInfo.artPublishDateColKey);
    }

    @Override
    public void realmSet$artPublishDate(String value) {
        // Writes artPublishDate as a nullable string with the same construction and
        // post-construction branches as the other string setters; any text is accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artPublishDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artPublishDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artPublishDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artPublishDateColKey, value);
        }
    }

    @Override
    public String realmGet$artStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable artStatus string at its cached column key after the validity check.
        return proxyState.getRow$realm().getString(columnInfo.artStatusColKey);
    }

    @Override
    public void realmSet$artStatus(String value) {
        // Same two-phase setter rules as realmSet$artTitle, writing to the artStatus column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artStatusColKey, value);
        }
    }

    @Override
    public String realmGet$artContent() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the whole artContent string in one call; the length is not limited in this code.
        return proxyState.getRow$realm().getString(columnInfo.artContentColKey);
    }

    @Override
    public void realmSet$artContent(String value) {
        // Nullable string setter for artContent with the usual default-value and checked-write
        // branches.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artContentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artContentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artContentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artContentColKey, value);
        }
    }

    @Override
    public int realmGet$artViewed() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int, like artId; the column is required, so
        // there is no null case to handle.
        return (int) proxyState.getRow$realm().getLong(columnInfo.artViewedColKey);
    }

    @Override
    public void realmSet$artViewed(int value) {
        // Int setter without a null branch because the column is required; the int widens to long
        // when written to the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write for a required int, flagged true like the string case; for
            // example a field initialiser of 0 reaches the row only when the context accepts
            // defaults.
            row.getTable().setLong(columnInfo.artViewedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.artViewedColKey, value);
    }

    @Override
    public int realmGet$artLikes() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer read narrowed to int; the value comes from the row, not from any field
        // kept in this object.
        return (int) proxyState.getRow$realm().getLong(columnInfo.artLikesColKey);
    }

    @Override
    public void realmSet$artLikes(int value) {
        // Same construction and post-construction branches as realmSet$artViewed, writing to the
        // artLikes column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.artLikesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.artLikesColKey, value);
    }

    @Override
    public int realmGet$docHcpId() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer read at the docHcpId key, narrowed from the stored long to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.docHcpIdColKey);
    }

    @Override
    public void realmSet$docHcpId(int value) {
        // Int setter for docHcpId: a flagged default write during construction, a checked row
        // write afterwards; there is no null case.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.docHcpIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.docHcpIdColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable type string; the column holds any text, nothing here restricts its
        // values.
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // Same two-phase setter rules as realmSet$artTitle, writing to the type column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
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

    @Override
    public String realmGet$userLike() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable userLike string at its cached column key after the validity check.
        return proxyState.getRow$realm().getString(columnInfo.userLikeColKey);
    }

    @Override
    public void realmSet$userLike(String value) {
        // Nullable string setter for userLike; a null value clears the column in both phases.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userLikeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userLikeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userLikeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userLikeColKey, value);
        }
    }

    @Override
    public String realmGet$userShare() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable userShare string, the last of the thirteen properties in schema
        // order.
        return proxyState.getRow$realm().getString(columnInfo.userShareColKey);
    }

    @Override
    public void realmSet$userShare(String value) {
        // Same two-phase setter rules as realmSet$artTitle, writing to the userShare column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userShareColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userShareColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userShareColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userShareColKey, value);
        }
    }

    /**
     * Returns the schema built once at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh HealthFeedColumnInfo against the given schema, resolving all thirteen column
     * keys by name.
     */
    public static HealthFeedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HealthFeedColumnInfo(schemaInfo);
    }

    /**
     * Creates a row from the JSON, or with update true reuses the row whose artId matches, then
     * applies only the keys present: an absent key leaves the column as it is, a JSON null clears
     * a string column but throws for the three required ints.
     */
    public static HealthFeed createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so objects created here accept defaults for every column not set
        // from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_mimefen_model_HealthFeedRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(HealthFeed.class);
            final HealthFeedColumnInfo columnInfo = (HealthFeedColumnInfo) realm.getSchema().getColumnInfo(HealthFeed.class);
            long pkColumnKey = columnInfo.artIdColKey;
            long rowKey = Table.NO_MATCH;
            // The lookup is skipped when artId is JSON null, which leaves rowKey at NO_MATCH and
            // sends control to object creation below.
            if (!json.isNull("artId")) {
                // getLong reads the key as a long; for example {"artId": 42} searches the artId
                // column for 42, and a non-numeric value makes getLong throw JSONException.
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("artId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled for the found row just long enough to construct a
                    // bound proxy; the finally clear keeps a throwing constructor from leaving the
                    // context set for the next object on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(HealthFeed.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_HealthFeedRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a missing artId key is rejected
            // outright, while an explicit JSON null passes null as the key to
            // createObjectInternal.
            if (!json.has("artId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'artId'.");
            }
            if (json.isNull("artId")) {
                obj = (io.realm.com_mimefen_model_HealthFeedRealmProxy) realm.createObjectInternal(HealthFeed.class, null, true, excludeFields);
            } else {
                // getInt narrows the key to int before creating the row, so the new row's artId
                // equals the JSON number read as an int.
                obj = (io.realm.com_mimefen_model_HealthFeedRealmProxy) realm.createObjectInternal(HealthFeed.class, json.getInt("artId"), true, excludeFields);
            }
        }

        // From here obj is a constructed managed proxy, so each setter call writes straight to its
        // row and needs the caller's write transaction.
        final com_mimefen_model_HealthFeedRealmProxyInterface objProxy = (com_mimefen_model_HealthFeedRealmProxyInterface) obj;
        if (json.has("artTitle")) {
            if (json.isNull("artTitle")) {
                objProxy.realmSet$artTitle(null);
            } else {
                // The cast is redundant on a String; getString also accepts a JSON number and
                // returns its text, so {"artTitle": 7} stores "7".
                objProxy.realmSet$artTitle((String) json.getString("artTitle"));
            }
        }
        if (json.has("artBlobKey")) {
            if (json.isNull("artBlobKey")) {
                objProxy.realmSet$artBlobKey(null);
            } else {
                objProxy.realmSet$artBlobKey((String) json.getString("artBlobKey"));
            }
        }
        if (json.has("artServingUrl")) {
            if (json.isNull("artServingUrl")) {
                objProxy.realmSet$artServingUrl(null);
            } else {
                objProxy.realmSet$artServingUrl((String) json.getString("artServingUrl"));
            }
        }
        if (json.has("artPublishDate")) {
            if (json.isNull("artPublishDate")) {
                objProxy.realmSet$artPublishDate(null);
            } else {
                objProxy.realmSet$artPublishDate((String) json.getString("artPublishDate"));
            }
        }
        if (json.has("artStatus")) {
            if (json.isNull("artStatus")) {
                objProxy.realmSet$artStatus(null);
            } else {
                objProxy.realmSet$artStatus((String) json.getString("artStatus"));
            }
        }
        if (json.has("artContent")) {
            if (json.isNull("artContent")) {
                objProxy.realmSet$artContent(null);
            } else {
                objProxy.realmSet$artContent((String) json.getString("artContent"));
            }
        }
        if (json.has("artViewed")) {
            if (json.isNull("artViewed")) {
                // A null for a required int throws here, after the string fields above have
                // already been written to the row in this call.
                throw new IllegalArgumentException("Trying to set non-nullable field 'artViewed' to null.");
            } else {
                // getInt converts the JSON value to int; a value such as "12" given as a string is
                // coerced, while text that is not a number makes it throw JSONException.
                objProxy.realmSet$artViewed((int) json.getInt("artViewed"));
            }
        }
        if (json.has("artLikes")) {
            if (json.isNull("artLikes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artLikes' to null.");
            } else {
                objProxy.realmSet$artLikes((int) json.getInt("artLikes"));
            }
        }
        if (json.has("docHcpId")) {
            if (json.isNull("docHcpId")) {
                // Same rule as artViewed: JSON null for a required int is refused rather than
                // stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'docHcpId' to null.");
            } else {
                objProxy.realmSet$docHcpId((int) json.getInt("docHcpId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("userLike")) {
            if (json.isNull("userLike")) {
                objProxy.realmSet$userLike(null);
            } else {
                objProxy.realmSet$userLike((String) json.getString("userLike"));
            }
        }
        if (json.has("userShare")) {
            if (json.isNull("userShare")) {
                objProxy.realmSet$userShare(null);
            } else {
                objProxy.realmSet$userShare((String) json.getString("userShare"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one, with the JSON
        // values applied.
        return obj;
    }

    /**
     * Reads fields in any order into an unmanaged HealthFeed, then hands it to
     * copyToRealmOrUpdate, so a row already holding the same artId is overwritten rather than
     * rejected.
     */
    @SuppressWarnings("cast")
    public static HealthFeed createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain HealthFeed, not this proxy, so the setter calls below go to its own methods and
        // touch no table until the final copy.
        HealthFeed obj = new HealthFeed();
        final com_mimefen_model_HealthFeedRealmProxyInterface objProxy = (com_mimefen_model_HealthFeedRealmProxyInterface) obj;
        // Tracks whether artId appeared; it is checked only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("artId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is left past the
                    // value, not sitting on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'artId' to null.");
                } else {
                    objProxy.realmSet$artId((int) reader.nextInt());
                }
                // Set after the value is read, so a malformed artId that makes nextInt throw
                // leaves the flag false.
                jsonHasPrimaryKey = true;
            } else if (name.equals("artTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed with skipValue before moving on, because the
                    // setter call does not advance the reader.
                    reader.skipValue();
                    objProxy.realmSet$artTitle(null);
                } else {
                    objProxy.realmSet$artTitle((String) reader.nextString());
                }
            } else if (name.equals("artBlobKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artBlobKey(null);
                } else {
                    objProxy.realmSet$artBlobKey((String) reader.nextString());
                }
            } else if (name.equals("artServingUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artServingUrl(null);
                } else {
                    objProxy.realmSet$artServingUrl((String) reader.nextString());
                }
            } else if (name.equals("artPublishDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artPublishDate(null);
                } else {
                    objProxy.realmSet$artPublishDate((String) reader.nextString());
                }
            } else if (name.equals("artStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artStatus(null);
                } else {
                    objProxy.realmSet$artStatus((String) reader.nextString());
                }
            } else if (name.equals("artContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artContent(null);
                } else {
                    objProxy.realmSet$artContent((String) reader.nextString());
                }
            } else if (name.equals("artViewed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'artViewed' to null.");
                } else {
                    // nextInt throws if the token cannot be read as an int, so a non-numeric
                    // artViewed aborts the whole import.
                    objProxy.realmSet$artViewed((int) reader.nextInt());
                }
            } else if (name.equals("artLikes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'artLikes' to null.");
                } else {
                    objProxy.realmSet$artLikes((int) reader.nextInt());
                }
            } else if (name.equals("docHcpId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'docHcpId' to null.");
                } else {
                    objProxy.realmSet$docHcpId((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("userLike")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userLike(null);
                } else {
                    objProxy.realmSet$userLike((String) reader.nextString());
                }
            } else if (name.equals("userShare")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userShare(null);
                } else {
                    objProxy.realmSet$userShare((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key fails only after endObject, so the stream has been read through this
        // object's closing brace; for example {"artTitle":"x"} is fully consumed and then
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'artId'.");
        }
        // The managed copy, not the plain obj built above, is what the caller receives.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled first because binding reads it,
     * then cleared so the next construction on this thread does not see this row.
     */
    static com_mimefen_model_HealthFeedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HealthFeed.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_model_HealthFeedRealmProxy obj = new io.realm.com_mimefen_model_HealthFeedRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live managed object of this same realm file, refuses
     * one managed on another thread, and otherwise updates the row with the same artId or copies
     * into a new row; frozen objects skip the first check and are always treated as sources to
     * copy.
     */
    public static HealthFeed copyOrUpdate(Realm realm, HealthFeedColumnInfo columnInfo, HealthFeed object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object of this same file but
                // owned by another thread is refused rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources already handled in this operation to their managed result, so a
        // source met twice yields the same proxy and no second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthFeed) cachedRealmObject;
        }
        HealthFeed realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HealthFeed.class);
            long pkColumnKey = columnInfo.artIdColKey;
            // Looks up the source's artId in this realm; for example update true with artId 7 and
            // no row for 7 turns canUpdate false and the call into a plain copy.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artId());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_HealthFeedRealmProxy();
                    // Cached before update runs so a later meeting of the same source in this
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Update overwrites the matched row; copy creates a new one and receives the original
        // update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every property of newObject; the OsObjectBuilder collects all
     * thirteen values and writes them in one createNewObject call, so the row never exists
     * half-filled.
     */
    public static HealthFeed copy(Realm realm, HealthFeedColumnInfo columnInfo, HealthFeed newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HealthFeed) cachedRealmObject;
        }

        com_mimefen_model_HealthFeedRealmProxyInterface realmObjectSource = (com_mimefen_model_HealthFeedRealmProxyInterface) newObject;
        Table table = realm.getTable(HealthFeed.class);
        // Import flags go to the builder, which applies them when it writes the collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // artId is added with the others and becomes the new row's primary key, so the table's
        // primary-key rule is enforced at createNewObject.
        builder.addInteger(columnInfo.artIdColKey, realmObjectSource.realmGet$artId());
        builder.addString(columnInfo.artTitleColKey, realmObjectSource.realmGet$artTitle());
        builder.addString(columnInfo.artBlobKeyColKey, realmObjectSource.realmGet$artBlobKey());
        builder.addString(columnInfo.artServingUrlColKey, realmObjectSource.realmGet$artServingUrl());
        builder.addString(columnInfo.artPublishDateColKey, realmObjectSource.realmGet$artPublishDate());
        builder.addString(columnInfo.artStatusColKey, realmObjectSource.realmGet$artStatus());
        builder.addString(columnInfo.artContentColKey, realmObjectSource.realmGet$artContent());
        builder.addInteger(columnInfo.artViewedColKey, realmObjectSource.realmGet$artViewed());
        builder.addInteger(columnInfo.artLikesColKey, realmObjectSource.realmGet$artLikes());
        builder.addInteger(columnInfo.docHcpIdColKey, realmObjectSource.realmGet$docHcpId());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.userLikeColKey, realmObjectSource.realmGet$userLike());
        builder.addString(columnInfo.userShareColKey, realmObjectSource.realmGet$userShare());

        // The row exists only after this call; the proxy below is then bound to it and cached
        // against the source.
        Row row = builder.createNewObject();
        com_mimefen_model_HealthFeedRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key without building a
     * proxy; an object already managed by this realm file returns its existing key and writes
     * nothing.
     */
    public static long insert(Realm realm, HealthFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HealthFeed.class);
        // The native pointer is fetched once and used for every column write below.
        long tableNativePtr = table.getNativePtr();
        HealthFeedColumnInfo columnInfo = (HealthFeedColumnInfo) realm.getSchema().getColumnInfo(HealthFeed.class);
        long pkColumnKey = columnInfo.artIdColKey;
        Integer primaryKeyValue = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artId();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artId());
        }
        if (rowKey == Table.NO_MATCH) {
            // No match means a new row keyed by artId; a match goes to
            // throwDuplicatePrimaryKeyException, which throws, so insert never overwrites an
            // existing row.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached against its row key, which lets the iterator form skip the same
        // object if it appears again.
        cache.put(object, rowKey);
        String realmGet$artTitle = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artTitle();
        // Null strings are skipped rather than written, since a freshly created row already holds
        // null in its nullable columns; the trailing false marks these as ordinary writes, not
        // defaults.
        if (realmGet$artTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artTitleColKey, rowKey, realmGet$artTitle, false);
        }
        String realmGet$artBlobKey = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artBlobKey();
        if (realmGet$artBlobKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artBlobKeyColKey, rowKey, realmGet$artBlobKey, false);
        }
        String realmGet$artServingUrl = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artServingUrl();
        if (realmGet$artServingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artServingUrlColKey, rowKey, realmGet$artServingUrl, false);
        }
        String realmGet$artPublishDate = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artPublishDate();
        if (realmGet$artPublishDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artPublishDateColKey, rowKey, realmGet$artPublishDate, false);
        }
        String realmGet$artStatus = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artStatus();
        if (realmGet$artStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artStatusColKey, rowKey, realmGet$artStatus, false);
        }
        String realmGet$artContent = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artContent();
        if (realmGet$artContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artContentColKey, rowKey, realmGet$artContent, false);
        }
        // The required int columns are always written; a 0 on the object writes 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.artViewedColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artViewed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.artLikesColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artLikes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.docHcpIdColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$docHcpId(), false);
        String realmGet$type = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        }
        String realmGet$userLike = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$userLike();
        if (realmGet$userLike != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLikeColKey, rowKey, realmGet$userLike, false);
        }
        String realmGet$userShare = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$userShare();
        if (realmGet$userShare != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userShareColKey, rowKey, realmGet$userShare, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are looked up once, then
     * each object not yet in the cache gets the same handling as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealthFeed.class);
        long tableNativePtr = table.getNativePtr();
        HealthFeedColumnInfo columnInfo = (HealthFeedColumnInfo) realm.getSchema().getColumnInfo(HealthFeed.class);
        long pkColumnKey = columnInfo.artIdColKey;
        HealthFeed object = null;
        while (objects.hasNext()) {
            object = (HealthFeed) objects.next();
            // Objects already in the cache are passed over, so a repeated reference in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this realm file are recorded with their own key and
                        // need no write, so the loop continues.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artId();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artId());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artId());
                } else {
                    // Two distinct objects with the same artId in one batch: the second finds the
                    // first one's row here and the duplicate exception stops the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$artTitle = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artTitle();
                if (realmGet$artTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artTitleColKey, rowKey, realmGet$artTitle, false);
                }
                String realmGet$artBlobKey = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artBlobKey();
                if (realmGet$artBlobKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artBlobKeyColKey, rowKey, realmGet$artBlobKey, false);
                }
                String realmGet$artServingUrl = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artServingUrl();
                if (realmGet$artServingUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artServingUrlColKey, rowKey, realmGet$artServingUrl, false);
                }
                String realmGet$artPublishDate = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artPublishDate();
                if (realmGet$artPublishDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artPublishDateColKey, rowKey, realmGet$artPublishDate, false);
                }
                String realmGet$artStatus = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artStatus();
                if (realmGet$artStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artStatusColKey, rowKey, realmGet$artStatus, false);
                }
                String realmGet$artContent = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artContent();
                if (realmGet$artContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artContentColKey, rowKey, realmGet$artContent, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.artViewedColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artViewed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.artLikesColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artLikes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.docHcpIdColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$docHcpId(), false);
                String realmGet$type = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
                }
                String realmGet$userLike = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$userLike();
                if (realmGet$userLike != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLikeColKey, rowKey, realmGet$userLike, false);
                }
                String realmGet$userShare = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$userShare();
                if (realmGet$userShare != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userShareColKey, rowKey, realmGet$userShare, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching artId reuses that row and every column is overwritten, nulls
     * included; for example a row with artTitle "A" updated from an object with artTitle null ends
     * with artTitle null.
     */
    public static long insertOrUpdate(Realm realm, HealthFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HealthFeed.class);
        long tableNativePtr = table.getNativePtr();
        HealthFeedColumnInfo columnInfo = (HealthFeedColumnInfo) realm.getSchema().getColumnInfo(HealthFeed.class);
        long pkColumnKey = columnInfo.artIdColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artId());
        }
        // A new row is created only when no row matches; otherwise rowKey points at the existing
        // row and the writes below replace its values.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artId());
        }
        cache.put(object, rowKey);
        String realmGet$artTitle = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artTitle();
        if (realmGet$artTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artTitleColKey, rowKey, realmGet$artTitle, false);
        } else {
            // The explicit null write is needed here, unlike in insert, because a reused row may
            // still hold an older value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.artTitleColKey, rowKey, false);
        }
        String realmGet$artBlobKey = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artBlobKey();
        if (realmGet$artBlobKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artBlobKeyColKey, rowKey, realmGet$artBlobKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artBlobKeyColKey, rowKey, false);
        }
        String realmGet$artServingUrl = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artServingUrl();
        if (realmGet$artServingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artServingUrlColKey, rowKey, realmGet$artServingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artServingUrlColKey, rowKey, false);
        }
        String realmGet$artPublishDate = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artPublishDate();
        if (realmGet$artPublishDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artPublishDateColKey, rowKey, realmGet$artPublishDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artPublishDateColKey, rowKey, false);
        }
        String realmGet$artStatus = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artStatus();
        if (realmGet$artStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artStatusColKey, rowKey, realmGet$artStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artStatusColKey, rowKey, false);
        }
        String realmGet$artContent = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artContent();
        if (realmGet$artContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artContentColKey, rowKey, realmGet$artContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artContentColKey, rowKey, false);
        }
        // The required ints are written unconditionally, replacing the stored counts with the
        // object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.artViewedColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artViewed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.artLikesColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$artLikes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.docHcpIdColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$docHcpId(), false);
        String realmGet$type = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
        }
        String realmGet$userLike = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$userLike();
        if (realmGet$userLike != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLikeColKey, rowKey, realmGet$userLike, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userLikeColKey, rowKey, false);
        }
        String realmGet$userShare = ((com_mimefen_model_HealthFeedRealmProxyInterface)object).realmGet$userShare();
        if (realmGet$userShare != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userShareColKey, rowKey, realmGet$userShare, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userShareColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with keys looked up once; two objects with the same artId in
     * one batch both write the same row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealthFeed.class);
        long tableNativePtr = table.getNativePtr();
        HealthFeedColumnInfo columnInfo = (HealthFeedColumnInfo) realm.getSchema().getColumnInfo(HealthFeed.class);
        long pkColumnKey = columnInfo.artIdColKey;
        HealthFeed object = null;
        while (objects.hasNext()) {
            object = (HealthFeed) objects.next();
            // Objects already cached in this operation are skipped, so each source is written at
            // most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this realm file keep their row and are only recorded
                        // in the cache.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artId();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artId());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artId());
                }
                cache.put(object, rowKey);
                String realmGet$artTitle = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artTitle();
                if (realmGet$artTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artTitleColKey, rowKey, realmGet$artTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artTitleColKey, rowKey, false);
                }
                String realmGet$artBlobKey = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artBlobKey();
                if (realmGet$artBlobKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artBlobKeyColKey, rowKey, realmGet$artBlobKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artBlobKeyColKey, rowKey, false);
                }
                String realmGet$artServingUrl = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artServingUrl();
                if (realmGet$artServingUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artServingUrlColKey, rowKey, realmGet$artServingUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artServingUrlColKey, rowKey, false);
                }
                String realmGet$artPublishDate = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artPublishDate();
                if (realmGet$artPublishDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artPublishDateColKey, rowKey, realmGet$artPublishDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artPublishDateColKey, rowKey, false);
                }
                String realmGet$artStatus = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artStatus();
                if (realmGet$artStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artStatusColKey, rowKey, realmGet$artStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artStatusColKey, rowKey, false);
                }
                String realmGet$artContent = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artContent();
                if (realmGet$artContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artContentColKey, rowKey, realmGet$artContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artContentColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.artViewedColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artViewed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.artLikesColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$artLikes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.docHcpIdColKey, rowKey, ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$docHcpId(), false);
                String realmGet$type = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
                }
                String realmGet$userLike = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$userLike();
                if (realmGet$userLike != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLikeColKey, rowKey, realmGet$userLike, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userLikeColKey, rowKey, false);
                }
                String realmGet$userShare = ((com_mimefen_model_HealthFeedRealmProxyInterface) object).realmGet$userShare();
                if (realmGet$userShare != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userShareColKey, rowKey, realmGet$userShare, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userShareColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged HealthFeed with the same values; returns null past maxDepth or for null
     * input. The cache records the depth at which each copy was made, so an object first met
     * deeper is refilled when met again at a shallower depth; this class has no link fields, so
     * every copy is a flat value copy.
     */
    public static HealthFeed createDetachedCopy(HealthFeed realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthFeed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HealthFeed();
            // Cached before filling, so a later meeting of the same source returns this object
            // instead of making another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example a copy cached at depth 1 and met again at depth 2 is returned as is,
                // while a meeting at depth 0 falls through and refills it.
                return (HealthFeed) cachedObject.object;
            }
            unmanagedObject = (HealthFeed) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_HealthFeedRealmProxyInterface unmanagedCopy = (com_mimefen_model_HealthFeedRealmProxyInterface) unmanagedObject;
        com_mimefen_model_HealthFeedRealmProxyInterface realmSource = (com_mimefen_model_HealthFeedRealmProxyInterface) realmObject;
        // Setting artId works here because the target is a plain HealthFeed; the primary-key guard
        // in this class's setter applies only to proxies.
        unmanagedCopy.realmSet$artId(realmSource.realmGet$artId());
        unmanagedCopy.realmSet$artTitle(realmSource.realmGet$artTitle());
        unmanagedCopy.realmSet$artBlobKey(realmSource.realmGet$artBlobKey());
        unmanagedCopy.realmSet$artServingUrl(realmSource.realmGet$artServingUrl());
        unmanagedCopy.realmSet$artPublishDate(realmSource.realmGet$artPublishDate());
        unmanagedCopy.realmSet$artStatus(realmSource.realmGet$artStatus());
        unmanagedCopy.realmSet$artContent(realmSource.realmGet$artContent());
        unmanagedCopy.realmSet$artViewed(realmSource.realmGet$artViewed());
        unmanagedCopy.realmSet$artLikes(realmSource.realmGet$artLikes());
        unmanagedCopy.realmSet$docHcpId(realmSource.realmGet$docHcpId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$userLike(realmSource.realmGet$userLike());
        unmanagedCopy.realmSet$userShare(realmSource.realmGet$userShare());

        return unmanagedObject;
    }

    /**
     * Writes every value of newObject to the table through the builder's
     * updateExistingTopLevelObject and returns realmObject; the builder is given only the table
     * and the values, including artId, and copyOrUpdate calls this after finding the row with that
     * same artId.
     */
    static HealthFeed update(Realm realm, HealthFeedColumnInfo columnInfo, HealthFeed realmObject, HealthFeed newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_HealthFeedRealmProxyInterface realmObjectTarget = (com_mimefen_model_HealthFeedRealmProxyInterface) realmObject;
        com_mimefen_model_HealthFeedRealmProxyInterface realmObjectSource = (com_mimefen_model_HealthFeedRealmProxyInterface) newObject;
        Table table = realm.getTable(HealthFeed.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.artIdColKey, realmObjectSource.realmGet$artId());
        builder.addString(columnInfo.artTitleColKey, realmObjectSource.realmGet$artTitle());
        builder.addString(columnInfo.artBlobKeyColKey, realmObjectSource.realmGet$artBlobKey());
        builder.addString(columnInfo.artServingUrlColKey, realmObjectSource.realmGet$artServingUrl());
        builder.addString(columnInfo.artPublishDateColKey, realmObjectSource.realmGet$artPublishDate());
        builder.addString(columnInfo.artStatusColKey, realmObjectSource.realmGet$artStatus());
        builder.addString(columnInfo.artContentColKey, realmObjectSource.realmGet$artContent());
        builder.addInteger(columnInfo.artViewedColKey, realmObjectSource.realmGet$artViewed());
        builder.addInteger(columnInfo.artLikesColKey, realmObjectSource.realmGet$artLikes());
        builder.addInteger(columnInfo.docHcpIdColKey, realmObjectSource.realmGet$docHcpId());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.userLikeColKey, realmObjectSource.realmGet$userLike());
        builder.addString(columnInfo.userShareColKey, realmObjectSource.realmGet$userShare());
        // One builder call replaces all thirteen columns, so nulls in the source clear the
        // matching nullable columns.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed realm yields this text instead of letting the getters below
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces HealthFeed = proxy[{artId:5},{artTitle:null},...] with every property in schema
        // order, commas between entries and null strings printed as null.
        StringBuilder stringBuilder = new StringBuilder("HealthFeed = proxy[");
        stringBuilder.append("{artId:");
        stringBuilder.append(realmGet$artId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artTitle:");
        stringBuilder.append(realmGet$artTitle() != null ? realmGet$artTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artBlobKey:");
        stringBuilder.append(realmGet$artBlobKey() != null ? realmGet$artBlobKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artServingUrl:");
        stringBuilder.append(realmGet$artServingUrl() != null ? realmGet$artServingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artPublishDate:");
        stringBuilder.append(realmGet$artPublishDate() != null ? realmGet$artPublishDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artStatus:");
        stringBuilder.append(realmGet$artStatus() != null ? realmGet$artStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artContent:");
        stringBuilder.append(realmGet$artContent() != null ? realmGet$artContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artViewed:");
        stringBuilder.append(realmGet$artViewed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artLikes:");
        stringBuilder.append(realmGet$artLikes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{docHcpId:");
        stringBuilder.append(realmGet$docHcpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userLike:");
        stringBuilder.append(realmGet$userLike() != null ? realmGet$userLike() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userShare:");
        stringBuilder.append(realmGet$userShare() != null ? realmGet$userShare() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the bound state, or null before realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes realm path, table name and object key with the usual 17/31 scheme, so two proxies
        // for the same row of the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its halves; for example key 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal, so a plain HealthFeed never equals a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_mimefen_model_HealthFeedRealmProxy aHealthFeed = (com_mimefen_model_HealthFeedRealmProxy)o;

        BaseRealm ourBaseRealm = proxyState.getRealm$realm();
        BaseRealm otherBaseRealm = aHealthFeed.proxyState.getRealm$realm();
        String ourRealmPath = ourBaseRealm.getPath();
        String otherRealmPath = otherBaseRealm.getPath();
        if (ourRealmPath != null ? !ourRealmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A live and a frozen proxy of the same row are unequal.
        if (ourBaseRealm.isFrozen() != otherBaseRealm.isFrozen()) return false;
        // Objects read at different versions of the same file compare unequal even when they point
        // at the same row.
        if (!ourBaseRealm.sharedRealm.getVersionID().equals(otherBaseRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHealthFeed.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares object keys, so two proxies equal only when every earlier check
        // passed and they name the same row.
        if (proxyState.getRow$realm().getObjectKey() != aHealthFeed.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the same name the schema and column info use for this model.
     */
    public static String getSimpleClassName() {
        return "HealthFeed";
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name for this model, the same value as getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "HealthFeed";
    }
}
