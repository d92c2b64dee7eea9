// Stand-in for Glide's MultiModelLoaderFactory (loaders by model and data class) as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry {
    public final Map<String, ModelLoader> loaders = new HashMap<>();

    public ModelLoader getLoader(Class modelClass, Class dataClass) {
        return loaders.get(modelClass.getName() + "->" + dataClass.getName());
    }
}
