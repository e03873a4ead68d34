/*
 * Responds to a pick in a distributor spinner. It marks the choice on the create-order activity,
 * then searches the held reply's data for the entry whose name matches the picked text. The first
 * match's id and name are stored on the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zaldavo.excellimpex.activity.CreateOrderActivity;
import com.zaldavo.excellimpex.model.distributer.DistributerResponceModel;

import retrofit2.Response;

public class DistributerSelectListener implements AdapterView.OnItemSelectedListener {
    private final DistributorLoadCallback owner;
    /**
     * The reply is kept raw, so it is cast on each use, and its body is read again on every
     * selection.
     */
    private final Response response;

    public DistributerSelectListener(DistributorLoadCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        String selectState = adapterView.getItemAtPosition(pos).toString();
        // Both flags are set before any matching, so they are true even when no entry matches.
        CreateOrderActivity.setDistributorSelected(owner.activity, true);
        CreateOrderActivity.setDistributorChosen(owner.activity, true);

        for (int i = 0; i < ((DistributerResponceModel) response.body()).getData().size(); i++) {
            // The name is upper-cased and then compared ignoring case, so only the letters matter.
            // For example, "Acme Traders" matches the entry "ACME TRADERS". The return stops at
            // the first match.
            if (selectState.equalsIgnoreCase(((DistributerResponceModel) response.body()).getData().get(i).getName().toUpperCase())) {
                CreateOrderActivity.setDistributorId(owner.activity, ((DistributerResponceModel) response.body()).getData().get(i).getId());
                CreateOrderActivity.setDistributorName(owner.activity, ((DistributerResponceModel) response.body()).getData().get(i).getName());
                return;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
