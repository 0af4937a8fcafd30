/*
 * Receives the ConsultFile of a tapped row; FilesActivity implements it.
 */
package com.galtavel

import com.mimefen.model.ConsultFile

interface OnFileTouchListener {
    fun onItemTouch(file: ConsultFile)
}
