/*
 * Shows the news list from NewsItem objects, binding title, insert date and summary for each row.
 * Each row's detail button stores that item's id in the idNews_Respond preferences under
 * str_idNews_NA. It then starts WebViewNewsActivity, which reads the stored id from there.
 */
package app.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.NewsItem;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.WebViewNewsActivity;

/**
 * The news list (data_list_news). A row's detail button saves the news id in idNews_Respond and
 * opens its page.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {
    /**
     * An untyped list; each element is cast to NewsItem on bind, so any other type throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final Context context;

    public NewsAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_list_news, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The item is looked up by adapter position, so the list must not change without notifying
        // the adapter.
        NewsItem item = (NewsItem) items.get(position);
        holder.title.setText(item.title);
        holder.date.setText(item.insertDate);
        // The short description is shown; the full description is not bound here.
        holder.summary.setText(item.smallDescription);
        // Re-set on every bind so a recycled holder's button opens the news of its current row,
        // not the one it showed before.
        holder.details.setOnClickListener(view -> {
            context.getSharedPreferences("idNews_Respond", Context.MODE_PRIVATE).edit()
                    .putString("str_idNews_NA", item.id).apply();
            context.startActivity(new Intent(context, WebViewNewsActivity.class));
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView summary;
        public final Button details;

        public Holder(View view) {
            super(view);
            // Views are found once when the holder is built, then reused for every position bound
            // to it.
            title = view.findViewById(R.id.titre_NA);
            date = view.findViewById(R.id.tarikh_NA);
            summary = view.findViewById(R.id.kholase_khabar_NA);
            details = view.findViewById(R.id.news_list_detailed_fr);
        }
    }
}
