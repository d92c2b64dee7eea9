package app.account.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;

import java.util.List;

import static helper.ListItemHelper.inflate;

/**
 * The purchases on installments that still have a balance: the transaction rows of TransFRAdapter
 * in data_list_installments_fr, whose details button (RowClickListener mode 7) opens the purchase's installments
 * to pay.
 */
public class InstallmentAdapter extends TransFRAdapter {

    public InstallmentAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.data_list_installments_fr, parent, false);
        TransFRHolder holder = new TransFRHolder(this, view);
        holder.detailedButton = (Button) view.findViewById(R.id.installments_list_detailed_fr);
        return holder;
    }
}
