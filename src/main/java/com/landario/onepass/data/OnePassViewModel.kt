/*
 * Holds the current pass data and BLE manager as LiveData for screens that share this ViewModel.
 * The setters assign value, so they must be called on the main thread.
 */
package com.landario.onepass.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landario.iphomeiot.data.OnePassData
import com.landario.onepass.ble.manager.BleManager

class OnePassViewModel : ViewModel() {
    private val _onePassData = MutableLiveData<OnePassData>()
    val onePassData : LiveData<OnePassData> get() = _onePassData
    fun setOnePassData(item: OnePassData) { _onePassData.value = item }

    private val _bleManager = MutableLiveData<BleManager>()
    val bleManager : LiveData<BleManager> get() = _bleManager
    fun setBleManager(item: BleManager) { _bleManager.value = item }
}
