package com.torvilor.nhora.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The linear layout manager of the attached-device lists, whose height follows their rows. */
class WrapContentLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
