/*
 * Shows themes from the local theme database: every theme when the USED_FRAGMENT argument is true,
 * only uploaded ones when it is false. The user can open a theme to install it, flip the sort
 * order, select and delete themes, or add an image from the camera or gallery. initData reads the
 * argument, DAO and view model; initView loads the list and reloads it whenever the main view
 * model's reset flag turns true. The select button's tag (0 none, 1 some, 2 all) and the global
 * Constants.IS_RESET_GALLERY_LAYOUT flag track selection mode, kept in step by handleEvent,
 * onItemClick and resetView.
 */
package com.cyrivia.batterycharger.screen.main.fragments

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.database.dao.ThemeDao
import com.cyrivia.batterycharger.database.db.ThemeDatabase
import com.cyrivia.batterycharger.databinding.DialogDeleteChoosedThemeBinding
import com.cyrivia.batterycharger.databinding.FragmentUsedBinding
import com.cyrivia.batterycharger.databinding.LayoutDialogOpenGalleryBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isCameraPermissionGranted
import com.cyrivia.batterycharger.extensions.isStoragePermissionGranted
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.interfaces.OnItemGalleryClickListener
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.main.adapter.UsedAdapter
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import com.cyrivia.batterycharger.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnItemGalleryClickListener because each adapter is built with this fragment as its
 * listener, so row taps and selection changes come back to onItemClick.
 */
class UsedFragment : BaseFragment<FragmentUsedBinding>(FragmentUsedBinding::inflate),
    OnItemGalleryClickListener {

    //Data
    private var mUsedFragmentMainVM: MainViewModel? = null
    /**
     * Replaced on every call to loadAllThemes, always built over the list from that load.
     */
    private lateinit var mUsedAdapter: UsedAdapter
    private lateinit var mThemeDao: ThemeDao

    // Params
    private var isUsedFragments = false
    /**
     * Adapter positions match this list's order, which is why onItemClick can index it directly
     * with the position it receives.
     */
    private var mThemes: MutableList<Theme> = mutableListOf()
    /**
     * True keeps the DAO's order; false makes each load reverse the result, and the sort button
     * toggles it.
     */
    private var mIsSort = true

    /**
     * The hand hint appears only in the uploads variant and only while
     * SharePref.isFirstUseUploaded is set; the first tap on btnAddImage clears that flag and stops
     * the animation.
     */
    private fun setViewForLayout() {
        if (!isUsedFragments) {
            if (SharePref.isFirstUseUploaded) {
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.click_anim)
                bindingFragment.ivHand.visibleView()
                bindingFragment.ivHand.startAnimation(anim)
            }
        }
    }

    /**
     * loadAllThemes and the click handlers use the DAO and view model set here, so this must run
     * before them; the cast requires the host to be MainActivity.
     */
    override fun initData() {
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        isUsedFragments = requireArguments().getBoolean(USED_FRAGMENT)
        mThemes = mutableListOf()
        mThemeDao = ThemeDatabase.getDatabase(requireContext()).themeDao()
        mUsedFragmentMainVM = (mContext as MainActivity).mMainVM
    }

    /**
     * Checked on every resume, so the hint comes back on return for as long as the first-use flag
     * stays set.
     */
    override fun onResume() {
        super.onResume()
        setViewForLayout()
    }

    override fun initView() {
        loadAllThemes()
        // Only a true value triggers a reload; false or null is ignored. The delete handler below
        // sets it to true through setResetListTheme.
        mUsedFragmentMainVM!!.mIsResetListTheme.observe(this@UsedFragment) { isReset ->
            if (isReset == true) {
                loadAllThemes()
            }
        }
        // Tag 0 is the nothing-selected state that btnSelectNew and onItemClick switch from.
        bindingFragment.btnSelectNew.tag = 0
    }

    /**
     * The query runs on IO and the views switch back on Main. Example: the DAO returns A, B, C
     * with mIsSort false, so the list becomes C, B, A before the adapter is built.
     */
    private fun loadAllThemes() {
        bindingFragment.apply {
            lifecycleScope.launch(Dispatchers.Main) {
                mThemes.clear()
                mThemes = mutableListOf()
                withContext(Dispatchers.IO) {
                    if (isUsedFragments) {
                        mThemes.addAll(mThemeDao.getAllThemes())
                    } else {
                        mThemes.addAll(mThemeDao.getUploadThemes())
                    }
                    if (!mIsSort) {
                        mThemes.reverse()
                    }
                    mUsedAdapter = UsedAdapter(mContext!!, mThemes, this@UsedFragment)
                }
                // An empty result hides both the list and the bar holding the select and sort
                // controls, and shows the empty state instead.
                if (mThemes.isNotEmpty()) {
                    rvListPhoto.visibleView()
                    rvListPhoto.adapter = mUsedAdapter
                    clChooseNew.visibleView()
                    llSearchEmpty.goneView()
                } else {
                    rvListPhoto.goneView()
                    clChooseNew.goneView()
                    llSearchEmpty.visibleView()
                }
                // In the uploads variant only, the add-image button is shown and the link to home
                // is hidden; the all-themes variant keeps the layout's defaults.
                if (!isUsedFragments) {
                    btnAddImage.visibleView()
                    tvGotoHomeFragment.invisibleView()
                }
            }
        }
    }

    override fun handleEvent() {
        bindingFragment.apply {
            btnAddImage.setOnClickListener {
                SharePref.isFirstUseUploaded = false
                ivHand.clearAnimation()
                ivHand.goneView()

                // Each tap asks for at most one permission, camera first, then storage, through
                // the view model; the source dialog opens only on a tap when both are already
                // granted.
                if (!mContext!!.isCameraPermissionGranted()) {
                    mUsedFragmentMainVM!!.requestPermission(Constants.CODE_REQUEST_CAMERA)
                } else if (!mContext!!.isStoragePermissionGranted()) {
                    mUsedFragmentMainVM!!.requestPermission(Constants.CODE_REQUEST_STORAGE)
                } else {
                    if (mContext is MainActivity) {
                        val bindingDialog =
                            LayoutDialogOpenGalleryBinding.inflate(layoutInflater)
                        val dialog = Utils.onCreateDialogBinding(
                            mContext!!,
                            bindingDialog.root,
                            false
                        )
                        bindingDialog.flOpenCamera.setOnClickListener {
                            // An active selection is cleared before leaving for the camera, so the
                            // list does not come back still in selection mode.
                            if (Constants.IS_RESET_GALLERY_LAYOUT) {
                                resetView()
                            }
                            (mContext as MainActivity).startCameraIntentForResult()
                            dialog.dismiss()
                        }
                        bindingDialog.flOpenGallery.setOnClickListener {
                            if (Constants.IS_RESET_GALLERY_LAYOUT) {
                                resetView()
                            }
                            // Android 13 and later go through getImageFromGallery
                            // (ACTION_GET_CONTENT); older versions use ACTION_PICK on external
                            // images. Both hand their result to the activity's
                            // getImageResultLauncher.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getImageFromGallery()
                            } else {
                                val galleryIntent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                (mContext as MainActivity).getImageResultLauncher.launch(galleryIntent)
                            }
                            dialog.dismiss()
                        }
                        bindingDialog.imgCloseDialog.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                }
            }
            tvGotoHomeFragment.setOnClickListener {
                mUsedFragmentMainVM!!.setGoToFragment(0)
            }
            imgSortThemeNew.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    mIsSort = !mIsSort
                    // The shared list is reversed in place, on the main thread that binds its rows.
                    // Every row is then redrawn with notifyItemChanged rather than moved, since
                    // each position now holds a different theme.
                    mThemes.reverse()
                    // After the toggle, the icon shows the new direction using the same mapping as
                    // resetView, so the two stay consistent.
                    imgSortThemeNew.setImageResource(
                        if (mIsSort) R.drawable.ic_sort_descending_new
                        else R.drawable.ic_sort_ascending_new
                    )
                    for (i in mThemes.indices) {
                        mUsedAdapter.notifyItemChanged(i)
                    }
                }

            }
            imgDeleteThemeNew.setOnClickListener {
                val dialogBinding =
                    DialogDeleteChoosedThemeBinding.inflate(layoutInflater)
                val dialog =
                    Utils.onCreateDialogBinding(mContext!!, dialogBinding.root, true)
                dialogBinding.imgCloseDeleteDialog.setOnClickListener {
                    dialog.dismiss()
                }
                dialogBinding.flCancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialogBinding.flDelete.setOnClickListener {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Themes are deleted one at a time on IO. Back on Main, the selection UI
                        // is reset and the reset flag is raised, which makes the initView observer
                        // reload the list.
                        withContext(Dispatchers.IO) {
                            for (theme in mUsedAdapter.mListPhotosSelected) {
                                mThemeDao.delete(theme)
                            }
                        }
                        resetView()
                        mUsedFragmentMainVM!!.setResetListTheme(true)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
            // Tag 0 or 1 selects everything and tag 2 clears it. Example: 2 of 5 selected (tag 1),
            // tap: all 5 selected, tag 2, global flag true.
            btnSelectNew.setOnClickListener {
                val tag = btnSelectNew.tag
                val isVisible = tag == 0 || tag == 1
                if (isVisible) {
                    btnSelectNew.tag = 2
                    btnSelectNew.setImageResource(R.drawable.ic_checkbox_choose_all_new)
                    Constants.IS_RESET_GALLERY_LAYOUT = true
                    mUsedAdapter.setData(mThemes, true)
                } else if (tag == 2) {
                    btnSelectNew.tag = 0
                    btnSelectNew.setImageResource(R.drawable.ic_checkbox_default_new)
                    Constants.IS_RESET_GALLERY_LAYOUT = false
                    mUsedAdapter.setData(mutableListOf(), false)
                }
                // Delete icon visibility follows the adapter's selected list as it stands after
                // setData.
                imgDeleteThemeNew.visibility =
                    if (mUsedAdapter.mListPhotosSelected.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Returns the UI to tag 0 and lowers the global flag. The adapter is told to clear only when
     * something is actually selected.
     */
    fun resetView() {
        if (bindingFragment != null) {
            bindingFragment.imgDeleteThemeNew.goneView()
            bindingFragment.btnSelectNew.tag = 0
            bindingFragment.btnSelectNew.setImageResource(R.drawable.ic_checkbox_default_new)
            bindingFragment.imgSortThemeNew.setImageResource(
                if (mIsSort) R.drawable.ic_sort_descending_new
                else R.drawable.ic_sort_ascending_new
            )
            if (mUsedAdapter.mListPhotosSelected.isNotEmpty()) {
                mUsedAdapter.setData(mutableListOf(), false)
            }
            Constants.IS_RESET_GALLERY_LAYOUT = false
        }
    }

    /**
     * A true isNextScreen opens the theme at position. Otherwise the selection changed and
     * listPhoto holds the current selection.
     */
    override fun onItemClick(
        position: Int,
        isNextScreen: Boolean,
        listPhoto: ArrayList<Theme>
    ) {
        if (isNextScreen) {
            val theme = mThemes[position]
            val intent = Intent(requireContext(), InstallActivity::class.java)
            intent.putExtra("ID", theme.id)
            intent.putExtra("TYPE", 1)
            // Premium users start InstallActivity directly; others pass the same intent to the
            // activity's showInterAds.
            if (isUpgradePremium()) {
                startActivity(intent)
            } else if (mContext is MainActivity) {
                (mContext as MainActivity).showInterAds(intent)
            }
        } else {
            bindingFragment.imgDeleteThemeNew.visibility =
                if (listPhoto.isNotEmpty()) View.VISIBLE else View.GONE
            // Example with 5 themes: 0 selected gives tag 0 and the flag false, 5 selected gives
            // tag 2, and 2 selected gives tag 1 with the flag true.
            if (listPhoto.size == 0) {
                bindingFragment.btnSelectNew.tag = 0
                bindingFragment.btnSelectNew.setImageResource(R.drawable.ic_checkbox_default_new)
                Constants.IS_RESET_GALLERY_LAYOUT = false
            } else if (listPhoto.size == mThemes.size) {
                bindingFragment.btnSelectNew.tag = 2
                bindingFragment.btnSelectNew.setImageResource(R.drawable.ic_checkbox_choose_all_new)
                Constants.IS_RESET_GALLERY_LAYOUT = true
            } else {
                bindingFragment.btnSelectNew.tag = 1
                bindingFragment.btnSelectNew.setImageResource(R.drawable.ic_checkbox_not_choose_all_new)
                Constants.IS_RESET_GALLERY_LAYOUT = true
            }
        }
    }

    private fun getImageFromGallery() {
        try {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.type = "image/*"
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            (mContext as MainActivity).getImageResultLauncher.launch(galleryIntent)
        } catch (e: Exception) {
            // If the launch fails, for instance because no app handles the intent, the exception
            // is printed and the tap does nothing more.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancels any load or delete coroutine still running in the fragment's lifecycleScope
        // before the superclass teardown.
        lifecycleScope.cancel()
        super.onDestroy()
    }

    companion object {
        const val USED_FRAGMENT = "USED_FRAGMENT"

        /**
         * A true value lists every theme and false lists only uploads; initData reads the value
         * back under USED_FRAGMENT.
         */
        @JvmStatic
        fun newInstance(isUsedFragments: Boolean) =
            UsedFragment().apply {
                arguments = bundleOf(
                    USED_FRAGMENT to isUsedFragments
                )
            }
    }
}
