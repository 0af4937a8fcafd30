/*
 * Routes each per-class Realm operation to the proxy class of one of 33 model classes, picked by
 * Class.equals comparisons. Methods handed an object first work out its model class, taking the
 * superclass when the object is a RealmObjectProxy; methods handed a class use it as is, several
 * after a checkClass call. Each chain tests the same 33 classes in the same order and ends by
 * throwing the exception from getMissingProxyClassException. The only field is the read-only
 * MODEL_CLASSES set built at class initialization, while newInstance fills and then clears the
 * BaseRealm object context around each proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.mimefen.assessment.model.Assessment;
import com.mimefen.assessment.model.Option;
import com.mimefen.assessment.model.Question;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.BankInfo;
import com.mimefen.model.BulletPoint;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.Clinic;
import com.mimefen.model.ConsentForm;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Contract;
import com.mimefen.model.Department;
import com.mimefen.model.Diet;
import com.mimefen.model.HcoRoom;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfessional;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.HealthFeed;
import com.mimefen.model.LabTest;
import com.mimefen.model.Medicine;
import com.mimefen.model.Member;
import com.mimefen.model.Patient;
import com.mimefen.model.Prescription;
import com.mimefen.model.Procedure;
import com.mimefen.model.Template;
import com.mimefen.model.TemplateItem;
import com.mimefen.model.UserLikes;
import com.mimefen.section.Field;
import com.mimefen.section.Section;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Model class mediator for the default Realm module. **/
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * This set lists the 33 model classes of this module. Every class added here needs a matching
     * branch in each dispatch method below, otherwise that method ends in
     * getMissingProxyClassException. Each proxy name is the package with dots turned into
     * underscores, followed by the simple name and RealmProxy. For example,
     * com.mimefen.section.Field pairs with com_mimefen_section_FieldRealmProxy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 33 rounds up to a 64-bucket table whose resize threshold at the default 0.75
        // load factor is 48, so all 33 adds below fit without a rehash. A HashSet keeps no
        // insertion order, so iterating MODEL_CLASSES does not follow the add order.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(33);
        // The add order matches the branch order of every dispatch method in this class, LabTest
        // first and UserLikes last, so a class missing from one method is easy to find by reading
        // the lists side by side. Adding the same class twice would leave the set at its old size,
        // since a set ignores duplicates.
        set.add(LabTest.class);
        // ConsultFile is the second entry; the position only fixes where its branch sits in the
        // comparison chains, not any stored order.
        set.add(ConsultFile.class);
        set.add(Patient.class);
        set.add(Procedure.class);
        set.add(Template.class);
        set.add(Clinic.class);
        // Assessment, Option and Question are imported from an assessment package; their proxies
        // carry that package path in their names, which is why their branches below call
        // assessment_model proxies.
        set.add(Assessment.class);
        set.add(Consult.class);
        set.add(HcpProfessional.class);
        set.add(Prescription.class);
        // With Consult, ConsultFile, ConsultNote, ConsultChat and ConsultService the set holds
        // five classes whose names begin with Consult, each with its own proxy and its own branch;
        // ConsentForm is a separate class again.
        set.add(ConsentForm.class);
        set.add(ConsultNote.class);
        // HealthTrendData is imported from a healthrecord package, so its proxy name carries the
        // healthrecord_model path instead of the plain model one.
        set.add(HealthTrendData.class);
        set.add(BusinessHour.class);
        set.add(HcpProfile.class);
        // TemplateItem is a separate model from Template, with its own proxy and its own branch in
        // each chain.
        set.add(TemplateItem.class);
        set.add(HealthFeed.class);
        // Option belongs to the same assessment package as Assessment and Question; its place
        // here, between HealthFeed and HcoRoom, is the place its branch takes in each dispatch
        // method.
        set.add(Option.class);
        set.add(HcoRoom.class);
        set.add(ConsultChat.class);
        set.add(HcpFee.class);
        set.add(ConsultService.class);
        set.add(Question.class);
        set.add(Member.class);
        set.add(Department.class);
        set.add(Diet.class);
        set.add(BankInfo.class);
        // Section and Field are imported from a section package, giving their proxies a section
        // path in their names rather than a model path.
        set.add(Section.class);
        // Field is com.mimefen.section.Field from the imports, not java.lang.reflect.Field.
        // Nothing in this file refers to the reflection class.
        set.add(Field.class);
        // Contract, BulletPoint, Medicine and UserLikes close the list; UserLikes, added last, is
        // also the last class tested in each dispatch chain, so it needs the most comparisons
        // there.
        set.add(Contract.class);
        set.add(BulletPoint.class);
        set.add(Medicine.class);
        set.add(UserLikes.class);
        // unmodifiableSet returns a read-only view over set rather than a copy; because no other
        // reference to set leaves this block, the contents are fixed once class initialization
        // ends, and add or remove on the view throw UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a fresh HashMap on each call pairing each of the 33 model classes with the expected
     * schema its proxy describes through a static method. Nothing is cached, so each call asks all
     * 33 proxies again and each caller gets an independent map. A class in MODEL_CLASSES but
     * missing here would have no expected schema in the result, and a class paired with the wrong
     * proxy would be described by another class's schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES: 33 entries stay below the threshold of 48 that a 64-bucket
        // table reaches at load factor 0.75, so no rehash occurs while filling.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(33);
        // Key and value must name the same model: the proxy supplying the value is the one whose
        // name ends in the key's simple name plus RealmProxy. Swapping two values would attach one
        // class's expected schema to another key.
        map.put(LabTest.class, com_mimefen_model_LabTestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultFile.class, com_mimefen_model_ConsultFileRealmProxy.getExpectedObjectSchemaInfo());
        // Every put here calls a static method, so no proxy object is created while this map is
        // built.
        map.put(Patient.class, com_mimefen_model_PatientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Procedure.class, com_mimefen_model_ProcedureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Template.class, com_mimefen_model_TemplateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Clinic.class, com_mimefen_model_ClinicRealmProxy.getExpectedObjectSchemaInfo());
        // Assessment's expected schema comes from the proxy under the assessment package path, not
        // the model one.
        map.put(Assessment.class, com_mimefen_assessment_model_AssessmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Consult.class, com_mimefen_model_ConsultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HcpProfessional.class, com_mimefen_model_HcpProfessionalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Prescription.class, com_mimefen_model_PrescriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsentForm.class, com_mimefen_model_ConsentFormRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultNote.class, com_mimefen_model_ConsultNoteRealmProxy.getExpectedObjectSchemaInfo());
        // HealthTrendData's schema comes from the proxy under the healthrecord package path.
        map.put(HealthTrendData.class, com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BusinessHour.class, com_mimefen_model_BusinessHourRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HcpProfile.class, com_mimefen_model_HcpProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TemplateItem.class, com_mimefen_model_TemplateItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HealthFeed.class, com_mimefen_model_HealthFeedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Option.class, com_mimefen_assessment_model_OptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HcoRoom.class, com_mimefen_model_HcoRoomRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultChat.class, com_mimefen_model_ConsultChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HcpFee.class, com_mimefen_model_HcpFeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultService.class, com_mimefen_model_ConsultServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Question.class, com_mimefen_assessment_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Member.class, com_mimefen_model_MemberRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Department.class, com_mimefen_model_DepartmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Diet.class, com_mimefen_model_DietRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankInfo.class, com_mimefen_model_BankInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Section and Field both take their schemas from proxies under the section package path.
        map.put(Section.class, com_mimefen_section_SectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Field.class, com_mimefen_section_FieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Contract.class, com_mimefen_model_ContractRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BulletPoint.class, com_mimefen_model_BulletPointRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Medicine.class, com_mimefen_model_MedicineRealmProxy.getExpectedObjectSchemaInfo());
        // UserLikes is the 33rd put, leaving the size at 33, still under the resize threshold of
        // 48.
        map.put(UserLikes.class, com_mimefen_model_UserLikesRealmProxy.getExpectedObjectSchemaInfo());
        // Unlike MODEL_CLASSES, the returned map is not wrapped, so a caller can change its own
        // map without touching later results.
        return map;
    }

    /**
     * Returns the ColumnInfo that the matching proxy's static createColumnInfo builds from
     * schemaInfo, typed as the base ColumnInfo; schemaInfo reaches the proxy unchanged. Branches
     * run in the MODEL_CLASSES order and the first equal class returns, so a LabTest lookup costs
     * one comparison while UserLikes costs 33. There is no default branch: a class without its own
     * if block ends in the exception below rather than in a shared column layout.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from the base mediator runs before any comparison, so its guard applies to
        // every class this method sees, including classes that would otherwise end at the
        // missing-proxy exception.
        checkClass(clazz);

        // Class.equals compares identity, so only the exact model class matches; a proxy class or
        // any other subclass of LabTest passed here falls through every branch to the exception.
        if (clazz.equals(LabTest.class)) {
            return com_mimefen_model_LabTestRealmProxy.createColumnInfo(schemaInfo);
        }
        // ConsultFile matches on the second comparison, so only two equals calls run for it.
        if (clazz.equals(ConsultFile.class)) {
            return com_mimefen_model_ConsultFileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Patient.class)) {
            return com_mimefen_model_PatientRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Procedure.class)) {
            return com_mimefen_model_ProcedureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Template.class)) {
            return com_mimefen_model_TemplateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Clinic.class)) {
            return com_mimefen_model_ClinicRealmProxy.createColumnInfo(schemaInfo);
        }
        // Routes to the assessment-package proxy, the first of three such branches in this chain.
        if (clazz.equals(Assessment.class)) {
            return com_mimefen_assessment_model_AssessmentRealmProxy.createColumnInfo(schemaInfo);
        }
        // Consult and ConsultFile are distinct classes, so equality keeps this branch from
        // catching ConsultFile or any other class whose name merely starts the same way.
        if (clazz.equals(Consult.class)) {
            return com_mimefen_model_ConsultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HcpProfessional.class)) {
            return com_mimefen_model_HcpProfessionalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Prescription.class)) {
            return com_mimefen_model_PrescriptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsentForm.class)) {
            return com_mimefen_model_ConsentFormRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsultNote.class)) {
            return com_mimefen_model_ConsultNoteRealmProxy.createColumnInfo(schemaInfo);
        }
        // Routes to the healthrecord-package proxy; the schemaInfo passed is the same object every
        // branch receives.
        if (clazz.equals(HealthTrendData.class)) {
            return com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BusinessHour.class)) {
            return com_mimefen_model_BusinessHourRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HcpProfile.class)) {
            return com_mimefen_model_HcpProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        // TemplateItem is compared after Template has already failed; the two never share a
        // branch.
        if (clazz.equals(TemplateItem.class)) {
            return com_mimefen_model_TemplateItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthFeed.class)) {
            return com_mimefen_model_HealthFeedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Option.class)) {
            return com_mimefen_assessment_model_OptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HcoRoom.class)) {
            return com_mimefen_model_HcoRoomRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsultChat.class)) {
            return com_mimefen_model_ConsultChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HcpFee.class)) {
            return com_mimefen_model_HcpFeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsultService.class)) {
            return com_mimefen_model_ConsultServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Question.class)) {
            return com_mimefen_assessment_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Member.class)) {
            return com_mimefen_model_MemberRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Department.class)) {
            return com_mimefen_model_DepartmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Diet.class)) {
            return com_mimefen_model_DietRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BankInfo.class)) {
            return com_mimefen_model_BankInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Section and the Field branch after it are the two that call proxies under the section
        // package path.
        if (clazz.equals(Section.class)) {
            return com_mimefen_section_SectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Field.class)) {
            return com_mimefen_section_FieldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Contract.class)) {
            return com_mimefen_model_ContractRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BulletPoint.class)) {
            return com_mimefen_model_BulletPointRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Medicine.class)) {
            return com_mimefen_model_MedicineRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserLikes.class)) {
            // Reached after 32 unequal comparisons; the UserLikes proxy's result returns typed as
            // the base ColumnInfo.
            return com_mimefen_model_UserLikesRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 33 classes; the method throws the exception
        // that getMissingProxyClassException builds for that class instead of returning null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a hard-coded literal equal to its simple name, without its package,
     * so Assessment from the assessment package and Patient from the model package both give bare
     * names. Because the names are literals rather than Class.getSimpleName results, renaming a
     * model class leaves its old name here until the literal is changed too. Like
     * createColumnInfo, the lookup is a linear chain, and the result depends on nothing but clazz.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as in createColumnInfo, applied before any literal is chosen.
        checkClass(clazz);

        if (clazz.equals(LabTest.class)) {
            // This literal must stay equal to LabTest's simple name; it is not derived from the
            // class at run time.
            return "LabTest";
        }
        if (clazz.equals(ConsultFile.class)) {
            // The literal is spelled exactly like the class; a misspelling here would go unnoticed
            // by the compiler.
            return "ConsultFile";
        }
        if (clazz.equals(Patient.class)) {
            return "Patient";
        }
        if (clazz.equals(Procedure.class)) {
            return "Procedure";
        }
        if (clazz.equals(Template.class)) {
            return "Template";
        }
        if (clazz.equals(Clinic.class)) {
            return "Clinic";
        }
        if (clazz.equals(Assessment.class)) {
            // The assessment package does not appear; only the bare name Assessment is returned.
            return "Assessment";
        }
        if (clazz.equals(Consult.class)) {
            return "Consult";
        }
        if (clazz.equals(HcpProfessional.class)) {
            // HcpProfessional and HcpProfile, below, return different literals even though their
            // names share a prefix.
            return "HcpProfessional";
        }
        if (clazz.equals(Prescription.class)) {
            return "Prescription";
        }
        if (clazz.equals(ConsentForm.class)) {
            return "ConsentForm";
        }
        if (clazz.equals(ConsultNote.class)) {
            return "ConsultNote";
        }
        if (clazz.equals(HealthTrendData.class)) {
            // Only the simple name is returned; the healthrecord package path is dropped.
            return "HealthTrendData";
        }
        if (clazz.equals(BusinessHour.class)) {
            return "BusinessHour";
        }
        if (clazz.equals(HcpProfile.class)) {
            return "HcpProfile";
        }
        if (clazz.equals(TemplateItem.class)) {
            return "TemplateItem";
        }
        if (clazz.equals(HealthFeed.class)) {
            return "HealthFeed";
        }
        if (clazz.equals(Option.class)) {
            return "Option";
        }
        if (clazz.equals(HcoRoom.class)) {
            return "HcoRoom";
        }
        if (clazz.equals(ConsultChat.class)) {
            return "ConsultChat";
        }
        if (clazz.equals(HcpFee.class)) {
            return "HcpFee";
        }
        if (clazz.equals(ConsultService.class)) {
            return "ConsultService";
        }
        if (clazz.equals(Question.class)) {
            return "Question";
        }
        if (clazz.equals(Member.class)) {
            return "Member";
        }
        if (clazz.equals(Department.class)) {
            return "Department";
        }
        if (clazz.equals(Diet.class)) {
            // Each result is a string constant, so this method allocates nothing for any of the 33
            // classes.
            return "Diet";
        }
        if (clazz.equals(BankInfo.class)) {
            return "BankInfo";
        }
        if (clazz.equals(Section.class)) {
            return "Section";
        }
        if (clazz.equals(Field.class)) {
            // The section package is dropped, so the result is just the string Field.
            return "Field";
        }
        if (clazz.equals(Contract.class)) {
            return "Contract";
        }
        if (clazz.equals(BulletPoint.class)) {
            return "BulletPoint";
        }
        if (clazz.equals(Medicine.class)) {
            return "Medicine";
        }
        if (clazz.equals(UserLikes.class)) {
            // UserLikes is the last literal tested; after it the chain ends in the exception
            // below.
            return "UserLikes";
        }
        // An unlisted class gets an exception rather than a guessed name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object for clazz while the BaseRealm object context holds the realm, row,
     * column info, default-value flag and excluded field names for it. The proxies are built with
     * no-argument constructors, so in this method the context is the only channel carrying these
     * values to the new object. baseRealm is typed Object and cast to BaseRealm. Example: for
     * Patient, set fills the context, checkClass runs, two comparisons fail, the third builds the
     * Patient proxy, and clear empties the context before the method returns.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once before the try, so the finally block clears the very same context object
        // that set fills, whichever branch runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try opens before set, so the finally block covers both the filling of the context
        // and every constructor call.
        try {
            // The context is filled before checkClass and before any constructor runs; if the cast
            // of baseRealm to BaseRealm throws first, set never runs, but the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed inside the try, so an exception from checkClass still reaches the clear in
            // finally.
            checkClass(clazz);
    
            if (clazz.equals(LabTest.class)) {
                // clazz.cast succeeds because the LabTest proxy is a LabTest subtype; pairing a
                // class with the wrong proxy in a branch would throw ClassCastException at this
                // cast.
                return clazz.cast(new com_mimefen_model_LabTestRealmProxy());
            }
            if (clazz.equals(ConsultFile.class)) {
                // As in the LabTest branch, the context is filled before this constructor runs and
                // cleared after it returns.
                return clazz.cast(new com_mimefen_model_ConsultFileRealmProxy());
            }
            if (clazz.equals(Patient.class)) {
                return clazz.cast(new com_mimefen_model_PatientRealmProxy());
            }
            if (clazz.equals(Procedure.class)) {
                return clazz.cast(new com_mimefen_model_ProcedureRealmProxy());
            }
            if (clazz.equals(Template.class)) {
                return clazz.cast(new com_mimefen_model_TemplateRealmProxy());
            }
            if (clazz.equals(Clinic.class)) {
                return clazz.cast(new com_mimefen_model_ClinicRealmProxy());
            }
            if (clazz.equals(Assessment.class)) {
                // The Assessment proxy from the assessment package path is constructed while the
                // same context values are in place.
                return clazz.cast(new com_mimefen_assessment_model_AssessmentRealmProxy());
            }
            if (clazz.equals(Consult.class)) {
                return clazz.cast(new com_mimefen_model_ConsultRealmProxy());
            }
            if (clazz.equals(HcpProfessional.class)) {
                return clazz.cast(new com_mimefen_model_HcpProfessionalRealmProxy());
            }
            if (clazz.equals(Prescription.class)) {
                return clazz.cast(new com_mimefen_model_PrescriptionRealmProxy());
            }
            if (clazz.equals(ConsentForm.class)) {
                return clazz.cast(new com_mimefen_model_ConsentFormRealmProxy());
            }
            if (clazz.equals(ConsultNote.class)) {
                return clazz.cast(new com_mimefen_model_ConsultNoteRealmProxy());
            }
            if (clazz.equals(HealthTrendData.class)) {
                // HealthTrendData's proxy comes from the healthrecord path; its constructor runs
                // with the context filled like every other branch.
                return clazz.cast(new com_mimefen_healthrecord_model_HealthTrendDataRealmProxy());
            }
            if (clazz.equals(BusinessHour.class)) {
                return clazz.cast(new com_mimefen_model_BusinessHourRealmProxy());
            }
            if (clazz.equals(HcpProfile.class)) {
                return clazz.cast(new com_mimefen_model_HcpProfileRealmProxy());
            }
            if (clazz.equals(TemplateItem.class)) {
                return clazz.cast(new com_mimefen_model_TemplateItemRealmProxy());
            }
            if (clazz.equals(HealthFeed.class)) {
                return clazz.cast(new com_mimefen_model_HealthFeedRealmProxy());
            }
            if (clazz.equals(Option.class)) {
                return clazz.cast(new com_mimefen_assessment_model_OptionRealmProxy());
            }
            if (clazz.equals(HcoRoom.class)) {
                return clazz.cast(new com_mimefen_model_HcoRoomRealmProxy());
            }
            if (clazz.equals(ConsultChat.class)) {
                return clazz.cast(new com_mimefen_model_ConsultChatRealmProxy());
            }
            if (clazz.equals(HcpFee.class)) {
                return clazz.cast(new com_mimefen_model_HcpFeeRealmProxy());
            }
            if (clazz.equals(ConsultService.class)) {
                return clazz.cast(new com_mimefen_model_ConsultServiceRealmProxy());
            }
            if (clazz.equals(Question.class)) {
                return clazz.cast(new com_mimefen_assessment_model_QuestionRealmProxy());
            }
            if (clazz.equals(Member.class)) {
                return clazz.cast(new com_mimefen_model_MemberRealmProxy());
            }
            if (clazz.equals(Department.class)) {
                return clazz.cast(new com_mimefen_model_DepartmentRealmProxy());
            }
            if (clazz.equals(Diet.class)) {
                return clazz.cast(new com_mimefen_model_DietRealmProxy());
            }
            if (clazz.equals(BankInfo.class)) {
                return clazz.cast(new com_mimefen_model_BankInfoRealmProxy());
            }
            if (clazz.equals(Section.class)) {
                return clazz.cast(new com_mimefen_section_SectionRealmProxy());
            }
            if (clazz.equals(Field.class)) {
                // Builds the section-package Field proxy; the cast to clazz relies on that proxy
                // extending the imported Field model.
                return clazz.cast(new com_mimefen_section_FieldRealmProxy());
            }
            if (clazz.equals(Contract.class)) {
                return clazz.cast(new com_mimefen_model_ContractRealmProxy());
            }
            if (clazz.equals(BulletPoint.class)) {
                return clazz.cast(new com_mimefen_model_BulletPointRealmProxy());
            }
            if (clazz.equals(Medicine.class)) {
                return clazz.cast(new com_mimefen_model_MedicineRealmProxy());
            }
            if (clazz.equals(UserLikes.class)) {
                // The last proxy this chain can construct; reaching it means 32 comparisons failed
                // while the context stayed filled.
                return clazz.cast(new com_mimefen_model_UserLikesRealmProxy());
            }
            // Throwing here still passes through finally, so the context filled above is cleared
            // even for a class with no proxy.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit, normal return or exception, so no row, column info or
            // excluded-field list from this call stays in the context for whatever reads it next;
            // without it, a later proxy could see values meant for this one.
            objectContext.clear();
        }
    }

    /**
     * Returns the same read-only view on each call, never a new set; its 33 members match the
     * branches of each dispatch method in this class.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the field itself; no copy is made on this call.
        return MODEL_CLASSES;
    }

    /**
     * Passes obj to its class's proxy copyOrUpdate with that class's column info from
     * realm.getSchema(), forwarding update, cache and flags unchanged, and casts the proxy's
     * result back to E. Unlike createColumnInfo, no checkClass runs first, so an unlisted class is
     * only caught by the final else. Example: for an unmanaged Patient, getClass() is Patient, the
     * Patient branch matches, and the schema's column info for Patient is cast to
     * PatientColumnInfo before the call.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed LabTest is a LabTest proxy instance, so the superclass step yields
        // LabTest and this branch matches; a plain subclass of LabTest that is not a proxy keeps
        // its own class and reaches the final else.
        if (clazz.equals(LabTest.class)) {
            // The schema's column info for LabTest must be an instance of the LabTest proxy's
            // column info type, or the cast inside the argument list throws ClassCastException
            // before the proxy is called.
            return clazz.cast(com_mimefen_model_LabTestRealmProxy.copyOrUpdate(realm, (com_mimefen_model_LabTestRealmProxy.LabTestColumnInfo) realm.getSchema().getColumnInfo(LabTest.class), (LabTest) obj, update, cache, flags));
        }
        else if (clazz.equals(ConsultFile.class)) {
            // ConsultFile follows the same three steps: fetch its column info from the schema,
            // cast it, and pass the cast obj with update, cache and flags.
            return clazz.cast(com_mimefen_model_ConsultFileRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ConsultFileRealmProxy.ConsultFileColumnInfo) realm.getSchema().getColumnInfo(ConsultFile.class), (ConsultFile) obj, update, cache, flags));
        }
        else if (clazz.equals(Patient.class)) {
            return clazz.cast(com_mimefen_model_PatientRealmProxy.copyOrUpdate(realm, (com_mimefen_model_PatientRealmProxy.PatientColumnInfo) realm.getSchema().getColumnInfo(Patient.class), (Patient) obj, update, cache, flags));
        }
        else if (clazz.equals(Procedure.class)) {
            return clazz.cast(com_mimefen_model_ProcedureRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ProcedureRealmProxy.ProcedureColumnInfo) realm.getSchema().getColumnInfo(Procedure.class), (Procedure) obj, update, cache, flags));
        }
        else if (clazz.equals(Template.class)) {
            return clazz.cast(com_mimefen_model_TemplateRealmProxy.copyOrUpdate(realm, (com_mimefen_model_TemplateRealmProxy.TemplateColumnInfo) realm.getSchema().getColumnInfo(Template.class), (Template) obj, update, cache, flags));
        }
        else if (clazz.equals(Clinic.class)) {
            return clazz.cast(com_mimefen_model_ClinicRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ClinicRealmProxy.ClinicColumnInfo) realm.getSchema().getColumnInfo(Clinic.class), (Clinic) obj, update, cache, flags));
        }
        else if (clazz.equals(Assessment.class)) {
            // Assessment's column info type is nested in the assessment-package proxy; the same
            // schema lookup applies.
            return clazz.cast(com_mimefen_assessment_model_AssessmentRealmProxy.copyOrUpdate(realm, (com_mimefen_assessment_model_AssessmentRealmProxy.AssessmentColumnInfo) realm.getSchema().getColumnInfo(Assessment.class), (Assessment) obj, update, cache, flags));
        }
        else if (clazz.equals(Consult.class)) {
            return clazz.cast(com_mimefen_model_ConsultRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ConsultRealmProxy.ConsultColumnInfo) realm.getSchema().getColumnInfo(Consult.class), (Consult) obj, update, cache, flags));
        }
        else if (clazz.equals(HcpProfessional.class)) {
            return clazz.cast(com_mimefen_model_HcpProfessionalRealmProxy.copyOrUpdate(realm, (com_mimefen_model_HcpProfessionalRealmProxy.HcpProfessionalColumnInfo) realm.getSchema().getColumnInfo(HcpProfessional.class), (HcpProfessional) obj, update, cache, flags));
        }
        else if (clazz.equals(Prescription.class)) {
            return clazz.cast(com_mimefen_model_PrescriptionRealmProxy.copyOrUpdate(realm, (com_mimefen_model_PrescriptionRealmProxy.PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class), (Prescription) obj, update, cache, flags));
        }
        else if (clazz.equals(ConsentForm.class)) {
            return clazz.cast(com_mimefen_model_ConsentFormRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ConsentFormRealmProxy.ConsentFormColumnInfo) realm.getSchema().getColumnInfo(ConsentForm.class), (ConsentForm) obj, update, cache, flags));
        }
        else if (clazz.equals(ConsultNote.class)) {
            return clazz.cast(com_mimefen_model_ConsultNoteRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ConsultNoteRealmProxy.ConsultNoteColumnInfo) realm.getSchema().getColumnInfo(ConsultNote.class), (ConsultNote) obj, update, cache, flags));
        }
        else if (clazz.equals(HealthTrendData.class)) {
            // HealthTrendData's column info type is nested in the healthrecord-package proxy.
            return clazz.cast(com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.copyOrUpdate(realm, (com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.HealthTrendDataColumnInfo) realm.getSchema().getColumnInfo(HealthTrendData.class), (HealthTrendData) obj, update, cache, flags));
        }
        else if (clazz.equals(BusinessHour.class)) {
            return clazz.cast(com_mimefen_model_BusinessHourRealmProxy.copyOrUpdate(realm, (com_mimefen_model_BusinessHourRealmProxy.BusinessHourColumnInfo) realm.getSchema().getColumnInfo(BusinessHour.class), (BusinessHour) obj, update, cache, flags));
        }
        else if (clazz.equals(HcpProfile.class)) {
            return clazz.cast(com_mimefen_model_HcpProfileRealmProxy.copyOrUpdate(realm, (com_mimefen_model_HcpProfileRealmProxy.HcpProfileColumnInfo) realm.getSchema().getColumnInfo(HcpProfile.class), (HcpProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(TemplateItem.class)) {
            return clazz.cast(com_mimefen_model_TemplateItemRealmProxy.copyOrUpdate(realm, (com_mimefen_model_TemplateItemRealmProxy.TemplateItemColumnInfo) realm.getSchema().getColumnInfo(TemplateItem.class), (TemplateItem) obj, update, cache, flags));
        }
        else if (clazz.equals(HealthFeed.class)) {
            return clazz.cast(com_mimefen_model_HealthFeedRealmProxy.copyOrUpdate(realm, (com_mimefen_model_HealthFeedRealmProxy.HealthFeedColumnInfo) realm.getSchema().getColumnInfo(HealthFeed.class), (HealthFeed) obj, update, cache, flags));
        }
        else if (clazz.equals(Option.class)) {
            return clazz.cast(com_mimefen_assessment_model_OptionRealmProxy.copyOrUpdate(realm, (com_mimefen_assessment_model_OptionRealmProxy.OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class), (Option) obj, update, cache, flags));
        }
        else if (clazz.equals(HcoRoom.class)) {
            return clazz.cast(com_mimefen_model_HcoRoomRealmProxy.copyOrUpdate(realm, (com_mimefen_model_HcoRoomRealmProxy.HcoRoomColumnInfo) realm.getSchema().getColumnInfo(HcoRoom.class), (HcoRoom) obj, update, cache, flags));
        }
        else if (clazz.equals(ConsultChat.class)) {
            return clazz.cast(com_mimefen_model_ConsultChatRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ConsultChatRealmProxy.ConsultChatColumnInfo) realm.getSchema().getColumnInfo(ConsultChat.class), (ConsultChat) obj, update, cache, flags));
        }
        else if (clazz.equals(HcpFee.class)) {
            return clazz.cast(com_mimefen_model_HcpFeeRealmProxy.copyOrUpdate(realm, (com_mimefen_model_HcpFeeRealmProxy.HcpFeeColumnInfo) realm.getSchema().getColumnInfo(HcpFee.class), (HcpFee) obj, update, cache, flags));
        }
        else if (clazz.equals(ConsultService.class)) {
            return clazz.cast(com_mimefen_model_ConsultServiceRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ConsultServiceRealmProxy.ConsultServiceColumnInfo) realm.getSchema().getColumnInfo(ConsultService.class), (ConsultService) obj, update, cache, flags));
        }
        else if (clazz.equals(Question.class)) {
            return clazz.cast(com_mimefen_assessment_model_QuestionRealmProxy.copyOrUpdate(realm, (com_mimefen_assessment_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        }
        else if (clazz.equals(Member.class)) {
            return clazz.cast(com_mimefen_model_MemberRealmProxy.copyOrUpdate(realm, (com_mimefen_model_MemberRealmProxy.MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class), (Member) obj, update, cache, flags));
        }
        else if (clazz.equals(Department.class)) {
            return clazz.cast(com_mimefen_model_DepartmentRealmProxy.copyOrUpdate(realm, (com_mimefen_model_DepartmentRealmProxy.DepartmentColumnInfo) realm.getSchema().getColumnInfo(Department.class), (Department) obj, update, cache, flags));
        }
        else if (clazz.equals(Diet.class)) {
            return clazz.cast(com_mimefen_model_DietRealmProxy.copyOrUpdate(realm, (com_mimefen_model_DietRealmProxy.DietColumnInfo) realm.getSchema().getColumnInfo(Diet.class), (Diet) obj, update, cache, flags));
        }
        else if (clazz.equals(BankInfo.class)) {
            return clazz.cast(com_mimefen_model_BankInfoRealmProxy.copyOrUpdate(realm, (com_mimefen_model_BankInfoRealmProxy.BankInfoColumnInfo) realm.getSchema().getColumnInfo(BankInfo.class), (BankInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(Section.class)) {
            return clazz.cast(com_mimefen_section_SectionRealmProxy.copyOrUpdate(realm, (com_mimefen_section_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class), (Section) obj, update, cache, flags));
        }
        else if (clazz.equals(Field.class)) {
            // Field's column info type is nested in the section-package proxy, and obj is cast to
            // the imported Field model.
            return clazz.cast(com_mimefen_section_FieldRealmProxy.copyOrUpdate(realm, (com_mimefen_section_FieldRealmProxy.FieldColumnInfo) realm.getSchema().getColumnInfo(Field.class), (Field) obj, update, cache, flags));
        }
        else if (clazz.equals(Contract.class)) {
            return clazz.cast(com_mimefen_model_ContractRealmProxy.copyOrUpdate(realm, (com_mimefen_model_ContractRealmProxy.ContractColumnInfo) realm.getSchema().getColumnInfo(Contract.class), (Contract) obj, update, cache, flags));
        }
        else if (clazz.equals(BulletPoint.class)) {
            return clazz.cast(com_mimefen_model_BulletPointRealmProxy.copyOrUpdate(realm, (com_mimefen_model_BulletPointRealmProxy.BulletPointColumnInfo) realm.getSchema().getColumnInfo(BulletPoint.class), (BulletPoint) obj, update, cache, flags));
        }
        else if (clazz.equals(Medicine.class)) {
            return clazz.cast(com_mimefen_model_MedicineRealmProxy.copyOrUpdate(realm, (com_mimefen_model_MedicineRealmProxy.MedicineColumnInfo) realm.getSchema().getColumnInfo(Medicine.class), (Medicine) obj, update, cache, flags));
        }
        else if (clazz.equals(UserLikes.class)) {
            // UserLikes is tested last, after 32 failed comparisons; every earlier match returns
            // before reaching it.
            return clazz.cast(com_mimefen_model_UserLikesRealmProxy.copyOrUpdate(realm, (com_mimefen_model_UserLikesRealmProxy.UserLikesColumnInfo) realm.getSchema().getColumnInfo(UserLikes.class), (UserLikes) obj, update, cache, flags));
        }
        else {
            // Reached for any class outside the 33, including plain subclasses of model classes
            // that are not proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a single object through its proxy's static insert and returns nothing; the caller's
     * cache, mapping RealmModel to Long, goes to the proxy as the same map object, so entries the
     * proxy adds are visible to the caller afterwards. No checkClass runs first, and the model
     * class is resolved from the object itself.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Only RealmObjectProxy instances are replaced by their superclass. Example: an unmanaged
        // Member yields Member directly, while a managed Member is a proxy instance whose
        // superclass is Member, so both reach the same branch.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch casts object to the matched model class before the proxy call; the cast
        // holds because the class was matched either directly or as the superclass of the object's
        // proxy class.
        if (clazz.equals(LabTest.class)) {
            com_mimefen_model_LabTestRealmProxy.insert(realm, (LabTest) object, cache);
        } else if (clazz.equals(ConsultFile.class)) {
            com_mimefen_model_ConsultFileRealmProxy.insert(realm, (ConsultFile) object, cache);
        } else if (clazz.equals(Patient.class)) {
            com_mimefen_model_PatientRealmProxy.insert(realm, (Patient) object, cache);
        } else if (clazz.equals(Procedure.class)) {
            com_mimefen_model_ProcedureRealmProxy.insert(realm, (Procedure) object, cache);
        } else if (clazz.equals(Template.class)) {
            com_mimefen_model_TemplateRealmProxy.insert(realm, (Template) object, cache);
        } else if (clazz.equals(Clinic.class)) {
            com_mimefen_model_ClinicRealmProxy.insert(realm, (Clinic) object, cache);
        } else if (clazz.equals(Assessment.class)) {
            // Assessment objects go to the assessment-package proxy's insert.
            com_mimefen_assessment_model_AssessmentRealmProxy.insert(realm, (Assessment) object, cache);
        } else if (clazz.equals(Consult.class)) {
            com_mimefen_model_ConsultRealmProxy.insert(realm, (Consult) object, cache);
        } else if (clazz.equals(HcpProfessional.class)) {
            com_mimefen_model_HcpProfessionalRealmProxy.insert(realm, (HcpProfessional) object, cache);
        } else if (clazz.equals(Prescription.class)) {
            com_mimefen_model_PrescriptionRealmProxy.insert(realm, (Prescription) object, cache);
        } else if (clazz.equals(ConsentForm.class)) {
            com_mimefen_model_ConsentFormRealmProxy.insert(realm, (ConsentForm) object, cache);
        } else if (clazz.equals(ConsultNote.class)) {
            com_mimefen_model_ConsultNoteRealmProxy.insert(realm, (ConsultNote) object, cache);
        } else if (clazz.equals(HealthTrendData.class)) {
            // HealthTrendData objects go to the healthrecord-package proxy.
            com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.insert(realm, (HealthTrendData) object, cache);
        } else if (clazz.equals(BusinessHour.class)) {
            com_mimefen_model_BusinessHourRealmProxy.insert(realm, (BusinessHour) object, cache);
        } else if (clazz.equals(HcpProfile.class)) {
            com_mimefen_model_HcpProfileRealmProxy.insert(realm, (HcpProfile) object, cache);
        } else if (clazz.equals(TemplateItem.class)) {
            com_mimefen_model_TemplateItemRealmProxy.insert(realm, (TemplateItem) object, cache);
        } else if (clazz.equals(HealthFeed.class)) {
            com_mimefen_model_HealthFeedRealmProxy.insert(realm, (HealthFeed) object, cache);
        } else if (clazz.equals(Option.class)) {
            com_mimefen_assessment_model_OptionRealmProxy.insert(realm, (Option) object, cache);
        } else if (clazz.equals(HcoRoom.class)) {
            com_mimefen_model_HcoRoomRealmProxy.insert(realm, (HcoRoom) object, cache);
        } else if (clazz.equals(ConsultChat.class)) {
            com_mimefen_model_ConsultChatRealmProxy.insert(realm, (ConsultChat) object, cache);
        } else if (clazz.equals(HcpFee.class)) {
            com_mimefen_model_HcpFeeRealmProxy.insert(realm, (HcpFee) object, cache);
        } else if (clazz.equals(ConsultService.class)) {
            com_mimefen_model_ConsultServiceRealmProxy.insert(realm, (ConsultService) object, cache);
        } else if (clazz.equals(Question.class)) {
            com_mimefen_assessment_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
        } else if (clazz.equals(Member.class)) {
            com_mimefen_model_MemberRealmProxy.insert(realm, (Member) object, cache);
        } else if (clazz.equals(Department.class)) {
            com_mimefen_model_DepartmentRealmProxy.insert(realm, (Department) object, cache);
        } else if (clazz.equals(Diet.class)) {
            com_mimefen_model_DietRealmProxy.insert(realm, (Diet) object, cache);
        } else if (clazz.equals(BankInfo.class)) {
            com_mimefen_model_BankInfoRealmProxy.insert(realm, (BankInfo) object, cache);
        } else if (clazz.equals(Section.class)) {
            com_mimefen_section_SectionRealmProxy.insert(realm, (Section) object, cache);
        } else if (clazz.equals(Field.class)) {
            // Field objects go to the section-package proxy; the cast is to the imported section
            // Field.
            com_mimefen_section_FieldRealmProxy.insert(realm, (Field) object, cache);
        } else if (clazz.equals(Contract.class)) {
            com_mimefen_model_ContractRealmProxy.insert(realm, (Contract) object, cache);
        } else if (clazz.equals(BulletPoint.class)) {
            com_mimefen_model_BulletPointRealmProxy.insert(realm, (BulletPoint) object, cache);
        } else if (clazz.equals(Medicine.class)) {
            com_mimefen_model_MedicineRealmProxy.insert(realm, (Medicine) object, cache);
        } else if (clazz.equals(UserLikes.class)) {
            com_mimefen_model_UserLikesRealmProxy.insert(realm, (UserLikes) object, cache);
        } else {
            // No proxy is called for an unlisted class, so the exception leaves the cache as the
            // caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy: the first element is resolved and inserted by
     * itself, then the same iterator, already past that element, goes to the proxy's
     * iterator-based insert for the rest. Only the first element's class selects the proxy for the
     * remaining elements. The collection's size is read once, for the cache capacity. An empty
     * collection creates the cache map, skips all routing and returns without writing anything.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both steps; the first next() advances it, so the iterator-based
        // insert starts with the second element and nothing is handed over twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection; it is assigned only inside the if below.
        RealmModel object = null;
        // Capacity comes from the collection size: 100 objects give a 128-bucket table with a
        // threshold of 96. This one map, created per call, is passed to both the single-object and
        // the iterator-based insert, so the second step sees what the first stored.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case: calling next() on an empty iterator would throw
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Resolved once from the first element and reused for both routing chains below, so
            // later elements are never inspected here.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(LabTest.class)) {
                // The first element goes through the same single-object insert that insert(Realm,
                // RealmModel, Map) uses, sharing this call's cache.
                com_mimefen_model_LabTestRealmProxy.insert(realm, (LabTest) object, cache);
            } else if (clazz.equals(ConsultFile.class)) {
                com_mimefen_model_ConsultFileRealmProxy.insert(realm, (ConsultFile) object, cache);
            } else if (clazz.equals(Patient.class)) {
                com_mimefen_model_PatientRealmProxy.insert(realm, (Patient) object, cache);
            } else if (clazz.equals(Procedure.class)) {
                com_mimefen_model_ProcedureRealmProxy.insert(realm, (Procedure) object, cache);
            } else if (clazz.equals(Template.class)) {
                com_mimefen_model_TemplateRealmProxy.insert(realm, (Template) object, cache);
            } else if (clazz.equals(Clinic.class)) {
                com_mimefen_model_ClinicRealmProxy.insert(realm, (Clinic) object, cache);
            } else if (clazz.equals(Assessment.class)) {
                // Assessment batches start with the assessment-package proxy.
                com_mimefen_assessment_model_AssessmentRealmProxy.insert(realm, (Assessment) object, cache);
            } else if (clazz.equals(Consult.class)) {
                com_mimefen_model_ConsultRealmProxy.insert(realm, (Consult) object, cache);
            } else if (clazz.equals(HcpProfessional.class)) {
                com_mimefen_model_HcpProfessionalRealmProxy.insert(realm, (HcpProfessional) object, cache);
            } else if (clazz.equals(Prescription.class)) {
                com_mimefen_model_PrescriptionRealmProxy.insert(realm, (Prescription) object, cache);
            } else if (clazz.equals(ConsentForm.class)) {
                com_mimefen_model_ConsentFormRealmProxy.insert(realm, (ConsentForm) object, cache);
            } else if (clazz.equals(ConsultNote.class)) {
                com_mimefen_model_ConsultNoteRealmProxy.insert(realm, (ConsultNote) object, cache);
            } else if (clazz.equals(HealthTrendData.class)) {
                // HealthTrendData batches start with the healthrecord-package proxy.
                com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.insert(realm, (HealthTrendData) object, cache);
            } else if (clazz.equals(BusinessHour.class)) {
                com_mimefen_model_BusinessHourRealmProxy.insert(realm, (BusinessHour) object, cache);
            } else if (clazz.equals(HcpProfile.class)) {
                com_mimefen_model_HcpProfileRealmProxy.insert(realm, (HcpProfile) object, cache);
            } else if (clazz.equals(TemplateItem.class)) {
                com_mimefen_model_TemplateItemRealmProxy.insert(realm, (TemplateItem) object, cache);
            } else if (clazz.equals(HealthFeed.class)) {
                com_mimefen_model_HealthFeedRealmProxy.insert(realm, (HealthFeed) object, cache);
            } else if (clazz.equals(Option.class)) {
                com_mimefen_assessment_model_OptionRealmProxy.insert(realm, (Option) object, cache);
            } else if (clazz.equals(HcoRoom.class)) {
                com_mimefen_model_HcoRoomRealmProxy.insert(realm, (HcoRoom) object, cache);
            } else if (clazz.equals(ConsultChat.class)) {
                com_mimefen_model_ConsultChatRealmProxy.insert(realm, (ConsultChat) object, cache);
            } else if (clazz.equals(HcpFee.class)) {
                com_mimefen_model_HcpFeeRealmProxy.insert(realm, (HcpFee) object, cache);
            } else if (clazz.equals(ConsultService.class)) {
                com_mimefen_model_ConsultServiceRealmProxy.insert(realm, (ConsultService) object, cache);
            } else if (clazz.equals(Question.class)) {
                com_mimefen_assessment_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
            } else if (clazz.equals(Member.class)) {
                com_mimefen_model_MemberRealmProxy.insert(realm, (Member) object, cache);
            } else if (clazz.equals(Department.class)) {
                com_mimefen_model_DepartmentRealmProxy.insert(realm, (Department) object, cache);
            } else if (clazz.equals(Diet.class)) {
                com_mimefen_model_DietRealmProxy.insert(realm, (Diet) object, cache);
            } else if (clazz.equals(BankInfo.class)) {
                com_mimefen_model_BankInfoRealmProxy.insert(realm, (BankInfo) object, cache);
            } else if (clazz.equals(Section.class)) {
                com_mimefen_section_SectionRealmProxy.insert(realm, (Section) object, cache);
            } else if (clazz.equals(Field.class)) {
                // A Field first element routes the batch to the section-package proxy.
                com_mimefen_section_FieldRealmProxy.insert(realm, (Field) object, cache);
            } else if (clazz.equals(Contract.class)) {
                com_mimefen_model_ContractRealmProxy.insert(realm, (Contract) object, cache);
            } else if (clazz.equals(BulletPoint.class)) {
                com_mimefen_model_BulletPointRealmProxy.insert(realm, (BulletPoint) object, cache);
            } else if (clazz.equals(Medicine.class)) {
                com_mimefen_model_MedicineRealmProxy.insert(realm, (Medicine) object, cache);
            } else if (clazz.equals(UserLikes.class)) {
                com_mimefen_model_UserLikesRealmProxy.insert(realm, (UserLikes) object, cache);
            } else {
                // An unlisted first element stops the batch here, before any other element is read
                // from the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held one element, which is then fully handled by the
            // insert above.
            if (iterator.hasNext()) {
                if (clazz.equals(LabTest.class)) {
                    // The LabTest proxy's iterator-based insert receives the partly consumed
                    // iterator and the cache the first insert has already used.
                    com_mimefen_model_LabTestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultFile.class)) {
                    com_mimefen_model_ConsultFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Patient.class)) {
                    com_mimefen_model_PatientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Procedure.class)) {
                    com_mimefen_model_ProcedureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Template.class)) {
                    com_mimefen_model_TemplateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Clinic.class)) {
                    com_mimefen_model_ClinicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Assessment.class)) {
                    // Remaining Assessment elements go to the assessment-package proxy.
                    com_mimefen_assessment_model_AssessmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Consult.class)) {
                    com_mimefen_model_ConsultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HcpProfessional.class)) {
                    com_mimefen_model_HcpProfessionalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Prescription.class)) {
                    com_mimefen_model_PrescriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsentForm.class)) {
                    com_mimefen_model_ConsentFormRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultNote.class)) {
                    com_mimefen_model_ConsultNoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HealthTrendData.class)) {
                    // Remaining HealthTrendData elements go to the healthrecord-package proxy.
                    com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BusinessHour.class)) {
                    com_mimefen_model_BusinessHourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HcpProfile.class)) {
                    com_mimefen_model_HcpProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TemplateItem.class)) {
                    com_mimefen_model_TemplateItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HealthFeed.class)) {
                    com_mimefen_model_HealthFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Option.class)) {
                    com_mimefen_assessment_model_OptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HcoRoom.class)) {
                    com_mimefen_model_HcoRoomRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultChat.class)) {
                    com_mimefen_model_ConsultChatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HcpFee.class)) {
                    com_mimefen_model_HcpFeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultService.class)) {
                    com_mimefen_model_ConsultServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    com_mimefen_assessment_model_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Member.class)) {
                    com_mimefen_model_MemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Department.class)) {
                    com_mimefen_model_DepartmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Diet.class)) {
                    com_mimefen_model_DietRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankInfo.class)) {
                    com_mimefen_model_BankInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    com_mimefen_section_SectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Field.class)) {
                    // Remaining elements after a Field first element go to the section-package
                    // proxy.
                    com_mimefen_section_FieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Contract.class)) {
                    com_mimefen_model_ContractRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BulletPoint.class)) {
                    com_mimefen_model_BulletPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Medicine.class)) {
                    com_mimefen_model_MedicineRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserLikes.class)) {
                    // This second chain repeats the first chain's 33 classes in the same order, so
                    // the same clazz selects the same proxy in both steps.
                    com_mimefen_model_UserLikesRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate;
     * whether an existing stored object is changed or a new one written is decided inside the
     * proxy, not here. The cache is passed through unchanged and no checkClass runs first.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Resolved exactly as in insert: the superclass is used only for RealmObjectProxy
        // instances, so managed and unmanaged objects of one model reach the same branch.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branch order matches insert above, so the two methods route each class to the same
        // proxy.
        if (clazz.equals(LabTest.class)) {
            com_mimefen_model_LabTestRealmProxy.insertOrUpdate(realm, (LabTest) obj, cache);
        } else if (clazz.equals(ConsultFile.class)) {
            com_mimefen_model_ConsultFileRealmProxy.insertOrUpdate(realm, (ConsultFile) obj, cache);
        } else if (clazz.equals(Patient.class)) {
            com_mimefen_model_PatientRealmProxy.insertOrUpdate(realm, (Patient) obj, cache);
        } else if (clazz.equals(Procedure.class)) {
            com_mimefen_model_ProcedureRealmProxy.insertOrUpdate(realm, (Procedure) obj, cache);
        } else if (clazz.equals(Template.class)) {
            com_mimefen_model_TemplateRealmProxy.insertOrUpdate(realm, (Template) obj, cache);
        } else if (clazz.equals(Clinic.class)) {
            com_mimefen_model_ClinicRealmProxy.insertOrUpdate(realm, (Clinic) obj, cache);
        } else if (clazz.equals(Assessment.class)) {
            // Assessment goes to the assessment-package proxy's insertOrUpdate.
            com_mimefen_assessment_model_AssessmentRealmProxy.insertOrUpdate(realm, (Assessment) obj, cache);
        } else if (clazz.equals(Consult.class)) {
            com_mimefen_model_ConsultRealmProxy.insertOrUpdate(realm, (Consult) obj, cache);
        } else if (clazz.equals(HcpProfessional.class)) {
            com_mimefen_model_HcpProfessionalRealmProxy.insertOrUpdate(realm, (HcpProfessional) obj, cache);
        } else if (clazz.equals(Prescription.class)) {
            com_mimefen_model_PrescriptionRealmProxy.insertOrUpdate(realm, (Prescription) obj, cache);
        } else if (clazz.equals(ConsentForm.class)) {
            com_mimefen_model_ConsentFormRealmProxy.insertOrUpdate(realm, (ConsentForm) obj, cache);
        } else if (clazz.equals(ConsultNote.class)) {
            com_mimefen_model_ConsultNoteRealmProxy.insertOrUpdate(realm, (ConsultNote) obj, cache);
        } else if (clazz.equals(HealthTrendData.class)) {
            // HealthTrendData goes to the healthrecord-package proxy.
            com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.insertOrUpdate(realm, (HealthTrendData) obj, cache);
        } else if (clazz.equals(BusinessHour.class)) {
            com_mimefen_model_BusinessHourRealmProxy.insertOrUpdate(realm, (BusinessHour) obj, cache);
        } else if (clazz.equals(HcpProfile.class)) {
            com_mimefen_model_HcpProfileRealmProxy.insertOrUpdate(realm, (HcpProfile) obj, cache);
        } else if (clazz.equals(TemplateItem.class)) {
            com_mimefen_model_TemplateItemRealmProxy.insertOrUpdate(realm, (TemplateItem) obj, cache);
        } else if (clazz.equals(HealthFeed.class)) {
            com_mimefen_model_HealthFeedRealmProxy.insertOrUpdate(realm, (HealthFeed) obj, cache);
        } else if (clazz.equals(Option.class)) {
            com_mimefen_assessment_model_OptionRealmProxy.insertOrUpdate(realm, (Option) obj, cache);
        } else if (clazz.equals(HcoRoom.class)) {
            com_mimefen_model_HcoRoomRealmProxy.insertOrUpdate(realm, (HcoRoom) obj, cache);
        } else if (clazz.equals(ConsultChat.class)) {
            com_mimefen_model_ConsultChatRealmProxy.insertOrUpdate(realm, (ConsultChat) obj, cache);
        } else if (clazz.equals(HcpFee.class)) {
            com_mimefen_model_HcpFeeRealmProxy.insertOrUpdate(realm, (HcpFee) obj, cache);
        } else if (clazz.equals(ConsultService.class)) {
            com_mimefen_model_ConsultServiceRealmProxy.insertOrUpdate(realm, (ConsultService) obj, cache);
        } else if (clazz.equals(Question.class)) {
            com_mimefen_assessment_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(Member.class)) {
            com_mimefen_model_MemberRealmProxy.insertOrUpdate(realm, (Member) obj, cache);
        } else if (clazz.equals(Department.class)) {
            com_mimefen_model_DepartmentRealmProxy.insertOrUpdate(realm, (Department) obj, cache);
        } else if (clazz.equals(Diet.class)) {
            com_mimefen_model_DietRealmProxy.insertOrUpdate(realm, (Diet) obj, cache);
        } else if (clazz.equals(BankInfo.class)) {
            com_mimefen_model_BankInfoRealmProxy.insertOrUpdate(realm, (BankInfo) obj, cache);
        } else if (clazz.equals(Section.class)) {
            com_mimefen_section_SectionRealmProxy.insertOrUpdate(realm, (Section) obj, cache);
        } else if (clazz.equals(Field.class)) {
            // Field goes to the section-package proxy, with obj cast to the imported Field model.
            com_mimefen_section_FieldRealmProxy.insertOrUpdate(realm, (Field) obj, cache);
        } else if (clazz.equals(Contract.class)) {
            com_mimefen_model_ContractRealmProxy.insertOrUpdate(realm, (Contract) obj, cache);
        } else if (clazz.equals(BulletPoint.class)) {
            com_mimefen_model_BulletPointRealmProxy.insertOrUpdate(realm, (BulletPoint) obj, cache);
        } else if (clazz.equals(Medicine.class)) {
            com_mimefen_model_MedicineRealmProxy.insertOrUpdate(realm, (Medicine) obj, cache);
        } else if (clazz.equals(UserLikes.class)) {
            com_mimefen_model_UserLikesRealmProxy.insertOrUpdate(realm, (UserLikes) obj, cache);
        } else {
            // Nothing is written for an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert: the first element's class picks the proxy, that element is handled
     * by the single-object insertOrUpdate, and the partly consumed iterator goes to the proxy's
     * iterator-based insertOrUpdate. Example: with three Patient objects, the first goes through
     * the Patient proxy's single-object call and the other two through its iterator-based one, all
     * sharing one cache. An empty collection returns after allocating the cache and does nothing
     * else.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared by both steps, so the first element is not passed again to the iterator-based
        // call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the collection; 10 objects, for instance, give a 16-bucket table with a
        // threshold of 12. Both steps write through this one map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below, so no exception is thrown for it even though
        // no class can be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The only class resolution in this method; later elements are never checked against
            // it here.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(LabTest.class)) {
                // The first element uses the single-object insertOrUpdate path of its proxy.
                com_mimefen_model_LabTestRealmProxy.insertOrUpdate(realm, (LabTest) object, cache);
            } else if (clazz.equals(ConsultFile.class)) {
                com_mimefen_model_ConsultFileRealmProxy.insertOrUpdate(realm, (ConsultFile) object, cache);
            } else if (clazz.equals(Patient.class)) {
                com_mimefen_model_PatientRealmProxy.insertOrUpdate(realm, (Patient) object, cache);
            } else if (clazz.equals(Procedure.class)) {
                com_mimefen_model_ProcedureRealmProxy.insertOrUpdate(realm, (Procedure) object, cache);
            } else if (clazz.equals(Template.class)) {
                com_mimefen_model_TemplateRealmProxy.insertOrUpdate(realm, (Template) object, cache);
            } else if (clazz.equals(Clinic.class)) {
                com_mimefen_model_ClinicRealmProxy.insertOrUpdate(realm, (Clinic) object, cache);
            } else if (clazz.equals(Assessment.class)) {
                // Assessment batches use the assessment-package proxy.
                com_mimefen_assessment_model_AssessmentRealmProxy.insertOrUpdate(realm, (Assessment) object, cache);
            } else if (clazz.equals(Consult.class)) {
                com_mimefen_model_ConsultRealmProxy.insertOrUpdate(realm, (Consult) object, cache);
            } else if (clazz.equals(HcpProfessional.class)) {
                com_mimefen_model_HcpProfessionalRealmProxy.insertOrUpdate(realm, (HcpProfessional) object, cache);
            } else if (clazz.equals(Prescription.class)) {
                com_mimefen_model_PrescriptionRealmProxy.insertOrUpdate(realm, (Prescription) object, cache);
            } else if (clazz.equals(ConsentForm.class)) {
                com_mimefen_model_ConsentFormRealmProxy.insertOrUpdate(realm, (ConsentForm) object, cache);
            } else if (clazz.equals(ConsultNote.class)) {
                com_mimefen_model_ConsultNoteRealmProxy.insertOrUpdate(realm, (ConsultNote) object, cache);
            } else if (clazz.equals(HealthTrendData.class)) {
                // HealthTrendData batches use the healthrecord-package proxy.
                com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.insertOrUpdate(realm, (HealthTrendData) object, cache);
            } else if (clazz.equals(BusinessHour.class)) {
                com_mimefen_model_BusinessHourRealmProxy.insertOrUpdate(realm, (BusinessHour) object, cache);
            } else if (clazz.equals(HcpProfile.class)) {
                com_mimefen_model_HcpProfileRealmProxy.insertOrUpdate(realm, (HcpProfile) object, cache);
            } else if (clazz.equals(TemplateItem.class)) {
                com_mimefen_model_TemplateItemRealmProxy.insertOrUpdate(realm, (TemplateItem) object, cache);
            } else if (clazz.equals(HealthFeed.class)) {
                com_mimefen_model_HealthFeedRealmProxy.insertOrUpdate(realm, (HealthFeed) object, cache);
            } else if (clazz.equals(Option.class)) {
                com_mimefen_assessment_model_OptionRealmProxy.insertOrUpdate(realm, (Option) object, cache);
            } else if (clazz.equals(HcoRoom.class)) {
                com_mimefen_model_HcoRoomRealmProxy.insertOrUpdate(realm, (HcoRoom) object, cache);
            } else if (clazz.equals(ConsultChat.class)) {
                com_mimefen_model_ConsultChatRealmProxy.insertOrUpdate(realm, (ConsultChat) object, cache);
            } else if (clazz.equals(HcpFee.class)) {
                com_mimefen_model_HcpFeeRealmProxy.insertOrUpdate(realm, (HcpFee) object, cache);
            } else if (clazz.equals(ConsultService.class)) {
                com_mimefen_model_ConsultServiceRealmProxy.insertOrUpdate(realm, (ConsultService) object, cache);
            } else if (clazz.equals(Question.class)) {
                com_mimefen_assessment_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
            } else if (clazz.equals(Member.class)) {
                com_mimefen_model_MemberRealmProxy.insertOrUpdate(realm, (Member) object, cache);
            } else if (clazz.equals(Department.class)) {
                com_mimefen_model_DepartmentRealmProxy.insertOrUpdate(realm, (Department) object, cache);
            } else if (clazz.equals(Diet.class)) {
                com_mimefen_model_DietRealmProxy.insertOrUpdate(realm, (Diet) object, cache);
            } else if (clazz.equals(BankInfo.class)) {
                com_mimefen_model_BankInfoRealmProxy.insertOrUpdate(realm, (BankInfo) object, cache);
            } else if (clazz.equals(Section.class)) {
                com_mimefen_section_SectionRealmProxy.insertOrUpdate(realm, (Section) object, cache);
            } else if (clazz.equals(Field.class)) {
                // Field batches use the section-package proxy.
                com_mimefen_section_FieldRealmProxy.insertOrUpdate(realm, (Field) object, cache);
            } else if (clazz.equals(Contract.class)) {
                com_mimefen_model_ContractRealmProxy.insertOrUpdate(realm, (Contract) object, cache);
            } else if (clazz.equals(BulletPoint.class)) {
                com_mimefen_model_BulletPointRealmProxy.insertOrUpdate(realm, (BulletPoint) object, cache);
            } else if (clazz.equals(Medicine.class)) {
                com_mimefen_model_MedicineRealmProxy.insertOrUpdate(realm, (Medicine) object, cache);
            } else if (clazz.equals(UserLikes.class)) {
                com_mimefen_model_UserLikesRealmProxy.insertOrUpdate(realm, (UserLikes) object, cache);
            } else {
                // An unlisted first element ends the call before the iterator is touched again.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, whose only element was already handled.
            if (iterator.hasNext()) {
                if (clazz.equals(LabTest.class)) {
                    // The LabTest proxy receives the iterator positioned at the second element,
                    // plus the cache filled so far.
                    com_mimefen_model_LabTestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConsultFile.class)) {
                    com_mimefen_model_ConsultFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Patient.class)) {
                    com_mimefen_model_PatientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Procedure.class)) {
                    com_mimefen_model_ProcedureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Template.class)) {
                    com_mimefen_model_TemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Clinic.class)) {
                    com_mimefen_model_ClinicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Assessment.class)) {
                    // Assessment's iterator-based insertOrUpdate lives in the assessment-package
                    // proxy.
                    com_mimefen_assessment_model_AssessmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Consult.class)) {
                    com_mimefen_model_ConsultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HcpProfessional.class)) {
                    com_mimefen_model_HcpProfessionalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Prescription.class)) {
                    com_mimefen_model_PrescriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConsentForm.class)) {
                    com_mimefen_model_ConsentFormRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConsultNote.class)) {
                    com_mimefen_model_ConsultNoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HealthTrendData.class)) {
                    // HealthTrendData's iterator-based insertOrUpdate lives in the
                    // healthrecord-package proxy.
                    com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BusinessHour.class)) {
                    com_mimefen_model_BusinessHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HcpProfile.class)) {
                    com_mimefen_model_HcpProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TemplateItem.class)) {
                    com_mimefen_model_TemplateItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HealthFeed.class)) {
                    com_mimefen_model_HealthFeedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Option.class)) {
                    com_mimefen_assessment_model_OptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HcoRoom.class)) {
                    com_mimefen_model_HcoRoomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConsultChat.class)) {
                    com_mimefen_model_ConsultChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HcpFee.class)) {
                    com_mimefen_model_HcpFeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConsultService.class)) {
                    com_mimefen_model_ConsultServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    com_mimefen_assessment_model_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Member.class)) {
                    com_mimefen_model_MemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Department.class)) {
                    com_mimefen_model_DepartmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Diet.class)) {
                    com_mimefen_model_DietRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankInfo.class)) {
                    com_mimefen_model_BankInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    com_mimefen_section_SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Field.class)) {
                    // Field's iterator-based insertOrUpdate lives in the section-package proxy.
                    com_mimefen_section_FieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Contract.class)) {
                    com_mimefen_model_ContractRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BulletPoint.class)) {
                    com_mimefen_model_BulletPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Medicine.class)) {
                    com_mimefen_model_MedicineRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserLikes.class)) {
                    // UserLikes is the final class in this second chain, matching its place in the
                    // first.
                    com_mimefen_model_UserLikesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from an org.json JSONObject through the matching proxy,
     * passing the update flag unchanged, and casts the result to E. No try block surrounds the
     * calls, so a JSONException thrown by a proxy reaches the caller unchanged. Unlike
     * copyOrUpdate, the class comes from the caller rather than from an object, and checkClass
     * guards it first.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The guard runs before any proxy sees the JSON, so nothing is read from json for a class
        // it rejects.
        checkClass(clazz);

        if (clazz.equals(LabTest.class)) {
            // json and update pass straight through; how missing or null keys are handled is left
            // to the LabTest proxy.
            return clazz.cast(com_mimefen_model_LabTestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ConsultFile.class)) {
            return clazz.cast(com_mimefen_model_ConsultFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Patient.class)) {
            // Patient JSON takes the same path; the cast to E checks the proxy's result against
            // clazz.
            return clazz.cast(com_mimefen_model_PatientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Procedure.class)) {
            return clazz.cast(com_mimefen_model_ProcedureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Template.class)) {
            return clazz.cast(com_mimefen_model_TemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Clinic.class)) {
            return clazz.cast(com_mimefen_model_ClinicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Assessment.class)) {
            // Assessment JSON is parsed by the assessment-package proxy.
            return clazz.cast(com_mimefen_assessment_model_AssessmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Consult.class)) {
            return clazz.cast(com_mimefen_model_ConsultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HcpProfessional.class)) {
            return clazz.cast(com_mimefen_model_HcpProfessionalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Prescription.class)) {
            return clazz.cast(com_mimefen_model_PrescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ConsentForm.class)) {
            return clazz.cast(com_mimefen_model_ConsentFormRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ConsultNote.class)) {
            return clazz.cast(com_mimefen_model_ConsultNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HealthTrendData.class)) {
            // HealthTrendData JSON is parsed by the healthrecord-package proxy.
            return clazz.cast(com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BusinessHour.class)) {
            return clazz.cast(com_mimefen_model_BusinessHourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HcpProfile.class)) {
            return clazz.cast(com_mimefen_model_HcpProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TemplateItem.class)) {
            return clazz.cast(com_mimefen_model_TemplateItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HealthFeed.class)) {
            return clazz.cast(com_mimefen_model_HealthFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Option.class)) {
            return clazz.cast(com_mimefen_assessment_model_OptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HcoRoom.class)) {
            return clazz.cast(com_mimefen_model_HcoRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ConsultChat.class)) {
            return clazz.cast(com_mimefen_model_ConsultChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HcpFee.class)) {
            return clazz.cast(com_mimefen_model_HcpFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ConsultService.class)) {
            return clazz.cast(com_mimefen_model_ConsultServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Question.class)) {
            return clazz.cast(com_mimefen_assessment_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Member.class)) {
            return clazz.cast(com_mimefen_model_MemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Department.class)) {
            return clazz.cast(com_mimefen_model_DepartmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Diet.class)) {
            return clazz.cast(com_mimefen_model_DietRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BankInfo.class)) {
            return clazz.cast(com_mimefen_model_BankInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(com_mimefen_section_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Field.class)) {
            // Field JSON goes to the section-package proxy.
            return clazz.cast(com_mimefen_section_FieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Contract.class)) {
            return clazz.cast(com_mimefen_model_ContractRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BulletPoint.class)) {
            return clazz.cast(com_mimefen_model_BulletPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Medicine.class)) {
            return clazz.cast(com_mimefen_model_MedicineRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UserLikes.class)) {
            // The last JSON branch; clazz.cast would throw ClassCastException if the proxy
            // returned an object of another type.
            return clazz.cast(com_mimefen_model_UserLikesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unlisted class that got past checkClass still fails here, through the missing-proxy
        // exception.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of clazz from an Android JsonReader through the matching proxy and casts
     * the result to E; unlike the JSONObject path there is no update flag. An IOException from a
     * proxy reaches the caller, since nothing here catches it. Like the JSONObject path, the
     * branch order matches MODEL_CLASSES.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same guard as the JSONObject path, applied before the reader is passed anywhere.
        checkClass(clazz);

        if (clazz.equals(LabTest.class)) {
            // The reader is passed as is; this method neither opens nor closes it.
            return clazz.cast(com_mimefen_model_LabTestRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ConsultFile.class)) {
            return clazz.cast(com_mimefen_model_ConsultFileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Patient.class)) {
            return clazz.cast(com_mimefen_model_PatientRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Procedure.class)) {
            return clazz.cast(com_mimefen_model_ProcedureRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Template.class)) {
            return clazz.cast(com_mimefen_model_TemplateRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Clinic.class)) {
            return clazz.cast(com_mimefen_model_ClinicRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Assessment.class)) {
            // Assessment streams are read by the assessment-package proxy.
            return clazz.cast(com_mimefen_assessment_model_AssessmentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Consult.class)) {
            return clazz.cast(com_mimefen_model_ConsultRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HcpProfessional.class)) {
            return clazz.cast(com_mimefen_model_HcpProfessionalRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Prescription.class)) {
            return clazz.cast(com_mimefen_model_PrescriptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ConsentForm.class)) {
            return clazz.cast(com_mimefen_model_ConsentFormRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ConsultNote.class)) {
            return clazz.cast(com_mimefen_model_ConsultNoteRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HealthTrendData.class)) {
            // HealthTrendData streams are read by the healthrecord-package proxy.
            return clazz.cast(com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BusinessHour.class)) {
            return clazz.cast(com_mimefen_model_BusinessHourRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HcpProfile.class)) {
            return clazz.cast(com_mimefen_model_HcpProfileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TemplateItem.class)) {
            return clazz.cast(com_mimefen_model_TemplateItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HealthFeed.class)) {
            return clazz.cast(com_mimefen_model_HealthFeedRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Option.class)) {
            return clazz.cast(com_mimefen_assessment_model_OptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HcoRoom.class)) {
            return clazz.cast(com_mimefen_model_HcoRoomRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ConsultChat.class)) {
            return clazz.cast(com_mimefen_model_ConsultChatRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HcpFee.class)) {
            return clazz.cast(com_mimefen_model_HcpFeeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ConsultService.class)) {
            return clazz.cast(com_mimefen_model_ConsultServiceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Question.class)) {
            return clazz.cast(com_mimefen_assessment_model_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Member.class)) {
            return clazz.cast(com_mimefen_model_MemberRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Department.class)) {
            return clazz.cast(com_mimefen_model_DepartmentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Diet.class)) {
            return clazz.cast(com_mimefen_model_DietRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BankInfo.class)) {
            return clazz.cast(com_mimefen_model_BankInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(com_mimefen_section_SectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Field.class)) {
            // Field streams are read by the section-package proxy.
            return clazz.cast(com_mimefen_section_FieldRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Contract.class)) {
            return clazz.cast(com_mimefen_model_ContractRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BulletPoint.class)) {
            return clazz.cast(com_mimefen_model_BulletPointRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Medicine.class)) {
            return clazz.cast(com_mimefen_model_MedicineRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(UserLikes.class)) {
            // Last stream branch; its result, like the others, passes through clazz.cast.
            return clazz.cast(com_mimefen_model_UserLikesRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unlisted class ends here without the reader being handed to any proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces an unmanaged copy of a managed object by calling its proxy's createDetachedCopy
     * with a starting depth of 0 and the caller's maxDepth, sharing the caller's cache map. For
     * example, maxDepth 3 reaches the proxy as current depth 0 with limit 3. The class is taken
     * from the object's superclass without a RealmObjectProxy check, so an unmanaged instance
     * whose superclass is not one of the 33 classes matches no branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // No checkClass runs here; the superclass lookup above is the only class resolution.
        if (clazz.equals(LabTest.class)) {
            // 0 is the starting depth for the top object; maxDepth and cache are forwarded
            // unchanged.
            return clazz.cast(com_mimefen_model_LabTestRealmProxy.createDetachedCopy((LabTest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultFile.class)) {
            // ConsultFile copies start at depth 0 as well, so each top-level copy begins counting
            // from the same place.
            return clazz.cast(com_mimefen_model_ConsultFileRealmProxy.createDetachedCopy((ConsultFile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Patient.class)) {
            return clazz.cast(com_mimefen_model_PatientRealmProxy.createDetachedCopy((Patient) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Procedure.class)) {
            return clazz.cast(com_mimefen_model_ProcedureRealmProxy.createDetachedCopy((Procedure) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Template.class)) {
            return clazz.cast(com_mimefen_model_TemplateRealmProxy.createDetachedCopy((Template) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Clinic.class)) {
            return clazz.cast(com_mimefen_model_ClinicRealmProxy.createDetachedCopy((Clinic) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Assessment.class)) {
            // Assessment copies are made by the assessment-package proxy.
            return clazz.cast(com_mimefen_assessment_model_AssessmentRealmProxy.createDetachedCopy((Assessment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Consult.class)) {
            return clazz.cast(com_mimefen_model_ConsultRealmProxy.createDetachedCopy((Consult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HcpProfessional.class)) {
            return clazz.cast(com_mimefen_model_HcpProfessionalRealmProxy.createDetachedCopy((HcpProfessional) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Prescription.class)) {
            return clazz.cast(com_mimefen_model_PrescriptionRealmProxy.createDetachedCopy((Prescription) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsentForm.class)) {
            return clazz.cast(com_mimefen_model_ConsentFormRealmProxy.createDetachedCopy((ConsentForm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultNote.class)) {
            return clazz.cast(com_mimefen_model_ConsultNoteRealmProxy.createDetachedCopy((ConsultNote) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HealthTrendData.class)) {
            // HealthTrendData copies are made by the healthrecord-package proxy.
            return clazz.cast(com_mimefen_healthrecord_model_HealthTrendDataRealmProxy.createDetachedCopy((HealthTrendData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BusinessHour.class)) {
            return clazz.cast(com_mimefen_model_BusinessHourRealmProxy.createDetachedCopy((BusinessHour) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HcpProfile.class)) {
            return clazz.cast(com_mimefen_model_HcpProfileRealmProxy.createDetachedCopy((HcpProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TemplateItem.class)) {
            return clazz.cast(com_mimefen_model_TemplateItemRealmProxy.createDetachedCopy((TemplateItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HealthFeed.class)) {
            return clazz.cast(com_mimefen_model_HealthFeedRealmProxy.createDetachedCopy((HealthFeed) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Option.class)) {
            return clazz.cast(com_mimefen_assessment_model_OptionRealmProxy.createDetachedCopy((Option) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HcoRoom.class)) {
            return clazz.cast(com_mimefen_model_HcoRoomRealmProxy.createDetachedCopy((HcoRoom) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultChat.class)) {
            return clazz.cast(com_mimefen_model_ConsultChatRealmProxy.createDetachedCopy((ConsultChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HcpFee.class)) {
            return clazz.cast(com_mimefen_model_HcpFeeRealmProxy.createDetachedCopy((HcpFee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultService.class)) {
            return clazz.cast(com_mimefen_model_ConsultServiceRealmProxy.createDetachedCopy((ConsultService) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Question.class)) {
            return clazz.cast(com_mimefen_assessment_model_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Member.class)) {
            return clazz.cast(com_mimefen_model_MemberRealmProxy.createDetachedCopy((Member) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Department.class)) {
            return clazz.cast(com_mimefen_model_DepartmentRealmProxy.createDetachedCopy((Department) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Diet.class)) {
            return clazz.cast(com_mimefen_model_DietRealmProxy.createDetachedCopy((Diet) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BankInfo.class)) {
            return clazz.cast(com_mimefen_model_BankInfoRealmProxy.createDetachedCopy((BankInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(com_mimefen_section_SectionRealmProxy.createDetachedCopy((Section) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Field.class)) {
            // Field copies are made by the section-package proxy.
            return clazz.cast(com_mimefen_section_FieldRealmProxy.createDetachedCopy((Field) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Contract.class)) {
            return clazz.cast(com_mimefen_model_ContractRealmProxy.createDetachedCopy((Contract) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BulletPoint.class)) {
            return clazz.cast(com_mimefen_model_BulletPointRealmProxy.createDetachedCopy((BulletPoint) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Medicine.class)) {
            return clazz.cast(com_mimefen_model_MedicineRealmProxy.createDetachedCopy((Medicine) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserLikes.class)) {
            // UserLikes, tested last, gets the same depth 0 start as every other class.
            return clazz.cast(com_mimefen_model_UserLikesRealmProxy.createDetachedCopy((UserLikes) realmObject, 0, maxDepth, cache));
        }
        // Reached for a superclass outside the 33.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers false for each of the 33 classes, so no model class in this module counts as
     * embedded; any other class gets an exception instead of an answer. No checkClass runs first.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The branch order matches the other dispatch methods even though each listed class gives
        // the same answer.
        if (clazz.equals(LabTest.class)) {
            return false;
        } else if (clazz.equals(ConsultFile.class)) {
            return false;
        } else if (clazz.equals(Patient.class)) {
            return false;
        } else if (clazz.equals(Procedure.class)) {
            return false;
        } else if (clazz.equals(Template.class)) {
            return false;
        } else if (clazz.equals(Clinic.class)) {
            return false;
        } else if (clazz.equals(Assessment.class)) {
            return false;
        } else if (clazz.equals(Consult.class)) {
            return false;
        } else if (clazz.equals(HcpProfessional.class)) {
            return false;
        } else if (clazz.equals(Prescription.class)) {
            return false;
        } else if (clazz.equals(ConsentForm.class)) {
            return false;
        } else if (clazz.equals(ConsultNote.class)) {
            return false;
        } else if (clazz.equals(HealthTrendData.class)) {
            return false;
        } else if (clazz.equals(BusinessHour.class)) {
            return false;
        } else if (clazz.equals(HcpProfile.class)) {
            return false;
        } else if (clazz.equals(TemplateItem.class)) {
            return false;
        } else if (clazz.equals(HealthFeed.class)) {
            return false;
        } else if (clazz.equals(Option.class)) {
            return false;
        } else if (clazz.equals(HcoRoom.class)) {
            return false;
        } else if (clazz.equals(ConsultChat.class)) {
            return false;
        } else if (clazz.equals(HcpFee.class)) {
            return false;
        } else if (clazz.equals(ConsultService.class)) {
            return false;
        } else if (clazz.equals(Question.class)) {
            return false;
        } else if (clazz.equals(Member.class)) {
            return false;
        } else if (clazz.equals(Department.class)) {
            return false;
        } else if (clazz.equals(Diet.class)) {
            return false;
        } else if (clazz.equals(BankInfo.class)) {
            return false;
        } else if (clazz.equals(Section.class)) {
            return false;
        } else if (clazz.equals(Field.class)) {
            return false;
        } else if (clazz.equals(Contract.class)) {
            return false;
        } else if (clazz.equals(BulletPoint.class)) {
            return false;
        } else if (clazz.equals(Medicine.class)) {
            return false;
        } else if (clazz.equals(UserLikes.class)) {
            // UserLikes, the last listed class, is also not embedded.
            return false;
        }
        // A class outside the 33 is not reported as non-embedded; it throws.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Each of the 33 classes throws getNotEmbeddedClassException with its fully qualified name, in
     * line with isEmbedded answering false for all of them, so this method never completes
     * normally. The class comes from managedObject, which must be a proxy instance so that its
     * superclass is the model class; realm, unmanagedObject, cache and flags are not read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managedObject's superclass is used: a managed LabTest proxy gives LabTest here,
        // while an unmanaged model object would give its own superclass instead.
        @SuppressWarnings("unchecked") Class<E> superClass = (Class<E>) managedObject.getClass().getSuperclass();

        if (superClass.equals(LabTest.class)) {
            // The name is a literal fully qualified class name, so moving or renaming the class
            // needs this string changed as well.
            throw getNotEmbeddedClassException("com.mimefen.model.LabTest");
        } else if (superClass.equals(ConsultFile.class)) {
            // ConsultFile's literal uses the model package path, as 27 of the 33 literals do.
            throw getNotEmbeddedClassException("com.mimefen.model.ConsultFile");
        } else if (superClass.equals(Patient.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Patient");
        } else if (superClass.equals(Procedure.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Procedure");
        } else if (superClass.equals(Template.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Template");
        } else if (superClass.equals(Clinic.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Clinic");
        } else if (superClass.equals(Assessment.class)) {
            // Assessment's literal carries the assessment package path, unlike most entries.
            throw getNotEmbeddedClassException("com.mimefen.assessment.model.Assessment");
        } else if (superClass.equals(Consult.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Consult");
        } else if (superClass.equals(HcpProfessional.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.HcpProfessional");
        } else if (superClass.equals(Prescription.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Prescription");
        } else if (superClass.equals(ConsentForm.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.ConsentForm");
        } else if (superClass.equals(ConsultNote.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.ConsultNote");
        } else if (superClass.equals(HealthTrendData.class)) {
            // HealthTrendData's literal carries the healthrecord package path.
            throw getNotEmbeddedClassException("com.mimefen.healthrecord.model.HealthTrendData");
        } else if (superClass.equals(BusinessHour.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.BusinessHour");
        } else if (superClass.equals(HcpProfile.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.HcpProfile");
        } else if (superClass.equals(TemplateItem.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.TemplateItem");
        } else if (superClass.equals(HealthFeed.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.HealthFeed");
        } else if (superClass.equals(Option.class)) {
            throw getNotEmbeddedClassException("com.mimefen.assessment.model.Option");
        } else if (superClass.equals(HcoRoom.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.HcoRoom");
        } else if (superClass.equals(ConsultChat.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.ConsultChat");
        } else if (superClass.equals(HcpFee.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.HcpFee");
        } else if (superClass.equals(ConsultService.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.ConsultService");
        } else if (superClass.equals(Question.class)) {
            throw getNotEmbeddedClassException("com.mimefen.assessment.model.Question");
        } else if (superClass.equals(Member.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Member");
        } else if (superClass.equals(Department.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Department");
        } else if (superClass.equals(Diet.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Diet");
        } else if (superClass.equals(BankInfo.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.BankInfo");
        } else if (superClass.equals(Section.class)) {
            throw getNotEmbeddedClassException("com.mimefen.section.Section");
        } else if (superClass.equals(Field.class)) {
            // Field's literal names the section package, matching the import at the top of the
            // file.
            throw getNotEmbeddedClassException("com.mimefen.section.Field");
        } else if (superClass.equals(Contract.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Contract");
        } else if (superClass.equals(BulletPoint.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.BulletPoint");
        } else if (superClass.equals(Medicine.class)) {
            throw getNotEmbeddedClassException("com.mimefen.model.Medicine");
        } else if (superClass.equals(UserLikes.class)) {
            // The last of the 33 not-embedded branches.
            throw getNotEmbeddedClassException("com.mimefen.model.UserLikes");
        }
        // Only a class outside the 33 reaches this, which yields the missing-proxy exception
        // rather than the not-embedded one.
        throw getMissingProxyClassException(superClass);
    }

    /**
     * Reports a constant true; no field or argument in this mediator changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
