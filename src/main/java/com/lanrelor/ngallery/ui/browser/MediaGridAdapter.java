/*
 * Shows MediaFile items as fixed-height grid cells with an optional multi-selection mode.
 * updateMediaFiles diffs the previous list against the new one with DiffUtil, dispatches the
 * changes, then swaps in the new list. startSelection creates an ItemSelector over the current
 * list and must come before clearSelection, selectItem, selectAll and toggleSelectAll, which
 * change that selector and refresh overlays through the holders set. Each MediaViewHolder reads
 * the adapter's list, selection mode and selector, subscribes PrivateFile-backed items to
 * UploadStateTracker to show sync progress, and on a click either toggles selection or forwards to
 * the CheckListener.
 */
package com.lanrelor.ngallery.ui.browser;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import base.text.outline.util.LogHelper;
import app.listener.CheckListener;
import app.resources.GalleryManager;
import app.resources.ResourceIds;
import app.gallery.core.sync.UploadStateTracker;
import app.gallery.core.sync.SyncStateListener;
import util.LogTags;

import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * RecyclerView adapter for displaying grid items
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder> {
    private static final String TAG = LogTags.of(MediaGridAdapter.class);

    private final Context context;

    /**
     * Null until updateMediaFiles is first called; getItemCount reports zero until then.
     */
    private ArrayList<MediaFile> mediaFiles;
    /**
     * Non-null only between startSelection and exitSelection.
     */
    private ItemSelector<MediaFile> selection;
    private boolean selectionMode = false;

    /**
     * Every holder ever created is kept here and none is removed, so selection changes can refresh
     * visible cells without a rebind; holders without a valid position skip the refresh in
     * updateSelectionOverlay.
     */
    private final Set<MediaViewHolder> holders = new HashSet<>();

    private final int itemHeight;
    private final CheckListener<View> clickListener;
    private final LayoutInflater inflater;

    public MediaGridAdapter(Context context, int cellHeight,
                            CheckListener<View> clickListener) {
        this.itemHeight = cellHeight;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.context = context;
    }

    /**
     * The selector is built from the list held at the time of this call, so the positions it
     * stores refer to that list.
     */
    public ItemSelector<MediaFile> startSelection() {
        selectionMode = true;
        selection = new ItemSelector<>(mediaFiles);
        return selection;
    }

    public void exitSelection() {
        // Clearing selectionMode makes updateSelectionOverlay hide every overlay without reading
        // the now-null selector.
        selectionMode = false;
        selection = null;
        for (MediaViewHolder holder : holders) {
            holder.updateSelectionOverlay();
        }
    }

    @Override
    public int getItemCount() {
        return mediaFiles == null ? 0 : mediaFiles.size();
    }

    public void updateMediaFiles(final ArrayList<MediaFile> mediaFiles) {
        final ArrayList<MediaFile> oldFiles = this.mediaFiles;
        // With no previous list the old size is zero, so every new item is dispatched as an
        // insertion; detectMoves is enabled so reordered items are reported as moves.
        DiffUtil.calculateDiff(
                new DiffUtil.Callback() {
                    @Override
                    public boolean areItemsTheSame(
                            int oldItemPosition, int newItemPosition) {
                        return oldFiles == null
                                ? false
                                : oldFiles
                                        .get(oldItemPosition)
                                        .equals(mediaFiles.get(newItemPosition));
                    }

                    @Override
                    public boolean areContentsTheSame(
                            int oldItemPosition, int newItemPosition) {
                        // Contents are compared with the same equals check used for identity, so
                        // an item equal to its old counterpart is not rebound by this update.
                        return areItemsTheSame(oldItemPosition, newItemPosition);
                    }

                    @Override
                    public int getOldListSize() {
                        return oldFiles == null ? 0 : oldFiles.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return mediaFiles.size();
                    }
                },
                true)
                .dispatchUpdatesTo(this);
        // From here on, binding and selection checks read the new list.
        this.mediaFiles = mediaFiles;
    }

    @Override
    public void onBindViewHolder(
            MediaGridAdapter.MediaViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public @NonNull
    MediaViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, so the root gets layout
        // params, which the holder constructor needs in order to set the cell height.
        View v =
                inflater.inflate(
                        ResourceIds.Layout.media_grid_item, parent, false);
        MediaViewHolder holder =
                new MediaViewHolder(v, itemHeight, clickListener);
        holders.add(holder);
        return holder;
    }

    public void clearSelection() {
        // Refreshes every holder because any number of cells may have been selected.
        selection.clear();
        for (MediaViewHolder holder : holders) {
            holder.updateSelectionOverlay();
        }
    }

    public void selectItem(int position) {
        LogHelper.logDebugConcat("select position:", position, TAG);
        // Only the holder currently showing that position is refreshed; the first match ends the
        // search.
        selection.select(position);
        for (MediaViewHolder holder : holders) {
            if (holder.getAdapterPosition() == position) {
                holder.updateSelectionOverlay();
                break;
            }
        }
    }

    public void selectAll() {
        selection.selectAll();
        for (MediaViewHolder holder : holders) {
            holder.updateSelectionOverlay();
        }
    }

    public void toggleSelectAll() {
        // Compares the selected count with the list size: with 10 items, 10 selected clears
        // everything, while 9 selected selects all.
        if (selection.getSelectedCount() == mediaFiles.size()) {
            // deselect all
            clearSelection();
        } else {
            selectAll();
        }
    }

    /**
     * An inner, non-static class, because binding and click handling read the adapter's list,
     * selection mode, selector and context.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener, SyncStateListener {

        private final ImageView thumbnail;
        private final TextView videoBadge;
        private final View selectionOverlay;
        private final ProgressBar progressBar;
        private final AppCompatImageView errorIcon;
        private final CheckListener<View> listener;
        private final int height;

        MediaViewHolder(View v, int height,
                        CheckListener<View> listener) {
            super(v);

            this.height = height;
            this.listener = listener;

            // just set the height of the views as needed
            v.getLayoutParams().height = this.height;

            this.thumbnail = v.findViewById(ResourceIds.Ids.media_thumbnail);
            this.videoBadge =
                    v.findViewById(ResourceIds.Ids.media_video_badge);
            this.progressBar =
                    v.findViewById(ResourceIds.Ids.sync_progress);
            this.errorIcon =
                    v.findViewById(ResourceIds.Ids.sync_error);

            this.selectionOverlay =
                    v.findViewById(ResourceIds.Ids.selection_overlay);

            // The holder itself handles taps and long presses for the whole cell.
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        private void deselect() {
            // getAdapterPosition returns -1 when the holder has no current position; the pos > -1
            // check then leaves the selector untouched.
            int pos = getAdapterPosition();
            boolean sel = selection.isSelected(pos);
            if (sel && pos > -1) {
                selection.deselect(pos);
                updateSelectionOverlay();
            }
        }

        private void select() {
            int pos = getAdapterPosition();
            boolean isSel = selection.isSelected(pos);
            Log.d(TAG, LogHelper.newBuilderStringIntString("ViewHolder.select itemSelector.isSelected(", pos, "):")
                    .append(isSel).toString());
            if (!isSel && pos > -1) {
                selection.select(pos);
                updateSelectionOverlay();
            }
        }

        private void updateSelectionOverlay() {
            int pos = getAdapterPosition();
            // Skips holders that are unbound or point past the current list, which can happen for
            // kept holders after the list shrinks.
            if (pos < 0 || pos >= mediaFiles.size()) {
                return;
            }

            // The overlay shows only in selection mode and only for selected positions;
            // selectionMode is tested first, so the selector is not read after exitSelection.
            if (selectionMode && selection.isSelected(pos)) {
                selectionOverlay.setVisibility(View.VISIBLE);
            } else {
                selectionOverlay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSyncStateChange(int state) {
            LogHelper.logDebugConcat("onSyncStateChange state:", state, TAG);
            // State 1 shows the progress bar, 0 and 2 hide it, and any other value leaves both
            // views as they are; the error icon is hidden in every handled case.
            switch (state) {
                case 0:
                    errorIcon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
                case 1:
                    errorIcon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    errorIcon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
            }
        }

        public void bind(final int position) {
            MediaFile file = mediaFiles.get(position);

            // Rebinding refreshes the overlay too, so a recycled holder does not keep another
            // item's selection look.
            updateSelectionOverlay();

            // show video badge if this is a video
            if (GalleryManager.isVideo(file.getType())) {
                // Set in both branches because a recycled holder may still show a previous item's
                // video badge.
                videoBadge.setVisibility(View.VISIBLE);
            } else {
                videoBadge.setVisibility(View.GONE);
            }

            // Only entries backed by a PrivateFile get sync tracking, and this holder is passed as
            // the SyncStateListener that receives their state changes.
            if (file.getFile() instanceof PrivateFile) {
                UploadStateTracker.getInstance()
                        .track(context,
                                ((PrivateFile) file.getFile()), this);
            }
            GalleryManager
                    .loadMediaIcon(file, false, true)
                    .into(thumbnail);
        }

        @Override
        public void onClick(View view) {
            if (selectionMode) {
                // selecting items
                if (selection.isSelected(getAdapterPosition())) {
                    deselect();
                } else {
                    select();
                }

            } else if (listener != null) {
                // Outside selection mode, a plain tap is reported through onItemUnchecked with the
                // cell's position.
                listener.onItemUnchecked(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (selectionMode) {
                // Returning false leaves the long press unconsumed while selecting.
                return false;
            }
            if (listener != null) {
                // Outside selection mode, a long press goes to onItemChecked and is consumed.
                listener.onItemChecked(view, getAdapterPosition());
                return true;
            }
            return false;
        }
    }

}
