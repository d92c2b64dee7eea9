// Stand-in for Glide's ResourceTranscoder, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package transcode;

public interface ResourceTranscoder {
    engine.Resource transcode(engine.Resource resource, load.Options options);
}
