package com.mimefen.base

import android.content.Context
import com.mimefen.network.Network

/** Whether a network is available right now. */
val Context.isConnected: Boolean
    get() = Network.isNetworkAvailable(this)
