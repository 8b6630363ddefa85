package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.api.brando.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The sheet shown when the user leaves the app from its first screen: exit closes the app,
 * cancel keeps it open.
 */
public class ThankYouBottomSheetFrag extends BottomSheetDialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        view.findViewById(R.id.btn_exit).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.btn_exit) {
            requireActivity().finishAffinity();
        }
    }
}
