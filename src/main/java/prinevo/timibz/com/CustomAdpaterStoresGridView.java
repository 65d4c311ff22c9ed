/*
 * Binds each StoryCategory to a category_row view in a RecyclerView. No click handling is set up
 * here. The selectedlang argument is not stored or read by this class.
 */
package prinevo.timibz.com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.StoryCategory;

import java.util.ArrayList;

/**
 * One row per category: the image at the category's index in StaticData.categoryImages, and its
 * name. Taps are handled by the RecyclerTouchListener on the list.
 */
public class CustomAdpaterStoresGridView extends RecyclerView.Adapter<CustomAdpaterStoresGridView.ViewHolder> {

    private final Context context;
    private final ArrayList<StoryCategory> categories;

    public CustomAdpaterStoresGridView(Context context, ArrayList<StoryCategory> categories, String selectedlang) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders get no listener of their own, so taps on these rows reach code only through an
        // item-touch listener added to the list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoryCategory category = categories.get(position);
        // getCategoryImageIndex selects from StaticData.categoryImages and must be inside that
        // array; for example, index 1 gives the second image.
        holder.categoryImage.setImageResource(StaticData.categoryImages[category.getCategoryImageIndex()]);
        holder.categoryName.setText(category.getCategoryName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryImage;
        TextView categoryName;

        ViewHolder(View itemView) {
            super(itemView);
            categoryImage = itemView.findViewById(R.id.categoryImage);
            categoryName = itemView.findViewById(R.id.categoryName);
        }
    }
}
