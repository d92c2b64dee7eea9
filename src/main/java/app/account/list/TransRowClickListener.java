/*
 * Click handler for one TransFRHolder row. The mode fixed at construction picks which visibility
 * changes a click makes.
 */
package app.account.list;

import android.view.View;

public class TransRowClickListener implements View.OnClickListener {
    /**
     * 0 only shows the details, 1 expands the row, and any other value, such as the 2 used for the
     * less label, collapses it.
     */
    public final int mode;
public final TransFRHolder holder;

public TransRowClickListener(TransFRAdapter transFRAdapter, TransFRHolder credVH, int mode) {
        this.mode = mode;
        this.holder = credVH;
        }

@Override
public void onClick(View view) {
        switch (mode) {
                case 0: {
                        holder.detailsLayout.setVisibility(View.VISIBLE);
                        break;
                }
                case 1: {
                        // Expanding also swaps the controls, so that only the less label and its
                        // container are left to tap.
                        holder.detailsLayout.setVisibility(View.VISIBLE);
                        holder.lessText.setVisibility(View.VISIBLE);
                        holder.lessLayout.setVisibility(View.VISIBLE);
                        holder. moreText.setVisibility(View.GONE);
                        holder.moreLayout.setVisibility(View.GONE);
                        break;
                }

                default: {
                        // Collapsing is the exact reverse of mode 1, which keeps the two label
                        // pairs from ever showing together.
                        holder.detailsLayout.setVisibility(View.GONE);
                        holder.lessText.setVisibility(View.GONE);
                        holder.lessLayout.setVisibility(View.GONE);
                        holder.moreText.setVisibility(View.VISIBLE);
                        holder.moreLayout.setVisibility(View.VISIBLE);
                        break;
                }
        }

        }

        }
