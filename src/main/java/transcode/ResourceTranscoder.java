package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * Transcodes a resource of one type to a resource of another type.
 * 
 * @param <Z>
 *            当前资源的类型
 * @param <R>
 *            转换后的资源类型
 */

public interface ResourceTranscoder<Z, R> {
    /**
     * 转换传递的资源,返回新的解码数据类型资源
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
