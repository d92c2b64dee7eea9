package app.account.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import model.DeductionRecord;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.PayInstallmentsDetailedActivity;

import java.util.List;

import static g2.PaddingUtils.inflate;

/**
 * The purchases on installments that still have a balance: the transaction rows of TransFRAdapter
 * in data_list_installments_fr, whose details button opens the purchase's installments to pay.
 */
public class InstallmentAdapter extends TransFRAdapter {

    public InstallmentAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final DeductionRecord record = (DeductionRecord) items.get(position);
        ((TransFRHolder) holder).detailedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the installments screen reads the purchase's transaction id from here
                prefs = context.getSharedPreferences("idTrans_Respond", Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putString("str_idTrans_FR_EN", util.ListIndices.encode(record.b));
                prefsEditor.commit();
                context.startActivity(new Intent(context, PayInstallmentsDetailedActivity.class));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.data_list_installments_fr, parent, false);
        TransFRHolder holder = new TransFRHolder(this, view);
        holder.detailedButton = (Button) view.findViewById(R.id.installments_list_detailed_fr);
        return holder;
    }
}
