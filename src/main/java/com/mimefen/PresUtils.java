/*
 * Static helpers for prescription records. They read status strings and boolean or integer flags,
 * test whether free text looks like a prescription, and normalise that text. They also make a UTC
 * millisecond timestamp string and convert Prescription objects to and from org.json arrays.
 * decomposePrescription writes the JSON keys that the Prescription(JSONObject) constructor reads
 * back in composePrescription, and getStatus maps the two flags onto the status constants, with
 * deleted taking precedence.
 */
package com.mimefen;

import android.text.TextUtils;
import android.util.Log;

import com.mimefen.model.Prescription;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PresUtils {

    public static final String CONTINUE = "continue";
    public static final String DELETED = "deleted";
    public static final String DISCONTINUE = "discontinue";
    /**
     * Tags are matched as case-sensitive substrings, so "1 TAB" does not match but "today" does,
     * through "day".
     */
    private static String[]TAGs={"ml","tab","cap","syp","day","week","once","twice","thrice"};

    /**
     * equalsIgnoreCase returns false for null, so a null status counts as neither deleted nor
     * discontinued.
     */
    public static boolean isDeleted(String status) {
         return DELETED.equalsIgnoreCase(status);
     }

     public static boolean isDiscontinued(String status){
         return DISCONTINUE.equalsIgnoreCase(status);
     }

     /**
      * Empty input, null or the literal text "null" is rejected first. After that the loop returns
      * true at the first tag found, for example "1 tab twice" matches on "tab".
      */
     public static boolean isLooksPrescription(String input){
          if(TextUtils.isEmpty(input)||"null".equalsIgnoreCase(input)){
              return false;
          }
          for(String tag: TAGs){
              if(input.contains(tag)){
                  return true;
              }
          }
          return false;
     }


     /**
      * Example: "  1 tab od " becomes "1 TAB OD". The "null" check runs before trimming, so " null
      * " passes it and becomes "NULL".
      */
     public static String toProperPres(String prescription){
          if(!TextUtils.isEmpty(prescription)&&!"null".equalsIgnoreCase(prescription)){
              return prescription.trim().toUpperCase();
          }
          return  "";
     }

     /**
      * The result is epoch milliseconds as a decimal string, for example "1700000000000". Moving
      * between zones changes only the logged text, not getMillis(), which is independent of zone.
      */
     public static String modifiedDate(){
         // taking current zone i.e current time zone
         DateTime currentTime = new DateTime().withZone(DateTimeZone.getDefault());

         //prints local time
         Log.i("Time", "Local Time: " + currentTime.toString()+" TimeZone: "+currentTime.getZone());

         //converting to UTC
         currentTime = currentTime.toDateTime(DateTimeZone.UTC);

         //prints UTC time
         Log.i("Time", "UTC Time: " + currentTime.toString()+" TimeZone: "+currentTime.getZone());

         return String.valueOf(currentTime.getMillis());
     }

     /**
      * A null list gives an empty array rather than null. Otherwise each element is converted in
      * order by the single-object overload.
      */
     public static JSONArray decomposePrescription(List<Prescription> prescriptions) throws JSONException {
         JSONArray array = new JSONArray();
         if (prescriptions == null) {
             return array;
         }
         for (Prescription prescription : prescriptions) {
             array.put(decomposePrescription(prescription));
         }
         return array;
     }

     /**
      * A null prescription returns null. Keys are the wire names that the Prescription(JSONObject)
      * constructor is expected to read, so renaming one here breaks the round trip through
      * composePrescription.
      */
     public static JSONObject decomposePrescription(Prescription prescription) throws JSONException {
         if (prescription == null)
             return null;

         JSONObject PrescriptionObj = new JSONObject();
         PrescriptionObj.put("presc_id", prescription.getPresId());
         PrescriptionObj.put("mem_id", prescription.getMemId());
         PrescriptionObj.put("user_id", prescription.getUserId());
         PrescriptionObj.put("hcp_id", prescription.getHcpId());
         PrescriptionObj.put("const_id", prescription.getConstId());
         PrescriptionObj.put("rxt_id", prescription.getRxtId());
         PrescriptionObj.put("modified_date", prescription.getModifiedDate());
         PrescriptionObj.put("rx_line_item", prescription.getMedicineName());

         PrescriptionObj.put("dosage", prescription.getDosage());
         PrescriptionObj.put("frequency", prescription.getFrequency());
         PrescriptionObj.put("composition", prescription.getComposition());
         PrescriptionObj.put("units", prescription.getDosageUnits());
         PrescriptionObj.put("duration_in_days", prescription.getDurationInDays());
         PrescriptionObj.put("freq_units", prescription.getFrequencyUnit());
         PrescriptionObj.put("createdDate", prescription.getCreatedDate());
         PrescriptionObj.put("comments", prescription.getNotes());
         PrescriptionObj.put("status", prescription.getStatus());

         PrescriptionObj.put("diet", prescription.getDiet());
         PrescriptionObj.put("full_rx_item", prescription.getMedicineWithDosages());
         PrescriptionObj.put("timing", prescription.getTiming());

         PrescriptionObj.put("morning", prescription.getMorning());
         PrescriptionObj.put("afternoon", prescription.getAfternoon());
         PrescriptionObj.put("evening", prescription.getEvening());
         PrescriptionObj.put("night", prescription.getNight());
         PrescriptionObj.put("weekly", prescription.getWeekly());
         PrescriptionObj.put("sos", prescription.getSos());
         PrescriptionObj.put("start_day", prescription.getStartDay());
         PrescriptionObj.put("med_type", prescription.getMedType());

         // The flags are written as booleans alongside the status string, so both forms of the
         // same state travel together.
         PrescriptionObj.put("in_draft", prescription.isInDraft());
         PrescriptionObj.put("deleted", prescription.isDeleted());
         PrescriptionObj.put("discontinue", prescription.isDiscontinued());

         // The created date goes out a second time under "created_at", in addition to
         // "createdDate" above.
         PrescriptionObj.put("created_at", prescription.getCreatedDate());

         return PrescriptionObj;
     }

     /**
      * An empty or null response gives an empty list. Otherwise the text must be a JSON array
      * whose elements are all objects. A non-array, or a non-object element, throws JSONException,
      * and no partial list is returned.
      */
     public static List<Prescription> composePrescription(String response) throws JSONException {
         JSONArray presArray;
         JSONObject presJsonObject;
         List<Prescription> prescriptionList = new ArrayList<>();

         if (!TextUtils.isEmpty(response)) {
             presArray = new JSONArray(response);
             for (int i = 0; i < presArray.length(); i++) {
                 presJsonObject = presArray.getJSONObject(i);
                 prescriptionList.add(new Prescription(presJsonObject));
             }
         }
         return prescriptionList;
     }

     /**
      * Any nonzero value counts as set. For example, (0, 5) gives "discontinue", and (1, 1) gives
      * "deleted" because the deleted test runs first.
      */
     public static String getStatus(int isDeleted, int isDiscontinued){
         boolean deleted,discontinued;
         deleted=(isDeleted==0)?false:true;
         discontinued=(isDiscontinued==0)?false:true;

         if(deleted){
             return DELETED;
         }else if(discontinued){
             return DISCONTINUE;
         }else if(deleted&&discontinued){
             return DELETED;
         }else{
             return CONTINUE;
         }
     }
     /**
      * Same precedence as the int overload: deleted wins, then discontinued, and otherwise the
      * status is "continue".
      */
     public static String getStatus(boolean deleted, boolean discontinued){
         if(deleted){
             return DELETED;
         }else if(discontinued){
             return DISCONTINUE;
         }else if(deleted&&discontinued){
             return DELETED;
         }else{
             return CONTINUE;
         }
     }


}
