/*
 * Adapts the list of Story objects to story_row views for a RecyclerView. onCreateViewHolder wires
 * one click listener per holder, which reports the holder's current adapter position to the
 * OnStoryClickListener. A full bind fills cover, title, description and bar, while a bind with
 * payloads sets only the bar. The bar's maximum comes from the chat count that StoryChatActivity
 * stores when a story is opened, so a story never opened has a maximum of 0.
 */
package prinevo.timibz.com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.Story;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per story: cover, title, description and a bar of the messages read out of TinyDB
 * "<id>_chatcount". notifyItemChanged with the new progress as payload rebinds only the bar.
 */
public class CustomAdapterStoriesListview extends RecyclerView.Adapter<CustomAdapterStoriesListview.ViewHolder> {

    private final ArrayList<Story> stories;
    private final Context context;
    private final OnStoryClickListener listener;
    private final TinyDB tinyDB;

    public CustomAdapterStoriesListview(ArrayList<Story> stories, Context context, OnStoryClickListener listener) {
        this.stories = stories;
        this.context = context;
        this.listener = listener;
        // Opened once per adapter and read on every progress bind.
        this.tinyDB = new TinyDB(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.story_row, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, so a
                // recycled holder reports the row it shows now.
                listener.onStoryClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Story story = stories.get(position);
        // getStoryMainImage is an index into StaticData.storyMainImages and must lie inside that
        // array.
        holder.storyCover.setImageResource(StaticData.storyMainImages[story.getStoryMainImage()]);
        holder.storyTitle.setText(story.getStoryTitle());
        holder.storyDescription.setText(story.getStoryDescription());
        bindProgress(holder, story.getStoryId(), story.getStoryProgress());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is used, and it must be an Integer progress value; any other
            // type fails the cast.
            bindProgress(holder, stories.get(position).getStoryId(), (Integer) payloads.get(0));
        }
    }

    // progress is TinyDB "<id>treadmsg", the 0-based index of the last message shown; the bar
    // counts the messages read as StoryListActivity.calculateProgress does.
    private void bindProgress(ViewHolder holder, int storyId, int progress) {
        holder.storyProgress.setMax(tinyDB.getInt(storyId + "_chatcount"));
        // For example, a treadmsg of 4 with 18 messages fills 5 of 18. A progress of 0 is not
        // shifted and leaves the bar empty.
        holder.storyProgress.setProgress(progress > 0 ? progress + 1 : progress);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    public interface OnStoryClickListener {
        void onStoryClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView storyCover;
        TextView storyTitle;
        TextView storyDescription;
        ProgressBar storyProgress;

        ViewHolder(View itemView) {
            super(itemView);
            storyCover = itemView.findViewById(R.id.storyCover);
            storyTitle = itemView.findViewById(R.id.storyTitle);
            storyDescription = itemView.findViewById(R.id.storyDescription);
            storyProgress = itemView.findViewById(R.id.storyProgress);
        }
    }
}
