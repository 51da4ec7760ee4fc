// Stand-in for the Google Drive Android API (com.google.android.gms.drive), which is not served here: only the
// members the app calls. The drive is kept in memory: folders and files with a title, parents, bytes and a
// modified time; each call is answered from one worker thread, like calls to the service.
package com.google.android.gms.drive;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DriveResourceClient {
    private static final Executor service = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "drive-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<DriveId, Node> nodes = new LinkedHashMap<>();
    private final DriveId root;
    private final DriveId appFolder;
    private int lastId;

    DriveResourceClient() {
        root = add("My Drive", true, null, null).id;
        appFolder = add("App Folder", true, null, null).id;
    }

    private static final class Node {
        final DriveId id;
        final String title;
        final boolean folder;
        final long modified = System.currentTimeMillis();
        final byte[] content;
        Set<DriveId> parents = new HashSet<>();

        Node(DriveId id, String title, boolean folder, byte[] content) {
            this.id = id;
            this.title = title;
            this.folder = folder;
            this.content = content;
        }

        Metadata metadata() {
            return new Metadata(id, title, folder, modified);
        }
    }

    private Node add(String title, boolean folder, DriveResource parent, byte[] content) {
        Node node = new Node(new DriveId("r" + (++lastId)), title, folder, content);
        if (parent != null) {
            node.parents.add(node(parent).id);
        }
        nodes.put(node.id, node);
        return node;
    }

    private Node node(DriveResource resource) {
        Node node = nodes.get(resource.getDriveId());
        if (node == null) {
            throw new IllegalArgumentException("Drive item not found: " + resource.getDriveId().resourceId);
        }
        return node;
    }

    private <T> Task<T> call(Callable<T> callable) {
        return Tasks.call(service, () -> {
            synchronized (this) {
                return callable.call();
            }
        });
    }

    public Task<DriveFolder> getRootFolder() {
        return call(() -> root.asDriveFolder());
    }

    public Task<DriveFolder> getAppFolder() {
        return call(() -> appFolder.asDriveFolder());
    }

    public Task<MetadataBuffer> listChildren(DriveFolder folder) {
        return call(() -> {
            DriveId parent = node(folder).id;
            List<Metadata> children = new ArrayList<>();
            for (Node node : nodes.values()) {
                if (node.parents.contains(parent)) {
                    children.add(node.metadata());
                }
            }
            return new MetadataBuffer(children);
        });
    }

    public Task<Metadata> getMetadata(DriveResource resource) {
        return call(() -> node(resource).metadata());
    }

    public Task<DriveFolder> createFolder(DriveFolder parent, MetadataChangeSet changeSet) {
        return call(() -> add(changeSet.title, true, parent, null).id.asDriveFolder());
    }

    public Task<DriveContents> createContents() {
        return call(() -> new DriveContents(new byte[0]));
    }

    public Task<DriveFile> createFile(DriveFolder parent, MetadataChangeSet changeSet, DriveContents contents) {
        return call(() -> add(changeSet.title, false, parent, contents.written.toByteArray()).id.asDriveFile());
    }

    public Task<DriveContents> openFile(DriveFile file, int openMode) {
        return call(() -> {
            Node node = node(file);
            if (node.folder) {
                throw new FileNotFoundException("A folder has no contents: " + node.title);
            }
            return new DriveContents(node.content);
        });
    }

    public Task<Void> discardContents(DriveContents contents) {
        return call(() -> null);
    }

    public Task<Void> setParents(DriveResource resource, Set<DriveId> parents) {
        return call(() -> {
            node(resource).parents = new HashSet<>(parents);
            return null;
        });
    }

    /** Deletes the item and, for a folder, everything in it. */
    public Task<Void> delete(DriveResource resource) {
        return call(() -> {
            delete(node(resource).id);
            return null;
        });
    }

    private void delete(DriveId id) {
        nodes.remove(id);
        for (Node child : new ArrayList<>(nodes.values())) {
            if (child.parents.contains(id)) {
                delete(child.id);
            }
        }
    }
}
