/*
 * Shows the stored notifications, each with a title, a description and a delete button. The delete
 * button opens a confirmation dialog whose okay button runs DeleteConfirmListener and whose cancel
 * button runs DismissClickListener. DeleteConfirmListener works on this adapter's public fields:
 * it deletes through database, removes the item from notifications, refreshes the adapter and
 * writes the new row count into countView. adEvery goes to BaseListAdapter, which calls
 * onCreateItemHolder, onBindItemHolder and getDataCount.
 */
package ui.dashboard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;
import com.api.brando.model.Notification;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogTextBinding;
import app.binding.ImageTextBinding;

import app.sticker.NotificationDbHelper;

import common.BaseListAdapter;

import plugin.adsdk.service.AdLauncherActivity;

public final class NotificationAdapter extends BaseListAdapter {
    public final AdLauncherActivity activity;
    /**
     * Each adapter creates its own helper; DeleteConfirmListener opens and closes databases from
     * it for every delete.
     */
    public final NotificationDbHelper database;
    /**
     * Public because DeleteConfirmListener removes the deleted item from it.
     */
    public List<Notification> notifications = new ArrayList<>();
    /**
     * DeleteConfirmListener sets this to the table's row count after each successful delete.
     */
    public final TextView countView;

    public NotificationAdapter(
            AdLauncherActivity activity,
            List<Notification> notifications,
            TextView countView,
            int adEvery
    ) {
        super(activity, adEvery);
        this.activity = activity;
        this.database = new NotificationDbHelper(activity);
        this.notifications = notifications;
        this.countView = countView;
    }

    @Override
    public final void onBindItemHolder(RecyclerView.ViewHolder holder, int position) {
        ImageTextBinding binding = ((NotificationHolder) holder).binding;
        binding.txtTitle.setText(notifications.get(position).getTitle());
        binding.txtDescription.setText(notifications.get(position).getDescription());
        // The listener captures the position from this bind. After a delete, notifyDataSetChanged
        // rebinds the rows, so positions are captured again. For example, after item 2 of 5 is
        // deleted, the old item 3 is rebound with position 2.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Initialize the custom dialog
                Dialog dialog = new Dialog(activity);
                // dialog_logout is reused. btnCancel cancels and btnOkay confirms the delete.
                DialogTextBinding dialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_logout, null, false);
                dialog.setContentView(dialogBinding.getRoot());
                // The window background is transparent.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The msg_delete text is set as the dialog's title.
                String confirmationMessage = activity.getResources().getString(R.string.msg_delete);
                dialogBinding.txtTitle.setText(confirmationMessage);

                // Define the delete action
                dialogBinding.btnOkay.setOnClickListener(new DeleteConfirmListener(NotificationAdapter.this, position, dialog));

                // Define the cancel action
                dialogBinding.btnCancel.setOnClickListener(new DismissClickListener(dialog));

                // Show the dialog
                dialog.setOnKeyListener(new BackKeyListener());
                // Outside touches are ignored, and the back key closes the dialog through
                // BackKeyListener.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new NotificationHolder(itemView);
    }

    @Override
    public final int getDataCount() {
        // The number of notifications in the list, which DeleteConfirmListener shrinks by one per
        // successful delete.
        return notifications.size();
    }

    public final class NotificationHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public NotificationHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
