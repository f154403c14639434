package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * A simple ResourceTranscoder that returns the given resource without any change.
 * 此transcoder用于无需变换
 *
 * @param <Z> 资源类型
 */

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One untyped instance serves every Z because the class holds no state and transcode returns
     * its argument unchanged.
     */
    private static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<Object>();

    /**
     * Returns a transcoder that will return the given resource without any changes being made to it.
     *
     * @param <Z> The type of the input and output resource.
     */
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        // The same resource object is returned, so ownership and recycling stay with the caller.
        return toTranscode;
    }
}
