/*
 * RecyclerView adapter for one filter category. It puts a return item before the category's config
 * strings, so adapter positions are one higher than filters indexes. Each row's holder listens for
 * its own clicks and reports them to the listener field, which the owner must set before any row
 * is tapped.
 */
package app.beauty.camera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenia.beautycamera.R;

/**
 * One category's filter list. Position 0 is the return item, which hands back to the main strip
 * through showFilterList; every later position applies filters[position - 1] through applyFilter.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ItemHolder> {

    /**
     * Callback the owning screen implements: applyFilter receives a config string, and
     * showFilterList brings back the category strip.
     */
    public interface OnFilterSelectedListener {
        void applyFilter(String config);

        void showFilterList();
    }

    public OnFilterSelectedListener listener;
    public final Context context;
    public final String[] filters;
    public final String type;

    public FilterListAdapter(Context context, String[] filters, String type) {
        this.context = context;
        this.filters = filters;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // One extra row for the return item, e.g. 16 configs give 17 rows.
        return filters.length + 1;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_fliter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Rows are recycled, so the lock and label visibility are reset on every bind; the lock is
        // never shown in this list.
        holder.lockLayout.setVisibility(View.GONE);
        holder.typeText.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.typeText.setText(R.string.camera_return);
        } else {
            // Labels are the type name and the position counted from 1, e.g. with type "Food",
            // filters[2] shows as "Food 3".
            holder.typeText.setText(type + " " + position);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView filterImage;
        public LinearLayout lockLayout;
        public TextView typeText;

        public ItemHolder(View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.img_fliter);
            lockLayout = itemView.findViewById(R.id.fliter_lock);
            typeText = itemView.findViewById(R.id.fliter_type);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == 0) {
                listener.showFilterList();
            } else {
                // Subtracting one undoes the return-row offset, so position 1 applies filters[0].
                listener.applyFilter(filters[getAdapterPosition() - 1]);
            }
        }
    }
}
