/*
 * Maps ConsultService objects onto rows of a Realm table with fourteen columns keyed by the
 * integer srvId, and moves data between unmanaged objects, managed rows and JSON.
 * ConsultServiceColumnInfo holds the column keys resolved from the schema. A proxy instance takes
 * its realm, row and column keys from the thread-local BaseRealm.objectContext, which callers set
 * just before constructing it and clear right after. Getters and setters then read and write that
 * row directly. The static copy, update, insert and JSON methods find or create rows by srvId, and
 * createDetachedCopy turns a managed row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.ConsultService;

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
 * Stands in for a ConsultService bound to one table row. Every accessor goes through proxyState
 * and columnInfo, so an instance works only after realm$injectObjectContext has filled both from
 * the object context.
 */
public class com_mimefen_model_ConsultServiceRealmProxy extends ConsultService
        implements RealmObjectProxy, com_mimefen_model_ConsultServiceRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, looked up by name in the "ConsultService"
     * object schema. Every static method below addresses columns through an instance of this
     * class, never by name, so these keys must match the table the realm actually opened.
     */
    static final class ConsultServiceColumnInfo extends ColumnInfo {
        long srvIdColKey;
        long hcpsIdColKey;
        long hcpIdColKey;
        long userIdColKey;
        long memIdColKey;
        long hcoIdColKey;
        long constIdColKey;
        long serviceFeeColKey;
        long descColKey;
        long serviceNameColKey;
        long servIdColKey;
        long statusColKey;
        long quantityColKey;
        long teethChartColKey;

        /**
         * Passes 14 to the base class, matching the fourteen addColumnDetails calls below and the
         * property count given in createExpectedObjectSchemaInfo; a new field has to be added in
         * all three places together.
         */
        ConsultServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConsultService");
            // Each call looks the column up under the same name on both sides and returns its key,
            // which is stored in the matching field for the accessors to use.
            this.srvIdColKey = this.addColumnDetails("srvId", "srvId", objectSchemaInfo);
            this.hcpsIdColKey = this.addColumnDetails("hcpsId", "hcpsId", objectSchemaInfo);
            this.hcpIdColKey = this.addColumnDetails("hcpId", "hcpId", objectSchemaInfo);
            this.userIdColKey = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.memIdColKey = this.addColumnDetails("memId", "memId", objectSchemaInfo);
            this.hcoIdColKey = this.addColumnDetails("hcoId", "hcoId", objectSchemaInfo);
            this.constIdColKey = this.addColumnDetails("constId", "constId", objectSchemaInfo);
            this.serviceFeeColKey = this.addColumnDetails("serviceFee", "serviceFee", objectSchemaInfo);
            this.descColKey = this.addColumnDetails("desc", "desc", objectSchemaInfo);
            this.serviceNameColKey = this.addColumnDetails("serviceName", "serviceName", objectSchemaInfo);
            this.servIdColKey = this.addColumnDetails("servId", "servId", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.quantityColKey = this.addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.teethChartColKey = this.addColumnDetails("teethChart", "teethChart", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; the base constructor handles the shared
         * details, and copy(src, this) then fills in the fourteen key fields, which the base class
         * does not know about.
         */
        ConsultServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base class to clone this column info; delegating to the copying
         * constructor makes the key fields travel with the clone.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConsultServiceColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key field of dst with the one from src. Both arguments must really be
         * ConsultServiceColumnInfo or the casts throw ClassCastException; a key field added to the
         * class but left out here would stay at zero in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConsultServiceColumnInfo src = (ConsultServiceColumnInfo) rawSrc;
            final ConsultServiceColumnInfo dst = (ConsultServiceColumnInfo) rawDst;
            dst.srvIdColKey = src.srvIdColKey;
            dst.hcpsIdColKey = src.hcpsIdColKey;
            dst.hcpIdColKey = src.hcpIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.memIdColKey = src.memIdColKey;
            dst.hcoIdColKey = src.hcoIdColKey;
            dst.constIdColKey = src.constIdColKey;
            dst.serviceFeeColKey = src.serviceFeeColKey;
            dst.descColKey = src.descColKey;
            dst.serviceNameColKey = src.serviceNameColKey;
            dst.servIdColKey = src.servIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.teethChartColKey = src.teethChartColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by the static initializer; getExpectedObjectSchemaInfo
     * hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy wraps, copied from the object context; stays null until
     * realm$injectObjectContext runs.
     */
    private ConsultServiceColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy. A
     * non-null value is also what makes realm$injectObjectContext return early on later calls.
     */
    private ProxyState<ConsultService> proxyState;

    /**
     * Expects proxyState to be set already by realm$injectObjectContext, from the object context
     * that callers such as newProxyInstance fill around the new call. Marking construction
     * finished switches every setter from the default-value path to the direct row write.
     */
    com_mimefen_model_ConsultServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields that a caller
     * placed in the thread-local BaseRealm.objectContext into a new ProxyState. Returns at once
     * when proxyState is already set, so a second call cannot rebind the proxy to a different row.
     * Callers in this class set the context right before constructing a proxy and clear it right
     * after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConsultServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConsultService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the 64-bit INTEGER column and narrows it
     * to int; a stored value outside int range wraps, e.g. 2147483648 comes back as -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$srvId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.srvIdColKey);
    }

    /**
     * The row's primary key is fixed by the call that creates the row, such as
     * createObjectInternal or OsObject.createRowWithPrimaryKey, so this setter never writes to the
     * row.
     */
    public void realmSet$srvId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        } else {
            // 不在初始化时的话，不能改primary key
            // Trying to modify primary key after the object has been created.
            proxyState.getRealm$realm().checkIfValid();
            // Runs after the validity check, so on a closed realm the caller sees the realm error
            // rather than this key error.
            throw new RealmException("Primary key field 'srvId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads like realmGet$srvId: validity check, then the long column narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$hcpsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcpsIdColKey);
    }

    /**
     * During construction the value is written only when the context accepted default values, and
     * then through the Table with the last argument true, marking it a default. Otherwise it is
     * dropped and the row keeps the value it was created with. After construction the realm is
     * checked and the value goes straight to the row.
     */
    public void realmSet$hcpsId(int value) {
        if (proxyState.isUnderConstruction()) {
            // Every objectContext.set call in this class passes false for acceptDefaultValue, so
            // proxies built here drop values set while they are still under construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hcpsIdColKey, row.getObjectKey(), value, true);
        } else {
            // Throws before writing when the realm is closed or the row was deleted, leaving
            // nothing half written.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.hcpsIdColKey, value);
        }
    }

    /**
     * Same validity check and long-to-int narrowing as the other int getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$hcpId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcpIdColKey);
    }

    /**
     * Follows the construction rule described at realmSet$hcpsId: dropped or written as a default
     * while under construction, written directly afterwards.
     */
    public void realmSet$hcpId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hcpIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.hcpIdColKey, value);
        }
    }

    /**
     * The stored long is narrowed to int on the way out, so only values within int range
     * round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * int values widen to long without loss, so any int written here reads back exactly.
     */
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$memId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memIdColKey);
    }

    /**
     * Same two paths as the other int setters: default write through the Table during
     * construction, direct row write after a validity check.
     */
    public void realmSet$memId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.memIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$hcoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcoIdColKey);
    }

    /**
     * Writes through the Table with the object key while under construction, because the
     * default-value flag exists only on that overload.
     */
    public void realmSet$hcoId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hcoIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.hcoIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$constId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.constIdColKey);
    }

    /**
     * After construction the write needs a valid realm; the value lands in the row at once and is
     * visible to any proxy of the same row.
     */
    public void realmSet$constId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.constIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.constIdColKey, value);
        }
    }

    /**
     * Reads the DOUBLE column directly, with no narrowing as the int fields have.
     */
    public double realmGet$serviceFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.serviceFeeColKey);
    }

    /**
     * Follows the same construction rule as the int setters, using setDouble in both paths.
     */
    public void realmSet$serviceFee(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.serviceFeeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.serviceFeeColKey, value);
        }
    }

    /**
     * The STRING column is nullable, so this may return null for a row where desc was never set or
     * was cleared.
     */
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Null is routed to setNull rather than passed to setString, in both the construction path and
     * the direct path.
     */
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // During construction a null still counts as a default value and is marked with the
            // true flag like any other.
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descColKey, value);
            }
        }
    }

    /**
     * May return null; the serviceName column is nullable like the other STRING columns.
     */
    public String realmGet$serviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNameColKey);
    }

    /**
     * Same null handling as realmSet$desc: setNull for null, setString otherwise, under the usual
     * construction rule.
     */
    public void realmSet$serviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serviceNameColKey, value);
            }
        }
    }

    /**
     * servId is an ordinary INTEGER column separate from the srvId primary key, so unlike srvId it
     * can be changed after the row exists.
     */
    @SuppressWarnings("cast")
    public int realmGet$servId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.servIdColKey);
    }

    /**
     * Writes like the other int setters; nothing here ties servId to srvId or checks it against
     * other rows.
     */
    public void realmSet$servId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.servIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.servIdColKey, value);
        }
    }

    /**
     * Returns the stored text as is, null included.
     */
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Null clears the column; any other string, including an empty one, is stored unchanged.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
            }
        }
    }

    /**
     * Narrowed from the stored long like the other int getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    /**
     * quantity is a required INTEGER, so there is no null path here; the JSON readers reject a
     * null before this is reached.
     */
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value);
        }
    }

    /**
     * May return null, since teethChart is a nullable STRING column.
     */
    public String realmGet$teethChart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teethChartColKey);
    }

    /**
     * Same null routing as the other string setters, under the construction rule described at
     * realmSet$hcpsId.
     */
    public void realmSet$teethChart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teethChartColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teethChartColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.teethChartColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.teethChartColKey, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: class "ConsultService", not embedded, 14 persisted
     * properties and no computed ones. The first flag after the type is true only for srvId, the
     * key every lookup below uses. The last flag is true for the int and double fields, which the
     * JSON readers refuse to set to null, and false for the four STRING fields, which accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConsultService", false, 14, 0);
        builder.addPersistedProperty("", "srvId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "hcpsId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hcpId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "memId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hcoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "constId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serviceFee", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "teethChart", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static field; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from the realm's schema info; the "ConsultService" object schema must
     * be present in it.
     */
    public static ConsultServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConsultServiceColumnInfo(schemaInfo);
    }

    /**
     * Plain class name, identical to the internal table class name in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ConsultService";
    }

    /**
     * Holds the internal class name as a compile-time constant so other code can refer to the
     * table name without loading schema info.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConsultService";
    }

    /**
     * With update true, first looks for a row whose srvId equals the JSON value and wraps it in a
     * proxy; otherwise, or when none matches, creates a new row keyed by the JSON srvId. Each
     * other key present in the JSON is then written through the proxy's setters, and absent keys
     * leave the row unchanged. Example: {"srvId":5,"quantity":2} with update true and row 5
     * present changes only quantity on that row.
     */
    @SuppressWarnings("cast")
    public static ConsultService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded, so createObjectInternal below builds the proxy with the full
        // field set.
        final List<String> excludeFields = Collections.<String> emptyList();
        ConsultService obj = null;
        if (update) {
            Table table = realm.getTable(ConsultService.class);
            ConsultServiceColumnInfo columnInfo = (ConsultServiceColumnInfo) realm.getSchema().getColumnInfo(ConsultService.class);
            long pkColumnKey = columnInfo.srvIdColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when the key is absent, so a missing or null srvId skips
            // the lookup and leaves rowIndex at NO_MATCH for the create branch below.
            if (!json.isNull("srvId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("srvId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context carries acceptDefaultValue false and no excluded fields; the
                    // proxy constructor reads them through realm$injectObjectContext, and the
                    // finally clears the context even if construction throws, so no later
                    // construction on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ConsultService.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_ConsultServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a row needs srvId present in the JSON: a key with a null value passes null
            // as the primary key, and a missing key throws.
            if (json.has("srvId")) {
                if (json.isNull("srvId")) {
                    obj = (io.realm.com_mimefen_model_ConsultServiceRealmProxy) realm.createObjectInternal(ConsultService.class, null, true, excludeFields);
                } else {
                    // The key is handed to createObjectInternal because realmSet$srvId on a proxy
                    // never writes it.
                    obj = (io.realm.com_mimefen_model_ConsultServiceRealmProxy) realm.createObjectInternal(ConsultService.class, json.getInt("srvId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'srvId'.");
            }
        }

        // obj is a finished proxy here, so each setter below checks the realm and writes straight
        // to its row. Non-nullable numeric fields throw on a JSON null and string fields store
        // null. A throw part way through leaves fields set before it already written to the row.
        com_mimefen_model_ConsultServiceRealmProxyInterface objProxy = (com_mimefen_model_ConsultServiceRealmProxyInterface) obj;
        if (json.has("hcpsId")) {
            if (json.isNull("hcpsId")) {
                // Reached only when the key is present with a JSON null; a missing key skips the
                // field entirely.
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcpsId' to null.");
            } else {
                objProxy.realmSet$hcpsId((int) json.getInt("hcpsId"));
            }
        }
        if (json.has("hcpId")) {
            if (json.isNull("hcpId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
            } else {
                objProxy.realmSet$hcpId((int) json.getInt("hcpId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("memId")) {
            if (json.isNull("memId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
            } else {
                objProxy.realmSet$memId((int) json.getInt("memId"));
            }
        }
        if (json.has("hcoId")) {
            if (json.isNull("hcoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
            } else {
                objProxy.realmSet$hcoId((int) json.getInt("hcoId"));
            }
        }
        if (json.has("constId")) {
            if (json.isNull("constId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'constId' to null.");
            } else {
                objProxy.realmSet$constId((int) json.getInt("constId"));
            }
        }
        if (json.has("serviceFee")) {
            if (json.isNull("serviceFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceFee' to null.");
            } else {
                // getDouble accepts any JSON number, so an integer value such as 12 is stored as
                // 12.0.
                objProxy.realmSet$serviceFee((double) json.getDouble("serviceFee"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                // A JSON null clears the column, unlike a missing key, which leaves the old text
                // in place on an updated row.
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((java.lang.String) json.getString("desc"));
            }
        }
        if (json.has("serviceName")) {
            if (json.isNull("serviceName")) {
                objProxy.realmSet$serviceName(null);
            } else {
                objProxy.realmSet$serviceName((java.lang.String) json.getString("serviceName"));
            }
        }
        // servId is checked like any other non-nullable int; it has no bearing on which row is
        // chosen, which depends only on srvId.
        if (json.has("servId")) {
            if (json.isNull("servId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servId' to null.");
            } else {
                objProxy.realmSet$servId((int) json.getInt("servId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((java.lang.String) json.getString("status"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("teethChart")) {
            if (json.isNull("teethChart")) {
                objProxy.realmSet$teethChart(null);
            } else {
                objProxy.realmSet$teethChart((java.lang.String) json.getString("teethChart"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain ConsultService, then hands it to
     * copyToRealmOrUpdate, which overwrites an existing row with the same srvId or creates a new
     * one. Unknown names are skipped. Unlike the JSONObject path, a null srvId throws here, and a
     * missing srvId is detected only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static ConsultService createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain ConsultService, not a proxy, so the realmSet$ calls below use
        // ConsultService's own implementations rather than the row-writing setters in this class;
        // that is why srvId can be set here.
        ConsultService obj = new ConsultService();
        com_mimefen_model_ConsultServiceRealmProxyInterface objProxy = (com_mimefen_model_ConsultServiceRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("srvId")) {
                // skipValue consumes the null before throwing, so the reader is left past the
                // value rather than stuck on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'srvId' to null.");
                } else {
                    objProxy.realmSet$srvId((int) reader.nextInt());
                }
                // Marked only after a non-null value was read, since a null throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hcpsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcpsId' to null.");
                } else {
                    objProxy.realmSet$hcpsId((int) reader.nextInt());
                }
            } else if (name.equals("hcpId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
                } else {
                    objProxy.realmSet$hcpId((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("memId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
                } else {
                    objProxy.realmSet$memId((int) reader.nextInt());
                }
            } else if (name.equals("hcoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
                } else {
                    objProxy.realmSet$hcoId((int) reader.nextInt());
                }
            } else if (name.equals("constId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'constId' to null.");
                } else {
                    objProxy.realmSet$constId((int) reader.nextInt());
                }
            } else if (name.equals("serviceFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceFee' to null.");
                } else {
                    // nextDouble also accepts an integer token such as 3, stored as 3.0.
                    objProxy.realmSet$serviceFee((double) reader.nextDouble());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Skipping the null token first is required; calling nextString on a NULL
                    // token would fail instead of storing null.
                    objProxy.realmSet$desc(null);
                } else {
                    objProxy.realmSet$desc((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serviceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceName(null);
                } else {
                    objProxy.realmSet$serviceName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("servId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'servId' to null.");
                } else {
                    objProxy.realmSet$servId((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((java.lang.String) reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((int) reader.nextInt());
                }
            } else if (name.equals("teethChart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teethChart(null);
                } else {
                    objProxy.realmSet$teethChart((java.lang.String) reader.nextString());
                }
            } else {
                // Any name not in the schema has its value skipped whole, nested objects and
                // arrays included, so extra JSON keys do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream lacking srvId is still consumed to the end of
        // this object before the error is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'srvId'.");
        }
        // Returns the managed object from copyToRealmOrUpdate, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row: fills the thread's object context with this realm, row and column
     * info, constructs the proxy, which picks the context up, and clears it again for the next
     * construction.
     */
    static com_mimefen_model_ConsultServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConsultService.class), false, Collections.<String> emptyList());
        com_mimefen_model_ConsultServiceRealmProxy obj = new com_mimefen_model_ConsultServiceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it already belongs to a realm with the same path on this thread,
     * and throws for one from another thread. Otherwise the cache maps each source object to its
     * managed copy so the same object is copied once per call. With update true and a row already
     * holding object's srvId, that row is wrapped and overwritten by update; in every other case
     * copy creates a new row.
     */
    public static ConsultService copyOrUpdate(Realm realm, ConsultServiceColumnInfo columnInfo, ConsultService object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from a different realm file on the same thread falls through and is
                // copied into this realm as a new or updated row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Consulted only after the same-realm shortcut, so objects already managed here are never
        // entered into the cache by this method.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConsultService) cachedRealmObject;
        }

        ConsultService realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ConsultService.class);
            long pkColumnKey = columnInfo.srvIdColKey;
            com_mimefen_model_ConsultServiceRealmProxyInterface objProxy = (com_mimefen_model_ConsultServiceRealmProxyInterface) object;
            // srvId is read through the interface, so object may be unmanaged or a proxy from
            // another realm file.
            long rowIndex = table.findFirstLong(pkColumnKey, objProxy.realmGet$srvId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_ConsultServiceRealmProxy();
                    // The wrapper is cached under the source object before update runs, so a later
                    // reference to the same source in this call reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate turns false when no row matched, so update=true with no existing row falls
        // through to copy, which is still passed update as true.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects every field value into an OsObjectBuilder, srvId included, and creates the row in
     * one step; the new row is wrapped with newProxyInstance and cached under newObject. flags go
     * to the builder unchanged.
     */
    public static ConsultService copy(Realm realm, ConsultServiceColumnInfo columnInfo, ConsultService newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConsultService) cachedRealmObject;
        }

        com_mimefen_model_ConsultServiceRealmProxyInterface realmObjectSource = (com_mimefen_model_ConsultServiceRealmProxyInterface) newObject;
        Table table = realm.getTable(ConsultService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // srvId has to be supplied here because the builder creates the row with all values at
        // once, and realmSet$srvId could not set it afterwards.
        builder.addInteger(columnInfo.srvIdColKey, realmObjectSource.realmGet$srvId());
        builder.addInteger(columnInfo.hcpsIdColKey, realmObjectSource.realmGet$hcpsId());
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectSource.realmGet$hcpId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addInteger(columnInfo.constIdColKey, realmObjectSource.realmGet$constId());
        builder.addDouble(columnInfo.serviceFeeColKey, realmObjectSource.realmGet$serviceFee());
        // addString takes a null for nullable STRING columns, so a null desc on the source ends up
        // as null in the new row.
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addString(columnInfo.serviceNameColKey, realmObjectSource.realmGet$serviceName());
        builder.addInteger(columnInfo.servIdColKey, realmObjectSource.realmGet$servId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.teethChartColKey, realmObjectSource.realmGet$teethChart());

        // createNewObject writes the row using the realm's current transaction; the proxy returned
        // wraps that row, not newObject.
        com_mimefen_model_ConsultServiceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object straight to the table through native setters without building a proxy, and
     * returns the row's key. An object already managed by a realm at the same path just returns
     * its existing key. A row with the same srvId makes it throw through
     * throwDuplicatePrimaryKeyException instead of overwriting, which is the difference from
     * insertOrUpdate.
     */
    public static long insert(Realm realm, ConsultService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConsultService.class);
        long tableNativePtr = table.getNativePtr();
        ConsultServiceColumnInfo columnInfo = (ConsultServiceColumnInfo) realm.getSchema().getColumnInfo(ConsultService.class);
        long pkColumnKey = columnInfo.srvIdColKey;
        long rowIndex = Table.NO_MATCH;
        com_mimefen_model_ConsultServiceRealmProxyInterface objProxy = (com_mimefen_model_ConsultServiceRealmProxyInterface) object;
        // The boxed key is kept for the message of the duplicate-key exception below.
        Integer primaryKeyValue = (Integer) objProxy.realmGet$srvId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$srvId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey sets srvId as the row is made, since the key column cannot
            // be written later like the others.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$srvId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the other columns are written, recording the new row's
        // key for this object.
        cache.put(object, rowIndex);
        // The last argument false marks each native write as a real value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpsIdColKey, rowIndex, objProxy.realmGet$hcpsId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, objProxy.realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, objProxy.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, objProxy.realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, objProxy.realmGet$hcoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, objProxy.realmGet$constId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceFeeColKey, rowIndex, objProxy.realmGet$serviceFee(), false);
        // A null string is skipped rather than written, so the freshly created row keeps the
        // column's initial value; insertOrUpdate instead writes null explicitly, because it may
        // reuse a row still holding old text.
        String realmGet$desc = objProxy.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        }
        String realmGet$serviceName = objProxy.realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, rowIndex, realmGet$serviceName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.servIdColKey, rowIndex, objProxy.realmGet$servId(), false);
        String realmGet$status = objProxy.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, objProxy.realmGet$quantity(), false);
        String realmGet$teethChart = objProxy.realmGet$teethChart();
        if (realmGet$teethChart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teethChartColKey, rowIndex, realmGet$teethChart, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, reusing one table pointer and one
     * column info for the whole iterator. Objects already in the cache are skipped, so a repeated
     * object is written once, and managed ones from the same realm path only record their key. Any
     * srvId already in the table throws, including two different unmanaged objects in the same
     * batch that share one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConsultService.class);
        long tableNativePtr = table.getNativePtr();
        ConsultServiceColumnInfo columnInfo = (ConsultServiceColumnInfo) realm.getSchema().getColumnInfo(ConsultService.class);
        long pkColumnKey = columnInfo.srvIdColKey;
        ConsultService object = null;
        while (objects.hasNext()) {
            object = (ConsultService) objects.next();
            // The cache test comes first, so an object met earlier in this call or an earlier one
            // is not looked at again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-realm managed object is cached with its existing key and no
                        // columns are written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                com_mimefen_model_ConsultServiceRealmProxyInterface objProxy = (com_mimefen_model_ConsultServiceRealmProxyInterface) object;
                Integer primaryKeyValue = (Integer) objProxy.realmGet$srvId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$srvId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$srvId());
                } else {
                    // Example: two new objects both with srvId 4; the first creates row 4, the
                    // second finds it here and throws, leaving the first one's row in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.hcpsIdColKey, rowIndex, objProxy.realmGet$hcpsId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, objProxy.realmGet$hcpId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, objProxy.realmGet$userId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, objProxy.realmGet$memId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, objProxy.realmGet$hcoId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, objProxy.realmGet$constId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceFeeColKey, rowIndex, objProxy.realmGet$serviceFee(), false);
                String realmGet$desc = objProxy.realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                }
                String realmGet$serviceName = objProxy.realmGet$serviceName();
                if (realmGet$serviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, rowIndex, realmGet$serviceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.servIdColKey, rowIndex, objProxy.realmGet$servId(), false);
                String realmGet$status = objProxy.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, objProxy.realmGet$quantity(), false);
                String realmGet$teethChart = objProxy.realmGet$teethChart();
                if (realmGet$teethChart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teethChartColKey, rowIndex, realmGet$teethChart, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same srvId is reused and every column overwritten,
     * so no duplicate error is raised. Null strings are written as nulls to clear text left over
     * from the old row. Example: stored row 7 with desc "a" and an object with srvId 7 and desc
     * null ends with desc null.
     */
    public static long insertOrUpdate(Realm realm, ConsultService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConsultService.class);
        long tableNativePtr = table.getNativePtr();
        ConsultServiceColumnInfo columnInfo = (ConsultServiceColumnInfo) realm.getSchema().getColumnInfo(ConsultService.class);
        long pkColumnKey = columnInfo.srvIdColKey;
        long rowIndex = Table.NO_MATCH;
        com_mimefen_model_ConsultServiceRealmProxyInterface objProxy = (com_mimefen_model_ConsultServiceRealmProxyInterface) object;
        if ((Integer) objProxy.realmGet$srvId() != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$srvId());
        }
        // Only a missing srvId creates a row; a match keeps rowIndex pointing at the existing row,
        // which is then overwritten in full.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$srvId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpsIdColKey, rowIndex, objProxy.realmGet$hcpsId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, objProxy.realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, objProxy.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, objProxy.realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, objProxy.realmGet$hcoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, objProxy.realmGet$constId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceFeeColKey, rowIndex, objProxy.realmGet$serviceFee(), false);
        String realmGet$desc = objProxy.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        } else {
            // Writing null explicitly matters on a reused row, where skipping the write would keep
            // the previous text.
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
        }
        String realmGet$serviceName = objProxy.realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, rowIndex, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.servIdColKey, rowIndex, objProxy.realmGet$servId(), false);
        String realmGet$status = objProxy.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, objProxy.realmGet$quantity(), false);
        String realmGet$teethChart = objProxy.realmGet$teethChart();
        if (realmGet$teethChart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teethChartColKey, rowIndex, realmGet$teethChart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teethChartColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table pointer and column info across the iterator;
     * each object either updates the row holding its srvId or creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConsultService.class);
        long tableNativePtr = table.getNativePtr();
        ConsultServiceColumnInfo columnInfo = (ConsultServiceColumnInfo) realm.getSchema().getColumnInfo(ConsultService.class);
        long pkColumnKey = columnInfo.srvIdColKey;
        ConsultService object = null;
        while (objects.hasNext()) {
            object = (ConsultService) objects.next();
            // Skipping cached objects before the managed check means an object seen earlier keeps
            // the key recorded the first time.
            if (cache.containsKey(object)) {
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
            com_mimefen_model_ConsultServiceRealmProxyInterface objProxy = (com_mimefen_model_ConsultServiceRealmProxyInterface) object;
            if ((Integer) objProxy.realmGet$srvId() != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$srvId());
            }
            // Two objects in one batch with the same srvId both land on one row, and the later
            // one's values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$srvId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcpsIdColKey, rowIndex, objProxy.realmGet$hcpsId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, objProxy.realmGet$hcpId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, objProxy.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, objProxy.realmGet$memId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, objProxy.realmGet$hcoId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, objProxy.realmGet$constId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.serviceFeeColKey, rowIndex, objProxy.realmGet$serviceFee(), false);
            String realmGet$desc = objProxy.realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
            }
            String realmGet$serviceName = objProxy.realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, rowIndex, realmGet$serviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.servIdColKey, rowIndex, objProxy.realmGet$servId(), false);
            String realmGet$status = objProxy.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, objProxy.realmGet$quantity(), false);
            String realmGet$teethChart = objProxy.realmGet$teethChart();
            if (realmGet$teethChart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teethChartColKey, rowIndex, realmGet$teethChart, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teethChartColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged ConsultService, returning null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache, keyed by the source object, keeps each
     * copy together with the smallest depth it was reached at.
     */
    public static ConsultService createDetachedCopy(ConsultService realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ConsultService unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConsultService();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is; reaching it at a
            // shallower depth refills the same instance and lowers minDepth. Example: cached at
            // depth 2 and met again at depth 1, it is refilled and minDepth becomes 1; met at
            // depth 3, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConsultService) cachedObject.object;
            }
            unmanagedObject = (ConsultService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_ConsultServiceRealmProxyInterface unmanagedCopy = (com_mimefen_model_ConsultServiceRealmProxyInterface) unmanagedObject;
        com_mimefen_model_ConsultServiceRealmProxyInterface realmSource = (com_mimefen_model_ConsultServiceRealmProxyInterface) realmObject;
        // Setting srvId works because unmanagedCopy is a plain ConsultService, not a proxy whose
        // setter rejects key changes.
        unmanagedCopy.realmSet$srvId(realmSource.realmGet$srvId());
        unmanagedCopy.realmSet$hcpsId(realmSource.realmGet$hcpsId());
        unmanagedCopy.realmSet$hcpId(realmSource.realmGet$hcpId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$memId(realmSource.realmGet$memId());
        unmanagedCopy.realmSet$hcoId(realmSource.realmGet$hcoId());
        unmanagedCopy.realmSet$constId(realmSource.realmGet$constId());
        unmanagedCopy.realmSet$serviceFee(realmSource.realmGet$serviceFee());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$serviceName(realmSource.realmGet$serviceName());
        unmanagedCopy.realmSet$servId(realmSource.realmGet$servId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$teethChart(realmSource.realmGet$teethChart());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the row behind realmObject through the builder and
     * returns realmObject itself. srvId is added too so the builder can address the existing row
     * by its key; copyOrUpdate calls this only after finding that row.
     */
    static ConsultService update(Realm realm, ConsultServiceColumnInfo columnInfo, ConsultService realmObject, ConsultService newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_ConsultServiceRealmProxyInterface realmObjectTarget = (com_mimefen_model_ConsultServiceRealmProxyInterface) realmObject;
        com_mimefen_model_ConsultServiceRealmProxyInterface realmObjectSource = (com_mimefen_model_ConsultServiceRealmProxyInterface) newObject;
        Table table = realm.getTable(ConsultService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.srvIdColKey, realmObjectSource.realmGet$srvId());
        builder.addInteger(columnInfo.hcpsIdColKey, realmObjectSource.realmGet$hcpsId());
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectSource.realmGet$hcpId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addInteger(columnInfo.constIdColKey, realmObjectSource.realmGet$constId());
        builder.addDouble(columnInfo.serviceFeeColKey, realmObjectSource.realmGet$serviceFee());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addString(columnInfo.serviceNameColKey, realmObjectSource.realmGet$serviceName());
        builder.addInteger(columnInfo.servIdColKey, realmObjectSource.realmGet$servId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.teethChartColKey, realmObjectSource.realmGet$teethChart());
        // Applies all collected values in one step; fields whose values did not change are still
        // passed to the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, one whose realm is closed or row deleted, returns a fixed text without
        // calling the getters, which would otherwise throw on the validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists each field as {name:value} in schema order, writing the word null for null
        // strings, e.g. ConsultService = proxy[{srvId:3},{hcpsId:0},...,{teethChart:null}].
        StringBuilder stringBuilder = new StringBuilder("ConsultService = proxy[");
        stringBuilder.append("{srvId:");
        stringBuilder.append(realmGet$srvId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcpsId:");
        stringBuilder.append(realmGet$hcpsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcpId:");
        stringBuilder.append(realmGet$hcpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memId:");
        stringBuilder.append(realmGet$memId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcoId:");
        stringBuilder.append(realmGet$hcoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constId:");
        stringBuilder.append(realmGet$constId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceFee:");
        stringBuilder.append(realmGet$serviceFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servId:");
        stringBuilder.append(realmGet$servId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teethChart:");
        stringBuilder.append(realmGet$teethChart() != null ? realmGet$teethChart() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null on a proxy whose context has not been injected yet; the static methods above
     * read the realm and row through this accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key, so proxies of the same row in the same realm
     * file hash alike. It reads no field values, so later edits to the row leave the hash
     * unchanged. The 64-bit key is folded into 32 bits by XOR of its high and low halves, e.g. key
     * 2^32 + 1 contributes 0.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key; field values are never compared. A frozen and a live proxy of the
     * same row, or two frozen ones from different versions, are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain ConsultService holding the same values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_model_ConsultServiceRealmProxy aConsultService = (com_mimefen_model_ConsultServiceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aConsultService.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aConsultService.proxyState.getRealm$realm().isFrozen()) return false;
        // hashCode leaves out version and frozen state; that only makes more objects share a hash,
        // and equal objects still hash alike.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aConsultService.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConsultService.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper checks that the two proxies point
        // into the same realm and table.
        if (proxyState.getRow$realm().getObjectKey() != aConsultService.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
