/*
 * Adapts a list of WithdrawalRecord to RecyclerView rows. onCreateViewHolder inflates
 * data_list_withdrawals_fr into a WithdrawalDetailHolder. onBindViewHolder copies one record's
 * fields into that holder and wires the row's more and less texts to WithdrawalRowClickListener
 * with modes 1 and 2. The list is held by reference, so the item count follows whatever the caller
 * puts in it.
 */
package app.account.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.model.WithdrawalRecord;

import helper.ListItemHelper;

import ir.sydebex.Customers.R;

import java.util.List;

/**
 * Binds each WithdrawalRecord to a data_list_withdrawals_fr row. Amounts get a comma between
 * groups of three digits, like the other account lists; "more" and "less" expand and
 * collapse the row's details.
 */
public class WithdrawalsAdapter extends Adapter {
    public List items;
    public Context context;

    public WithdrawalsAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only WithdrawalDetailHolder, and items
        // must contain only WithdrawalRecord objects.
        WithdrawalDetailHolder row = (WithdrawalDetailHolder) holder;
        WithdrawalRecord record = (WithdrawalRecord) items.get(position);
        row.idText.setText(record.receiptId);
        row.totalAmountText.setText(ListItemHelper.grouped(record.receiptAmount));
        row.enteredAmountText.setText(ListItemHelper.grouped(record.receiptAmountEntered));
        row.installmentAmountText.setText(ListItemHelper.grouped(record.receiptReturnAmount));
        row.unenteredAmountText.setText(ListItemHelper.grouped(record.remainingAmount));
        row.dateText.setText(record.shamsiDate);
        row.statusText.setText(record.statusName);
        row.invoiceNumberText.setText(record.depositSlipNumber);
        row.receiptTypeText.setText(record.receiveTypeId);
        row.collectionTypeText.setText(record.receiptType);
        row.bankText.setText(record.bankName);
        row.accountNumberText.setText(record.accountNumber);
        // New listeners are made on every bind, so a recycled row acts on its current holder
        // rather than on one left from an earlier bind.
        row.moreText.setOnClickListener(new WithdrawalRowClickListener(this, row, 1));
        row.lessText.setOnClickListener(new WithdrawalRowClickListener(this, row, 2));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ListItemHelper.inflate(parent, R.layout.data_list_withdrawals_fr, parent, false);
        return new WithdrawalDetailHolder(this, view);
    }
}
