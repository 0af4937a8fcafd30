/*
 * Shows ConsultFile items in a RecyclerView with two row layouts, PDF or image, picked per item
 * from its file type. getItemViewType maps each file to a type code, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder gives the file and the shared touch listener to that
 * layout. setData replaces the whole list and redraws every row.
 */
package com.galtavel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimefen.continuacdc.databinding.ItemImageFilesBinding
import com.mimefen.continuacdc.databinding.ItemPdfFilesBinding
import com.mimefen.model.ConsultFile
import com.mimefen.utils.FileType

class FilesAdapter(val touchListener: OnFileTouchListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy; setData clears and refills it.
     */
    private val arrayList: ArrayList<ConsultFile> = ArrayList()
    /**
     * View type codes; only pdf is tested, and any other code gets an image holder.
     */
    private val image = 1
    private val pdf = 2

    inner class ImageFileViewHolder(private val binding: ItemImageFilesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(file: ConsultFile) {
            binding.presenter = touchListener
            binding.file = file
        }

    }

    inner class PdfFileViewHolder(private val binding: ItemPdfFilesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(file: ConsultFile) {
            binding.presenter = touchListener
            binding.file = file
        }

    }

    fun setData(list: ArrayList<ConsultFile>?) {
        // A null list leaves the adapter empty; notifyDataSetChanged then rebinds all rows with no
        // diffing.
        arrayList.clear()
        list?.let {
            arrayList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == pdf) {
            PdfFileViewHolder(ItemPdfFilesBinding.inflate(LayoutInflater.from(parent.context)))
        } else
            ImageFileViewHolder(ItemImageFilesBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = arrayList[position]
        // The holder class follows the view type, so this check picks the matching bind.
        if (holder is PdfFileViewHolder) {
            holder.bind(file)
        } else if (holder is ImageFileViewHolder) {
            holder.bind(file)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only PDF gets code 2; every other type, unknown ones included, gets 1 and shows as an
        // image row.
        return when (FileType.getType(arrayList[position].fileType)) {
            FileType.PDF -> {
                pdf
            }
            else -> {
                image
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
