/*
 * Keeps a member's consult files for the screen. loadFiles reads that member's stored ConsultFile
 * rows from Realm, newest documentDate first, and posts detached copies to files.
 * loadDataFromServer fetches the member's files over the network on the IO dispatcher, replaces
 * that member's stored rows, posts the new list and reports a result code through errorCode. A
 * counter of running requests drives loading, and the lazily opened Realm is closed in onCleared.
 */
package com.galtavel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.appspot.wayumd.loginCPWL.LoginCPWL
import com.mimefen.cloud.AppConstants
import com.mimefen.model.ConsultFile
import com.mimefen.utils.ErrorCode
import io.realm.Realm
import io.realm.Sort
import java.io.IOException
import org.json.JSONException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class FilesViewModel: ViewModel() {

    val tag: String = "FilesViewModel"
    /**
     * Opened on first use from the main thread, which is why the Realm calls in loadFromServer
     * switch to Dispatchers.Main first.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    val isNetworkAvailable = MutableLiveData(false)
    val networkError = MutableLiveData(false)
    val errorCode = MutableLiveData(0)

    @Volatile
    private var progress = MutableLiveData(0)

    // Loading while the count of running requests is above zero
    val loading: LiveData<Boolean> = progress.switchMap {
        liveData {
            Log.i(tag, "isInProgress: ${it > 0}")
            emit(it > 0)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. With two overlapping requests the counter
     * goes 0, 1, 2, 1, 0, and loading stays true until it is back at 0.
     */
    private fun updateProgress(progressFraction: Int) { progress.value = progress.value?.plus(progressFraction) }

    val files = MutableLiveData<List<ConsultFile>>()

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }

    fun loadFiles(memId: Int) {
        // The transaction body runs on a background thread, so results are copied out with
        // copyFromRealm and posted with postValue instead of being set directly.
        realm.executeTransactionAsync {
            val files = it.where(ConsultFile::class.java)
                    .equalTo("memId", memId)
                    .findAll().sort("documentDate", Sort.DESCENDING)
            val list = arrayListOf<ConsultFile>()
            if(files != null) {
                for(f in files) {
                    list.add(it.copyFromRealm(f))
                }
            }
            this.files.postValue(list)
        }
    }

    fun loadDataFromServer(mobile: String, token: String, memId: Int) {
        // The flag starts as false, so a caller must set it to true before any request is sent.
        if (isNetworkAvailable.value == false) {
            networkError.postValue(true)
            return
        }
        viewModelScope.launch {
            Log.i(tag, "saveAddress")
            withContext(Dispatchers.Main) {
                updateProgress(1)
                // This suspends while the IO work runs, so the main thread stays free and the
                // matching decrement always follows.
                val errorCode = loadFromServer(mobile, token, memId)                    // load from server
                updateProgress(-1)
                this@FilesViewModel.errorCode.postValue(errorCode)
            }
        }
    }

    private suspend fun loadFromServer(mobile: String, token: String, memId: Int) : Int
            = withContext(Dispatchers.IO) {

        var errorCode: Int = 0

        try {
            val apiServiceHandle = AppConstants.getApiServiceHandle()
            val prescriptionRequest: LoginCPWL.HcpFetchMemFiles = apiServiceHandle.hcpFetchMemFiles()
            prescriptionRequest.setEmail(mobile)
            prescriptionRequest.setSessionKey(token)
            prescriptionRequest.setMemId(memId.toString())
            val response = prescriptionRequest.executeUnparsed()
            // Any status other than 200 gives code 1, as do IO and JSON failures.
            when (response.statusCode) {
                200 -> {
                    val rawResponse = response.parseAsString()
                    Log.e(tag, rawResponse)
                    val jsonObject = JSONObject(rawResponse) // converting response string to JsonObject
                    if (jsonObject.has("error_code")) {
                        // A reply without error_code leaves the code at 0.
                        errorCode = jsonObject.getInt("error_code")
                    }
                    // On an error code the method returns before any stored rows are deleted, so
                    // the cached files stay in place.
                    if (ErrorCode.hasError(errorCode)) {
                        return@withContext errorCode
                    }
                    withContext(Dispatchers.Main) {
                        realm.executeTransactionAsync {
                            // Clears this member's old rows so files that are missing from the new
                            // reply do not remain in storage.
                            it.where(ConsultFile::class.java).equalTo("memId", memId).findAll().deleteAllFromRealm()
                        }
                    }
                    val list = arrayListOf<ConsultFile>()
                    val files: JSONArray? = if (jsonObject.has("pat_files") &&
                            !jsonObject.isNull("pat_files"))
                        jsonObject.getJSONArray("pat_files") else null
                    if (files != null) {
                        for (i in 0 until files.length()) {
                            val jsonObject1 = files.getJSONObject(i)
                            val file = ConsultFile(jsonObject1)
                            list.add(file)
                            withContext(Dispatchers.Main) {
                                Log.i(tag, "saveData")
                                realm.executeTransactionAsync {
                                    // copyToRealmOrUpdate overwrites a stored entry that has the
                                    // same primary key instead of failing on the duplicate.
                                    it.copyToRealmOrUpdate(file)
                                }
                            }
                        }
                    }
                    // An empty reply posts an empty list, so the shown list matches the stored files.
                    this@FilesViewModel.files.postValue(list.sortedByDescending { f -> f.documentDate })
                }
                else -> {
                    errorCode = 1
                }
            }

        } catch (e: IOException) {
            Log.e(tag, "IOException: $e")
            errorCode = 1
        } catch (e: JSONException) {
            Log.e(tag, "JSONException: $e")
            errorCode = 1
        }
        // Returns 0 on success, the server's code when it reports one, or 1 for a transport or
        // parse failure.
        return@withContext errorCode
    }
}
