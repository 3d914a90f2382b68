/*
 * Holds UI state shared between screens as separate LiveData channels. Each channel is written
 * through one setter and read through a read-only LiveData view. Callers push values with the
 * setters, and observers of the matching property react to them. No setter reads another channel,
 * so the channels are independent. The setters assign .value, so they must run on the main thread.
 * A newly active observer receives the last value set again.
 */
package com.cyrivia.batterycharger.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel keeps these values across configuration changes for as long as the owning scope lives.
 */
class MainViewModel : ViewModel() {
    /**
     * Every channel starts with no value, so its observers are not called until the first setter
     * call.
     */
    private var _mCurrentBatteryLevel = MutableLiveData<Int>()
    private val _mCurrentIcon = MutableLiveData<String>()

    private val _mTextTime = MutableLiveData<String>()
    private val _mTextMethodTap = MutableLiveData<String>()
    private val _mIsSetSuccessPermission = MutableLiveData<Boolean>()

    /**
     * Typed nullable, yet setGoToFragment only stores non-null Ints, so null is seen only when
     * .value is read before any set.
     */
    private val _mPosFragment = MutableLiveData<Int?>()
    private val _mIsResetListTheme = MutableLiveData<Boolean?>()

    private val _mRequestPermission = MutableLiveData<Int?>()

    /**
     * Carries a whole Intent rather than a string, and the setter stores the object it is given.
     */
    private val _mNameRingTone = MutableLiveData<Intent>()
    private val _mIsPermissionsGranted = MutableLiveData<Boolean>()
    private val _mIsPermissionsGrantedTheme = MutableLiveData<Boolean>()

    private val _mIsPermissionsGrantedFromHome = MutableLiveData<Boolean>()

    private val _mTextAfterInstall = MutableLiveData<String>()



    val mCurrentBatteryLevel: LiveData<Int> get() = _mCurrentBatteryLevel
    fun setCurrentBatteryLevel(mCurrentLevel: Int) {
        _mCurrentBatteryLevel.value = mCurrentLevel
    }


    val mCurrentIcon: LiveData<String> get() = _mCurrentIcon
    fun setIconForTheme(mIcon: String) {
        _mCurrentIcon.value = mIcon
    }


    val mTextTime: LiveData<String> get() = _mTextTime
    fun setTextTime(mNewTextTime: String) {
        _mTextTime.value = mNewTextTime
    }


    val mTextMethodTap: LiveData<String> get() = _mTextMethodTap
    fun setTextMethodTap(mNewTextMethodTap: String) {
        _mTextMethodTap.value = mNewTextMethodTap
    }


    val mIsSetSuccessPermission: LiveData<Boolean> get() = _mIsSetSuccessPermission
    fun setLayoutWhenSetPermission(mIsSuccess: Boolean) {
        _mIsSetSuccessPermission.value = mIsSuccess
    }


    val mPosFragment: LiveData<Int?> get() = _mPosFragment
    /**
     * Setting the same position again still notifies observers, because LiveData does not compare
     * the new value with the old one.
     */
    fun setGoToFragment(mPos: Int) {
        _mPosFragment.value = mPos
    }


    val mIsResetListTheme: LiveData<Boolean?> get() = _mIsResetListTheme
    fun setResetListTheme(mIsReset: Boolean) {
        _mIsResetListTheme.value = mIsReset
    }


    val mRequestPermission: LiveData<Int?> get() = _mRequestPermission
    fun requestPermission(requestCode: Int) {
        _mRequestPermission.value = requestCode
    }


    val mNameRingTone: LiveData<Intent> get() = _mNameRingTone
    fun setNameRingTone(mNewName: Intent) {
        _mNameRingTone.value = mNewName
    }


    val mIsPermissionsGranted: LiveData<Boolean> get() = _mIsPermissionsGranted
    fun checkPersGrantedFromAlarmFragment(mPersGranted: Boolean) {
        _mIsPermissionsGranted.value = mPersGranted
    }


    val mIsPermissionsGrantedFromTheme: LiveData<Boolean> get() = _mIsPermissionsGrantedTheme
    fun checkPersGrantedFromTheme(mPersGranted: Boolean) {
        _mIsPermissionsGrantedTheme.value = mPersGranted
    }


    val mIsPermissionsGrantedFromHome: LiveData<Boolean> get() = _mIsPermissionsGrantedFromHome
    /**
     * Writes the flag observed through mIsPermissionsGrantedFromHome and returns nothing.
     */
    fun getThemeToNextScreen(mPersGranted: Boolean) {
        _mIsPermissionsGrantedFromHome.value = mPersGranted
    }


    val mTextAfterInstall: LiveData<String> get() = _mTextAfterInstall
    fun setTextAfterInstall(mNewText: String) {
        _mTextAfterInstall.value = mNewText
    }

}
