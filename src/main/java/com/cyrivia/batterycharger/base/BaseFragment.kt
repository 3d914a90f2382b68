/*
 * Base for fragments built on view binding. onCreateView inflates through the given function and
 * stores the result in bindingFragment. onViewCreated then calls initData, initView and
 * handleEvent in that order, so subclasses can use bindingFragment from those hooks.
 */
package com.cyrivia.batterycharger.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    var mContext: Context? = null
    lateinit var bindingFragment: VB
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        bindingFragment = inflate(inflater, container, false)
        return bindingFragment.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        handleEvent()
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun handleEvent()
}
