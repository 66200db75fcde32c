package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * 描述：ViewModel 的基类
 */
open class BaseViewModel : ViewModel()
