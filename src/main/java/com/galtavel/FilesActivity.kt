/*
 * Shows the consult files of one member in a list and opens a tapped file by its type. onCreate
 * binds the layout, links network and error LiveData to dialogs, and reads the member, user and
 * hco ids from the launch intent or from saved state. onPostCreate then observes the file list and
 * loading flag and starts both the local load and the server fetch for that member id, so the ids
 * must be set first. The adapter reports taps back through onItemTouch.
 */
package com.galtavel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mimefen.base.BaseActivity
import com.mimefen.base.isConnected
import com.mimefen.continuacdc.R
import com.mimefen.continuacdc.databinding.ActivityFilesBinding
import com.mimefen.model.ConsultFile
import com.mimefen.network.Network
import com.mimefen.utils.ErrorCode
import com.mimefen.utils.FileType
import com.mimefen.utils.Preference
import com.mimefen.utils.Utils
import com.mimefen.zoom.ImageZoomActivity

class FilesActivity : BaseActivity(), OnFileTouchListener {

    /**
     * Created on first use; ViewModelProvider hands back the same view model after a configuration
     * change, so loaded files survive rotation.
     */
    private val viewModel: FilesViewModel by lazy {
        ViewModelProvider(this).get(FilesViewModel::class.java)
    }
    /**
     * Passes this activity as the touch listener, so every row tap lands in onItemTouch.
     */
    private val filesAdapter: FilesAdapter by lazy {
        FilesAdapter(this)
    }
    /**
     * Stays 0 when the launching intent has no such extra, and both loads then run for member 0.
     */
    private var memberId: Int = 0
    private var userId: Int = 0
    private var hcoId: Int = 0

    lateinit var binding: ActivityFilesBinding
    val tag: String = "FilesActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_files)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Needed so the layout's bindings can observe LiveData and update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.filesAdapter = filesAdapter

        // Seeds the flag with the current state, since connectionLiveData only reports later
        // changes to the observer.
        viewModel.isNetworkAvailable.value = this.isConnected
        connectionLiveData.observe(this, androidx.lifecycle.Observer {
            viewModel.isNetworkAvailable.value = it
        })
        viewModel.networkError.observe(this, androidx.lifecycle.Observer {
            if (it) Network.noInternetDialog(this)
        })
        viewModel.errorCode.observe(this, androidx.lifecycle.Observer {
            if (ErrorCode.hasError(it)) onError(it)
        })

        // First launch reads the ids from the intent; after recreation they come from the bundle
        // written in onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            memberId = intent.getIntExtra("mem_id", 0)
            userId = intent.getIntExtra("user_id", 0)
            hcoId = intent.getIntExtra("hco_id", 0)
        } else {
            memberId = savedInstanceState.getInt("mem_id", 0)
            userId = savedInstanceState.getInt("user_id", 0)
            hcoId = savedInstanceState.getInt("hco_id", 0)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.files.observe(this, androidx.lifecycle.Observer {
            // Copies the list because setData takes an ArrayList and clears the adapter's own list
            // before refilling it.
            binding.filesAdapter?.setData(ArrayList(it))
            binding.hasItem = it.isEmpty()
        })
        viewModel.loading.observe(this, androidx.lifecycle.Observer {
            Log.i(tag, "isLoading : $it")
            binding.isRefreshing = it
        })
        // Both calls use memberId, which onCreate has already set by the time onPostCreate runs.
        viewModel.loadFiles(memberId)
        viewModel.loadDataFromServer(Preference.userMobile(this), Preference.userToken(this), memberId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes the activity, running any shared element return transition, instead of
            // navigating up to a parent.
            supportFinishAfterTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keys match those read back in onCreate.
        outState.putInt("mem_id", memberId)
        outState.putInt("user_id", userId)
        outState.putInt("hco_id", hcoId)
        super.onSaveInstanceState(outState)
    }

    override fun onItemTouch(file: ConsultFile) {
        // File types other than IMG and PDF are ignored on tap.
        when (FileType.getType(file.fileType)) {
            FileType.IMG -> {
                val bundle = Bundle()
                // Sends the blob key with isBlobKey set to true for ImageZoomActivity to read.
                bundle.putBoolean("isBlobKey", true)
                bundle.putString("blobKey", file.blobKey)
                val imgIntent = Intent(this, ImageZoomActivity::class.java)
                imgIntent.putExtras(bundle)
                startActivity(imgIntent)
            }
            FileType.PDF -> {
                // The URL is made by putting the blob key into Utils.PDF_URL_FORM, then offered
                // through a chooser so the user picks the viewing app.
                val url: String = String.format(Utils.PDF_URL_FORM, file.blobKey)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(url), "application/pdf")
                intent.flags = 1077936128
                startActivity(Intent.createChooser(intent, "Choose"))
            }
        }
    }

}
