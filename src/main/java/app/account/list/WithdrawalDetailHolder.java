/*
 * Holds the views of one withdrawal row. The constructor looks up twelve data text views, along
 * with a details layout and more/less labels and containers. WithdrawalRowClickListener toggles
 * those five views to expand or collapse the row.
 */
package app.account.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;

public class WithdrawalDetailHolder extends ViewHolder {
public LinearLayout detailsLayout;

public TextView moreText;
public TextView lessText;

public RelativeLayout lessLayout;
public RelativeLayout moreLayout;

public TextView totalAmountText;
public TextView enteredAmountText;
public TextView unenteredAmountText;
public TextView installmentAmountText;
public TextView dateText;
public TextView statusText;
public TextView receiptTypeText;
public TextView invoiceNumberText;
public TextView accountNumberText;
public TextView collectionTypeText;
public TextView bankText;
public TextView idText;

/**
 * Each view is looked up once, so the layout passed in must contain every ID below with a matching
 * view type.
 */
public WithdrawalDetailHolder(WithdrawalsAdapter withdrawalsAdapter, View view) {
        super(view);
        // lessLayout and moreLayout are shown in opposite states by WithdrawalRowClickListener.
        lessLayout = (RelativeLayout) view.findViewById(R.id.layout_less_withdrawals_detailed_FR);
        moreLayout = (RelativeLayout) view.findViewById(R.id.layout_more_withdrawals_detailed_FR);

        // This is the section that mode 1 shows and the default mode hides.
        detailsLayout = (LinearLayout) view.findViewById(R.id.layout_withdrawals_detailed_FR);

        lessText = (TextView) view.findViewById(R.id.less_withdrawals_detailed_FR);
        moreText = (TextView) view.findViewById(R.id.more_withdrawals_detailed_FR);

        // The data views are only looked up here; they are filled elsewhere.
        idText = (TextView) view.findViewById(R.id.shenase_withdrawals_FR);
        totalAmountText = (TextView) view.findViewById(R.id.mablaghkol_withdrawals_FR);
        enteredAmountText = (TextView) view.findViewById(R.id.mablaghdarjshode_withdrawals_FR);
        installmentAmountText = (TextView) view.findViewById(R.id.mablaghodat_withdrawals_FR);
        unenteredAmountText = (TextView) view.findViewById(R.id.mablaghdarjnashode_withdrawals_FR);
        dateText = (TextView) view.findViewById(R.id.tarikh_withdrawals_FR);
        statusText = (TextView) view.findViewById(R.id.vaziat_withdrawals_FR);
        invoiceNumberText = (TextView) view.findViewById(R.id.shomarefish_withdrawals_FR);
        receiptTypeText = (TextView) view.findViewById(R.id.noedaryaft_withdrawals_FR);
        collectionTypeText = (TextView) view.findViewById(R.id.noevosoul_withdrawals_FR);
        accountNumberText = (TextView) view.findViewById(R.id.shomarehesab_withdrawals_FR);
        bankText = (TextView) view.findViewById(R.id.bank_withdrawals_FR);
        }
        }
