/*
 * Applies the data-removal actions that a bug's consents call for to that bug. handle walks the
 * bug's actionable consent strings and sends each known one to a private routine. Each routine
 * deletes the matching attachments through deleteAttachment with the bug's id and removes them
 * from the bug's attachment list. Some also null out related fields on the bug and its state.
 * Unknown action strings are ignored.
 */
package com.instabug.bug.userConsent

import com.instabug.bug.model.Bug
import com.instabug.bug.utils.deleteAttachment
import com.instabug.library.model.Attachment
import com.instabug.library.util.dropLogs

internal class ConsentsActionHandlerImpl : ConsentsActionHandler {

    private fun clearViewHierarchy(bug: Bug){
        bug.viewHierarchy = null
    }

    private fun clearVisualUserSteps(bug: Bug){
        bug.state?.visualUserSteps = null
    }

    private fun dropAutoCapturedMedia(bug: Bug) {
        dropAutoCapturedMediaAttachments(bug)
        clearViewHierarchy(bug)
        clearVisualUserSteps(bug)
    }

    private fun dropAutoCapturedMediaAttachments(bug:Bug){
        // Matches are gathered first and removed after the loop, because removing from the list
        // while forEach walks it would break the iteration.
        bug.attachments?.run {
            val attachmentsToRemove = mutableListOf<Attachment>()

            if (isNotEmpty()) {
                forEach { att ->
                    if (
                        listOf(
                            Attachment.Type.VIEW_HIERARCHY,
                            Attachment.Type.MAIN_SCREENSHOT,
                            Attachment.Type.AUTO_SCREEN_RECORDING_VIDEO,
                            Attachment.Type.VISUAL_USER_STEPS
                        ).contains(att.type)
                    ) {
                        att.deleteAttachment(bug.id)
                        attachmentsToRemove.add(att)
                    }
                }
                removeAll(attachmentsToRemove)
            }
        }
    }

    private fun dropLogs(bug: Bug) {
        bug.state?.dropLogs()
        removeFileAttachments(bug)
    }

    /**
     * Remove file attachments from a bug
     *
     * @param bug bug from which attachments will be removed
     */
    private fun removeFileAttachments(bug: Bug) = bug.attachments?.run {
        filter { it.type == Attachment.Type.ATTACHMENT_FILE }.toList().also { list ->
            list.forEach { attachment ->
                attachment.deleteAttachment(bug.id)
            }
        }.let { attachmentsToRemove ->
            bug.attachments.removeAll(attachmentsToRemove)
        }
    }

    override fun handle(bug:Bug) {
        // A null or empty list does nothing. A repeated action runs again but finds its
        // attachments already gone.
        bug.actionableConsents?.takeIf { it.isNotEmpty() }?.forEach{
            when (it) {
                "drop_auto_captured_media" -> dropAutoCapturedMedia(bug)
                "drop_logs" -> dropLogs(bug)
                else -> {}
            }
        }
    }
}
