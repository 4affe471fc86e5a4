/*
 * Base view model; app keeps the Application for subclasses and Koin factories.
 */
package com.galvovia.smallcommoditiesinyiwu.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class MYBaseViewModel(val app: Application) : AndroidViewModel(app)
