/*
 * Holds the views of one row built by TransFRAdapter. The constructor looks them all up once. The
 * adapter fills the twelve data text views and sets click listeners on the detail button and the
 * more and less labels. TransRowClickListener then uses the details layout, the two labels and
 * their two containers to expand or collapse the row.
 */
package app.account.list;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;

public class TransFRHolder extends ViewHolder {
public TextView idText;
public TextView sellerText;
public TextView dateText;
public TextView settlementText;
public TextView amountText;
public TextView installmentCountText;
public TextView paidText;
public TextView overdueText;
public TextView balanceText;
public TextView typeText;
public TextView guarantorNameText;
public TextView transIdText;

/**
 * TransFRAdapter gives this button a RowClickListener on every bind.
 */
public Button detailedButton;

/**
 * TransRowClickListener shows these two containers in opposite states: an expanded row shows
 * lessLayout, and a collapsed row shows moreLayout.
 */
public RelativeLayout lessLayout;
public RelativeLayout moreLayout;

/**
 * This is the section that the more and less clicks show or hide.
 */
public LinearLayout detailsLayout;

public TextView moreText;
public TextView lessText;

public TransFRHolder(TransFRAdapter transFRAdapter, View view) {
        super(view);
        // Each cast requires the layout's view at that ID to have the matching type, otherwise
        // construction throws.
        detailedButton = (Button) view.findViewById(R.id.trans_list_detailed_fr);

        lessLayout = (RelativeLayout) view.findViewById(R.id.layout_less_trans_list_FR);
        moreLayout = (RelativeLayout) view.findViewById(R.id.layout_more_trans_list_FR);

        detailsLayout = (LinearLayout) view.findViewById(R.id.layout_trans_list_FR);

        lessText = (TextView) view.findViewById(R.id.less_trans_list_FR);
        moreText = (TextView) view.findViewById(R.id.more_trans_list_FR);

        idText = (TextView) view.findViewById(R.id.shenase_FR);
        sellerText = (TextView) view.findViewById(R.id.foroushgah_FR);
        dateText = (TextView) view.findViewById(R.id.tarikh_FR);
        settlementText = (TextView) view.findViewById(R.id.tarakonesh_FR);
        amountText = (TextView) view.findViewById(R.id.mablagh_FR);
        installmentCountText = (TextView) view.findViewById(R.id.tedad_aghsat_FR);
        paidText = (TextView) view.findViewById(R.id.vosoul_FR);
        overdueText = (TextView) view.findViewById(R.id.moavagh_FR);
        balanceText = (TextView) view.findViewById(R.id.mandeh_FR);
        typeText = (TextView) view.findViewById(R.id.noe_kosourat_FR);
        guarantorNameText = (TextView) view.findViewById(R.id.name_zamen_FR);
        transIdText = (TextView) view.findViewById(R.id.idTrans_FR);

}
}
