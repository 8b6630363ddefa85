/*
 * Click handler for the notification screen header. The back button runs the activity's onPause.
 * The menu button opens a confirmation dialog whose OK deletes all notifications; it reuses the
 * logout layout with the title set to the delete-all message.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.api.brando.R;
import com.api.brando.activity.NotificationActivity;

import app.binding.DialogTextBinding;

import listener.BaseClickListener;

public final class NotificationMenuClickListener extends BaseClickListener {
    public final NotificationActivity activity;

    public NotificationMenuClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view) {
        int id = view.getId();
        NotificationActivity activity = this.activity;
        if (id == R.id.btn_back) {
            activity.onPause();
        } else if (id == R.id.btn_menu) {
            Dialog dialog = new Dialog(activity);
            DialogTextBinding bind = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_logout, null, false);
            dialog.setContentView(bind.getRoot());
            // The transparent window background shows the layout's own shape in place of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bind.txtTitle.setText(activity.getResources().getString(R.string.msg_delete_all));
            // btnOkay confirms and deletes everything; btnCancel only closes the dialog.
            bind.btnOkay.setOnClickListener(new DeleteAllConfirmListener(activity, dialog));
            bind.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.setOnKeyListener(new BackKeyDismissListener());
            // Making the dialog non-cancelable blocks outside taps and default back handling, so
            // the key listener set above is what lets back close it.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
