package com.obrodex.pedometr.ui.main.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obrodex.pedometr.R

/**
 * Asks the user to let the app start on its own, so that steps are counted after a restart.
 */
class AutoStartDialog : DialogFragment() {

    private var onClickOk: () -> Unit = {}

    fun setOnClickOk(onClickOk: () -> Unit) {
        this.onClickOk = onClickOk
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.auto_start)
            .setPositiveButton(R.string.ok) { _, _ -> onClickOk() }
            .create()
    }
}
