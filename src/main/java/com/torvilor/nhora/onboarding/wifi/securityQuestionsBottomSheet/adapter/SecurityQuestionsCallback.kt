package com.torvilor.nhora.onboarding.wifi.securityQuestionsBottomSheet.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A row stands for one question text, so two rows match, and hold the same contents, when their
 * texts are equal.
 */
class SecurityQuestionsCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
