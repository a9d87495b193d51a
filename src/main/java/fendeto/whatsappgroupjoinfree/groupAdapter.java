/*
 * Binds a list of Group objects to RecyclerView rows: each row shows a group's name, and all
 * holders share one listener that turns a tap into a view intent for the tapped row's link. The
 * list is held, not copied, so the adapter always reads the caller's list as it stands.
 */
package fendeto.whatsappgroupjoinfree;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A row for each group's name; a tap on a row opens that group's link.
 */
public class groupAdapter extends RecyclerView.Adapter<groupAdapter.GroupViewHolder> {

    private final List<Group> groupList;
    private final Context context;

    private final ItemClickListener openLink = new ItemClickListener() {
        @Override
        public void onClick(View view, int position, boolean isLongClick) {
            // The position is taken at tap time, so the link comes from the list as it is then.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(groupList.get(position).getGroupLink())));
        }
    };

    public groupAdapter(List<Group> groupList, Context context) {
        this.groupList = groupList;
        this.context = context;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_row, parent, false);
        return new GroupViewHolder(view, openLink);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        holder.groupName.setText(groupList.get(position).getGroupName());
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView groupName;
        private final ItemClickListener itemClickListener;

        GroupViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row only sets the text.
            groupName = itemView.findViewById(R.id.group_name);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only plain clicks are registered, so isLongClick is always false.
            itemClickListener.onClick(view, getAdapterPosition(), false);
        }
    }
}
