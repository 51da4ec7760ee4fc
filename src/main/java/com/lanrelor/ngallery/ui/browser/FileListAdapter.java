/*
 * Presents a directory as a list whose row 0 is a header for the current directory and whose
 * remaining rows are the files, and supplies SectionIndexer data for fast scrolling. updateData
 * stores the file list and directory, rebuilds the section tables from each name's first
 * character, then notifies the view. Section starts are indexes into the file list, so the section
 * lookups shift them by one to skip the header. Row binding asks OnFileClickListener for selection
 * state and reports every row click, including the header's, back to it.
 */
package com.lanrelor.ngallery.ui.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.GalleryManager;
import app.resources.ResourceIds;
import app.gallery.core.util.TagLogger;

import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for displaying files and folders in list form.
 */
public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
                          implements SectionIndexer {

    private static final String TAG = TagLogger.tagFor(FileListAdapter.class);

    private static final String SORT_KEY = "name";

    // View types for the header row and the file rows.
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Directory bound to the header row and passed to onFileClick when the header is tapped.
     */
    private PrivateFile currentDir;
    private OnFileClickListener listener;
    private List<PrivateFile> files;
    private Context context;
    /**
     * Parallel lists: sectionTitles[k] is a section's letter or "#", and sectionStarts[k] is the
     * index in files, not the adapter position, of that section's first entry.
     */
    private List<String> sectionTitles = new ArrayList<String>();
    private List<Integer> sectionStarts = new ArrayList<Integer>();

    public FileListAdapter(Context context, OnFileClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Groups consecutive names by their upper-cased first code point, so a section starts wherever
     * that title differs from the previous name's; e.g. "apple", "Avocado", "banana", "42" give
     * titles A, B, # with starts 0, 2, 3.
     */
    private void buildSections(List<PrivateFile> files) {
        // build the section data
        sectionTitles.clear();
        sectionStarts.clear();
        String lastSectionTitle = "";
        for (int i = 0; i < files.size(); i++) {
            String s = files.get(i).getName().toUpperCase();
            // The code point is read rather than the char, so a name starting with a surrogate
            // pair yields one whole character as its title.
            int cp = s.codePointAt(0);
            boolean isLetter = isLetter(cp);
            String sectionTitle = new String(Character.toChars(cp));
            if (!isLetter) {
                sectionTitle = "#";
            }

            // names not starting with a Latin letter share the "#" section
            if (!sectionTitle.equals(lastSectionTitle)) {
                // Only a change from the previous title opens a section, so if the list is not
                // ordered by title, the same title can appear again as a separate section.
                sectionTitles.add(sectionTitle);
                sectionStarts.add(i);
                lastSectionTitle = sectionTitle;
            }
        }
    }

    /**
     * Until this is called, getItemCount reports only the header. Sections are rebuilt before
     * notifyDataSetChanged so that index lookups during the redraw match the new list.
     */
    public void updateData(List<PrivateFile> currentFiles,
            PrivateFile currentDir) {
        this.files = currentFiles;
        this.currentDir = currentDir;
        buildSections(files);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header row is always counted, so the count is one even when no files are loaded.
        return files == null ? 1 : files.size() + 1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Advances while the next section's first adapter position (its file index plus one for
        // the header) is at or before position; e.g. starts 0, 3, 5 and position 4 end at section
        // 1, and the header at 0 maps to section 0.
        int section = 0;
        while (section + 1 < sectionStarts.size() && sectionStarts.get(section + 1) + 1 <= position) {
            section++;
        }
        return section;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Section 0 maps to the header row, so jumping to the first section shows the top of the
        // list; later sections add one for the header, e.g. start 3 becomes position 4.
        if (sectionIndex == 0) {
            return 0;
        } else {
            return sectionStarts.get(sectionIndex) + 1;
        }
    }

    @Override
    public Object[] getSections() {
        return sectionTitles == null ? new String[0]
                : sectionTitles
                        .toArray(new String[sectionTitles.size()]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
            final int position) {
        // Both view types use the same holder class, so this cast holds for every row.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final PrivateFile file;
        if (getItemViewType(position) == TYPE_HEADER) {
            file = currentDir;
            GalleryManager.loadDrawableResIcon(ResourceIds.Style.folder,
                            false)
                            .into(holder.thumbnail);
            holder.nameLabel.setText(ResourceIds.String2.header_title);
            holder.checkIcon.setVisibility(View.INVISIBLE);
            holder.videoBadge.setVisibility(View.GONE);
        } else {
            file = files.get(position - 1);
            // Reset before branching because holders are recycled; a row that once showed a video
            // would otherwise keep its badge.
            holder.videoBadge.setVisibility(View.GONE);
            if (file.isDirectory()) {
                // load folder thumbnail
                GalleryManager.loadDrawableResIcon(ResourceIds.Style.folder,
                                false)
                                .into(holder.thumbnail);
                holder.nameLabel.setText(file.getName());
                // Folders have no selection state; their check slot shows a directory marker
                // instead.
                GalleryManager.loadDrawableResIcon(ResourceIds.Style.directory_marker, false)
                        .into(holder.checkIcon);
            } else {
                if (GalleryManager.isVideo(file.getType())) {
                    // show the video badge
                    holder.videoBadge.setVisibility(View.VISIBLE);
                }
                GalleryManager.loadExchangeIcon(file, false)
                        .into(holder.thumbnail);
                holder.nameLabel.setText(file.getName());

                // Selection state lives in the listener, so a changed selection appears only once
                // the row is rebound.
                if (listener.isFileSelected(file)) {
                    GalleryManager.loadDrawableResIcon(ResourceIds.Style.checked, false)
                            .into(holder.checkIcon);
                } else {
                    GalleryManager.loadDrawableResIcon(ResourceIds.Style.unchecked, false)
                            .into(holder.checkIcon);
                }
            }
        }
        // The info label is hidden for every row, header included.
        holder.infoLabel.setVisibility(View.GONE);

        holder.itemView.setClickable(true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports currentDir for the header and the bind-time position, which includes the
                // header offset; the listener's boolean result is ignored here.
                listener.onFileClick(file, position);
            }
        });
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // One layout serves both view types; it is inflated without a parent, so the root's layout
        // attributes are not resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(
                ResourceIds.Layout.file_list_item, null, false);
        return new ItemViewHolder(view);
    }

    private boolean isLetter(int cp) {
        // Only ASCII letters count; because names are upper-cased first, accented or non-Latin
        // initials fall into "#".
        return (cp >= 'a' && cp <= 'z') || (cp >= 'A' && cp <= 'Z');
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 ? TYPE_HEADER
                : TYPE_ITEM);
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView nameLabel;
        private ImageView checkIcon;
        private TextView infoLabel;
        private TextView videoBadge;

        ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.Ids.file_thumbnail);
            nameLabel = itemView.findViewById(ResourceIds.Ids.file_name);
            checkIcon = itemView.findViewById(ResourceIds.Ids.file_check);
            infoLabel = itemView.findViewById(ResourceIds.Ids.file_info);
            videoBadge = itemView.findViewById(ResourceIds.Ids.file_video_badge);
        }
    }

    /**
     * The host supplies selection state for file rows through this callback and receives row
     * clicks from it.
     */
    public interface OnFileClickListener {
        boolean isFileSelected(PrivateFile file);

        boolean onFileClick(PrivateFile file, int position);
    }

}
