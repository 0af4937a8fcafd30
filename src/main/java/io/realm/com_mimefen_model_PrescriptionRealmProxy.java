/*
 * Backs the Prescription model with a row in a Realm database table. It does this through a
 * subclass whose accessors read and write the row's 31 columns instead of Java fields, plus static
 * helpers that create, copy, insert, update or detach such rows. PrescriptionColumnInfo caches
 * each column's key, resolved by name from the schema, and every accessor here reads its column
 * key from that cache. A managed instance is only built while the thread-local
 * BaseRealm.objectContext holds a realm, row and column info: the methods here that call new set
 * that context just before and clear it right after. Rows are matched by presId, the primary key,
 * which can be written only while an object is still being built.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.Prescription;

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
 * Subclass of Prescription that replaces its field storage with a live table row. Each
 * realmGet$/realmSet$ pair reads or writes one column through proxyState's row, using a key from
 * columnInfo, so both fields must be filled before any accessor runs.
 */
@SuppressWarnings({"unchecked", "cast"})
public class com_mimefen_model_PrescriptionRealmProxy extends Prescription
    implements RealmObjectProxy, com_mimefen_model_PrescriptionRealmProxyInterface {

    // Holds the column key of every persisted Prescription property, looked up once per schema so
    // that accessors index the row by a stored long instead of searching by name on each call.
    static final class PrescriptionColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; copyOrUpdate, insert and insertOrUpdate search this
         * column to decide whether a row already exists.
         */
        long presIdColKey;
        /**
         * Like every key below, this is only valid for the schema it was resolved from; it is
         * copied as-is by copy(src, dst).
         */
        long memIdColKey;
        long userIdColKey;
        long hcpIdColKey;
        long constIdColKey;
        long rxtIdColKey;
        long modifiedDateColKey;
        long medicineNameColKey;
        long dosageColKey;
        long frequencyColKey;
        long compositionColKey;
        long dosageUnitsColKey;
        long durationInDaysColKey;
        long frequencyUnitColKey;
        long createdDateColKey;
        long notesColKey;
        long statusColKey;
        long dietColKey;
        long medicineWithDosagesColKey;
        long timingColKey;
        long medTypeColKey;
        long morningColKey;
        long afternoonColKey;
        long eveningColKey;
        long nightColKey;
        long weeklyColKey;
        long sosColKey;
        long startDayColKey;
        long isInDraftColKey;
        long isDeletedColKey;
        long isDiscontinuedColKey;

        /**
         * Resolves every column key from the live schema by property name; the order of the calls
         * below does not matter, but each property needs exactly one.
         */
        PrescriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 31 passed to the superclass matches the number of addColumnDetails calls below;
            // a property added without raising this count would not fit the capacity given.
            super(31);
            // The class name must match the one in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or no schema entry is found for this model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Prescription");
            // The Java field name and the stored column name are given separately, and here they
            // are the same string for every property.
            this.presIdColKey = addColumnDetails("presId", "presId", objectSchemaInfo);
            this.memIdColKey = addColumnDetails("memId", "memId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.hcpIdColKey = addColumnDetails("hcpId", "hcpId", objectSchemaInfo);
            this.constIdColKey = addColumnDetails("constId", "constId", objectSchemaInfo);
            this.rxtIdColKey = addColumnDetails("rxtId", "rxtId", objectSchemaInfo);
            this.modifiedDateColKey = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
            this.medicineNameColKey = addColumnDetails("medicineName", "medicineName", objectSchemaInfo);
            this.dosageColKey = addColumnDetails("dosage", "dosage", objectSchemaInfo);
            this.frequencyColKey = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.compositionColKey = addColumnDetails("composition", "composition", objectSchemaInfo);
            this.dosageUnitsColKey = addColumnDetails("dosageUnits", "dosageUnits", objectSchemaInfo);
            this.durationInDaysColKey = addColumnDetails("durationInDays", "durationInDays", objectSchemaInfo);
            this.frequencyUnitColKey = addColumnDetails("frequencyUnit", "frequencyUnit", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.dietColKey = addColumnDetails("diet", "diet", objectSchemaInfo);
            this.medicineWithDosagesColKey = addColumnDetails("medicineWithDosages", "medicineWithDosages", objectSchemaInfo);
            this.timingColKey = addColumnDetails("timing", "timing", objectSchemaInfo);
            this.medTypeColKey = addColumnDetails("medType", "medType", objectSchemaInfo);
            this.morningColKey = addColumnDetails("morning", "morning", objectSchemaInfo);
            this.afternoonColKey = addColumnDetails("afternoon", "afternoon", objectSchemaInfo);
            this.eveningColKey = addColumnDetails("evening", "evening", objectSchemaInfo);
            this.nightColKey = addColumnDetails("night", "night", objectSchemaInfo);
            this.weeklyColKey = addColumnDetails("weekly", "weekly", objectSchemaInfo);
            this.sosColKey = addColumnDetails("sos", "sos", objectSchemaInfo);
            this.startDayColKey = addColumnDetails("startDay", "startDay", objectSchemaInfo);
            this.isInDraftColKey = addColumnDetails("isInDraft", "isInDraft", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.isDiscontinuedColKey = addColumnDetails("isDiscontinued", "isDiscontinued", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass copies its own state and the
         * mutability flag, while copy(src, this) fills the 31 key fields that only this subclass
         * knows about.
         */
        PrescriptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep Java's default 0 in every key field
            // and address the wrong column.
            copy(src, this);
        }

        /**
         * Returns a fresh PrescriptionColumnInfo with the same keys, mutable or not as asked,
         * leaving this instance unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrescriptionColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one column info to another; both arguments must really be
         * PrescriptionColumnInfo, or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrescriptionColumnInfo src = (PrescriptionColumnInfo) rawSrc;
            final PrescriptionColumnInfo dst = (PrescriptionColumnInfo) rawDst;
            dst.presIdColKey = src.presIdColKey;
            dst.memIdColKey = src.memIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.hcpIdColKey = src.hcpIdColKey;
            dst.constIdColKey = src.constIdColKey;
            dst.rxtIdColKey = src.rxtIdColKey;
            dst.modifiedDateColKey = src.modifiedDateColKey;
            dst.medicineNameColKey = src.medicineNameColKey;
            dst.dosageColKey = src.dosageColKey;
            dst.frequencyColKey = src.frequencyColKey;
            dst.compositionColKey = src.compositionColKey;
            dst.dosageUnitsColKey = src.dosageUnitsColKey;
            dst.durationInDaysColKey = src.durationInDaysColKey;
            dst.frequencyUnitColKey = src.frequencyUnitColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.notesColKey = src.notesColKey;
            dst.statusColKey = src.statusColKey;
            dst.dietColKey = src.dietColKey;
            dst.medicineWithDosagesColKey = src.medicineWithDosagesColKey;
            dst.timingColKey = src.timingColKey;
            dst.medTypeColKey = src.medTypeColKey;
            dst.morningColKey = src.morningColKey;
            dst.afternoonColKey = src.afternoonColKey;
            dst.eveningColKey = src.eveningColKey;
            dst.nightColKey = src.nightColKey;
            dst.weeklyColKey = src.weeklyColKey;
            dst.sosColKey = src.sosColKey;
            dst.startDayColKey = src.startDayColKey;
            dst.isInDraftColKey = src.isInDraftColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.isDiscontinuedColKey = src.isDiscontinuedColKey;
        }
    }

    // Passed as the public-name argument to the schema builder for the class and for every
    // property, so stored names and Java names stay the same.
    private static final String NO_ALIAS = "";
    // Built once when the class is initialised and shared by all callers of
    // getExpectedObjectSchemaInfo; it describes the table this model expects, not the one on disk.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys for the row this proxy wraps; set only in realm$injectObjectContext and read by
    // every accessor.
    private PrescriptionColumnInfo columnInfo;
    // Links this proxy to its Realm, row, default-value mode and excluded fields; it stays null
    // until realm$injectObjectContext runs.
    private ProxyState<Prescription> proxyState;

    // Package-private; instances are made only by methods here that first set
    // BaseRealm.objectContext. proxyState must already be filled when this body runs, or the next
    // line throws a NullPointerException.
    com_mimefen_model_PrescriptionRealmProxy() {
        // From here on isUnderConstruction() is false, so setters write straight to the row and
        // realmSet$presId throws instead of ignoring the value.
        proxyState.setConstructionFinished();
    }

    // Fills columnInfo and proxyState from the thread's current object context; the values come
    // from whichever caller last called objectContext.set on this thread.
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the proxy keeps the realm and row it was first bound to
        // even if the thread's context changes later.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so a context set on another thread is never seen
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as every set call in
        // this file does via getColumnInfo(Prescription.class).
        this.columnInfo = (PrescriptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Prescription>(this);
        // The Realm and row are taken from the context as they stand now; callers clear the
        // context only after new returns, so this read always sees their values.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row, as the realmSet$ methods below check first.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Reads presId from the row. checkIfValid runs first, so a read on a Realm that can no longer
    // be used from this point fails before the row is touched.
    @SuppressWarnings("cast")
    @Override
    public int realmGet$presId() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed to int; values written through this class
        // come from int setters, so they fit without loss.
        return (int) proxyState.getRow$realm().getLong(columnInfo.presIdColKey);
    }

    // The primary key cannot change once the row exists, so writes are accepted only as no-ops
    // during construction.
    @Override
    public void realmSet$presId(int value) {
        // During construction the key has already been fixed by whoever created the row, so the
        // value is dropped instead of written.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // The validity check comes first, so a closed or wrong-thread Realm reports that error
            // rather than the primary key error below.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'presId' cannot be changed after object was created.");
        }
    }

    // Same read pattern as presId: check the Realm, then read the column by its cached key and
    // narrow long to int.
    @SuppressWarnings("cast")
    @Override
    public int realmGet$memId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memIdColKey);
    }

    // Setter pattern shared by every non-key property: during construction the write happens only
    // if defaults are accepted; afterwards it always goes to the row.
    @Override
    public void realmSet$memId(int value) {
        // True only between proxy creation and the end of the constructor, when values may come
        // from the model's own initialisers.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in copyOrUpdate and createOrUpdateUsingJsonObject
            // on the update path, constructor-time values are dropped so that existing row data is
            // kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from proxyState; the write goes through the table so the extra flag
            // can be passed.
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than an explicit one;
            // the int widens to long without loss.
            row.getTable().setLong(columnInfo.memIdColKey, row.getObjectKey(), (long) value, true);
            // default value of the field is used
            return;
        } else {
            // Outside construction the Realm must still be usable here before the row is written.
            proxyState.getRealm$realm().checkIfValid();
            // Writes the column directly on the row; the Realm must already be in a write
            // transaction, as Realm requires for any change.
            proxyState.getRow$realm().setLong(columnInfo.memIdColKey, (long) value);
        }
    }

    // Reads userId the same way as memId, narrowing the stored long to int.
    @SuppressWarnings("cast")
    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    // Follows the memId setter: ignored, default-flagged or direct write, depending on the
    // construction state and acceptDefaultValue.
    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set, only reached when defaults are
            // accepted during construction.
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), (long) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Direct row write after construction; the int value is widened to long.
            proxyState.getRow$realm().setLong(columnInfo.userIdColKey, (long) value);
        }
    }

    // Reads hcpId from the row after the validity check; the value was stored as a long.
    @SuppressWarnings("cast")
    @Override
    public int realmGet$hcpId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcpIdColKey);
    }

    // Same three cases as the other integer setters: dropped, written as default, or written
    // directly.
    @Override
    public void realmSet$hcpId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default flag is true here because this branch only runs before construction
            // finishes.
            row.getTable().setLong(columnInfo.hcpIdColKey, row.getObjectKey(), (long) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Normal write path once the proxy is fully built.
            proxyState.getRow$realm().setLong(columnInfo.hcpIdColKey, (long) value);
        }
    }

    // Reads constId; the narrowing cast is safe for values written by the int setter.
    @SuppressWarnings("cast")
    @Override
    public int realmGet$constId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.constIdColKey);
    }

    // Integer setter for constId following the shared construction-aware pattern.
    @Override
    public void realmSet$constId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time write of constId, marked as a default value.
            row.getTable().setLong(columnInfo.constIdColKey, row.getObjectKey(), (long) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write of constId straight to the row.
            proxyState.getRow$realm().setLong(columnInfo.constIdColKey, (long) value);
        }
    }

    // Reads rxtId from its cached column key.
    @SuppressWarnings("cast")
    @Override
    public int realmGet$rxtId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rxtIdColKey);
    }

    // Integer setter for rxtId; the last of the six integer columns.
    @Override
    public void realmSet$rxtId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes rxtId as a default-flagged value during construction.
            row.getTable().setLong(columnInfo.rxtIdColKey, row.getObjectKey(), (long) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Direct write of rxtId once construction is finished.
            proxyState.getRow$realm().setLong(columnInfo.rxtIdColKey, (long) value);
        }
    }

    // String getter; the column is nullable, so this can return null when the row holds no value.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$modifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedDateColKey);
    }

    // String setter pattern: the same construction checks as the integer setters, plus a split
    // between null and non-null values.
    @Override
    public void realmSet$modifiedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored with setNull because the column allows null (required is false in the
            // schema); setString is used only for real text.
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateColKey, row.getObjectKey(), true);
            } else {
                // Non-null text during construction is written with the default flag set.
                row.getTable().setString(columnInfo.modifiedDateColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, null also goes through setNull, so a previous value is cleared
            // rather than left in place.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modifiedDateColKey);
            } else {
                // Non-null text replaces whatever string the row held.
                proxyState.getRow$realm().setString(columnInfo.modifiedDateColKey, value);
            }
        }
    }

    // Reads medicineName; returns null when the column is null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$medicineName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.medicineNameColKey);
    }

    // Nullable string setter; null clears the column, text replaces it, with the usual
    // construction guards.
    @Override
    public void realmSet$medicineName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and text take separate calls, as for every nullable string column here.
            if (value == null) {
                row.getTable().setNull(columnInfo.medicineNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.medicineNameColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Clearing the column after construction uses setNull, never an empty string.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.medicineNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.medicineNameColKey, value);
            }
        }
    }

    // Reads dosage as stored text, or null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dosage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dosageColKey);
    }

    // Setter for dosage; follows the nullable string pattern of modifiedDate.
    @Override
    public void realmSet$dosage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null dosage during construction is written as an explicit null with the default
            // flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.dosageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dosageColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null after construction clears dosage on the row.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dosageColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dosageColKey, value);
            }
        }
    }

    // Reads frequency; nullable like all string columns in this model.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$frequency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frequencyColKey);
    }

    // Setter for frequency using the shared construction and null handling.
    @Override
    public void realmSet$frequency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time null is stored as null, not skipped, once defaults are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.frequencyColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null frequency after construction clears the stored value.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.frequencyColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.frequencyColKey, value);
            }
        }
    }

    // Reads composition as text or null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$composition() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compositionColKey);
    }

    // Setter for composition, with the same null split as the other strings.
    @Override
    public void realmSet$composition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction is written as a default null.
            if (value == null) {
                row.getTable().setNull(columnInfo.compositionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.compositionColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null after construction clears composition.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.compositionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.compositionColKey, value);
            }
        }
    }

    // Reads dosageUnits as text or null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dosageUnits() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dosageUnitsColKey);
    }

    // Setter for dosageUnits; nullable string pattern.
    @Override
    public void realmSet$dosageUnits(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.dosageUnitsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dosageUnitsColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Clears dosageUnits when given null after construction.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dosageUnitsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dosageUnitsColKey, value);
            }
        }
    }

    // Float getter; durationInDays is a required column, so there is no null case and a fresh row
    // reads 0.0.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$durationInDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.durationInDaysColKey);
    }

    // Float setter pattern: the same construction guards as the integer setters, with no null
    // branch because the Java type is a primitive.
    @Override
    public void realmSet$durationInDays(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The float cast is a no-op on a float argument; the trailing true again marks a
            // default value.
            row.getTable().setFloat(columnInfo.durationInDaysColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Direct float write once construction is finished.
            proxyState.getRow$realm().setFloat(columnInfo.durationInDaysColKey, (float) value);
        }
    }

    // Reads frequencyUnit as text or null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$frequencyUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frequencyUnitColKey);
    }

    // Setter for frequencyUnit with the shared nullable string handling.
    @Override
    public void realmSet$frequencyUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction is written as a default null.
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyUnitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.frequencyUnitColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null after construction clears frequencyUnit.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.frequencyUnitColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.frequencyUnitColKey, value);
            }
        }
    }

    // Reads createdDate as stored text; no date parsing happens here.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    // Setter for createdDate; the value is stored exactly as given, null included.
    @Override
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction is written as a default null.
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdDateColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null after construction clears createdDate.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createdDateColKey, value);
            }
        }
    }

    // Reads notes as text or null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    // Setter for notes with the same construction and null rules as the other strings.
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A default null is written for notes during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Clears notes when given null after construction.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notesColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
            }
        }
    }

    // Reads status as text or null; no set of allowed values is enforced here.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    // Setter for status; any string, or null, is stored unchanged.
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null status during construction is written with the default flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null status after construction clears the column.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
            }
        }
    }

    // Reads diet as text or null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$diet() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dietColKey);
    }

    // Setter for diet following the nullable string pattern.
    @Override
    public void realmSet$diet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time null for diet is stored as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.dietColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dietColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null after construction clears diet.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dietColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dietColKey, value);
            }
        }
    }

    // Reads medicineWithDosages as a single string column; any structure inside it is not
    // interpreted here.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$medicineWithDosages() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.medicineWithDosagesColKey);
    }

    // Setter for medicineWithDosages; the value is stored as one opaque string.
    @Override
    public void realmSet$medicineWithDosages(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.medicineWithDosagesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.medicineWithDosagesColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Clears medicineWithDosages on a null write after construction.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.medicineWithDosagesColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.medicineWithDosagesColKey, value);
            }
        }
    }

    // Reads timing as text or null.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$timing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timingColKey);
    }

    // Setter for timing with the shared nullable string handling.
    @Override
    public void realmSet$timing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default null for timing during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.timingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timingColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null after construction clears timing.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timingColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timingColKey, value);
            }
        }
    }

    // Reads medType as text or null; the last string column in the schema.
    @SuppressWarnings("cast")
    @Override
    public String realmGet$medType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.medTypeColKey);
    }

    // Setter for medType using the nullable string pattern.
    @Override
    public void realmSet$medType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default null for medType during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.medTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.medTypeColKey, row.getObjectKey(), value, true);
            }
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null after construction clears medType.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.medTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.medTypeColKey, value);
            }
        }
    }

    // Reads morning as a required float column; a row never holds null here.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$morning() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.morningColKey);
    }

    // Float setter for morning with the same construction guards.
    @Override
    public void realmSet$morning(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged float write during construction.
            row.getTable().setFloat(columnInfo.morningColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Direct float write after construction.
            proxyState.getRow$realm().setFloat(columnInfo.morningColKey, (float) value);
        }
    }

    // Reads afternoon; a required float.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$afternoon() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.afternoonColKey);
    }

    // Float setter for afternoon.
    @Override
    public void realmSet$afternoon(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for afternoon.
            row.getTable().setFloat(columnInfo.afternoonColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for afternoon.
            proxyState.getRow$realm().setFloat(columnInfo.afternoonColKey, (float) value);
        }
    }

    // Reads evening; a required float.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$evening() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.eveningColKey);
    }

    // Float setter for evening.
    @Override
    public void realmSet$evening(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for evening.
            row.getTable().setFloat(columnInfo.eveningColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for evening.
            proxyState.getRow$realm().setFloat(columnInfo.eveningColKey, (float) value);
        }
    }

    // Reads night; a required float.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$night() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.nightColKey);
    }

    // Float setter for night.
    @Override
    public void realmSet$night(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for night.
            row.getTable().setFloat(columnInfo.nightColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for night.
            proxyState.getRow$realm().setFloat(columnInfo.nightColKey, (float) value);
        }
    }

    // Reads weekly; a required float.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$weekly() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.weeklyColKey);
    }

    // Float setter for weekly.
    @Override
    public void realmSet$weekly(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for weekly.
            row.getTable().setFloat(columnInfo.weeklyColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for weekly.
            proxyState.getRow$realm().setFloat(columnInfo.weeklyColKey, (float) value);
        }
    }

    // Reads sos; a required float.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$sos() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.sosColKey);
    }

    // Float setter for sos.
    @Override
    public void realmSet$sos(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for sos.
            row.getTable().setFloat(columnInfo.sosColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for sos.
            proxyState.getRow$realm().setFloat(columnInfo.sosColKey, (float) value);
        }
    }

    // Reads startDay; stored as a float like the other numeric schedule fields, not as a date.
    @SuppressWarnings("cast")
    @Override
    public float realmGet$startDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.startDayColKey);
    }

    // Float setter for startDay.
    @Override
    public void realmSet$startDay(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for startDay.
            row.getTable().setFloat(columnInfo.startDayColKey, row.getObjectKey(), (float) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for startDay.
            proxyState.getRow$realm().setFloat(columnInfo.startDayColKey, (float) value);
        }
    }

    // Boolean getter; isInDraft is required, so a fresh row reads false.
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isInDraft() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInDraftColKey);
    }

    // Boolean setter pattern, with the same construction guards and no null case.
    @Override
    public void realmSet$isInDraft(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged boolean write during construction.
            row.getTable().setBoolean(columnInfo.isInDraftColKey, row.getObjectKey(), (boolean) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Direct boolean write after construction.
            proxyState.getRow$realm().setBoolean(columnInfo.isInDraftColKey, (boolean) value);
        }
    }

    // Reads isDeleted as a stored flag; rows are not removed by this setter, only marked.
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    // Boolean setter for isDeleted; it changes the column value and nothing else.
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for isDeleted.
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), (boolean) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for isDeleted.
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, (boolean) value);
        }
    }

    // Reads isDiscontinued; a required boolean.
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDiscontinued() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDiscontinuedColKey);
    }

    // Boolean setter for isDiscontinued, the last property in the schema.
    @Override
    public void realmSet$isDiscontinued(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Constructor-time default write for isDiscontinued.
            row.getTable().setBoolean(columnInfo.isDiscontinuedColKey, row.getObjectKey(), (boolean) value, true);
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Post-construction write for isDiscontinued.
            proxyState.getRow$realm().setBoolean(columnInfo.isDiscontinuedColKey, (boolean) value);
        }
    }

    // Describes the table this class expects: one persisted property per accessor, in the same
    // order as the PrescriptionColumnInfo fields. The three flags on each property are primary
    // key, indexed and required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is named Prescription, flagged false, with room for 31 persisted and 0
        // computed properties; the 31 must match the number of addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Prescription", false, 31, 0);
        // presId is the only property with the primary key flag set; it is also required, so a
        // null key is not allowed.
        builder.addPersistedProperty(NO_ALIAS, "presId", RealmFieldType.INTEGER, true, false, true);
        // Integer columns other than presId are required but are neither keys nor indexed, so
        // lookups by them are not sped up.
        builder.addPersistedProperty(NO_ALIAS, "memId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hcpId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "constId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "rxtId", RealmFieldType.INTEGER, false, false, true);
        // Every STRING property passes false for required, which is why the string setters and
        // inserts handle null.
        builder.addPersistedProperty(NO_ALIAS, "modifiedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "medicineName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dosage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "frequency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "composition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dosageUnits", RealmFieldType.STRING, false, false, false);
        // FLOAT properties are required, so JSON input that sets them to null is rejected below.
        builder.addPersistedProperty(NO_ALIAS, "durationInDays", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "frequencyUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "diet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "medicineWithDosages", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "timing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "medType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "morning", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "afternoon", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "evening", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "night", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "weekly", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sos", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "startDay", RealmFieldType.FLOAT, false, false, true);
        // BOOLEAN properties are required as well; a missing value reads as false rather than
        // null.
        builder.addPersistedProperty(NO_ALIAS, "isInDraft", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isDiscontinued", RealmFieldType.BOOLEAN, false, false, true);
        // The built schema info is kept in expectedObjectSchemaInfo; building it only once avoids
        // repeating the 31 calls.
        return builder.build();
    }

    // Returns the shared instance built at class initialisation, not a fresh copy.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Produces column keys for whatever schema is passed in, so the keys match that Realm file's
    // actual columns.
    public static PrescriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrescriptionColumnInfo(schemaInfo);
    }

    // Maps a JSONObject onto a managed Prescription. With update true, an existing row with the
    // same presId is reused. Otherwise a new row is created, and then only the keys present in the
    // JSON are written.
    public static Prescription createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No field is excluded, so every property present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_mimefen_model_PrescriptionRealmProxy obj = null;
        // Only the update path searches for an existing row; with update false a row is always
        // created, and an existing key surfaces as an error from createObjectInternal.
        if (update) {
            Table table = realm.getTable(Prescription.class);
            // The primary key column is looked up from the Realm's own column info, not from a
            // caller-supplied one.
            long pkColumnKey = ((PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class)).presIdColKey;
            // -1 is the no-row marker; it stays -1 when presId is absent or null, so such input
            // always falls through to creation.
            long rowIndex = -1;
            // isNull is true both for a missing key and for an explicit JSON null, so neither
            // triggers a search.
            if (!json.isNull("presId")) {
                // The search uses getLong even though presId is an int; a JSON presId of 42 finds
                // the row whose key column holds 42.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("presId"));
            }
            // A found row is wrapped in a proxy here; otherwise obj stays null and the create
            // branch runs.
            if (rowIndex != -1) {
                // The context is per thread; it must hold the found row when the constructor runs
                // so that realm$injectObjectContext binds the proxy to it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so that values set while the proxy is built do
                    // not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Prescription.class), false, Collections.<String> emptyList());
                    obj = new com_mimefen_model_PrescriptionRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached with update false, or when no row with this presId exists yet.
        if (obj == null) {
            // A missing presId key is rejected outright; an explicit null is handled by the next
            // branch instead.
            if (!json.has("presId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'presId'.");
            }
            // An explicit null presId is passed to createObjectInternal as a null key, with
            // defaults accepted.
            if (json.isNull("presId")) {
                obj = (io.realm.com_mimefen_model_PrescriptionRealmProxy) realm.createObjectInternal(Prescription.class, null, true, excludeFields);
            } else {
                // getInt coerces the JSON value to an int or throws JSONException if it cannot;
                // the new row starts with that key.
                obj = (io.realm.com_mimefen_model_PrescriptionRealmProxy) realm.createObjectInternal(Prescription.class, json.getInt("presId"), true, excludeFields);
            }
        }

        // Both paths end with a managed proxy, so each realmSet$ call below writes to the row
        // immediately.
        final com_mimefen_model_PrescriptionRealmProxyInterface objProxy = (com_mimefen_model_PrescriptionRealmProxyInterface) obj;
        // Rule for required fields: an absent key leaves the column as it is, a JSON null throws
        // IllegalArgumentException, and any other value is coerced with getInt.
        if (json.has("memId")) {
            if (json.isNull("memId")) {
                // Fields set before this throw stay written, since each earlier setter has already
                // reached the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
            } else {
                objProxy.realmSet$memId((int) json.getInt("memId"));
            }
        }
        // userId follows the memId rules: absent is skipped, null throws, numbers are coerced to
        // int.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        // hcpId follows the same required-integer rules.
        if (json.has("hcpId")) {
            if (json.isNull("hcpId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
            } else {
                objProxy.realmSet$hcpId((int) json.getInt("hcpId"));
            }
        }
        // constId follows the same required-integer rules.
        if (json.has("constId")) {
            if (json.isNull("constId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'constId' to null.");
            } else {
                objProxy.realmSet$constId((int) json.getInt("constId"));
            }
        }
        // rxtId follows the same required-integer rules.
        if (json.has("rxtId")) {
            if (json.isNull("rxtId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rxtId' to null.");
            } else {
                objProxy.realmSet$rxtId((int) json.getInt("rxtId"));
            }
        }
        // Rule for nullable strings: an absent key is skipped, JSON null clears the column, and
        // anything else is read with getString.
        if (json.has("modifiedDate")) {
            if (json.isNull("modifiedDate")) {
                // Writing null here clears any value the existing row had on the update path.
                objProxy.realmSet$modifiedDate(null);
            } else {
                // getString also turns non-string JSON values into text, so a number 5 is stored
                // as "5".
                objProxy.realmSet$modifiedDate((String) json.getString("modifiedDate"));
            }
        }
        // medicineName: absent skipped, null cleared, other values stored as text.
        if (json.has("medicineName")) {
            if (json.isNull("medicineName")) {
                objProxy.realmSet$medicineName(null);
            } else {
                objProxy.realmSet$medicineName((String) json.getString("medicineName"));
            }
        }
        // dosage: same nullable string handling.
        if (json.has("dosage")) {
            if (json.isNull("dosage")) {
                objProxy.realmSet$dosage(null);
            } else {
                objProxy.realmSet$dosage((String) json.getString("dosage"));
            }
        }
        // frequency: same nullable string handling.
        if (json.has("frequency")) {
            if (json.isNull("frequency")) {
                objProxy.realmSet$frequency(null);
            } else {
                objProxy.realmSet$frequency((String) json.getString("frequency"));
            }
        }
        // composition: same nullable string handling.
        if (json.has("composition")) {
            if (json.isNull("composition")) {
                objProxy.realmSet$composition(null);
            } else {
                objProxy.realmSet$composition((String) json.getString("composition"));
            }
        }
        // dosageUnits: same nullable string handling.
        if (json.has("dosageUnits")) {
            if (json.isNull("dosageUnits")) {
                objProxy.realmSet$dosageUnits(null);
            } else {
                objProxy.realmSet$dosageUnits((String) json.getString("dosageUnits"));
            }
        }
        // Required float: null throws, absent is skipped, and numbers are read as double and then
        // narrowed.
        if (json.has("durationInDays")) {
            if (json.isNull("durationInDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'durationInDays' to null.");
            } else {
                // The double is rounded to the nearest float; for example 2.5 survives exactly,
                // while 0.1 is stored as the closest float value.
                objProxy.realmSet$durationInDays((float) json.getDouble("durationInDays"));
            }
        }
        // frequencyUnit: nullable string handling.
        if (json.has("frequencyUnit")) {
            if (json.isNull("frequencyUnit")) {
                objProxy.realmSet$frequencyUnit(null);
            } else {
                objProxy.realmSet$frequencyUnit((String) json.getString("frequencyUnit"));
            }
        }
        // createdDate: nullable string handling; the text is not checked against any date format.
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                objProxy.realmSet$createdDate(null);
            } else {
                objProxy.realmSet$createdDate((String) json.getString("createdDate"));
            }
        }
        // notes: nullable string handling.
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        // status: nullable string handling.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        // diet: nullable string handling.
        if (json.has("diet")) {
            if (json.isNull("diet")) {
                objProxy.realmSet$diet(null);
            } else {
                objProxy.realmSet$diet((String) json.getString("diet"));
            }
        }
        // medicineWithDosages: nullable string handling.
        if (json.has("medicineWithDosages")) {
            if (json.isNull("medicineWithDosages")) {
                objProxy.realmSet$medicineWithDosages(null);
            } else {
                objProxy.realmSet$medicineWithDosages((String) json.getString("medicineWithDosages"));
            }
        }
        // timing: nullable string handling.
        if (json.has("timing")) {
            if (json.isNull("timing")) {
                objProxy.realmSet$timing(null);
            } else {
                objProxy.realmSet$timing((String) json.getString("timing"));
            }
        }
        // medType: nullable string handling.
        if (json.has("medType")) {
            if (json.isNull("medType")) {
                objProxy.realmSet$medType(null);
            } else {
                objProxy.realmSet$medType((String) json.getString("medType"));
            }
        }
        // morning: required float, so null throws and numbers are narrowed from double.
        if (json.has("morning")) {
            if (json.isNull("morning")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'morning' to null.");
            } else {
                objProxy.realmSet$morning((float) json.getDouble("morning"));
            }
        }
        // afternoon: same required float handling.
        if (json.has("afternoon")) {
            if (json.isNull("afternoon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'afternoon' to null.");
            } else {
                objProxy.realmSet$afternoon((float) json.getDouble("afternoon"));
            }
        }
        // evening: same required float handling.
        if (json.has("evening")) {
            if (json.isNull("evening")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'evening' to null.");
            } else {
                objProxy.realmSet$evening((float) json.getDouble("evening"));
            }
        }
        // night: same required float handling.
        if (json.has("night")) {
            if (json.isNull("night")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'night' to null.");
            } else {
                objProxy.realmSet$night((float) json.getDouble("night"));
            }
        }
        // weekly: same required float handling.
        if (json.has("weekly")) {
            if (json.isNull("weekly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weekly' to null.");
            } else {
                objProxy.realmSet$weekly((float) json.getDouble("weekly"));
            }
        }
        // sos: same required float handling.
        if (json.has("sos")) {
            if (json.isNull("sos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sos' to null.");
            } else {
                objProxy.realmSet$sos((float) json.getDouble("sos"));
            }
        }
        // startDay: same required float handling.
        if (json.has("startDay")) {
            if (json.isNull("startDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDay' to null.");
            } else {
                objProxy.realmSet$startDay((float) json.getDouble("startDay"));
            }
        }
        // Required boolean: null throws; getBoolean also accepts the strings "true" and "false"
        // and throws JSONException for anything else.
        if (json.has("isInDraft")) {
            if (json.isNull("isInDraft")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInDraft' to null.");
            } else {
                objProxy.realmSet$isInDraft((boolean) json.getBoolean("isInDraft"));
            }
        }
        // isDeleted: same required boolean handling.
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // isDiscontinued: same required boolean handling.
        if (json.has("isDiscontinued")) {
            if (json.isNull("isDiscontinued")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDiscontinued' to null.");
            } else {
                objProxy.realmSet$isDiscontinued((boolean) json.getBoolean("isDiscontinued"));
            }
        }
        // Returns the managed proxy, never the JSON object or an unmanaged copy.
        return obj;
    }

    // Streams one JSON object into an unmanaged Prescription, then stores it with
    // copyToRealmOrUpdate, so an existing row with the same presId is overwritten rather than
    // duplicated.
    @SuppressWarnings("cast")
    public static Prescription createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is unmanaged while the stream is read, so no row exists until the whole
        // object has been parsed.
        final Prescription obj = new Prescription();
        // The cast to the proxy interface lets the same realmSet$ calls fill a plain model
        // instance.
        final com_mimefen_model_PrescriptionRealmProxyInterface objProxy = (com_mimefen_model_PrescriptionRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Records whether the key was seen, since a stream cannot be asked afterwards whether a
        // name was present.
        boolean hasPresId = false;
        // Names may arrive in any order; each is matched by exact, case-sensitive comparison.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("presId")) {
                // peek checks for null without consuming it, so the value can be skipped before
                // the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null first leaves the reader just after this value when the
                    // exception leaves the method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'presId' to null.");
                } else {
                    // nextInt throws if the token is not a number that fits in an int.
                    objProxy.realmSet$presId((int) reader.nextInt());
                }
                // Set only after a non-null value, because the null branch has already thrown.
                hasPresId = true;
            } else if (name.equals("memId")) {
                // Required integer fields reject null the same way as presId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
                } else {
                    objProxy.realmSet$memId((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("hcpId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcpId' to null.");
                } else {
                    objProxy.realmSet$hcpId((int) reader.nextInt());
                }
            } else if (name.equals("constId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'constId' to null.");
                } else {
                    objProxy.realmSet$constId((int) reader.nextInt());
                }
            } else if (name.equals("rxtId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rxtId' to null.");
                } else {
                    objProxy.realmSet$rxtId((int) reader.nextInt());
                }
            } else if (name.equals("modifiedDate")) {
                // Nullable strings take a null token as an explicit null instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modifiedDate(null);
                } else {
                    // nextString also accepts numeric tokens and returns their text.
                    objProxy.realmSet$modifiedDate((String) reader.nextString());
                }
            } else if (name.equals("medicineName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicineName(null);
                } else {
                    objProxy.realmSet$medicineName((String) reader.nextString());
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
            } else if (name.equals("composition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$composition(null);
                } else {
                    objProxy.realmSet$composition((String) reader.nextString());
                }
            } else if (name.equals("dosageUnits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dosageUnits(null);
                } else {
                    objProxy.realmSet$dosageUnits((String) reader.nextString());
                }
            } else if (name.equals("durationInDays")) {
                // Required floats reject null; other values are read with nextDouble and narrowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'durationInDays' to null.");
                } else {
                    // The narrowing rounds to the nearest float; 1.25 passes through exactly.
                    objProxy.realmSet$durationInDays((float) reader.nextDouble());
                }
            } else if (name.equals("frequencyUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$frequencyUnit(null);
                } else {
                    objProxy.realmSet$frequencyUnit((String) reader.nextString());
                }
            } else if (name.equals("createdDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdDate(null);
                } else {
                    objProxy.realmSet$createdDate((String) reader.nextString());
                }
            } else if (name.equals("notes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                } else {
                    objProxy.realmSet$notes((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("diet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$diet(null);
                } else {
                    objProxy.realmSet$diet((String) reader.nextString());
                }
            } else if (name.equals("medicineWithDosages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicineWithDosages(null);
                } else {
                    objProxy.realmSet$medicineWithDosages((String) reader.nextString());
                }
            } else if (name.equals("timing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timing(null);
                } else {
                    objProxy.realmSet$timing((String) reader.nextString());
                }
            } else if (name.equals("medType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medType(null);
                } else {
                    objProxy.realmSet$medType((String) reader.nextString());
                }
            } else if (name.equals("morning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'morning' to null.");
                } else {
                    objProxy.realmSet$morning((float) reader.nextDouble());
                }
            } else if (name.equals("afternoon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'afternoon' to null.");
                } else {
                    objProxy.realmSet$afternoon((float) reader.nextDouble());
                }
            } else if (name.equals("evening")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'evening' to null.");
                } else {
                    objProxy.realmSet$evening((float) reader.nextDouble());
                }
            } else if (name.equals("night")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'night' to null.");
                } else {
                    objProxy.realmSet$night((float) reader.nextDouble());
                }
            } else if (name.equals("weekly")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weekly' to null.");
                } else {
                    objProxy.realmSet$weekly((float) reader.nextDouble());
                }
            } else if (name.equals("sos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sos' to null.");
                } else {
                    objProxy.realmSet$sos((float) reader.nextDouble());
                }
            } else if (name.equals("startDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDay' to null.");
                } else {
                    objProxy.realmSet$startDay((float) reader.nextDouble());
                }
            } else if (name.equals("isInDraft")) {
                // Required booleans reject null; nextBoolean throws on any other token type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInDraft' to null.");
                } else {
                    objProxy.realmSet$isInDraft((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDiscontinued")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDiscontinued' to null.");
                } else {
                    objProxy.realmSet$isDiscontinued((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left after this object.
        reader.endObject();
        // A stream without presId is rejected even if every other field was valid, before anything
        // touches the Realm.
        if (!hasPresId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'presId'.");
        }
        // Stores the parsed object and returns the managed result, not the unmanaged instance
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy by setting the thread's object context, constructing,
    // then clearing it.
    static com_mimefen_model_PrescriptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so values set while the proxy is built are not written to
        // the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Prescription.class), false, Collections.<String>emptyList());
        com_mimefen_model_PrescriptionRealmProxy obj = new com_mimefen_model_PrescriptionRealmProxy();
        // Cleared right after construction so the next proxy on this thread does not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    // Makes a managed version of object. The object is returned as-is if it already lives in this
    // Realm file, reused from the cache if seen before, or else used to update the row with its
    // presId or to create a new row.
    public static Prescription copyOrUpdate(Realm realm, PrescriptionColumnInfo columnInfo, Prescription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are always copied even if they come from this
        // Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Managed objects carry their own Realm, which is compared with the target below.
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Copying from a Realm bound to another thread is rejected before any row is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same Realm file is returned unchanged, with no
                // copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed ones, so an object reached twice in one
        // operation yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Prescription) cachedRealmObject;
        }

        io.realm.com_mimefen_model_PrescriptionRealmProxy realmObject = null;
        // Starts as the caller's update flag and is lowered to false when no row has this key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Prescription.class);
            long pkColumnKey = columnInfo.presIdColKey;
            com_mimefen_model_PrescriptionRealmProxyInterface rowObject = (com_mimefen_model_PrescriptionRealmProxyInterface) object;
            // Looks up the row by the source's presId; for example, a source with presId 12
            // matches the row whose key is 12.
            long rowIndex = table.findFirstLong(pkColumnKey, rowObject.realmGet$presId());
            // With no match, the object is created instead of updated, even though update was
            // requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with acceptDefaultValue false, so existing
                    // values are not overwritten while it is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_PrescriptionRealmProxy();
                    // Cached before update runs, so further lookups of the same source in this
                    // operation return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure cannot leave this row in the thread's
                    // context.
                    objectContext.clear();
                }
            }
        }

        // update writes every field of object into the found row; copy creates a fresh row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from newObject's current values and returns a proxy for it; the primary
    // key is one of the values, so it must not already exist in the table.
    public static Prescription copy(Realm realm, PrescriptionColumnInfo columnInfo, Prescription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier managed copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Prescription) cachedRealmObject;
        }

        // The source may be unmanaged or managed elsewhere; only its realmGet$ accessors are used.
        com_mimefen_model_PrescriptionRealmProxyInterface unmanagedSource = (com_mimefen_model_PrescriptionRealmProxyInterface) newObject;

        Table table = realm.getTable(Prescription.class);
        // The builder collects all values first and creates the row in one step; flags come from
        // the caller unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.presIdColKey, unmanagedSource.realmGet$presId());
        // Integer values are widened from int for the builder.
        builder.addInteger(columnInfo.memIdColKey, unmanagedSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, unmanagedSource.realmGet$userId());
        builder.addInteger(columnInfo.hcpIdColKey, unmanagedSource.realmGet$hcpId());
        builder.addInteger(columnInfo.constIdColKey, unmanagedSource.realmGet$constId());
        builder.addInteger(columnInfo.rxtIdColKey, unmanagedSource.realmGet$rxtId());
        // Strings may be null here, matching the nullable STRING columns.
        builder.addString(columnInfo.modifiedDateColKey, unmanagedSource.realmGet$modifiedDate());
        builder.addString(columnInfo.medicineNameColKey, unmanagedSource.realmGet$medicineName());
        builder.addString(columnInfo.dosageColKey, unmanagedSource.realmGet$dosage());
        builder.addString(columnInfo.frequencyColKey, unmanagedSource.realmGet$frequency());
        builder.addString(columnInfo.compositionColKey, unmanagedSource.realmGet$composition());
        builder.addString(columnInfo.dosageUnitsColKey, unmanagedSource.realmGet$dosageUnits());
        // Required floats always have a value, since the accessor returns a primitive.
        builder.addFloat(columnInfo.durationInDaysColKey, unmanagedSource.realmGet$durationInDays());
        builder.addString(columnInfo.frequencyUnitColKey, unmanagedSource.realmGet$frequencyUnit());
        builder.addString(columnInfo.createdDateColKey, unmanagedSource.realmGet$createdDate());
        builder.addString(columnInfo.notesColKey, unmanagedSource.realmGet$notes());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.dietColKey, unmanagedSource.realmGet$diet());
        builder.addString(columnInfo.medicineWithDosagesColKey, unmanagedSource.realmGet$medicineWithDosages());
        builder.addString(columnInfo.timingColKey, unmanagedSource.realmGet$timing());
        builder.addString(columnInfo.medTypeColKey, unmanagedSource.realmGet$medType());
        builder.addFloat(columnInfo.morningColKey, unmanagedSource.realmGet$morning());
        builder.addFloat(columnInfo.afternoonColKey, unmanagedSource.realmGet$afternoon());
        builder.addFloat(columnInfo.eveningColKey, unmanagedSource.realmGet$evening());
        builder.addFloat(columnInfo.nightColKey, unmanagedSource.realmGet$night());
        builder.addFloat(columnInfo.weeklyColKey, unmanagedSource.realmGet$weekly());
        builder.addFloat(columnInfo.sosColKey, unmanagedSource.realmGet$sos());
        builder.addFloat(columnInfo.startDayColKey, unmanagedSource.realmGet$startDay());
        // Booleans close the list; all 31 properties are given before the row is created.
        builder.addBoolean(columnInfo.isInDraftColKey, unmanagedSource.realmGet$isInDraft());
        builder.addBoolean(columnInfo.isDeletedColKey, unmanagedSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isDiscontinuedColKey, unmanagedSource.realmGet$isDiscontinued());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is built over the new row with defaults ignored, so the values just written
        // stay in place.
        io.realm.com_mimefen_model_PrescriptionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded so later references to the same source in this operation reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Adds one object as a new row using low-level table calls, returns its object key, and throws
    // if a row with the same presId already exists.
    public static long insert(Realm realm, Prescription object, Map<RealmModel, Long> cache) {
        // Frozen objects skip this check and are always inserted.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is not inserted again; its existing key
            // is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Prescription.class);
        // The native table handle is fetched once and used by every set call below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the target Realm's schema, not from the object's origin.
        PrescriptionColumnInfo columnInfo = (PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class);
        long pkColumnKey = columnInfo.presIdColKey;
        long rowIndex = Table.NO_MATCH;
        com_mimefen_model_PrescriptionRealmProxyInterface object1 = (com_mimefen_model_PrescriptionRealmProxyInterface) object;
        // The int key is boxed to fit the search-and-create calls below.
        Integer primaryKeyValue = object1.realmGet$presId();
        if (primaryKeyValue != null) {
            // Searches the key column for presId; for example, 7 finds the row whose key is 7, or
            // NO_MATCH if none.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
        }
        // No existing row: a new one is created with its primary key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
        } else {
            // A row with this key already exists; insert reports a duplicate instead of
            // overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are filled, mapping the source object to its new row key.
        cache.put(object, rowIndex);
        // The trailing false marks each value as explicit rather than default.
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$constId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$rxtId(), false);
        String realmGet$modifiedDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$modifiedDate();
        // Null strings are skipped, leaving the new row's column at its initial value.
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        }
        String realmGet$medicineName = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineName();
        if (realmGet$medicineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
        }
        String realmGet$dosage = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
        }
        String realmGet$frequency = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
        }
        String realmGet$composition = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$composition();
        if (realmGet$composition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
        }
        String realmGet$dosageUnits = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosageUnits();
        if (realmGet$dosageUnits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
        }
        // The required float is always written; the accessor cannot return null.
        Table.nativeSetFloat(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$durationInDays(), false);
        String realmGet$frequencyUnit = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequencyUnit();
        if (realmGet$frequencyUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
        }
        String realmGet$createdDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$notes = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        }
        String realmGet$status = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$diet = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$diet();
        if (realmGet$diet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
        }
        String realmGet$medicineWithDosages = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineWithDosages();
        if (realmGet$medicineWithDosages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineWithDosagesColKey, rowIndex, realmGet$medicineWithDosages, false);
        }
        String realmGet$timing = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$timing();
        if (realmGet$timing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
        }
        String realmGet$medType = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medType();
        if (realmGet$medType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medTypeColKey, rowIndex, realmGet$medType, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.morningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$morning(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.afternoonColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$afternoon(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.eveningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$evening(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.nightColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$night(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$weekly(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sosColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$sos(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.startDayColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$startDay(), false);
        // Booleans are always written, true or false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInDraftColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isInDraft(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscontinuedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDiscontinued(), false);
        // Returns the new row's key, the same value stored in the cache.
        return rowIndex;
    }

    // Bulk version of insert: the table, handle and column keys are looked up once, then each
    // object goes through the single-object steps, with duplicates and managed objects
    // short-circuited.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Prescription.class);
        long tableNativePtr = table.getNativePtr();
        PrescriptionColumnInfo columnInfo = (PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class);
        long pkColumnKey = columnInfo.presIdColKey;
        while (objects.hasNext()) {
            Prescription object = (Prescription) objects.next();
            // Objects already in the cache, earlier in this batch or from an earlier call, are
            // skipped, so each is inserted at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // Objects managed by this Realm file are not inserted; their existing key is
                // cached so later lookups find it.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Reset for each object so a key found for one object never carries over to the next.
            long rowIndex = Table.NO_MATCH;
            com_mimefen_model_PrescriptionRealmProxyInterface object1 = (com_mimefen_model_PrescriptionRealmProxyInterface) object;
            Integer primaryKeyValue = object1.realmGet$presId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
            }
            // A new key creates a row; an existing key throws, stopping the batch partway through.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
            } else {
                // Rows created for earlier objects in the batch stay in place when this throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached immediately, so a later repeat of the same object in the iterator is skipped.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$memId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$hcpId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$constId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$rxtId(), false);
            String realmGet$modifiedDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$modifiedDate();
            // Null strings are skipped, as in the single-object insert.
            if (realmGet$modifiedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
            }
            String realmGet$medicineName = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineName();
            if (realmGet$medicineName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
            }
            String realmGet$dosage = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosage();
            if (realmGet$dosage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
            }
            String realmGet$frequency = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequency();
            if (realmGet$frequency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
            }
            String realmGet$composition = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$composition();
            if (realmGet$composition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
            }
            String realmGet$dosageUnits = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosageUnits();
            if (realmGet$dosageUnits != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
            }
            // Required float written unconditionally.
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$durationInDays(), false);
            String realmGet$frequencyUnit = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequencyUnit();
            if (realmGet$frequencyUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
            }
            String realmGet$createdDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
            }
            String realmGet$notes = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            }
            String realmGet$status = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$diet = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$diet();
            if (realmGet$diet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
            }
            String realmGet$medicineWithDosages = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineWithDosages();
            if (realmGet$medicineWithDosages != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicineWithDosagesColKey, rowIndex, realmGet$medicineWithDosages, false);
            }
            String realmGet$timing = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$timing();
            if (realmGet$timing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
            }
            String realmGet$medType = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medType();
            if (realmGet$medType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medTypeColKey, rowIndex, realmGet$medType, false);
            }
            // The remaining floats and booleans are written unconditionally for each object.
            Table.nativeSetFloat(tableNativePtr, columnInfo.morningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$morning(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.afternoonColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$afternoon(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.eveningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$evening(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.nightColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$night(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$weekly(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.sosColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$sos(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.startDayColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$startDay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInDraftColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isInDraft(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDeleted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscontinuedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDiscontinued(), false);
        }
    }

    // Like insert, but an existing row with the same presId is overwritten instead of reported as
    // a duplicate; every column is rewritten from the object.
    public static long insertOrUpdate(Realm realm, Prescription object, Map<RealmModel, Long> cache) {
        // Frozen objects are always written through, even when they come from this Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Objects managed by this Realm file return their key without any write.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Prescription.class);
        long tableNativePtr = table.getNativePtr();
        PrescriptionColumnInfo columnInfo = (PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class);
        long pkColumnKey = columnInfo.presIdColKey;
        long rowIndex = Table.NO_MATCH;
        com_mimefen_model_PrescriptionRealmProxyInterface object1 = (com_mimefen_model_PrescriptionRealmProxyInterface) object;
        if (Integer.valueOf(object1.realmGet$presId()) != null) {
            // Searches for an existing row by presId; for example, presId 7 returns that row's key
            // or NO_MATCH.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
        }
        // Only a missing key creates a row; a found row is reused and updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
        }
        // The cache maps the source to whichever row, new or existing, now holds its values.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$hcpId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$constId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$rxtId(), false);
        String realmGet$modifiedDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$modifiedDate();
        // Unlike insert, a null is written explicitly, because the reused row may still hold an
        // older string.
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        } else {
            // Clears the old value; skipping this would leave a stale string on an updated row.
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
        }
        String realmGet$medicineName = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineName();
        if (realmGet$medicineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
        } else {
            // medicineName is cleared the same way when the source has null.
            Table.nativeSetNull(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, false);
        }
        String realmGet$dosage = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, rowIndex, false);
        }
        String realmGet$frequency = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, rowIndex, false);
        }
        String realmGet$composition = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$composition();
        if (realmGet$composition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.compositionColKey, rowIndex, false);
        }
        String realmGet$dosageUnits = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosageUnits();
        if (realmGet$dosageUnits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, false);
        }
        // The required float overwrites the stored value whether the row is new or reused.
        Table.nativeSetFloat(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$durationInDays(), false);
        String realmGet$frequencyUnit = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequencyUnit();
        if (realmGet$frequencyUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, false);
        }
        String realmGet$createdDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }
        String realmGet$notes = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
        }
        String realmGet$status = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$diet = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$diet();
        if (realmGet$diet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dietColKey, rowIndex, false);
        }
        String realmGet$medicineWithDosages = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineWithDosages();
        if (realmGet$medicineWithDosages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineWithDosagesColKey, rowIndex, realmGet$medicineWithDosages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicineWithDosagesColKey, rowIndex, false);
        }
        String realmGet$timing = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$timing();
        if (realmGet$timing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timingColKey, rowIndex, false);
        }
        String realmGet$medType = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medType();
        if (realmGet$medType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medTypeColKey, rowIndex, realmGet$medType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medTypeColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.morningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$morning(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.afternoonColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$afternoon(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.eveningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$evening(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.nightColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$night(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$weekly(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sosColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$sos(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.startDayColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$startDay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInDraftColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isInDraft(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscontinuedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDiscontinued(), false);
        // Returns the key of the row that was written, whether new or reused.
        return rowIndex;
    }

    // Bulk version of insertOrUpdate: each object either overwrites the row with its presId or
    // creates one, and no duplicate error is raised.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Prescription.class);
        long tableNativePtr = table.getNativePtr();
        PrescriptionColumnInfo columnInfo = (PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class);
        long pkColumnKey = columnInfo.presIdColKey;
        while (objects.hasNext()) {
            Prescription object = (Prescription) objects.next();
            // Objects already handled in this batch or an earlier one are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // Objects managed by this Realm file are cached with their own key and not
                // rewritten.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_mimefen_model_PrescriptionRealmProxyInterface object1 = (com_mimefen_model_PrescriptionRealmProxyInterface) object;
            if (Integer.valueOf(object1.realmGet$presId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
            }
            // Only a missing key creates a row; otherwise the existing row is overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$presId());
            }
            // Cached before writing, so a repeat of the same object later in the iterator is
            // skipped.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$memId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.hcpIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$hcpId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.constIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$constId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rxtIdColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$rxtId(), false);
            String realmGet$modifiedDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$modifiedDate();
            // Non-null strings replace the stored text.
            if (realmGet$modifiedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
            } else {
                // Null clears the stored text, since the row may be an older one being
                // overwritten.
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
            }
            String realmGet$medicineName = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineName();
            if (realmGet$medicineName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, realmGet$medicineName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.medicineNameColKey, rowIndex, false);
            }
            String realmGet$dosage = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosage();
            if (realmGet$dosage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, realmGet$dosage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, rowIndex, false);
            }
            String realmGet$frequency = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequency();
            if (realmGet$frequency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyColKey, rowIndex, realmGet$frequency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, rowIndex, false);
            }
            String realmGet$composition = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$composition();
            if (realmGet$composition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.compositionColKey, rowIndex, realmGet$composition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.compositionColKey, rowIndex, false);
            }
            String realmGet$dosageUnits = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$dosageUnits();
            if (realmGet$dosageUnits != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, realmGet$dosageUnits, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dosageUnitsColKey, rowIndex, false);
            }
            // Required floats are overwritten unconditionally.
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationInDaysColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$durationInDays(), false);
            String realmGet$frequencyUnit = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$frequencyUnit();
            if (realmGet$frequencyUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, realmGet$frequencyUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frequencyUnitColKey, rowIndex, false);
            }
            String realmGet$createdDate = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
            }
            String realmGet$notes = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
            }
            String realmGet$status = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$diet = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$diet();
            if (realmGet$diet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dietColKey, rowIndex, realmGet$diet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dietColKey, rowIndex, false);
            }
            String realmGet$medicineWithDosages = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medicineWithDosages();
            if (realmGet$medicineWithDosages != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicineWithDosagesColKey, rowIndex, realmGet$medicineWithDosages, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.medicineWithDosagesColKey, rowIndex, false);
            }
            String realmGet$timing = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$timing();
            if (realmGet$timing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timingColKey, rowIndex, realmGet$timing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timingColKey, rowIndex, false);
            }
            String realmGet$medType = ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$medType();
            if (realmGet$medType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medTypeColKey, rowIndex, realmGet$medType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.medTypeColKey, rowIndex, false);
            }
            // The remaining floats and booleans are overwritten unconditionally for each object.
            Table.nativeSetFloat(tableNativePtr, columnInfo.morningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$morning(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.afternoonColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$afternoon(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.eveningColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$evening(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.nightColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$night(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$weekly(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.sosColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$sos(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.startDayColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$startDay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInDraftColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isInDraft(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDeleted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscontinuedColKey, rowIndex, ((com_mimefen_model_PrescriptionRealmProxyInterface) object).realmGet$isDiscontinued(), false);
        }
    }

    // Builds an unmanaged Prescription holding the current values of realmObject. The cache tracks
    // the shallowest depth at which each source has been copied, so repeated references share one
    // copy.
    public static Prescription createDetachedCopy(Prescription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; with maxDepth 0, a call
        // at depth 1 returns null while depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Either a new unmanaged instance or one reused from the cache.
        Prescription standaloneObject;
        // First visit: create the copy and record it at the current depth before the fields are
        // filled.
        if (cachedObject == null) {
            standaloneObject = new Prescription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy is returned
            // untouched; for example, cached at depth 1 and reached again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (Prescription) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example cached at 2 and now at 1: the
            // same instance is refilled below.
            standaloneObject = (Prescription) cachedObject.object;
            // Lowering minDepth keeps later visits at depth 1 or deeper from refilling it again.
            cachedObject.minDepth = currentDepth;
        }

        com_mimefen_model_PrescriptionRealmProxyInterface standaloneObjectProxy = (com_mimefen_model_PrescriptionRealmProxyInterface) standaloneObject;
        com_mimefen_model_PrescriptionRealmProxyInterface realmObjectSource = (com_mimefen_model_PrescriptionRealmProxyInterface) realmObject;
        // The primary key is copied too, so the detached copy can be passed back to copyOrUpdate
        // to target the same row.
        standaloneObjectProxy.realmSet$presId(realmObjectSource.realmGet$presId());
        // Each value is read from the managed row once and stored in the unmanaged instance.
        standaloneObjectProxy.realmSet$memId(realmObjectSource.realmGet$memId());
        standaloneObjectProxy.realmSet$userId(realmObjectSource.realmGet$userId());
        standaloneObjectProxy.realmSet$hcpId(realmObjectSource.realmGet$hcpId());
        standaloneObjectProxy.realmSet$constId(realmObjectSource.realmGet$constId());
        standaloneObjectProxy.realmSet$rxtId(realmObjectSource.realmGet$rxtId());
        // Null strings carry over as null.
        standaloneObjectProxy.realmSet$modifiedDate(realmObjectSource.realmGet$modifiedDate());
        standaloneObjectProxy.realmSet$medicineName(realmObjectSource.realmGet$medicineName());
        standaloneObjectProxy.realmSet$dosage(realmObjectSource.realmGet$dosage());
        standaloneObjectProxy.realmSet$frequency(realmObjectSource.realmGet$frequency());
        standaloneObjectProxy.realmSet$composition(realmObjectSource.realmGet$composition());
        standaloneObjectProxy.realmSet$dosageUnits(realmObjectSource.realmGet$dosageUnits());
        standaloneObjectProxy.realmSet$durationInDays(realmObjectSource.realmGet$durationInDays());
        standaloneObjectProxy.realmSet$frequencyUnit(realmObjectSource.realmGet$frequencyUnit());
        standaloneObjectProxy.realmSet$createdDate(realmObjectSource.realmGet$createdDate());
        standaloneObjectProxy.realmSet$notes(realmObjectSource.realmGet$notes());
        standaloneObjectProxy.realmSet$status(realmObjectSource.realmGet$status());
        standaloneObjectProxy.realmSet$diet(realmObjectSource.realmGet$diet());
        standaloneObjectProxy.realmSet$medicineWithDosages(realmObjectSource.realmGet$medicineWithDosages());
        standaloneObjectProxy.realmSet$timing(realmObjectSource.realmGet$timing());
        standaloneObjectProxy.realmSet$medType(realmObjectSource.realmGet$medType());
        standaloneObjectProxy.realmSet$morning(realmObjectSource.realmGet$morning());
        standaloneObjectProxy.realmSet$afternoon(realmObjectSource.realmGet$afternoon());
        standaloneObjectProxy.realmSet$evening(realmObjectSource.realmGet$evening());
        standaloneObjectProxy.realmSet$night(realmObjectSource.realmGet$night());
        standaloneObjectProxy.realmSet$weekly(realmObjectSource.realmGet$weekly());
        standaloneObjectProxy.realmSet$sos(realmObjectSource.realmGet$sos());
        standaloneObjectProxy.realmSet$startDay(realmObjectSource.realmGet$startDay());
        standaloneObjectProxy.realmSet$isInDraft(realmObjectSource.realmGet$isInDraft());
        standaloneObjectProxy.realmSet$isDeleted(realmObjectSource.realmGet$isDeleted());
        standaloneObjectProxy.realmSet$isDiscontinued(realmObjectSource.realmGet$isDiscontinued());

        // The copy has no link to the Realm; later changes to either side do not reach the other.
        return standaloneObject;
    }

    // Overwrites every column of the managed realmObject with newObject's values in one builder
    // step, and returns realmObject rather than newObject.
    static Prescription update(Realm realm, PrescriptionColumnInfo columnInfo, Prescription realmObject, Prescription newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target is the already-bound proxy; its accessors are not used for writing, only the
        // builder is.
        com_mimefen_model_PrescriptionRealmProxyInterface realmObjectTarget = (com_mimefen_model_PrescriptionRealmProxyInterface) realmObject;
        com_mimefen_model_PrescriptionRealmProxyInterface realmObjectSource = (com_mimefen_model_PrescriptionRealmProxyInterface) newObject;
        // The builder targets this Realm's table, so realmObject must belong to it.
        Table table = realm.getTable(Prescription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // presId is included and equals the key of the row found in copyOrUpdate, so the builder
        // updates that row rather than another.
        builder.addInteger(columnInfo.presIdColKey, realmObjectSource.realmGet$presId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.hcpIdColKey, realmObjectSource.realmGet$hcpId());
        builder.addInteger(columnInfo.constIdColKey, realmObjectSource.realmGet$constId());
        builder.addInteger(columnInfo.rxtIdColKey, realmObjectSource.realmGet$rxtId());
        // Null strings are passed through, clearing those columns on the existing row.
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        builder.addString(columnInfo.medicineNameColKey, realmObjectSource.realmGet$medicineName());
        builder.addString(columnInfo.dosageColKey, realmObjectSource.realmGet$dosage());
        builder.addString(columnInfo.frequencyColKey, realmObjectSource.realmGet$frequency());
        builder.addString(columnInfo.compositionColKey, realmObjectSource.realmGet$composition());
        builder.addString(columnInfo.dosageUnitsColKey, realmObjectSource.realmGet$dosageUnits());
        builder.addFloat(columnInfo.durationInDaysColKey, realmObjectSource.realmGet$durationInDays());
        builder.addString(columnInfo.frequencyUnitColKey, realmObjectSource.realmGet$frequencyUnit());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.dietColKey, realmObjectSource.realmGet$diet());
        builder.addString(columnInfo.medicineWithDosagesColKey, realmObjectSource.realmGet$medicineWithDosages());
        builder.addString(columnInfo.timingColKey, realmObjectSource.realmGet$timing());
        builder.addString(columnInfo.medTypeColKey, realmObjectSource.realmGet$medType());
        builder.addFloat(columnInfo.morningColKey, realmObjectSource.realmGet$morning());
        builder.addFloat(columnInfo.afternoonColKey, realmObjectSource.realmGet$afternoon());
        builder.addFloat(columnInfo.eveningColKey, realmObjectSource.realmGet$evening());
        builder.addFloat(columnInfo.nightColKey, realmObjectSource.realmGet$night());
        builder.addFloat(columnInfo.weeklyColKey, realmObjectSource.realmGet$weekly());
        builder.addFloat(columnInfo.sosColKey, realmObjectSource.realmGet$sos());
        builder.addFloat(columnInfo.startDayColKey, realmObjectSource.realmGet$startDay());
        builder.addBoolean(columnInfo.isInDraftColKey, realmObjectSource.realmGet$isInDraft());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isDiscontinuedColKey, realmObjectSource.realmGet$isDiscontinued());
        // Applies all collected values to the existing row found by the primary key; no new row is
        // created.
        builder.updateExistingTopLevelObject();
        // The caller gets the managed proxy, which now reflects newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A removed row or closed Realm prints a fixed marker instead of reading columns, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix, braces and commas are literal, so the output format is fixed.
        StringBuilder stringBuilder = new StringBuilder("Prescription = proxy[");
        stringBuilder.append("{presId:");
        // Each integer is appended through its getter, which checks validity again.
        stringBuilder.append(realmGet$presId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memId:");
        stringBuilder.append(realmGet$memId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcpId:");
        stringBuilder.append(realmGet$hcpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constId:");
        stringBuilder.append(realmGet$constId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rxtId:");
        stringBuilder.append(realmGet$rxtId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedDate:");
        // Null strings print as the text null; each getter is called twice when the value is
        // non-null.
        stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicineName:");
        stringBuilder.append(realmGet$medicineName() != null ? realmGet$medicineName() : "null");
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
        stringBuilder.append("{composition:");
        stringBuilder.append(realmGet$composition() != null ? realmGet$composition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dosageUnits:");
        stringBuilder.append(realmGet$dosageUnits() != null ? realmGet$dosageUnits() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationInDays:");
        // Floats print in Java's default form, for example 1.5 or 0.0.
        stringBuilder.append(realmGet$durationInDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequencyUnit:");
        stringBuilder.append(realmGet$frequencyUnit() != null ? realmGet$frequencyUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diet:");
        stringBuilder.append(realmGet$diet() != null ? realmGet$diet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicineWithDosages:");
        stringBuilder.append(realmGet$medicineWithDosages() != null ? realmGet$medicineWithDosages() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timing:");
        stringBuilder.append(realmGet$timing() != null ? realmGet$timing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medType:");
        stringBuilder.append(realmGet$medType() != null ? realmGet$medType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{morning:");
        stringBuilder.append(realmGet$morning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{afternoon:");
        stringBuilder.append(realmGet$afternoon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evening:");
        stringBuilder.append(realmGet$evening());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{night:");
        stringBuilder.append(realmGet$night());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekly:");
        stringBuilder.append(realmGet$weekly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sos:");
        stringBuilder.append(realmGet$sos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDay:");
        stringBuilder.append(realmGet$startDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInDraft:");
        // Booleans print as true or false.
        stringBuilder.append(realmGet$isInDraft());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDiscontinued:");
        stringBuilder.append(realmGet$isDiscontinued());
        stringBuilder.append("}");
        // Closes the list opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Gives library code access to this proxy's Realm and row; it is null until
    // realm$injectObjectContext has run.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Hashes the Realm file path, table name and row key, the fields equals compares by value, so
    // equal proxies always get the same hash.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 per field; with an empty path and table name hashing
        // to 0 aside, only the row key would vary the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for key 5 the high half is 0, so the contribution is
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only when they point at the same row in the same Realm file, with the
    // same frozen state and the same version.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so an unmanaged Prescription never equals a proxy.
        if (getClass() != o.getClass()) return false;
        com_mimefen_model_PrescriptionRealmProxy aPrescription = (com_mimefen_model_PrescriptionRealmProxy)o;

        final BaseRealm otherRealm = aPrescription.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Different Realm files mean different rows, even with the same key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept distinct.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen views taken at different versions are not equal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrescription.proxyState.getRow$realm().getTable().getName();
        // Table names are compared, as in hashCode, before the row key.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys must match; for example, keys 5 and 6 in the same table differ.
        if (proxyState.getRow$realm().getObjectKey() != aPrescription.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Returns the model's name as a plain string, matching the schema name used throughout this
    // class.
    public static String getSimpleClassName() {
        return "Prescription";
    }

    // Exposes the stored class name as a constant, which must stay equal to the name in
    // createExpectedObjectSchemaInfo.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Prescription";
    }
}
