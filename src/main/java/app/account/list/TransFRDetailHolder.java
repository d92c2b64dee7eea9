/*
 * Holds the views of one row in the transaction detail list: eleven text views and one image view.
 * The constructor looks each of them up once by ID, so the binding code can set them without
 * searching the view tree again.
 */
package app.account.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.adapter.TransFRdetailAdapter;

public class TransFRDetailHolder extends ViewHolder {
public TextView receiptNumberText;
public TextView settlementNumberText;
public TextView amountText;
public TextView debitText;
public TextView totalAmountText;
public TextView receivedText;
public TextView balanceText;
public TextView salesDateText;
public TextView dueDateText;
public TextView statusText;
public TextView transIdText;

public ImageView creditCardImage;

/**
 * findViewById returns null for an ID that is not in the inflated layout, so the view passed in
 * must contain every ID below, or later calls on these fields fail.
 */
public TransFRDetailHolder(TransFRdetailAdapter transFRdetailAdapter, View view) {
        super(view);
        receiptNumberText = (TextView) view.findViewById(R.id.shomareghest_FRdetail);
        settlementNumberText = (TextView) view.findViewById(R.id.shomaretarakonesh_FRdetail);
        amountText = (TextView) view.findViewById(R.id.mablagh_FRdetail);
        debitText = (TextView) view.findViewById(R.id.dirkard_FRdetail);
        totalAmountText = (TextView) view.findViewById(R.id.jamemablagh_FRdetail);
        receivedText = (TextView) view.findViewById(R.id.vosoulshode_FRdetail);
        balanceText = (TextView) view.findViewById(R.id.mandeh_FRdetail);
        salesDateText = (TextView) view.findViewById(R.id.salesarresid_FRdetail);
        dueDateText = (TextView) view.findViewById(R.id.mahesarresid_FRdetail);
        statusText = (TextView) view.findViewById(R.id.vaxiat_FRdetail);
        transIdText = (TextView) view.findViewById(R.id.idTransDetail_FR);

        // The cast requires this ID to be an ImageView in the layout; any other type throws
        // ClassCastException.
        creditCardImage = (ImageView) view.findViewById(R.id.ghest_creditcard_DEtailFR);


        }
        }
