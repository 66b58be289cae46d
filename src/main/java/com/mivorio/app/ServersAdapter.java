package com.mivorio.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.glenergy.thewire.R;
import com.mivorio.app.pojo.Server;

import java.util.List;

/**
 * The rows of the saved servers, the selected one marked.
 */
public class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ServerViewHolder> {

    public interface ServerActionListener {
        void onServerSwitched(Server server);

        void onServerAdded(Server server);

        void onServerRemoved(Server server);
    }

    static class ServerViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView url;
        final ImageView selected;

        ServerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.server_image);
            url = view.findViewById(R.id.server_url);
            selected = view.findViewById(R.id.server_selected);
        }
    }

    private final Activity activity;
    private final List<Server> servers;
    private final RequestManager glide;
    private String selectedUrl;
    private ServerActionListener actionListener;

    public ServersAdapter(Context context, Activity activity, List<Server> servers, String selectedUrl,
                          RequestManager glide) {
        this.activity = activity;
        this.servers = servers;
        this.selectedUrl = selectedUrl;
        this.glide = glide;
    }

    public void setActionListener(ServerActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    /** A row swiped away: the listener removes its server. */
    public void onItemSwiped(int position) {
        if (actionListener != null && position != RecyclerView.NO_POSITION) {
            actionListener.onServerRemoved(servers.get(position));
        }
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerViewHolder(activity.getLayoutInflater().inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        Server server = servers.get(position);
        holder.url.setText(server.getUrl());
        holder.selected.setVisibility(server.getUrl().equals(selectedUrl) ? View.VISIBLE : View.INVISIBLE);
        glide.load(server.getImage())
                .placeholder(R.drawable.server_placeholder)
                .error(R.drawable.server_placeholder)
                .into(holder.image);
        holder.itemView.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onServerSwitched(server);
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }
}
