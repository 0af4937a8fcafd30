/*
 * Builds POST requests for a remote JSON API, one request class per API method. A client is made
 * only through Builder, which fixes the service path and takes the transport, JSON factory and
 * root URL. Each factory method on the client returns a new inner request object bound to that
 * client. The caller fills the request's @Key fields through chained setters and then executes it.
 * Most request classes extend SessionCall, which adds the email and sessionKey pair, while a few
 * extend Call directly and carry no session pair, or their own. A request object holds only its
 * own parameters, so each call gets a fresh one.
 */
package com.appspot.wayumd.loginCPWL;

import com.appspot.wayumd.loginCPWL.model.ConsultChatListContainer;
import com.appspot.wayumd.loginCPWL.model.ConsultLabsListContainer;
import com.appspot.wayumd.loginCPWL.model.ConsultRxListContainer;
import com.appspot.wayumd.loginCPWL.model.ContentHashTagsListContainer;
import com.appspot.wayumd.loginCPWL.model.HealthTrendDataListContainer;
import com.appspot.wayumd.loginCPWL.model.MAQuesAnsListContainer;
import com.appspot.wayumd.loginCPWL.model.MedInfoModel;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Client of the loginCPWL API. Every call is POST {root}loginCPWL/v1/{method}[/{path argument}],
 * its parameters go in the query string under their setter's name, and its content (if any) is
 * the JSON body. Callers read the replies themselves (executeUnparsed).
 */
public class LoginCPWL extends AbstractGoogleJsonClient {

    /**
     * Appended after the root URL given to the Builder; each request's method path is resolved
     * beneath it, so hcpSignIn is sent to the root, then loginCPWL/v1/, then hcpSignIn.
     */
    public static final String DEFAULT_SERVICE_PATH = "loginCPWL/v1/";

    /**
     * Package-private, so code outside the package gets a client only from Builder.build, which
     * hands over the transport, JSON factory, root URL and service path gathered in the builder.
     */
    LoginCPWL(Builder builder) {
        super(builder);
    }

    /**
     * Only the transport, JSON factory and root URL vary between clients; the service path is
     * fixed to DEFAULT_SERVICE_PATH.
     */
    public static final class Builder extends AbstractGoogleJsonClient.Builder {
        public Builder(HttpTransport transport, JsonFactory jsonFactory, String rootUrl) {
            // In the library's Builder the null fills the HttpRequestInitializer slot, so no
            // per-request setup such as credentials is attached here. The false turns off the
            // legacy data wrapper, so JSON bodies are sent without an extra envelope object.
            super(transport, jsonFactory, rootUrl, DEFAULT_SERVICE_PATH, null, false);
        }

        @Override
        public LoginCPWL build() {
            // Each build call yields a separate client carrying the builder's current settings;
            // request objects created later are tied to whichever client created them.
            return new LoginCPWL(this);
        }
    }

    /** One API call: POST to the method's path, with the given content as its body. */
    public abstract class Call extends LoginCPWLRequest<Object> {
        /**
         * Every request class funnels through here, so the HTTP method is POST even for lookups
         * and reads. The path is relative to the root URL plus service path, and content may be
         * null for calls without a body. Object.class binds no model type to the reply.
         */
        Call(String path, Object content) {
            super(LoginCPWL.this, "POST", path, content, Object.class);
        }
    }

    /** A call made for a signed-in user: the user's mobile (or e-mail) and the session key. */
    public abstract class SessionCall<R extends SessionCall<R>> extends Call {
        @Key private String email, sessionKey;

        /**
         * Adds no parameters of its own beyond the two fields; the path and optional body pass
         * straight to Call.
         */
        SessionCall(String path, Object content) {
            super(path, content);
        }

        /**
         * Returns this cast to R so a chain keeps the concrete type, as in
         * authenticate().setEmail(e).setSessionKey(k), which is still an Authenticate. The
         * unchecked cast matches because each subclass names itself as R, for example Authenticate
         * extends SessionCall<Authenticate>.
         */
        @SuppressWarnings("unchecked")
        public R setEmail(String v) { email = v; return (R) this; }

        /**
         * Same self-typed pattern as setEmail. It can be called before or after the subclass's own
         * setters, because each setter only stores its field.
         */
        @SuppressWarnings("unchecked")
        public R setSessionKey(String v) { sessionKey = v; return (R) this; }
    }

    /**
     * Sends only the inherited email and sessionKey, with no body and no other parameters.
     */
    public Authenticate authenticate() { return new Authenticate(); }
    public class Authenticate extends SessionCall<Authenticate> {
        Authenticate() { super("authenticate", null); }
    }

    /**
     * Identifies what is removed by constId and blobKey, along with the session pair; no body.
     */
    public DeleteIPVFile deleteIPVFile() { return new DeleteIPVFile(); }
    public class DeleteIPVFile extends SessionCall<DeleteIPVFile> {
        @Key private String constId, blobKey;
        DeleteIPVFile() { super("deleteIPVFile", null); }
        public DeleteIPVFile setConstId(String v) { constId = v; return this; }
        public DeleteIPVFile setBlobKey(String v) { blobKey = v; return this; }
    }

    /**
     * Four identifiers plus the session pair. cmId is used by no other request class in this
     * client.
     */
    public HcpCallAccessToken hcpCallAccessToken() { return new HcpCallAccessToken(); }
    public class HcpCallAccessToken extends SessionCall<HcpCallAccessToken> {
        @Key private String cmId, hcoId, userId, constId;
        HcpCallAccessToken() { super("hcpCallAccessToken", null); }
        public HcpCallAccessToken setCmId(String v) { cmId = v; return this; }
        public HcpCallAccessToken setHcoId(String v) { hcoId = v; return this; }
        public HcpCallAccessToken setUserId(String v) { userId = v; return this; }
        public HcpCallAccessToken setConstId(String v) { constId = v; return this; }
    }

    /**
     * The chat list container becomes the JSON body; the identifiers travel as parameters.
     */
    public HcpConsultChatsNotification hcpConsultChatsNotification(ConsultChatListContainer content) { return new HcpConsultChatsNotification(content); }
    /**
     * Extends Call rather than SessionCall, so the inherited setEmail and setSessionKey do not
     * exist here. The user goes under the parameter name username, not email, and setUsername must
     * be used for it.
     */
    public class HcpConsultChatsNotification extends Call {
        @Key private String username, sessionKey, userId, hcoId, constId;
        HcpConsultChatsNotification(ConsultChatListContainer content) { super("hcpConsultChatsNotification", content); }
        public HcpConsultChatsNotification setUsername(String v) { username = v; return this; }
        /**
         * This class declares its own sessionKey field; the parameter name matches the one
         * SessionCall sends, but the field is separate.
         */
        public HcpConsultChatsNotification setSessionKey(String v) { sessionKey = v; return this; }
        public HcpConsultChatsNotification setUserId(String v) { userId = v; return this; }
        public HcpConsultChatsNotification setHcoId(String v) { hcoId = v; return this; }
        public HcpConsultChatsNotification setConstId(String v) { constId = v; return this; }
    }

    /**
     * Takes only constId besides the session pair. HcpPastConsultDetails has the same shape and
     * differs only in its path.
     */
    public HcpConsultDetails hcpConsultDetails() { return new HcpConsultDetails(); }
    public class HcpConsultDetails extends SessionCall<HcpConsultDetails> {
        @Key private String constId;
        HcpConsultDetails() { super("hcpConsultDetails", null); }
        public HcpConsultDetails setConstId(String v) { constId = v; return this; }
    }

    /**
     * The labs container is the body. HcpIPVLabs takes the same body type and adds patMemId and
     * patUserId.
     */
    public HcpConsultLabTest hcpConsultLabTest(ConsultLabsListContainer content) { return new HcpConsultLabTest(content); }
    public class HcpConsultLabTest extends SessionCall<HcpConsultLabTest> {
        @Key private String hcoId, constId;
        HcpConsultLabTest(ConsultLabsListContainer content) { super("hcpConsultLabTest", content); }
        public HcpConsultLabTest setHcoId(String v) { hcoId = v; return this; }
        public HcpConsultLabTest setConstId(String v) { constId = v; return this; }
    }

    /**
     * Declares exactly the same eleven parameters and body type as HcpIPVRxNew; the two differ
     * only in the method path.
     */
    public HcpConsultRxNew hcpConsultRxNew(ConsultRxListContainer content) { return new HcpConsultRxNew(content); }
    public class HcpConsultRxNew extends SessionCall<HcpConsultRxNew> {
        @Key private String symptoms, instructions, diagnosis, constId, patMemId, patUserId, rxtId, templateName, hcoId, noteId;
        /**
         * Boxed Boolean, so an unset saveTemplate stays null instead of defaulting to false.
         */
        @Key private Boolean saveTemplate;
        HcpConsultRxNew(ConsultRxListContainer content) { super("hcpConsultRxNew", content); }
        public HcpConsultRxNew setSymptoms(String v) { symptoms = v; return this; }
        public HcpConsultRxNew setInstructions(String v) { instructions = v; return this; }
        public HcpConsultRxNew setDiagnosis(String v) { diagnosis = v; return this; }
        public HcpConsultRxNew setConstId(String v) { constId = v; return this; }
        public HcpConsultRxNew setPatMemId(String v) { patMemId = v; return this; }
        public HcpConsultRxNew setPatUserId(String v) { patUserId = v; return this; }
        public HcpConsultRxNew setRxtId(String v) { rxtId = v; return this; }
        public HcpConsultRxNew setTemplateName(String v) { templateName = v; return this; }
        public HcpConsultRxNew setSaveTemplate(Boolean v) { saveTemplate = v; return this; }
        public HcpConsultRxNew setHcoId(String v) { hcoId = v; return this; }
        public HcpConsultRxNew setNoteId(String v) { noteId = v; return this; }
    }

    /**
     * The hcoId argument goes into the URL path, not the query string, and the class has no setter
     * for it.
     */
    public HcpEndConsult hcpEndConsult(String hcoId) { return new HcpEndConsult(hcoId); }
    public class HcpEndConsult extends SessionCall<HcpEndConsult> {
        @Key private String hcoId, userId, constId;
        /**
         * Boxed, so notify can be left null, which is distinct from an explicit false.
         */
        @Key private Boolean notify;
        /**
         * The {hcoId} placeholder takes its value from the field of the same name, which is why
         * the constructor stores it. For example, hcpEndConsult("H1") targets hcpEndConsult/H1.
         * Renaming either the field or the placeholder alone would break that match.
         */
        HcpEndConsult(String hcoId) { super("hcpEndConsult/{hcoId}", null); this.hcoId = hcoId; }
        public HcpEndConsult setNotify(Boolean v) { notify = v; return this; }
        public HcpEndConsult setUserId(String v) { userId = v; return this; }
        public HcpEndConsult setConstId(String v) { constId = v; return this; }
    }

    /**
     * Sends userId and the session pair only.
     */
    public HcpFamilyList hcpFamilyList() { return new HcpFamilyList(); }
    public class HcpFamilyList extends SessionCall<HcpFamilyList> {
        @Key private String userId;
        HcpFamilyList() { super("hcpFamilyList", null); }
        public HcpFamilyList setUserId(String v) { userId = v; return this; }
    }

    /**
     * Sends memId and the session pair; no body.
     */
    public HcpFetchMemFiles hcpFetchMemFiles() { return new HcpFetchMemFiles(); }
    public class HcpFetchMemFiles extends SessionCall<HcpFetchMemFiles> {
        @Key private String memId;
        HcpFetchMemFiles() { super("hcpFetchMemFiles", null); }
        public HcpFetchMemFiles setMemId(String v) { memId = v; return this; }
    }

    /**
     * Sends nothing but the session pair; the path alone selects what is asked for.
     */
    public HcpGetBankInfo hcpGetBankInfo() { return new HcpGetBankInfo(); }
    public class HcpGetBankInfo extends SessionCall<HcpGetBankInfo> {
        HcpGetBankInfo() { super("hcpGetBankInfo", null); }
    }

    /**
     * Like HcpEndConsult, the argument is a path segment fixed at creation, with no setter to
     * change it.
     */
    public HcpGetHTDataSingle hcpGetHTDataSingle(String productSKU) { return new HcpGetHTDataSingle(productSKU); }
    public class HcpGetHTDataSingle extends SessionCall<HcpGetHTDataSingle> {
        @Key private String productSKU, patMemId;
        /**
         * The {productSKU} placeholder is filled from the field set here, so
         * hcpGetHTDataSingle("S1") targets hcpGetHTDataSingle/S1. patMemId stays an ordinary
         * parameter.
         */
        HcpGetHTDataSingle(String productSKU) { super("hcpGetHTDataSingle/{productSKU}", null); this.productSKU = productSKU; }
        public HcpGetHTDataSingle setPatMemId(String v) { patMemId = v; return this; }
    }

    /**
     * Sends a single searchString. HcpMedsLookup and HcpIPVSearchPatient have the same shape and
     * differ only in path.
     */
    public HcpICDLookup hcpICDLookup() { return new HcpICDLookup(); }
    public class HcpICDLookup extends SessionCall<HcpICDLookup> {
        @Key private String searchString;
        HcpICDLookup() { super("hcpICDLookup", null); }
        public HcpICDLookup setSearchString(String v) { searchString = v; return this; }
    }

    /**
     * Sends constId, userId, hcoId and a free-form status string. HcpIPVOpenConsult sends the same
     * fields except hcoId.
     */
    public HcpIPVCloseConsult hcpIPVCloseConsult() { return new HcpIPVCloseConsult(); }
    public class HcpIPVCloseConsult extends SessionCall<HcpIPVCloseConsult> {
        @Key private String constId, userId, hcoId, status;
        HcpIPVCloseConsult() { super("hcpIPVCloseConsult", null); }
        public HcpIPVCloseConsult setConstId(String v) { constId = v; return this; }
        public HcpIPVCloseConsult setUserId(String v) { userId = v; return this; }
        public HcpIPVCloseConsult setHcoId(String v) { hcoId = v; return this; }
        public HcpIPVCloseConsult setStatus(String v) { status = v; return this; }
    }

    /**
     * HcpIPVFiles, HcpIPVRxFiles and HcpRxFiles declare the same five parameters, including the
     * files list, and differ only in path.
     */
    public HcpIPVFiles hcpIPVFiles() { return new HcpIPVFiles(); }
    public class HcpIPVFiles extends SessionCall<HcpIPVFiles> {
        @Key private String constId, hcoId, patMemId, patUserId;
        /**
         * A list of strings sent as one parameter named files; it is left null unless setFiles is
         * called.
         */
        @Key private List<String> files;
        HcpIPVFiles() { super("hcpIPVFiles", null); }
        public HcpIPVFiles setConstId(String v) { constId = v; return this; }
        public HcpIPVFiles setFiles(List<String> v) { files = v; return this; }
        public HcpIPVFiles setHcoId(String v) { hcoId = v; return this; }
        public HcpIPVFiles setPatMemId(String v) { patMemId = v; return this; }
        public HcpIPVFiles setPatUserId(String v) { patUserId = v; return this; }
    }

    /**
     * Same body type as HcpConsultLabTest, with patient member and user ids added.
     */
    public HcpIPVLabs hcpIPVLabs(ConsultLabsListContainer content) { return new HcpIPVLabs(content); }
    public class HcpIPVLabs extends SessionCall<HcpIPVLabs> {
        @Key private String constId, hcoId, patMemId, patUserId;
        HcpIPVLabs(ConsultLabsListContainer content) { super("hcpIPVLabs", content); }
        public HcpIPVLabs setConstId(String v) { constId = v; return this; }
        public HcpIPVLabs setHcoId(String v) { hcoId = v; return this; }
        public HcpIPVLabs setPatMemId(String v) { patMemId = v; return this; }
        public HcpIPVLabs setPatUserId(String v) { patUserId = v; return this; }
    }

    /**
     * Every profile attribute, including dob and medInfo, is a plain string parameter. No body is
     * sent, so nothing here is structured or checked on the client side.
     */
    public HcpIPVMemberProfile hcpIPVMemberProfile() { return new HcpIPVMemberProfile(); }
    public class HcpIPVMemberProfile extends SessionCall<HcpIPVMemberProfile> {
        @Key private String memId, firstName, lastName, gender, bloodGroup, allergies, dob, medInfo, uhid;
        HcpIPVMemberProfile() { super("hcpIPVMemberProfile", null); }
        public HcpIPVMemberProfile setMemId(String v) { memId = v; return this; }
        public HcpIPVMemberProfile setFirstName(String v) { firstName = v; return this; }
        public HcpIPVMemberProfile setLastName(String v) { lastName = v; return this; }
        public HcpIPVMemberProfile setGender(String v) { gender = v; return this; }
        public HcpIPVMemberProfile setBloodGroup(String v) { bloodGroup = v; return this; }
        public HcpIPVMemberProfile setAllergies(String v) { allergies = v; return this; }
        public HcpIPVMemberProfile setDob(String v) { dob = v; return this; }
        public HcpIPVMemberProfile setMedInfo(String v) { medInfo = v; return this; }
        public HcpIPVMemberProfile setUhid(String v) { uhid = v; return this; }
    }

    /**
     * Sends constId, userId and status; unlike HcpIPVCloseConsult it has no hcoId.
     */
    public HcpIPVOpenConsult hcpIPVOpenConsult() { return new HcpIPVOpenConsult(); }
    public class HcpIPVOpenConsult extends SessionCall<HcpIPVOpenConsult> {
        @Key private String constId, userId, status;
        HcpIPVOpenConsult() { super("hcpIPVOpenConsult", null); }
        public HcpIPVOpenConsult setConstId(String v) { constId = v; return this; }
        public HcpIPVOpenConsult setUserId(String v) { userId = v; return this; }
        public HcpIPVOpenConsult setStatus(String v) { status = v; return this; }
    }

    /**
     * Five name and mobile parameters. Any of them can stay null, since no setter is required
     * before executing.
     */
    public HcpIPVPatLookup hcpIPVPatLookup() { return new HcpIPVPatLookup(); }
    public class HcpIPVPatLookup extends SessionCall<HcpIPVPatLookup> {
        @Key private String patFirstName, patLastName, guardianFirstName, guardianLastName, patMobile;
        HcpIPVPatLookup() { super("hcpIPVPatLookup", null); }
        public HcpIPVPatLookup setPatFirstName(String v) { patFirstName = v; return this; }
        public HcpIPVPatLookup setPatLastName(String v) { patLastName = v; return this; }
        public HcpIPVPatLookup setGuardianFirstName(String v) { guardianFirstName = v; return this; }
        public HcpIPVPatLookup setGuardianLastName(String v) { guardianLastName = v; return this; }
        public HcpIPVPatLookup setPatMobile(String v) { patMobile = v; return this; }
    }

    /**
     * Same parameter set as HcpIPVFiles and HcpRxFiles, under its own path.
     */
    public HcpIPVRxFiles hcpIPVRxFiles() { return new HcpIPVRxFiles(); }
    public class HcpIPVRxFiles extends SessionCall<HcpIPVRxFiles> {
        @Key private String constId, patMemId, patUserId, hcoId;
        @Key private List<String> files;
        HcpIPVRxFiles() { super("hcpIPVRxFiles", null); }
        public HcpIPVRxFiles setConstId(String v) { constId = v; return this; }
        public HcpIPVRxFiles setPatMemId(String v) { patMemId = v; return this; }
        public HcpIPVRxFiles setPatUserId(String v) { patUserId = v; return this; }
        public HcpIPVRxFiles setHcoId(String v) { hcoId = v; return this; }
        public HcpIPVRxFiles setFiles(List<String> v) { files = v; return this; }
    }

    /**
     * Mirror of HcpConsultRxNew with the same fields and body type. Only the path hcpIPVRxNew
     * tells the two apart.
     */
    public HcpIPVRxNew hcpIPVRxNew(ConsultRxListContainer content) { return new HcpIPVRxNew(content); }
    public class HcpIPVRxNew extends SessionCall<HcpIPVRxNew> {
        @Key private String symptoms, instructions, diagnosis, constId, patMemId, patUserId, rxtId, templateName, hcoId, noteId;
        /**
         * Boxed Boolean; null means the parameter was never set.
         */
        @Key private Boolean saveTemplate;
        HcpIPVRxNew(ConsultRxListContainer content) { super("hcpIPVRxNew", content); }
        public HcpIPVRxNew setSymptoms(String v) { symptoms = v; return this; }
        public HcpIPVRxNew setInstructions(String v) { instructions = v; return this; }
        public HcpIPVRxNew setDiagnosis(String v) { diagnosis = v; return this; }
        public HcpIPVRxNew setConstId(String v) { constId = v; return this; }
        public HcpIPVRxNew setPatMemId(String v) { patMemId = v; return this; }
        public HcpIPVRxNew setPatUserId(String v) { patUserId = v; return this; }
        public HcpIPVRxNew setRxtId(String v) { rxtId = v; return this; }
        public HcpIPVRxNew setTemplateName(String v) { templateName = v; return this; }
        public HcpIPVRxNew setSaveTemplate(Boolean v) { saveTemplate = v; return this; }
        public HcpIPVRxNew setHcoId(String v) { hcoId = v; return this; }
        public HcpIPVRxNew setNoteId(String v) { noteId = v; return this; }
    }

    /**
     * Sends only searchString, in the same shape as the two lookup classes.
     */
    public HcpIPVSearchPatient hcpIPVSearchPatient() { return new HcpIPVSearchPatient(); }
    public class HcpIPVSearchPatient extends SessionCall<HcpIPVSearchPatient> {
        @Key private String searchString;
        HcpIPVSearchPatient() { super("hcpIPVSearchPatient", null); }
        public HcpIPVSearchPatient setSearchString(String v) { searchString = v; return this; }
    }

    /**
     * The answers container is the body; memId and userId go as parameters.
     */
    public HcpMAQuesAns hcpMAQuesAns(MAQuesAnsListContainer content) { return new HcpMAQuesAns(content); }
    public class HcpMAQuesAns extends SessionCall<HcpMAQuesAns> {
        @Key private String memId, userId;
        HcpMAQuesAns(MAQuesAnsListContainer content) { super("hcpMAQuesAns", content); }
        public HcpMAQuesAns setMemId(String v) { memId = v; return this; }
        public HcpMAQuesAns setUserId(String v) { userId = v; return this; }
    }

    /**
     * Sends maId alone, besides the session pair.
     */
    public HcpMAQuestionnaire hcpMAQuestionnaire() { return new HcpMAQuestionnaire(); }
    public class HcpMAQuestionnaire extends SessionCall<HcpMAQuestionnaire> {
        @Key private String maId;
        HcpMAQuestionnaire() { super("hcpMAQuestionnaire", null); }
        public HcpMAQuestionnaire setMaId(String v) { maId = v; return this; }
    }

    /**
     * Sends assessmentType and hcoId as strings. No set of allowed values is enforced here.
     */
    public HcpMedicalAssessments hcpMedicalAssessments() { return new HcpMedicalAssessments(); }
    public class HcpMedicalAssessments extends SessionCall<HcpMedicalAssessments> {
        @Key private String assessmentType, hcoId;
        HcpMedicalAssessments() { super("hcpMedicalAssessments", null); }
        public HcpMedicalAssessments setAssessmentType(String v) { assessmentType = v; return this; }
        public HcpMedicalAssessments setHcoId(String v) { hcoId = v; return this; }
    }

    /**
     * Sends a searchString, in the same shape as HcpICDLookup.
     */
    public HcpMedsLookup hcpMedsLookup() { return new HcpMedsLookup(); }
    public class HcpMedsLookup extends SessionCall<HcpMedsLookup> {
        @Key private String searchString;
        HcpMedsLookup() { super("hcpMedsLookup", null); }
        public HcpMedsLookup setSearchString(String v) { searchString = v; return this; }
    }

    public HcpMyHealthFeed hcpMyHealthFeed() { return new HcpMyHealthFeed(); }
    public class HcpMyHealthFeed extends SessionCall<HcpMyHealthFeed> {
        /**
         * Boxed Integer, so the page can be omitted as null rather than sent as 0.
         */
        @Key private Integer page;
        HcpMyHealthFeed() { super("hcpMyHealthFeed", null); }
        public HcpMyHealthFeed setPage(Integer v) { page = v; return this; }
    }

    /**
     * Start and end dates are plain strings. Their format and order are up to the caller, because
     * nothing here parses them.
     */
    public HcpOutage hcpOutage() { return new HcpOutage(); }
    public class HcpOutage extends SessionCall<HcpOutage> {
        @Key private String oooStartDate, oooEndDate;
        HcpOutage() { super("hcpOutage", null); }
        public HcpOutage setOooStartDate(String v) { oooStartDate = v; return this; }
        public HcpOutage setOooEndDate(String v) { oooEndDate = v; return this; }
    }

    /**
     * Sends constId only, like HcpConsultDetails, under a different path.
     */
    public HcpPastConsultDetails hcpPastConsultDetails() { return new HcpPastConsultDetails(); }
    public class HcpPastConsultDetails extends SessionCall<HcpPastConsultDetails> {
        @Key private String constId;
        HcpPastConsultDetails() { super("hcpPastConsultDetails", null); }
        public HcpPastConsultDetails setConstId(String v) { constId = v; return this; }
    }

    /**
     * Selects by memId only.
     */
    public HcpPastConsultList hcpPastConsultList() { return new HcpPastConsultList(); }
    public class HcpPastConsultList extends SessionCall<HcpPastConsultList> {
        @Key private String memId;
        HcpPastConsultList() { super("hcpPastConsultList", null); }
        public HcpPastConsultList setMemId(String v) { memId = v; return this; }
    }

    /**
     * Sends four identifiers, including infoType. HcpVisitSections also takes infoType together
     * with hcoId.
     */
    public HcpPatientHistoryReport hcpPatientHistoryReport() { return new HcpPatientHistoryReport(); }
    public class HcpPatientHistoryReport extends SessionCall<HcpPatientHistoryReport> {
        @Key private String memId, hcoId, infoType, userId;
        HcpPatientHistoryReport() { super("hcpPatientHistoryReport", null); }
        public HcpPatientHistoryReport setMemId(String v) { memId = v; return this; }
        public HcpPatientHistoryReport setHcoId(String v) { hcoId = v; return this; }
        public HcpPatientHistoryReport setInfoType(String v) { infoType = v; return this; }
        public HcpPatientHistoryReport setUserId(String v) { userId = v; return this; }
    }

    /**
     * Seventeen string parameters. Fees and hours are strings too, so no numeric or time parsing
     * happens client side. Every one of them also appears in HcpProfile.
     */
    public HcpPracticeUpdate hcpPracticeUpdate() { return new HcpPracticeUpdate(); }
    public class HcpPracticeUpdate extends SessionCall<HcpPracticeUpdate> {
        @Key private String country, state, city, addrLine1, zip, phone, signatureServingUrl, practiceName, expertise, hcppId, startHours, endHours, daysOfWeek, consultFee, clinicVisitFee, followupFee, currency;
        HcpPracticeUpdate() { super("hcpPracticeUpdate", null); }
        public HcpPracticeUpdate setCountry(String v) { country = v; return this; }
        public HcpPracticeUpdate setState(String v) { state = v; return this; }
        public HcpPracticeUpdate setCity(String v) { city = v; return this; }
        public HcpPracticeUpdate setAddrLine1(String v) { addrLine1 = v; return this; }
        public HcpPracticeUpdate setZip(String v) { zip = v; return this; }
        public HcpPracticeUpdate setPhone(String v) { phone = v; return this; }
        public HcpPracticeUpdate setSignatureServingUrl(String v) { signatureServingUrl = v; return this; }
        public HcpPracticeUpdate setPracticeName(String v) { practiceName = v; return this; }
        public HcpPracticeUpdate setExpertise(String v) { expertise = v; return this; }
        public HcpPracticeUpdate setHcppId(String v) { hcppId = v; return this; }
        public HcpPracticeUpdate setStartHours(String v) { startHours = v; return this; }
        public HcpPracticeUpdate setEndHours(String v) { endHours = v; return this; }
        public HcpPracticeUpdate setDaysOfWeek(String v) { daysOfWeek = v; return this; }
        public HcpPracticeUpdate setConsultFee(String v) { consultFee = v; return this; }
        public HcpPracticeUpdate setClinicVisitFee(String v) { clinicVisitFee = v; return this; }
        public HcpPracticeUpdate setFollowupFee(String v) { followupFee = v; return this; }
        public HcpPracticeUpdate setCurrency(String v) { currency = v; return this; }
    }

    /**
     * Thirty-six string parameters. They cover every parameter of HcpPracticeUpdate and
     * HcpProfileUpdate, plus imagePath and six bank fields from beneficiaryName through bankCity.
     */
    public HcpProfile hcpProfile() { return new HcpProfile(); }
    public class HcpProfile extends SessionCall<HcpProfile> {
        @Key private String hcppId, title, firstName, lastName, country, state, city, addrLine1, zip, mobile, phone, blobKey, imagePath, servingUrl, signatureServingUrl, affiliateHcos, expertise, practiceName, specialty, qualifications, awards, practicingSince, languages, startHours, endHours, daysOfWeek, consultFee, clinicVisitFee, followupFee, currency, beneficiaryName, accountNumber, bankName, branch, ifscCode, bankCity;
        HcpProfile() { super("hcpProfile", null); }
        public HcpProfile setHcppId(String v) { hcppId = v; return this; }
        public HcpProfile setTitle(String v) { title = v; return this; }
        public HcpProfile setFirstName(String v) { firstName = v; return this; }
        public HcpProfile setLastName(String v) { lastName = v; return this; }
        public HcpProfile setCountry(String v) { country = v; return this; }
        public HcpProfile setState(String v) { state = v; return this; }
        public HcpProfile setCity(String v) { city = v; return this; }
        public HcpProfile setAddrLine1(String v) { addrLine1 = v; return this; }
        public HcpProfile setZip(String v) { zip = v; return this; }
        public HcpProfile setMobile(String v) { mobile = v; return this; }
        public HcpProfile setPhone(String v) { phone = v; return this; }
        public HcpProfile setBlobKey(String v) { blobKey = v; return this; }
        public HcpProfile setImagePath(String v) { imagePath = v; return this; }
        public HcpProfile setServingUrl(String v) { servingUrl = v; return this; }
        public HcpProfile setSignatureServingUrl(String v) { signatureServingUrl = v; return this; }
        public HcpProfile setAffiliateHcos(String v) { affiliateHcos = v; return this; }
        public HcpProfile setExpertise(String v) { expertise = v; return this; }
        public HcpProfile setPracticeName(String v) { practiceName = v; return this; }
        public HcpProfile setSpecialty(String v) { specialty = v; return this; }
        public HcpProfile setQualifications(String v) { qualifications = v; return this; }
        public HcpProfile setAwards(String v) { awards = v; return this; }
        public HcpProfile setPracticingSince(String v) { practicingSince = v; return this; }
        public HcpProfile setLanguages(String v) { languages = v; return this; }
        public HcpProfile setStartHours(String v) { startHours = v; return this; }
        public HcpProfile setEndHours(String v) { endHours = v; return this; }
        public HcpProfile setDaysOfWeek(String v) { daysOfWeek = v; return this; }
        public HcpProfile setConsultFee(String v) { consultFee = v; return this; }
        public HcpProfile setClinicVisitFee(String v) { clinicVisitFee = v; return this; }
        public HcpProfile setFollowupFee(String v) { followupFee = v; return this; }
        public HcpProfile setCurrency(String v) { currency = v; return this; }
        public HcpProfile setBeneficiaryName(String v) { beneficiaryName = v; return this; }
        public HcpProfile setAccountNumber(String v) { accountNumber = v; return this; }
        public HcpProfile setBankName(String v) { bankName = v; return this; }
        public HcpProfile setBranch(String v) { branch = v; return this; }
        public HcpProfile setIfscCode(String v) { ifscCode = v; return this; }
        public HcpProfile setBankCity(String v) { bankCity = v; return this; }
    }

    /**
     * Fourteen profile parameters, all also present in HcpProfile. Fields left unset stay null.
     */
    public HcpProfileUpdate hcpProfileUpdate() { return new HcpProfileUpdate(); }
    public class HcpProfileUpdate extends SessionCall<HcpProfileUpdate> {
        @Key private String title, firstName, lastName, mobile, blobKey, servingUrl, affiliateHcos, specialty, awards, expertise, practicingSince, languages, hcppId, qualifications;
        HcpProfileUpdate() { super("hcpProfileUpdate", null); }
        public HcpProfileUpdate setTitle(String v) { title = v; return this; }
        public HcpProfileUpdate setFirstName(String v) { firstName = v; return this; }
        public HcpProfileUpdate setLastName(String v) { lastName = v; return this; }
        public HcpProfileUpdate setMobile(String v) { mobile = v; return this; }
        public HcpProfileUpdate setBlobKey(String v) { blobKey = v; return this; }
        public HcpProfileUpdate setServingUrl(String v) { servingUrl = v; return this; }
        public HcpProfileUpdate setAffiliateHcos(String v) { affiliateHcos = v; return this; }
        public HcpProfileUpdate setSpecialty(String v) { specialty = v; return this; }
        public HcpProfileUpdate setAwards(String v) { awards = v; return this; }
        public HcpProfileUpdate setExpertise(String v) { expertise = v; return this; }
        public HcpProfileUpdate setPracticingSince(String v) { practicingSince = v; return this; }
        public HcpProfileUpdate setLanguages(String v) { languages = v; return this; }
        public HcpProfileUpdate setHcppId(String v) { hcppId = v; return this; }
        public HcpProfileUpdate setQualifications(String v) { qualifications = v; return this; }
    }

    /**
     * The hashtags container is the body. The article's own text goes separately through
     * setContent.
     */
    public HcpPublishHealthArticle hcpPublishHealthArticle(ContentHashTagsListContainer content) { return new HcpPublishHealthArticle(content); }
    public class HcpPublishHealthArticle extends SessionCall<HcpPublishHealthArticle> {
        /**
         * This content field is a String parameter named content, distinct from the body passed to
         * the constructor.
         */
        @Key private String status, content, servingUrl, blobKey, title;
        /**
         * Inside this constructor, content means the parameter, which shadows the field. So the
         * container becomes the body, and the String field remains null until setContent is
         * called.
         */
        HcpPublishHealthArticle(ContentHashTagsListContainer content) { super("hcpPublishHealthArticle", content); }
        public HcpPublishHealthArticle setStatus(String v) { status = v; return this; }
        public HcpPublishHealthArticle setContent(String v) { content = v; return this; }
        public HcpPublishHealthArticle setServingUrl(String v) { servingUrl = v; return this; }
        public HcpPublishHealthArticle setBlobKey(String v) { blobKey = v; return this; }
        public HcpPublishHealthArticle setTitle(String v) { title = v; return this; }
    }

    /**
     * The date is a plain string, passed as given.
     */
    public HcpQueueByDate hcpQueueByDate() { return new HcpQueueByDate(); }
    public class HcpQueueByDate extends SessionCall<HcpQueueByDate> {
        @Key private String date;
        HcpQueueByDate() { super("hcpQueueByDate", null); }
        public HcpQueueByDate setDate(String v) { date = v; return this; }
    }

    /**
     * The MedInfoModel is the body. The six parameters match those of HcpVisitFormSectionData,
     * which sends no body.
     */
    public HcpRecordVisitInfo hcpRecordVisitInfo(MedInfoModel content) { return new HcpRecordVisitInfo(content); }
    public class HcpRecordVisitInfo extends SessionCall<HcpRecordVisitInfo> {
        @Key private String constId, hcoId, infoType, memId, userId, sectionKey;
        HcpRecordVisitInfo(MedInfoModel content) { super("hcpRecordVisitInfo", content); }
        public HcpRecordVisitInfo setConstId(String v) { constId = v; return this; }
        public HcpRecordVisitInfo setHcoId(String v) { hcoId = v; return this; }
        public HcpRecordVisitInfo setInfoType(String v) { infoType = v; return this; }
        public HcpRecordVisitInfo setMemId(String v) { memId = v; return this; }
        public HcpRecordVisitInfo setUserId(String v) { userId = v; return this; }
        public HcpRecordVisitInfo setSectionKey(String v) { sectionKey = v; return this; }
    }

    /**
     * Takes a health trend container as the body, alongside eleven string parameters, a files list
     * and a boxed remoteSession flag.
     */
    public HcpRequestAppt hcpRequestAppt(HealthTrendDataListContainer content) { return new HcpRequestAppt(content); }
    public class HcpRequestAppt extends SessionCall<HcpRequestAppt> {
        @Key private String apptDate, roomId, hcpId, hcoId, patMemId, patUserId, consultationNotes, description, dptId, servId, timeSlot;
        @Key private List<String> files;
        /**
         * Boxed, so leaving remoteSession unset sends no value rather than false.
         */
        @Key private Boolean remoteSession;
        HcpRequestAppt(HealthTrendDataListContainer content) { super("hcpRequestAppt", content); }
        public HcpRequestAppt setApptDate(String v) { apptDate = v; return this; }
        public HcpRequestAppt setRoomId(String v) { roomId = v; return this; }
        public HcpRequestAppt setHcpId(String v) { hcpId = v; return this; }
        public HcpRequestAppt setFiles(List<String> v) { files = v; return this; }
        public HcpRequestAppt setHcoId(String v) { hcoId = v; return this; }
        public HcpRequestAppt setPatMemId(String v) { patMemId = v; return this; }
        public HcpRequestAppt setPatUserId(String v) { patUserId = v; return this; }
        public HcpRequestAppt setConsultationNotes(String v) { consultationNotes = v; return this; }
        public HcpRequestAppt setDescription(String v) { description = v; return this; }
        public HcpRequestAppt setDptId(String v) { dptId = v; return this; }
        public HcpRequestAppt setRemoteSession(Boolean v) { remoteSession = v; return this; }
        public HcpRequestAppt setServId(String v) { servId = v; return this; }
        public HcpRequestAppt setTimeSlot(String v) { timeSlot = v; return this; }
    }

    /**
     * Extends Call, so no session pair is sent; the email, new password and verificationCode are
     * the only parameters.
     */
    public HcpResetPassword hcpResetPassword() { return new HcpResetPassword(); }
    public class HcpResetPassword extends Call {
        @Key private String email, password, verificationCode;
        HcpResetPassword() { super("hcpResetPassword", null); }
        public HcpResetPassword setEmail(String v) { email = v; return this; }
        public HcpResetPassword setPassword(String v) { password = v; return this; }
        public HcpResetPassword setVerificationCode(String v) { verificationCode = v; return this; }
    }

    /**
     * Also a plain Call; sends just the email.
     */
    public HcpResetPswdEmail hcpResetPswdEmail() { return new HcpResetPswdEmail(); }
    public class HcpResetPswdEmail extends Call {
        @Key private String email;
        HcpResetPswdEmail() { super("hcpResetPswdEmail", null); }
        public HcpResetPswdEmail setEmail(String v) { email = v; return this; }
    }

    /**
     * Same five parameters as the two IPV file calls.
     */
    public HcpRxFiles hcpRxFiles() { return new HcpRxFiles(); }
    public class HcpRxFiles extends SessionCall<HcpRxFiles> {
        @Key private String constId, patMemId, patUserId, hcoId;
        @Key private List<String> files;
        HcpRxFiles() { super("hcpRxFiles", null); }
        public HcpRxFiles setConstId(String v) { constId = v; return this; }
        public HcpRxFiles setPatMemId(String v) { patMemId = v; return this; }
        public HcpRxFiles setPatUserId(String v) { patUserId = v; return this; }
        public HcpRxFiles setHcoId(String v) { hcoId = v; return this; }
        public HcpRxFiles setFiles(List<String> v) { files = v; return this; }
    }

    /**
     * Ten string parameters, including duration and timeSlot; none is parsed here.
     */
    public HcpScheduleRemoteAppt hcpScheduleRemoteAppt() { return new HcpScheduleRemoteAppt(); }
    public class HcpScheduleRemoteAppt extends SessionCall<HcpScheduleRemoteAppt> {
        @Key private String constId, hcoId, duration, apptDate, dptId, roomId, servId, patMemId, patUserId, timeSlot;
        HcpScheduleRemoteAppt() { super("hcpScheduleRemoteAppt", null); }
        public HcpScheduleRemoteAppt setConstId(String v) { constId = v; return this; }
        public HcpScheduleRemoteAppt setHcoId(String v) { hcoId = v; return this; }
        public HcpScheduleRemoteAppt setDuration(String v) { duration = v; return this; }
        public HcpScheduleRemoteAppt setApptDate(String v) { apptDate = v; return this; }
        public HcpScheduleRemoteAppt setDptId(String v) { dptId = v; return this; }
        public HcpScheduleRemoteAppt setRoomId(String v) { roomId = v; return this; }
        public HcpScheduleRemoteAppt setServId(String v) { servId = v; return this; }
        public HcpScheduleRemoteAppt setPatMemId(String v) { patMemId = v; return this; }
        public HcpScheduleRemoteAppt setPatUserId(String v) { patUserId = v; return this; }
        public HcpScheduleRemoteAppt setTimeSlot(String v) { timeSlot = v; return this; }
    }

    /**
     * Sends message and sendTo as strings with the session pair.
     */
    public HcpSendBroadcast hcpSendBroadcast() { return new HcpSendBroadcast(); }
    public class HcpSendBroadcast extends SessionCall<HcpSendBroadcast> {
        @Key private String message, sendTo;
        HcpSendBroadcast() { super("hcpSendBroadcast", null); }
        public HcpSendBroadcast setMessage(String v) { message = v; return this; }
        public HcpSendBroadcast setSendTo(String v) { sendTo = v; return this; }
    }

    /**
     * Sends the provisional diagnosis text with an icdCode and icdDescription pair, plus three
     * identifiers.
     */
    public HcpSetProvDiag hcpSetProvDiag() { return new HcpSetProvDiag(); }
    public class HcpSetProvDiag extends SessionCall<HcpSetProvDiag> {
        @Key private String constId, hcoId, userId, provisionalDiagnosis, icdCode, icdDescription;
        HcpSetProvDiag() { super("hcpSetProvDiag", null); }
        public HcpSetProvDiag setConstId(String v) { constId = v; return this; }
        public HcpSetProvDiag setHcoId(String v) { hcoId = v; return this; }
        public HcpSetProvDiag setUserId(String v) { userId = v; return this; }
        public HcpSetProvDiag setProvisionalDiagnosis(String v) { provisionalDiagnosis = v; return this; }
        public HcpSetProvDiag setIcdCode(String v) { icdCode = v; return this; }
        public HcpSetProvDiag setIcdDescription(String v) { icdDescription = v; return this; }
    }

    /**
     * A plain Call with no sessionKey. It carries the credentials, an hcoId and the device's
     * registration id and type.
     */
    public HcpSignIn hcpSignIn() { return new HcpSignIn(); }
    public class HcpSignIn extends Call {
        @Key private String email, password, hcoId, deviceRegid, deviceType;
        HcpSignIn() { super("hcpSignIn", null); }
        public HcpSignIn setEmail(String v) { email = v; return this; }
        public HcpSignIn setPassword(String v) { password = v; return this; }
        public HcpSignIn setHcoId(String v) { hcoId = v; return this; }
        public HcpSignIn setDeviceRegid(String v) { deviceRegid = v; return this; }
        public HcpSignIn setDeviceType(String v) { deviceType = v; return this; }
    }

    /**
     * Shares notify, userId and constId with HcpEndConsult, but nothing goes in its path.
     */
    public HcpStartConsult hcpStartConsult() { return new HcpStartConsult(); }
    public class HcpStartConsult extends SessionCall<HcpStartConsult> {
        @Key private String constId, userId;
        @Key private Boolean notify;
        HcpStartConsult() { super("hcpStartConsult", null); }
        public HcpStartConsult setConstId(String v) { constId = v; return this; }
        public HcpStartConsult setUserId(String v) { userId = v; return this; }
        public HcpStartConsult setNotify(Boolean v) { notify = v; return this; }
    }

    /**
     * Session variant: sends source plus the session pair.
     */
    public HcpUploadURL hcpUploadURL() { return new HcpUploadURL(); }
    public class HcpUploadURL extends SessionCall<HcpUploadURL> {
        @Key private String source;
        HcpUploadURL() { super("hcpUploadURL", null); }
        public HcpUploadURL setSource(String v) { source = v; return this; }
    }

    /**
     * Same single source parameter as HcpUploadURL, but as a plain Call without the session pair.
     */
    public HcpUploadURLRegistration hcpUploadURLRegistration() { return new HcpUploadURLRegistration(); }
    public class HcpUploadURLRegistration extends Call {
        @Key private String source;
        HcpUploadURLRegistration() { super("hcpUploadURLRegistration", null); }
        public HcpUploadURLRegistration setSource(String v) { source = v; return this; }
    }

    /**
     * Month and year are separate strings; no range is checked here.
     */
    public HcpUsageActivity hcpUsageActivity() { return new HcpUsageActivity(); }
    public class HcpUsageActivity extends SessionCall<HcpUsageActivity> {
        @Key private String month, year;
        HcpUsageActivity() { super("hcpUsageActivity", null); }
        public HcpUsageActivity setMonth(String v) { month = v; return this; }
        public HcpUsageActivity setYear(String v) { year = v; return this; }
    }

    /**
     * Same six parameters as HcpRecordVisitInfo, but without a body.
     */
    public HcpVisitFormSectionData hcpVisitFormSectionData() { return new HcpVisitFormSectionData(); }
    public class HcpVisitFormSectionData extends SessionCall<HcpVisitFormSectionData> {
        @Key private String constId, userId, hcoId, infoType, sectionKey, memId;
        HcpVisitFormSectionData() { super("hcpVisitFormSectionData", null); }
        public HcpVisitFormSectionData setConstId(String v) { constId = v; return this; }
        public HcpVisitFormSectionData setUserId(String v) { userId = v; return this; }
        public HcpVisitFormSectionData setHcoId(String v) { hcoId = v; return this; }
        public HcpVisitFormSectionData setInfoType(String v) { infoType = v; return this; }
        public HcpVisitFormSectionData setSectionKey(String v) { sectionKey = v; return this; }
        public HcpVisitFormSectionData setMemId(String v) { memId = v; return this; }
    }

    /**
     * Sends hcoId and infoType only.
     */
    public HcpVisitSections hcpVisitSections() { return new HcpVisitSections(); }
    public class HcpVisitSections extends SessionCall<HcpVisitSections> {
        @Key private String hcoId, infoType;
        HcpVisitSections() { super("hcpVisitSections", null); }
        public HcpVisitSections setHcoId(String v) { hcoId = v; return this; }
        public HcpVisitSections setInfoType(String v) { infoType = v; return this; }
    }

    /**
     * Like HcpGetBankInfo, it carries only the session pair; the path selects the data.
     */
    public HcpWaitRoom hcpWaitRoom() { return new HcpWaitRoom(); }
    public class HcpWaitRoom extends SessionCall<HcpWaitRoom> {
        HcpWaitRoom() { super("hcpWaitRoom", null); }
    }
}
