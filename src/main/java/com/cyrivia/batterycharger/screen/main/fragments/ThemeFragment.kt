/*
 * Shows a two-column grid of themes, either every theme with interested-category themes first and
 * ad placeholders mixed in, or only the themes of one category, and opens an install screen for a
 * tapped theme. initData ties the fragment to MainActivity's view model, initView builds the list
 * or shows an error dialog, and handleEvent reports scroll direction to the activity. A tap stores
 * the theme in mCurrentTheme. With storage and notification permissions both granted it navigates
 * at once; otherwise it sets mIsWaitingPermissions and shows a permission dialog, and the
 * home-grant observer resumes navigation. Non-premium users reach the install screen through the
 * activity's showInterAds.
 */
package com.cyrivia.batterycharger.screen.main.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.DialogWarningErrorAppBinding
import com.cyrivia.batterycharger.databinding.FragmentThemeBinding
import com.cyrivia.batterycharger.databinding.LayoutDialogPermissionRequired2Binding
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isNotificationPermissionGranted
import com.cyrivia.batterycharger.extensions.isStoragePermissionGranted
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.requestNotificationPermission
import com.cyrivia.batterycharger.extensions.requestStoragePermission
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.interfaces.OnItemThemeClickListener
import com.cyrivia.batterycharger.interfaces.OnScrollViewGalleryButton
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.main.adapter.ThemeAdapter
import com.cyrivia.batterycharger.screen.main.dialog.ShowRequiredPermissionNewDialog
import com.cyrivia.batterycharger.screen.splash.SplashActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Constants.mListCategories
import com.cyrivia.batterycharger.utils.Constants.mListThemes
import com.cyrivia.batterycharger.utils.Utils
import com.cyrivia.batterycharger.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeFragment : BaseFragment<FragmentThemeBinding>, OnItemThemeClickListener {
    var mThemeType = 0//0 all themes; n > 0 category at index n - 1
    /**
     * Built on the first showWarningDialog call and reused by later calls.
     */
    private var mWarningDialog: Dialog? = null
    /**
     * Set in onAttach from the host activity, so it is non-null before handleEvent's listener can
     * fire.
     */
    private var mOnScrollViewGalleryButton: OnScrollViewGalleryButton? = null
    private var mThemeFragmentVM: MainViewModel? = null
    /**
     * Last tapped theme; gotoNextScreen does nothing while it is null.
     */
    private var mCurrentTheme: Theme? = null
    /**
     * True only while a tap is waiting on the permission dialog; it is cleared before navigating,
     * so a later grant cannot open the theme a second time.
     */
    private var mIsWaitingPermissions = false
    /**
     * Created only in initShowPerNewDialog, which is why setLayoutForSetPerDialog checks
     * isInitialized first.
     */
    private lateinit var mRequiredPermissionBinding: LayoutDialogPermissionRequired2Binding
    private lateinit var mRequiredPermissionDialog: Dialog


    /**
     * Leaves mThemeType at 0, so this form shows every theme.
     */
    constructor() : super(FragmentThemeBinding::inflate)

    //themeType = -1 shows the error dialog
    constructor(themeType: Int) : this() {
        mThemeType = themeType
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a MainActivity.
        mOnScrollViewGalleryButton = requireActivity() as MainActivity
    }

    override fun initData() {
        // Shares the activity's view model, so grant flags posted there reach this fragment.
        mThemeFragmentVM = (mContext as MainActivity).mMainVM
        // Observed with the fragment as lifecycle owner; each true value refreshes the permission
        // switches, which is a no-op until the permission binding exists.
        mThemeFragmentVM!!.mIsPermissionsGrantedFromTheme.observe(this) {
            if (it) {
                setLayoutForSetPerDialog()
            }
        }
        // The permission dialog of a tap reports both grants here; the tapped theme then opens.
        mThemeFragmentVM!!.mIsPermissionsGrantedFromHome.observe(this) {
            // A grant that arrives without a pending tap is ignored here.
            if (it && mIsWaitingPermissions) {
                mIsWaitingPermissions = false
                gotoNextScreen()
            }
        }
    }

    override fun initView() {
        // With -1 the grid is never built.
        if (mThemeType == -1) {
            showWarningDialog()
        } else {
            setListThemeByCategory()
        }
    }

    override fun handleEvent() {
        bindingFragment.rvListThemes.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Downward scrolls pass false and upward scrolls pass true. RecyclerView also
                // calls onScrolled with dy 0 after a layout change, and that case passes true.
                if (dy > 0) {
                    mOnScrollViewGalleryButton!!.onScroll(false)
                } else {
                    mOnScrollViewGalleryButton!!.onScroll(true)
                }
            }
        })
    }

    private fun setListThemeByCategory() {
        // The list is built on IO, and the layout manager and adapter are set on the Main thread
        // after withContext returns.
        lifecycleScope.launch(Dispatchers.Main) {
            var mListAllThemes = arrayListOf<Theme>()
            var mThemeAdapter: ThemeAdapter? = null
            val manager = GridLayoutManager(mContext, 2)

            withContext(Dispatchers.IO) {
                if (mThemeType == 0) {
                    // When mListThemes is empty, mListAllThemes stays empty and the adapter gets
                    // no items.
                    if (mListThemes.isNotEmpty()) {
                        mListAllThemes.clear()
                        mListAllThemes.addAll(mListThemes)
                    }
                    // Themes whose category is marked interested are shuffled, so their order
                    // changes every time the list is built.
                    val mListThemeHasSelectedCategories =
                        mListAllThemes.filter { theme ->
                            mListCategories.any { category ->
                                category.id == theme.category_id && category.isInterested
                            }
                        }
                            .shuffled()
                    // The remaining themes keep their source order; each one is compared against
                    // every selected theme.
                    val mListThemeNotHasSelectedCategories =
                        mListAllThemes.filter { theme ->
                            mListThemeHasSelectedCategories.none { selectedTheme ->
                                theme == selectedTheme
                            }
                        }


                    mListAllThemes = arrayListOf()
                    mListAllThemes.addAll(mListThemeHasSelectedCategories)
                    mListAllThemes.addAll(mListThemeNotHasSelectedCategories)

                    // Ad placeholders are added only when optionTypeAdHomeScreen is not 1 and the
                    // user is not premium.
                    if(AdsManager.optionTypeAdHomeScreen != 1){
                        if(!isUpgradePremium()){
                            //add native ads at position 6, 13, 20, 27,...
                            var nativeAdsPosition = 6
                            // Each insert shifts later items by one, so stepping by 7 leaves six
                            // themes between ads. Example with 15 themes: an ad goes in at 6 (size
                            // 16), then at 13 (size 17), and 20 is not below 17, so the loop
                            // stops. An ad needs an item at its index, so a list of exactly 6
                            // themes gets none.
                            while (nativeAdsPosition < mListAllThemes.size) {
                                mListAllThemes.add(
                                    nativeAdsPosition,
                                    Theme(Constants.ID_ADS)
                                )
                                nativeAdsPosition += 7
                            }
                        }
                    }

                } else {//category
                    if (mListThemes.isNotEmpty()) {
                        mListAllThemes.clear()
                        // Category n is mListCategories[n - 1], so mThemeType must not exceed
                        // mListCategories.size or the index throws.
                        val mListThemesResult = mListThemes.filter { theme ->
                            theme.category_id == mListCategories[mThemeType - 1].id
                        }
                        mListAllThemes.addAll(mListThemesResult)
                    }
                }

                // binding adapter
                mThemeAdapter = ThemeAdapter(mContext!!, mListAllThemes, this@ThemeFragment)
                if (mThemeType == 0) {
                    // In the all-themes grid, ad rows span both columns and theme cells take one;
                    // in category mode the default lookup gives every item one column.
                    manager.spanSizeLookup = object : SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val viewType = mThemeAdapter!!.getItemViewType(position)
                            return if (viewType == mThemeAdapter!!.TYPE_THEME) {
                                1
                            } else {
                                if (viewType == mThemeAdapter!!.TYPE_NATIVE_ADS) {
                                    2
                                } else 1
                            }
                        }
                    }
                }
            }
            // View work happens here, back on the Main dispatcher.
            bindingFragment.rvListThemes.layoutManager = manager
            bindingFragment.rvListThemes.adapter = mThemeAdapter
        }
    }


    override fun onItemClick(theme: Theme) {
        mCurrentTheme = theme
        // Both permissions must already be granted to skip the dialog.
        if (mContext!!.isStoragePermissionGranted() && mContext!!.isNotificationPermissionGranted()) {
            gotoNextScreen()
            // The tracking event is sent only on this direct path; its name comes from the
            // thumbnail URL with the suffix "_thumb_url.png" cut off.
            Utils.setTrackEvent(mContext!!,
                "event_click_Theme_" + theme.thumbnails.formatNameFromUrl().substringBefore(
                    "_thumb_url.png"
                ))
        } else {
            // Set before the dialog opens so the mIsPermissionsGrantedFromHome observer knows to
            // call gotoNextScreen.
            mIsWaitingPermissions = true
            ShowRequiredPermissionNewDialog.newInstance()
                .show(childFragmentManager, ShowRequiredPermissionNewDialog.TAG)
        }
    }

    private fun gotoNextScreen() {
        if (mCurrentTheme != null) {
            val intent = Intent(mContext, InstallActivity::class.java)
            // InstallActivity receives the theme's background and thumbnail under the keys
            // "BACKGROUND" and "THUMBNAILS".
            intent.putExtra("BACKGROUND", mCurrentTheme!!.background)
            intent.putExtra("THUMBNAILS", mCurrentTheme!!.thumbnails)
            if (isUpgradePremium()) {
                startActivity(intent)
            } else {//not premium user
                // For non-premium users, the intent is handed to MainActivity.showInterAds instead
                // of being started here.
                if (mContext is MainActivity) {
                    (mContext as MainActivity).showInterAds(intent)
                }
            }
        }
    }


    /**
     * Inflates the two-switch permission dialog and syncs the switches to the current grants
     * before wiring their listeners.
     */
    private fun initShowPerNewDialog() {
        mRequiredPermissionBinding =
            LayoutDialogPermissionRequired2Binding.inflate(layoutInflater)
        mRequiredPermissionDialog =
            Utils.onCreateDialogBinding(
                mContext!!,
                mRequiredPermissionBinding.root,
                true
            )

        setLayoutForSetPerDialog()
        mRequiredPermissionBinding.btnSwitchStoragePermission.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!mContext!!.isStoragePermissionGranted()) {
                    // The switch is reset to off before the request, so it turns on only through
                    // setLayoutForSetPerDialog once the permission is really granted. Turning it
                    // on there fires this listener again, which then dismisses and navigates if
                    // the other permission is also granted.
                    mRequiredPermissionBinding.btnSwitchStoragePermission.isChecked = false
                    (mContext as MainActivity).requestStoragePermission()
                } else {
                    // Navigation waits until both permissions are held.
                    if (mContext!!.isNotificationPermissionGranted()) {
                        mRequiredPermissionDialog.dismiss()
                        gotoNextScreen()
                    }
                }
            }
        }

        mRequiredPermissionBinding.btnSwitchNotifiPermission.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!mContext!!.isNotificationPermissionGranted()) {
                    // Same pattern as the storage switch: reset to off, then request.
                    mRequiredPermissionBinding.btnSwitchNotifiPermission.isChecked = false
                    (mContext as MainActivity).requestNotificationPermission()
                } else {
                    if (mContext!!.isStoragePermissionGranted()) {
                        mRequiredPermissionDialog.dismiss()
                        gotoNextScreen()
                    }
                }
            }
        }

        // Closing the dialog leaves mCurrentTheme set, so no navigation happens from here.
        mRequiredPermissionBinding.imgCloseDialog.setOnClickListener {
            mRequiredPermissionDialog.dismiss()
        }

        mRequiredPermissionDialog.show()
    }

    private fun setLayoutForSetPerDialog() {
        // A fresh animation is loaded on each call and shared by both hand hints.
        val animationRight =
            AnimationUtils.loadAnimation(mContext!!, R.anim.slide_left_to_right)
        // Skipped until initShowPerNewDialog has created the binding.
        if (this::mRequiredPermissionBinding.isInitialized) {
            // A granted permission hides its hint and locks its switch on; a missing one shows the
            // animated hint and leaves the switch off and enabled.
            if (mContext!!.isStoragePermissionGranted()) {
                mRequiredPermissionBinding.ivStorageHand.clearAnimation()
                mRequiredPermissionBinding.ivStorageHand.goneView()
                mRequiredPermissionBinding.btnSwitchStoragePermission.isChecked = true
                mRequiredPermissionBinding.btnSwitchStoragePermission.isEnabled = false
            } else {
                mRequiredPermissionBinding.ivStorageHand.visibleView()
                mRequiredPermissionBinding.ivStorageHand.startAnimation(animationRight)
                mRequiredPermissionBinding.btnSwitchStoragePermission.isChecked = false
                mRequiredPermissionBinding.btnSwitchStoragePermission.isEnabled = true
            }
            if (mContext!!.isNotificationPermissionGranted()) {
                mRequiredPermissionBinding.ivNotificationHand.clearAnimation()
                mRequiredPermissionBinding.ivNotificationHand.goneView()
                mRequiredPermissionBinding.btnSwitchNotifiPermission.isChecked = true
                mRequiredPermissionBinding.btnSwitchNotifiPermission.isEnabled = false
            } else {
                mRequiredPermissionBinding.ivNotificationHand.visibleView()
                mRequiredPermissionBinding.ivNotificationHand.startAnimation(animationRight)
                mRequiredPermissionBinding.btnSwitchNotifiPermission.isChecked = false
                mRequiredPermissionBinding.btnSwitchNotifiPermission.isEnabled = true
            }
        }
    }


    private fun showWarningDialog() {
        // A dialog that already exists is shown again without rebuilding its views or listeners.
        if (mWarningDialog != null) {
            mWarningDialog!!.show()
        } else {
            val warningBinding = DialogWarningErrorAppBinding.inflate(
                layoutInflater
            )
            mWarningDialog = Utils.onCreateDialogBinding(mContext!!, warningBinding.root, false)
            warningBinding.tvConfirmExitApp.setOnClickListener {
                val intent = Intent(mContext, SplashActivity::class.java)
                // Restarts at the splash screen in a new task and clears the existing back stack.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK //clear history activity
                startActivity(intent)
                mWarningDialog!!.dismiss()
            }
            mWarningDialog!!.show()
        }
    }

    override fun onDestroy() {
        // Cancels any list-building coroutine that is still running.
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
