/*
 * Binds the TemplateItem model to a Realm table of 22 columns: an int primary key rxtItemId, a
 * required int rxtId and twenty nullable strings. A nested ColumnInfo subclass looks up each
 * column's key in the schema once. The proxy's getters and setters then read and write the bound
 * row through those keys, after checking that the realm is still valid. Static methods bring data
 * in from a JSONObject or a JsonReader, copy or upsert an unmanaged object through
 * OsObjectBuilder, or write in bulk straight into the native table. createDetachedCopy copies data
 * out into a plain TemplateItem, and equals and hashCode identify a proxy by realm path, table and
 * object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.TemplateItem;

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
 * A TemplateItem subclass whose instances are views onto one stored row rather than holders of
 * values: each realmGet$ and realmSet$ method here goes through proxyState to the row. columnInfo
 * and proxyState start null and are filled only by realm$injectObjectContext, so no accessor can
 * work before that method has run.
 */
@SuppressWarnings("all")
public class com_mimefen_model_TemplateItemRealmProxy extends TemplateItem
        implements RealmObjectProxy, com_mimefen_model_TemplateItemRealmProxyInterface {

    /**
     * Holds the native column key of each of the 22 TemplateItem columns, so accessors can reach a
     * column by key instead of looking it up by name on each call. Adding a field to the model
     * needs a new key field here, an addColumnDetails line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class TemplateItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column, also used by copyOrUpdate, createOrUpdateUsingJsonObject,
         * insert and insertOrUpdate to search for an existing row by rxtItemId.
         */
        long rxtItemIdColKey;
        /**
         * Key of the required integer column rxtId; setters and bulk writes store it with setLong,
         * and the getter narrows the stored long back to int.
         */
        long rxtIdColKey;
        long brandNameColKey;
        long genericNameColKey;
        long medicineNameColKey;
        long compositionColKey;
        long specialityColKey;
        long typeColKey;
        long dosageUnitsColKey;
        long dosageColKey;
        long frequencyColKey;
        long frequencyUnitColKey;
        long durationInDaysColKey;
        long timingColKey;
        long dietColKey;
        long manufactureCommentsColKey;
        long commentsColKey;
        long fullRxItemColKey;
        long createdAtColKey;
        long createdByColKey;
        long updatedAtColKey;
        long updatedByColKey;

        /**
         * Resolves the keys from the live schema. super(22) sizes the base for 22 columns, and
         * each addColumnDetails call finds the named column in the TemplateItem object schema and
         * returns its key. The class name passed to getObjectSchemaInfo must match the one used in
         * createExpectedObjectSchemaInfo and getSimpleClassName, or the lookup would not find this
         * class.
         */
        TemplateItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemplateItem");
            this.rxtItemIdColKey = addColumnDetails("rxtItemId", "rxtItemId", objectSchemaInfo);
            this.rxtIdColKey = addColumnDetails("rxtId", "rxtId", objectSchemaInfo);
            this.brandNameColKey = addColumnDetails("brandName", "brandName", objectSchemaInfo);
            this.genericNameColKey = addColumnDetails("genericName", "genericName", objectSchemaInfo);
            this.medicineNameColKey = addColumnDetails("medicineName", "medicineName", objectSchemaInfo);
            this.compositionColKey = addColumnDetails("composition", "composition", objectSchemaInfo);
            this.specialityColKey = addColumnDetails("speciality", "speciality", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.dosageUnitsColKey = addColumnDetails("dosageUnits", "dosageUnits", objectSchemaInfo);
            this.dosageColKey = addColumnDetails("dosage", "dosage", objectSchemaInfo);
            this.frequencyColKey = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.frequencyUnitColKey = addColumnDetails("frequencyUnit", "frequencyUnit", objectSchemaInfo);
            this.durationInDaysColKey = addColumnDetails("durationInDays", "durationInDays", objectSchemaInfo);
            this.timingColKey = addColumnDetails("timing", "timing", objectSchemaInfo);
            this.dietColKey = addColumnDetails("diet", "diet", objectSchemaInfo);
            this.manufactureCommentsColKey = addColumnDetails("manufactureComments", "manufactureComments", objectSchemaInfo);
            this.commentsColKey = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.fullRxItemColKey = addColumnDetails("fullRxItem", "fullRxItem", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor takes the source and the
         * mutability flag, then copy(src, this) carries over the 22 key fields, which are plain
         * fields of this subclass.
         */
        TemplateItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh TemplateItemColumnInfo holding the same keys, mutable or not as asked;
         * the keys are primitive longs, so the new instance shares no state with this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TemplateItemColumnInfo(this, mutable);
        }

        /**
         * Copies all 22 keys from rawSrc to rawDst field by field. Both casts throw
         * ClassCastException if either argument is a ColumnInfo of another model, so only
         * TemplateItem column infos may be paired here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TemplateItemColumnInfo src = (TemplateItemColumnInfo) rawSrc;
            final TemplateItemColumnInfo dst = (TemplateItemColumnInfo) rawDst;
            dst.rxtItemIdColKey = src.rxtItemIdColKey;
            dst.rxtIdColKey = src.rxtIdColKey;
            dst.brandNameColKey = src.brandNameColKey;
            dst.genericNameColKey = src.genericNameColKey;
            dst.medicineNameColKey = src.medicineNameColKey;
            dst.compositionColKey = src.compositionColKey;
            dst.specialityColKey = src.specialityColKey;
            dst.typeColKey = src.typeColKey;
            dst.dosageUnitsColKey = src.dosageUnitsColKey;
            dst.dosageColKey = src.dosageColKey;
            dst.frequencyColKey = src.frequencyColKey;
            dst.frequencyUnitColKey = src.frequencyUnitColKey;
            dst.durationInDaysColKey = src.durationInDaysColKey;
            dst.timingColKey = src.timingColKey;
            dst.dietColKey = src.dietColKey;
            dst.manufactureCommentsColKey = src.manufactureCommentsColKey;
            dst.commentsColKey = src.commentsColKey;
            dst.fullRxItemColKey = src.fullRxItemColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.updatedByColKey = src.updatedByColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this single instance on every call and does not rebuild
     * it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy is bound to; set once in realm$injectObjectContext from
     * the context's column info, and read by each accessor.
     */
    private TemplateItemColumnInfo columnInfo;
    /**
     * Per-instance link to the owning realm, the bound row, the default-value flag and the
     * excluded-field list; null until realm$injectObjectContext runs.
     */
    private ProxyState<TemplateItem> proxyState;

    /**
     * Package-private. Within this class it is called only right after objectContext.set(...), in
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject, so the context already
     * describes the row this proxy will wrap.
     */
    com_mimefen_model_TemplateItemRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must have run
        // before this constructor body, or this call throws NullPointerException. Once
        // construction is marked finished, setters leave their isUnderConstruction branch for the
        // normal write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the shared
     * BaseRealm.objectContext into this proxy. The context must describe this class's row when
     * this runs. Callers here fill it with objectContext.set just before construction and clear it
     * right after; where a failure is possible, the clear sits in a finally block.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy keeps the realm and row it was first bound to
        // even if the context later holds another row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info; the callers here
        // pass realm.getSchema().getColumnInfo(TemplateItem.class) or the columnInfo given to
        // copyOrUpdate.
        this.columnInfo = (TemplateItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TemplateItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Runs the realm check before touching the row, so a read from an invalid realm fails in
     * checkIfValid. The column holds a long, and the cast to int keeps only its low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$rxtItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rxtItemIdColKey);
    }

    /**
     * After construction, once the realm check passes, this throws RealmException for any value,
     * even one equal to the current key. Through this proxy the key therefore stays fixed for the
     * life of the row.
     */
    public void realmSet$rxtItemId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it can only be changed if its part of the initial transaction for the object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'rxtItemId' cannot be changed after object was created.");
    }

    /**
     * Reads the required integer column; as with rxtItemId, the long stored in the row is narrowed
     * to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$rxtId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rxtIdColKey);
    }

    /**
     * Two write paths. While the proxy is under construction, the value is written only if the
     * context accepted default values, and it goes through the table with the object key and a
     * trailing true that marks it as a default-value write. After construction the realm is
     * checked and the row is written directly. Example: a proxy made by newProxyInstance has
     * acceptDefaultValue false, so a call during its construction returns without writing.
     */
    public void realmSet$rxtId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rxtIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rxtIdColKey, value);
        }
    }

    /**
     * Returns the stored string, or null for an unset column; brandName is declared optional in
     * the schema below.
     */
    public String realmGet$brandName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandNameColKey);
    }

    /**
     * Same two paths as realmSet$rxtId, with a null branch in each: null is written with setNull
     * and the method returns before setString is reached. On the construction path the value is
     * still dropped unless acceptDefaultValue is true.
     */
    public void realmSet$brandName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.brandNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brandNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.brandNameColKey, value);
        }
    }

    public String realmGet$genericName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genericNameColKey);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only when the JSON object has a genericName key,
     * passing null for a JSON null. When the key is absent the setter is never reached, so the
     * stored value stays as it was.
     */
    public void realmSet$genericName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genericNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genericNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.genericNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.genericNameColKey, value);
        }
    }

    /**
     * The realm check runs on each read, not once per proxy, so a realm that became invalid after
     * the proxy was built is caught here before the row is read.
     */
    public String realmGet$medicineName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medicineNameColKey);
    }

    /**
     * Outside construction, checkIfValid runs before the null test, so even a null write to
     * medicineName fails on an invalid realm.
     */
    public void realmSet$medicineName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.medicineNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.medicineNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.medicineNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.medicineNameColKey, value);
        }
    }

    public String realmGet$composition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.compositionColKey);
    }

    /**
     * Unlike the primary key setter, a composition write after construction is allowed, and
     * nothing compares it with the old value; writing an equal string still calls setString.
     */
    public void realmSet$composition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.compositionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.compositionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.compositionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.compositionColKey, value);
        }
    }

    /**
     * The key read here is fixed in columnInfo for the proxy's life, because
     * realm$injectObjectContext assigns columnInfo only on its first call.
     */
    public String realmGet$speciality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.specialityColKey);
    }

    /**
     * On the construction path the row and key come from proxyState and columnInfo, both set by
     * realm$injectObjectContext, and the write goes through the row's table with the object key
     * rather than through the row itself.
     */
    public void realmSet$speciality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specialityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.specialityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.specialityColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.specialityColKey, value);
        }
    }

    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Both a Java null and a JSON null passed on by the importers end in the setNull branch here,
     * leaving the type column empty rather than holding a string.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    public String realmGet$dosageUnits() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dosageUnitsColKey);
    }

    /**
     * Values are stored verbatim; this layer does no checking on dosageUnits, and the column
     * accepts any string or null.
     */
    public void realmSet$dosageUnits(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dosageUnitsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dosageUnitsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dosageUnitsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dosageUnitsColKey, value);
        }
    }

    /**
     * dosage is declared a STRING column in the schema below, so the value comes back as text and
     * any parsing is left to callers.
     */
    public String realmGet$dosage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dosageColKey);
    }

    public void realmSet$dosage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dosageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dosageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dosageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dosageColKey, value);
        }
    }

    public String realmGet$frequency() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.frequencyColKey);
    }

    /**
     * This method opens no write transaction; after the realm check it goes straight to the row
     * setter, leaving the transaction rules to the realm.
     */
    public void realmSet$frequency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frequencyColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.frequencyColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.frequencyColKey, value);
        }
    }

    public String realmGet$frequencyUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.frequencyUnitColKey);
    }

    public void realmSet$frequencyUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frequencyUnitColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.frequencyUnitColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.frequencyUnitColKey, value);
        }
    }

    /**
     * durationInDays is a STRING column, not an integer, so the value comes back as text exactly
     * as it was written.
     */
    public String realmGet$durationInDays() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.durationInDaysColKey);
    }

    public void realmSet$durationInDays(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationInDaysColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationInDaysColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.durationInDaysColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.durationInDaysColKey, value);
        }
    }

    public String realmGet$timing() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timingColKey);
    }

    /**
     * insert and insertOrUpdate do not go through this setter; they write the timing column with
     * Table.nativeSetString, using the same key.
     */
    public void realmSet$timing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timingColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timingColKey, value);
        }
    }

    public String realmGet$diet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dietColKey);
    }

    /**
     * createUsingJsonStream calls realmSet$diet on a plain TemplateItem built with new, not on a
     * proxy, so that import path does not reach this method.
     */
    public void realmSet$diet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dietColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dietColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dietColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dietColKey, value);
        }
    }

    public String realmGet$manufactureComments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.manufactureCommentsColKey);
    }

    /**
     * copy and update do not call this setter; they read manufactureComments from the source with
     * the getter and hand it to OsObjectBuilder.
     */
    public void realmSet$manufactureComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufactureCommentsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufactureCommentsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.manufactureCommentsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.manufactureCommentsColKey, value);
        }
    }

    /**
     * Read by toString, which calls it twice per dump, and by createDetachedCopy when building an
     * unmanaged copy.
     */
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsColKey);
    }

    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.commentsColKey, value);
        }
    }

    /**
     * Stored and returned as a plain string; this proxy neither parses nor checks what fullRxItem
     * holds.
     */
    public String realmGet$fullRxItem() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fullRxItemColKey);
    }

    public void realmSet$fullRxItem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullRxItemColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fullRxItemColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fullRxItemColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fullRxItemColKey, value);
        }
    }

    /**
     * createdAt is a STRING column in the schema, so the value is returned as text with no date
     * parsing here.
     */
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Nothing in this class fills createdAt by itself; it holds only what callers, the JSON
     * importers or the insert paths write.
     */
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdByColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.createdByColKey, value);
        }
    }

    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Writing other columns does not change updatedAt; it changes only when this setter, the
     * importers or one of the bulk and builder paths writes it.
     */
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * Last getter; like the others it maps one field to one column through its key, here
     * updatedByColKey.
     */
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedByColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedByColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.updatedByColKey, value);
        }
    }

    /**
     * Describes the layout this proxy expects: class TemplateItem, not embedded, with room for 22
     * persisted and 0 computed properties. The three flags after each type read as primary key,
     * indexed and required. So rxtItemId is the required primary key, rxtId is required, and all
     * twenty strings are optional, which is why the string setters accept null while the JSON
     * paths reject null for the two ints. Adding a persisted field means raising the 22 here and
     * in TemplateItemColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TemplateItem", false, 22, 0);
        builder.addPersistedProperty("", "rxtItemId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "rxtId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "brandName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "genericName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "medicineName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "composition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "speciality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dosageUnits", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dosage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frequency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frequencyUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "durationInDays", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "diet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "manufactureComments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fullRxItem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedBy", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one instance built at class initialisation; nothing in this class rebuilds it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for the column key holder. The schema passed in must already contain the
     * TemplateItem class, because the constructor looks up every column under that class name.
     */
    public static TemplateItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemplateItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the class name used for
     * the schema; the three must be changed together.
     */
    public static String getSimpleClassName() {
        return "TemplateItem";
    }

    /**
     * Exposes the stored class name as a compile-time constant, for use where a constant
     * expression is needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TemplateItem";
    }

    /**
     * Works in two phases. First, when update is set, it looks for a row whose rxtItemId equals
     * the JSON value and, if one is found, wraps it in a proxy. Otherwise it creates a new object
     * with the JSON key, throwing IllegalArgumentException if the key is missing. Then each other
     * field present in the JSON is written through the proxy setters. Absent fields are left as
     * they are, a JSON null clears a string, and a null rxtId throws. Example: update true,
     * {"rxtItemId":7,"brandName":null}, row 7 present: only brandName is rewritten.
     */
    @SuppressWarnings("cast")
    public static TemplateItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                      boolean update)
        throws JSONException {
        // Empty list handed to createObjectInternal below, so no field is excluded from a newly
        // created object.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_mimefen_model_TemplateItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TemplateItem.class);
            final TemplateItemColumnInfo columnInfo = (TemplateItemColumnInfo) realm.getSchema().getColumnInfo(TemplateItem.class);
            long pkColumnKey = columnInfo.rxtItemIdColKey;
            // Stays NO_MATCH when the JSON value is null or the key is absent, which sends the
            // method to the create branch. org.json's isNull returns true for a missing key as
            // well as for a JSON null.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("rxtItemId")) {
                // Searches the primary key column for the first row equal to the JSON value, read
                // here as a long; despite its name, colKey receives that row's object key, which
                // getUncheckedRow takes next.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("rxtItemId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with the found row, with acceptDefaultValue false,
                    // before the proxy is built. It is cleared in finally, so a failing
                    // constructor does not leave this row in the shared context for the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(TemplateItem.class), false, Collections.<String> emptyList());
                    obj = new com_mimefen_model_TemplateItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // No existing row was used. A key that is present but null passes null as the primary
            // key to createObjectInternal, a number passes that int, and a missing key aborts
            // before anything is created.
            if (json.has("rxtItemId")) {
                if (json.isNull("rxtItemId")) {
                    obj = (com_mimefen_model_TemplateItemRealmProxy) realm.createObjectInternal(TemplateItem.class, null, true, excludeFields);
                } else {
                    obj = (com_mimefen_model_TemplateItemRealmProxy) realm.createObjectInternal(TemplateItem.class, json.getInt("rxtItemId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rxtItemId'.");
            }
        }

        // From here both branches share one path: obj is a proxy of this class bound to a row, so
        // each setter below writes to that row.
        final com_mimefen_model_TemplateItemRealmProxyInterface objProxy = (com_mimefen_model_TemplateItemRealmProxyInterface) obj;
        // rxtId is required, so a JSON null is rejected with IllegalArgumentException; by then the
        // create branch may already have added a new object to the realm.
        if (json.has("rxtId")) {
            if (json.isNull("rxtId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rxtId' to null.");
            } else {
                objProxy.realmSet$rxtId((int) json.getInt("rxtId"));
            }
        }
        // Each string field follows the same three-way rule: an absent key leaves the column as it
        // is, a JSON null stores null, and anything else stores the string returned by getString.
        if (json.has("brandName")) {
            if (json.isNull("brandName")) {
                objProxy.realmSet$brandName(null);
            } else {
                objProxy.realmSet$brandName((String) json.getString("brandName"));
            }
        }
        if (json.has("genericName")) {
            if (json.isNull("genericName")) {
                objProxy.realmSet$genericName(null);
            } else {
                objProxy.realmSet$genericName((String) json.getString("genericName"));
            }
        }
        if (json.has("medicineName")) {
            if (json.isNull("medicineName")) {
                objProxy.realmSet$medicineName(null);
            } else {
                objProxy.realmSet$medicineName((String) json.getString("medicineName"));
            }
        }
        if (json.has("composition")) {
            if (json.isNull("composition")) {
                objProxy.realmSet$composition(null);
            } else {
                objProxy.realmSet$composition((String) json.getString("composition"));
            }
        }
        if (json.has("speciality")) {
            if (json.isNull("speciality")) {
                objProxy.realmSet$speciality(null);
            } else {
                objProxy.realmSet$speciality((String) json.getString("speciality"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("dosageUnits")) {
            if (json.isNull("dosageUnits")) {
                objProxy.realmSet$dosageUnits(null);
            } else {
                objProxy.realmSet$dosageUnits((String) json.getString("dosageUnits"));
            }
        }
        if (json.has("dosage")) {
            if (json.isNull("dosage")) {
                objProxy.realmSet$dosage(null);
            } else {
                objProxy.realmSet$dosage((String) json.getString("dosage"));
            }
        }
        if (json.has("frequency")) {
            if (json.isNull("frequency")) {
                objProxy.realmSet$frequency(null);
            } else {
                objProxy.realmSet$frequency((String) json.getString("frequency"));
            }
        }
        if (json.has("frequencyUnit")) {
            if (json.isNull("frequencyUnit")) {
                objProxy.realmSet$frequencyUnit(null);
            } else {
                objProxy.realmSet$frequencyUnit((String) json.getString("frequencyUnit"));
            }
        }
        if (json.has("durationInDays")) {
            if (json.isNull("durationInDays")) {
                objProxy.realmSet$durationInDays(null);
            } else {
                objProxy.realmSet$durationInDays((String) json.getString("durationInDays"));
            }
        }
        if (json.has("timing")) {
            if (json.isNull("timing")) {
                objProxy.realmSet$timing(null);
            } else {
                objProxy.realmSet$timing((String) json.getString("timing"));
            }
        }
        if (json.has("diet")) {
            if (json.isNull("diet")) {
                objProxy.realmSet$diet(null);
            } else {
                objProxy.realmSet$diet((String) json.getString("diet"));
            }
        }
        if (json.has("manufactureComments")) {
            if (json.isNull("manufactureComments")) {
                objProxy.realmSet$manufactureComments(null);
            } else {
                objProxy.realmSet$manufactureComments((String) json.getString("manufactureComments"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                objProxy.realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("fullRxItem")) {
            if (json.isNull("fullRxItem")) {
                objProxy.realmSet$fullRxItem(null);
            } else {
                objProxy.realmSet$fullRxItem((String) json.getString("fullRxItem"));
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
        // Returns the proxy, whether it wraps a row found by key or one created above.
        return obj;
    }

    /**
     * Reads one JSON object, token by token, into a new unmanaged TemplateItem, then hands it to
     * realm.copyToRealmOrUpdate, so this path has no flag to choose between insert and update.
     * Unknown names are skipped, and a JSON null for rxtItemId or rxtId throws after the null has
     * been consumed. A missing rxtItemId throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static TemplateItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when rxtItemId has been read as a number; it is checked only after endObject,
        // because the key may appear anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        // A plain TemplateItem created with new rather than through the realm; the realm parameter
        // is first used by copyToRealmOrUpdate at the end.
        final TemplateItem obj = new TemplateItem();
        final com_mimefen_model_TemplateItemRealmProxyInterface objProxy = (com_mimefen_model_TemplateItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rxtItemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader sits just past
                    // the value when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rxtItemId' to null.");
                } else {
                    objProxy.realmSet$rxtItemId((int) reader.nextInt());
                }
                // Reached only after nextInt succeeds; a value that is not a number makes nextInt
                // throw first, and the flag stays false.
                jsonHasPrimaryKey = true;
            } else if (name.equals("rxtId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rxtId' to null.");
                } else {
                    objProxy.realmSet$rxtId((int) reader.nextInt());
                }
            } else if (name.equals("brandName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$brandName(null);
                } else {
                    objProxy.realmSet$brandName((String) reader.nextString());
                }
            } else if (name.equals("genericName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$genericName(null);
                } else {
                    objProxy.realmSet$genericName((String) reader.nextString());
                }
            } else if (name.equals("medicineName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicineName(null);
                } else {
                    objProxy.realmSet$medicineName((String) reader.nextString());
                }
            } else if (name.equals("composition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$composition(null);
                } else {
                    objProxy.realmSet$composition((String) reader.nextString());
                }
            } else if (name.equals("speciality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$speciality(null);
                } else {
                    objProxy.realmSet$speciality((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("dosageUnits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dosageUnits(null);
                } else {
                    objProxy.realmSet$dosageUnits((String) reader.nextString());
                }
            } else if (name.equals("dosage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dosage(null);
                } else {
                    objProxy.realmSet$dosage((String) reader.nextString());
                }
            } else if (name.equals("frequency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$frequency(null);
                } else {
                    objProxy.realmSet$frequency((String) reader.nextString());
                }
            } else if (name.equals("frequencyUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$frequencyUnit(null);
                } else {
                    objProxy.realmSet$frequencyUnit((String) reader.nextString());
                }
            } else if (name.equals("durationInDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$durationInDays(null);
                } else {
                    objProxy.realmSet$durationInDays((String) reader.nextString());
                }
            } else if (name.equals("timing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timing(null);
                } else {
                    objProxy.realmSet$timing((String) reader.nextString());
                }
            } else if (name.equals("diet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$diet(null);
                } else {
                    objProxy.realmSet$diet((String) reader.nextString());
                }
            } else if (name.equals("manufactureComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manufactureComments(null);
                } else {
                    objProxy.realmSet$manufactureComments((String) reader.nextString());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                } else {
                    objProxy.realmSet$comments((String) reader.nextString());
                }
            } else if (name.equals("fullRxItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fullRxItem(null);
                } else {
                    objProxy.realmSet$fullRxItem((String) reader.nextString());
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
                // The value of any name not listed above is skipped, whatever its shape, so extra
                // keys in the stream do not stop the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. beginObject was the first read, so the reader must be at the
        // start of an object when this method is entered.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rxtItemId'.");
        }
        // Hands the filled object to copyToRealmOrUpdate, which matches on rxtItemId; the method
        // returns what that call returns, not the unmanaged obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with acceptDefaultValue false and no excluded fields, so
     * setters called during construction write nothing. copy uses it to bind a proxy to the row
     * OsObjectBuilder has just created.
     */
    static com_mimefen_model_TemplateItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TemplateItem.class), false, Collections.<String>emptyList());
        com_mimefen_model_TemplateItemRealmProxy obj = new com_mimefen_model_TemplateItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how an object reaches this realm. A live proxy from a realm on another thread is
     * rejected, and one already in a realm with this path is returned as it is. Otherwise the
     * cache returns any proxy already made for this object in the current run. With update set and
     * a row holding the same rxtItemId, that row is wrapped, cached and overwritten by update; in
     * every other case copy makes a new row. Frozen proxies skip the first checks and are handled
     * like unmanaged objects.
     */
    public static TemplateItem copyOrUpdate(Realm realm, TemplateItemColumnInfo columnInfo,
            TemplateItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread is refused
                // even when its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this realm, so it is returned as
                // it is instead of being written again.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this run, so an object
        // reached twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TemplateItem) cachedRealmObject;
        }

        com_mimefen_model_TemplateItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Without update no lookup is made, and copy runs directly.
            Table table = realm.getTable(TemplateItem.class);
            long pkColumnKey = columnInfo.rxtItemIdColKey;
            // Reads the source's key through the interface cast. The result is the found row's
            // object key or NO_MATCH, and NO_MATCH turns the call into a plain copy.
            long colKey = table.findFirstLong(pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mimefen_model_TemplateItemRealmProxy();
                    // Cached before update runs, so the entry exists while the fields are written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the found row in place and returns the proxy made above; copy builds a
        // new row and returns a proxy bound to it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 22 values of newObject through one OsObjectBuilder and returns a
     * proxy bound to it. A cache hit returns the earlier proxy instead, so the same source object
     * yields one row in a run.
     */
    public static TemplateItem copy(Realm realm, TemplateItemColumnInfo columnInfo,
            TemplateItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TemplateItem) cachedRealmObject;
        }

        com_mimefen_model_TemplateItemRealmProxyInterface realmObjectSource = (com_mimefen_model_TemplateItemRealmProxyInterface) newObject;

        Table table = realm.getTable(TemplateItem.class);
        // The flags passed down from copyOrUpdate reach the builder here and govern how it writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.rxtItemIdColKey, realmObjectSource.realmGet$rxtItemId());
        // Values are read from the source through the interface; when the source is itself a
        // proxy, each of its getters checks that source's realm.
        builder.addInteger(columnInfo.rxtIdColKey, realmObjectSource.realmGet$rxtId());
        builder.addString(columnInfo.brandNameColKey, realmObjectSource.realmGet$brandName());
        builder.addString(columnInfo.genericNameColKey, realmObjectSource.realmGet$genericName());
        builder.addString(columnInfo.medicineNameColKey, realmObjectSource.realmGet$medicineName());
        builder.addString(columnInfo.compositionColKey, realmObjectSource.realmGet$composition());
        builder.addString(columnInfo.specialityColKey, realmObjectSource.realmGet$speciality());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.dosageUnitsColKey, realmObjectSource.realmGet$dosageUnits());
        builder.addString(columnInfo.dosageColKey, realmObjectSource.realmGet$dosage());
        builder.addString(columnInfo.frequencyColKey, realmObjectSource.realmGet$frequency());
        builder.addString(columnInfo.frequencyUnitColKey, realmObjectSource.realmGet$frequencyUnit());
        builder.addString(columnInfo.durationInDaysColKey, realmObjectSource.realmGet$durationInDays());
        builder.addString(columnInfo.timingColKey, realmObjectSource.realmGet$timing());
        builder.addString(columnInfo.dietColKey, realmObjectSource.realmGet$diet());
        builder.addString(columnInfo.manufactureCommentsColKey, realmObjectSource.realmGet$manufactureComments());
        builder.addString(columnInfo.commentsColKey, realmObjectSource.realmGet$comments());
        builder.addString(columnInfo.fullRxItemColKey, realmObjectSource.realmGet$fullRxItem());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());

        // createNewObject writes the row, then newProxyInstance binds a proxy to it with default
        // values ignored.
        com_mimefen_model_TemplateItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation, so later references to newObject in the same run reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row key, without building a
     * proxy. A live proxy already stored at this realm path is not rewritten; its key is returned.
     * Otherwise a new row is made with the object's rxtItemId, and a row that already has that key
     * triggers throwDuplicatePrimaryKeyException. Null strings are skipped, so those columns keep
     * whatever value the new row was created with.
     */
    public static long insert(Realm realm, TemplateItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TemplateItem.class);
        // The table's native pointer is fetched once and passed to each static native write below.
        long tableNativePtr = table.getNativePtr();
        TemplateItemColumnInfo columnInfo = (TemplateItemColumnInfo) realm.getSchema().getColumnInfo(TemplateItem.class);
        long pkColumnKey = columnInfo.rxtItemIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The int result of the getter is boxed, so primaryKeyValue is non-null here and the
        // search below runs for each object.
        Integer primaryKeyValue = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
        }
        // NO_MATCH means the key is free. createRowWithPrimaryKey makes the row with the key
        // already set, which is why rxtItemId is not among the column writes that follow.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
        } else {
            // A found row means the key is taken; insert does not overwrite it and reports the
            // clash with the key value.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is stored before the column writes, mapping the object to its new row
        // key.
        cache.put(object, rowIndex);
        // rxtId is written without a null test, since a primitive int cannot be null; the trailing
        // false marks this as an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtId(), false);
        String realmGet$brandName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$brandName();
        // Only non-null strings are written; the row is new, so a skipped column keeps the value
        // it was created with.
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowIndex, realmGet$brandName, false);
        }
        String realmGet$genericName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$genericName();
        if (realmGet$genericName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genericNameColKey, rowIndex, realmGet$genericName, false);
        }
        String realmGet$medicineName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$medicineName();
        if (realmGet$medicineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
        }
        String realmGet$composition = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$composition();
        if (realmGet$composition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
        }
        String realmGet$speciality = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$speciality();
        if (realmGet$speciality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
        }
        String realmGet$type = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$dosageUnits = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosageUnits();
        if (realmGet$dosageUnits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
        }
        String realmGet$dosage = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
        }
        String realmGet$frequency = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
        }
        String realmGet$frequencyUnit = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequencyUnit();
        if (realmGet$frequencyUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
        }
        String realmGet$durationInDays = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$durationInDays();
        if (realmGet$durationInDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, realmGet$durationInDays, false);
        }
        String realmGet$timing = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$timing();
        if (realmGet$timing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
        }
        String realmGet$diet = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$diet();
        if (realmGet$diet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
        }
        String realmGet$manufactureComments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$manufactureComments();
        if (realmGet$manufactureComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufactureCommentsColKey, rowIndex, realmGet$manufactureComments, false);
        }
        String realmGet$comments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
        }
        String realmGet$fullRxItem = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$fullRxItem();
        if (realmGet$fullRxItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullRxItemColKey, rowIndex, realmGet$fullRxItem, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$updatedAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        // The key returned is the row key, the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each element of the iterator, with the table,
     * pointer and column keys fetched once up front. Elements already in cache are skipped, so a
     * repeated element is inserted once, and a live proxy at this path only records its existing
     * key. A duplicate primary key throws partway through the loop, after earlier elements have
     * been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TemplateItem.class);
        long tableNativePtr = table.getNativePtr();
        TemplateItemColumnInfo columnInfo = (TemplateItemColumnInfo) realm.getSchema().getColumnInfo(TemplateItem.class);
        long pkColumnKey = columnInfo.rxtItemIdColKey;
        TemplateItem object = null;
        while (objects.hasNext()) {
            object = (TemplateItem) objects.next();
            // Skips anything already mapped, including elements seen earlier in this same
            // iteration.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // No new row for an object already in this realm; the cache records its
                        // existing key so that references resolve to it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
                } else {
                    // Throws from inside the loop; rows already written for earlier elements are
                    // not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached per element, before its columns are written.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtId(), false);
                String realmGet$brandName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$brandName();
                if (realmGet$brandName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowIndex, realmGet$brandName, false);
                }
                String realmGet$genericName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$genericName();
                if (realmGet$genericName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genericNameColKey, rowIndex, realmGet$genericName, false);
                }
                String realmGet$medicineName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$medicineName();
                if (realmGet$medicineName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
                }
                String realmGet$composition = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$composition();
                if (realmGet$composition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
                }
                String realmGet$speciality = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$speciality();
                if (realmGet$speciality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
                }
                String realmGet$type = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$dosageUnits = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosageUnits();
                if (realmGet$dosageUnits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
                }
                String realmGet$dosage = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosage();
                if (realmGet$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
                }
                String realmGet$frequency = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
                }
                String realmGet$frequencyUnit = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequencyUnit();
                if (realmGet$frequencyUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
                }
                String realmGet$durationInDays = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$durationInDays();
                if (realmGet$durationInDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, realmGet$durationInDays, false);
                }
                String realmGet$timing = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$timing();
                if (realmGet$timing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
                }
                String realmGet$diet = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$diet();
                if (realmGet$diet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
                }
                String realmGet$manufactureComments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$manufactureComments();
                if (realmGet$manufactureComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufactureCommentsColKey, rowIndex, realmGet$manufactureComments, false);
                }
                String realmGet$comments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
                }
                String realmGet$fullRxItem = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$fullRxItem();
                if (realmGet$fullRxItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullRxItemColKey, rowIndex, realmGet$fullRxItem, false);
                }
                String realmGet$createdAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$createdBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
                }
                String realmGet$updatedAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                }
                String realmGet$updatedBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedBy();
                if (realmGet$updatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert. An existing row with the same rxtItemId is reused instead of raising
     * a duplicate error, and every string column is written, null included, so a null in the
     * object clears the old value of a reused row. Example: row 5 holds brandName "A"; upserting
     * an object with rxtItemId 5 and brandName null leaves row 5 with brandName null and the
     * object's rxtId.
     */
    public static long insertOrUpdate(Realm realm, TemplateItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TemplateItem.class);
        long tableNativePtr = table.getNativePtr();
        TemplateItemColumnInfo columnInfo = (TemplateItemColumnInfo) realm.getSchema().getColumnInfo(TemplateItem.class);
        long pkColumnKey = columnInfo.rxtItemIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
        }
        // Only a missing key creates a row; a found row key is kept and overwritten column by
        // column below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
        }
        // The cache maps the object to its row key whether the row was just created or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtId(), false);
        String realmGet$brandName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowIndex, realmGet$brandName, false);
        } else {
            // Explicit null write: the row may be an older one, so skipping null here would leave
            // its previous brandName in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, rowIndex, false);
        }
        String realmGet$genericName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$genericName();
        if (realmGet$genericName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genericNameColKey, rowIndex, realmGet$genericName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genericNameColKey, rowIndex, false);
        }
        String realmGet$medicineName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$medicineName();
        if (realmGet$medicineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, false);
        }
        String realmGet$composition = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$composition();
        if (realmGet$composition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.compositionColKey, rowIndex, false);
        }
        String realmGet$speciality = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$speciality();
        if (realmGet$speciality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialityColKey, rowIndex, false);
        }
        String realmGet$type = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$dosageUnits = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosageUnits();
        if (realmGet$dosageUnits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, false);
        }
        String realmGet$dosage = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, rowIndex, false);
        }
        String realmGet$frequency = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, rowIndex, false);
        }
        String realmGet$frequencyUnit = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequencyUnit();
        if (realmGet$frequencyUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, false);
        }
        String realmGet$durationInDays = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$durationInDays();
        if (realmGet$durationInDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, realmGet$durationInDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, false);
        }
        String realmGet$timing = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$timing();
        if (realmGet$timing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timingColKey, rowIndex, false);
        }
        String realmGet$diet = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$diet();
        if (realmGet$diet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dietColKey, rowIndex, false);
        }
        String realmGet$manufactureComments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$manufactureComments();
        if (realmGet$manufactureComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufactureCommentsColKey, rowIndex, realmGet$manufactureComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufactureCommentsColKey, rowIndex, false);
        }
        String realmGet$comments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsColKey, rowIndex, false);
        }
        String realmGet$fullRxItem = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$fullRxItem();
        if (realmGet$fullRxItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullRxItemColKey, rowIndex, realmGet$fullRxItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullRxItemColKey, rowIndex, false);
        }
        String realmGet$createdAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$createdBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
        }
        String realmGet$updatedAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$updatedBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Upserts each element with the same cache and same-realm shortcuts as the bulk insert.
     * Existing rows are reused rather than rejected, so two elements with the same rxtItemId end
     * up in one row that holds the later element's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TemplateItem.class);
        long tableNativePtr = table.getNativePtr();
        TemplateItemColumnInfo columnInfo = (TemplateItemColumnInfo) realm.getSchema().getColumnInfo(TemplateItem.class);
        long pkColumnKey = columnInfo.rxtItemIdColKey;
        TemplateItem object = null;
        while (objects.hasNext()) {
            object = (TemplateItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtItemId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$rxtId(), false);
                String realmGet$brandName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$brandName();
                if (realmGet$brandName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowIndex, realmGet$brandName, false);
                } else {
                    // Null must overwrite here for the same reason as in the single-object upsert:
                    // the row may have existed before this call.
                    Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, rowIndex, false);
                }
                String realmGet$genericName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$genericName();
                if (realmGet$genericName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genericNameColKey, rowIndex, realmGet$genericName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genericNameColKey, rowIndex, false);
                }
                String realmGet$medicineName = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$medicineName();
                if (realmGet$medicineName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, false);
                }
                String realmGet$composition = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$composition();
                if (realmGet$composition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.compositionColKey, rowIndex, false);
                }
                String realmGet$speciality = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$speciality();
                if (realmGet$speciality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialityColKey, rowIndex, realmGet$speciality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specialityColKey, rowIndex, false);
                }
                String realmGet$type = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$dosageUnits = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosageUnits();
                if (realmGet$dosageUnits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, false);
                }
                String realmGet$dosage = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$dosage();
                if (realmGet$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, rowIndex, false);
                }
                String realmGet$frequency = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, rowIndex, false);
                }
                String realmGet$frequencyUnit = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$frequencyUnit();
                if (realmGet$frequencyUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, false);
                }
                String realmGet$durationInDays = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$durationInDays();
                if (realmGet$durationInDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, realmGet$durationInDays, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, false);
                }
                String realmGet$timing = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$timing();
                if (realmGet$timing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timingColKey, rowIndex, false);
                }
                String realmGet$diet = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$diet();
                if (realmGet$diet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dietColKey, rowIndex, false);
                }
                String realmGet$manufactureComments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$manufactureComments();
                if (realmGet$manufactureComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufactureCommentsColKey, rowIndex, realmGet$manufactureComments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufactureCommentsColKey, rowIndex, false);
                }
                String realmGet$comments = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsColKey, rowIndex, false);
                }
                String realmGet$fullRxItem = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$fullRxItem();
                if (realmGet$fullRxItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullRxItemColKey, rowIndex, realmGet$fullRxItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullRxItemColKey, rowIndex, false);
                }
                String realmGet$createdAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                String realmGet$createdBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                String realmGet$updatedBy = ((com_mimefen_model_TemplateItemRealmProxyInterface) object).realmGet$updatedBy();
                if (realmGet$updatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object's values into a plain TemplateItem, down to maxDepth levels. A null
     * input, or a depth past maxDepth, yields null. The cache, keyed by source object, keeps the
     * copy with the smallest depth at which it was reached. Example: cached at depth 2 and visited
     * at depth 1, the copy is refilled and minDepth becomes 1; visited again at depth 3, it is
     * returned as it is.
     */
    public static TemplateItem createDetachedCopy(TemplateItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Checked first, so going past the depth limit returns null without touching the cache; a
        // currentDepth equal to maxDepth is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TemplateItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TemplateItem();
            // Cached before its fields are filled, with currentDepth recorded as the depth at
            // which the object was first reached.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TemplateItem) cachedObject.object;
            }
            // The same instance is refilled, so references already handed out see the values
            // written below.
            unmanagedObject = (TemplateItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_TemplateItemRealmProxyInterface unmanagedCopy = (com_mimefen_model_TemplateItemRealmProxyInterface) unmanagedObject;
        com_mimefen_model_TemplateItemRealmProxyInterface realmSource = (com_mimefen_model_TemplateItemRealmProxyInterface) realmObject;
        // Each getter on realmSource checks its realm, so copying from an invalid realm fails on
        // the first field; the setters act on the unmanaged copy.
        unmanagedCopy.realmSet$rxtItemId(realmSource.realmGet$rxtItemId());
        unmanagedCopy.realmSet$rxtId(realmSource.realmGet$rxtId());
        unmanagedCopy.realmSet$brandName(realmSource.realmGet$brandName());
        unmanagedCopy.realmSet$genericName(realmSource.realmGet$genericName());
        unmanagedCopy.realmSet$medicineName(realmSource.realmGet$medicineName());
        unmanagedCopy.realmSet$composition(realmSource.realmGet$composition());
        unmanagedCopy.realmSet$speciality(realmSource.realmGet$speciality());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$dosageUnits(realmSource.realmGet$dosageUnits());
        unmanagedCopy.realmSet$dosage(realmSource.realmGet$dosage());
        unmanagedCopy.realmSet$frequency(realmSource.realmGet$frequency());
        unmanagedCopy.realmSet$frequencyUnit(realmSource.realmGet$frequencyUnit());
        unmanagedCopy.realmSet$durationInDays(realmSource.realmGet$durationInDays());
        unmanagedCopy.realmSet$timing(realmSource.realmGet$timing());
        unmanagedCopy.realmSet$diet(realmSource.realmGet$diet());
        unmanagedCopy.realmSet$manufactureComments(realmSource.realmGet$manufactureComments());
        unmanagedCopy.realmSet$comments(realmSource.realmGet$comments());
        unmanagedCopy.realmSet$fullRxItem(realmSource.realmGet$fullRxItem());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, the primary
     * key included, through a single OsObjectBuilder, and returns realmObject itself. Null strings
     * from newObject are passed to the builder as they are.
     */
    static TemplateItem update(Realm realm, TemplateItemColumnInfo columnInfo, TemplateItem realmObject, TemplateItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_TemplateItemRealmProxyInterface realmObjectTarget = (com_mimefen_model_TemplateItemRealmProxyInterface) realmObject;
        com_mimefen_model_TemplateItemRealmProxyInterface realmObjectSource = (com_mimefen_model_TemplateItemRealmProxyInterface) newObject;
        Table table = realm.getTable(TemplateItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added too; copyOrUpdate found this row by the same value, so it
        // matches what the row already holds.
        builder.addInteger(columnInfo.rxtItemIdColKey, realmObjectSource.realmGet$rxtItemId());
        builder.addInteger(columnInfo.rxtIdColKey, realmObjectSource.realmGet$rxtId());
        builder.addString(columnInfo.brandNameColKey, realmObjectSource.realmGet$brandName());
        builder.addString(columnInfo.genericNameColKey, realmObjectSource.realmGet$genericName());
        builder.addString(columnInfo.medicineNameColKey, realmObjectSource.realmGet$medicineName());
        builder.addString(columnInfo.compositionColKey, realmObjectSource.realmGet$composition());
        builder.addString(columnInfo.specialityColKey, realmObjectSource.realmGet$speciality());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.dosageUnitsColKey, realmObjectSource.realmGet$dosageUnits());
        builder.addString(columnInfo.dosageColKey, realmObjectSource.realmGet$dosage());
        builder.addString(columnInfo.frequencyColKey, realmObjectSource.realmGet$frequency());
        builder.addString(columnInfo.frequencyUnitColKey, realmObjectSource.realmGet$frequencyUnit());
        builder.addString(columnInfo.durationInDaysColKey, realmObjectSource.realmGet$durationInDays());
        builder.addString(columnInfo.timingColKey, realmObjectSource.realmGet$timing());
        builder.addString(columnInfo.dietColKey, realmObjectSource.realmGet$diet());
        builder.addString(columnInfo.manufactureCommentsColKey, realmObjectSource.realmGet$manufactureComments());
        builder.addString(columnInfo.commentsColKey, realmObjectSource.realmGet$comments());
        builder.addString(columnInfo.fullRxItemColKey, realmObjectSource.realmGet$fullRxItem());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.updatedByColKey, realmObjectSource.realmGet$updatedBy());
        // Writes the collected values to the existing object in one step, rather than creating a
        // new one as copy does with createNewObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line dump of all 22 fields, for example TemplateItem =
     * proxy[{rxtItemId:7},{rxtId:2},{brandName:null},...]. Each string getter is called twice,
     * once for the null test and once for the append, and a null shows as the text null. An
     * invalid object returns "Invalid object" without touching the row, whose getters would
     * otherwise fail their realm check.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateItem = proxy[");
        stringBuilder.append("{rxtItemId:");
        stringBuilder.append(realmGet$rxtItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rxtId:");
        stringBuilder.append(realmGet$rxtId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandName:");
        stringBuilder.append(realmGet$brandName() != null ? realmGet$brandName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genericName:");
        stringBuilder.append(realmGet$genericName() != null ? realmGet$genericName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicineName:");
        stringBuilder.append(realmGet$medicineName() != null ? realmGet$medicineName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{composition:");
        stringBuilder.append(realmGet$composition() != null ? realmGet$composition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speciality:");
        stringBuilder.append(realmGet$speciality() != null ? realmGet$speciality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dosageUnits:");
        stringBuilder.append(realmGet$dosageUnits() != null ? realmGet$dosageUnits() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dosage:");
        stringBuilder.append(realmGet$dosage() != null ? realmGet$dosage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequencyUnit:");
        stringBuilder.append(realmGet$frequencyUnit() != null ? realmGet$frequencyUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationInDays:");
        stringBuilder.append(realmGet$durationInDays() != null ? realmGet$durationInDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timing:");
        stringBuilder.append(realmGet$timing() != null ? realmGet$timing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diet:");
        stringBuilder.append(realmGet$diet() != null ? realmGet$diet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufactureComments:");
        stringBuilder.append(realmGet$manufactureComments() != null ? realmGet$manufactureComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullRxItem:");
        stringBuilder.append(realmGet$fullRxItem() != null ? realmGet$fullRxItem() : "null");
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
     * Exposes the per-proxy state so that static helpers such as copyOrUpdate and insert can reach
     * this object's realm and row; it is null before realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row's object key with the 17/31 scheme. These
     * are the fields equals compares apart from version and frozen state, so equal proxies hash
     * alike. The upper and lower 32 bits of the key are folded by XOR: a key of 0x100000002 gives
     * 1 ^ 2 = 3. With path hash p, table hash t and that key, the result is ((17*31 + p)*31 +
     * t)*31 + 3.
     */
    @Override
    public int hashCode() {
        // Reads the path, table and key directly, with no realm validity check, unlike the
        // getters.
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
     * Two proxies are equal only if both are this exact class and point at the same object key in
     * a table of the same name. Their realms must also have the same path, the same frozen state
     * and the same version ID. So two proxies of one row are unequal when their realms are at
     * different versions, for instance two frozen snapshots taken at different times.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a plain TemplateItem never equals a
        // proxy, even when they hold the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_mimefen_model_TemplateItemRealmProxy aTemplateItem = (com_mimefen_model_TemplateItemRealmProxy)o;

        final BaseRealm otherRealm = aTemplateItem.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison that tolerates null: two null paths count as equal, a single null does
        // not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the versions the two realms are reading; proxies from realms at different
        // versions are unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTemplateItem.proxyState.getRow$realm().getTable().getName();
        // Table names are compared as strings, with null handled as in the path check.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check, the row's object key; rows in differently named tables were already excluded
        // by the table name test.
        if (proxyState.getRow$realm().getObjectKey() != aTemplateItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
