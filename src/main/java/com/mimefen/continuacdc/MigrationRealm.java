/*
 * Upgrades the stored Realm schema from older versions, one version at a time. migrate runs a
 * chain of if blocks, and each block raises oldVersion so the next block also runs in the same
 * call; a store at version 2 passes through the blocks for 2, 3, 4, 5 and 6. A field's type is
 * changed in four steps: add a temp field, copy each object's converted value with transform,
 * remove the old field, then rename the temp field to the old name. equals and hashCode make every
 * instance equal to every other.
 */
package com.mimefen.continuacdc;

import com.mimefen.utils.ParseUtils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MigrationRealm implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // NOTE: DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // The blocks must stay in version order, and each must raise oldVersion at its end, or
        // later steps are skipped.
        if (oldVersion == 1) {
            schema.get("Consult")
                    .addField("remoteSession", Boolean.class, FieldAttribute.REQUIRED);

            oldVersion++;
        }

        if (oldVersion == 2) {
            // stanzaId is copied into a new field, the old field is dropped and the copy renamed,
            // and only then is it made the primary key.
            schema.get("ConsultChat")
                    .addField("temp_stanzaId", String.class)
                    .transform(obj ->
                        obj.setString("temp_stanzaId", obj.getString("stanzaId"))
                    )
                    .removeField("stanzaId")
                    .renameField("temp_stanzaId", "stanzaId")
                    .addPrimaryKey("stanzaId");

            // Besides the new dose fields, durationInDays changes from a string to a float by way
            // of ParseUtils.parseFloat.
            schema.get("Prescription")
                    .addField("medType", String.class)
                    .addField("morning", Float.class, FieldAttribute.REQUIRED)
                    .addField("afternoon", Float.class, FieldAttribute.REQUIRED)
                    .addField("evening", Float.class, FieldAttribute.REQUIRED)
                    .addField("night", Float.class, FieldAttribute.REQUIRED)
                    .addField("weekly", Float.class, FieldAttribute.REQUIRED)
                    .addField("sos", Float.class, FieldAttribute.REQUIRED)
                    .addField("startDay", Float.class, FieldAttribute.REQUIRED)
                    .addField("temp_durationInDays", Float.class, FieldAttribute.REQUIRED)
                    .transform(obj ->
                        obj.setFloat("temp_durationInDays", ParseUtils.parseFloat(obj.getString("durationInDays")))
                    )
                    .removeField("durationInDays")
                    .renameField("temp_durationInDays", "durationInDays");

            // serviceFee is widened from an int to a double, so 250 becomes 250.0.
            schema.get("ConsultService")
                    .addField("teethChart", String.class)
                    .addField("status", String.class)
                    .addField("servId", Integer.class, FieldAttribute.REQUIRED)
                    .addField("quantity", Integer.class, FieldAttribute.REQUIRED)
                    .addField("temp_serviceFee", Double.class, FieldAttribute.REQUIRED)
                    .transform(obj ->
                            obj.setDouble("temp_serviceFee", (double) obj.getInt("serviceFee"))
                    )
                    .removeField("serviceFee")
                    .renameField("temp_serviceFee", "serviceFee");

            oldVersion++;
        }

        if (oldVersion == 3) {
            schema.get("ConsultChat")
                    .addField("fileType", String.class);

            oldVersion++;
        }

        if (oldVersion == 4) {
            schema.get("Consult")
                    .addField("icdCode", String.class)
                    .addField("icdDesc", String.class);

            oldVersion++;
        }

        if (oldVersion == 5) {
            schema.get("ConsultFile")
                    .addField("fileType", String.class)
                    .addField("documentDate", Long.class, FieldAttribute.REQUIRED)
                    .addField("title", String.class)
                    .addField("documentType", String.class)
                    .addField("createdAt", String.class);

            oldVersion++;
        }

        // This last block does not raise oldVersion. It converts documentDate only when the field
        // is still a string; a store that went through block 5 already has it as a long and is
        // left as it is.
        if (oldVersion == 6) {
            RealmObjectSchema consultFileSchema = schema.get("ConsultFile");

            // Convert a string-typed documentDate to a long
            if (consultFileSchema.getFieldType("documentDate") == RealmFieldType.STRING) {
                consultFileSchema
                        .addField("temp_documentDate", Long.class, FieldAttribute.REQUIRED)
                        .transform(obj ->
                            obj.setLong("temp_documentDate", ParseUtils.parseLong(obj.getString("documentDate")))
                        )
                        .removeField("documentDate")
                        .renameField("temp_documentDate", "documentDate");
            }
        }
    }

    /**
     * Every instance gives the same hash, which matches equals below.
     */
    @Override
    public int hashCode() {
        return MigrationRealm.class.hashCode();
    }

    /**
     * Returns true for any MigrationRealm, so two separately created instances count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        return (o instanceof MigrationRealm);
    }
}
