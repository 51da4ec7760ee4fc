package base.lib.image.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sets Glide up to read images from exchange files (private files, local files, media store items) by their streams.
 */
public final class ImageLoaderInit {

    public static void init(Context context) {
        Glide.get(context).getRegistry()
                .prepend(ExchangeFile.class, InputStream.class, new ModelLoaderFactory<ExchangeFile, InputStream>() {
                    @NonNull
                    @Override
                    public ModelLoader<ExchangeFile, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                        return new ExchangeFileLoader();
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    private static class ExchangeFileLoader implements ModelLoader<ExchangeFile, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull ExchangeFile file, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(file.getId() + "@" + file.lastModified()), new StreamFetcher(file));
        }

        @Override
        public boolean handles(@NonNull ExchangeFile file) {
            return true;
        }
    }

    private static class StreamFetcher implements DataFetcher<InputStream> {
        private final ExchangeFile file;
        private InputStream stream;

        StreamFetcher(ExchangeFile file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                stream = file.getInputStream();
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            StreamUtils.closeQuietly(stream);
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    private ImageLoaderInit() {
    }
}
