/*
 * Turns android.resource URIs that name this app's own package into integer resource ids and hands
 * each id to a delegate loader keyed by Integer. The two factories differ only in the data type
 * they request from the multi-factory, InputStream or AssetFileDescriptor, so the same resolution
 * serves both. handles filters by scheme and authority, and buildLoadData accepts a path that is
 * either a numeric id or a type and a name.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import j$.util.Objects;

import java.io.InputStream;
import java.util.List;

public final class ResourceUriLoader<DataT> implements ModelLoader {
    public final Context context;
    public final ModelLoader<Integer, DataT> delegate;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor> {
        public final Context context;

        public AssetFileDescriptorFactory(Context context) {
            this.context = context;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The delegate maps an Integer id to an AssetFileDescriptor; turning the URI into that
            // id happens in the loader built here.
            ModelLoader loader = multiFactory.build(Integer.class, AssetFileDescriptor.class);
            Context context = this.context;
            return new ResourceUriLoader(context, loader);
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public InputStreamFactory(Context context) {
            this.context = context;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            ModelLoader loader = multiFactory.build(Integer.class, InputStream.class);
            Context context = this.context;
            return new ResourceUriLoader(context, loader);
        }
    }

    public ResourceUriLoader(Context context, ModelLoader<Integer, DataT> delegate) {
        // Keeps the application context, not the one passed in, so the loader does not hold onto a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.delegate = delegate;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "android.resource".equals(uri.getScheme()) && this.context.getPackageName().equals(uri.getAuthority());
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        Uri uri = (Uri) model;
        List<String> pathSegments = uri.getPathSegments();
        Context context = this.context;
        ModelLoader<Integer, DataT> modelLoader = this.delegate;
        // A single segment must be a decimal resource id, as in .../12345.
        if (pathSegments.size() == 1) {
            try {
                int parseInt = Integer.parseInt((String) uri.getPathSegments().get(0));
                // Zero never names a resource, so it yields null like an unparsable segment.
                if (parseInt == 0) {
                    if (Log.isLoggable("ResourceUriLoader", 5)) {
                        uri.toString();
                    }
                } else {
                    return modelLoader.buildLoadData(Integer.valueOf(parseInt), i, i2, options);
                }
            } catch (NumberFormatException e) {
                if (Log.isLoggable("ResourceUriLoader", 5)) {
                    Objects.toString(uri);
                }
            }
        } else if (pathSegments.size() == 2) {
            List<String> pathSegments2 = uri.getPathSegments();
            Resources resources = context.getResources();
            // segments are <type>/<name>
            int identifier = resources.getIdentifier(pathSegments2.get(1), pathSegments2.get(0), context.getPackageName());
            // getIdentifier returns 0 when no resource of that type and name exists in the
            // package, for example drawable/missing.
            if (identifier == 0) {
                if (Log.isLoggable("ResourceUriLoader", 5)) {
                    uri.toString();
                }
            } else {
                return modelLoader.buildLoadData(Integer.valueOf(identifier), i, i2, options);
            }
        } else if (Log.isLoggable("ResourceUriLoader", 5)) {
            uri.toString();
        }
        // Every unresolved case falls through to null rather than throwing.
        return null;
    }
}
